package samples.common.layer;

import com.luciad.view.lightspeed.layer.TLspLayerTreeNode;
import com.luciad.view.lightspeed.layer.p;

import java.util.List;

/**
 * Utilities for layer tree nodes.
 */
public final class LayerTreeNodeUtil {

  private LayerTreeNodeUtil() {
  }

  /**
   * Hides all children of a layer tree node but the first {@code aMaxVisibleLayers}; other layers
   * are left as they are.
   */
  public static void setVisible(p aLayer, int aMaxVisibleLayers) {
    if (aLayer instanceof TLspLayerTreeNode) {
      List<p> layers = ((TLspLayerTreeNode) aLayer).getLayers();
      for (int i = aMaxVisibleLayers; i < layers.size(); i++) {
        layers.get(i).setVisible(false);
      }
    }
  }
}
