/*
 * An IpNetwork seen from Docker that links back to its DockerHost and attached containers, the
 * reverse side of DockerContainer.getNetworks.
 */
package com.seldelor.platform.model.topology.app.docker.dockerhost;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpNetwork;

public interface DockerNetwork extends IpNetwork {

  DockerContainer[] getDockerContainer() throws AttributeNotSetException;
  boolean hasDockerContainer();

  DockerHost getDockerHost() throws AttributeNotSetException;
  boolean hasDockerHost();
}
