/*
 * Permission subtype that declares nothing of its own beyond Permission.
 */
package com.seldelor.platform.model.topology.process;

public interface RuntimePermission extends Permission {
}
