/*
 * Managed element for a singleton controller in a partition. It names a HAIL target and the start
 * and stop method names with their argument strings. It also carries master-node, state and
 * multicast-address attributes.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface HAILSingletonController extends ManagedElement {

  boolean getMasterNode() throws AttributeNotSetException;
  boolean hasMasterNode();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getPartitionName() throws AttributeNotSetException;
  boolean hasPartitionName();

  String getStateString() throws AttributeNotSetException;
  boolean hasStateString();

  /**
   * Despite its name, the target comes back as a HAIL object rather than a String, unlike the
   * start and stop method attributes.
   */
  HAIL getTargetName() throws AttributeNotSetException;
  boolean hasTargetName();

  /**
   * Method names and arguments are plain Strings, so nothing in this interface checks that the
   * named methods exist on the HAIL target.
   */
  String getTargetStartMethod() throws AttributeNotSetException;
  boolean hasTargetStartMethod();

  String getTargetStartMethodArgument() throws AttributeNotSetException;
  boolean hasTargetStartMethodArgument();

  String getTargetStopMethod() throws AttributeNotSetException;
  boolean hasTargetStopMethod();

  String getTargetStopMethodArgument() throws AttributeNotSetException;
  boolean hasTargetStopMethodArgument();

  String getUDPMulticastAddress() throws AttributeNotSetException;
  boolean hasUDPMulticastAddress();
}
