package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;

public interface CitrixAppFolder extends CitrixFolder {

  CitrixApplication[] getApplications() throws AttributeNotSetException;
  void setApplications(CitrixApplication[] applications);
  boolean hasApplications();

  CitrixFarm getFarm() throws AttributeNotSetException;
  void setFarm(CitrixFarm farm);
  boolean hasFarm();
}
