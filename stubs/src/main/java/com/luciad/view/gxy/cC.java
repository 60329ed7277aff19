package com.luciad.view.gxy;

import java.awt.Color;

// Stand-in for the host toolkit's 2D line style, its own builder; nothing is painted, so the settings are not kept.
public class cC implements K {
  public static cC newBuilder() {
    return new cC();
  }

  public cC ba(float aLineWidth) {
    return this;
  }

  public cC cI(Color aColor) {
    return this;
  }

  public cC cJ(Color aSelectionColor) {
    return this;
  }

  public cC gjw() {
    return this;
  }
}
