/*
 * Read-only view of a tape library as a ComputerSystem, with no setters. Each attribute pairs a
 * getter that declares AttributeNotSetException with a has method for testing it first. The
 * collation.key tag lists ansiT10Id and worldWideName, the attributes behind getAnsiT10Id and
 * getWorldWideName.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ComputerSystem
 * @collation.key 0="ansiT10Id" 1="worldWideName"
 */
public interface TapeLibrary extends ComputerSystem {

  String getAnsiT10Id() throws AttributeNotSetException;
  boolean hasAnsiT10Id();

  String getManagementAddress() throws AttributeNotSetException;
  boolean hasManagementAddress();

  TapeMediaChanger[] getMediaChangers() throws AttributeNotSetException;
  boolean hasMediaChangers();

  boolean getSANAttached() throws AttributeNotSetException;
  boolean hasSANAttached();

  TapeMediaChanger[] getTapeMediaChangers() throws AttributeNotSetException;
  boolean hasTapeMediaChangers();

  String getWorldWideName() throws AttributeNotSetException;
  boolean hasWorldWideName();
}
