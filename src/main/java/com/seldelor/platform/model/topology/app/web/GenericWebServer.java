/*
 * Describes a persisted web server that is also a generic element, adding only a free-form
 * genericType string; the collation key is name alone.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.generic.GenericElement;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.web.WebServer
 * @collation.key 0="name"
 */
public interface GenericWebServer extends WebServer, GenericElement {

  String getGenericType() throws AttributeNotSetException;
  void setGenericType(String genericType);
  boolean hasGenericType();
}
