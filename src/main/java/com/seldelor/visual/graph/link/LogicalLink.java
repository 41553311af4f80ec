package com.seldelor.visual.graph.link;

import ilog.views.IlvGraphic;

/**
 * A link that stands for a logical dependency between components.
 */
public class LogicalLink extends SystemLink {

	public LogicalLink(IlvGraphic from, IlvGraphic to) {
		super(from, to);
	}
}
