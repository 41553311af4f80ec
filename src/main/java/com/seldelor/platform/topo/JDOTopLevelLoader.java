package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;

import javax.jdo.PersistenceManager;

/**
 * Loads, as top-level nodes, the stored computer systems that the computer loader left out of the
 * topology (those without a usable address), so every system is still reachable by guid.
 */
class JDOTopLevelLoader extends JDOAbstractLoader {

	private static final Logger LOG = LogFactory.getLogger(JDOTopLevelLoader.class);

	private final Topology topology_;

	JDOTopLevelLoader(Topology topology) {
		topology_ = topology;
	}

	void load() {
		LOG.debug("Loading top levels");
		PersistenceManager pm = getPersistenceManager();
		int count = 0;
		try {
			for (ComputerSystem sys : query(pm, ComputerSystemJdo.class, null)) {
				try {
					if (topology_.lookup(sys) == null && topology_.lookupByID(sys.getGuid()) == null) {
						topology_.addTopLevel(new TopLevel(sys));
						count++;
					}
				} catch (Exception e) {
					LOG.debug("Skipping top level " + sys, e);
				}
			}
		} catch (LoaderException e) {
			LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.40"), e);
		}
		LOG.debug("Loaded " + count + " top levels");
	}
}
