package com.seldelor.platform.model.topology.app.j2ee;

public interface ConnectorModule extends J2EEModule {
}
