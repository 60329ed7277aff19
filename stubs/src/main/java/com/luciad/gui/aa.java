package com.luciad.gui;

import javax.swing.ImageIcon;

// Stand-in for the host toolkit's image icon: an image loaded from the classpath; a missing image fails.
public class aa extends ImageIcon implements j {
  public aa(String aPath) {
    super(aa.class.getClassLoader().getResource(aPath));
  }
}
