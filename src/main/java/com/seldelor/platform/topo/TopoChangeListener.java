package com.seldelor.platform.topo;

/**
 * Told when objects are added to or removed from a loaded topology.
 */
public interface TopoChangeListener {

	public void added(TopoObject object);

	public void removed(TopoObject object);
}
