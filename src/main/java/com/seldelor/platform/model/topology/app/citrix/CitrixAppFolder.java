/*
 * Models a Citrix folder of published applications tied to one farm; the key tag pairs folderDN,
 * declared on CitrixFolder, with the farm reference declared here, alongside the array of
 * applications.
 */
package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.citrix.CitrixFolder
 * @collation.key 0="folderDN,farm"
 */
public interface CitrixAppFolder extends CitrixFolder {

  CitrixApplication[] getApplications() throws AttributeNotSetException;
  void setApplications(CitrixApplication[] applications);
  boolean hasApplications();

  CitrixFarm getFarm() throws AttributeNotSetException;
  void setFarm(CitrixFarm farm);
  boolean hasFarm();
}
