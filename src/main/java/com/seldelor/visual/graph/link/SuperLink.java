package com.seldelor.visual.graph.link;

import ilog.views.IlvGraphic;

/**
 * A link that stands for a super path that stands for several links.
 */
public class SuperLink extends SystemLink {

	public SuperLink(IlvGraphic from, IlvGraphic to) {
		super(from, to);
	}
}
