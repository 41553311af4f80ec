/*
 * Extends AppServerCluster with a String genericType and is keyed by name, not by the base's
 * port-and-ip key. The getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServerCluster
 * @collation.key 0="name"
 */
public interface GenericAppServerCluster extends AppServerCluster {

  String getGenericType() throws AttributeNotSetException;
  void setGenericType(String genericType);
  boolean hasGenericType();
}
