/*
 * Role type that adds call and fax-call limits, a single Languages String, and dial plans of the
 * same UMDialPlan type that ExchangeServer lists.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;

public interface UnifiedMessagingServer extends ExchangeServerRole {

  String getLanguages() throws AttributeNotSetException;
  boolean hasLanguages();

  int getMaxCallsAllowed() throws AttributeNotSetException;
  boolean hasMaxCallsAllowed();

  int getMaxFaxCallsAllowed() throws AttributeNotSetException;
  boolean hasMaxFaxCallsAllowed();

  UMDialPlan[] getUMDialPlans() throws AttributeNotSetException;
  boolean hasUMDialPlans();
}
