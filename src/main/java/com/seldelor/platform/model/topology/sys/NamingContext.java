/*
 * Exposes a read-only int index and String value for a managed element, with no setters declared.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface NamingContext extends ManagedElement {

  int getIndex() throws AttributeNotSetException;
  boolean hasIndex();

  String getValue() throws AttributeNotSetException;
  boolean hasValue();
}
