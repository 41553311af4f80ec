package com.seldelor.visual.graph.link;

import ilog.views.IlvGraphic;

/**
 * A link that stands for the membership of a node in a cluster.
 */
public class ClusterLink extends SystemLink {

	public ClusterLink(IlvGraphic from, IlvGraphic to) {
		super(from, to);
	}
}
