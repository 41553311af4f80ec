/*
 * J2EEServer that is also a GenericElement. It adds a String generic type with a getter, a setter
 * and a has method.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.generic.GenericElement;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEServer
 */
public interface GenericJ2EEServer extends J2EEServer, GenericElement {

  String getGenericType() throws AttributeNotSetException;
  void setGenericType(String genericType);
  boolean hasGenericType();
}
