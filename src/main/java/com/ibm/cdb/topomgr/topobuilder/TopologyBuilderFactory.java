package com.ibm.cdb.topomgr.topobuilder;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.rmi.RemoteException;

/**
 * Hands out the TopologyBuilder of this process. A subclass decides how the builder is made
 * (for example a proxy to the remote topology builder service, with itself as the proxy's
 * handler); the builder is made once and then reused.
 */
public abstract class TopologyBuilderFactory implements InvocationHandler, Serializable
{
  private static final long serialVersionUID = -3360217364573211108L;

  private transient TopologyBuilder builder_;

  /**
   * Makes a new TopologyBuilder.
   */
  protected abstract TopologyBuilder newInstance() throws RemoteException;

  public synchronized TopologyBuilder getTopologyBuilder() throws RemoteException
  {
    if (null == builder_)
      builder_ = newInstance();
    return builder_;
  }
}
