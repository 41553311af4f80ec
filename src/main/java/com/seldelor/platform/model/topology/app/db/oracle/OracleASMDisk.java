/*
 * Declares a persisted storage extent for one disk, tied back to its OracleASMDiskGroup and
 * carrying a numeric state. The class comment keys it by name together with that disk group.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageExtent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.dev.StorageExtent
 * @collation.key 0="name,asmDiskGroup"
 */
public interface OracleASMDisk extends StorageExtent {

  OracleASMDiskGroup getAsmDiskGroup() throws AttributeNotSetException;
  void setAsmDiskGroup(OracleASMDiskGroup asmDiskGroup);
  boolean hasAsmDiskGroup();

  /**
   * An int cannot hold null, so hasState is what tells a stored value apart from no value.
   */
  int getState() throws AttributeNotSetException;
  void setState(int state);
  boolean hasState();
}
