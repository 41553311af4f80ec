/*
 * Models a volume management service as a set of settable object lists: disk groups, plexes,
 * volumes, the file systems it handles and the devices it excludes. Each list has a get, set and
 * has triplet, and every getter declares AttributeNotSetException, so callers check the has method
 * before reading.
 */
package com.seldelor.platform.model.topology.sys.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;
import com.seldelor.platform.model.topology.sys.LocalFileSystem;
import com.seldelor.platform.model.topology.sys.Service;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Service
 */
public interface VeritasStorageService extends Service {

  VeritasDiskGroup[] getDiskGroups() throws AttributeNotSetException;
  void setDiskGroups(VeritasDiskGroup[] diskGroups);
  boolean hasDiskGroups();

  /**
   * Typed as the general MediaAccessDevice rather than a Veritas-specific type, so any device kind
   * can be listed.
   */
  MediaAccessDevice[] getExcludedDevices() throws AttributeNotSetException;
  void setExcludedDevices(MediaAccessDevice[] excludedDevices);
  boolean hasExcludedDevices();

  /**
   * The name is singular but the type is an array of LocalFileSystem, and the accessor spelling
   * must stay as it is.
   */
  LocalFileSystem[] getFilesystem() throws AttributeNotSetException;
  void setFilesystem(LocalFileSystem[] filesystem);
  boolean hasFilesystem();

  VeritasPlex[] getPlexes() throws AttributeNotSetException;
  void setPlexes(VeritasPlex[] plexes);
  boolean hasPlexes();

  /**
   * Volumes, plexes and disk groups are independent lists here, and nothing links a volume to its
   * plexes or group.
   */
  VeritasVolume[] getVolumes() throws AttributeNotSetException;
  void setVolumes(VeritasVolume[] volumes);
  boolean hasVolumes();
}
