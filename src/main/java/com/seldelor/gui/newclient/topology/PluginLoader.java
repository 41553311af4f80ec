package com.seldelor.gui.newclient.topology;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/**
 * Finds the topology graphs of the plug-ins on the client's class path: every jar naming an
 * implementation in META-INF/services/com.seldelor.gui.newclient.topology.PluginTopologyGraph.
 * They are looked up once.
 */
public class PluginLoader {

  private static Logger logger = LogFactory.getSimpleLogger("PluginLoader");

  private static PluginTopologyGraph[] graphs = null;

  private PluginLoader() {
  }

  public static synchronized PluginTopologyGraph[] getPluginTopologyGraphs() {
    if (graphs == null) {
      List<PluginTopologyGraph> found = new ArrayList<PluginTopologyGraph>();
      Iterator<PluginTopologyGraph> it = ServiceLoader.load(PluginTopologyGraph.class).iterator();
      while (true) {
        try {
          if (!it.hasNext()) {
            break;
          }
          found.add(it.next());
        } catch (ServiceConfigurationError e) {
          // A broken plug-in is left out; the others still load.
          logger.error(e.toString(), e);
        }
      }
      graphs = found.toArray(new PluginTopologyGraph[found.size()]);
    }
    return graphs;
  }
}
