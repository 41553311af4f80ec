/*
 * Declares a persisted login of a SybaseServer, keyed by name. It holds the full name, language,
 * lock and expiry flags, usage counters and the SybaseRole entries granted to the login.
 * SybaseResourceLimitation points to a login through getLogin.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface SybaseLogin extends ManagedSystemElement {

  /**
   * accumulatedDate and passwordDate are ints whose encoding is not set out in this interface.
   */
  int getAccumulatedDate() throws AttributeNotSetException;
  void setAccumulatedDate(int accumulatedDate);
  boolean hasAccumulatedDate();

  /**
   * failedLoginCount, totalCPUUsed and totalIOUsed are ints, so their has checks are what separate
   * an unset counter from a stored 0.
   */
  int getFailedLoginCount() throws AttributeNotSetException;
  void setFailedLoginCount(int failedLoginCount);
  boolean hasFailedLoginCount();

  String getFullName() throws AttributeNotSetException;
  void setFullName(String fullName);
  boolean hasFullName();

  /**
   * isAccountLocked and isPasswordExpired are primitive booleans, so their has checks are the way
   * to tell unset from false.
   */
  boolean getIsAccountLocked() throws AttributeNotSetException;
  void setIsAccountLocked(boolean isAccountLocked);
  boolean hasIsAccountLocked();

  boolean getIsPasswordExpired() throws AttributeNotSetException;
  void setIsPasswordExpired(boolean isPasswordExpired);
  boolean hasIsPasswordExpired();

  String getLanguage() throws AttributeNotSetException;
  void setLanguage(String language);
  boolean hasLanguage();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  SybaseServer getParent() throws AttributeNotSetException;
  void setParent(SybaseServer parent);
  boolean hasParent();

  int getPasswordDate() throws AttributeNotSetException;
  void setPasswordDate(int passwordDate);
  boolean hasPasswordDate();

  /**
   * The roles are held as an array on the login, and the SybaseRole side declares no link back
   * here.
   */
  SybaseRole[] getSybaseRoles() throws AttributeNotSetException;
  void setSybaseRoles(SybaseRole[] sybaseRoles);
  boolean hasSybaseRoles();

  int getTotalCPUUsed() throws AttributeNotSetException;
  void setTotalCPUUsed(int totalCPUUsed);
  boolean hasTotalCPUUsed();

  int getTotalIOUsed() throws AttributeNotSetException;
  void setTotalIOUsed(int totalIOUsed);
  boolean hasTotalIOUsed();
}
