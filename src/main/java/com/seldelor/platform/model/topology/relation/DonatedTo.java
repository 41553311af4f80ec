package com.seldelor.platform.model.topology.relation;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Relationship;

public interface DonatedTo extends Relationship {

  String getDonatedScheme() throws AttributeNotSetException;
  void setDonatedScheme(String donatedScheme);
  boolean hasDonatedScheme();

  long getFixedAmount() throws AttributeNotSetException;
  void setFixedAmount(long fixedAmount);
  boolean hasFixedAmount();

  long getMaxAmount() throws AttributeNotSetException;
  void setMaxAmount(long maxAmount);
  boolean hasMaxAmount();

  long getMinAmount() throws AttributeNotSetException;
  void setMinAmount(long minAmount);
  boolean hasMinAmount();
}
