/*
 * Describes a blade server as a Board, persisted with Board as its collation base. It exposes
 * state codes, slot data and a link to its service profile through has/get pairs.
 */
package com.seldelor.platform.model.topology.sys.cisco.ucs;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.Board;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physpkg.Board
 */
public interface CiscoUCSBladeServer extends Board {

  /**
   * These state and status getters return int codes whose values are not defined in this
   * interface.
   */
  int getAdministrationState() throws AttributeNotSetException;
  boolean hasAdministrationState();

  int getAssociationState() throws AttributeNotSetException;
  boolean hasAssociationState();

  int getAvailabilityState() throws AttributeNotSetException;
  boolean hasAvailabilityState();

  int getCheckPointStatus() throws AttributeNotSetException;
  boolean hasCheckPointStatus();

  /**
   * Returns the linked service profile object; check hasCiscoUCSServiceProfile first, since the
   * getter declares AttributeNotSetException.
   */
  CiscoUCSServiceProfile getCiscoUCSServiceProfile() throws AttributeNotSetException;
  boolean hasCiscoUCSServiceProfile();

  int getDiscoveryState() throws AttributeNotSetException;
  boolean hasDiscoveryState();

  String getSlotId() throws AttributeNotSetException;
  boolean hasSlotId();

  int getSlotStatus() throws AttributeNotSetException;
  boolean hasSlotStatus();
}
