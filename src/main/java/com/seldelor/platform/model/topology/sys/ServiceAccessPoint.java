/*
 * Describes an endpoint through which software is reached: a bind address, a name, product and
 * vendor details, and the AppServer that provides it. Each has a getter, setter and has check. The
 * collation.key tag names bindAddress alone as entry 0, and the collation.table tag names SAP.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * @collation.persist true
 * @collation.table SAP
 * @collation.key 0="bindAddress"
 */
public interface ServiceAccessPoint extends ManagedSystemElement {

  BindAddress getBindAddress() throws AttributeNotSetException;
  void setBindAddress(BindAddress bindAddress);
  boolean hasBindAddress();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getProductName() throws AttributeNotSetException;
  void setProductName(String productName);
  boolean hasProductName();

  String getProductVersion() throws AttributeNotSetException;
  void setProductVersion(String productVersion);
  boolean hasProductVersion();

  /**
   * The provider is typed AppServer, not Service, even though Service is what holds arrays of
   * these access points.
   */
  AppServer getProvider() throws AttributeNotSetException;
  void setProvider(AppServer provider);
  boolean hasProvider();

  String getVendorName() throws AttributeNotSetException;
  void setVendorName(String vendorName);
  boolean hasVendorName();
}
