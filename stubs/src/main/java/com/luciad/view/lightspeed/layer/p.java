package com.luciad.view.lightspeed.layer;

import com.luciad.gui.j;
import com.luciad.view.s;

// Stand-in for the host toolkit's lightspeed layer interface.
public interface p extends s {
  void setIcon(j aIcon);

  j getIcon();
}
