/*
 * Defines three boolean flags, default, isValid and system, each with getter, setter and has
 * check; the declared key combines all three.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="system,isValid,default"
 */
public interface MQBase extends ModelObject {

  boolean getDefault() throws AttributeNotSetException;
  void setDefault(boolean defaultValue);
  boolean hasDefault();

  boolean getIsValid() throws AttributeNotSetException;
  void setIsValid(boolean isValid);
  boolean hasIsValid();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();
}
