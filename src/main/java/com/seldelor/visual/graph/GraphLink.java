package com.seldelor.visual.graph;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;

/**
 * A link of the graph data between two nodes (A and Z ends), with its type (one of the link
 * types of TopologyGraphModel), its label and how it is drawn.
 */
public class GraphLink {

	private final GraphLinkComponent component;

	public GraphLink(GraphLinkComponent component) {
		this.component = component;
	}

	public GraphLinkComponent getGraphLinkComponent() {
		return component;
	}

	/** @return the guid of the object at the start of the link */
	public Guid getAId() {
		return component.getFromNode();
	}

	/** @return the guid of the object at the end of the link */
	public Guid getZId() {
		return component.getToNode();
	}

	/** @return the guid of the link (its dependency or relationship), may be null */
	public Guid getId() {
		return component.getGuid();
	}

	public int getLinkType() {
		return component.getLinkType();
	}

	public boolean isLabelEditable() {
		return component.getLabelEditable();
	}

	public String getLabel() {
		return component.getLabel();
	}

	public String getTooltipLabel() {
		return component.getTooltip();
	}

	public boolean isBold() {
		return component.getBoldSetting();
	}
}
