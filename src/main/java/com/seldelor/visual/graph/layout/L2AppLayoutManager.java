package com.seldelor.visual.graph.layout;

import com.seldelor.visual.graph.GraphConstants;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.List;

/**
 * Lays out the graphs that follow links level by level (an application down to its physical
 * infrastructure, a collection down to its members): each level is a row (north-south) or a
 * column (east-west).
 */
public class L2AppLayoutManager extends LayoutManager {

	private boolean northSouth = false;

	/**
	 * Levels go from top to bottom instead of from left to right.
	 */
	public void setNorthSouth() {
		northSouth = true;
	}

	@Override
	protected void layout(List<IlvGraphic> nodes, List<IlvLinkImage> links) {
		double step = GraphConstants.NODE_WIDTH + GraphConstants.NODE_SPACING;
		List<List<IlvGraphic>> levels = levels(nodes, links);
		for (int level = 0; level < levels.size(); level++) {
			List<IlvGraphic> row = levels.get(level);
			for (int i = 0; i < row.size(); i++) {
				if (northSouth) {
					place(row.get(i), i * step, level * step);
				} else {
					place(row.get(i), level * step, i * step);
				}
			}
		}
	}
}
