/*
 * A model object type for a running task's data, declaring no members of its own.
 */
package com.seldelor.platform.model.workflow;

import com.seldelor.platform.model.ModelObject;

public interface TaskRuntimeData extends ModelObject {
}
