/*
 * A Collection that groups VeritasVMDisk entries under a disk group id and is tied to a
 * VeritasStorageService. Its collation.key tag combines diskGroupID with service, or active with
 * name, and its collation.base tag names SGroup.
 */
package com.seldelor.platform.model.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="diskGroupID,service" 1="active,name"
 */
public interface VeritasDiskGroup extends Collection {

  String getDiskGroupID() throws AttributeNotSetException;
  void setDiskGroupID(String diskGroupID);
  boolean hasDiskGroupID();

  /**
   * Each VeritasVMDisk points back to its group through getDiskGroup.
   */
  VeritasVMDisk[] getDisks() throws AttributeNotSetException;
  void setDisks(VeritasVMDisk[] disks);
  boolean hasDisks();

  VeritasStorageService getService() throws AttributeNotSetException;
  void setService(VeritasStorageService service);
  boolean hasService();
}
