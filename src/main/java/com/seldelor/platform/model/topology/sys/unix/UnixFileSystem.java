/*
 * Adds settable owner, group and permissions strings to the local file system model.
 */
package com.seldelor.platform.model.topology.sys.unix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.LocalFileSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.LocalFileSystem
 */
public interface UnixFileSystem extends LocalFileSystem {

  String getGroup() throws AttributeNotSetException;
  void setGroup(String group);
  boolean hasGroup();

  String getOwner() throws AttributeNotSetException;
  void setOwner(String owner);
  boolean hasOwner();

  /**
   * Permissions are held as a plain string in any format, so parse them before comparing values.
   */
  String getPermissions() throws AttributeNotSetException;
  void setPermissions(String permissions);
  boolean hasPermissions();
}
