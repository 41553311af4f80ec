package com.ibm.cdb.platform.bean;

import com.ibm.cdb.platform.bean.annotation.RegistryType;

/**
 * An interface to be implemented that bean can provide information of what
 * registry to use when the service is being exported via RMI.
 *
 */
public interface CustomRegistryProvider {
  /**
   * Change the type of registry to be used when exporting the service.
   * @param registryType the registry type
   */
  void setRegistryType(RegistryType registryType);
  /**
   * Returns the type of registry for exporting the service.
   */
  RegistryType getRegistryType();
}
