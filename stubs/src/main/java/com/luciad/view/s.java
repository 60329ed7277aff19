package com.luciad.view;

import com.luciad.model.m;
import com.luciad.util.X;

// Stand-in for the host toolkit's layer interface: a model, a label, visibility and a selection.
public interface s {
  m getModel();

  String getLabel();

  boolean isVisible();

  void setVisible(boolean aVisible);

  int getSelectionCount();

  // Mode 0 fires the selection change at once, mode 1 collects it.
  void selectObject(Object aObject, boolean aSelected, int aMode);

  void fireCollectedSelectionChanges();

  void addSelectionListener(X<Object> aListener);

  void clearSelection(int aMode);
}
