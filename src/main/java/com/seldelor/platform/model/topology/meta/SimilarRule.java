/*
 * Declares a rule that links an ObjectClass parent to an array of name attributes and an int
 * priority; ObjectClass in turn holds SimilarRule arrays, so the two types refer to each other.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface SimilarRule extends ModelObject {

  ObjectAttribute[] getNameAttributes() throws AttributeNotSetException;
  void setNameAttributes(ObjectAttribute[] nameAttributes);
  boolean hasNameAttributes();

  ObjectClass getParent() throws AttributeNotSetException;
  void setParent(ObjectClass parent);
  boolean hasParent();

  int getRulePriority() throws AttributeNotSetException;
  void setRulePriority(int rulePriority);
  boolean hasRulePriority();
}
