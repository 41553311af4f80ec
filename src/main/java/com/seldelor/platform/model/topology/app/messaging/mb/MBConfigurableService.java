/*
 * Parent of the broker's configurable service types: a ManagedSystemElement tied to one MBBroker,
 * with a name, a type, config text and an MBProperty array. Broker, name and type form its
 * collation key, and every attribute has get, set and has methods.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="broker,name,type"
 */
public interface MBConfigurableService extends ManagedSystemElement {

  MBBroker getBroker() throws AttributeNotSetException;
  void setBroker(MBBroker broker);
  boolean hasBroker();

  /**
   * Config is a single String kept alongside the separate MBProperty array.
   */
  String getConfig() throws AttributeNotSetException;
  void setConfig(String config);
  boolean hasConfig();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  MBProperty[] getProperties() throws AttributeNotSetException;
  void setProperties(MBProperty[] properties);
  boolean hasProperties();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
