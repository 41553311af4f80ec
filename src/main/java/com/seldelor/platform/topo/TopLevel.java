package com.seldelor.platform.topo;

import com.seldelor.platform.model.ModelObject;

/**
 * A topology node of its own that is none of the kinds with a place in the tree (a computer
 * system that has no usable address, for example).
 */
public class TopLevel extends AbstractTopoObject {

	public TopLevel(ModelObject obj) {
		super(obj);
	}
}
