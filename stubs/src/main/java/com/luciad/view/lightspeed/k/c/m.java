package com.luciad.view.lightspeed.k.c;

// Stand-in for the host toolkit's lightspeed styler interface.
public interface m {
}
