/*
 * Extends Virtualimage with a read-only link to its DockerHost and an array of DockerContainer,
 * the reverse side of DockerContainer.getImage.
 */
package com.seldelor.platform.model.topology.app.docker.dockerhost;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.Virtualimage;

public interface DockerImage extends Virtualimage {

  DockerContainer[] getDockerContainer() throws AttributeNotSetException;
  boolean hasDockerContainer();

  DockerHost getDockerHost() throws AttributeNotSetException;
  boolean hasDockerHost();
}
