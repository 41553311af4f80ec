/*
 * SDeployableComponent with a read-only application pool, a URL string and an array of
 * SiteCollection, each with a has-check.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

public interface SharePointWebApplication extends SDeployableComponent {

  String getApplicationPool() throws AttributeNotSetException;
  boolean hasApplicationPool();

  /**
   * This array is separate from the int site-collection count declared on FrontEndWebServer.
   */
  SiteCollection[] getSiteCollections() throws AttributeNotSetException;
  boolean hasSiteCollections();

  String getWebApplicationURL() throws AttributeNotSetException;
  boolean hasWebApplicationURL();
}
