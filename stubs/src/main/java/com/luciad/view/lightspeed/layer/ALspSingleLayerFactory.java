package com.luciad.view.lightspeed.layer;

// Stand-in for the host toolkit's lightspeed factory base for one layer a model.
public abstract class ALspSingleLayerFactory implements ILspLayerFactory {
}
