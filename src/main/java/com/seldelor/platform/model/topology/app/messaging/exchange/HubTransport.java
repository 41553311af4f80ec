/*
 * TransportServer subtype that adds journal rules, message classifications and a voicemail
 * journaling flag. ExchangeServer declares the same two arrays, so either type can supply them.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;

public interface HubTransport extends TransportServer {

  ExchangeJournalRule[] getJournals() throws AttributeNotSetException;
  boolean hasJournals();

  ExchangeMessageClassification[] getMessageClassifications() throws AttributeNotSetException;
  boolean hasMessageClassifications();

  boolean getVoicemailJournalingEnabled() throws AttributeNotSetException;
  boolean hasVoicemailJournalingEnabled();
}
