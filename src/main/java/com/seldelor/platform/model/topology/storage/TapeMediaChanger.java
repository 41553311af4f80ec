package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface TapeMediaChanger extends ComputerSystem {

  String getCaption() throws AttributeNotSetException;
  boolean hasCaption();

  String getWorldWideName() throws AttributeNotSetException;
  boolean hasWorldWideName();
}
