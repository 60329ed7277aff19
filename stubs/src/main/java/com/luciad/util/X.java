package com.luciad.util;

// Stand-in for the host toolkit's selection listener.
public interface X<T> {
  void selectionChanged(bc<T> aSelectionEvent);
}
