package com.luciad.view.lightspeed.k;

// Stand-in for the host toolkit's lightspeed style interface.
public interface e {
}
