/*
 * Marker subtype of Permission that adds no members of its own.
 */
package com.seldelor.platform.model.topology.process;

public interface DataPermission extends Permission {
}
