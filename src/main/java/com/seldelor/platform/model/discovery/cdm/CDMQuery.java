/*
 * Named query string with a user and a CDMAttribute array, plus two read-only attributes, the
 * filterScope flag and metaGuiItem.
 */
package com.seldelor.platform.model.discovery.cdm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface CDMQuery extends ManagedElement {

  CDMAttribute[] getAttributes() throws AttributeNotSetException;
  void setAttributes(CDMAttribute[] attributes);
  boolean hasAttributes();

  /**
   * Neither filterScope nor metaGuiItem has a setter here, so through this interface they can be
   * read but not changed.
   */
  boolean getFilterScope() throws AttributeNotSetException;
  boolean hasFilterScope();

  String getMetaGuiItem() throws AttributeNotSetException;
  boolean hasMetaGuiItem();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getQuery() throws AttributeNotSetException;
  void setQuery(String query);
  boolean hasQuery();

  String getUser() throws AttributeNotSetException;
  void setUser(String user);
  boolean hasUser();
}
