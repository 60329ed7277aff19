package com.luciad.view.gxy;

// Stand-in for the host toolkit's 2D pen.
public class k {
  public static k bt(Object aModelReference) {
    return new k();
  }
}
