/*
 * Links one file system to the process that uses it. getParent is typed RuntimeProcess, and
 * RuntimeProcess.getFileSystemMappings returns an array of these objects.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.table PROCFSMAP
 * @collation.key 0="fileSystem"
 */
public interface ProcessFileSystemMapping extends ManagedSystemElement {

  FileSystem getFileSystem() throws AttributeNotSetException;
  void setFileSystem(FileSystem fileSystem);
  boolean hasFileSystem();

  /**
   * The parent and the process's mapping array are set through separate setters. Nothing in these
   * declarations keeps the two sides in step, so a caller changing one must update the other.
   */
  RuntimeProcess getParent() throws AttributeNotSetException;
  void setParent(RuntimeProcess parent);
  boolean hasParent();
}
