package com.seldelor.visual.graph.link;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

/**
 * A link of a topology graph between two nodes: its link type (one of the link types of
 * TopologyGraphModel), its label and port text, and how it is drawn.
 */
public class SystemLink extends IlvLinkImage {

	private int linkType;

	private boolean editable = false;

	private String label;

	private String port;

	private boolean bold = false;

	public SystemLink(IlvGraphic from, IlvGraphic to) {
		super(from, to, true);
	}

	public int getLinkType() {
		return linkType;
	}

	public void setLinkType(int linkType) {
		this.linkType = linkType;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getPort() {
		return port;
	}

	/**
	 * @param port text of the port (or tooltip) of the link
	 */
	public void setPort(String port) {
		this.port = port;
	}

	public boolean isBold() {
		return bold;
	}

	/**
	 * Draws the link bold.
	 */
	public void setBold() {
		this.bold = true;
	}
}
