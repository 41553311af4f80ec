/*
 * Read-only view of an access control list as a ManagedElement: its index, name and status, the L2
 * interfaces it is bound to for input, for output and in general, and its array of Rule objects.
 * Only getters and has tests are declared, so the values must be filled in by code outside this
 * interface.
 */
package com.seldelor.platform.model.topology.net.acl;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.net.L2Interface;

public interface Acl extends ManagedElement {

  int getAclIndex() throws AttributeNotSetException;
  boolean hasAclIndex();

  String getAclName() throws AttributeNotSetException;
  boolean hasAclName();

  String getAclStatus() throws AttributeNotSetException;
  boolean hasAclStatus();

  L2Interface getInputL2Intf() throws AttributeNotSetException;
  boolean hasInputL2Intf();

  L2Interface getL2Intf() throws AttributeNotSetException;
  boolean hasL2Intf();

  /**
   * getName sits beside getAclName; nothing here says how the two relate.
   */
  String getName() throws AttributeNotSetException;
  boolean hasName();

  L2Interface getOutputL2Intf() throws AttributeNotSetException;
  boolean hasOutputL2Intf();

  Rule[] getRules() throws AttributeNotSetException;
  boolean hasRules();
}
