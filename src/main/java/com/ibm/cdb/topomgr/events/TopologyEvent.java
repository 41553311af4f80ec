package com.ibm.cdb.topomgr.events;

import java.io.Serializable;

/**
 * Base of every event the Topology Manager publishes: object changes, version changes, server
 * updates and topology builder notices. Events travel to remote listeners, so they are
 * serializable.
 */
public abstract class TopologyEvent implements Serializable {

  private static final long serialVersionUID = -1617466212936416346L;

}
