package com.seldelor.platform.model.topology.app.j2ee;

public interface EJBModule extends J2EEModule {
}
