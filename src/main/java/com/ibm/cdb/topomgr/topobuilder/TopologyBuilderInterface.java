package com.ibm.cdb.topomgr.topobuilder;

import com.seldelor.topomgr.topobuilder.osgi.TopologyBuildAgentInfo;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * The operations of the topology builder, which runs the topology build agents (grouped as
 * cleanup, dependency, background, ...) over the stored topology. The remote service and the
 * client proxy (TopologyBuilder) both offer them.
 */
public interface TopologyBuilderInterface
{
  /**
   * Starts a build of the topology, that is a run of the agents of every group.
   *
   * @param wait true to return only once the build is over
   * @param force true to start even when the last build ended only recently
   * @throws TopologyBuildException when the build cannot start (for example while a data
   *         migration runs)
   */
  void startBuild(boolean wait, boolean force) throws TopologyBuildException, RemoteException;

  /**
   * The agents known to the builder, by group name.
   */
  Map<String, List<TopologyBuildAgentInfo>> getGroupsInfo() throws RemoteException;

  /**
   * Runs one agent.
   *
   * @param wait true to return only once the agent is done
   * @param force true to run it even when it ran only recently
   */
  void runAgent(TopologyBuildAgentInfo agent, boolean wait, boolean force) throws TopologyBuildException, RemoteException;
}
