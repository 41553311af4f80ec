package com.seldelor.platform.topo;

/**
 * Told when the stored model changes.
 */
public interface ModelChangeListener {

	public void modelObjectAdded(ModelChangeEvent evt);

	public void modelObjectChanged(ModelChangeEvent evt);

	public void modelObjectRemoved(ModelChangeEvent evt);
}
