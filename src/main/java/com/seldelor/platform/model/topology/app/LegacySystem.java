package com.seldelor.platform.model.topology.app;

public interface LegacySystem extends GenericAppServer {
}
