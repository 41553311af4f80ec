package com.seldelor.discover.processflowmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.seldelor.monitor.event.discover.DiscoverDetails;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.configuration.SensorConfigurationDefaultsManager;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.security.auth.SnmpAuth;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.discover.sensor.DiscoveryContext;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * A discovery of a scope holding this machine (127.0.0.1), started through the process flow
 * manager as the clients start it, with the default profile Level 1 Discovery of the shipped
 * sensors (the SNMP MIB2 sensor takes the scope's seed), runs to its end: the run is done and
 * ended normally with the sensor's one result, and its events tell its start, its one address and
 * its end; at its end the Os cached for this machine's open session is dropped.
 */
public class ProcessFlowManagerServiceTest {

  @Test
  public void discoveryOfLoopbackScopeRunsToItsEnd() throws Exception {
    // the shipped files as the start copies them into a home: the class path directory of osgi/plugins
    File home = new File(getClass().getResource("/osgi/plugins").toURI()).getParentFile().getParentFile();
    System.setProperty("com.seldelor.home", home.getPath());
    ProcessFlowManagerService pfm = new ProcessFlowManagerService();
    pfm.init(false);
    assertTrue(pfm.isReady());

    // no SNMP access entry: the sensor asks no agent and hands on no seed
    AuthManager.changeToLocalAM(new AuthMap());
    DiscoveryProfile profile = null;
    for (DiscoveryProfile p : SensorConfigurationDefaultsManager.getInstance().getDefaultDiscoveryProfiles()) {
      if ("Level 1 Discovery".equals(p.getName())) {
        profile = p;
      }
    }

    // the Os an earlier run read of this machine, which its session keeps open
    Os earlier = OsFactory.newOs(DiscoveryContext.DEFAULT_CONTEXT);
    assertSame(earlier, OsFactory.newOs(DiscoveryContext.DEFAULT_CONTEXT));

    SessionContext session = new SessionContext(1L, "administrator");
    Scope scope = ScopeFactory.create("loopback", "127.0.0.1");
    long runId = pfm.startDiscovery(session, scope, profile, "loopback run");

    long deadline = System.currentTimeMillis() + 60000L;
    while (pfm.getStatus(session, runId) == ProcessFlowManagerServiceInterface.STATUS_RUNNING
        && System.currentTimeMillis() < deadline) {
      Thread.sleep(100L);
    }
    assertEquals(ProcessFlowManagerServiceInterface.STATUS_DONE, pfm.getStatus(session, runId));
    assertEquals(ProcessFlowManagerServiceInterface.STATUS_IDLE, pfm.getStatus(session, 0L));
    assertNull(pfm.getCurrentDiscoveryRunState(session));
    assertEquals(0, pfm.getRunningDiscoveries(session).length);
    assertNotSame("the end of a run must drop what it read, so the next run reads the host anew", earlier,
        OsFactory.newOs(DiscoveryContext.DEFAULT_CONTEXT));

    DiscoveryRunWrapper state = pfm.getDiscoveryRun(session, runId);
    DiscoveryRun run = state.getDiscoveryRun();
    assertEquals((int) runId, run.getDiscoverRunId());
    assertEquals("loopback run", run.getRunName());
    assertEquals("administrator", run.getInitiator());
    assertEquals(ProcessFlowManagerServiceInterface.TERMINATION_NORMAL, run.getTerminationType());
    assertEquals(1, run.getScopeElements().length);
    assertEquals(1, state.getComponentsFound());

    // The events as the console's History lists them: the run's, then those of each sensor.
    List<?> events = state.getStateChangeEvents();
    StateChangeEvent initialized = (StateChangeEvent) events.get(1);
    assertEquals("Discovery run " + runId + ": the scope holds 1 addresses.", initialized.getDescription());
    StateChangeEvent sensorEnded = (StateChangeEvent) events.get(events.size() - 2);
    assertEquals("SNMP MIB2 Sensor", sensorEnded.getAttributeName());
    assertEquals("127.0.0.1", ((DiscoverDetails) sensorEnded.getDetails()).getHostName());
    assertEquals(1, sensorEnded.getNewSeverity());
    assertNull(((StateChangeEvent) events.get(events.size() - 1)).getAttributeName());
    String log = run.getDiscoveryProgressLog();
    assertTrue(log, log.contains("The sensor SNMP MIB2 Sensor on 127.0.0.1 ended."));
  }

  /**
   * A stop ends the sensor still waiting out two silent addresses (127.0.0.2 and 127.0.0.3, of a
   * group of two scopes): the run ends as aborted within seconds, and carries its profile's name
   * and the elements of the group's scopes.
   */
  @Test
  public void stopEndsTheRunningSensorsOfAGroupRun() throws Exception {
    File home = new File(getClass().getResource("/osgi/plugins").toURI()).getParentFile().getParentFile();
    System.setProperty("com.seldelor.home", home.getPath());
    ProcessFlowManagerService pfm = new ProcessFlowManagerService();
    pfm.init(false);
    AuthMap map = new AuthMap();
    SnmpAuth snmp = new SnmpAuth();
    snmp.setCommunityString("public");
    map.add(snmp);
    AuthManager.changeToLocalAM(map);
    DiscoveryProfile profile = null;
    for (DiscoveryProfile p : SensorConfigurationDefaultsManager.getInstance().getDefaultDiscoveryProfiles()) {
      if ("Level 1 Discovery".equals(p.getName())) {
        profile = p;
      }
    }

    SessionContext session = new SessionContext(1L, "administrator");
    Scope group = ScopeFactory.createGroup("silent", Arrays.asList(ScopeFactory.create("silent 2", "127.0.0.2"),
        ScopeFactory.create("silent 3", "127.0.0.3")));
    long runId = pfm.startDiscovery(session, group, profile, "stopped run");
    Thread.sleep(1000L);
    long stop = System.currentTimeMillis();
    pfm.abortDiscovery(session, runId);
    while (pfm.getStatus(session, runId) == ProcessFlowManagerServiceInterface.STATUS_RUNNING
        && System.currentTimeMillis() < stop + 10000L) {
      Thread.sleep(100L);
    }
    assertEquals(ProcessFlowManagerServiceInterface.STATUS_ABORTED, pfm.getStatus(session, runId));
    assertTrue(System.currentTimeMillis() - stop < 5000L);
    DiscoveryRun run = pfm.getDiscoveryRun(session, runId).getDiscoveryRun();
    assertEquals(ProcessFlowManagerServiceInterface.TERMINATION_ABORTED, run.getTerminationType());
    assertEquals("Level 1 Discovery", run.getDiscoveryProfile());
    assertEquals(2, run.getScopeElements().length);
  }
}
