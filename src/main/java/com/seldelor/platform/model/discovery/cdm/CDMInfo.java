/*
 * Read-only connection record holding a source host name, a port, a user name and password, a
 * Scope, and create and modified times, each paired with a has method because every getter
 * declares AttributeNotSetException.
 */
package com.seldelor.platform.model.discovery.cdm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface CDMInfo extends ManagedElement {

  /**
   * Both times are longs; this interface fixes no unit or epoch for them.
   */
  long getCreateTime() throws AttributeNotSetException;
  boolean hasCreateTime();

  long getModifiedTime() throws AttributeNotSetException;
  boolean hasModifiedTime();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getPassWord() throws AttributeNotSetException;
  boolean hasPassWord();

  int getPort() throws AttributeNotSetException;
  boolean hasPort();

  Scope getScope() throws AttributeNotSetException;
  boolean hasScope();

  String getSourceHostName() throws AttributeNotSetException;
  boolean hasSourceHostName();

  String getUserName() throws AttributeNotSetException;
  boolean hasUserName();
}
