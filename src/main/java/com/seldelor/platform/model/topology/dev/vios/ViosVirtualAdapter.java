package com.seldelor.platform.model.topology.dev.vios;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface ViosVirtualAdapter extends SCSIProtocolController {

  ComputerSystem getClient() throws AttributeNotSetException;
  boolean hasClient();
}
