package com.seldelor.visual.graph.layout;

import com.seldelor.visual.graph.subgraph.BasicSubGraph;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the bus graphs: the subnets in the top row, the systems in a grid below.
 */
public class SubnetLayoutManager extends LayoutManager {

	@Override
	protected void layout(List<IlvGraphic> nodes, List<IlvLinkImage> links) {
		List<IlvGraphic> subnets = new ArrayList<IlvGraphic>();
		List<IlvGraphic> systems = new ArrayList<IlvGraphic>();
		for (IlvGraphic n : nodes) {
			if (n instanceof BasicSubGraph) {
				subnets.add(n);
			} else {
				systems.add(n);
			}
		}
		double top = placeInRows(subnets, Math.max(1, subnets.size()), 0);
		placeInRows(systems, squareColumns(systems.size()), top);
	}
}
