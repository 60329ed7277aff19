package com.luciad.view.lightspeed.k.c;

import com.luciad.view.lightspeed.k.e;

// Stand-in for the host toolkit's lightspeed style group, its own builder; nothing is painted, so the styles are not kept.
public class x implements m {
  public static x gFj() {
    return new x();
  }

  public x h(e[] aStyles) {
    return this;
  }

  public x gFm() {
    return this;
  }
}
