/*
 * A single name and String value pair stored in a ParamMap node.
 */
package com.seldelor.platform.model.provision.runtime;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ParamValue extends ModelObject {

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getValue() throws AttributeNotSetException;
  boolean hasValue();
}
