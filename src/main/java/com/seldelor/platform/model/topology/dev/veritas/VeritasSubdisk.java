/*
 * A DiskPartition that belongs to one VeritasPlex and lies on one VeritasVMDisk. Its collation.key
 * tag combines vmDisk and name, and both parents list their subdisks back.
 */
package com.seldelor.platform.model.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.DiskPartition;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.dev.DiskPartition
 * @collation.key 0="vmDisk,name"
 */
public interface VeritasSubdisk extends DiskPartition {

  VeritasPlex getParentPlex() throws AttributeNotSetException;
  void setParentPlex(VeritasPlex parentPlex);
  boolean hasParentPlex();

  VeritasVMDisk getVmDisk() throws AttributeNotSetException;
  void setVmDisk(VeritasVMDisk vmDisk);
  boolean hasVmDisk();
}
