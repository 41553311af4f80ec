/*
 * An AppServer that is also a GenericElement and adds a String genericType. Unlike its AppServer
 * base, its Javadoc keys it by name alone.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.generic.GenericElement;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 * @collation.key 0="name"
 */
public interface GenericAppServer extends AppServer, GenericElement {

  String getGenericType() throws AttributeNotSetException;
  void setGenericType(String genericType);
  boolean hasGenericType();
}
