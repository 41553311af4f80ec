/*
 * Read-only description of a remote domain, holding a host name, several ports, a password, a
 * Scope, a SyncQuery, an array of SyncSchedule entries, a default-domain int and a last-synch
 * timestamp.
 */
package com.seldelor.platform.model.domain;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface CMDBDomain extends ManagedElement {

  int getDefaultDomain() throws AttributeNotSetException;
  boolean hasDefaultDomain();

  Scope getDomainScope() throws AttributeNotSetException;
  boolean hasDomainScope();

  String getHostname() throws AttributeNotSetException;
  boolean hasHostname();

  int getLastSynchTimestamp() throws AttributeNotSetException;
  boolean hasLastSynchTimestamp();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getPassword() throws AttributeNotSetException;
  boolean hasPassword();

  /**
   * port, rmiPort, webPort and websslPort are separate ints with no setters here; the matching has
   * methods report whether each one is present.
   */
  int getPort() throws AttributeNotSetException;
  boolean hasPort();

  int getRmiPort() throws AttributeNotSetException;
  boolean hasRmiPort();

  SyncQuery getSynchQuery() throws AttributeNotSetException;
  boolean hasSynchQuery();

  SyncSchedule[] getSynchSchedules() throws AttributeNotSetException;
  boolean hasSynchSchedules();

  int getWebPort() throws AttributeNotSetException;
  boolean hasWebPort();

  int getWebsslPort() throws AttributeNotSetException;
  boolean hasWebsslPort();
}
