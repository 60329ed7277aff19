package com.luciad.view.lightspeed.k;

import java.awt.Color;

// Stand-in for the host toolkit's lightspeed fill style, its own builder; nothing is painted, so the settings are not kept.
public class H implements e {
  public static H gCF() {
    return new H();
  }

  public H cY(Color aColor) {
    return this;
  }

  public H gCK() {
    return this;
  }
}
