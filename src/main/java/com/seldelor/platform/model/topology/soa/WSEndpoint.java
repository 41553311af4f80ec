package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

public interface WSEndpoint extends ServiceAccessPoint {

  WSPort getPort() throws AttributeNotSetException;
  boolean hasPort();
}
