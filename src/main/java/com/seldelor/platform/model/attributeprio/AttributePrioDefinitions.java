/*
 * Persisted model type with three string attributes. Per the key tag it is keyed by prioClassName
 * together with prioAttributeName, and each attribute has a getter, a setter and a has-check.
 */
package com.seldelor.platform.model.attributeprio;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.table ATTRPRIODEF
 * @collation.key 0="prioClassName,prioAttributeName"
 */
public interface AttributePrioDefinitions extends ModelObject {

  String getPrioAttributeName() throws AttributeNotSetException;
  void setPrioAttributeName(String prioAttributeName);
  boolean hasPrioAttributeName();

  String getPrioClassName() throws AttributeNotSetException;
  void setPrioClassName(String prioClassName);
  boolean hasPrioClassName();

  /**
   * priorityString is the one attribute that is not part of the key.
   */
  String getPriorityString() throws AttributeNotSetException;
  void setPriorityString(String priorityString);
  boolean hasPriorityString();
}
