/*
 * SharePointRole with two read-only int counts, site collections and web applications, each behind
 * a has-check.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

import com.seldelor.platform.model.AttributeNotSetException;

public interface FrontEndWebServer extends SharePointRole {

  int getNumSiteCollections() throws AttributeNotSetException;
  boolean hasNumSiteCollections();

  int getNumWebApplications() throws AttributeNotSetException;
  boolean hasNumWebApplications();
}
