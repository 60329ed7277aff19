package com.luciad.datamodel;

import java.util.Map;

// Stand-in for the host toolkit's data object: a model element of a data type, with its property values.
public class TLcdDataObject {
  private final TLcdDataType fDataType;
  private final Map<String, Object> fValues;

  public TLcdDataObject(TLcdDataType aDataType, Map<String, Object> aValues) {
    fDataType = aDataType;
    fValues = aValues;
  }

  public TLcdDataType getDataType() {
    return fDataType;
  }

  public Map<String, Object> getValues() {
    return fValues;
  }
}
