/*
 * Describes a JMS destination resource read-only. It carries its JNDI name, provider and
 * properties, plus expiry, priority and persistence as Strings.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereJMSDestination extends WebSphereJ2EEResource {

  String getCategory() throws AttributeNotSetException;
  boolean hasCategory();

  String getExpiry() throws AttributeNotSetException;
  boolean hasExpiry();

  String getJNDIName() throws AttributeNotSetException;
  boolean hasJNDIName();

  String getMessagePriority() throws AttributeNotSetException;
  boolean hasMessagePriority();

  String getPersistence() throws AttributeNotSetException;
  boolean hasPersistence();

  WebSphereJMSProvider getProvider() throws AttributeNotSetException;
  boolean hasProvider();

  WebSphereJ2EEResourceProperty[] getResourceProperties() throws AttributeNotSetException;
  boolean hasResourceProperties();

  /**
   * Numeric counterparts of getExpiry and getMessagePriority are separate int attributes, and
   * nothing here says which one applies when both are set.
   */
  int getSpecifiedExpiry() throws AttributeNotSetException;
  boolean hasSpecifiedExpiry();

  int getSpecifiedPriority() throws AttributeNotSetException;
  boolean hasSpecifiedPriority();
}
