package com.seldelor.visual.graph.link;

import ilog.views.IlvGraphic;

/**
 * A link that stands for a network connection (layer 2 or layer 3) or a containment.
 */
public class ConnectivityLink extends SystemLink {

	public ConnectivityLink(IlvGraphic from, IlvGraphic to) {
		super(from, to);
	}
}
