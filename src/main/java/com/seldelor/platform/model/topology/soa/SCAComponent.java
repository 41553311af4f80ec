/*
 * Marker subtype of SoftwareComponent that declares no members of its own.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.topology.sys.SoftwareComponent;

public interface SCAComponent extends SoftwareComponent {
}
