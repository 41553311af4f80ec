package com.ibm.cdb.platform.bean;

import com.ibm.cdb.platform.remoting.ServiceDestroyer;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.PreDestroy;

/**
 * Extends {@link AbstractExportableService} with a destroy method that
 * delegates to the configured {@link ServiceDestroyer} until it reports
 * the bean as destroyed.
 */
public abstract class AbstractDisposableService extends AbstractExportableService
                                                implements DisposableService {

  /**
   * The flag is set only when destroyBean reports success, so a failed destroy can be retried by
   * calling destroy again.
   */
  private final AtomicBoolean isDestroyed = new AtomicBoolean(false);

  private ServiceDestroyer serviceDestroyer;

  public void setServiceDestroyer(ServiceDestroyer serviceDestroyer) {
    this.serviceDestroyer = serviceDestroyer;
  }


  /**
   * {@inheritDoc}
   */
  @PreDestroy
  public synchronized void destroy() {
    // synchronized, so two concurrent calls cannot both invoke destroyBean. Without a destroyer
    // set, the call does nothing.
    if (!isDestroyed.get() && serviceDestroyer != null) {
      isDestroyed.set(serviceDestroyer.destroyBean());
    }
  }
}
