/*
 * Finds the computer systems joined to the current object by affinity links. getSourceRelated and
 * getTargetRelated both delegate to getRelatedObjects with a side flag. That method asks
 * CustomAffinityLinkFinderImpl for the links around id in the affinity_topology view, keeps links
 * that have id on the chosen end, and loads the node at the other end through the topology
 * manager. getRelated gives no undirected list, and the inherited id, version and serverMediator
 * must be set before any call.
 */
package com.seldelor.proxy.viewmgr.relationships.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.finder.CustomAffinityLinkFinderImpl;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class AffinityFinder extends CustomFinder {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger(AffinityFinder.class);

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.viewmgr.relationships.data.CustomFinder#getSourceRelated()
	 */
	@Override
	public List<ModelObject> getSourceRelated() {
		return getRelatedObjects(true);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.viewmgr.relationships.data.CustomFinder#getTargetRelated()
	 */
	@Override
	public List<ModelObject> getTargetRelated() {
		return getRelatedObjects(false);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.viewmgr.relationships.data.CustomFinder#getRelated()
	 */
	@Override
	public List<ModelObject> getRelated() {
		// Affinity rows are only listed by direction, so the undirected list is always a new empty
		// list.
		return new ArrayList<ModelObject>();
	}

	/**
	 * This method will get the systems linked by affinity to this object,
	 * on the target side if isSource is set, otherwise on the source side.
	 * @return
	 */
	private List<ModelObject> getRelatedObjects(boolean isSource) {
		List<ModelObject> components = new ArrayList<ModelObject>();
		TopologyManager topoMgr = getTopologyManager();
		
		new CustomAffinityLinkFinderImpl();
		// Single-element list holding id, passed to the link finder alongside id itself.
		final ArrayList<Guid> guids = new ArrayList<Guid>(1);
		guids.add(id);
		try {
			ViewDescriptor vd = new ViewDescriptor("affinity_topology", version,id);
			Collection<? extends GraphLinkComponent> links = 
				CustomAffinityLinkFinderImpl.findAffinityRelatedLinks(id, guids, serverMediator, version, null, null, vd);
			
			// A null or empty link collection leaves components empty.
			if (links != null && !links.isEmpty()) {
				Iterator<? extends GraphLinkComponent> it = links.iterator();
				if (isSource) {
					while (it.hasNext()) {
						GraphLinkComponent link = it.next();
						// Only links leaving id count here: for a link A->B where id is A, B is
						// loaded, while a link B->A is ignored.
						if (link.getFromNode() != null) {
							if (link.getFromNode().equals(id)) {
								Guid toGuid = link.getToNode();
								if (link.getToNode() != null)
								{
									// Each lookup has its own try, so a failing guid is logged and
									// skipped while the remaining links are still processed; an
									// object that is not a ComputerSystem fails the cast and is
									// skipped the same way.
									try {
										ComputerSystem cs = (ComputerSystem) topoMgr.getObjectByGuid(toGuid, true, null);
										components.add(cs);
									} catch (Exception ex) {
										logger.error(ex);
									}
								}
							}
						}
					}
				} else {
					// Mirror case: only links arriving at id count, and the from node of each is
					// loaded.
					while (it.hasNext()) {
						GraphLinkComponent link = it.next();
						if (link.getToNode() != null) {
							if (link.getToNode().equals(id)) {
								Guid fromGuid = link.getFromNode();
								if (link.getFromNode() != null)
								{
									try {
										ComputerSystem cs = (ComputerSystem) topoMgr.getObjectByGuid(fromGuid, true, null);
										components.add(cs);
									} catch (Exception ex) {
										logger.error(ex);
									}
								}
							}
						}
					}					
				}
			}	
		} catch (Exception ex) {
			// Failures while building the descriptor or finding links are logged, and the list
			// built so far is returned.
			logger.error(ex);
		}
		return components;
	}

}
