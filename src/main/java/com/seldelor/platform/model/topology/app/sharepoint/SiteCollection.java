/*
 * Read-only record with a name, primary and secondary owner strings, and max-site and web-site
 * counts.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface SiteCollection extends ManagedElement {

  /**
   * MaxSites and NumWebSites are independent ints, and nothing here checks one against the other.
   */
  int getMaxSites() throws AttributeNotSetException;
  boolean hasMaxSites();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  int getNumWebSites() throws AttributeNotSetException;
  boolean hasNumWebSites();

  String getPrimaryOwner() throws AttributeNotSetException;
  boolean hasPrimaryOwner();

  String getSecondaryOwner() throws AttributeNotSetException;
  boolean hasSecondaryOwner();
}
