package samples.ogc.wmts.client.gxy;

import com.luciad.model.m;
import com.luciad.ogc.wmts.client.i;
import com.luciad.view.gxy.A;
import com.luciad.view.gxy.K;
import com.luciad.view.gxy.N;
import com.luciad.view.gxy.aS;
import com.luciad.view.gxy.bP;
import com.luciad.view.gxy.bu;
import com.luciad.view.gxy.cC;
import com.luciad.view.gxy.k;

import java.awt.event.MouseEvent;

import samples.common.MapColors;
import samples.gxy.common.labels.GXYLabelPainterFactory;
import samples.ogc.wmts.client.common.WMTSGetFeatureInfoMouseListener;

/**
 * An extension of {@link WMTSGetFeatureInfoMouseListener} that can be added to a 2D view.
 * <p/>
 * All GetFeatureInfo results will be added as a {@link aS}. The icons of the resulting layer can
 * be controlled by overriding the {@link #createIcon(boolean)}.
 */
public class GXYWMTSGetFeatureInfoMouseListener extends WMTSGetFeatureInfoMouseListener<N, A> {

  private final K fFillStyle;
  private final K fLineStyle;

  /**
   * Constructor.
   *
   * @param aView The view to which this listener is added.
   */
  public GXYWMTSGetFeatureInfoMouseListener(N aView) {
    super(aView);
    fFillStyle = new bu(MapColors.BACKGROUND_FILL);
    fLineStyle = cC.newBuilder().ba(2.0F)
        .cI(MapColors.BACKGROUND_OUTLINE)
        .cJ(MapColors.SELECTION_OUTLINE).gjw();
  }

  @Override
  public void mouseClicked(MouseEvent aEvent) {
    // Only completed clicks trigger a request, not presses or drags.
    handleEvent(aEvent);
  }

  @Override
  protected i getFeatureInfoContext(N aView, A aLayer, int aX, int aY) {
    // Per the base class contract, a null result here excludes the layer from the query.
    return i.b(aView, aLayer, aX, aY);
  }

  @Override
  protected void addFeatureInfoLayer(N aView, m aInfoModel) {
    aS infoLayer = new aS(aInfoModel, aInfoModel.getModelDescriptor().getDisplayName());
    infoLayer.setGXYPen(k.bt(aInfoModel.getModelReference()));
    // style depends on the needs of the application
    bP infoLayerPainter = new bP();
    infoLayerPainter.setLineStyle(fLineStyle);
    infoLayerPainter.setFillStyle(fFillStyle);
    if (fFillStyle == null) {
      infoLayerPainter.setMode(0);
      infoLayerPainter.setSelectionMode(0);
      infoLayerPainter.setEditMode(0);
    }
    // Both the unselected and selected markers come from createIcon, so overriding it changes
    // both.
    infoLayerPainter.setIcon(createIcon(false));
    infoLayerPainter.setSelectedIcon(createIcon(true));
    infoLayer.setGXYPainterProvider(infoLayerPainter);
    // The layer is read-only: objects and labels cannot be edited, but labels are still shown.
    infoLayer.setEditable(false);
    infoLayer.setGXYLabelPainterProvider(GXYLabelPainterFactory.createGXYLabelPainter(aInfoModel, false));
    infoLayer.setLabelsEditable(false);
    infoLayer.setLabeled(true);
    // The layer must be in the view here because the base class looks it up by model right after
    // this call and moves it above the queried layer.
    aView.U(infoLayer);
  }

  /**
   * Because this is always true, any left click without modifiers or a selection may start a
   * request.
   */
  @Override
  protected boolean isSelectControllerActive(N aView) {
    // in a 2D view, selection can always occur
    return true;
  }

}
