/*
 * Describes a DB2 table space owned by the Db2Database from getParent, with its Db2BufferPool, its
 * Db2Container array and its sizing attributes. Each attribute is a get, set and has triple, and
 * the tags key it by name, then managedSystemName.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface Db2TableSpace extends ManagedSystemElement {

  Db2BufferPool getBufferPool() throws AttributeNotSetException;
  void setBufferPool(Db2BufferPool bufferPool);
  boolean hasBufferPool();

  String getComments() throws AttributeNotSetException;
  void setComments(String comments);
  boolean hasComments();

  Db2Container[] getContainers() throws AttributeNotSetException;
  void setContainers(Db2Container[] containers);
  boolean hasContainers();

  String getContentType() throws AttributeNotSetException;
  void setContentType(String contentType);
  boolean hasContentType();

  String getManager() throws AttributeNotSetException;
  void setManager(String manager);
  boolean hasManager();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * Page size, size and space id are primitives, so a stored 0 and a missing value can be told
   * apart only through the matching has method.
   */
  int getPageSize() throws AttributeNotSetException;
  void setPageSize(int pageSize);
  boolean hasPageSize();

  Db2Database getParent() throws AttributeNotSetException;
  void setParent(Db2Database parent);
  boolean hasParent();

  /**
   * Size is a long, while page size and space id are ints.
   */
  long getSize() throws AttributeNotSetException;
  void setSize(long size);
  boolean hasSize();

  int getSpaceId() throws AttributeNotSetException;
  void setSpaceId(int spaceId);
  boolean hasSpaceId();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
