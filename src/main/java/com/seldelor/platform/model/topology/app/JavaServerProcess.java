package com.seldelor.platform.model.topology.app;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.ServerProcess
 */
public interface JavaServerProcess extends ServerProcess {
}
