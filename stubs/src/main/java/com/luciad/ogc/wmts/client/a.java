package com.luciad.ogc.wmts.client;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

// Stand-in for the host toolkit's WMTS model element, a layer of a WMTS server, and its own client.
public class a {
  private final String fServerAddress;
  private final String fLayerName;

  public a(String aServerAddress, String aLayerName) {
    fServerAddress = aServerAddress;
    fLayerName = aLayerName;
  }

  public a ejn() {
    return this;
  }

  // Sends a key-value GetFeatureInfo request; the answer is buffered, so it supports mark and reset.
  public InputStream a(i aContext) throws IOException {
    String request = fServerAddress + "?SERVICE=WMTS&REQUEST=GetFeatureInfo&VERSION=1.0.0&LAYER=" +
                     URLEncoder.encode(fLayerName, StandardCharsets.UTF_8) + "&TILEMATRIX=" + aContext.fTileMatrix +
                     "&TILEROW=" + aContext.fTileRow + "&TILECOL=" + aContext.fTileColumn +
                     "&I=" + aContext.fI + "&J=" + aContext.fJ + "&INFOFORMAT=application/json";
    try (InputStream in = URI.create(request).toURL().openStream()) {
      return new ByteArrayInputStream(in.readAllBytes());
    }
  }
}
