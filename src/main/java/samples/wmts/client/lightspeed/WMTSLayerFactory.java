/*
 * Builds layers for models whose descriptor is a k and returns null for any other model. Models
 * that are also an A go through UnstyledLayerFactory.createLayer, and then
 * LayerTreeNodeUtil.setVisible applies fMaxVisibleLayers. Other models go directly to the
 * single-layer factory, which is also the only delegate given to the superclass.
 */
package samples.wmts.client.lightspeed;

import com.luciad.model.A;
import com.luciad.model.m;
import com.luciad.ogc.wmts.client.k;
import com.luciad.util.f.a;
import com.luciad.view.lightspeed.layer.ALspSingleLayerFactory;
import com.luciad.view.lightspeed.layer.ILspLayerFactory;
import com.luciad.view.lightspeed.layer.p;

import java.util.Collections;

import samples.common.layer.LayerTreeNodeUtil;
import samples.lightspeed.decoder.UnstyledLayerFactory;

/**
 * Layer factory that creates a WMTS layer.
 * Delegates to a single-layer factory for each individual WMTS layer.
 */

@a(eGq = ILspLayerFactory.class)
public class WMTSLayerFactory extends UnstyledLayerFactory {

  private final ALspSingleLayerFactory fSingleLayerFactory;
  private final int fMaxVisibleLayers;

  WMTSLayerFactory(ALspSingleLayerFactory aLightspeedLayerFactory, int aMaxVisibleLayers) {
    super(Collections.singleton(aLightspeedLayerFactory));
    fSingleLayerFactory = aLightspeedLayerFactory;
    fMaxVisibleLayers = aMaxVisibleLayers;
  }

  public WMTSLayerFactory() {
    // By default, uses a WMTSSingleLayerFactory and a limit of 1 visible layer.
    this(new WMTSSingleLayerFactory(), 1);
  }

  public boolean canCreateLayers(m aModel) {
    return aModel.getModelDescriptor() instanceof k;
  }

  @Override
  public p createLayer(m aModel) {
    // This check keeps an unsupported model away from both delegation paths.
    if (!canCreateLayers(aModel)) {
      return null;
    }

    if (aModel instanceof A) {
      p lLayer = super.createLayer(aModel);
      LayerTreeNodeUtil.setVisible(lLayer, fMaxVisibleLayers);
      return lLayer;
    } else {
      return fSingleLayerFactory.createLayer(aModel);
    }
  }
}
