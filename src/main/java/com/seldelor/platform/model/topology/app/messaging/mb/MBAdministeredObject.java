/*
 * Base ModelObject for administered objects, with get, set and has methods for a running flag, a
 * long description and a uuid. Unlike the exchange types, each attribute here has a setter, and
 * uuid is the attribute named in the type's collation key tag.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="uuid"
 */
public interface MBAdministeredObject extends ModelObject {

  int getIsRunning() throws AttributeNotSetException;
  void setIsRunning(int isRunning);
  boolean hasIsRunning();

  String getLongDesc() throws AttributeNotSetException;
  void setLongDesc(String longDesc);
  boolean hasLongDesc();

  String getUuid() throws AttributeNotSetException;
  void setUuid(String uuid);
  boolean hasUuid();
}
