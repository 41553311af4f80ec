package com.seldelor.proxy.viewmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.proxy.viewmgr.meta.ViewMeta;
import com.seldelor.proxy.viewmgr.meta.ViewType;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * ViewMetaLoader run from its main reads the view definitions named by the shipped manifest
 * (meta/resources/View_Meta_Manifest.MF) and the container-module mappings; the views of the
 * global context and each definition by name and type are then at hand.
 */
public class ViewMetaLoaderTest {

  @Test
  public void mainLoadsTheShippedViewDefinitions() throws Exception {
    // main exits the JVM with 1 if loading fails.
    ViewMetaLoader.main(new String[0]);

    List<Hashtable<String, Object>> global = ViewMetaLoader.getAllGlobalContextViews();
    assertEquals(7, global.size());
    assertEquals("NavTreePhysical", global.get(0).get("name"));
    assertEquals(1, global.get(0).get("type"));

    ViewMeta graph = ViewMetaLoader.getViewMeta("Physical Infrastructure Topology", 2);
    assertEquals(ViewType.GRAPH, graph.getViewType());
    assertEquals(2, graph.getGraphViewMeta().getNodeGroups().size());
    assertEquals(1, graph.getGraphViewMeta().getLinkGroups().size());

    ViewMeta tree = ViewMetaLoader.getViewMeta("NavTreeComponents", 1);
    assertEquals(ViewType.TREE, tree.getViewType());
    // A node-centered view of any object uses the one NodeCenteredTopology definition.
    assertEquals("NodeCenteredTopology", ViewMetaLoader.getViewMeta("NodeCenteredTopology.1234", 2).getViewName());

    Map<String, List<Map<Integer, String>>> modules = ViewMetaLoader.getContainerToModuleMap();
    List<Map<Integer, String>> appServerModules = modules.get(AppServer.class.getName());
    assertNotNull(appServerModules);
    assertEquals("getModules", appServerModules.get(0).get(ViewMetaLoader.MODULE_GETTER));
    assertEquals("hasModules", appServerModules.get(0).get(ViewMetaLoader.MODULE_EXISTENCE_CHECKER));
    assertTrue(modules.size() >= 1);
  }
}
