/*
 * Named constraint with an owner, an operand, a type code and a list of filters, each filter
 * carrying a query. Accessors are read-only getter and has-method pairs.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Constraint extends ModelObject {

  ConstraintFilter[] getFilters() throws AttributeNotSetException;
  boolean hasFilters();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getOperand() throws AttributeNotSetException;
  boolean hasOperand();

  String getOwner() throws AttributeNotSetException;
  boolean hasOwner();

  /**
   * The type is a boxed Integer, unlike the primitive int status fields elsewhere in this model.
   */
  Integer getType() throws AttributeNotSetException;
  boolean hasType();
}
