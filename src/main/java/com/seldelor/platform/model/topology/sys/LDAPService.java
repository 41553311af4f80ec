/*
 * Gives an LDAP service the same version, thread and total connection attributes as LDAPSAP, so a
 * change to either signature set leaves the two out of step unless both are edited.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Service
 */
public interface LDAPService extends Service {

  String getLDAPVersion() throws AttributeNotSetException;
  void setLDAPVersion(String ldapVersion);
  boolean hasLDAPVersion();

  int getThreads() throws AttributeNotSetException;
  void setThreads(int threads);
  boolean hasThreads();

  int getTotalConnections() throws AttributeNotSetException;
  void setTotalConnections(int totalConnections);
  boolean hasTotalConnections();
}
