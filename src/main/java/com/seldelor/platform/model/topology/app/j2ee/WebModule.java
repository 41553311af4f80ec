package com.seldelor.platform.model.topology.app.j2ee;

public interface WebModule extends J2EEModule {
}
