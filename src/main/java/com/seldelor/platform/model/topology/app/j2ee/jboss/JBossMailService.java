/*
 * A J2EEResource recording mail settings: lookup name, default sender, user, POP3 and SMTP hosts,
 * store and transport protocol names, and a state string. Every value is a String.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface JBossMailService extends J2EEResource {

  String getDefaultSender() throws AttributeNotSetException;
  boolean hasDefaultSender();

  String getJNDIName() throws AttributeNotSetException;
  boolean hasJNDIName();

  /**
   * The incoming and outgoing hosts are separate attributes, each with its own has-check.
   */
  String getPOP3ServerHost() throws AttributeNotSetException;
  boolean hasPOP3ServerHost();

  String getSMTPServerHost() throws AttributeNotSetException;
  boolean hasSMTPServerHost();

  String getStateString() throws AttributeNotSetException;
  boolean hasStateString();

  String getStoreProtocol() throws AttributeNotSetException;
  boolean hasStoreProtocol();

  String getTransportProtocol() throws AttributeNotSetException;
  boolean hasTransportProtocol();

  String getUser() throws AttributeNotSetException;
  boolean hasUser();
}
