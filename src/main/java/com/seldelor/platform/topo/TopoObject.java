package com.seldelor.platform.topo;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

/**
 * A node of the topology tree: a model object with the name it is shown under.
 */
public interface TopoObject {

	public String getName();

	public Guid getGuid();

	public ModelObject getModelObject();
}
