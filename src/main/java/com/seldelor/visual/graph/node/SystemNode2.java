package com.seldelor.visual.graph.node;

import com.seldelor.visual.graph.GraphConstants;

import ilog.views.IlvGraphic;

import java.awt.geom.Rectangle2D;

/**
 * The node drawn for an object of a topology graph: the object's name and kind, where the node
 * is placed, and whether the object is a placeholder (known only by reference).
 */
public class SystemNode2 extends IlvGraphic {

	private final String name;

	private final String type;

	private boolean placeholder = false;

	private double x = 0;

	private double y = 0;

	/**
	 * @param name name shown under the node
	 * @param type kind of the node (the simple name of the object's model class)
	 */
	public SystemNode2(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public boolean isPlaceholder() {
		return placeholder;
	}

	public void setPlaceholder(boolean placeholder) {
		this.placeholder = placeholder;
	}

	/**
	 * Places the node with its top left corner at the point given.
	 */
	public void moveTo(double x, double y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public Rectangle2D boundingBox() {
		return new Rectangle2D.Double(x, y, GraphConstants.NODE_WIDTH, GraphConstants.NODE_HEIGHT);
	}

	public String toString() {
		return type + ": " + name;
	}
}
