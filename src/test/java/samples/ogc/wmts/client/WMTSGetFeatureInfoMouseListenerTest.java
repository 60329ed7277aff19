/*
 * Exercises the GetFeatureInfo mouse listeners against a WMTS server replacement serving the
 * features.json resource, started once per class. Before each test, a plain click at (100, 50)
 * must add an info layer to a 2D view that holds the Places WMTS layer under an empty Roads layer.
 * The tests then check the info layer's place, features and selection, and what removes it.
 */
package samples.ogc.wmts.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.a;
import com.luciad.ogc.wmts.client.k;
import com.luciad.view.ALcdView;
import com.luciad.view.gxy.N;
import com.luciad.view.gxy.aS;
import com.luciad.view.lightspeed.k_2;
import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.o;
import com.luciad.view.s;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import samples.ogc.wmts.client.gxy.GXYWMTSGetFeatureInfoMouseListener;
import samples.ogc.wmts.client.lightspeed.LspWMTSGetFeatureInfoMouseListener;
import stubs.wmts.WMTSServer;

class WMTSGetFeatureInfoMouseListenerTest {

  private static WMTSServer sServer;

  private final N fView = new N();
  /**
   * Instance fields can use sServer because JUnit runs the static BeforeAll method before it
   * creates each test instance.
   */
  private final aS fWMTSLayer = new aS(wmtsModel(sServer.getAddress()), "Places");
  private final GXYWMTSGetFeatureInfoMouseListener fListener = new GXYWMTSGetFeatureInfoMouseListener(fView);

  @BeforeAll
  static void startServer() throws Exception {
    sServer = new WMTSServer(0, Path.of(WMTSGetFeatureInfoMouseListenerTest.class.getResource("/features.json").toURI()));
  }

  @AfterAll
  static void stopServer() {
    sServer.stop();
  }

  @BeforeEach
  void clickOnTwoFeatures() throws Exception {
    fView.U(fWMTSLayer);
    fView.U(new aS(new a(new TLcdModelDescriptor("Roads", "Roads")), "Roads"));
    fView.addMouseListener(fListener);
    click(fView, 100, 50, 0);
    // Three layers means the info layer has joined the WMTS and Roads layers.
    await(() -> fView.getLayers().size() == 3);
  }

  @Test
  void gxyClickShowsTheFeaturesSelectedAboveTheQueriedLayer() {
    s infoLayer = fView.getLayers().get(1);
    // The info layer sits just above the queried layer, under Roads.
    assertSame(fWMTSLayer, fView.getLayers().get(0));
    assertEquals("Places Info", infoLayer.getLabel());
    assertEquals(List.of("Alpha", "Beta"), names(infoLayer));
    assertEquals(2, infoLayer.getSelectionCount());
  }

  @Test
  void shiftClickRemovesTheInfoLayer() throws Exception {
    // A Shift click at the same point takes the info layer away, leaving two layers.
    click(fView, 100, 50, InputEvent.SHIFT_DOWN_MASK);
    await(() -> fView.getLayers().size() == 2);
  }

  @Test
  void removingTheQueriedLayerRemovesTheInfoLayer() throws Exception {
    // No await follows: the info layer must already be gone once the removal has run on the event
    // thread.
    SwingUtilities.invokeAndWait(() -> fView.removeLayer(fWMTSLayer));
    assertEquals(1, fView.getLayers().size());
  }

  @Test
  void selectionChangeInTheInfoLayerRemovesIt() throws Exception {
    s infoLayer = fView.getLayers().get(1);
    // Changing the info layer's own selection must remove it.
    SwingUtilities.invokeAndWait(() -> infoLayer.selectObject(infoLayer.getModel().elements().nextElement(), false, 0));
    assertFalse(fView.getLayers().contains(infoLayer));
  }

  @Test
  void queryWithoutFeaturesRemovesTheInfoLayer() throws Exception {
    // No feature lies at (400, 20), so the earlier info layer goes and none replaces it.
    fListener.queryGetFeatureInfo(400, 20);
    await(() -> fView.getLayers().size() == 2);
  }

  @Test
  void failingLayerIsSkipped() throws Exception {
    int closedPort;
    // Binding port 0 and closing the socket yields a port on which nothing listens, so requests to
    // the Down layer fail.
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    fView.U(new aS(wmtsModel("http://localhost:" + closedPort + "/wmts"), "Down"));
    fListener.queryGetFeatureInfo(300, 200);
    // Index 1 must come to hold the single nameless Places feature at (300, 200), so the
    // unreachable layer did not block the answer.
    await(() -> names(fView.getLayers().get(1)).equals(Collections.singletonList(null)));
  }

  @Test
  void lightspeedClickShowsLabelsOnlyForNameOrStringProperties() throws Exception {
    assertTrue(lightspeedInfoLayer(100, 50).isVisible(R.WIQ));
    assertFalse(lightspeedInfoLayer(300, 200).isVisible(R.WIQ));
  }

  /**
   * A new lightspeed view per call keeps the two points apart; every returned feature must be
   * selected.
   */
  private static o lightspeedInfoLayer(int aX, int aY) throws Exception {
    k_2 view = new k_2();
    view.d(new o(wmtsModel(sServer.getAddress()), "Places"));
    view.addMouseListener(new LspWMTSGetFeatureInfoMouseListener(view));
    click(view, aX, aY, 0);
    await(() -> view.getLayers().size() == 2);
    o infoLayer = (o) view.getLayers().get(1);
    assertEquals(names(infoLayer).size(), infoLayer.getSelectionCount());
    return infoLayer;
  }

  private static a wmtsModel(String aServerAddress) {
    a model = new a(new k("Places", true));
    model.addElement(new com.luciad.ogc.wmts.client.a(aServerAddress, "places"));
    return model;
  }

  private static List<?> names(s aLayer) {
    return Collections.list(aLayer.getModel().elements()).stream()
        .map(element -> ((TLcdDataObject) element).getValues().get("name"))
        .collect(Collectors.toList());
  }

  private static void click(ALcdView aView, int aX, int aY, int aModifiers) {
    aView.dispatchEvent(new MouseEvent(aView, MouseEvent.MOUSE_CLICKED, 0, aModifiers, aX, aY, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Polls up to 100 times at 50 ms, about five seconds, reading the condition on the event thread,
   * where the layers change.
   */
  private static void await(BooleanSupplier aCondition) throws Exception {
    boolean[] met = new boolean[1];
    for (int i = 0; i < 100 && !met[0]; i++) {
      Thread.sleep(50);
      SwingUtilities.invokeAndWait(() -> met[0] = aCondition.getAsBoolean());
    }
    assertTrue(met[0]);
  }
}
