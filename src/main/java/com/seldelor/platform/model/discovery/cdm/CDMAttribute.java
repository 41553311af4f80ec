/*
 * Named ManagedElement whose one own attribute is a settable name; CDMQuery holds arrays of these.
 */
package com.seldelor.platform.model.discovery.cdm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface CDMAttribute extends ManagedElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();
}
