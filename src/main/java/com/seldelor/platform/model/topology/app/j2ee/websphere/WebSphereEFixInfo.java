/*
 * Records one fix installed on a server as a read-write element, keyed in the javadoc by EFixId
 * and linked to its server through getParent.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="EFixId"
 */
public interface WebSphereEFixInfo extends ManagedSystemElement {

  /**
   * The build date is kept as a plain String that nothing here parses, so comparing dates means
   * parsing in the caller.
   */
  String getBuildDate() throws AttributeNotSetException;
  void setBuildDate(String buildDate);
  boolean hasBuildDate();

  String getBuildVersion() throws AttributeNotSetException;
  void setBuildVersion(String buildVersion);
  boolean hasBuildVersion();

  String getComponentName() throws AttributeNotSetException;
  void setComponentName(String componentName);
  boolean hasComponentName();

  String getEFixId() throws AttributeNotSetException;
  void setEFixId(String eFixId);
  boolean hasEFixId();

  /**
   * Typed as WebSphereServer, so a fix can belong to a deployment manager as well, since that
   * extends the server type.
   */
  WebSphereServer getParent() throws AttributeNotSetException;
  void setParent(WebSphereServer parent);
  boolean hasParent();

  String getShortDescription() throws AttributeNotSetException;
  void setShortDescription(String shortDescription);
  boolean hasShortDescription();
}
