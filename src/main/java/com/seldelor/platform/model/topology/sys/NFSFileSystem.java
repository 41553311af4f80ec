/*
 * Adds group, owner and permissions strings to a remote file system. These share names with the
 * group and owner accessors of FileSystemContent but are declared in a separate interface here.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.RemoteFileSystem
 */
public interface NFSFileSystem extends RemoteFileSystem {

  String getGroup() throws AttributeNotSetException;
  void setGroup(String group);
  boolean hasGroup();

  String getOwner() throws AttributeNotSetException;
  void setOwner(String owner);
  boolean hasOwner();

  String getPermissions() throws AttributeNotSetException;
  void setPermissions(String permissions);
  boolean hasPermissions();
}
