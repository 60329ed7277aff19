package com.luciad.datamodel;

// Stand-in for the host toolkit's data property: a name and a value type.
public class TLcdDataProperty {
  private final String fName;
  private final TLcdDataType fType;

  public TLcdDataProperty(String aName, TLcdDataType aType) {
    fName = aName;
    fType = aType;
  }

  public String getName() {
    return fName;
  }

  public TLcdDataType getType() {
    return fType;
  }
}
