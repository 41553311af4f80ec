/*
 * Declares no members; it is ApacheServer under a distinct type name.
 */
package com.seldelor.platform.model.topology.app.web.ibm;

import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;

public interface IBMHTTPServer extends ApacheServer {
}
