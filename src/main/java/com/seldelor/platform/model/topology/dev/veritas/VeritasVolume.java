/*
 * A StorageVolume built from VeritasPlex entries and tied to a VeritasStorageService, with
 * kernelState and state held as separate int attributes.
 */
package com.seldelor.platform.model.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.dev.StorageVolume
 */
public interface VeritasVolume extends StorageVolume {

  int getKernelState() throws AttributeNotSetException;
  void setKernelState(int kernelState);
  boolean hasKernelState();

  /**
   * Each VeritasPlex names its volume through getParentVolume, giving the chain volume, plex,
   * subdisk, VM disk.
   */
  VeritasPlex[] getPlexes() throws AttributeNotSetException;
  void setPlexes(VeritasPlex[] plexes);
  boolean hasPlexes();

  VeritasStorageService getService() throws AttributeNotSetException;
  void setService(VeritasStorageService service);
  boolean hasService();

  int getState() throws AttributeNotSetException;
  void setState(int state);
  boolean hasState();
}
