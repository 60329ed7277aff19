/*
 * Keeps a layer's icon and the paint representations hidden from it; every representation starts
 * visible.
 */
package com.luciad.view.lightspeed.layer;

import com.luciad.gui.j;
import com.luciad.model.m;
import com.luciad.view.ALcdLayer;

import java.util.EnumSet;
import java.util.Set;

// Stand-in for the host toolkit's lightspeed layer class: an icon, and which paint representations are visible.
public class o extends ALcdLayer implements A {
  private j fIcon;
  private final Set<R> fHiddenRepresentations = EnumSet.noneOf(R.class);

  public o(m aModel, String aLabel) {
    super(aModel, aLabel);
  }

  @Override
  public void setIcon(j aIcon) {
    fIcon = aIcon;
  }

  @Override
  public j getIcon() {
    return fIcon;
  }

  public void setVisible(R aRepresentation, boolean aVisible) {
    if (aVisible) {
      fHiddenRepresentations.remove(aRepresentation);
    } else {
      fHiddenRepresentations.add(aRepresentation);
    }
  }

  public boolean isVisible(R aRepresentation) {
    return !fHiddenRepresentations.contains(aRepresentation);
  }
}
