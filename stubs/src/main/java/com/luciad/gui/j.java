package com.luciad.gui;

import javax.swing.Icon;

// Stand-in for the host toolkit's icon interface.
public interface j extends Icon {
}
