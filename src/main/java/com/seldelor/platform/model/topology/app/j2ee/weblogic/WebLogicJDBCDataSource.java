/*
 * Mutable model of a WebLogic JDBC data source: its JNDI name, the WebLogicJDBCConnectionPool it
 * draws on, row prefetch settings and a stream chunk size, each with a getter, a setter and a has
 * method. WebLogicJDBCTxDataSource extends it with a two-phase commit flag.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEResource
 */
public interface WebLogicJDBCDataSource extends JDBCDataSource {

  String getJNDIName() throws AttributeNotSetException;
  void setJNDIName(String jndiName);
  boolean hasJNDIName();

  WebLogicJDBCConnectionPool getPool() throws AttributeNotSetException;
  void setPool(WebLogicJDBCConnectionPool pool);
  boolean hasPool();

  /**
   * The prefetch switch and the prefetch size are separate attributes, so a size can be set while
   * prefetch is disabled.
   */
  boolean getRowPrefetchEnabled() throws AttributeNotSetException;
  void setRowPrefetchEnabled(boolean rowPrefetchEnabled);
  boolean hasRowPrefetchEnabled();

  int getRowPrefetchSize() throws AttributeNotSetException;
  void setRowPrefetchSize(int rowPrefetchSize);
  boolean hasRowPrefetchSize();

  int getStreamChunkSize() throws AttributeNotSetException;
  void setStreamChunkSize(int streamChunkSize);
  boolean hasStreamChunkSize();
}
