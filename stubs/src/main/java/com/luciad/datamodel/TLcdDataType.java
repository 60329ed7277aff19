package com.luciad.datamodel;

import java.util.List;

// Stand-in for the host toolkit's data type: the properties of its objects.
public class TLcdDataType {
  private final List<TLcdDataProperty> fProperties;

  public TLcdDataType(List<TLcdDataProperty> aProperties) {
    fProperties = aProperties;
  }

  public List<TLcdDataProperty> getProperties() {
    return fProperties;
  }
}
