/*
 * Read-only view of an objective as a managed element, linked to abstract resources and activities
 * and carrying an expression and a name, where every getter declares AttributeNotSetException
 * beside a matching has method.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface Objective extends ManagedElement {

  AbstractResource[] getAbstractresource() throws AttributeNotSetException;
  boolean hasAbstractresource();

  Activity[] getActivity() throws AttributeNotSetException;
  boolean hasActivity();

  String getExpression() throws AttributeNotSetException;
  boolean hasExpression();

  String getObjectiveName() throws AttributeNotSetException;
  boolean hasObjectiveName();
}
