package com.luciad.view.gxy;

import com.luciad.gui.j;

// Stand-in for the host toolkit's 2D shape painter; nothing is painted, so the settings are not kept.
public class bP {
  public void setLineStyle(K aLineStyle) {
  }

  public void setFillStyle(K aFillStyle) {
  }

  public void setMode(int aMode) {
  }

  public void setSelectionMode(int aMode) {
  }

  public void setEditMode(int aMode) {
  }

  public void setIcon(j aIcon) {
  }

  public void setSelectedIcon(j aIcon) {
  }
}
