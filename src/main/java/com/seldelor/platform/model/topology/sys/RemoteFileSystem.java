/*
 * Extends FileSystem with where a remote file system comes from: a server name, an export name and
 * a storage extent. Each has a getter declaring AttributeNotSetException, a setter and a has
 * check.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageExtent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.FileSystem
 */
public interface RemoteFileSystem extends FileSystem {

  String getExportName() throws AttributeNotSetException;
  void setExportName(String exportName);
  boolean hasExportName();

  String getServerName() throws AttributeNotSetException;
  void setServerName(String serverName);
  boolean hasServerName();

  /**
   * The storage extent is a StorageExtent object from the dev package rather than a String, which
   * links the file system into the device model.
   */
  StorageExtent getStorageExtent() throws AttributeNotSetException;
  void setStorageExtent(StorageExtent storageExtent);
  boolean hasStorageExtent();
}
