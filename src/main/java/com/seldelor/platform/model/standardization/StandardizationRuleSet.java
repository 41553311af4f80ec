/*
 * A named collection of StandardizationRule entries, with a getter and has-method for the name and
 * for the rule array.
 */
package com.seldelor.platform.model.standardization;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface StandardizationRuleSet extends ModelObject {

  String getName() throws AttributeNotSetException;
  boolean hasName();

  StandardizationRule[] getStandardizationRules() throws AttributeNotSetException;
  boolean hasStandardizationRules();
}
