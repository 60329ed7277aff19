package com.luciad.view.gxy;

// Stand-in for the host toolkit's 2D painter style interface.
public interface K {
}
