package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface FileLocation extends ModelObject {

  String getChecksum() throws AttributeNotSetException;
  boolean hasChecksum();

  ComputerSystem getHost() throws AttributeNotSetException;
  boolean hasHost();

  String getPath() throws AttributeNotSetException;
  boolean hasPath();
}
