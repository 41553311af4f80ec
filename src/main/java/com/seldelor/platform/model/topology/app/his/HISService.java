package com.seldelor.platform.model.topology.app.his;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;

/**
 * Windows service tied to one HostIntegrationServer, which lists such services through
 * getServices. PrintService and SNAService extend it.
 */
public interface HISService extends WindowsService {

  HostIntegrationServer getServer() throws AttributeNotSetException;
  boolean hasServer();
}
