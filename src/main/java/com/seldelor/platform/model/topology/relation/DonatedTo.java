/*
 * Relationship subtype tagged for persistence that adds a donated scheme and fixed, minimum and
 * maximum amounts. Each of these has a getter, a setter and a has check.
 */
package com.seldelor.platform.model.topology.relation;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Relationship;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.core.Relationship
 */
public interface DonatedTo extends Relationship {

  String getDonatedScheme() throws AttributeNotSetException;
  void setDonatedScheme(String donatedScheme);
  boolean hasDonatedScheme();

  /**
   * This is the same int amount trio as AllocatedTo, but it is declared separately, so no shared
   * supertype exposes the amounts of both.
   */
  int getFixedAmount() throws AttributeNotSetException;
  void setFixedAmount(int fixedAmount);
  boolean hasFixedAmount();

  int getMaxAmount() throws AttributeNotSetException;
  void setMaxAmount(int maxAmount);
  boolean hasMaxAmount();

  int getMinAmount() throws AttributeNotSetException;
  void setMinAmount(int minAmount);
  boolean hasMinAmount();
}
