/*
 * Extends SoftwareComponent with component data size, default, validity and system flags, and a
 * link to an MQInstallableService. Each attribute is a getter declared to throw
 * AttributeNotSetException, a setter and a has-check.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.SoftwareComponent
 */
public interface MQServiceComponent extends SoftwareComponent {

  int getComponentDataSize() throws AttributeNotSetException;
  void setComponentDataSize(int componentDataSize);
  boolean hasComponentDataSize();

  /**
   * The setter parameter is defaultValue because default is a reserved word.
   */
  boolean getDefault() throws AttributeNotSetException;
  void setDefault(boolean defaultValue);
  boolean hasDefault();

  MQInstallableService getInstallableService() throws AttributeNotSetException;
  void setInstallableService(MQInstallableService installableService);
  boolean hasInstallableService();

  boolean getIsValid() throws AttributeNotSetException;
  void setIsValid(boolean isValid);
  boolean hasIsValid();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();
}
