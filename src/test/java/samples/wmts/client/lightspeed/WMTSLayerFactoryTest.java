/*
 * Checks the first ILspLayerFactory found through ServiceLoader on a model tree and on a non-WMTS
 * model, and checks WMTSSingleLayerFactory's icons and its refusal of tree models.
 */
package samples.wmts.client.lightspeed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.luciad.gui.C;
import com.luciad.gui.aa;
import com.luciad.model.A;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.a;
import com.luciad.ogc.wmts.client.k;
import com.luciad.view.lightspeed.layer.ILspLayerFactory;
import com.luciad.view.lightspeed.layer.TLspLayerTreeNode;
import com.luciad.view.s;

import java.util.List;
import java.util.ServiceLoader;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class WMTSLayerFactoryTest {

  @Test
  void serviceFactoryShowsOnlyTheFirstLayerOfATreeModel() {
    ILspLayerFactory factory = ServiceLoader.load(ILspLayerFactory.class).findFirst().orElseThrow();
    A tree = new A(new k("Maps", true));
    for (String name : List.of("Roads", "Rivers", "Cities")) {
      tree.addModel(new a(new k(name, true)));
    }

    TLspLayerTreeNode node = (TLspLayerTreeNode) factory.createLayer(tree);

    // Of the three child models only the first gets a visible layer.
    assertEquals(List.of(true, false, false), node.getLayers().stream().map(s::isVisible).collect(Collectors.toList()));
    // A model without a WMTS descriptor gets no layer.
    assertNull(factory.createLayer(new a(new TLcdModelDescriptor("Roads", "Roads"))));
  }

  @Test
  void singleFactoryMarksFailedLayersAndRefusesTreeModels() {
    WMTSSingleLayerFactory factory = new WMTSSingleLayerFactory();

    // A descriptor built with true gives an aa icon, one built with false a C icon, which the test
    // name calls marking a failed layer.
    assertInstanceOf(aa.class, factory.createLayer(new a(new k("Roads", true))).getIcon());
    assertInstanceOf(C.class, factory.createLayer(new a(new k("Roads", false))).getIcon());
    // A tree is refused even though its descriptor is a WMTS one.
    assertFalse(factory.canCreateLayers(new A(new k("Maps", true))));
  }
}
