/*
 * Checks that createJsonModel turns a GeoJSON FeatureCollection into a model that
 * isGetFeatureInfoModel recognises, named by its second argument, and that a null or empty stream
 * gives null instead of a model.
 */
package samples.ogc.wmts.client.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static samples.ogc.wmts.client.common.WMTSGetFeatureInfoModelFactory.createJsonModel;
import static samples.ogc.wmts.client.common.WMTSGetFeatureInfoModelFactory.isGetFeatureInfoModel;

import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.a;
import com.luciad.model.e;
import com.luciad.model.m;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class WMTSGetFeatureInfoModelFactoryTest {

  @Test
  void decodesFeaturesAndTheirProperties() throws IOException {
    // The two features share no property, so the test shows the element type merging properties
    // from every feature.
    String json = "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"properties\":{\"name\":\"Brussels\",\"open\":true}}," +
                  "{\"type\":\"Feature\",\"properties\":{\"depth\":12.5}}]}";
    m model = createJsonModel(new ByteArrayInputStream(json.getBytes()), "Places Info");

    assertTrue(isGetFeatureInfoModel(model));
    assertEquals("Places Info", model.getModelDescriptor().getDisplayName());
    TLcdDataType type = ((e) model.getModelDescriptor()).getModelElementTypes().iterator().next();
    // Expected types: name a string, open a boolean, and the number 12.5 a double.
    assertEquals(Map.of("name", TLcdCoreDataTypes.STRING_TYPE, "open", TLcdCoreDataTypes.BOOLEAN_TYPE, "depth", TLcdCoreDataTypes.DOUBLE_TYPE),
                 type.getProperties().stream().collect(Collectors.toMap(TLcdDataProperty::getName, TLcdDataProperty::getType)));
    List<?> elements = Collections.list(model.elements());
    // Both elements carry the same type object, not one type per feature.
    assertEquals(List.of(type, type), elements.stream().map(element -> ((TLcdDataObject) element).getDataType()).collect(Collectors.toList()));
    assertEquals("Brussels", ((TLcdDataObject) elements.get(0)).getValues().get("name"));
    // Values stay per feature: the second one's depth is 12.5 as a Double.
    assertEquals(12.5, ((TLcdDataObject) elements.get(1)).getValues().get("depth"));
  }

  @Test
  void emptyResponsesGiveNoModelAndOtherModelsAreNotRecognised() throws IOException {
    // Neither a null stream nor a zero-byte one raises an exception; both give null.
    assertNull(createJsonModel(null, "Info"));
    assertNull(createJsonModel(new ByteArrayInputStream(new byte[0]), "Info"));
    // A model with a plain descriptor is not taken for an info model.
    assertFalse(isGetFeatureInfoModel(new a(new TLcdModelDescriptor("Roads", "Roads"))));
  }
}
