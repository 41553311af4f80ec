package com.seldelor.platform.model.topology.phys.physcomp;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia
 */
public interface PhysicalTape extends PhysicalMedia {
}
