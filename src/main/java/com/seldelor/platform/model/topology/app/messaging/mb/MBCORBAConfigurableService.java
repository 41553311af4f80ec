package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MBCORBAConfigurableService extends MBConfigurableService {

  String getNamingService() throws AttributeNotSetException;
  void setNamingService(String namingService);
  boolean hasNamingService();

  String getObjectReferenceName() throws AttributeNotSetException;
  void setObjectReferenceName(String objectReferenceName);
  boolean hasObjectReferenceName();
}
