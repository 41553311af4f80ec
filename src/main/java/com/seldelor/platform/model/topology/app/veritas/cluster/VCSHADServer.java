/*
 * Models a persisted app server bound to one cluster and one cluster system, plus its config
 * files; like every cluster type here, it declares only getters and has checks.
 */
package com.seldelor.platform.model.topology.app.veritas.cluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ConfigFile;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 */
public interface VCSHADServer extends AppServer {

  VCSCluster getCluster() throws AttributeNotSetException;
  boolean hasCluster();

  ConfigFile[] getConfigfiles() throws AttributeNotSetException;
  boolean hasConfigfiles();

  VCSSystem getSystem() throws AttributeNotSetException;
  boolean hasSystem();
}
