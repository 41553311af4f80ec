package com.seldelor.platform.model.topology.app.db;

import com.seldelor.platform.model.AttributeNotSetException;

public interface GenericDatabaseServer extends DatabaseServer {

  String getGenericType() throws AttributeNotSetException;
  void setGenericType(String genericType);
  boolean hasGenericType();
}
