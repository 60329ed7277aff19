package com.luciad.model;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the host toolkit's model tree node: a model that holds child models.
public class A extends a {
  private final List<m> fModels = new ArrayList<>();

  public A(TLcdModelDescriptor aModelDescriptor) {
    super(aModelDescriptor);
  }

  public void addModel(m aModel) {
    fModels.add(aModel);
  }

  public List<m> getModels() {
    return fModels;
  }
}
