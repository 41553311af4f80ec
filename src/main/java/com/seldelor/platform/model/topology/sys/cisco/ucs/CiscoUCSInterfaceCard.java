/*
 * Describes an interface card as a Board, exposing name, type, PCI address, purpose, side and UUID
 * prefix through has/get pairs.
 */
package com.seldelor.platform.model.topology.sys.cisco.ucs;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.Board;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physpkg.Board
 */
public interface CiscoUCSInterfaceCard extends Board {

  String getCardName() throws AttributeNotSetException;
  boolean hasCardName();

  /**
   * Card type and side are int codes whose values this interface does not define.
   */
  int getCardType() throws AttributeNotSetException;
  boolean hasCardType();

  String getPciAddress() throws AttributeNotSetException;
  boolean hasPciAddress();

  String getPurpose() throws AttributeNotSetException;
  boolean hasPurpose();

  int getSide() throws AttributeNotSetException;
  boolean hasSide();

  String getUUIDPrefix() throws AttributeNotSetException;
  boolean hasUUIDPrefix();
}
