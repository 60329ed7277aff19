package com.luciad.view.gxy;

// Stand-in for the host toolkit's 2D label painter, labelling with the named properties; nothing is painted.
public class TLcdGXYLabelPainter {
  public TLcdGXYLabelPainter(String... aPropertyNames) {
  }
}
