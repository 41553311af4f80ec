/*
 * Models a Citrix folder of servers tied to one farm; like CitrixAppFolder, its key tag pairs the
 * inherited folderDN with the farm reference declared here.
 */
package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.citrix.CitrixFolder
 * @collation.key 0="folderDN,farm"
 */
public interface CitrixServerFolder extends CitrixFolder {

  CitrixFarm getFarm() throws AttributeNotSetException;
  void setFarm(CitrixFarm farm);
  boolean hasFarm();

  CitrixServer[] getServers() throws AttributeNotSetException;
  void setServers(CitrixServer[] servers);
  boolean hasServers();
}
