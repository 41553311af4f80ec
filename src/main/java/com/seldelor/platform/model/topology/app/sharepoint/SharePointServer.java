/*
 * AppServer holding an array of SharePointRole, so one server can carry several role subtypes at
 * once.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface SharePointServer extends AppServer {

  SharePointRole[] getSharePointRoles() throws AttributeNotSetException;
  boolean hasSharePointRoles();
}
