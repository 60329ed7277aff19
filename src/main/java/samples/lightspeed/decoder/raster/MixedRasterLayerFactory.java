package samples.lightspeed.decoder.raster;

import com.luciad.model.m;
import com.luciad.view.lightspeed.layer.ALspSingleLayerFactory;
import com.luciad.view.lightspeed.layer.o;
import com.luciad.view.lightspeed.layer.p;

/**
 * Layer factory for raster models; subclasses decide which models they accept.
 */
public abstract class MixedRasterLayerFactory extends ALspSingleLayerFactory {

  /**
   * Creates a layer for the model, labelled with the model's display name.
   */
  @Override
  public p createLayer(m aModel) {
    return new o(aModel, aModel.getModelDescriptor().getDisplayName());
  }
}
