package com.seldelor.visual.graph.link;

import ilog.views.IlvGraphic;

/**
 * A link that stands for an explicit relationship stored in the topology.
 */
public class ExplicitLink extends SystemLink {

	public ExplicitLink(IlvGraphic from, IlvGraphic to) {
		super(from, to);
	}
}
