/*
 * Extends ManagedElement with read-only attributes: an account, ownership data, the deployment
 * date, transaction and POP counts, probe frequency, script details and a target URL. Only getters
 * and has-methods are declared, so this interface offers no way to set them, and the getters
 * declare AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.process.Account;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

public interface Probe extends ManagedElement {

  Account getAccount() throws AttributeNotSetException;
  boolean hasAccount();

  String getApplicationName() throws AttributeNotSetException;
  boolean hasApplicationName();

  String getBusinessUnit() throws AttributeNotSetException;
  boolean hasBusinessUnit();

  /**
   * dateDeployed is a long; the interface does not state its unit or epoch.
   */
  long getDateDeployed() throws AttributeNotSetException;
  boolean hasDateDeployed();

  String getMaintenanceWindows() throws AttributeNotSetException;
  boolean hasMaintenanceWindows();

  /**
   * The count attributes are ints and zero is a valid count, so hasNumBillableTransactions and its
   * peers are what tell an unset count from zero.
   */
  int getNumBillableTransactions() throws AttributeNotSetException;
  boolean hasNumBillableTransactions();

  int getNumDefinedTransactions() throws AttributeNotSetException;
  boolean hasNumDefinedTransactions();

  int getNumPOPs() throws AttributeNotSetException;
  boolean hasNumPOPs();

  int getProbeFrequency() throws AttributeNotSetException;
  boolean hasProbeFrequency();

  /**
   * scriptLoginIDs is one String, not an array, so several IDs share one value in the writer's
   * format.
   */
  String getScriptLoginIDs() throws AttributeNotSetException;
  boolean hasScriptLoginIDs();

  String getScriptName() throws AttributeNotSetException;
  boolean hasScriptName();

  /**
   * serviceManagementContract returns an OrganizationalEntity array, not the single primaryOwner
   * used on other types.
   */
  OrganizationalEntity[] getServiceManagementContract() throws AttributeNotSetException;
  boolean hasServiceManagementContract();

  String getTargetURL() throws AttributeNotSetException;
  boolean hasTargetURL();

  int getType() throws AttributeNotSetException;
  boolean hasType();
}
