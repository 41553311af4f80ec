package com.seldelor.visual.graph;

import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;

/**
 * A node of the graph data: the view component of the object it stands for.
 */
public class GraphNode {

	private final GraphNodeComponent component;

	public GraphNode(GraphNodeComponent component) {
		this.component = component;
	}

	public GraphNodeComponent getGraphNodeComponent() {
		return component;
	}
}
