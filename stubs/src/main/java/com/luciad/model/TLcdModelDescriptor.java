package com.luciad.model;

// Stand-in for the host toolkit's model descriptor: what a model holds, by type name and display name.
public class TLcdModelDescriptor {
  private final String fTypeName;
  private final String fDisplayName;

  public TLcdModelDescriptor(String aTypeName, String aDisplayName) {
    fTypeName = aTypeName;
    fDisplayName = aDisplayName;
  }

  public String getTypeName() {
    return fTypeName;
  }

  public String getDisplayName() {
    return fDisplayName;
  }
}
