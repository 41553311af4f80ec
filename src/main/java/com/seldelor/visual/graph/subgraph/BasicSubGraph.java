package com.seldelor.visual.graph.subgraph;

import com.seldelor.visual.graph.GraphConstants;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;

import java.awt.geom.Rectangle2D;

/**
 * A grapher nested in a graph, drawn around its member nodes. When collapsed, links to its members
 * end at the graphic that stands for the whole subgraph.
 */
public class BasicSubGraph extends IlvGrapher {

	private boolean collapsed = false;

	private IlvGraphic collapsedGraphic = null;

	private double x = 0;

	private double y = 0;

	/**
	 * Places the subgraph, while it has no members, with its top left corner at the point given.
	 */
	public void moveTo(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * @return the area of the members, or, without members, the area where the subgraph was
	 *         placed
	 */
	@Override
	public Rectangle2D boundingBox() {
		if (getObjects(true).hasMoreElements()) {
			return super.boundingBox();
		}
		return new Rectangle2D.Double(x, y, GraphConstants.NODE_WIDTH + GraphConstants.NODE_SPACING / 2,
				GraphConstants.NODE_HEIGHT / 2);
	}

	public boolean isCollapsed() {
		return collapsed;
	}

	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
	}

	/**
	 * @return the graphic drawn for the subgraph while it is collapsed (the subgraph itself when
	 *         none was set)
	 */
	public IlvGraphic getCollapsedGraphic() {
		return collapsedGraphic == null ? this : collapsedGraphic;
	}

	public void setCollapsedGraphic(IlvGraphic graphic) {
		this.collapsedGraphic = graphic;
	}
}
