package com.ibm.cdb.topomgr.context;

import java.io.Serializable;

/**
 * Common type of the contexts that travel with Topology Manager requests and actions.
 */
public abstract class TopologyManagerContext implements Serializable {
  private static final long serialVersionUID = 2315826473602391957L;
}
