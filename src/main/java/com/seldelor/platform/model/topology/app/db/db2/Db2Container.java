/*
 * Models a Db2 container inside a Db2TableSpace, linked to arrays of storage extents and file
 * systems, with its own id, page count and page size. Like Db2BufferPool it has two key tags, name
 * and managedSystemName.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.FileSystem;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface Db2Container extends ManagedSystemElement {

  int getContainerId() throws AttributeNotSetException;
  void setContainerId(int containerId);
  boolean hasContainerId();

  /**
   * Devices and file systems are separate arrays, each with its own has check, so either, both or
   * neither may be set.
   */
  StorageExtent[] getDevices() throws AttributeNotSetException;
  void setDevices(StorageExtent[] devices);
  boolean hasDevices();

  FileSystem[] getFileSystems() throws AttributeNotSetException;
  void setFileSystems(FileSystem[] fileSystems);
  boolean hasFileSystems();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  int getNumPages() throws AttributeNotSetException;
  void setNumPages(int numPages);
  boolean hasNumPages();

  int getPageSize() throws AttributeNotSetException;
  void setPageSize(int pageSize);
  boolean hasPageSize();

  Db2TableSpace getParent() throws AttributeNotSetException;
  void setParent(Db2TableSpace parent);
  boolean hasParent();

  /**
   * Partition group and type are free-form strings with no allowed values defined here.
   */
  String getPartitionGroup() throws AttributeNotSetException;
  void setPartitionGroup(String partitionGroup);
  boolean hasPartitionGroup();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
