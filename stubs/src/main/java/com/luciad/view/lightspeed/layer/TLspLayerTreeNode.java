package com.luciad.view.lightspeed.layer;

import com.luciad.model.m;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the host toolkit's lightspeed layer tree node: a layer holding child layers.
public class TLspLayerTreeNode extends o {
  private final List<p> fLayers = new ArrayList<>();

  public TLspLayerTreeNode(m aModel, String aLabel) {
    super(aModel, aLabel);
  }

  public void addLayer(p aLayer) {
    fLayers.add(aLayer);
  }

  public List<p> getLayers() {
    return fLayers;
  }
}
