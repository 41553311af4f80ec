/*
 * Relates FC switches and computer systems in both directions. getRelated loads the object for id
 * and asks FCSwitchStorageSubSystemFinder, using serverMediator and version, either for the
 * systems attached to that switch or for the switches attached to that system. The directional
 * lists are always empty.
 */
package com.seldelor.proxy.viewmgr.relationships.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.proxy.viewmgr.finder.FCSwitchStorageSubSystemFinder;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.List;

public class FCSwitchFinder extends CustomFinder {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger(FCSwitchFinder.class);

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.viewmgr.relationships.data.CustomFinder#getSourceRelated()
	 */
	@Override
	public List<ModelObject> getSourceRelated() {
		return new ArrayList<ModelObject>();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.viewmgr.relationships.data.CustomFinder#getTargetRelated()
	 */
	@Override
	public List<ModelObject> getTargetRelated() {
		return new ArrayList<ModelObject>();
	}

	@Override
	public List<ModelObject> getRelated() {
		return getRelatedObjects();
	}

	/**
	 * For an FC switch this method gets the connected computer systems,
	 * for any other computer system the connected FC switches.
	 * @return
	 */
	private List<ModelObject> getRelatedObjects() {
		List<ModelObject> components = new ArrayList<ModelObject>();
		TopologyManager topoMgr = getTopologyManager();
		try {
			ModelObject modelObject = topoMgr.getObjectByGuid(id, null);
			// An id that does not resolve, or is not a ComputerSystem, yields an empty list.
			if(modelObject instanceof ComputerSystem) {
				// The switch test is nested inside the computer system test, so it is reached only
				// for switches that are ComputerSystems; testing FCSwitch first keeps a switch
				// from being treated as an ordinary system.
				if(modelObject instanceof FCSwitch) {
					List<ComputerSystem> comSys = FCSwitchStorageSubSystemFinder.findComputerSystemsConnectedToFCSwitch(serverMediator, version, (FCSwitch)modelObject);
					components.addAll(comSys);
				}
				else {
					List<FCSwitch> fcSwitches = FCSwitchStorageSubSystemFinder.findFCSwitchesConnectedToComputerSystem(serverMediator, version, (ComputerSystem)modelObject);
					components.addAll(fcSwitches);
				}
			}
		} catch (Exception e) {
			// Any failure is logged and an empty list is returned, since addAll is the last step
			// of each branch.
			logger.error(e);
		}
		return components;

	}

}
