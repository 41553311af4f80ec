/*
 * AppServerCluster with an admin user, a central admin URL, an installation mode and arrays of
 * shared service providers, servers and web applications, all read-only with has-checks.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface SharePointFarm extends AppServerCluster {

  String getAdminUser() throws AttributeNotSetException;
  boolean hasAdminUser();

  String getCentralAdminURL() throws AttributeNotSetException;
  boolean hasCentralAdminURL();

  /**
   * Installation mode is an int; no constants for its values are declared in this interface.
   */
  int getInstallationMode() throws AttributeNotSetException;
  boolean hasInstallationMode();

  SharedServiceProvider[] getSharedServiceProviders() throws AttributeNotSetException;
  boolean hasSharedServiceProviders();

  SharePointServer[] getSharePointServers() throws AttributeNotSetException;
  boolean hasSharePointServers();

  SharePointWebApplication[] getWebApplications() throws AttributeNotSetException;
  boolean hasWebApplications();
}
