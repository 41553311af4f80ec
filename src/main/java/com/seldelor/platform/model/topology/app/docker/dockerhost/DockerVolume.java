/*
 * A StorageVolume with a volume name and read-only links to its DockerHost and containers, the
 * reverse side of DockerContainer.getDockerVolumes.
 */
package com.seldelor.platform.model.topology.app.docker.dockerhost;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageVolume;

public interface DockerVolume extends StorageVolume {

  DockerContainer[] getDockerContainer() throws AttributeNotSetException;
  boolean hasDockerContainer();

  DockerHost getDockerHost() throws AttributeNotSetException;
  boolean hasDockerHost();

  String getVolumeName() throws AttributeNotSetException;
  boolean hasVolumeName();
}
