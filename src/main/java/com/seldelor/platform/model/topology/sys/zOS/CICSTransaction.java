/*
 * Read-only view of a CICS transaction as a ManagedElement with a name, a program given as a
 * String and an array of profiles.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface CICSTransaction extends ManagedElement {

  String[] getCicsprofile() throws AttributeNotSetException;
  boolean hasCicsprofile();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getProgram() throws AttributeNotSetException;
  boolean hasProgram();
}
