/*
 * Declares the metadata of one user-data attribute: a name and a type with setters, plus a mapped
 * name that is read-only here, offering only get and has.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface UserDataAttributeMeta extends ModelObject {

  String getAttrName() throws AttributeNotSetException;
  void setAttrName(String attrName);
  boolean hasAttrName();

  String getAttrType() throws AttributeNotSetException;
  void setAttrType(String attrType);
  boolean hasAttrType();

  String getMappedAttrName() throws AttributeNotSetException;
  boolean hasMappedAttrName();
}
