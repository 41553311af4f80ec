/*
 * Extends an operating system with the array of Windows services installed on it. Each service
 * refers back to this system through WindowsService.getParent.
 */
package com.seldelor.platform.model.topology.sys.windows;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.OperatingSystem
 */
public interface WindowsOperatingSystem extends OperatingSystem {

  WindowsService[] getInstalledServices() throws AttributeNotSetException;
  void setInstalledServices(WindowsService[] installedServices);
  boolean hasInstalledServices();
}
