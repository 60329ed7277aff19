package com.luciad.view.lightspeed.k;

// Stand-in for the host toolkit's lightspeed scaling mode.
public enum o {
  WRU
}
