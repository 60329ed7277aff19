/*
 * Elements enumerate in insertion order, duplicates included.
 */
package com.luciad.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

// Stand-in for the host toolkit's vector model: a descriptor and a list of elements.
public class a implements m {
  private TLcdModelDescriptor fModelDescriptor;
  private final List<Object> fElements = new ArrayList<>();

  public a(TLcdModelDescriptor aModelDescriptor) {
    fModelDescriptor = aModelDescriptor;
  }

  @Override
  public TLcdModelDescriptor getModelDescriptor() {
    return fModelDescriptor;
  }

  public void setModelDescriptor(TLcdModelDescriptor aModelDescriptor) {
    fModelDescriptor = aModelDescriptor;
  }

  public void addElement(Object aElement) {
    fElements.add(aElement);
  }

  @Override
  public Enumeration<?> elements() {
    return Collections.enumeration(fElements);
  }
}
