package samples.gxy.common.labels;

import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.e;
import com.luciad.model.m;
import com.luciad.view.gxy.TLcdGXYLabelPainter;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Creates label painters that label objects with the most telling property of their model.
 */
public final class GXYLabelPainterFactory {

  private GXYLabelPainterFactory() {
  }

  /**
   * Creates a label painter for the objects of the given model, labelling them with the
   * {@link #getDataModelLabelProperty label property}; without one it labels nothing.
   */
  public static TLcdGXYLabelPainter createGXYLabelPainter(m aModel, boolean aEditable) {
    TLcdDataProperty labelProperty = getDataModelLabelProperty(aModel.getModelDescriptor());
    return labelProperty == null ? new TLcdGXYLabelPainter() : new TLcdGXYLabelPainter(labelProperty.getName());
  }

  /**
   * Returns the property to label with: the first whose name contains "name" (in any case), else
   * the first of type {@code STRING_TYPE}, else the first one; {@code null} when the descriptor is
   * no {@link e} or its element types have no properties.
   */
  public static TLcdDataProperty getDataModelLabelProperty(TLcdModelDescriptor aModelDescriptor) {
    if (!(aModelDescriptor instanceof e)) {
      return null;
    }
    List<TLcdDataProperty> properties = ((e) aModelDescriptor).getModelElementTypes().stream()
        .flatMap(type -> type.getProperties().stream())
        .collect(Collectors.toList());
    return properties.stream()
        .filter(property -> property.getName().toLowerCase().contains("name"))
        .findFirst()
        .or(() -> properties.stream().filter(property -> TLcdCoreDataTypes.STRING_TYPE.equals(property.getType())).findFirst())
        .or(() -> properties.stream().findFirst())
        .orElse(null);
  }
}
