package com.ibm.cdb.platform.remoting;

/**
 * Interface to define delegated service destroy methods.
 * 
 *
 */
public interface ServiceDestroyer {
  /**
   * Returns true when the bean was destroyed.
   */
  boolean destroyBean();
}
