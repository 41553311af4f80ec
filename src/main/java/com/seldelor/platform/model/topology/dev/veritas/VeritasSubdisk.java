package com.seldelor.platform.model.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.DiskPartition;

public interface VeritasSubdisk extends DiskPartition {

  VeritasPlex getParentPlex() throws AttributeNotSetException;
  void setParentPlex(VeritasPlex parentPlex);
  boolean hasParentPlex();

  VeritasVMDisk getVmDisk() throws AttributeNotSetException;
  void setVmDisk(VeritasVMDisk vmDisk);
  boolean hasVmDisk();
}
