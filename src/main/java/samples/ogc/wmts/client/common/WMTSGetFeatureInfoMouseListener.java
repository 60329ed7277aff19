package samples.ogc.wmts.client.common;

import com.luciad.gui.az;
import com.luciad.gui.j;
import com.luciad.gui.r;
import com.luciad.model.m;
import com.luciad.ogc.wmts.client.i;
import com.luciad.ogc.wmts.client.k;
import com.luciad.util.X;
import com.luciad.util.b.b;
import com.luciad.util.bc;
import com.luciad.util.logging.a;
import com.luciad.util.logging.c;
import com.luciad.view.A;
import com.luciad.view.aC;
import com.luciad.view.n;
import com.luciad.view.s;
import com.luciad.view.u;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import samples.common.MapColors;

/**
 * Mouse listener that can send a GetFeatureInfo request and display the response.
 * Considers all layers of sort 'wmts', i.e. {@link s}s with a {@link k} or an object that extends that class.
 *
 * @param <V> The parameterized view, must implement {@link u} and {@link com.luciad.view.A}.
 * @param <L> The parameterized layer, must implement {@link s}.
 */
public abstract class WMTSGetFeatureInfoMouseListener<V extends u & A, L extends s> extends MouseAdapter {

  private static final a LOGGER = c.getLogger(WMTSGetFeatureInfoMouseListener.class);

  // Use a single daemon worker thread that is released when idle
  private final ThreadPoolExecutor fExecutor = new ThreadPoolExecutor(
      1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
      r -> {
        Thread t = new Thread(r, "WMTSGetFeatureInfoThread");
        t.setDaemon(true);
        return t;
      });

  private final V fView;

  L fFeatureInfoLayer = null; // The layer that will hold the added GetFeatureInfo objects.
  L fOriginalLayer = null;

  /**
   * Constructor.
   *
   * @param aView The view to which this listener will be added.
   */
  public WMTSGetFeatureInfoMouseListener(V aView) {
    super();
    // With a core thread timeout and a 10 second keep-alive, the single worker ends after 10 idle
    // seconds and the next request starts a new one. Being a daemon, it never keeps the JVM alive.
    fExecutor.allowCoreThreadTimeOut(true);
    fView = aView;
    // Layer events let the removal of either the queried layer or the info layer also remove the
    // other one.
    fView.a(new LayeredListener<>(this));
  }

  /**
   * Creates a {@link j} for the GetFeatureInfo objects.
   *
   * @return A {@link j} for the GetFeatureInfo objects.
   */
  protected static j createIcon(boolean aSelected) {
    int width = 2;
    int height = aSelected ? 8 : 6;
    Color fillColor = aSelected ? new Color(255, 0, 0, 128) : new Color(255, 255, 255, 128);
    az icon = new az(width, height, fillColor, MapColors.ICON_FILL);
    icon.setAntiAliasing(true);
    return icon;
  }

  /**
   * Retrieves the {@link i} that can be used to execute a GetFeatureInfo on the given layer.
   *
   * @param aView  The parameterized view (i.e. the view that this listener is listening to)
   * @param aLayer The {@link s} to create the context for.
   * @param aX     The x location in view coordinates.
   * @param aY     The y location in view coordinates.
   *
   * @return The {@link i} that can be used to execute a GetFeatureInfo on the given y location, or
   *     {@code null} when{@code aLayer} does not correspond with a WMTS layer.
   */
  protected abstract i getFeatureInfoContext(V aView, L aLayer, int aX, int aY);

  /**
   * Adds the given feature information {@code m} to a specific location in the view, for example
   * a {@code a} to the view.
   *
   * @param aView     The parameterized view (i.e. the view that this listener is listening to)
   * @param aInfoModel The feature information {@code m} to add.
   */
  protected abstract void addFeatureInfoLayer(V aView, m aInfoModel);

  /**
   * Determines if a {@link com.luciad.gui.ILcdController} is active that allows selecting.
   *
   * @param aView The view on which the {@link com.luciad.gui.ILcdController} must be active.
   * @return {@code true} if the controller is active, {@code false} otherwise.
   */
  protected abstract boolean isSelectControllerActive(V aView);


  /**
   * Removal is checked before querying. A click with Shift, Ctrl or Alt, or while a layer other
   * than the info layer has a selection, clears the current result instead of sending a request.
   */
  protected final void handleEvent(MouseEvent aEvent) {
    r.f(() -> {
      if (shouldRemoveFeatureInfo(aEvent, fView)) {
        removeCurrentFeatureInfoLayer();
      } else if (!shouldIgnoreEvent(aEvent, fView)) {
        queryGetFeatureInfo(aEvent.getX(), aEvent.getY());
      }
    });
  }

