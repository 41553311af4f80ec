package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;

public interface CitrixServerFolder extends CitrixFolder {

  CitrixFarm getFarm() throws AttributeNotSetException;
  void setFarm(CitrixFarm farm);
  boolean hasFarm();

  CitrixServer[] getServers() throws AttributeNotSetException;
  void setServers(CitrixServer[] servers);
  boolean hasServers();
}
