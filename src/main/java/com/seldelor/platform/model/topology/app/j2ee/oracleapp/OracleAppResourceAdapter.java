/*
 * Read-only description of a resource adapter as a J2EE component: type, version, class and spec
 * strings, two boolean flags and a state value. Each getter declares AttributeNotSetException
 * beside a boolean has method.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;

public interface OracleAppResourceAdapter extends J2EEComponent {

  String getAdapterType() throws AttributeNotSetException;
  boolean hasAdapterType();

  String getAdapterVersion() throws AttributeNotSetException;
  boolean hasAdapterVersion();

  String getEisType() throws AttributeNotSetException;
  boolean hasEisType();

  boolean getLicenseRequired() throws AttributeNotSetException;
  boolean hasLicenseRequired();

  boolean getReauthenticationSupport() throws AttributeNotSetException;
  boolean hasReauthenticationSupport();

  String getResourceAdapterClass() throws AttributeNotSetException;
  boolean hasResourceAdapterClass();

  String getSpecVersion() throws AttributeNotSetException;
  boolean hasSpecVersion();

  /**
   * A boxed Integer, unlike the primitive ints elsewhere, so unboxing a null result into an int
   * throws NullPointerException.
   */
  Integer getState() throws AttributeNotSetException;
  boolean hasState();
}
