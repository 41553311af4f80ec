/*
 * Declares the persisted model accessors for a configurable service's jar location and
 * native-library string. Each attribute has a getter that declares AttributeNotSetException, a
 * setter and a has-check.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBEISProvidersConfigurableService extends MBConfigurableService {

  String getJarsURL() throws AttributeNotSetException;
  void setJarsURL(String jarsURL);
  boolean hasJarsURL();

  String getNativeLibs() throws AttributeNotSetException;
  void setNativeLibs(String nativeLibs);
  boolean hasNativeLibs();
}
