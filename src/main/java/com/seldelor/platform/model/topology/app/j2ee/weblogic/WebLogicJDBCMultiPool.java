/*
 * Mutable model of a WebLogic JDBC multi-pool that groups WebLogicJDBCConnectionPool objects under
 * one JNDI name, with an algorithm type held as a String. Each attribute has a getter, a setter
 * and a has method.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEResource
 */
public interface WebLogicJDBCMultiPool extends J2EEResource {

  String getAlgorithmType() throws AttributeNotSetException;
  void setAlgorithmType(String algorithmType);
  boolean hasAlgorithmType();

  String getJNDIName() throws AttributeNotSetException;
  void setJNDIName(String jndiName);
  boolean hasJNDIName();

  /**
   * The pools are passed as a whole array through the setter; the signature neither sorts nor
   * deduplicates them.
   */
  WebLogicJDBCConnectionPool[] getPoolList() throws AttributeNotSetException;
  void setPoolList(WebLogicJDBCConnectionPool[] poolList);
  boolean hasPoolList();
}
