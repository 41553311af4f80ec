/*
 * Adds one optional link to an ApacheWebContainer; check hasContainer before getContainer, which
 * is declared to throw AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebServer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.web.WebServer
 */
public interface ApacheServer extends WebServer {

  ApacheWebContainer getContainer() throws AttributeNotSetException;
  void setContainer(ApacheWebContainer container);
  boolean hasContainer();
}
