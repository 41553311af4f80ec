/*
 * Base for the Sun SPARC tables; it gives subclasses one query for the virtual systems hosted on
 * the system whose guid is id. getVirtualSystems lazily creates a topology manager from version
 * and session and caches it in the instance. It then runs a filtered find for ComputerSystem
 * objects, loaded with the caller's fetch group. It returns null when the manager cannot be
 * obtained or the query throws, so callers must check for null.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.util.Collection;
import java.util.Map;

/** Base Topology Generator for Sun SPARC virtual system tables **/
public abstract class SunSPARCUnitaryBaseGenerator extends CustomTableGenerator
{
	private TopologyManager topologyManager = null;

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger(SunSPARCUnitaryBaseGenerator.class);

	/**
	 * Retrieves from a SunSPARCUnitarySystem object all its virtual systems of the given type.
	 */
	protected Collection<ComputerSystem> getVirtualSystems(String virtualType, Iterable<Map.Entry<Class<? extends ModelObject>,Iterable<String>>> fechGroup)
	{
		Collection<ComputerSystem> hosts = null;
		try
		{
			try
			{
				if (topologyManager == null)
				{
					topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
				}
			}
			catch (Exception e)
			{
				logger.error(e);
				return null;
			}

			// Matches systems whose hostSystem guid is id and whose functions include one named
			// virtualType, such as "Zone"; Fu is declared as a variable in the next call.
			String filterString = "hostSystem_.guid_==\"" + id + "\" && functions_.contains(Fu) && Fu.name_ == \"" + virtualType + "\"";
			hosts = topologyManager.find(ComputerSystem.class, "com.seldelor.topomgr.jdo.topology.sys.FunctionJdo Fu",true,fechGroup, filterString);

		}
		catch (Exception e)
		{
			logger.error(e);
		}

		return hosts;
	}
}
