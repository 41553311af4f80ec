/*
 * An SLogicalGroup for a swarm service that holds workflow Task objects. It names its swarm as a
 * String rather than as a DockerSwarm object.
 */
package com.seldelor.platform.model.topology.app.docker.dockerswarm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.workflow.Task;

public interface SwarmService extends SLogicalGroup {

  String getDockerSwarm() throws AttributeNotSetException;
  boolean hasDockerSwarm();

  Task[] getTasks() throws AttributeNotSetException;
  boolean hasTasks();
}
