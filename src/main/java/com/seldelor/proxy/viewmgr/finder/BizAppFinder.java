/*
 * Loads the nodes and paths stored under one view's referring component from the topology manager
 * and turns them into graph nodes and graph links. Each finder runs a single query filtered on the
 * parent guid. The results go through a TreeSet ordered by the string form of each guid, which
 * gives a stable order. For links, each path's source and target node guids are replaced by the
 * source guid recorded on those nodes, which are fetched one at a time and cached per call.
 */
package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.platform.model.topology.customCollection.Path;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.viewmgr.GroupData;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Finder, which uses the topology manager to retrieve CMDB objects.
 */
public class BizAppFinder {
	private static final Logger log = LogFactory.getLogger( BizAppFinder.class );

	/**
	 * Names the Node attributes that findAllNodes passes as its fetch plan: the node guid plus the
	 * source-side fields.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCHPLAN_NODE = FetchGroups.create(Node.class, new String[] { "guid", "sourceClassName", "sourceCollationType", "sourceCollationSubType", "sourceDisplayName", "sourceGuid",
		"sourceVirtualType", "sourceHierarchyType", "sourceHierarchyDomain" });

	/**
	 * Fetch plan for path queries: the path guid and the two endpoint node guids, which are the
	 * only Path attributes findAllLinks reads.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCHPLAN_PATH = FetchGroups.create(Path.class, new String[] { "guid", "targetNodeGuid", "sourceNodeGuid" });

	/**
	 * Queries the topology manager for all nodes with the given view id and converts the result into
	 * GraphNodeComponent objects.
	 */
	public static Collection<GraphNodeComponent> findAllNodes(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		long begin = System.currentTimeMillis();
		log.debug("findAllNodes()");
		Guid guid = viewDesc.getReferringComponentId();
		TopologyManager tm = serverMediator.getTopologyManager(version);
		// Selects nodes whose parent node guid equals the view's referring component id, with the
		// guid placed between double quotes in the filter text.
		List<Node> nodes = tm.find(Node.class, null, true, FETCHPLAN_NODE, "parentNode_.guid_ == \"" + guid + '"');
		// manual ordering by guid
		SortedSet<Node> sortedNodes = sort(nodes);
		nodes = null;
		List<GraphNodeComponent> result = ViewManagerUtil.convertToGraphNodes(sortedNodes, hideIfNotLinked, viewDesc);
		long end = System.currentTimeMillis();
		log.debug("findAllNodes() executed in " + (end - begin) + " ms");
		return result;
	}

	/**
	 * Queries the topology manager for all paths with the given view id and converts the result into
	 * GraphLinkComponent objects.
	 */
	public static List<GraphLinkComponent> findAllLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List<GroupData> nodeGroups, ViewDescriptor viewDesc) throws Exception {
		long begin = System.currentTimeMillis();
		log.debug("findAllLinks()");
		Guid guid = viewDesc.getReferringComponentId();
		TopologyManager tm = serverMediator.getTopologyManager(version);
		List<Path> paths = tm.find(Path.class, null, true, FETCHPLAN_PATH, "parentPath_.guid_ == \"" + guid + '"');
		// manual ordering by guid
		SortedSet<Path> sortedPaths = sort(paths);
		paths = null;

		List<GraphLinkComponent> links = new ArrayList<GraphLinkComponent>();
		// Maps node guid to source guid for this call only, so a node shared by several paths is
		// fetched once.
		Map<Guid, Guid> nodeToCIMap = new HashMap<Guid, Guid>();
		for (Path path : sortedPaths) {
			Guid source = extractNodeGuid(tm, nodeToCIMap, path.getSourceNodeGuid());
			Guid target = extractNodeGuid(tm, nodeToCIMap, path.getTargetNodeGuid());
			log.debug("Creating link source=" + source + ", target=" + target);
			links.add(ViewManagerUtil.convertToGraphLink(source, target, 2, viewDesc, null, path.getGuid(), null));
		}
		long end = System.currentTimeMillis();
		log.debug("findAllLinks() executed in " + (end - begin) + " ms");
		return links;
	}

	private static Guid extractNodeGuid(TopologyManager tm, Map<Guid, Guid> nodeToCIMap, Guid nodeGuid) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException, AttributeNotSetException {
		// The node is fetched only on a cache miss, and only its sourceGuid attribute is
		// requested.
		if(! nodeToCIMap.containsKey(nodeGuid)) {
			Node node = (Node)tm.getObjectByGuid(nodeGuid, FetchGroups.create(Node.class, "sourceGuid"));
			// A node without a source guid is not cached, so the map lookup below returns null for
			// it and a later path naming the same node fetches it again.
			if(node.hasSourceGuid()) {
				nodeToCIMap.put(nodeGuid, node.getSourceGuid());
				return node.getSourceGuid();
			}
		}
		return nodeToCIMap.get(nodeGuid);
	}

	private static <T extends ModelObject> SortedSet<T> sort(Collection<T> list) {
		SortedSet<T> sortedNodes = new TreeSet<T>(new GuidComparator());
		sortedNodes.addAll(list);
		return sortedNodes;
	}

	/**
	 * Orders model objects by comparing their guid strings lexicographically, so a guid string
	 * starting with "3" sorts before one starting with "a". A missing guid is rethrown as
	 * IllegalArgumentException, which escapes from sort and then from the public finder.
	 */
	private static class GuidComparator implements Comparator<ModelObject> {
		GuidComparator() {}

		@Override
		public int compare(ModelObject o1, ModelObject o2) {
			try {
				String guid1 = o1.getGuid().toString();
				String guid2 = o2.getGuid().toString();
				return guid1.compareTo(guid2);
			} catch (AttributeNotSetException e) {
				throw new IllegalArgumentException("guid not set", e);
			}
		}
	}
}
