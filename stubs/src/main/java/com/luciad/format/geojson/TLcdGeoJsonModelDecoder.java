/*
 * decode fails unless setInputStreamFactory ran first; each property's type comes from the first
 * feature holding it, every Number becoming DOUBLE_TYPE, and all elements share one type.
 */
package com.luciad.format.geojson;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.model.K;
import com.luciad.model.a;
import com.luciad.model.m;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.geojson.Feature;
import org.geojson.FeatureCollection;

// Stand-in for the host toolkit's GeoJSON decoder, decoding through geojson-jackson: a
// FeatureCollection becomes a model of data objects of one type, whose properties are those of
// all features.
public class TLcdGeoJsonModelDecoder {
  private Function<String, InputStream> fInputStreamFactory;

  public void setInputStreamFactory(Function<String, InputStream> aInputStreamFactory) {
    fInputStreamFactory = aInputStreamFactory;
  }

  public m decode(String aSourceName) throws IOException {
    FeatureCollection features = new ObjectMapper().readValue(fInputStreamFactory.apply(aSourceName), FeatureCollection.class);
    Map<String, TLcdDataProperty> properties = new LinkedHashMap<>();
    for (Feature feature : features) {
      feature.getProperties().forEach((name, value) -> properties.putIfAbsent(name, new TLcdDataProperty(name, typeOf(value))));
    }
    TLcdDataType type = new TLcdDataType(new ArrayList<>(properties.values()));
    a model = new a(new K(aSourceName, "GeoJSON", aSourceName, List.of(type), Set.of(type), null));
    for (Feature feature : features) {
      model.addElement(new TLcdDataObject(type, feature.getProperties()));
    }
    return model;
  }

  private static TLcdDataType typeOf(Object aValue) {
    if (aValue instanceof Number) {
      return TLcdCoreDataTypes.DOUBLE_TYPE;
    }
    return aValue instanceof Boolean ? TLcdCoreDataTypes.BOOLEAN_TYPE : TLcdCoreDataTypes.STRING_TYPE;
  }
}
