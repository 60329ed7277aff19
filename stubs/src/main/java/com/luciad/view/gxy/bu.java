package com.luciad.view.gxy;

import java.awt.Color;

// Stand-in for the host toolkit's 2D colour style.
public class bu implements K {
  public bu(Color aColor) {
  }
}
