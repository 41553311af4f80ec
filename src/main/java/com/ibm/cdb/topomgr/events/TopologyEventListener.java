package com.ibm.cdb.topomgr.events;

import java.util.EventListener;

/**
 * Common type of the listeners for Topology Manager events.
 */
public interface TopologyEventListener extends EventListener {

}
