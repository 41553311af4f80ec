/*
 * Describes a firewall as a VipFunction with a filter name, major and minor numbers, module state,
 * product and version info. All of these are read-only here, because every attribute has only a
 * getter and a has check.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.vip.VipFunction;

public interface Firewall extends VipFunction {

  String getFwFilterName() throws AttributeNotSetException;
  boolean hasFwFilterName();

  int getFwMajor() throws AttributeNotSetException;
  boolean hasFwMajor();

  int getFwMinor() throws AttributeNotSetException;
  boolean hasFwMinor();

  String getFwModuleState() throws AttributeNotSetException;
  boolean hasFwModuleState();

  String getFwProduct() throws AttributeNotSetException;
  boolean hasFwProduct();

  String getFwVersionInfo() throws AttributeNotSetException;
  boolean hasFwVersionInfo();
}
