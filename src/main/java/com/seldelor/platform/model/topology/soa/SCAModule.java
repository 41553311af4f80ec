/*
 * Marker subtype of SoftwareModule that declares no members of its own.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.topology.app.SoftwareModule;

public interface SCAModule extends SoftwareModule {
}
