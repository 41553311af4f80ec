package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ResourcePool extends HomogeneousCollection {

  long getLimit() throws AttributeNotSetException;
  void setLimit(long limit);
  boolean hasLimit();

  long getReservation() throws AttributeNotSetException;
  void setReservation(long reservation);
  boolean hasReservation();

  int getSharesLevel() throws AttributeNotSetException;
  void setSharesLevel(int sharesLevel);
  boolean hasSharesLevel();

  int getSharesValue() throws AttributeNotSetException;
  void setSharesValue(int sharesValue);
  boolean hasSharesValue();
}
