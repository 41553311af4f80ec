package com.seldelor.platform.model.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;

public interface VeritasPlex extends StorageExtent {

  int getLayout() throws AttributeNotSetException;
  void setLayout(int layout);
  boolean hasLayout();

  VeritasVolume getParentVolume() throws AttributeNotSetException;
  void setParentVolume(VeritasVolume parentVolume);
  boolean hasParentVolume();

  VeritasStorageService getService() throws AttributeNotSetException;
  void setService(VeritasStorageService service);
  boolean hasService();

  VeritasSubdisk[] getSubdisks() throws AttributeNotSetException;
  void setSubdisks(VeritasSubdisk[] subdisks);
  boolean hasSubdisks();
}
