package com.seldelor.discover.processflowmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.result.AbstractResult;
import com.seldelor.monitor.event.discover.DiscoverDetails;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.discover.result.Result;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.seed.net.IpAddressSetSeed;
import com.ibm.cdb.osgi.platform.bundle.TaddmBundle;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginImpl;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginMeta;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A discovery of a scope holding this machine (127.0.0.1), started through the process flow
 * manager as the clients start it, with a profile of one plug-in sensor that takes the scope's
 * seed, runs to its end: the sensor got the address, the run is done and ended normally with one
 * component found, and its events tell its start, its one address and its end.
 */
public class ProcessFlowManagerServiceTest {

  private static final String SENSOR_ID = "com.seldelor.test.sensor.loopback_1.0.0";

  /** What the sensor of the test found: the addresses of its seed. */
  public static class AddressesResult extends AbstractResult {
    private static final long serialVersionUID = 1L;
    final List<String> addresses = new ArrayList<String>();
  }

  /** The sensor of the test: takes the scope's seed and reports its addresses. */
  public static class AddressesSensor extends AbstractAgent {
    private IpAddressSetSeed seed;
    private Result result;

    public void setSeed(Seed seed) {
      this.seed = (IpAddressSetSeed) seed;
    }

    public void discover() {
      AddressesResult found = new AddressesResult();
      try {
        for (IpAddress ip : seed.getIpAddressSet()) {
          found.addresses.add(ip.getStringNotation());
        }
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      result = found;
    }

    public Result getResult() {
      return result;
    }

    public void setResult(Result result) {
      this.result = result;
    }
  }

  @Test
  public void discoveryOfLoopbackScopeRunsToItsEnd() throws Exception {
    File home = Files.createTempDirectory("pfm-home").toFile();
    System.setProperty("com.seldelor.home", home.getPath());
    ProcessFlowManagerService pfm = new ProcessFlowManagerService();
    pfm.init(false);
    assertTrue(pfm.isReady());

    // the plug-in of the sensor, registered as the agent factory registers its fixed plug-ins
    SensorPluginMeta meta = new SensorPluginMeta();
    meta.setName("AddressesSensor");
    meta.setOSGiId(SENSOR_ID);
    meta.setSensorClassName(AddressesSensor.class.getName());
    meta.setSeedClassName(IpAddressSetSeed.class.getName());
    meta.setResultClassName(AddressesResult.class.getName());
    TaddmBundle bundle = new TaddmBundle(null);
    bundle.setId(SENSOR_ID);
    bundle.setName("AddressesSensor");
    SensorPlugin plugin = SensorPluginImpl.newSensorPlugin(meta, bundle);
    AgentFactory.registerFixedPlugin(plugin);
    DiscoveryProfile profile = ModelFactory.newInstance(DiscoveryProfile.class);
    profile.setName("Loopback");
    profile.setSensorConfigurations(new SensorConfiguration[] { plugin.getDefaultConfiguration() });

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
    assertEquals("AddressesSensor", sensorEnded.getAttributeName());
    assertEquals("127.0.0.1", ((DiscoverDetails) sensorEnded.getDetails()).getHostName());
    assertEquals(1, sensorEnded.getNewSeverity());
    assertNull(((StateChangeEvent) events.get(events.size() - 1)).getAttributeName());
    String log = run.getDiscoveryProgressLog();
    assertTrue(log, log.contains("The sensor AddressesSensor on 127.0.0.1 ended."));
  }
}
