package com.ibm.cdb.platform.remoting;

import com.seldelor.securitymgr.service.SecurityManagerServiceInterface;

import java.rmi.RemoteException;

/**
 * Service locator for SecurityManagerService.
 * 
 */
public class SecurityServiceLocator {

  /**
   * Returns the SecurityManagerService.
   * 
   * @return The SecurityManagerServiceInterface
   */
  public static SecurityManagerServiceInterface getService() {
    // Each call creates a new ServiceLocator, so no locator state is shared between callers.
    return ServiceLocator.create().getService(SecurityManagerServiceInterface.class, false, true);
  }

  /**
   * Returns the SecurityManagerService if it is alive and ready.
   * 
   * @return The SecurityManagerServiceInterface
   */
  public static SecurityManagerServiceInterface getReadyService() {
    ServiceLocator serviceLocator = ServiceLocator.create();
    SecurityManagerServiceInterface service =
        serviceLocator.getService(SecurityManagerServiceInterface.class, false, true, 1);
    try {
      // Both checks must pass; a false result or RemoteException is reported as
      // IllegalStateException.
      if (service.isAlive() && service.isReady()) {
        return service;
      }
    } catch (RemoteException e) {
      throw new IllegalStateException("SecurityManagerService not ready");
    }
    throw new IllegalStateException("SecurityManagerService not ready");
  }
}
