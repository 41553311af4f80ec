/*
 * Read-only view exposing an mss GUID and an obj GUID as strings, each with a has-test; no setters
 * are declared.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface MSSObjectLinkRelView extends ManagedElement {

  String getMssGUID() throws AttributeNotSetException;
  boolean hasMssGUID();

  String getObjGUID() throws AttributeNotSetException;
  boolean hasObjGUID();
}
