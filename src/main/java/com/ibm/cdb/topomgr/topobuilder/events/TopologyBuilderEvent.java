package com.ibm.cdb.topomgr.topobuilder.events;

import java.io.Serializable;

/**
 * Base of the events the topology builder sends to its listeners, remote ones included.
 */
public abstract class TopologyBuilderEvent implements Serializable
{
  private static final long serialVersionUID = 2231960125893467140L;
}
