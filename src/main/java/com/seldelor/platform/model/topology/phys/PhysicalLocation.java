package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.topology.core.ManagedSystemElement;

public interface PhysicalLocation extends ManagedSystemElement {
}
