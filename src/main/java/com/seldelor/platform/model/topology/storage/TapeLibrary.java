package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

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
