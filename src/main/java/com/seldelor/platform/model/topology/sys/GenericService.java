/*
 * Joins Service with GenericElement and adds a String genericType, keyed on name per its doc tags,
 * mirroring GenericComputerSystem for services.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.generic.GenericElement;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Service
 * @collation.key 0="name"
 */
public interface GenericService extends Service, GenericElement {

  String getGenericType() throws AttributeNotSetException;
  void setGenericType(String genericType);
  boolean hasGenericType();
}
