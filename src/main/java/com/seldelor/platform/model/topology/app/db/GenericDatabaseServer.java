/*
 * Models a database server that is also a generic element, adding a generic type string; its key
 * tag uses name alone, and its base tag names DatabaseServer.
 */
package com.seldelor.platform.model.topology.app.db;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.generic.GenericElement;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.db.DatabaseServer
 * @collation.key 0="name"
 */
public interface GenericDatabaseServer extends DatabaseServer, GenericElement {

  String getGenericType() throws AttributeNotSetException;
  void setGenericType(String genericType);
  boolean hasGenericType();
}
