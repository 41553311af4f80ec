/*
 * Read-only view of a storage zone as an SLogicalGroup. Each attribute pairs a getter that
 * declares AttributeNotSetException with a has method for testing it first. A zone groups
 * ZoneMember entries, which may be ZoneAlias objects that nest further members, and it carries an
 * FCPort array. ZoneSet gathers zones in turn.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

public interface Zone extends SLogicalGroup {

  boolean getActive() throws AttributeNotSetException;
  boolean hasActive();

  String getAssetID() throws AttributeNotSetException;
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  boolean hasAssetTag();

  String getCICategory() throws AttributeNotSetException;
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  boolean hasConfigLastUpdate();

  FCPort[] getFiberChannelPorts() throws AttributeNotSetException;
  boolean hasFiberChannelPorts();

  String getGeneralCIRole() throws AttributeNotSetException;
  boolean hasGeneralCIRole();

  int getLastAuditState() throws AttributeNotSetException;
  boolean hasLastAuditState();

  /**
   * LastAuditTime and LastLifecycleStateTime are long values while ConfigLastUpdate is a String,
   * so comparing them needs a conversion first.
   */
  long getLastAuditTime() throws AttributeNotSetException;
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  boolean hasLifecycleState();

  ZoneMember[] getMembers() throws AttributeNotSetException;
  boolean hasMembers();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  boolean hasPrimaryOwner();
}
