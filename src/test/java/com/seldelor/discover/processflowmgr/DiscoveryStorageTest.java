package com.seldelor.discover.processflowmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;
import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.result.Result;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.snmp.SnmpTarget;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.discover.result.net.CustomMib2ComputerSystemResult;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.seed.net.IpAddressSetSeed;
import com.ibm.cdb.osgi.platform.bundle.TaddmBundle;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginImpl;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginMeta;
import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.ibm.cdb.topomgr.TopologyManager;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * A discovery of this machine (scope 127.0.0.1) started on the process flow manager of the
 * started server, with a profile of one plug-in sensor that reads the system group of this
 * machine's SNMP agent (snmpd of .ci/run on udp 127.0.0.1:1161, community public): the computer
 * system of its result is stored by the run, and is then found through the topology manager by
 * its class and by its GUID.
 */
public class DiscoveryStorageTest {

  private static final String SENSOR_ID = "com.seldelor.test.sensor.snmpsystem_1.0.0";
  private static final int PORT = Integer.getInteger("seldelor.test.snmp.port", 1161).intValue();
  private static final String SYS_NAME = System.getProperty("seldelor.test.snmp.sysName", "seldelor-test-agent");
  private static final String SYS_DESCR = System.getProperty("seldelor.test.snmp.sysDescr", "Seldelor SNMP test agent");

  /** Makes the stored system of each test run its own. */
  static String tag;

  /** The sensor of the test: the computer system that the seed's SNMP agent describes. */
  public static class SnmpSystemSensor extends AbstractAgent {
    private IpAddressSetSeed seed;
    private Result result;

    public void setSeed(Seed seed) {
      this.seed = (IpAddressSetSeed) seed;
    }

    public void discover() {
      try {
        String host = seed.getTargetIp().toString();
        ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class);
        cs.setName(get(host, ".1.3.6.1.2.1.1.5.0"));
        cs.setModel(get(host, ".1.3.6.1.2.1.1.1.0"));
        cs.setSignature(cs.getName() + " " + tag);
        CustomMib2ComputerSystemResult found = new CustomMib2ComputerSystemResult();
        found.setComputerSystem(cs);
        found.setTemplateName("SNMP system");
        result = found;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }

    public Result getResult() {
      return result;
    }

    public void setResult(Result result) {
      this.result = result;
    }

    /** The value of one object of the agent's system group (SNMP v2c get). */
    private static String get(String host, String oid) throws Exception {
      SnmpTarget target = new SnmpTarget(host, "public");
      target.setPort(PORT);
      target.setTimeout(5000);
      target.setSnmpV2c(true);
      SnmpPDU pdu = new SnmpPDU();
      pdu.setCommand((byte) 0xA0);
      pdu.addNull(new SnmpOID(oid));
      UDPProtocolOptions options = new UDPProtocolOptions();
      options.setRemoteHost(host);
      pdu.setProtocolOptions(options);
      SnmpPDU response = target.syncSend(pdu);
      String line = response.printVarBinds().split("\n")[0];
      return line.substring(line.indexOf(": ") + 2);
    }
  }

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void discoveryRunStoresThisMachinesComputerSystem() throws Exception {
    StartedServer.start();
    StartedServer.awaitStorage();
    tag = Long.toString(System.currentTimeMillis(), 36);

    SensorPluginMeta meta = new SensorPluginMeta();
    meta.setName("SnmpSystemSensor");
    meta.setOSGiId(SENSOR_ID);
    meta.setSensorClassName(SnmpSystemSensor.class.getName());
    meta.setSeedClassName(IpAddressSetSeed.class.getName());
    meta.setResultClassName(CustomMib2ComputerSystemResult.class.getName());
    TaddmBundle bundle = new TaddmBundle(null);
    bundle.setId(SENSOR_ID);
    bundle.setName("SnmpSystemSensor");
    SensorPlugin plugin = SensorPluginImpl.newSensorPlugin(meta, bundle);
    AgentFactory.registerFixedPlugin(plugin);
    DiscoveryProfile profile = ModelFactory.newInstance(DiscoveryProfile.class);
    profile.setName("SNMP system");
    profile.setSensorConfigurations(new SensorConfiguration[] { plugin.getDefaultConfiguration() });

    SessionContext session = StartedServer.login();
    ProcessFlowManagerServiceInterface pfm =
        ServiceLocator.create().getService(ProcessFlowManagerServiceInterface.class);
    long runId = pfm.startDiscovery(session, ScopeFactory.create("this machine", "127.0.0.1"), profile, "storage run");
    long deadline = System.currentTimeMillis() + 120000L;
    while (pfm.getStatus(session, runId) == ProcessFlowManagerServiceInterface.STATUS_RUNNING
        && System.currentTimeMillis() < deadline) {
      Thread.sleep(200L);
    }
    assertEquals(ProcessFlowManagerServiceInterface.STATUS_DONE, pfm.getStatus(session, runId));
    for (Object event : pfm.getDiscoveryRun(session, runId).getStateChangeEvents()) {
      if (((StateChangeEvent) event).getNewSeverity() == 5) {
        fail(((StateChangeEvent) event).getDescription());
      }
    }

    TopologyManager tm = StartedServer.topologyManager();
    ComputerSystem stored = null;
    for (Object o : tm.getAllObjects(ComputerSystem.class, false, null)) {
      ComputerSystem cs = (ComputerSystem) o;
      if (cs.hasSignature() && cs.getSignature().endsWith(" " + tag)) {
        stored = cs;
      }
    }
    assertNotNull("the run stored no computer system", stored);
    ComputerSystem byGuid = (ComputerSystem) tm.getObjectByGuid(((ModelObject) stored).getGuid(), null);
    assertEquals(SYS_NAME, byGuid.getName());
    assertEquals(SYS_DESCR, byGuid.getModel());
  }
}
