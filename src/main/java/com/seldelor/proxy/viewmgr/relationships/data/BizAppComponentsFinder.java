/*
 * Lists the business application collections that contain the current configuration item.
 * getRelated queries the Node objects whose sourceGuid matches id and follows each node's parent.
 * It keeps parents whose hierarchy type is BusinessApplication, adding each collection once. The
 * directional lists are always empty, and setValues stores the context that getRelated reads, so
 * it must be called first.
 */
package com.seldelor.proxy.viewmgr.relationships.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.BaseCollectionHierarchyType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BizAppComponentsFinder extends CustomFinder {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger(BizAppComponentsFinder.class);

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

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.viewmgr.relationships.data.CustomFinder#getRelated()
	 */
	@Override
	public List<ModelObject> getRelated() {
		
		List<ModelObject> data = new ArrayList<ModelObject>();
		Set<Guid> processedBusinessApplications = new HashSet<Guid>();
		try
		{
			// The fetch plan loads only guid, displayName and hierarchyType for collections and
			// guid, sourceGuid and parent for nodes, which is enough to test each parent's
			// hierarchy type.
			@SuppressWarnings("rawtypes")
			final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCHPLAN_NODE = 
						FetchGroups.create(FetchGroups.create(CustomCollection.class, new String[] {"guid","displayName", "hierarchyType"}), Node.class, new String[] {"guid", "sourceGuid","parent"});

			// The filter is a query string with id embedded in quotes, so it matches the nodes
			// whose sourceGuid_ equals the item's guid text.
			List<Node> nodes = (List<Node>) getTopologyManager().find(Node.class, null, false, false, FETCHPLAN_NODE, new Object[] {
					"sourceGuid_ == \"" + id + "\"" 
			});
						
			logger.debug("CustomCollection for CI="+id+"=> " + (nodes!=null ? nodes.size() : "null")+" nodes");
			if(nodes !=null) {
				for(Node node : nodes)
				{
					// getHierarchyType is only read when hasHierarchyType is true, so parents
					// without a hierarchy type are skipped before the comparison.
					if(node.getParent().hasHierarchyType() && node.getParent().getHierarchyType().equals(BaseCollectionHierarchyType.BusinessApplication.toString())) {
						logger.trace("CustomCollection for CI="+id+"=>" + node.getParent().getGuid()); //$NON-NLS-1$
						CustomCollection collection = (CustomCollection) node.getParent();
						// One item can appear as several nodes of the same collection, and the
						// guid set keeps each collection once; for example, nodes in A, A and B
						// give [A, B] in first-seen order.
						if(!processedBusinessApplications.contains((collection.getGuid())))
						{
							processedBusinessApplications.add(collection.getGuid());
							data.add(collection);
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			// Any failure, such as a node without a parent, ends the loop; it is logged and the
			// collections found so far are returned.
			logger.debug(e);
			logger.error(e.toString());
		}

		logger.debug("CustomCollection for CI="+id+"=> returning " + data.size()+" rows"); //$NON-NLS-1$
		return data;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.viewmgr.relationships.data.CustomFinder#setValues(com.seldelor.platform.mediator.ServerMediator, com.seldelor.platform.model.Guid, java.lang.String, long, com.seldelor.securitymgr.client.SessionContext)
	 */
	@Override
	public void setValues(ServerMediator serverMediator, Guid id,
			String relationshipKey, long version, SessionContext session) {
		// Copies every argument into the fields inherited from CustomFinder, which getRelated
		// reads.
		this.id = id;
		this.version = version;
		this.session = session;
		this.relationshipKey = relationshipKey;
		this.serverMediator = serverMediator;
		
	}

}
