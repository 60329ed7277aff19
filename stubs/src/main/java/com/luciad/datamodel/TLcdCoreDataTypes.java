package com.luciad.datamodel;

import java.util.List;

// Stand-in for the host toolkit's core data types.
public final class TLcdCoreDataTypes {
  public static final TLcdDataType STRING_TYPE = new TLcdDataType(List.of());
  public static final TLcdDataType DOUBLE_TYPE = new TLcdDataType(List.of());
  public static final TLcdDataType BOOLEAN_TYPE = new TLcdDataType(List.of());

  private TLcdCoreDataTypes() {
  }
}
