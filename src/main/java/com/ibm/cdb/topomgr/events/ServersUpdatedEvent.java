/*
 * A snapshot of storage and discovery servers keyed by ServerID, sent as a topology event. The
 * constructor copies both maps into new HashMaps, so later changes to the caller's maps do not
 * show here, although the server objects themselves are shared. toString builds a status listing
 * of the servers once and caches it.
 */
package com.ibm.cdb.topomgr.events;

import com.seldelor.platform.util.DiscoveryServer;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.StorageServer;
import com.seldelor.platform.util.TaddmServer;

import java.util.HashMap;
import java.util.Map;

public class ServersUpdatedEvent extends TopologyEvent {

  private static final long            serialVersionUID = 7375334386196662073L;
  private final Map<ServerID, StorageServer> storageServerMap_;
  private final Map<ServerID, DiscoveryServer> discoveryServerMap_;
  private String toString_ = null;

  public ServersUpdatedEvent(Map<ServerID, com.seldelor.platform.util.StorageServer> storageServerMap, Map<ServerID, com.seldelor.platform.util.DiscoveryServer> discoveryServerMap) {
    // A null map argument makes the HashMap copy constructor throw NullPointerException.
    storageServerMap_ = new HashMap<>(storageServerMap);
    discoveryServerMap_ = new HashMap<>(discoveryServerMap);
  }

  public Map<ServerID, com.seldelor.platform.util.StorageServer> getStorageServerMap() {
    // Returns the event's internal copy, so a caller's edits change what later readers of this
    // event see.
    return storageServerMap_;
  }

  public Map<ServerID, com.seldelor.platform.util.DiscoveryServer> getDiscoveryServerMap() {
    return discoveryServerMap_;
  }

  @Override
  public synchronized String toString() {
    // The listing is built on the first call and then reused, so server status changes after that
    // point do not appear; synchronized keeps two threads from building it at once.
    if (toString_ == null) {
      StringBuilder sb = new StringBuilder();
      for (StorageServer server : storageServerMap_.values()) {
        String status = server.getStatusString();
        sb.append("StorageServer ").append(server).append(" -> ").append(status).append("\n");
      }
      for (TaddmServer server : discoveryServerMap_.values()) {
        String status = server.getStatusString();
        sb.append("DiscoveryServer ").append(server).append(" -> ").append(status).append("\n");
      }
      toString_ = sb.toString();
    }
    return toString_;
  }

}
