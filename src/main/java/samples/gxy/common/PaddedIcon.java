/*
 * Wraps an icon, painting it offset by the padding on both axes and reporting each size grown by
 * twice the padding: a 16 by 16 icon with padding 2 reports 20 by 20 and paints at x + 2, y + 2.
 */
package samples.gxy.common;

import com.luciad.gui.j;

import java.awt.Component;
import java.awt.Graphics;

/**
 * An icon with empty space of a given padding around another icon.
 */
public class PaddedIcon implements j {

  private final j fIcon;
  private final int fPadding;

  public PaddedIcon(j aIcon, int aPadding) {
    fIcon = aIcon;
    fPadding = aPadding;
  }

  @Override
  public void paintIcon(Component aComponent, Graphics aGraphics, int aX, int aY) {
    fIcon.paintIcon(aComponent, aGraphics, aX + fPadding, aY + fPadding);
  }

  @Override
  public int getIconWidth() {
    return fIcon.getIconWidth() + 2 * fPadding;
  }

  @Override
  public int getIconHeight() {
    return fIcon.getIconHeight() + 2 * fPadding;
  }
}
