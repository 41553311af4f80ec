/*
 * A storage extent subtype for a disk partition, with type and subtype strings and a primary flag.
 * It is marked persisted with StorageExtent as its collation base and declares no keys of its own.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.dev.StorageExtent
 */
public interface DiskPartition extends StorageExtent {

  String getPartitionSubType() throws AttributeNotSetException;
  void setPartitionSubType(String partitionSubType);
  boolean hasPartitionSubType();

  String getPartitionType() throws AttributeNotSetException;
  void setPartitionType(String partitionType);
  boolean hasPartitionType();

  /**
   * A primitive boolean, so hasPrimaryPartition is the way to tell an unset flag from false.
   */
  boolean getPrimaryPartition() throws AttributeNotSetException;
  void setPrimaryPartition(boolean primaryPartition);
  boolean hasPrimaryPartition();
}
