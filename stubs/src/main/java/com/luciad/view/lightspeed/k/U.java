package com.luciad.view.lightspeed.k;

import java.awt.Color;

// Stand-in for the host toolkit's lightspeed line style, its own builder; nothing is painted, so the settings are not kept.
public class U implements e {
  public static U gDe() {
    return new U();
  }

  public U rA(double aWidth) {
    return this;
  }

  public U dg(Color aColor) {
    return this;
  }

  public U eUB() {
    return this;
  }
}
