package com.seldelor.visual.graph.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the graphs of the physical views: the network devices many links meet at (routers,
 * switches) in the top row, the systems connected to them in a grid below.
 */
public class PhysicalLayoutManager extends LayoutManager {

	@Override
	protected void layout(List<IlvGraphic> nodes, List<IlvLinkImage> links) {
		List<IlvGraphic> hubs = new ArrayList<IlvGraphic>();
		List<IlvGraphic> others = new ArrayList<IlvGraphic>();
		for (IlvGraphic n : nodes) {
			int count = 0;
			for (IlvLinkImage l : links) {
				if (l.getFrom() == n || l.getTo() == n) {
					count++;
				}
			}
			if (count > 1) {
				hubs.add(n);
			} else {
				others.add(n);
			}
		}
		double top = placeInRows(hubs, Math.max(1, hubs.size()), 0);
		placeInRows(others, squareColumns(others.size()), top);
	}
}
