/*
 * HomogeneousCollection subtype that adds four int settings, a limit, a reservation, a shares
 * level and a shares value, each through a get, set and has triple. No bounds or relation between
 * these values are enforced at this level, so any int can be passed to the setters.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ResourcePool extends HomogeneousCollection {

  int getLimit() throws AttributeNotSetException;
  void setLimit(int limit);
  boolean hasLimit();

  int getReservation() throws AttributeNotSetException;
  void setReservation(int reservation);
  boolean hasReservation();

  int getSharesLevel() throws AttributeNotSetException;
  void setSharesLevel(int sharesLevel);
  boolean hasSharesLevel();

  int getSharesValue() throws AttributeNotSetException;
  void setSharesValue(int sharesValue);
  boolean hasSharesValue();
}
