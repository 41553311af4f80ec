/*
 * Binds one StandardizationRuleSet to an object name and an attribute name. Both names are plain
 * strings rather than typed references.
 */
package com.seldelor.platform.model.standardization;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface StandardizationRuleSetMap extends ModelObject {

  String getAttribute() throws AttributeNotSetException;
  boolean hasAttribute();

  String getObject() throws AttributeNotSetException;
  boolean hasObject();

  StandardizationRuleSet getStandardizationRuleSet() throws AttributeNotSetException;
  boolean hasStandardizationRuleSet();
}
