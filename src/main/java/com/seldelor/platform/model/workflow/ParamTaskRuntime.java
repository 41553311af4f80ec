/*
 * A TaskRuntime subtype adding no members; only its type sets it apart.
 */
package com.seldelor.platform.model.workflow;

public interface ParamTaskRuntime extends TaskRuntime {
}
