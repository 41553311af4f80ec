/*
 * Represents a table under a SybaseDatabase, keyed by name. It owns an array of
 * SybaseTablePartition children, each pointing back to it through its own getParent.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface SybaseTable extends ManagedSystemElement {

  /**
   * Creation date is a primitive long, so an unset value can be told from zero only through
   * hasCreationDate.
   */
  long getCreationDate() throws AttributeNotSetException;
  void setCreationDate(long creationDate);
  boolean hasCreationDate();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  SybaseDatabase getParent() throws AttributeNotSetException;
  void setParent(SybaseDatabase parent);
  boolean hasParent();

  SybaseTablePartition[] getPartitions() throws AttributeNotSetException;
  void setPartitions(SybaseTablePartition[] partitions);
  boolean hasPartitions();
}
