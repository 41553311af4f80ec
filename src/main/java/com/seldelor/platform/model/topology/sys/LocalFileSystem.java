/*
 * Narrows FileSystem to one backed by a StorageExtent, linked through a single get, set and has
 * trio.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageExtent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.FileSystem
 */
public interface LocalFileSystem extends FileSystem {

  StorageExtent getStorageExtent() throws AttributeNotSetException;
  void setStorageExtent(StorageExtent storageExtent);
  boolean hasStorageExtent();
}
