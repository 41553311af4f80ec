/*
 * Lists members of a CICS plex chosen by relationship key. getRelated loads the plex for id and
 * filters its CICSRegions array by the exact model interface of each region. The directional lists
 * are always empty.
 */
package com.seldelor.proxy.viewmgr.relationships.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.CICSPlex;
import com.seldelor.platform.model.topology.sys.zOS.CICSRegion;
import com.seldelor.platform.model.topology.sys.zOS.CICSRegionGroup;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.List;

public class CICSPlexRegionFinder extends CustomFinder {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger(CICSPlexRegionFinder.class);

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

	/**
	 * Returns the CICS region groups or the plain CICS regions of the plex,
	 * depending on the relationship key.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List getRelated() {
		List components = new ArrayList();
		
		TopologyManager topoMgr = getTopologyManager();
		try {
			if (topoMgr != null) {
				CICSPlex plex = (CICSPlex) topoMgr.getObjectByGuid(id, null);
				if (plex != null && plex.hasCICSRegions()) {
					CICSRegion[] regions = plex.getCICSRegions();
					// relationshipKey must be set beforehand; any key other than the group label
					// selects plain regions.
					boolean matchGrp = relationshipKey.equals("rel_label_CICSRegionGroups");
					for (CICSRegion reg : regions) {
						Class<?> regCls = InterfaceIntrospector.getModelObjectInterface(reg);
						// The match is on the exact interface, not on assignability, so a
						// CICSRegionGroup is never listed as a plain region, and a region whose
						// interface is any other subtype appears in neither list.
						if ((matchGrp && regCls.equals(CICSRegionGroup.class)) ||
								(!matchGrp && regCls.equals(CICSRegion.class))	) {
							components.add(reg);
						}
					}
				}
			}
		}catch (Exception e) {
			// A missing topology manager gives an empty list; an id that is not a plex fails the
			// cast, and errors are printed and logged before the partial list is returned.
			e.printStackTrace();
			logger.debug(e);
		}
				
		return components;
	}
	
}
