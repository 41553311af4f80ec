/*
 * A ManagedElement that names a class type and carries an instance index, a Template and its
 * AttributeObject entries, which point back to it; it has getters and has-methods only.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ClassObject extends ManagedElement {

  AttributeObject[] getAttributeobject() throws AttributeNotSetException;
  boolean hasAttributeobject();

  String getClassTypeName() throws AttributeNotSetException;
  boolean hasClassTypeName();

  int getInstanceIndex() throws AttributeNotSetException;
  boolean hasInstanceIndex();

  Template getTemplate() throws AttributeNotSetException;
  boolean hasTemplate();
}
