package com.seldelor.visual.graph.link;

import ilog.views.IlvGraphic;

/**
 * A link that stands for a service dependency, one way or both ways.
 */
public class ServiceLink extends SystemLink {

	private final boolean bidirectional;

	public ServiceLink(IlvGraphic from, IlvGraphic to) {
		this(from, to, false);
	}

	/**
	 * @param bidirectional whether each end depends on the other
	 */
	public ServiceLink(IlvGraphic from, IlvGraphic to, boolean bidirectional) {
		super(from, to);
		this.bidirectional = bidirectional;
	}

	public boolean isBidirectional() {
		return bidirectional;
	}
}
