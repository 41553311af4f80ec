/*
 * Describes a web retriever as a ManagedElement whose seven attributes are read through get/has
 * pairs. Each getter declares the checked AttributeNotSetException, so callers must catch or
 * propagate it, and the boolean has-method with the same attribute name is the companion query.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface WebRetriever extends ManagedElement {

  String getAllowAccessToTheseInternetSites() throws AttributeNotSetException;
  boolean hasAllowAccessToTheseInternetSites();

  /**
   * Returned as a primitive int, so an unset value cannot come back as null; absence can only show
   * through the declared exception or hasConcurrentRetrievers.
   */
  int getConcurrentRetrievers() throws AttributeNotSetException;
  boolean hasConcurrentRetrievers();

  String getDenyAccessToTheseInternetSites() throws AttributeNotSetException;
  boolean hasDenyAccessToTheseInternetSites();

  String getServices() throws AttributeNotSetException;
  boolean hasServices();

  String getSMTPDomain() throws AttributeNotSetException;
  boolean hasSMTPDomain();

  String getUpdateCache() throws AttributeNotSetException;
  boolean hasUpdateCache();

  String getWebNavigatorDatabase() throws AttributeNotSetException;
  boolean hasWebNavigatorDatabase();
}
