/*
 * Presents a Docker container as a SoftwareContainer with links to its image, volumes, networks
 * and owning SwarmService, plus status and task strings. No setters are declared, so every
 * attribute is only read through this type, each getter paired with a has method.
 */
package com.seldelor.platform.model.topology.app.docker.dockerhost;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.docker.dockerswarm.SwarmService;

public interface DockerContainer extends SoftwareContainer {

  String getDockerContainerStatus() throws AttributeNotSetException;
  boolean hasDockerContainerStatus();

  DockerVolume[] getDockerVolumes() throws AttributeNotSetException;
  boolean hasDockerVolumes();

  DockerImage getImage() throws AttributeNotSetException;
  boolean hasImage();

  DockerNetwork[] getNetworks() throws AttributeNotSetException;
  boolean hasNetworks();

  SwarmService getSwarmService() throws AttributeNotSetException;
  boolean hasSwarmService();

  String getTask() throws AttributeNotSetException;
  boolean hasTask();
}
