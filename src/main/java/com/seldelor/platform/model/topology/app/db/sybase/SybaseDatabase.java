/*
 * Declares a persisted database under a SybaseServer parent. It holds its segments, tables,
 * thresholds and users as arrays, plus owner, options and size, and is keyed by name and by
 * managedSystemName.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.Database;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SDeployableComponent
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface SybaseDatabase extends Database {

  String getOptions() throws AttributeNotSetException;
  void setOptions(String options);
  boolean hasOptions();

  String getOwner() throws AttributeNotSetException;
  void setOwner(String owner);
  boolean hasOwner();

  SybaseServer getParent() throws AttributeNotSetException;
  void setParent(SybaseServer parent);
  boolean hasParent();

  /**
   * schemasRawData is a String here, while OracleDatabase keeps the same attribute as
   * LogicalContent.
   */
  String getSchemasRawData() throws AttributeNotSetException;
  void setSchemasRawData(String schemasRawData);
  boolean hasSchemasRawData();

  SybaseSegment[] getSegments() throws AttributeNotSetException;
  void setSegments(SybaseSegment[] segments);
  boolean hasSegments();

  /**
   * size is an int, so hasSize separates an unset size from a stored 0.
   */
  int getSize() throws AttributeNotSetException;
  void setSize(int size);
  boolean hasSize();

  SybaseTable[] getTables() throws AttributeNotSetException;
  void setTables(SybaseTable[] tables);
  boolean hasTables();

  SybaseThreshold[] getThresholds() throws AttributeNotSetException;
  void setThresholds(SybaseThreshold[] thresholds);
  boolean hasThresholds();

  SybaseUser[] getUsers() throws AttributeNotSetException;
  void setUsers(SybaseUser[] users);
  boolean hasUsers();
}
