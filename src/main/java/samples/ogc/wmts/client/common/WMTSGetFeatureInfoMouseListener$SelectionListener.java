package samples.ogc.wmts.client.common;

import com.luciad.util.X;
import com.luciad.util.bc;

class SelectionListener implements X<Object> {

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
