package com.seldelor.platform.model.topology.app;

public interface ServerProcess extends AppServer {
}
