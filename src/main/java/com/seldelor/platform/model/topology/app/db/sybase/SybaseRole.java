/*
 * Describes a Sybase role as a managed element under a SybaseServer. Each attribute is exposed as
 * a get, set and has triple, and the getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface SybaseRole extends ManagedSystemElement {

  /**
   * An int return has no null value, so hasFailedLoginCount is the only way to tell an unset count
   * from a stored zero.
   */
  int getFailedLoginCount() throws AttributeNotSetException;
  void setFailedLoginCount(int failedLoginCount);
  boolean hasFailedLoginCount();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  SybaseServer getParent() throws AttributeNotSetException;
  void setParent(SybaseServer parent);
  boolean hasParent();

  int getPasswordDate() throws AttributeNotSetException;
  void setPasswordDate(int passwordDate);
  boolean hasPasswordDate();

  int getStatus() throws AttributeNotSetException;
  void setStatus(int status);
  boolean hasStatus();
}
