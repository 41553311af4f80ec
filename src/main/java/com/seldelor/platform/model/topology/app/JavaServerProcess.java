package com.seldelor.platform.model.topology.app;

public interface JavaServerProcess extends ServerProcess {
}
