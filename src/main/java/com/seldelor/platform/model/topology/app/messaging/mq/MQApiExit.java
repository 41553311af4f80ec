/*
 * Describes an API exit registered on an MQ installation and keyed by installation and name. It
 * holds the exit's name, function and data strings, its sequence number, related software
 * components, and default, valid and system flags.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;

/**
 * @collation.persist true
 * @collation.key 0="installation,name"
 */
public interface MQApiExit extends ManagedSystemElement {

  String getData() throws AttributeNotSetException;
  void setData(String data);
  boolean hasData();

  boolean getDefault() throws AttributeNotSetException;
  void setDefault(boolean defaultValue);
  boolean hasDefault();

  String getFunction() throws AttributeNotSetException;
  void setFunction(String function);
  boolean hasFunction();

  MQInstallation getInstallation() throws AttributeNotSetException;
  void setInstallation(MQInstallation installation);
  boolean hasInstallation();

  boolean getIsValid() throws AttributeNotSetException;
  void setIsValid(boolean isValid);
  boolean hasIsValid();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * sequence is an int with no range declared; hasSequence is what separates an unset value from a
   * real 0.
   */
  int getSequence() throws AttributeNotSetException;
  void setSequence(int sequence);
  boolean hasSequence();

  /**
   * software holds an array of SoftwareComponent references, unlike the single installation
   * reference.
   */
  SoftwareComponent[] getSoftware() throws AttributeNotSetException;
  void setSoftware(SoftwareComponent[] software);
  boolean hasSoftware();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();
}
