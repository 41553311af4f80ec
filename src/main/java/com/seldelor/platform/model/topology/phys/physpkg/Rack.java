package com.seldelor.platform.model.topology.phys.physpkg;

public interface Rack extends PhysicalFrame {
}
