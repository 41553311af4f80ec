package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MBEISProvidersConfigurableService extends MBConfigurableService {

  String getJarsURL() throws AttributeNotSetException;
  void setJarsURL(String jarsURL);
  boolean hasJarsURL();

  String getNativeLibs() throws AttributeNotSetException;
  void setNativeLibs(String nativeLibs);
  boolean hasNativeLibs();
}
