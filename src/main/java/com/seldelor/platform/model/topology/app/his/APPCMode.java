/*
 * Exposes read-only settings of an APPC mode as a ManagedElement: a name plus int values for
 * session limit, contention winner limits, pacing, RU sizes, compression and several flags. No
 * setters are declared, so the values are only read through this type.
 */
package com.seldelor.platform.model.topology.app.his;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface APPCMode extends ManagedElement {

  /**
   * Flags such as allowLZandRLE, autoActivate, endPointOnly and isPriority are ints rather than
   * booleans, so they are codes to compare, not true or false. Their has methods still separate
   * unset from zero.
   */
  int getAllowLZandRLE() throws AttributeNotSetException;
  boolean hasAllowLZandRLE();

  int getAutoActivate() throws AttributeNotSetException;
  boolean hasAutoActivate();

  int getEndPointOnly() throws AttributeNotSetException;
  boolean hasEndPointOnly();

  int getIsPriority() throws AttributeNotSetException;
  boolean hasIsPriority();

  int getMaxReceiveCompression() throws AttributeNotSetException;
  boolean hasMaxReceiveCompression();

  int getMaxSendCompression() throws AttributeNotSetException;
  boolean hasMaxSendCompression();

  int getMinimumContentionWinnerLimit() throws AttributeNotSetException;
  boolean hasMinimumContentionWinnerLimit();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  int getPartnerMinimumContentionWinnerLimit() throws AttributeNotSetException;
  boolean hasPartnerMinimumContentionWinnerLimit();

  int getReceivePacing() throws AttributeNotSetException;
  boolean hasReceivePacing();

  int getReceiveRuSize() throws AttributeNotSetException;
  boolean hasReceiveRuSize();

  int getSessionLimit() throws AttributeNotSetException;
  boolean hasSessionLimit();

  int getTransmitPacing() throws AttributeNotSetException;
  boolean hasTransmitPacing();

  int getTransmitRuSize() throws AttributeNotSetException;
  boolean hasTransmitRuSize();
}
