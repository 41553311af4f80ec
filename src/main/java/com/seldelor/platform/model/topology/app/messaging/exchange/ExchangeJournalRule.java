/*
 * Describes a journal rule as a ManagedElement with an address, identity, name, recipient, report
 * target and scope. All are read through getters that declare AttributeNotSetException and are
 * paired with has-methods.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ExchangeJournalRule extends ManagedElement {

  String getEmailAddress() throws AttributeNotSetException;
  boolean hasEmailAddress();

  String getJournalRuleIdentity() throws AttributeNotSetException;
  boolean hasJournalRuleIdentity();

  String getJournalRuleName() throws AttributeNotSetException;
  boolean hasJournalRuleName();

  String getRecipient() throws AttributeNotSetException;
  boolean hasRecipient();

  String getReportNDRTo() throws AttributeNotSetException;
  boolean hasReportNDRTo();

  /**
   * Scope is a raw int, and no constants for its values are defined here.
   */
  int getScope() throws AttributeNotSetException;
  boolean hasScope();
}
