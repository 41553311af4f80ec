/*
 * Read-only description of a probe script as a managed element: asset and configuration-item data,
 * audit and lifecycle state, deployment time, transaction and point-of-presence counts, probe
 * frequency and type, script and login details, a target URL and its probe transactions. Each
 * attribute pairs a getter that declares AttributeNotSetException with a has method, and nothing
 * here sets values. Account and primary owner are typed references, while business unit, service
 * management contact and maintenance windows are plain Strings.
 */
package com.seldelor.platform.model.topology.process.igs;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.process.Account;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

public interface ProbeScript extends ManagedElement {

  Account getAccount() throws AttributeNotSetException;
  boolean hasAccount();

  String getApplicationName() throws AttributeNotSetException;
  boolean hasApplicationName();

  String getAssetID() throws AttributeNotSetException;
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  boolean hasAssetTag();

  String getBusinessUnit() throws AttributeNotSetException;
  boolean hasBusinessUnit();

  String getCICategory() throws AttributeNotSetException;
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  boolean hasConfigLastUpdate();

  /**
   * Deployment, audit and lifecycle times are typed long, while the configuration update stamp
   * stays a String, so they cannot be compared directly.
   */
  long getDateDeployed() throws AttributeNotSetException;
  boolean hasDateDeployed();

  String getGeneralCIRole() throws AttributeNotSetException;
  boolean hasGeneralCIRole();

  int getLastAuditState() throws AttributeNotSetException;
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  boolean hasLifecycleState();

  String getMaintenanceWindows() throws AttributeNotSetException;
  boolean hasMaintenanceWindows();

  /**
   * The billable, defined and point-of-presence counts are independent ints; no relation between
   * them is enforced at this level.
   */
  int getNumBillableTransactions() throws AttributeNotSetException;
  boolean hasNumBillableTransactions();

  int getNumDefinedTransactions() throws AttributeNotSetException;
  boolean hasNumDefinedTransactions();

  int getNumPOPs() throws AttributeNotSetException;
  boolean hasNumPOPs();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  boolean hasPrimaryOwner();

  int getProbeFrequency() throws AttributeNotSetException;
  boolean hasProbeFrequency();

  int getProbeType() throws AttributeNotSetException;
  boolean hasProbeType();

  String getScriptLoginIDs() throws AttributeNotSetException;
  boolean hasScriptLoginIDs();

  String getScriptName() throws AttributeNotSetException;
  boolean hasScriptName();

  String getServiceManagementContact() throws AttributeNotSetException;
  boolean hasServiceManagementContact();

  String getTargetURL() throws AttributeNotSetException;
  boolean hasTargetURL();

  /**
   * Transactions are returned as a ProbeTransaction array, and each entry carries its own int
   * sequence number, so any ordering comes from that number rather than from the array.
   */
  ProbeTransaction[] getTransactions() throws AttributeNotSetException;
  boolean hasTransactions();
}
