/*
 * One rule pairing an allowable value with a replacement value, both strings; a
 * StandardizationRuleSet groups these rules.
 */
package com.seldelor.platform.model.standardization;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface StandardizationRule extends ModelObject {

  String getAllowableValue() throws AttributeNotSetException;
  boolean hasAllowableValue();

  String getReplacementValue() throws AttributeNotSetException;
  boolean hasReplacementValue();
}
