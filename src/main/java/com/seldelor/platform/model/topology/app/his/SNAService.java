package com.seldelor.platform.model.topology.app.his;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * HISService variant that carries a control point name, a network name and an array of
 * HISConnection objects. HISDomain uses the same connection type.
 */
public interface SNAService extends HISService {

  String getControlPoint() throws AttributeNotSetException;
  boolean hasControlPoint();

  HISConnection[] getHISConnections() throws AttributeNotSetException;
  boolean hasHISConnections();

  String getNetworkName() throws AttributeNotSetException;
  boolean hasNetworkName();
}
