package com.luciad.view.gxy;

import com.luciad.model.m;
import com.luciad.view.ALcdLayer;

// Stand-in for the host toolkit's 2D layer class; nothing is painted, so the painting settings are not kept.
public class aS extends ALcdLayer implements A {
  public aS(m aModel, String aLabel) {
    super(aModel, aLabel);
  }

  public void setGXYPen(k aPen) {
  }

  public void setGXYPainterProvider(bP aPainter) {
  }

  public void setGXYLabelPainterProvider(TLcdGXYLabelPainter aLabelPainter) {
  }

  public void setEditable(boolean aEditable) {
  }

  public void setLabelsEditable(boolean aLabelsEditable) {
  }

  public void setLabeled(boolean aLabeled) {
  }
}
