/*
 * Builds a throwaway platform home with one sensor plug-in bundle and one command template, and
 * checks that the plug-in platform finds exactly that plug-in. It then reads this machine's
 * sysName and sysDescr over SNMP to build the seed. The agent comes from the plug-in's definition
 * and gets the seed and the default context before discover runs; its result is read only after
 * that. The result is checked against the expected strings from the system properties, so those
 * must match what the agent at HOST:PORT serves.
 */
package com.ibm.cdb.discover.sensor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;
import com.ibm.cdb.discover.result.net.CustomMib2ComputerSystemResult;
import com.ibm.cdb.discover.seed.net.CustomMib2ComputerSystemSeed;
import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginPlatform;
import com.ibm.cdb.platform.ip.IpFactory;
import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.agent.PluggableAgentDefinition;
import com.seldelor.discover.util.InterMessageUtils;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.snmp.SnmpTarget;
import com.seldelor.platform.util.ModelFactory;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

/**
 * A sensor plug-in of the plug-in platform, installed as a bundle under the home's osgi/plugins,
 * runs CustomMib2ComputerSystemAgent on a seed made for this machine from its SNMP agent (the
 * snmpd .ci/run starts on udp 127.0.0.1:1161, community public, sysName below), as the engine
 * runs a sensor: the agent factory names the plug-in, its definition makes the agent, which gets
 * the seed and the run's context, discovers, and hands back its result. The template's command
 * file names a script that is not installed: the agent reports it as a warning and goes on.
 */
public class CustomMib2ComputerSystemAgentTest {

  /**
   * Each setting can be overridden by a system property so the test can point at another agent;
   * the defaults match the agent described in the class comment.
   */
  private static final String HOST = System.getProperty("seldelor.test.snmp.host", "127.0.0.1");
  private static final int PORT = Integer.getInteger("seldelor.test.snmp.port", 1161).intValue();
  private static final String SYS_NAME = System.getProperty("seldelor.test.snmp.sysName", "seldelor-test-agent");
  private static final String SYS_DESCR = System.getProperty("seldelor.test.snmp.sysDescr", "Seldelor SNMP test agent");
  /**
   * PLUGIN_ID is both the bundle directory name and the osgiId in plugin.xml, and the factory
   * looks the plug-in up by it. It is the manifest's symbolic name and version joined by an
   * underscore.
   */
  private static final String PLUGIN_ID = "com.seldelor.test.sensor.mib2_1.0.0";
  /**
   * The seed's template name is also the file name under etc/templates/commands, and the space is
   * part of that file name.
   */
  private static final String TEMPLATE = "loopback agent";

  /**
   * Missing parent directories are created first so callers can write deep into the fresh home,
   * and the text is written as UTF-8 with no line end added.
   */
  private static void write(File file, String text) throws Exception {
    file.getParentFile().mkdirs();
    PrintWriter w = new PrintWriter(file, "UTF-8");
    w.print(text);
    w.close();
  }

  /** The value of one object of the agent's system group (SNMP v2c get). */
  private static String get(String oid) throws Exception {
    // Each call builds its own v2c target with community public and a 5000 ms timeout, so one read
    // does not depend on another.
    SnmpTarget target = new SnmpTarget(HOST, "public");
    target.setPort(PORT);
    target.setTimeout(5000);
    target.setSnmpV2c(true);
    SnmpPDU pdu = new SnmpPDU();
    // 0xA0 is the SNMP GetRequest PDU type, which asks for exactly the object named rather than
    // the next one.
    pdu.setCommand((byte) 0xA0);
    // A get carries the OID with a null value, and the answer fills the value in.
    pdu.addNull(new SnmpOID(oid));
    UDPProtocolOptions options = new UDPProtocolOptions();
    options.setRemoteHost(HOST);
    pdu.setProtocolOptions(options);
    // A null response means nothing arrived before the timeout, and the test then fails with the
    // address in its message.
    SnmpPDU response = target.syncSend(pdu);
    assertNotNull("no answer from the SNMP agent at " + HOST + ":" + PORT, response);
    // Only the first printed line is kept, and the value is whatever follows the first ': '. If ':
    // ' is missing, indexOf gives -1, so substring starts at -1 + 2 = 1 and only the line's first
    // character is dropped.
    String line = response.printVarBinds().split("\n")[0];
    return line.substring(line.indexOf(": ") + 2);
  }

