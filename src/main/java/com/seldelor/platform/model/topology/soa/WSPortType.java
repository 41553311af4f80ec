/*
 * Marker subtype of Interface that declares no members of its own.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.topology.process.Interface;

public interface WSPortType extends Interface {
}
