package com.seldelor.platform.model.topology.phys.physcomp;

public interface PhysicalMedia extends PhysicalComponent {
}
