/*
 * Holds a single query string, one entry of a Constraint's filter array.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ConstraintFilter extends ModelObject {

  String getQuery() throws AttributeNotSetException;
  boolean hasQuery();
}
