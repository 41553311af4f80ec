/*
 * Read-write SLogicalGroup for a sysplex: it holds its ZCouplingFacility array, its SysplexGroup
 * array, a member collection and an owning OrganizationalEntity. Each attribute has a getter that
 * declares AttributeNotSetException, a setter and a has check.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.SystemSpecificCollection;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="name,owner" 1="managedSystemName"
 */
public interface Sysplex extends SLogicalGroup {

  ZCouplingFacility[] getCouplingFacilities() throws AttributeNotSetException;
  void setCouplingFacilities(ZCouplingFacility[] couplingFacilities);
  boolean hasCouplingFacilities();

  /**
   * SysplexGroup and ZCouplingFacility each point back here through their own setter, and nothing
   * in these interfaces keeps the two directions in step.
   */
  SysplexGroup[] getGroups() throws AttributeNotSetException;
  void setGroups(SysplexGroup[] groups);
  boolean hasGroups();

  SystemSpecificCollection getMembers() throws AttributeNotSetException;
  void setMembers(SystemSpecificCollection members);
  boolean hasMembers();

  OrganizationalEntity getOwner() throws AttributeNotSetException;
  void setOwner(OrganizationalEntity owner);
  boolean hasOwner();
}
