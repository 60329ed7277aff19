package samples.lightspeed.common;

import com.luciad.view.lightspeed.k.L;
import com.luciad.view.lightspeed.k.c.m;
import com.luciad.view.lightspeed.k.c.x;
import com.luciad.view.lightspeed.k.e;

import java.util.ArrayList;
import java.util.List;

/**
 * Utilities to build lightspeed stylers.
 */
public final class LspStyleUtil {

  private LspStyleUtil() {
  }

  /**
   * Creates a styler that paints points with the icon style, and lines and areas with the given
   * line and fill styles.
   */
  public static m combinePointLineAndFill(L aIconStyle, List<? extends e> aLineAndFillStyles) {
    List<e> styles = new ArrayList<>();
    styles.add(aIconStyle);
    styles.addAll(aLineAndFillStyles);
    return x.gFj().h(styles.toArray(new e[0])).gFm();
  }
}
