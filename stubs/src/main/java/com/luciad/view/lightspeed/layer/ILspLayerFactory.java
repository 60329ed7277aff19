package com.luciad.view.lightspeed.layer;

import com.luciad.model.m;

// Stand-in for the host toolkit's lightspeed layer factory interface.
public interface ILspLayerFactory {
  boolean canCreateLayers(m aModel);

  p createLayer(m aModel);
}
