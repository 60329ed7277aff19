package com.luciad.view;

// Stand-in for the host toolkit's view interface.
public interface u {
}