  private boolean shouldIgnoreEvent(MouseEvent aEvent, V aView) {
    if (!isSelectControllerActive(aView)) {
      return true;
    }
    if (!SwingUtilities.isLeftMouseButton(aEvent)) {
      return true;
    }
    // This includes the info layer, so when only the result objects are selected the click is
    // ignored and the result stays.
    return someObjectsAreSelected(aView, false);
  }

  private boolean shouldRemoveFeatureInfo(MouseEvent aEvent, V aView) {
    if ((aEvent.getModifiersEx() & InputEvent.SHIFT_DOWN_MASK) != 0
        || (aEvent.getModifiersEx() & InputEvent.CTRL_DOWN_MASK) != 0
        || ((aEvent.getModifiersEx() & InputEvent.ALT_DOWN_MASK) != 0)) {
      return true;
    }
    return someObjectsAreSelected(aView, true);
  }

  private boolean someObjectsAreSelected(V aView, boolean aExcludeFeatureInfoLayers) {
    return aView.getLayers().stream()
        .filter(layer -> !aExcludeFeatureInfoLayers || !isGetFeatureInfoLayer(layer))
        .anyMatch(layer -> layer.getSelectionCount() > 0);
  }

  private boolean isGetFeatureInfoLayer(s layer) {
    return WMTSGetFeatureInfoModelFactory.isGetFeatureInfoModel(layer.getModel());
  }

  /**
   * Executes a GetFeatureInfo and shows the result on the view.
   *
   * @param aViewX The x location on the view.
   * @param aViewY The y location on the view.
   */
  public void queryGetFeatureInfo(int aViewX, int aViewY) {
    List<FeatureInfoContext<L>> contexts = retrieveFeatureInfoContexts(aViewX, aViewY);
    // When no layer yields a context, the old result is cleared without contacting any server.
    if (contexts.isEmpty()) {
      removeCurrentFeatureInfoLayer();
      return;
    }

    // Requests leave the calling thread and run on the single worker, so queued clicks are served
    // one at a time, in order.
    fExecutor.execute(() -> {
      // The first context whose model has elements wins, and later contexts are not queried.
      for (FeatureInfoContext<L> context : contexts) {
        try {
          m newObject = getFeatureInfo(context);
          try (com.luciad.util.b.c handle = b.ne(newObject)) {
            if (newObject != null && newObject.elements().hasMoreElements()) {
              // The result is handed over through r.f, the same way handleEvent runs its work.
              r.f(() -> handleGetFeatureInfoObject(newObject, context.fLayer));
              return;
            }
          }
        } catch (IOException e) {
          // A failing layer is only logged, and the next layer is tried.
          LOGGER.warn("Encountered an error while doing a GetFeatureInfo request", e);
        }
      }
      // This is reached only when no layer produced features, so the previous result is removed.
      r.f(this::removeCurrentFeatureInfoLayer);
    });
  }

  private m getFeatureInfo(FeatureInfoContext<L> aContext) throws IOException {
    if (!aContext.fLayer.isVisible()) {
      return null; // do not execute the request if the layer is invisible
    }
    
    m model = aContext.fLayer.getModel();
    if (!(model.getModelDescriptor() instanceof k)) {
      return null; // should always be a WMTS layer
    }
    try (com.luciad.util.b.c handle = b.ne(model)) {
      Enumeration<?> allElements = model.elements();

      if (!allElements.hasMoreElements()) {
        return null; // the request is performed on the first element only
      }

      com.luciad.ogc.wmts.client.a modelDescriptor = (com.luciad.ogc.wmts.client.a) allElements.nextElement();
      try (InputStream is = modelDescriptor.ejn().a(aContext.fGetFeatureInfoContext)) {
        if (is != null) {
          // The label gets " Info" appended; for example, "Roads" becomes "Roads Info".
          return WMTSGetFeatureInfoModelFactory.createJsonModel(is, aContext.fLayer.getLabel() + " Info");
        }
      }
    }
    return null;
  }

