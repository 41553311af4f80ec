/*
 * Models a Db2 buffer pool within a Db2Database, with its name, pool id, page count and page size.
 * It has two key tags, name and managedSystemName, the second not declared in this interface.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface Db2BufferPool extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * Page count and page size are kept as separate ints; no total is stored.
   */
  int getNumPages() throws AttributeNotSetException;
  void setNumPages(int numPages);
  boolean hasNumPages();

  int getPageSize() throws AttributeNotSetException;
  void setPageSize(int pageSize);
  boolean hasPageSize();

  Db2Database getParent() throws AttributeNotSetException;
  void setParent(Db2Database parent);
  boolean hasParent();

  int getPoolId() throws AttributeNotSetException;
  void setPoolId(int poolId);
  boolean hasPoolId();
}
