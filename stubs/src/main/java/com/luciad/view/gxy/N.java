package com.luciad.view.gxy;

import com.luciad.view.ALcdView;

// Stand-in for the host toolkit's 2D view: a Swing component holding 2D layers.
public class N extends ALcdView {
  public void U(A aLayer) {
    addLayer(aLayer);
  }
}
