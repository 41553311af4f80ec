/*
 * A workflow link as a model object: long from and to values and a for-each flag, each with a has
 * check.
 */
package com.seldelor.platform.model.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Transition extends ModelObject {

  boolean getForEach() throws AttributeNotSetException;
  boolean hasForEach();

  long getFrom() throws AttributeNotSetException;
  boolean hasFrom();

  long getTo() throws AttributeNotSetException;
  boolean hasTo();
}
