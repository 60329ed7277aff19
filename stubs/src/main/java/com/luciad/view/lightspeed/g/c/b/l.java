package com.luciad.view.lightspeed.g.c.b;

import com.luciad.view.lightspeed.k.e;

// Stand-in for the host toolkit's lightspeed label text style, its own builder; nothing is painted, so the settings are not kept.
public class l implements e {
  public static l gBe() {
    return new l();
  }

  public l iC(String[] aPropertyNames) {
    return this;
  }

  public l gBg() {
    return this;
  }
}
