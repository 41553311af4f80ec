/*
 * Base of the HiRDB server types, holding network identity (IP address, port number, primary bind
 * address), a key name, an OpenId and the SSoftwareServer it connects to. HiRDBSystemManager
 * extends it directly, and the processing servers reach it through HiRDBProcessingServer. It is
 * read-only here.
 */
package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.util.openid.OpenId;

public interface HiRDBServer extends ManagedElement {

  SSoftwareServer getConnectsTo() throws AttributeNotSetException;
  boolean hasConnectsTo();

  IpAddress getIpAddress() throws AttributeNotSetException;
  boolean hasIpAddress();

  String getKeyName() throws AttributeNotSetException;
  boolean hasKeyName();

  OpenId getOpenId() throws AttributeNotSetException;
  boolean hasOpenId();

  int getPortNumber() throws AttributeNotSetException;
  boolean hasPortNumber();

  BindAddress getPrimarySAP() throws AttributeNotSetException;
  boolean hasPrimarySAP();
}
