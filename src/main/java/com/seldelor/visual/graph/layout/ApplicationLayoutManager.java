package com.seldelor.visual.graph.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.List;

/**
 * Lays out the graphs of the software views: the nodes in a square grid, in the order of the
 * view's node groups.
 */
public class ApplicationLayoutManager extends LayoutManager {

	@Override
	protected void layout(List<IlvGraphic> nodes, List<IlvLinkImage> links) {
		placeInRows(nodes, squareColumns(nodes.size()), 0);
	}
}
