/*
 * Models a HiRDB system as an SLogicalGroup with a system ID and its units given as plain strings,
 * not as HiRDBUnit objects.
 */
package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

public interface HiRDBSystem extends SLogicalGroup {

  String getSystemID() throws AttributeNotSetException;
  boolean hasSystemID();

  String[] getUnits() throws AttributeNotSetException;
  boolean hasUnits();
}
