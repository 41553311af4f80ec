/*
 * Declares a persisted runtime process for a remote server entry of a SybaseServer. It carries
 * security and timeout flags, a network name, a cost and a class code. Key 0 combines name with
 * sybaseServer, so both attributes feed the key. Every attribute is a get, set and has trio.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.RuntimeProcess
 * @collation.key 0="name,sybaseServer"
 */
public interface SybaseRemoteServer extends RuntimeProcess {

  /**
   * Each of the seven boolean flags has a has check, because a primitive boolean cannot express an
   * unset state.
   */
  boolean getIsMessageConfidential() throws AttributeNotSetException;
  void setIsMessageConfidential(boolean isMessageConfidential);
  boolean hasIsMessageConfidential();

  boolean getIsMessageIntegrity() throws AttributeNotSetException;
  void setIsMessageIntegrity(boolean isMessageIntegrity);
  boolean hasIsMessageIntegrity();

  boolean getIsMutualAuthentication() throws AttributeNotSetException;
  void setIsMutualAuthentication(boolean isMutualAuthentication);
  boolean hasIsMutualAuthentication();

  boolean getIsNetworkPasswordEncrypted() throws AttributeNotSetException;
  void setIsNetworkPasswordEncrypted(boolean isNetworkPasswordEncrypted);
  boolean hasIsNetworkPasswordEncrypted();

  boolean getIsReadOnly() throws AttributeNotSetException;
  void setIsReadOnly(boolean isReadOnly);
  boolean hasIsReadOnly();

  boolean getIsRPCSecurityModelB() throws AttributeNotSetException;
  void setIsRPCSecurityModelB(boolean isRPCSecurityModelB);
  boolean hasIsRPCSecurityModelB();

  boolean getIsTimeoutEnabled() throws AttributeNotSetException;
  void setIsTimeoutEnabled(boolean isTimeoutEnabled);
  boolean hasIsTimeoutEnabled();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getNetworkName() throws AttributeNotSetException;
  void setNetworkName(String networkName);
  boolean hasNetworkName();

  /**
   * remoteNetworkCost and remoteServerClass are ints whose codes are not defined in this
   * interface.
   */
  int getRemoteNetworkCost() throws AttributeNotSetException;
  void setRemoteNetworkCost(int remoteNetworkCost);
  boolean hasRemoteNetworkCost();

  int getRemoteServerClass() throws AttributeNotSetException;
  void setRemoteServerClass(int remoteServerClass);
  boolean hasRemoteServerClass();

  /**
   * The owning server link is named sybaseServer rather than parent, as it is in the other Sybase
   * types, and it feeds key 0.
   */
  SybaseServer getSybaseServer() throws AttributeNotSetException;
  void setSybaseServer(SybaseServer sybaseServer);
  boolean hasSybaseServer();
}
