package com.ibm.cdb.platform.bean;

import com.ibm.cdb.platform.remoting.ServiceDestroyer;

/**
 * Interface that if implemented by a service provides methods for
 * the service shutdown procedure.
 */
public interface DisposableService {

  /**
   * Sets service destroyer for this disposable bean.
   * @param serviceDestroyer the destroyer used when the service is destroyed
   */
  public void setServiceDestroyer(ServiceDestroyer serviceDestroyer);

  /**
   * Destroys the service.
   */
  public void destroy();
}
