package com.ibm.cdb.topomgr.topobuilder.agents.serviceinfrastructure;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.TopologyManager;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Reads the members of a custom collection: the nodes whose parent is the collection.
 */
public class CustomCollectionTool {

	private static final Node[] NO_NODES = new Node[0];

	/**
	 * The nodes of the collection, read from the topology manager.
	 *
	 * @param collection the collection
	 * @param tm the topology manager of the collection's version
	 * @param fetchGroups what to fetch of the nodes, or null for the default
	 * @return the nodes, empty when the collection has none
	 */
	public static Node[] getNodes(CustomCollection collection, TopologyManager tm,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			throws AttributeNotSetException, AuthorizationException, InvalidParameterException, RemoteException {
		return getNodes(collection, tm, false, fetchGroups);
	}

	private static Node[] getNodes(CustomCollection collection, TopologyManager tm, boolean deep,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			throws AttributeNotSetException, AuthorizationException, InvalidParameterException, RemoteException {
		List<Node> nodes = tm.find(Node.class, null, deep, fetchGroups,
				"parent_.guid_ == \"" + collection.getGuid() + '"');
		if (nodes == null || nodes.isEmpty()) {
			return NO_NODES;
		}
		return nodes.toArray(new Node[nodes.size()]);
	}

	/**
	 * Wraps the collection together with its nodes.
	 *
	 * @param collection the collection
	 * @param withNodes true reads the nodes of the collection; false leaves the wrapper without
	 *        nodes
	 * @param deep true reads the nodes deep
	 * @param tm the topology manager of the collection's version
	 * @param fetchGroups what to fetch of the nodes, or null for the default
	 */
	public static CustomCollectionWrapper wrap(CustomCollection collection, boolean withNodes, boolean deep,
			TopologyManager tm, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			throws AttributeNotSetException, AuthorizationException, InvalidParameterException, RemoteException {
		Node[] nodes = withNodes ? getNodes(collection, tm, deep, fetchGroups) : null;
		return new CustomCollectionWrapper(collection, nodes);
	}
}
