/*
 * Marker subtype of ManagedElement that declares no attributes of its own.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.topology.core.ManagedElement;

public interface Partner extends ManagedElement {
}
