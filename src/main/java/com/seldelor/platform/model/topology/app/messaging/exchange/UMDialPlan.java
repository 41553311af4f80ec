/*
 * Dial plan as a ManagedElement with a name, a distinguished name and an int count of extension
 * digits. ExchangeServer and UnifiedMessagingServer list these plans.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface UMDialPlan extends ManagedElement {

  int getDigitsInExtension() throws AttributeNotSetException;
  boolean hasDigitsInExtension();

  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  String getUMDialPlanName() throws AttributeNotSetException;
  boolean hasUMDialPlanName();
}
