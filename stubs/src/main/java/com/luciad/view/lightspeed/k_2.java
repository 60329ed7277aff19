package com.luciad.view.lightspeed;

import com.luciad.view.ALcdView;
import com.luciad.view.lightspeed.layer.p;

// Stand-in for the host toolkit's lightspeed view: a Swing component holding lightspeed layers.
public class k_2 extends ALcdView {
  public void d(p aLayer) {
    addLayer(aLayer);
  }
}
