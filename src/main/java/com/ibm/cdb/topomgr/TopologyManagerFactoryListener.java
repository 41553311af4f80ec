package com.ibm.cdb.topomgr;

/**
 * Told when the Topology Manager of a client factory becomes usable (a storage service was
 * found) and when it stops being usable (the service went away).
 */
public interface TopologyManagerFactoryListener
{
   void topologyManagerAvailable(TopologyManager tm);

   void topologyManagerUnavailable(TopologyManager tm);
}
