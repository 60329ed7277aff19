package com.luciad.view.lightspeed.k;

import com.luciad.gui.j;

// Stand-in for the host toolkit's lightspeed icon style, its own builder; nothing is painted, so the settings are not kept.
public class L implements e {
  public static L gCP() {
    return new L();
  }

  public L aj(j aIcon) {
    return this;
  }

  public L n(o aScalingMode) {
    return this;
  }

  public L eUw() {
    return this;
  }
}
