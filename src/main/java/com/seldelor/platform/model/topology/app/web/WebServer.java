package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.topology.app.AppServer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 */
public interface WebServer extends AppServer {
}
