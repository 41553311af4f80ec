/*
 * A model object type for a task's data, declaring no members of its own.
 */
package com.seldelor.platform.model.workflow;

import com.seldelor.platform.model.ModelObject;

public interface TaskData extends ModelObject {
}
