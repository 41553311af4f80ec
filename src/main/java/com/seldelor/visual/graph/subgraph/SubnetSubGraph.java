package com.seldelor.visual.graph.subgraph;

import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;

/**
 * The subgraph of an IP subnet in a bus graph: the systems of the subnet are drawn inside it.
 */
public class SubnetSubGraph extends BasicSubGraph {

	private final String name;

	private GraphNodeComponent component;

	/**
	 * @param name name of the subnet
	 */
	public SubnetSubGraph(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Sets a property of the subgraph itself (the container of the subnet's members).
	 */
	public void setPropertyOfContainer(String key, Object value) {
		setProperty(key, value);
	}

	public GraphNodeComponent getComponent() {
		return component;
	}

	public void setComponent(GraphNodeComponent component) {
		this.component = component;
	}
}
