/*
 * An AppServerCluster for a swarm that exposes read-only arrays of DockerNetwork and SwarmService.
 * SwarmService refers back to the swarm only by a String, not by a DockerSwarm reference.
 */
package com.seldelor.platform.model.topology.app.docker.dockerswarm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerNetwork;

public interface DockerSwarm extends AppServerCluster {

  DockerNetwork[] getNetworks() throws AttributeNotSetException;
  boolean hasNetworks();

  SwarmService[] getSwarmServices() throws AttributeNotSetException;
  boolean hasSwarmServices();
}
