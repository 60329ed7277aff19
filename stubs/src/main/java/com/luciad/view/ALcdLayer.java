package com.luciad.view;

import com.luciad.model.m;
import com.luciad.util.X;
import com.luciad.util.bc;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Stand-in for the host toolkit's layer base: a model, a label, visibility and a selection.
public abstract class ALcdLayer implements s {
  private final m fModel;
  private final String fLabel;
  private boolean fVisible = true;
  private final Set<Object> fSelection = new LinkedHashSet<>();
  private final List<Object> fCollectedChanges = new ArrayList<>();
  private final List<X<Object>> fSelectionListeners = new ArrayList<>();

  protected ALcdLayer(m aModel, String aLabel) {
    fModel = aModel;
    fLabel = aLabel;
  }

  @Override
  public m getModel() {
    return fModel;
  }

  @Override
  public String getLabel() {
    return fLabel;
  }

  @Override
  public boolean isVisible() {
    return fVisible;
  }

  @Override
  public void setVisible(boolean aVisible) {
    // Only stores the flag; the host toolkit's layer also notifies property change listeners.
    fVisible = aVisible;
  }

  @Override
  public int getSelectionCount() {
    return fSelection.size();
  }

  public boolean isSelected(Object aObject) {
    return fSelection.contains(aObject);
  }

  @Override
  public void selectObject(Object aObject, boolean aSelected, int aMode) {
    if (aSelected ? fSelection.add(aObject) : fSelection.remove(aObject)) {
      fCollectedChanges.add(aObject);
    }
    if (aMode == 0) {
      fireCollectedSelectionChanges();
    }
  }

  @Override
  public void clearSelection(int aMode) {
    fCollectedChanges.addAll(fSelection);
    fSelection.clear();
    if (aMode == 0) {
      fireCollectedSelectionChanges();
    }
  }

  @Override
  public void fireCollectedSelectionChanges() {
    if (!fCollectedChanges.isEmpty()) {
      bc<Object> event = new bc<>(new ArrayList<>(fCollectedChanges));
      fCollectedChanges.clear();
      new ArrayList<>(fSelectionListeners).forEach(listener -> listener.selectionChanged(event));
    }
  }

  @Override
  public void addSelectionListener(X<Object> aListener) {
    // No removal of listeners exists in this stub, unlike the host toolkit's layer.
    fSelectionListeners.add(aListener);
  }
}
