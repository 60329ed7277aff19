package com.luciad.model;

import java.util.Enumeration;

// Stand-in for the host toolkit's model interface.
public interface m {
  TLcdModelDescriptor getModelDescriptor();

  Enumeration<?> elements();

  default Object getModelReference() {
    return null;
  }
}
