package com.luciad.view;

// Stand-in for the host toolkit's layered event: a layer and what happened to it (5: removed).
public class aC {
  private final s fLayer;
  private final int fID;

  public aC(s aLayer, int aID) {
    fLayer = aLayer;
    fID = aID;
  }

  public s getLayer() {
    return fLayer;
  }

  public int getID() {
    return fID;
  }
}
