package com.luciad.util;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

// Stand-in for the host toolkit's selection event: the elements whose selection changed.
public class bc<T> {
  private final List<T> fChangedElements;

  public bc(List<T> aChangedElements) {
    fChangedElements = aChangedElements;
  }

  public Enumeration<T> geq() {
    return Collections.enumeration(fChangedElements);
  }
}
