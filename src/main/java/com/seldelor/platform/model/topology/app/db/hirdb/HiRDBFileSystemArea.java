/*
 * A named HiRDB file system area on a FileSystem, with an int size and type. RD areas, status
 * files, sync point dump files and system log files all refer to it, and this interface declares
 * no setters.
 */
package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.sys.FileSystem;

public interface HiRDBFileSystemArea extends ManagedElement {

  FileSystem getFileSystem() throws AttributeNotSetException;
  boolean hasFileSystem();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  int getSize() throws AttributeNotSetException;
  boolean hasSize();

  int getType() throws AttributeNotSetException;
  boolean hasType();
}
