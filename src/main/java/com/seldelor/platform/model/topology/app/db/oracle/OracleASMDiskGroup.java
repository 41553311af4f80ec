/*
 * Declares a persisted storage volume that groups OracleASMDisk entries under one OracleASM. The
 * class comment keys it by name together with asm. The disk array here and each disk's
 * getAsmDiskGroup are set through their own setters.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageVolume;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.dev.StorageVolume
 * @collation.key 0="name,asm"
 */
public interface OracleASMDiskGroup extends StorageVolume {

  OracleASM getAsm() throws AttributeNotSetException;
  void setAsm(OracleASM asm);
  boolean hasAsm();

  OracleASMDisk[] getAsmDisks() throws AttributeNotSetException;
  void setAsmDisks(OracleASMDisk[] asmDisks);
  boolean hasAsmDisks();

  /**
   * State is a bare int, so hasState separates an unset state from a stored 0.
   */
  int getState() throws AttributeNotSetException;
  void setState(int state);
  boolean hasState();
}
