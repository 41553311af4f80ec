/*
 * A marker subtype of ModelObject that adds no members of its own.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.ModelObject;

public interface LogicalElement extends ModelObject {
}
