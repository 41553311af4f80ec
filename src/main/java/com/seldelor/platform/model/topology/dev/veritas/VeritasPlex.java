/*
 * A StorageExtent that sits in a VeritasVolume, is built from VeritasSubdisk entries and is tied
 * to a VeritasStorageService; its layout is a plain int. The collation.key tag pairs name with
 * service or with managedSystemName.
 */
package com.seldelor.platform.model.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.dev.StorageExtent
 * @collation.key 0="name,service" 1="name,managedSystemName"
 */
public interface VeritasPlex extends StorageExtent {

  int getLayout() throws AttributeNotSetException;
  void setLayout(int layout);
  boolean hasLayout();

  /**
   * VeritasVolume.getPlexes lists plexes from the volume's side.
   */
  VeritasVolume getParentVolume() throws AttributeNotSetException;
  void setParentVolume(VeritasVolume parentVolume);
  boolean hasParentVolume();

  VeritasStorageService getService() throws AttributeNotSetException;
  void setService(VeritasStorageService service);
  boolean hasService();

  /**
   * Each VeritasSubdisk names its plex through getParentPlex.
   */
  VeritasSubdisk[] getSubdisks() throws AttributeNotSetException;
  void setSubdisks(VeritasSubdisk[] subdisks);
  boolean hasSubdisks();
}
