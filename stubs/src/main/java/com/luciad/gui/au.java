package com.luciad.gui;

import java.awt.Component;
import java.awt.Graphics;

// Stand-in for the host toolkit's wrapping icon: paints the icon it wraps.
public class au implements j {
  private final j fIcon;

  public au(j aIcon) {
    fIcon = aIcon;
  }

  @Override
  public void paintIcon(Component aComponent, Graphics aGraphics, int aX, int aY) {
    fIcon.paintIcon(aComponent, aGraphics, aX, aY);
  }

  @Override
  public int getIconWidth() {
    return fIcon.getIconWidth();
  }

  @Override
  public int getIconHeight() {
    return fIcon.getIconHeight();
  }
}
