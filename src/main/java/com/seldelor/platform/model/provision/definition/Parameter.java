/*
 * A named parameter whose value is a String. It is tagged with an owner and an owner type, and
 * carries int codes for its value type and query context.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Parameter extends ModelObject {

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getOwner() throws AttributeNotSetException;
  boolean hasOwner();

  String getOwnerType() throws AttributeNotSetException;
  boolean hasOwnerType();

  int getQueryContext() throws AttributeNotSetException;
  boolean hasQueryContext();

  /**
   * The value is always typed as a String; valueType is the separate int code that travels with
   * it.
   */
  String getValue() throws AttributeNotSetException;
  boolean hasValue();

  int getValueType() throws AttributeNotSetException;
  boolean hasValueType();
}
