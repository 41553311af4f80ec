/*
 * Declares a persisted managed element, keyed by its name, that exposes a name and an IMSProgram.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface IMSTransaction extends ManagedElement {

  /**
   * Each getter throws AttributeNotSetException when its value is unset, so call the matching has
   * method first.
   */
  String getName() throws AttributeNotSetException;
  boolean hasName();

  IMSProgram getProgram() throws AttributeNotSetException;
  boolean hasProgram();
}
