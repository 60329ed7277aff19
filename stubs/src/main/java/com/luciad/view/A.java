package com.luciad.view;

import com.luciad.model.m;

import java.util.List;

// Stand-in for the host toolkit's layered interface: an ordered list of layers, the last on top.
public interface A {
  List<s> getLayers();

  void a(n<?> aLayeredListener);

  s c(m aModel);

  int a(s aLayer);

  void a(int aIndex, s aLayer);

  // Fires an aC with id 5 to the layered listeners.
  void removeLayer(s aLayer);
}
