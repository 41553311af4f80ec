/*
 * Extends SGroup with authorized and ignore flags, a last runtime status code, an error
 * description and an array of Selector objects, each as a get, set and has triple; the boolean and
 * int getters cannot mark absence by value, so the has method is the presence test.
 */
package com.seldelor.platform.model.topology.simple;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.customCollection.Selector;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 */
public interface SBaseCollection extends SGroup {

  boolean getAuthorized() throws AttributeNotSetException;
  void setAuthorized(boolean authorized);
  boolean hasAuthorized();

  String getErrorDescription() throws AttributeNotSetException;
  void setErrorDescription(String errorDescription);
  boolean hasErrorDescription();

  boolean getIgnore() throws AttributeNotSetException;
  void setIgnore(boolean ignore);
  boolean hasIgnore();

  int getLastRuntimeStatus() throws AttributeNotSetException;
  void setLastRuntimeStatus(int lastRuntimeStatus);
  boolean hasLastRuntimeStatus();

  Selector[] getSelectors() throws AttributeNotSetException;
  void setSelectors(Selector[] selectors);
  boolean hasSelectors();
}
