package samples.lightspeed.decoder;

import com.luciad.model.A;
import com.luciad.model.m;
import com.luciad.view.lightspeed.layer.ILspLayerFactory;
import com.luciad.view.lightspeed.layer.TLspLayerTreeNode;
import com.luciad.view.lightspeed.layer.p;

import java.util.Collection;

/**
 * Layer factory that delegates to single-layer factories, and creates a layer tree node for a
 * model tree node.
 */
public class UnstyledLayerFactory implements ILspLayerFactory {

  private final Collection<? extends ILspLayerFactory> fDelegates;

  public UnstyledLayerFactory(Collection<? extends ILspLayerFactory> aDelegates) {
    fDelegates = aDelegates;
  }

  @Override
  public boolean canCreateLayers(m aModel) {
    return aModel instanceof A || fDelegates.stream().anyMatch(factory -> factory.canCreateLayers(aModel));
  }

  /**
   * A model tree node gives a layer tree node with a layer for each child model; another model gets
   * the layer of the first delegate that can create one, or {@code null}.
   */
  @Override
  public p createLayer(m aModel) {
    if (aModel instanceof A) {
      TLspLayerTreeNode node = new TLspLayerTreeNode(aModel, aModel.getModelDescriptor().getDisplayName());
      for (m child : ((A) aModel).getModels()) {
        p layer = createLayer(child);
        if (layer != null) {
          node.addLayer(layer);
        }
      }
      return node;
    }
    return fDelegates.stream()
        .filter(factory -> factory.canCreateLayers(aModel))
        .findFirst()
        .map(factory -> factory.createLayer(aModel))
        .orElse(null);
  }
}
