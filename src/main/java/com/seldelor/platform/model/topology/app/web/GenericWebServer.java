package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;

public interface GenericWebServer extends WebServer {

  String getGenericType() throws AttributeNotSetException;
  void setGenericType(String genericType);
  boolean hasGenericType();
}
