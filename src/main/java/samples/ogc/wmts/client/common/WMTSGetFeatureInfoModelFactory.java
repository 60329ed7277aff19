package samples.ogc.wmts.client.common;

import com.luciad.format.geojson.TLcdGeoJsonModelDecoder;
import com.luciad.model.K;
import com.luciad.model.a;
import com.luciad.model.e;
import com.luciad.model.m;

import java.io.IOException;
import java.io.InputStream;

/**
 * Factory that can create {@link a} models for a GetFeatureInfo request based on a given InputStream, or information the response.
 * This factory will convert the dynamic fields in the response into attributes in the {@link e}.
 */
public final class WMTSGetFeatureInfoModelFactory {

  private static final String MODEL_DESCRIPTOR_TYPE_NAME = "WMSGetFeatureInfoType";

  /**
   * Determines whether the model is a GetFeatureInfo model.
   *
   * @param aModel the model to determine whether it is a GetFeatureInfo model.
   * @return {@code true} if the model is a GetFeatureInfo model, {@code false otherwise}.
   */
  public static boolean isGetFeatureInfoModel(m aModel) {
    return MODEL_DESCRIPTOR_TYPE_NAME.equals(aModel.getModelDescriptor().getTypeName());
  }

  /**
   * Creates a {@code a} for a given input stream.
   * The GetFeatureInfo content is loaded using the {@link TLcdGeoJsonModelDecoder}.
   * <p/>
   * The dynamically added fields in the JSON response are used to generate a custom {@link e} for
   * the resulting JSON model.
   *
   * @param aInputStream a stream of feature information.
   * @param aLabel       the label of the model.
   *
   * @return A new model that contains the input stream contents.
   *
   * @throws IOException Thrown when the input stream could not be read.
   */
  public static m createJsonModel(InputStream aInputStream, String aLabel) throws IOException {
    // A null or zero-byte stream yields null instead of a model, so callers must accept a null
    // result.
    if (isEmptyInputStream(aInputStream)) {
      return null;
    }

    TLcdGeoJsonModelDecoder decoder = new TLcdGeoJsonModelDecoder();
    // Every name the decoder asks for resolves to this same stream, so the name passed to decode
    // never selects other content.
    decoder.setInputStreamFactory(aName -> aInputStream);

    a model = (a) decoder.decode("getFeatureInfo.json");
    e defaultMD = (e) model.getModelDescriptor();

    // The new descriptor keeps the decoded data model and element types but carries
    // MODEL_DESCRIPTOR_TYPE_NAME, which isGetFeatureInfoModel checks to recognise these models
    // later.
    K descriptor = new K(null, MODEL_DESCRIPTOR_TYPE_NAME, aLabel, defaultMD.getDataModel(), defaultMD.getModelElementTypes(), null);
    model.setModelDescriptor(descriptor);
    return model;
  }

  private static boolean isEmptyInputStream(InputStream aInputStream) throws IOException {
    if (aInputStream == null) {
      return true;
    }

    // One byte is peeked and then rewound so the decoder still reads the full content; this relies
    // on the stream supporting mark and reset.
    aInputStream.mark(1);
    if (aInputStream.read() == -1) {
      return true;
    }

    aInputStream.reset();
    return false;
  }

}
