/*
 * Holds an ObjectClass parent and an array of ObjectAttribute name attributes, each with a getter,
 * a setter and a has-method.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface DisplayNameRule extends ModelObject {

  ObjectAttribute[] getNameAttributes() throws AttributeNotSetException;
  void setNameAttributes(ObjectAttribute[] nameAttributes);
  boolean hasNameAttributes();

  ObjectClass getParent() throws AttributeNotSetException;
  void setParent(ObjectClass parent);
  boolean hasParent();
}
