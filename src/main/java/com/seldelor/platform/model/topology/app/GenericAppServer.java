package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;

public interface GenericAppServer extends AppServer {

  String getGenericType() throws AttributeNotSetException;
  void setGenericType(String genericType);
  boolean hasGenericType();
}
