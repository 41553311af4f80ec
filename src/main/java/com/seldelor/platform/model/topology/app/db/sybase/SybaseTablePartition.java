/*
 * Models one partition of a SybaseTable, keyed by partitionID. It ties the partition to the
 * SybaseSegment it is placed on, so partitions form the link from a table to segments.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="partitionID"
 */
public interface SybaseTablePartition extends ManagedSystemElement {

  /**
   * firstPage, numPages and partitionID are primitive ints, so zero and unset are told apart only
   * through their has methods.
   */
  int getFirstPage() throws AttributeNotSetException;
  void setFirstPage(int firstPage);
  boolean hasFirstPage();

  int getNumPages() throws AttributeNotSetException;
  void setNumPages(int numPages);
  boolean hasNumPages();

  SybaseTable getParent() throws AttributeNotSetException;
  void setParent(SybaseTable parent);
  boolean hasParent();

  int getPartitionID() throws AttributeNotSetException;
  void setPartitionID(int partitionID);
  boolean hasPartitionID();

  SybaseSegment getSegment() throws AttributeNotSetException;
  void setSegment(SybaseSegment segment);
  boolean hasSegment();
}
