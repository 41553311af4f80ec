/*
 * A ManagedElement for a message cache, with a high memory mark, an instance number and a
 * persistence manager reference.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

public interface JBossMessageCache extends ManagedElement {

  int getHighMemoryMark() throws AttributeNotSetException;
  boolean hasHighMemoryMark();

  int getInstance() throws AttributeNotSetException;
  boolean hasInstance();

  /**
   * Returns a String, not a JBossPersistenceManager object, so the caller must turn it into a
   * model object if one is needed.
   */
  String getJBossPersistenceManager() throws AttributeNotSetException;
  boolean hasJBossPersistenceManager();

  OrganizationalEntity getMaxMemoryMark() throws AttributeNotSetException;
  boolean hasMaxMemoryMark();
}
