package com.ibm.correlation;

/**
 * This interface includes methods for saving/deleting correlatable CI data,
 * processing correlation index data, and retrieving correlation index status.
 */
public interface CorrelationIndexDataService extends TopologyIndexDataAccess {

  /**
   * Process the correlation index rows data.
   * 
   * @throws EventCorrelationException
   */
  void processIndexRows() throws EventCorrelationException;

  /**
   * Clean-up the old correlation index rows data.
   * 
   * @throws EventCorrelationException
   */
  void cleanupIndexRows() throws EventCorrelationException;

  /**
   * @return true, if the topology data will be index automatically, when
   *         <code>saveIndexData</code> and <code>markObjectAsDeleted</code>
   *         methods are invoked. false, otherwise.
   */
  boolean isAutoIndexing();

  /**
   * Setter: set to true, if the topology data will be index automatically, when
   * <code>saveIndexData</code> and <code>markObjectAsDeleted</code> methods
   * are invoked. false, otherwise.
   */
  void setAutoIndexing(boolean autoIndexing);
}
