/*
 * Adds an array of FileSystemExport objects to a service; NFSService extends it without adding
 * members.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Service
 */
public interface FileSystemService extends Service {

  FileSystemExport[] getExports() throws AttributeNotSetException;
  void setExports(FileSystemExport[] exports);
  boolean hasExports();
}
