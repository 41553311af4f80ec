package com.seldelor.discover.anchor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.seed.net.IpAddressSetSeed;
import com.ibm.cdb.osgi.platform.bundle.TaddmBundle;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginImpl;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginMeta;
import com.ibm.cdb.platform.ip.IpFactory;
import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.agent.PluggableAgentDefinition;
import com.seldelor.discover.result.AbstractResult;
import com.seldelor.discover.result.Result;
import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.seldelor.discover.util.ProfileProps;
import com.seldelor.platform.ContextIdUtils;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.AuthMap;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A discovery request forwarded to a local anchor on this machine: the anchor handle factory
 * starts an anchor server (CollationServer -la, launched by the home's bin/local-anchor.sh on a
 * free loopback port), the local anchor sends it the sensor plug-in and an agent message with the
 * seed, the anchor runs the sensor in its own JVM and sends the result back, and the anchor is
 * shut down. The sensor of the test names the JVM it ran in and the addresses of its seed.
 */
public class LocalAnchorTest {

  private static final String SENSOR_ID = "com.seldelor.test.sensor.anchored_1.0.0";

  /** What the sensor found: where it ran and the addresses of its seed. */
  public static class WhereResult extends AbstractResult {
    private static final long serialVersionUID = 1L;
    long pid;
    String home;
    final List<String> addresses = new ArrayList<String>();
  }

  /** The sensor: runs wherever the anchor runs it; its JVM gets the test's class path. */
  public static class WhereSensor extends AbstractAgent {
    private IpAddressSetSeed seed;
    private Result result;

    public void setSeed(Seed seed) {
      this.seed = (IpAddressSetSeed) seed;
    }

    public void discover() {
      WhereResult found = new WhereResult();
      found.pid = ProcessHandle.current().pid();
      found.home = System.getProperty("com.seldelor.home");
      try {
        for (IpAddress ip : seed.getIpAddressSet()) {
          found.addresses.add(ip.getStringNotation());
        }
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      result = found;
    }

    public String[] getRequiredJars() {
      List<String> jars = new ArrayList<String>();
      for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
        jars.add(new File(entry).getAbsolutePath());
      }
      return jars.toArray(new String[jars.size()]);
    }

    public Result getResult() {
      return result;
    }

    public void setResult(Result result) {
      this.result = result;
    }
  }

  @Test
  public void localAnchorRunsTheSensorInItsOwnJvm() throws Exception {
    File home = Files.createTempDirectory("anchor-home").toFile().getCanonicalFile();
    System.setProperty("com.seldelor.home", home.getPath());
    new File(home, "lib").mkdirs();
    new File(home, "log").mkdirs();
    File bin = new File(home, "bin");
    bin.mkdirs();
    InputStream script = getClass().getResourceAsStream("/bin/local-anchor.sh");
    assertNotNull("bin/local-anchor.sh is not shipped", script);
    Files.copy(script, new File(bin, "local-anchor.sh").toPath(), StandardCopyOption.REPLACE_EXISTING);

    SensorPluginMeta meta = new SensorPluginMeta();
    meta.setName("WhereSensor");
    meta.setOSGiId(SENSOR_ID);
    meta.setSensorClassName(WhereSensor.class.getName());
    meta.setSeedClassName(IpAddressSetSeed.class.getName());
    meta.setResultClassName(WhereResult.class.getName());
    TaddmBundle bundle = new TaddmBundle(null);
    bundle.setId(SENSOR_ID);
    bundle.setName("WhereSensor");
    SensorPlugin plugin = SensorPluginImpl.newSensorPlugin(meta, bundle);
    AgentFactory.registerFixedPlugin(plugin);

    PluggableAgentDefinition definition = new PluggableAgentDefinition(SENSOR_ID,
        plugin.getDefaultConfiguration(), Long.valueOf(1L));
    Agent agent = definition.newInstance();
    IpAddressSetSeed seed = new IpAddressSetSeed();
    seed.addIpAddress(IpFactory.newAddress("127.0.0.1"));

    // the run's context, which the local anchor hands on to its server
    DiscoveryProfile profile = ModelFactory.newInstance(DiscoveryProfile.class);
    profile.setName("Loopback");
    DiscoveryContext.registerDiscoveryContext(Long.valueOf(1L), ProfileProps.createProperties(profile), null, null);
    // the context id of this sensor run, as the engine makes it before it hands a seed on
    ContextIdUtils.prepareContextId(1L, SENSOR_ID, seed);
    // the credentials the server hands its anchors (none are needed here)
    AuthManager.changeToLocalAM(new AuthMap());
    AnchorHandle anchor = AnchorHandleFactory.getInstance().getLocalAnchor(agent, 1L);
    try {
      assertEquals("127.0.0.1", anchor.getAddress());
      anchor.remoteDiscover(agent, definition, seed, 1L);
    } finally {
      AnchorHandle.abort(false);
    }

    WhereResult result = (WhereResult) agent.getResult();
    assertNotNull(result);
    assertTrue("ran in the test's JVM", result.pid != ProcessHandle.current().pid());
    assertEquals(home.getPath(), result.home);
    assertEquals("[127.0.0.1]", result.addresses.toString());
  }

  @Test
  public void loadResourceReadsPastWhatIsAvailable() throws Exception {
    // a stream that reports only its first part as available, as a jar entry's stream may
    InputStream is = new SequenceInputStream(new ByteArrayInputStream(new byte[] {1, 2, 3}),
        new ByteArrayInputStream(new byte[] {4, 5, 6, 7}));
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7}, AnchorClient.loadResource(is, new AnchorLog("test")));
  }

  @Test
  public void taskQueueKeepsServingWhenOneIdleThreadIsInterrupted() throws Exception {
    final TaskQueue<Handler> queue = new TaskQueue<Handler>();
    Thread[] idle = new Thread[2];
    for (int i = 0; i < idle.length; i++) {
      idle[i] = new Thread() {
        public void run() {
          try {
            queue.getTask();
          } catch (InterruptedException e) {
            // ends the thread
          }
        }
      };
      idle[i].start();
      while (idle[i].getState() != Thread.State.WAITING) {
        Thread.sleep(10);
      }
    }
    idle[0].interrupt();
    idle[0].join(5000);
    idle[1].join(500);
    assertTrue("the other idle thread still waits for a task", idle[1].isAlive());
    queue.doAbort(new AnchorLog("test"));
    idle[1].join(5000);
  }
}
