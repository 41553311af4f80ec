/*
 * Declares the read-only view of a clustered server group, extending AppServerCluster with cluster
 * attributes. Every attribute comes as a pair: a getter that declares AttributeNotSetException,
 * and a boolean has-method for the same attribute, so a caller can test first instead of catching.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface JBossCluster extends AppServerCluster {

  String getBuildLevel() throws AttributeNotSetException;
  boolean hasBuildLevel();

  String getClusterAddress() throws AttributeNotSetException;
  boolean hasClusterAddress();

  String getDistributedReplicantManagerServices() throws AttributeNotSetException;
  boolean hasDistributedReplicantManagerServices();

  String getDistributedState() throws AttributeNotSetException;
  boolean hasDistributedState();

  /**
   * Returns an array of FarmMemberService, so this one attribute holds many values while the
   * getters around it each hold one.
   */
  FarmMemberService[] getFarmMemberService() throws AttributeNotSetException;
  boolean hasFarmMemberService();

  HAILSingletonController getHAILSingletonController() throws AttributeNotSetException;
  boolean hasHAILSingletonController();

  HAJNDI getHAJNDI() throws AttributeNotSetException;
  boolean hasHAJNDI();

  HASessionState getHASessionState() throws AttributeNotSetException;
  boolean hasHASessionState();

  /**
   * getLevel, getMajorVersion, getModifier, getRelease and getType return primitive ints, so an
   * unset value can only surface as AttributeNotSetException, never as null.
   */
  int getLevel() throws AttributeNotSetException;
  boolean hasLevel();

  int getMajorVersion() throws AttributeNotSetException;
  boolean hasMajorVersion();

  int getModifier() throws AttributeNotSetException;
  boolean hasModifier();

  String getPartitonProperties() throws AttributeNotSetException;
  boolean hasPartitonProperties();

  int getRelease() throws AttributeNotSetException;
  boolean hasRelease();

  String getServicePack() throws AttributeNotSetException;
  boolean hasServicePack();

  int getType() throws AttributeNotSetException;
  boolean hasType();

  String getUDPMulticastAddress() throws AttributeNotSetException;
  boolean hasUDPMulticastAddress();

  String getVersionString() throws AttributeNotSetException;
  boolean hasVersionString();
}
