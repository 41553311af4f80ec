/*
 * Tree of parameter values in which each node has a name, an owner and an owner type, its own
 * ParamValue array and child ParamMap nodes. Reading the whole map therefore means recursing
 * through getChildren.
 */
package com.seldelor.platform.model.provision.runtime;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ParamMap extends ModelObject {

  ParamMap[] getChildren() throws AttributeNotSetException;
  boolean hasChildren();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getOwner() throws AttributeNotSetException;
  boolean hasOwner();

  String getOwnerType() throws AttributeNotSetException;
  boolean hasOwnerType();

  ParamValue[] getValues() throws AttributeNotSetException;
  boolean hasValues();
}
