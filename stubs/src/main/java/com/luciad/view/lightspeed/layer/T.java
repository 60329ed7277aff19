package com.luciad.view.lightspeed.layer;

// Stand-in for the host toolkit's lightspeed paint state: WJb regular, WJc selected.
public enum T {
  WJb, WJc
}
