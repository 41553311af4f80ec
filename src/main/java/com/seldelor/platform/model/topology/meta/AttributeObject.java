/*
 * A ManagedElement that describes one attribute by type name, unit and value, all Strings, and
 * points to its ClassObject, which lists these objects back. It has getters and has-methods only.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface AttributeObject extends ManagedElement {

  String getAttributeTypeName() throws AttributeNotSetException;
  boolean hasAttributeTypeName();

  String getAttributeTypeUnit() throws AttributeNotSetException;
  boolean hasAttributeTypeUnit();

  String getAttributeTypeValue() throws AttributeNotSetException;
  boolean hasAttributeTypeValue();

  ClassObject getClassobject() throws AttributeNotSetException;
  boolean hasClassobject();
}
