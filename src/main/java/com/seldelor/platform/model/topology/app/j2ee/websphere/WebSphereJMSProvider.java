/*
 * Describes a JMS provider resource read-only: its classpath and native path, and an external
 * initial context factory and provider URL.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereJMSProvider extends WebSphereJ2EEResource {

  String getClasspath() throws AttributeNotSetException;
  boolean hasClasspath();

  String getExternalInitialContextFactory() throws AttributeNotSetException;
  boolean hasExternalInitialContextFactory();

  String getExternalProviderURL() throws AttributeNotSetException;
  boolean hasExternalProviderURL();

  String getNativepath() throws AttributeNotSetException;
  boolean hasNativepath();
}
