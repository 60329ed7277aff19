package samples.ogc.wmts.client.common;

import com.luciad.view.A;
import com.luciad.view.aC;
import com.luciad.view.n;
import com.luciad.view.s;
import com.luciad.view.u;

class LayeredListener<V extends u & A, L extends s> extends n<WMTSGetFeatureInfoMouseListener<V, L>> {

    LayeredListener(WMTSGetFeatureInfoMouseListener<V, L> aL) {
      super(aL);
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
