/*
 * Extends AppServer with memory size and NUMA cell numbers, plus arrays of network interfaces and
 * storage pools. The getters declare AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.storage.StoragePool;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 */
public interface KVM extends AppServer {

  int getMemorySize() throws AttributeNotSetException;
  void setMemorySize(int memorySize);
  boolean hasMemorySize();

  /**
   * networkInterface holds a NetworkInterface array that the setter replaces as a whole;
   * storagePool below works the same way.
   */
  NetworkInterface[] getNetworkInterface() throws AttributeNotSetException;
  void setNetworkInterface(NetworkInterface[] networkInterface);
  boolean hasNetworkInterface();

  /**
   * numaCell is an int, which has no null, so hasNumaCell is the only way to learn whether it was
   * set.
   */
  int getNumaCell() throws AttributeNotSetException;
  void setNumaCell(int numaCell);
  boolean hasNumaCell();

  StoragePool[] getStoragePool() throws AttributeNotSetException;
  void setStoragePool(StoragePool[] storagePool);
  boolean hasStoragePool();
}
