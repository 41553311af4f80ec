/*
 * Read-only view of an exported SMB share, giving its path, status and type; no setters are
 * declared.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SMBExport extends FileSystemExport {

  String getPath() throws AttributeNotSetException;
  boolean hasPath();

  /**
   * Status and type are boxed Integer, so unlike primitive int getters they can also carry null.
   */
  Integer getStatus() throws AttributeNotSetException;
  boolean hasStatus();

  Integer getType() throws AttributeNotSetException;
  boolean hasType();
}
