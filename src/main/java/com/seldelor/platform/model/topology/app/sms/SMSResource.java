/*
 * Describes a persisted resource reached through an SMS collection client, with its name, NetBIOS
 * name and address lists. The collation key pairs name with the SMSCollectionClient reference.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name,SMSCollectionClient"
 */
public interface SMSResource extends ManagedSystemElement {

  /**
   * IP addresses, subnets and MAC addresses are each one String rather than an array, so several
   * values, if stored, share a single string.
   */
  String getIPAddresses() throws AttributeNotSetException;
  void setIPAddresses(String ipAddresses);
  boolean hasIPAddresses();

  String getIPSubnets() throws AttributeNotSetException;
  void setIPSubnets(String ipSubnets);
  boolean hasIPSubnets();

  String getMACAddresses() throws AttributeNotSetException;
  void setMACAddresses(String macAddresses);
  boolean hasMACAddresses();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getNetbiosName() throws AttributeNotSetException;
  void setNetbiosName(String netbiosName);
  boolean hasNetbiosName();

  SMSCollectionClients getSMSCollectionClient() throws AttributeNotSetException;
  void setSMSCollectionClient(SMSCollectionClients smsCollectionClient);
  boolean hasSMSCollectionClient();
}
