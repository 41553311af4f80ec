/*
 * Configurable service subtype that adds two Strings, a naming service and an object reference
 * name, each with get, set and has methods. The inherited broker, name and type form its parent's
 * collation key.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBCORBAConfigurableService extends MBConfigurableService {

  String getNamingService() throws AttributeNotSetException;
  void setNamingService(String namingService);
  boolean hasNamingService();

  String getObjectReferenceName() throws AttributeNotSetException;
  void setObjectReferenceName(String objectReferenceName);
  boolean hasObjectReferenceName();
}
