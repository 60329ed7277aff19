package stubs.wmts;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.geojson.Feature;
import org.geojson.FeatureCollection;
import org.geojson.LngLatAlt;
import org.geojson.Point;

// Replacement for a WMTS server, which cannot be had here: it answers GetFeatureInfo requests with
// the Point features of a GeoJSON FeatureCollection file within 5 pixels of the requested pixel.
// Tile matrix 0 has 256-pixel tiles, 2 columns by 1 row over longitude -180..180, latitude 90..-90.
public class WMTSServer {
  private static final double DEGREES_PER_PIXEL = 360.0 / 512;
  private static final ObjectMapper MAPPER = new ObjectMapper();

  private final FeatureCollection fFeatures;
  private final HttpServer fServer;

  // Serves the file on the loopback address, on the given port (0 for any free one).
  public WMTSServer(int aPort, Path aFile) throws IOException {
    fFeatures = MAPPER.readValue(aFile.toFile(), FeatureCollection.class);
    fServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), aPort), 0);
    fServer.createContext("/wmts", this::handle);
    fServer.start();
  }

  public String getAddress() {
    return "http://" + fServer.getAddress().getHostString() + ":" + fServer.getAddress().getPort() + "/wmts";
  }

  public void stop() {
    fServer.stop(0);
  }

  private void handle(HttpExchange aExchange) throws IOException {
    Map<String, String> query = new HashMap<>();
    for (String parameter : String.valueOf(aExchange.getRequestURI().getRawQuery()).split("&")) {
      String[] keyValue = parameter.split("=", 2);
      query.put(keyValue[0].toUpperCase(), URLDecoder.decode(keyValue[keyValue.length - 1], StandardCharsets.UTF_8));
    }
    FeatureCollection answer = new FeatureCollection();
    try {
      // Unlike an OGC WMTS server, which must also answer GetCapabilities and GetTile, only
      // GetFeatureInfo on tile matrix 0 is served; LAYER, TILEMATRIXSET, INFOFORMAT and VERSION
      // are not checked.
      if (!"WMTS".equals(query.get("SERVICE")) || !"GetFeatureInfo".equals(query.get("REQUEST")) || !"0".equals(query.get("TILEMATRIX"))) {
        throw new IllegalArgumentException("Unknown request");
      }
      int x = Integer.parseInt(query.get("TILECOL")) * 256 + Integer.parseInt(query.get("I"));
      int y = Integer.parseInt(query.get("TILEROW")) * 256 + Integer.parseInt(query.get("J"));
      for (Feature feature : fFeatures) {
        if (feature.getGeometry() instanceof Point) {
          LngLatAlt position = ((Point) feature.getGeometry()).getCoordinates();
          if (Math.hypot((position.getLongitude() + 180) / DEGREES_PER_PIXEL - x, (90 - position.getLatitude()) / DEGREES_PER_PIXEL - y) <= 5) {
            answer.add(feature);
          }
        }
      }
    } catch (RuntimeException e) {
      // Errors give an empty 400, where an OGC WMTS server sends an exception report.
      aExchange.sendResponseHeaders(400, -1);
      aExchange.close();
      return;
    }
    byte[] body = MAPPER.writeValueAsBytes(answer);
    aExchange.getResponseHeaders().set("Content-Type", "application/json");
    aExchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = aExchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] aArgs) throws IOException {
    System.out.println("WMTS server replacement at " + new WMTSServer(Integer.parseInt(aArgs[0]), Path.of(aArgs[1])).getAddress());
  }
}
