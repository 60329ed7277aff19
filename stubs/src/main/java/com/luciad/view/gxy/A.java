package com.luciad.view.gxy;

import com.luciad.view.s;

// Stand-in for the host toolkit's 2D layer interface.
public interface A extends s {
}
