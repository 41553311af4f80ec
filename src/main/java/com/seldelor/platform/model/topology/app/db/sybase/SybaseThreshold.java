/*
 * Describes a threshold attached to a SybaseSegment within a SybaseDatabase, carrying a procedure
 * name and an optional SybaseUser. Its single collation.key entry joins thresholdSize and segment
 * into one key, unlike the separately numbered keys on SybaseSegment.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="thresholdSize,segment"
 */
public interface SybaseThreshold extends ManagedSystemElement {

  /**
   * A primitive boolean cannot express unset, so hasIsLastChance is needed to tell a missing flag
   * from false.
   */
  boolean getIsLastChance() throws AttributeNotSetException;
  void setIsLastChance(boolean isLastChance);
  boolean hasIsLastChance();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  SybaseDatabase getParent() throws AttributeNotSetException;
  void setParent(SybaseDatabase parent);
  boolean hasParent();

  SybaseSegment getSegment() throws AttributeNotSetException;
  void setSegment(SybaseSegment segment);
  boolean hasSegment();

  String getThresholdExceededProcedure() throws AttributeNotSetException;
  void setThresholdExceededProcedure(String thresholdExceededProcedure);
  boolean hasThresholdExceededProcedure();

  int getThresholdSize() throws AttributeNotSetException;
  void setThresholdSize(int thresholdSize);
  boolean hasThresholdSize();

  SybaseUser getUser() throws AttributeNotSetException;
  void setUser(SybaseUser user);
  boolean hasUser();
}
