/*
 * Handles map clicks by passing each MouseEvent to the inherited handleEvent, and overrides three
 * hooks of WMTSGetFeatureInfoMouseListener: building a feature info context for a layer and pixel
 * position, adding a layer that shows a returned model, and a select-controller check. The style
 * fields are built once per listener and shared by createStyler, which is called twice per added
 * layer, once for each selection state.
 */
package samples.ogc.wmts.client.lightspeed;

import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.gui.C;
import com.luciad.gui.au;
import com.luciad.gui.j;
import com.luciad.model.m;
import com.luciad.ogc.wmts.client.i;
import com.luciad.view.lightspeed.g.c.b.l;
import com.luciad.view.lightspeed.k.H;
import com.luciad.view.lightspeed.k.U;
import com.luciad.view.lightspeed.k.aC;
import com.luciad.view.lightspeed.k.c.x;
import com.luciad.view.lightspeed.k.e;
import com.luciad.view.lightspeed.k.o;
import com.luciad.view.lightspeed.k_2;
import com.luciad.view.lightspeed.layer.A;
import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.T;
import com.luciad.view.lightspeed.layer.g.a;
import com.luciad.view.lightspeed.layer.p;

import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;

import samples.common.MapColors;
import samples.gxy.common.PaddedIcon;
import samples.gxy.common.labels.GXYLabelPainterFactory;
import samples.lightspeed.common.LspStyleUtil;
import samples.ogc.wmts.client.common.WMTSGetFeatureInfoMouseListener;

/**
 * Implementation of a mouse listener that fires GetFeatureInfo requests when the user clicks on a map.
 * The InfoModel responses are visualized using a LuciadLightspeed view.
 */
public class LspWMTSGetFeatureInfoMouseListener extends WMTSGetFeatureInfoMouseListener<k_2, p> {

  /**
   * All four style fields are built when the listener is constructed and reused by every layer
   * that addFeatureInfoLayer adds.
   */
  private final H fFillStyle = H.gCF()
                                                                              .cY(MapColors.BACKGROUND_FILL)
                                                                              .gCK();
  private final U fLineStyle = U.gDe()
                                                                                   .rA(2.0d)
                                                                                   .dg(MapColors.BACKGROUND_OUTLINE)
                                                                                   .eUB();
  /**
   * Both icon styles pass o.WRU and differ only in the icon given to aj.
   */
  private final com.luciad.view.lightspeed.k.L fIconStyle = com.luciad.view.lightspeed.k.L
      .gCP()
      .aj(createSelectableIcon(false))
      .n(o.WRU)
      .eUw();
  private final com.luciad.view.lightspeed.k.L fSelectedIconStyle = com.luciad.view.lightspeed.k.L
      .gCP()
      .aj(createSelectableIcon(true))
      .n(o.WRU)
      .eUw();

  /**
   * Both icons are created on every call, even when only the unselected one is returned. For true,
   * the unselected icon padded by 1 is added to the composite first and the selected icon second.
   */
  private static j createSelectableIcon(boolean selected) {
    j unselectedIcon = createIcon(false);
    j selectedIcon = createIcon(true);

    if (!selected) {
      return unselectedIcon;
    } else {
      C composite = new C();
      composite.a(new au(new PaddedIcon(unselectedIcon, 1)));
      composite.a(new au(selectedIcon));
      return composite;
    }
  }

  public LspWMTSGetFeatureInfoMouseListener(k_2 aView) {
    super(aView);
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    handleEvent(e);
  }

  @Override
  protected i getFeatureInfoContext(k_2 aView, p aLayer, int aX, int aY) {
    return i.b(aView, aLayer, aX, aY);
  }

  @Override
  protected void addFeatureInfoLayer(k_2 aView, m aModel) {
    // The label property may be null; the painter is then built without any property names.
    TLcdDataProperty labelProperty = GXYLabelPainterFactory.getDataModelLabelProperty(
        aModel.getModelDescriptor());

    l labelPainter = labelProperty == null ?
                               l.gBe().gBg() :
                               l.gBe().iC(new String[]{labelProperty.getName()}).gBg();
    aC pointStyle = aC.gEi()
                                                       .u(o.WRU)
                                                       .gEm();

    x styleGroup = x.gFj().h(new e[]{
        labelPainter,
        pointStyle
    }).gFm();

    // The model gets styleGroup under T.WJb, createStyler(false) under T.WJb and
    // createStyler(true) under T.WJc. R.WIQ visibility is switched on only when a label property
    // exists and either its name contains "name" in any case or its type is STRING_TYPE. For
    // example, "NAME" of integer type is visible, and "id" of integer type is hidden.
    A featureLayer = a
        .gzV()
        .jj(aModel)
        .B(T.WJb, styleGroup)
        .vI(false)
        .A(T.WJb, createStyler(false))
        .A(T.WJc, createStyler(true))
        .ayj();
    ((com.luciad.view.lightspeed.layer.o) featureLayer).setVisible(R.WIQ, labelProperty != null &&
        (labelProperty.getName().toLowerCase().contains("name") ||
        TLcdCoreDataTypes.STRING_TYPE.equals(labelProperty.getType())));
    // The layer reaches the view only after its visibility has been set.
    aView.d(featureLayer);
  }

  /**
   * Combines the selected or unselected icon style with the fill and line styles, in that order.
   * If fFillStyle were null, only the line style would be passed.
   */
  private com.luciad.view.lightspeed.k.c.m createStyler(boolean selected) {
    return LspStyleUtil.combinePointLineAndFill(
        selected ? fSelectedIconStyle : fIconStyle,
        fFillStyle == null ? Collections.singletonList(fLineStyle) : Arrays.asList(new e[]{fFillStyle, fLineStyle})
    );
  }

  @Override
  protected boolean isSelectControllerActive(k_2 aView) {
    // Returns true whatever the view.
    return true;
  }
}
