package com.seldelor.platform.model.topology.phys.physpkg;

public interface SystemBusCard extends Card {
}
