/*
 * Base user registry under WebSphereGlobalSecuritySettings that holds the realm, server id, case
 * handling and a result limit. WebSphereLDAPUserRegistry extends it with read-only LDAP
 * attributes. The collation.key tag lists registryType as key 0, so the registry kind is part of
 * its key, and subtypes share that key attribute.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="registryType"
 */
public interface WebSphereUserRegistry extends ManagedSystemElement {

  boolean getIgnoreCase() throws AttributeNotSetException;
  void setIgnoreCase(boolean ignoreCase);
  boolean hasIgnoreCase();

  int getLimit() throws AttributeNotSetException;
  void setLimit(int limit);
  boolean hasLimit();

  WebSphereGlobalSecuritySettings getParent() throws AttributeNotSetException;
  void setParent(WebSphereGlobalSecuritySettings parent);
  boolean hasParent();

  String getRealm() throws AttributeNotSetException;
  void setRealm(String realm);
  boolean hasRealm();

  String getRegistryType() throws AttributeNotSetException;
  void setRegistryType(String registryType);
  boolean hasRegistryType();

  String getServerId() throws AttributeNotSetException;
  void setServerId(String serverId);
  boolean hasServerId();
}
