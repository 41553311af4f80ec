/*
 * Holds a cell's security configuration as a read-write element keyed in the javadoc by its
 * parent. It names an active user registry and a default SSL setting beside arrays of all
 * registries and SSL settings. It also carries a set of boolean switches and a cache timeout.
 * Every attribute has a getter declaring AttributeNotSetException, a setter and a has test.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="parent"
 */
public interface WebSphereGlobalSecuritySettings extends ManagedSystemElement {

  String getActiveIIOPProtocol() throws AttributeNotSetException;
  void setActiveIIOPProtocol(String activeIIOPProtocol);
  boolean hasActiveIIOPProtocol();

  /**
   * The active registry and the getUserRegistries array are set separately, and nothing declared
   * here checks that the active one appears in the array.
   */
  WebSphereUserRegistry getActiveUserRegistry() throws AttributeNotSetException;
  void setActiveUserRegistry(WebSphereUserRegistry activeUserRegistry);
  boolean hasActiveUserRegistry();

  /**
   * The name says milliseconds but the type is int, which tops out at 2147483647, about 24.8 days.
   */
  int getCacheTimeoutMsecs() throws AttributeNotSetException;
  void setCacheTimeoutMsecs(int cacheTimeoutMsecs);
  boolean hasCacheTimeoutMsecs();

  WebSphereSSLSettings getDefaultSslSetting() throws AttributeNotSetException;
  void setDefaultSslSetting(WebSphereSSLSettings defaultSslSetting);
  boolean hasDefaultSslSetting();

  /**
   * Primitive boolean getters like this one can't return null, so use hasEnabled to tell unset
   * from false.
   */
  boolean getEnabled() throws AttributeNotSetException;
  void setEnabled(boolean enabled);
  boolean hasEnabled();

  boolean getEnableJava2SecRuntimeFiltering() throws AttributeNotSetException;
  void setEnableJava2SecRuntimeFiltering(boolean enableJava2SecRuntimeFiltering);
  boolean hasEnableJava2SecRuntimeFiltering();

  boolean getEnforceJava2Security() throws AttributeNotSetException;
  void setEnforceJava2Security(boolean enforceJava2Security);
  boolean hasEnforceJava2Security();

  boolean getIssuePermissionWarning() throws AttributeNotSetException;
  void setIssuePermissionWarning(boolean issuePermissionWarning);
  boolean hasIssuePermissionWarning();

  WebSphereCell getParent() throws AttributeNotSetException;
  void setParent(WebSphereCell parent);
  boolean hasParent();

  WebSphereSSLSettings[] getSslSettings() throws AttributeNotSetException;
  void setSslSettings(WebSphereSSLSettings[] sslSettings);
  boolean hasSslSettings();

  boolean getUseDomainQualifiedUserNames() throws AttributeNotSetException;
  void setUseDomainQualifiedUserNames(boolean useDomainQualifiedUserNames);
  boolean hasUseDomainQualifiedUserNames();

  boolean getUseLocalSecurityServer() throws AttributeNotSetException;
  void setUseLocalSecurityServer(boolean useLocalSecurityServer);
  boolean hasUseLocalSecurityServer();

  WebSphereUserRegistry[] getUserRegistries() throws AttributeNotSetException;
  void setUserRegistries(WebSphereUserRegistry[] userRegistries);
  boolean hasUserRegistries();
}
