package com.seldelor.platform.model.topology.phys.physcomp;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent
 */
public interface PhysicalMedia extends PhysicalComponent {
}
