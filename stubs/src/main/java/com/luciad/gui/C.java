/*
 * Its size is the largest added icon's, or 0 when empty.
 */
package com.luciad.gui;

import java.awt.Component;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

// Stand-in for the host toolkit's composite icon: its icons painted over each other.
public class C implements j {
  private final List<au> fIcons = new ArrayList<>();

  public void a(au aIcon) {
    fIcons.add(aIcon);
  }

  @Override
  public void paintIcon(Component aComponent, Graphics aGraphics, int aX, int aY) {
    for (au icon : fIcons) {
      icon.paintIcon(aComponent, aGraphics, aX, aY);
    }
  }

  @Override
  public int getIconWidth() {
    return fIcons.stream().mapToInt(au::getIconWidth).max().orElse(0);
  }

  @Override
  public int getIconHeight() {
    return fIcons.stream().mapToInt(au::getIconHeight).max().orElse(0);
  }
}
