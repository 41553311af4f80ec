/*
 * Read-only endpoint view over ServiceAccessPoint that exposes its WSPort, the attribute its
 * collation key names; no setter is declared here.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ServiceAccessPoint
 * @collation.key 0="port"
 */
public interface WSEndpoint extends ServiceAccessPoint {

  WSPort getPort() throws AttributeNotSetException;
  boolean hasPort();
}
