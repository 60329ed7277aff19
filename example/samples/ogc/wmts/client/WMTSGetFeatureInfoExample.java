package samples.ogc.wmts.client;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.a;
import com.luciad.ogc.wmts.client.k;
import com.luciad.view.ALcdLayer;
import com.luciad.view.ALcdView;
import com.luciad.view.gxy.N;
import com.luciad.view.gxy.aS;
import com.luciad.view.lightspeed.k_2;
import com.luciad.view.lightspeed.layer.ILspLayerFactory;
import com.luciad.view.s;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;

import javax.swing.SwingUtilities;

import samples.ogc.wmts.client.common.WMTSGetFeatureInfoModelFactory;
import samples.ogc.wmts.client.gxy.GXYWMTSGetFeatureInfoMouseListener;
import samples.ogc.wmts.client.lightspeed.LspWMTSGetFeatureInfoMouseListener;
import stubs.wmts.WMTSServer;

/**
 * Does the host's part: serves a GeoJSON file with the WMTS server replacement, shows it as a WMTS
 * layer in a 2D and a lightspeed view, clicks both at each point and prints their layers.
 * Arguments: the GeoJSON file, then view points as x,y.
 */
public class WMTSGetFeatureInfoExample {

  public static void main(String[] aArgs) throws Exception {
    WMTSServer server = new WMTSServer(0, Path.of(aArgs[0]));
    a model = new a(new k("Places", true));
    model.addElement(new com.luciad.ogc.wmts.client.a(server.getAddress(), "places"));

    N gxyView = new N();
    gxyView.U(new aS(new a(new TLcdModelDescriptor("Background", "Background")), "Background"));
    gxyView.U(new aS(model, "Places"));
    gxyView.addMouseListener(new GXYWMTSGetFeatureInfoMouseListener(gxyView));
    k_2 lspView = new k_2();
    lspView.d(ServiceLoader.load(ILspLayerFactory.class).findFirst().orElseThrow().createLayer(model));
    lspView.addMouseListener(new LspWMTSGetFeatureInfoMouseListener(lspView));

    for (int i = 1; i < aArgs.length; i++) {
      String[] point = aArgs[i].split(",");
      for (ALcdView view : List.of(gxyView, lspView)) {
        // A Shift click clears the previous answer, whose selected objects would make a click be ignored.
        for (int modifiers : new int[]{InputEvent.SHIFT_DOWN_MASK, 0}) {
          view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_CLICKED, 0, modifiers, Integer.parseInt(point[0]),
                                            Integer.parseInt(point[1]), 1, false, MouseEvent.BUTTON1));
        }
        Thread.sleep(1000);
        System.out.println((view == gxyView ? "2D view" : "Lightspeed view") + " after a click at " + aArgs[i] + ", layers from bottom to top:");
        SwingUtilities.invokeAndWait(() -> view.getLayers().forEach(WMTSGetFeatureInfoExample::print));
      }
    }
    server.stop();
  }

  private static void print(s aLayer) {
    System.out.println("  " + aLayer.getLabel());
    if (WMTSGetFeatureInfoModelFactory.isGetFeatureInfoModel(aLayer.getModel())) {
      for (Object element : Collections.list(aLayer.getModel().elements())) {
        System.out.println("    " + ((TLcdDataObject) element).getValues() + (((ALcdLayer) aLayer).isSelected(element) ? ", selected" : ""));
      }
    }
  }
}
