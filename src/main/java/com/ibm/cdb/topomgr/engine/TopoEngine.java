/*
 * Contract for an engine that is initialised, uninitialised and given a server identity.
 */
package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.util.ServerID;

public interface TopoEngine
{

  public void init();

  public void uninit();

  public void setServerId(ServerID serverId);

}
