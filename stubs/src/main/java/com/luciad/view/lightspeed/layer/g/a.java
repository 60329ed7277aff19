package com.luciad.view.lightspeed.layer.g;

import com.luciad.model.m;
import com.luciad.view.lightspeed.layer.A;
import com.luciad.view.lightspeed.layer.T;
import com.luciad.view.lightspeed.layer.o;

// Stand-in for the host toolkit's lightspeed layer builder: a layer of the model, labelled with its
// display name; nothing is painted, so the stylers are not kept.
public class a {
  private m fModel;

  public static a gzV() {
    return new a();
  }

  public a jj(m aModel) {
    fModel = aModel;
    return this;
  }

  public a B(T aPaintState, com.luciad.view.lightspeed.k.c.m aLabelStyler) {
    return this;
  }

  public a A(T aPaintState, com.luciad.view.lightspeed.k.c.m aBodyStyler) {
    return this;
  }

  public a vI(boolean aFlag) {
    return this;
  }

  public A ayj() {
    return new o(fModel, fModel.getModelDescriptor().getDisplayName());
  }
}
