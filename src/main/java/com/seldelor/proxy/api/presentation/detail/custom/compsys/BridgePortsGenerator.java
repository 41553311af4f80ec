/*
 * Overrides the inherited interface lookup to return the layer-2 interfaces attached to the Bridge
 * whose guid is csGuid. It queries the inherited topology manager for Bridge objects with that
 * guid, fetching their "interfaces" relation and, for each L2Interface, the fields named by
 * getL2InterfaceFields. Errors are logged at debug level, and the method returns whatever was
 * collected, as an array that is empty when nothing matched or the query failed.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.Bridge;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;

import java.util.LinkedList;
import java.util.List;

/**
 ** Port generator that collects the L2 interfaces of a Bridge.
 **/
public class BridgePortsGenerator extends UnitaryComputerSystemPortGenerator {

	/**
	 ** Don't DELETE, change, serialisation id or re-order anything in this class without reading and understanding Java docs for class java.io.Serializable
	 **/
	private static final long serialVersionUID = 1L;
	private static final transient Logger logger = LogFactory.getLogger("BridgePortsGenerator");

	

	@Override
	protected L2Interface[] getInterfacesForCS(Guid csGuid) {
		logger.debug("BridgePortsGenerator:getInterfacesForCS profiler start for guid " + csGuid);
		Profiler profiler = null;
			profiler = new Profiler(1);
	
		// Interfaces from every matching bridge are appended here in iteration order.
		List<L2Interface> ret = new LinkedList<L2Interface>();

		try {
			Iterable<Bridge> bridges = getTopologyManager().find(Bridge.class, null, false,
									FetchGroups.create(
											FetchGroups.create(L2Interface.class, getL2InterfaceFields()),
											new String[] { "interfaces" }), 
							"guid_==\"", csGuid, '"');
			for (Bridge b : bridges) {
				 // The hasInterfaces check avoids reading an interfaces attribute that was never
				 // set.
				 if (b.hasInterfaces()) {
				     for (L2Interface l2 : b.getInterfaces()) {
				    	 logger.debug("BridgePortsGenerator:getInterfacesForCS found cs L2I : " + l2);
					     ret.add(l2);
				     }
				}
			}
		}
		
		catch (Exception e) {
			// Failures are logged only at debug level, and the interfaces already collected are
			// still returned.
			logger.debug(e);
		}

			// Stats are recorded under this method's label whether the query succeeded or failed.
			profiler.collectStats("BridgePortsGenerator:getInterfacesForCS");
	
		return ret.toArray(new L2Interface[ret.size()]);
	}
}
