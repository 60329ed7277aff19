package com.luciad.view.lightspeed.k;

// Stand-in for the host toolkit's lightspeed point style, its own builder; nothing is painted, so the settings are not kept.
public class aC implements e {
  public static aC gEi() {
    return new aC();
  }

  public aC u(o aScalingMode) {
    return this;
  }

  public aC gEm() {
    return this;
  }
}
