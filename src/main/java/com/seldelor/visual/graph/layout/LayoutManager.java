package com.seldelor.visual.graph.layout;

import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.graph.node.SystemNode2;
import com.seldelor.visual.graph.subgraph.BasicSubGraph;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Places the nodes of a topology graph. Subclasses decide the arrangement; this class holds the
 * grapher laid out and the helpers they share.
 */
public abstract class LayoutManager {

	protected IlvGrapher topGrapher = null;

	/**
	 * Places the nodes of the grapher; the grapher becomes the top grapher.
	 */
	public void organizeGrapher(IlvGrapher grapher) {
		topGrapher = grapher;
		layout(getNodes(grapher), getLinks(grapher));
	}

	/**
	 * @param nodes the nodes of the grapher, in the order they were added
	 * @param links the links of the grapher
	 */
	protected abstract void layout(List<IlvGraphic> nodes, List<IlvLinkImage> links);

	/**
	 * @return the grapher laid out last
	 */
	public IlvGrapher getTopGrapher() {
		return topGrapher;
	}

	/**
	 * Forgets the grapher laid out.
	 */
	public void cleanUp() {
		topGrapher = null;
	}

	protected static List<IlvGraphic> getNodes(IlvGrapher grapher) {
		List<IlvGraphic> nodes = new ArrayList<IlvGraphic>();
		IlvGraphicEnumeration e = grapher.getObjects(true);
		while (e.hasMoreElements()) {
			IlvGraphic g = e.nextElement();
			if (!(g instanceof IlvLinkImage)) {
				nodes.add(g);
			}
		}
		return nodes;
	}

	protected static List<IlvLinkImage> getLinks(IlvGrapher grapher) {
		List<IlvLinkImage> links = new ArrayList<IlvLinkImage>();
		IlvGraphicEnumeration e = grapher.getObjects(true);
		while (e.hasMoreElements()) {
			IlvGraphic g = e.nextElement();
			if (g instanceof IlvLinkImage) {
				links.add((IlvLinkImage) g);
			}
		}
		return links;
	}

	/**
	 * Places a node with its top left corner at the point given.
	 */
	protected static void place(IlvGraphic node, double x, double y) {
		if (node instanceof SystemNode2) {
			((SystemNode2) node).moveTo(x, y);
		} else if (node instanceof BasicSubGraph) {
			((BasicSubGraph) node).moveTo(x, y);
		}
	}

	/**
	 * Places the nodes row by row, the given number to a row, starting at the given height.
	 *
	 * @return the height below the last row
	 */
	protected static double placeInRows(List<IlvGraphic> nodes, int perRow, double top) {
		double step = GraphConstants.NODE_WIDTH + GraphConstants.NODE_SPACING;
		int columns = Math.max(1, perRow);
		for (int i = 0; i < nodes.size(); i++) {
			place(nodes.get(i), (i % columns) * step, top + (i / columns) * step);
		}
		int rows = (nodes.size() + columns - 1) / columns;
		return top + rows * step;
	}

	/**
	 * @return about as many columns as rows for the given number of nodes
	 */
	protected static int squareColumns(int count) {
		return Math.max(1, (int) Math.ceil(Math.sqrt(count)));
	}

	/**
	 * Sorts the nodes into levels along the links: nodes no link leads to first, then the nodes
	 * their links lead to, and so on; nodes in cycles only go to the first level not yet reached.
	 */
	protected static List<List<IlvGraphic>> levels(List<IlvGraphic> nodes, List<IlvLinkImage> links) {
		Map<IlvGraphic, Integer> incoming = new HashMap<IlvGraphic, Integer>();
		for (IlvGraphic n : nodes) {
			incoming.put(n, 0);
		}
		for (IlvLinkImage l : links) {
			if (incoming.containsKey(l.getTo())) {
				incoming.put(l.getTo(), incoming.get(l.getTo()) + 1);
			}
		}
		Map<IlvGraphic, Integer> level = new HashMap<IlvGraphic, Integer>();
		List<IlvGraphic> current = new ArrayList<IlvGraphic>();
		for (IlvGraphic n : nodes) {
			if (incoming.get(n) == 0) {
				current.add(n);
				level.put(n, 0);
			}
		}
		if (current.isEmpty() && !nodes.isEmpty()) {
			current.add(nodes.get(0));
			level.put(nodes.get(0), 0);
		}
		List<List<IlvGraphic>> result = new ArrayList<List<IlvGraphic>>();
		while (!current.isEmpty()) {
			result.add(current);
			List<IlvGraphic> next = new ArrayList<IlvGraphic>();
			for (IlvLinkImage l : links) {
				if (current.contains(l.getFrom()) && incoming.containsKey(l.getTo()) && !level.containsKey(l.getTo())) {
					level.put(l.getTo(), result.size());
					next.add(l.getTo());
				}
			}
			current = next;
		}
		List<IlvGraphic> rest = new ArrayList<IlvGraphic>();
		for (IlvGraphic n : nodes) {
			if (!level.containsKey(n)) {
				rest.add(n);
			}
		}
		if (!rest.isEmpty()) {
			result.add(rest);
		}
		return result;
	}
}
