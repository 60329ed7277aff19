package com.luciad.view;

import com.luciad.model.m;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

// Stand-in for the host toolkit's view base: a Swing component holding layers, with no map
// transformation (a view pixel is a world pixel).
public abstract class ALcdView extends JPanel implements u, A {
  private final List<s> fLayers = new ArrayList<>();
  private final List<n<?>> fLayeredListeners = new ArrayList<>();

  /**
   * Adds silently: the host toolkit's view tells its layered listeners of an added layer, this
   * stub does not.
   */
  protected void addLayer(s aLayer) {
    fLayers.add(aLayer);
  }

  @Override
  public List<s> getLayers() {
    return new ArrayList<>(fLayers);
  }

  @Override
  public void a(n<?> aLayeredListener) {
    fLayeredListeners.add(aLayeredListener);
  }

  @Override
  public s c(m aModel) {
    return fLayers.stream().filter(layer -> layer.getModel() == aModel).findFirst().orElse(null);
  }

  @Override
  public int a(s aLayer) {
    return fLayers.indexOf(aLayer);
  }

  @Override
  public void a(int aIndex, s aLayer) {
    fLayers.remove(aLayer);
    fLayers.add(aIndex, aLayer);
  }

  @Override
  public void removeLayer(s aLayer) {
    if (fLayers.remove(aLayer)) {
      aC event = new aC(aLayer, 5);
      new ArrayList<>(fLayeredListeners).forEach(listener -> listener.layeredStateChanged(event));
    }
  }
}
