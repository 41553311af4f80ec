package com.ibm.cdb.topomgr.topobuilder.agents.serviceinfrastructure;

import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.customCollection.Node;

/**
 * A custom collection with the nodes read for it by CustomCollectionTool.wrap.
 */
public class CustomCollectionWrapper {

	private final CustomCollection collection;
	private final Node[] nodes;

	CustomCollectionWrapper(CustomCollection collection, Node[] nodes) {
		this.collection = collection;
		this.nodes = nodes;
	}

	/**
	 * @return true when the nodes were read (wrap was asked for them)
	 */
	public boolean hasNodes() {
		return nodes != null;
	}

	public Node[] getNodes() {
		return nodes;
	}
}
