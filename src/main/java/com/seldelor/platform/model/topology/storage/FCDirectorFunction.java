/*
 * Marker subtype of FCSwitchFunction that declares no members of its own.
 */
package com.seldelor.platform.model.topology.storage;

public interface FCDirectorFunction extends FCSwitchFunction {
}