  private void handleGetFeatureInfoObject(m aInfoModel, L aOriginalLayer) {
    // The previous result is removed first, so at most one info layer exists at a time.
    removeCurrentFeatureInfoLayer();
    addFeatureInfoLayer(fView, aInfoModel);
    // When no layer is found for the model, nothing else is set and fOriginalLayer stays null.
    fFeatureInfoLayer = (L) fView.c(aInfoModel);
    if (fFeatureInfoLayer != null) {
      fOriginalLayer = aOriginalLayer;
      // Make sure feature info layer is placed right above the layer on which the GetFeatureInfo is performed => make sure label priority is set accordingly.
      int originalLayerIndex = fView.a(fOriginalLayer);
      // For example, with the original layer at index 3 the info layer moves to index 4.
      fView.a(originalLayerIndex + 1, fFeatureInfoLayer);

      // select all objects
      // make a copy to avoid iterating over a changing collection
      Collection<Object> savedObjects = new ArrayList<>();
      try (com.luciad.util.b.c handle = b.ne(aInfoModel)) {
        for (Enumeration<?> iter = aInfoModel.elements(); iter.hasMoreElements(); ) {
          savedObjects.add(iter.nextElement());
        }
      }
      for (Object o : savedObjects) {
        fFeatureInfoLayer.selectObject(o, true, 1);
      }

      fFeatureInfoLayer.fireCollectedSelectionChanges();
      // The listener is added only after the initial selection has been fired, so selecting the
      // results does not immediately remove the layer.
      fFeatureInfoLayer.addSelectionListener(new SelectionListener(this));
    }
  }

  /**
   * This guards against re-entry. Clearing the selection and removing the layer notify the
   * selection and layer listeners, and those call back into this method.
   */
  private boolean fRemovingFeatureInfoLayer;

  final void removeCurrentFeatureInfoLayer() {
    if (fRemovingFeatureInfoLayer) {
      return;
    }
    if (fFeatureInfoLayer != null) {
      fRemovingFeatureInfoLayer = true;
      try {
        fFeatureInfoLayer.clearSelection(0);
        fView.removeLayer(fFeatureInfoLayer);
      } finally {
        fRemovingFeatureInfoLayer = false;
      }
    }
    // The fields are reset even when no info layer existed.
    fFeatureInfoLayer = null;
    fOriginalLayer = null;
  }

  private List<FeatureInfoContext<L>> retrieveFeatureInfoContexts(int aViewX, int aViewY) {
    List<FeatureInfoContext<L>> contexts = new ArrayList<>();

    fView.getLayers()
        .stream()
        .map(aLayer -> {
          i context = getFeatureInfoContext(fView, (L) aLayer, aViewX, aViewY);
          // Layers without a context are dropped here.
          return context == null ? null : new FeatureInfoContext<>((L) aLayer, context);
        })
        .filter(Objects::nonNull)
        .forEach(contexts::add);

    // The list is reversed so that the last layer in the view's list is queried first.
    Collections.reverse(contexts);
    return contexts;
  }

  /**
   * Pairs a layer with the context used to query it.
   */
  static class FeatureInfoContext<L extends s> {
    final L fLayer;

    final i fGetFeatureInfoContext;

    public FeatureInfoContext(L aLayer, i aCtx) {
      fLayer = aLayer;
      fGetFeatureInfoContext = aCtx;
    }
  }

  static class LayeredListener<V extends u & A, L extends s> extends n<WMTSGetFeatureInfoMouseListener<V, L>> {

    LayeredListener(WMTSGetFeatureInfoMouseListener<V, L> aListener) {
      super(aListener);
    }

    @Override
    protected void layeredStateChangeImpl(WMTSGetFeatureInfoMouseListener<V, L> aListener, aC aEvent) {
      if (aEvent.getID() == 5) {
        // If the layer that has features shown from the GetFeatureInfo request is removed - or
        // the added layer is removed - remove the other one as well.
        s removedLayer = aEvent.getLayer();
        s originalLayer = aListener.fOriginalLayer;
        s infoLayer = aListener.fFeatureInfoLayer;

        // Both branches call the same method. Its guard flag makes the removal event raised by
        // dropping the info layer itself return at once instead of recursing.
        if (removedLayer == originalLayer) {
          aListener.removeCurrentFeatureInfoLayer();
        } else if (removedLayer == infoLayer) {
          aListener.removeCurrentFeatureInfoLayer();
        }
      }
    }
  }

  static class SelectionListener implements X<Object> {

    final WMTSGetFeatureInfoMouseListener listener;

    SelectionListener(WMTSGetFeatureInfoMouseListener aListener) {
      listener = aListener;
    }

    @Override
    public void selectionChanged(bc<Object> aSelectionEvent) {
      // The result layer is dropped as soon as the event reports any element.
      if (aSelectionEvent.geq().hasMoreElements()) {
        listener.removeCurrentFeatureInfoLayer();
      }
    }

  }

}
