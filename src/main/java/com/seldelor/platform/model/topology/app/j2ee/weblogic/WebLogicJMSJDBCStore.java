/*
 * Models a JMS store tied to a JDBC connection pool. It adds a link to a
 * WebLogicJDBCConnectionPool object and a prefix name string on top of the name and parent server
 * it inherits from WebLogicJMSStore.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore
 */
public interface WebLogicJMSJDBCStore extends WebLogicJMSStore {

  WebLogicJDBCConnectionPool getConnectionPool() throws AttributeNotSetException;
  void setConnectionPool(WebLogicJDBCConnectionPool connectionPool);
  boolean hasConnectionPool();

  String getPrefixName() throws AttributeNotSetException;
  void setPrefixName(String prefixName);
  boolean hasPrefixName();
}
