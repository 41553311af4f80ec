/*
 * Marker subtype of ServiceAccessPoint that declares no members of its own.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

public interface SCAEntryPoint extends ServiceAccessPoint {
}
