package com.luciad.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

// Stand-in for the host toolkit's symbol icon: a filled, outlined rectangle, not anti-aliased.
public class az implements j {
  private final int fWidth;
  private final int fHeight;
  private final Color fFillColor;
  private final Color fOutlineColor;

  public az(int aWidth, int aHeight, Color aFillColor, Color aOutlineColor) {
    fWidth = aWidth;
    fHeight = aHeight;
    fFillColor = aFillColor;
    fOutlineColor = aOutlineColor;
  }

  /**
   * Ignores its argument in this stub.
   */
  public void setAntiAliasing(boolean aAntiAliasing) {
  }

  @Override
  public void paintIcon(Component aComponent, Graphics aGraphics, int aX, int aY) {
    aGraphics.setColor(fFillColor);
    aGraphics.fillRect(aX, aY, fWidth, fHeight);
    aGraphics.setColor(fOutlineColor);
    aGraphics.drawRect(aX, aY, fWidth - 1, fHeight - 1);
  }

  @Override
  public int getIconWidth() {
    return fWidth;
  }

  @Override
  public int getIconHeight() {
    return fHeight;
  }
}
