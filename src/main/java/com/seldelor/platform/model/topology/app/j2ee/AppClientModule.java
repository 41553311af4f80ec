/*
 * Marker subtype of J2EEModule that adds no members of its own.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface AppClientModule extends J2EEModule {
}
