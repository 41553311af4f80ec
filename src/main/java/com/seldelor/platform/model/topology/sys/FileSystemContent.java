/*
 * Holds the file attributes shared by persisted contents of a file system, such as group, owner,
 * real file and last modified time. It is the base named in the doc tags of DataFile and
 * Directory, which add no members.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.core.LogicalContent
 */
public interface FileSystemContent extends LogicalContent {

  String getGroup() throws AttributeNotSetException;
  void setGroup(String group);
  boolean hasGroup();

  long getLastModified() throws AttributeNotSetException;
  void setLastModified(long lastModified);
  boolean hasLastModified();

  String getOwner() throws AttributeNotSetException;
  void setOwner(String owner);
  boolean hasOwner();

  String getRealFile() throws AttributeNotSetException;
  void setRealFile(String realFile);
  boolean hasRealFile();
}
