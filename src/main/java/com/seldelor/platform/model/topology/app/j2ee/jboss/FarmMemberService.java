/*
 * Managed element for a farm member service, identified by name and partition. It has int scan and
 * recursive-search settings, a UDP multicast address, a URL list and a state string. HAJNDI,
 * HASessionState and HAILSingletonController share the partition, multicast-address and
 * state-string attributes.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface FarmMemberService extends ManagedElement {

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getPartitionName() throws AttributeNotSetException;
  boolean hasPartitionName();

  int getRecursiveSearch() throws AttributeNotSetException;
  boolean hasRecursiveSearch();

  int getScanEnabled() throws AttributeNotSetException;
  boolean hasScanEnabled();

  String getStateString() throws AttributeNotSetException;
  boolean hasStateString();

  String getUDPMulticastAddress() throws AttributeNotSetException;
  boolean hasUDPMulticastAddress();

  String getURLList() throws AttributeNotSetException;
  boolean hasURLList();
}
