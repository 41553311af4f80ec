package com.seldelor.platform.model.topology.app;

public interface GenericServerProcess extends GenericAppServer {
}
