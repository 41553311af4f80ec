/*
 * Treats a Docker host as an AppServer exposing read-only arrays of its volumes, images and
 * networks. DockerImage, DockerNetwork and DockerVolume each point back here through
 * getDockerHost.
 */
package com.seldelor.platform.model.topology.app.docker.dockerhost;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface DockerHost extends AppServer {

  DockerVolume[] getDockerVolumes() throws AttributeNotSetException;
  boolean hasDockerVolumes();

  DockerImage[] getImages() throws AttributeNotSetException;
  boolean hasImages();

  DockerNetwork[] getNetworks() throws AttributeNotSetException;
  boolean hasNetworks();
}
