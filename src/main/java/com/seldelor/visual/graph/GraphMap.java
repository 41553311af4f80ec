package com.seldelor.visual.graph;

import com.seldelor.platform.model.Guid;

import ilog.views.IlvGraphic;

import java.util.HashMap;
import java.util.Map;

/**
 * The graphic drawn for each object of a graph, by the object's guid.
 */
public class GraphMap {

	private final Map<Guid, IlvGraphic> map = new HashMap<Guid, IlvGraphic>();

	public Map<Guid, IlvGraphic> getMap() {
		return map;
	}

	public void addGraph(Guid id, IlvGraphic graphic) {
		map.put(id, graphic);
	}

	/**
	 * @return the graphic of the object, or null
	 */
	public IlvGraphic getGraphic(Guid id) {
		return map.get(id);
	}
}
