/*
 * Describes authentication information on a queue manager, keyed by queue manager and name. It
 * holds an LDAP server name, a user name, a type string, and default, valid and system flags.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="queueManager,name"
 */
public interface MQAuthInfo extends ManagedSystemElement {

  /**
   * These three flags have the same shape as those in MQBase, though this interface does not
   * extend it.
   */
  boolean getDefault() throws AttributeNotSetException;
  void setDefault(boolean defaultValue);
  boolean hasDefault();

  boolean getIsValid() throws AttributeNotSetException;
  void setIsValid(boolean isValid);
  boolean hasIsValid();

  String getLDAPServerName() throws AttributeNotSetException;
  void setLDAPServerName(String ldapServerName);
  boolean hasLDAPServerName();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  MQQueueManager getQueueManager() throws AttributeNotSetException;
  void setQueueManager(MQQueueManager queueManager);
  boolean hasQueueManager();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();

  /**
   * type is a free string rather than an enumeration, so its values are not restricted here.
   */
  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();

  String getUserName() throws AttributeNotSetException;
  void setUserName(String userName);
  boolean hasUserName();
}
