package com.luciad.ogc.wmts.client;

import com.luciad.model.TLcdModelDescriptor;

// Stand-in for the host toolkit's WMTS model descriptor.
public class k extends TLcdModelDescriptor {
  private final boolean fValid;

  public k(String aDisplayName, boolean aValid) {
    super("WMTS", aDisplayName);
    fValid = aValid;
  }

  // Whether the WMTS layer could be set up without errors.
  public boolean eju() {
    return fValid;
  }
}
