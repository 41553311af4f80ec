package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="managedSystemName"
 */
public interface PhysicalLocation extends ManagedSystemElement {
}
