/*
 * A Task subtype adding no members; only its type sets it apart.
 */
package com.seldelor.platform.model.workflow;

public interface ParamTask extends Task {
}
