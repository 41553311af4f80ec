/*
 * Declares a named user-data definition that groups UserDataAttributeMeta entries with a category
 * and a global name, each read through a getter that may throw AttributeNotSetException and a
 * has-check.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface UserDataMeta extends ModelObject {

  UserDataAttributeMeta[] getAttrMeta() throws AttributeNotSetException;
  void setAttrMeta(UserDataAttributeMeta[] attrMeta);
  boolean hasAttrMeta();

  String getCategory() throws AttributeNotSetException;
  void setCategory(String category);
  boolean hasCategory();

  String getGlobalName() throws AttributeNotSetException;
  void setGlobalName(String globalName);
  boolean hasGlobalName();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();
}
