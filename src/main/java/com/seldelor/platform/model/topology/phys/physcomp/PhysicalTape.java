package com.seldelor.platform.model.topology.phys.physcomp;

public interface PhysicalTape extends PhysicalMedia {
}
