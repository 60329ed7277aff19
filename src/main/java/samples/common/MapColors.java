/*
 * Fixed colors for icons, backgrounds and selection outlines; only BACKGROUND_FILL is translucent,
 * with alpha 96 of 255.
 */
package samples.common;

import java.awt.Color;

/**
 * Colors shared by the samples.
 */
public final class MapColors {

  public static final Color ICON_FILL = new Color(40, 40, 40);
  public static final Color BACKGROUND_FILL = new Color(255, 255, 255, 96);
  public static final Color BACKGROUND_OUTLINE = new Color(80, 80, 80);
  public static final Color SELECTION_OUTLINE = new Color(255, 0, 0);

  private MapColors() {
  }
}
