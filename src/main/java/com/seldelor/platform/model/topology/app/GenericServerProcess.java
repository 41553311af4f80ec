package com.seldelor.platform.model.topology.app;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.GenericAppServer
 */
public interface GenericServerProcess extends GenericAppServer {
}
