/*
 * Mutable entity bean model extending WebLogicEJB with the CMP version, persistence type, and
 * primary key class and field. All are Strings with a getter, a setter and a has method, and the
 * tags mark the type persisted.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEComponent
 */
public interface WebLogicEntityEJB extends WebLogicEJB {

  String getCMPVersion() throws AttributeNotSetException;
  void setCMPVersion(String cmpVersion);
  boolean hasCMPVersion();

  String getPersistenceType() throws AttributeNotSetException;
  void setPersistenceType(String persistenceType);
  boolean hasPersistenceType();

  String getPrimaryKeyClass() throws AttributeNotSetException;
  void setPrimaryKeyClass(String primaryKeyClass);
  boolean hasPrimaryKeyClass();

  /**
   * The primary key class and field are separate attributes, so either may be set without the
   * other.
   */
  String getPrimaryKeyField() throws AttributeNotSetException;
  void setPrimaryKeyField(String primaryKeyField);
  boolean hasPrimaryKeyField();
}
