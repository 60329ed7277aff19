package com.luciad.view.lightspeed.layer;

// Stand-in for the host toolkit's lightspeed interactive layer interface.
public interface A extends p {
}
