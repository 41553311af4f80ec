/*
 * Describes an installed product on a host, with a product name, version, vendor and installed
 * location; its collation key pairs host with scopedId, both declared here.
 */
package com.seldelor.platform.model.topology.simple;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="host,scopedId"
 */
public interface SSoftwareInstallation extends ManagedSystemElement {

  ModelObject getContextObject() throws AttributeNotSetException;
  void setContextObject(ModelObject contextObject);
  boolean hasContextObject();

  /**
   * SComputerSystem declares no array of installations, so this reference is the only direct link
   * between the two in these declarations.
   */
  SComputerSystem getHost() throws AttributeNotSetException;
  void setHost(SComputerSystem host);
  boolean hasHost();

  String getInstalledLocation() throws AttributeNotSetException;
  void setInstalledLocation(String installedLocation);
  boolean hasInstalledLocation();

  String getProductName() throws AttributeNotSetException;
  void setProductName(String productName);
  boolean hasProductName();

  String getProductVersion() throws AttributeNotSetException;
  void setProductVersion(String productVersion);
  boolean hasProductVersion();

  String getScopedId() throws AttributeNotSetException;
  void setScopedId(String scopedId);
  boolean hasScopedId();

  /**
   * Reverse of SSoftwareServer.getSoftwareInstallation, declared as a separate attribute with its
   * own setter.
   */
  SSoftwareServer[] getServerInstances() throws AttributeNotSetException;
  void setServerInstances(SSoftwareServer[] serverInstances);
  boolean hasServerInstances();

  String getVendor() throws AttributeNotSetException;
  void setVendor(String vendor);
  boolean hasVendor();
}
