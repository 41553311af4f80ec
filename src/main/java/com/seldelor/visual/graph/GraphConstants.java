package com.seldelor.visual.graph;

import java.awt.Color;

/**
 * Constants of the topology graphs: colours and the sizes and spacing of their nodes.
 */
public class GraphConstants {

	/** Background of the graph views */
	public static final Color GENERAL_BACKGROUND_COLOR = Color.white;

	/** Size of a node */
	public static final double NODE_WIDTH = 48;
	public static final double NODE_HEIGHT = 48;

	/** Space between two nodes */
	public static final double NODE_SPACING = 40;

	/** Layer the nodes of a graph are added to (links use the lower layers) */
	public static final int NODE_LAYER = 10;

	private GraphConstants() {
	}
}
