package com.seldelor.visual.graph.util;

import ilog.views.IlvGraphic;

/**
 * What GraphUtil works out for an object: the kind of node, the graphic drawn for it in a graph
 * (when one was asked), the layer it goes to and the icon of its tree node.
 */
public class NodeInfo {

	private String name;

	private IlvGraphic node;

	private int layer;

	private String treeIcon;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public IlvGraphic getNode() {
		return node;
	}

	public void setNode(IlvGraphic node) {
		this.node = node;
	}

	public int getLayer() {
		return layer;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public String getTreeIcon() {
		return treeIcon;
	}

	public void setTreeIcon(String treeIcon) {
		this.treeIcon = treeIcon;
	}
}
