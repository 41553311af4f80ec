/*
 * Extends BindAddress with a custom path string and a custom type string, each with a getter, a
 * setter and a has check, plus a dynamic port allocation value.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.BindAddress
 */
public interface CustomBindAddress extends BindAddress {

  String getCustomPath() throws AttributeNotSetException;
  void setCustomPath(String customPath);
  boolean hasCustomPath();

  String getCustomType() throws AttributeNotSetException;
  void setCustomType(String customType);
  boolean hasCustomType();

  /**
   * Read-only at this level: only a getter and a has check are declared, with no setter.
   */
  int getDynamicPortAllocation() throws AttributeNotSetException;
  boolean hasDynamicPortAllocation();
}
