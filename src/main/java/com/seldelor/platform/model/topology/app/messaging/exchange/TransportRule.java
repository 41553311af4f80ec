/*
 * Declares a transport rule as a ManagedElement with a name, comments, a boolean enabled flag and
 * a priority. ExchangeServer and TransportServer list these rules, and each getter has a has
 * check.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

public interface TransportRule extends ManagedElement {

  String getComments() throws AttributeNotSetException;
  boolean hasComments();

  boolean getEnabled() throws AttributeNotSetException;
  boolean hasEnabled();

  OrganizationalEntity getRulePriority() throws AttributeNotSetException;
  boolean hasRulePriority();

  String getTransportRuleName() throws AttributeNotSetException;
  boolean hasTransportRuleName();
}
