package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MBPolicySetsConfigurableService extends MBConfigurableService {

  String getWS_Security() throws AttributeNotSetException;
  void setWS_Security(String wS_Security);
  boolean hasWS_Security();
}
