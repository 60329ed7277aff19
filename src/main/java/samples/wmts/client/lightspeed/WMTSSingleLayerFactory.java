/*
 * Accepts models whose descriptor is a k and which are not an A. It creates the layer through
 * MixedRasterLayerFactory and then sets an icon on it.
 */
package samples.wmts.client.lightspeed;

import com.luciad.gui.C;
import com.luciad.gui.aa;
import com.luciad.gui.au;
import com.luciad.gui.j;
import com.luciad.model.A;
import com.luciad.model.m;
import com.luciad.ogc.wmts.client.k;
import com.luciad.view.lightspeed.layer.p;

import samples.lightspeed.decoder.raster.MixedRasterLayerFactory;

/**
 * Factory that creates a LuciadLightspeed WMTS layer from a single layer WMTS model.
 */
public class WMTSSingleLayerFactory extends MixedRasterLayerFactory {

  public boolean canCreateLayers(m aModel) {
    return aModel.getModelDescriptor() instanceof k && !(aModel instanceof A);
  }

  @Override
  public p createLayer(m aModel) {
    // createLayer does not call canCreateLayers itself. getIcon casts the descriptor to k, so a
    // model with any other descriptor fails with ClassCastException.
    p lLayer = super.createLayer(aModel);
    lLayer.setIcon(getIcon(aModel));
    return lLayer;
  }

  private static j getIcon(m aModel) {
    j icon = new aa("images/icons/map_3D_16.png");
    // When eju() returns false, the error decoration is layered onto the base icon; otherwise the
    // plain icon is kept.
    if (!((k) aModel.getModelDescriptor()).eju()) {
      C composite = new C();
      composite.a(new au(icon));
      composite.a(new au(new aa("images/icons/error_deco_16.png")));
      icon = composite;
    }
    return icon;
  }
}
