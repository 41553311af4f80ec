/*
 * Models an authentication mapping entry as a persistable element with read-write string aliases
 * and a parent resource. Each attribute has a getter declaring AttributeNotSetException and a has
 * test to call first. The javadoc key pairs authDataAlias with managedSystemName.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="authDataAlias" 1="managedSystemName"
 */
public interface WebSphereAuthMappingModule extends ManagedSystemElement {

  String getAuthDataAlias() throws AttributeNotSetException;
  void setAuthDataAlias(String authDataAlias);
  boolean hasAuthDataAlias();

  String getMappingConfigAlias() throws AttributeNotSetException;
  void setMappingConfigAlias(String mappingConfigAlias);
  boolean hasMappingConfigAlias();

  WebSphereJ2EEResource getParent() throws AttributeNotSetException;
  void setParent(WebSphereJ2EEResource parent);
  boolean hasParent();
}
