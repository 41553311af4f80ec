/*
 * A read-only view of a grouping pattern, marked persisted with SBaseCollection as its collation
 * base and keyed by internalId. It exposes its configuration and schedule as strings, int run and
 * processing times, a status, a URL and a migrated-tier-names setting.
 */
package com.seldelor.platform.model.topology.customCollection;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SBaseCollection;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SBaseCollection
 * @collation.key 0="internalId"
 */
public interface GroupingPattern extends SBaseCollection {

  String getConfiguration() throws AttributeNotSetException;
  boolean hasConfiguration();

  /**
   * The only attribute in key 0.
   */
  String getInternalId() throws AttributeNotSetException;
  boolean hasInternalId();

  int getLastRunTime() throws AttributeNotSetException;
  boolean hasLastRunTime();

  String getOriginalBusinessAppType() throws AttributeNotSetException;
  boolean hasOriginalBusinessAppType();

  int getProcessingTime() throws AttributeNotSetException;
  boolean hasProcessingTime();

  String getSchedule() throws AttributeNotSetException;
  boolean hasSchedule();

  int getStatus() throws AttributeNotSetException;
  boolean hasStatus();

  String getURL() throws AttributeNotSetException;
  boolean hasURL();

  /**
   * An int rather than a boolean, so values other than zero and one can be held.
   */
  int getUseMigratedTierNames() throws AttributeNotSetException;
  boolean hasUseMigratedTierNames();
}
