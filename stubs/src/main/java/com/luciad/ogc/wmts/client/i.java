package com.luciad.ogc.wmts.client;

import com.luciad.view.s;
import com.luciad.view.u;

// Stand-in for the host toolkit's WMTS GetFeatureInfo context: the tile and the pixel in it. A view
// pixel is a pixel of tile matrix 0, of 256-pixel tiles.
public class i {
  static final int TILE_SIZE = 256;

  final String fTileMatrix;
  final int fTileRow;
  final int fTileColumn;
  final int fI;
  final int fJ;

  private i(String aTileMatrix, int aX, int aY) {
    fTileMatrix = aTileMatrix;
    fTileRow = aY / TILE_SIZE;
    fTileColumn = aX / TILE_SIZE;
    fI = aX % TILE_SIZE;
    fJ = aY % TILE_SIZE;
  }

  // Null unless the layer's model descriptor is a WMTS one.
  public static i b(u aView, s aLayer, int aX, int aY) {
    return aLayer.getModel().getModelDescriptor() instanceof k ? new i("0", aX, aY) : null;
  }
}
