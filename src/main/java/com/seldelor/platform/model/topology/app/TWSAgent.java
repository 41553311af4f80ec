/*
 * Declares a persisted agent on the Agent base named in its collation.base tag. It holds the
 * agent's access method, name, port, type, domain, host agent, master and TWS_ID, each as a get,
 * set and has triple whose getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Agent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.process.Agent
 */
public interface TWSAgent extends Agent {

  String getAccessMethod() throws AttributeNotSetException;
  void setAccessMethod(String accessMethod);
  boolean hasAccessMethod();

  String getAgentName() throws AttributeNotSetException;
  void setAgentName(String agentName);
  boolean hasAgentName();

  /**
   * agentPort and agentType are plain ints, and this interface applies no range to either.
   */
  int getAgentPort() throws AttributeNotSetException;
  void setAgentPort(int agentPort);
  boolean hasAgentPort();

  int getAgentType() throws AttributeNotSetException;
  void setAgentType(int agentType);
  boolean hasAgentType();

  String getDomainName() throws AttributeNotSetException;
  void setDomainName(String domainName);
  boolean hasDomainName();

  /**
   * hostAgentName and masterName refer to other agents by String name, not by typed reference.
   */
  String getHostAgentName() throws AttributeNotSetException;
  void setHostAgentName(String hostAgentName);
  boolean hasHostAgentName();

  String getMasterName() throws AttributeNotSetException;
  void setMasterName(String masterName);
  boolean hasMasterName();

  String getTWS_ID() throws AttributeNotSetException;
  void setTWS_ID(String tWS_ID);
  boolean hasTWS_ID();
}