  @Test
  public void pluginSensorReadsThisMachinesSnmpSystem() throws Exception {
    // The fresh temporary home is set before the platform is first asked for plug-ins, so the
    // count checked below can be exactly 1.
    File home = Files.createTempDirectory("mib2-home").toFile();
    System.setProperty("com.seldelor.home", home.getPath());
    InputStream schema = getClass().getResourceAsStream("/etc/SensorPluginSchema.xsd");
    File etc = new File(home, "etc");
    etc.mkdirs();
    Files.copy(schema, new File(etc, "SensorPluginSchema.xsd").toPath(), StandardCopyOption.REPLACE_EXISTING);
    File bundle = new File(home, "osgi/plugins/" + PLUGIN_ID);
    write(new File(bundle, "META-INF/MANIFEST.MF"), "Manifest-Version: 1.0\n"
        + "Bundle-SymbolicName: com.seldelor.test.sensor.mib2\nBundle-Version: 1.0.0\n"
        + "Bundle-Name: Loopback MIB2 Sensor\n");
    // The agent, seed and result classes are written by their runtime names, so renaming any of
    // them keeps plugin.xml consistent.
    write(new File(bundle, "plugin.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<SensorPlugin>\n"
        + "  <name>LoopbackMib2Sensor</name>\n  <osgiId>" + PLUGIN_ID + "</osgiId>\n"
        + "  <sensorClassName>" + CustomMib2ComputerSystemAgent.class.getName() + "</sensorClassName>\n"
        + "  <seedClassName>" + CustomMib2ComputerSystemSeed.class.getName() + "</seedClassName>\n"
        + "  <resultClassName>" + CustomMib2ComputerSystemResult.class.getName() + "</resultClassName>\n"
        + "  <noProfileDependency/>\n</SensorPlugin>\n");
    // The command file names a script path that is never created, and this produces the single
    // warning checked at the end.
    write(new File(etc, "templates/commands/" + TEMPLATE), "# commands of the loopback agent\n\n"
        + "SCRIPT:etc/templates/commands/not-installed.py\n");

    // The lookup by id must return the very instance the platform listed, not an equal copy.
    SensorPlugin[] plugins = SensorPluginPlatform.getSensorPlugins();
    assertEquals(1, plugins.length);
    SensorPlugin plugin = AgentFactory.getSensorPluginForOSGiId(PLUGIN_ID);
    assertSame(plugins[0], plugin);
    assertEquals(CustomMib2ComputerSystemSeed.class, plugin.getSeedClass());

    // the seed of this machine, with the computer system its SNMP agent describes
    ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class);
    // sysName becomes the name and sysDescr the model.
    cs.setName(get(".1.3.6.1.2.1.1.5.0"));
    cs.setModel(get(".1.3.6.1.2.1.1.1.0"));
    CustomMib2ComputerSystemSeed seed = new CustomMib2ComputerSystemSeed(IpFactory.newAddress(HOST));
    seed.setComputerSystem(cs);
    seed.setTemplateName(TEMPLATE);

    // The definition gets the plug-in's default configuration and an id of 1, and newInstance must
    // yield the sensor class named in plugin.xml.
    PluggableAgentDefinition definition = new PluggableAgentDefinition(PLUGIN_ID,
        plugin.getDefaultConfiguration(), Long.valueOf(1L));
    Agent agent = definition.newInstance();
    assertTrue(agent instanceof CustomMib2ComputerSystemAgent);
    // The seed and the context are both set before discover.
    agent.setSeed(seed);
    agent.setDiscoveryContext(DiscoveryContext.DEFAULT_CONTEXT);
    agent.discover();

    CustomMib2ComputerSystemResult result = (CustomMib2ComputerSystemResult) agent.getResult();
    ComputerSystem found = result.getComputerSystem();
    assertEquals(SYS_NAME, found.getName());
    assertEquals(SYS_DESCR, found.getModel());
    // The test never sets a hierarchy type on the seed, so this value has to come from discovery.
    assertEquals("LoopbackAgent", found.getHierarchyType());
    assertEquals(SYS_DESCR, ((CustomMib2ComputerSystemAgent) agent).getNetscalerVersion());
    // There must be exactly one warning, and its message must name the missing script.
    assertEquals(1, result.getWarnings().size());
    String warning = InterMessageUtils.getMessage(result.getWarnings().get(0));
    assertTrue(warning, warning.contains("not-installed.py"));
  }
}
