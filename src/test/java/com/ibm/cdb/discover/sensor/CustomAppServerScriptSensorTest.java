package com.ibm.cdb.discover.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.discover.seed.ScriptSeed;
import com.ibm.cdb.discover.seed.app.CustomAppServerSeed;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginPlatform;
import com.ibm.cdb.platform.ip.IpSimple;
import com.ibm.cdb.platform.scripts.OsType;
import com.ibm.cdb.platform.scripts.OutputDataSet;
import com.ibm.cdb.platform.scripts.ScriptsSet;
import com.ibm.cdb.platform.scripts.SystemInfo;
import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.result.app.CustomAppServerResult;
import com.seldelor.discover.template.FilterTarget;
import com.seldelor.discover.util.InterMessageUtils;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SshSessionTest;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

/**
 * A script-based plug-in of the sensor plug-in platform (a bundle under the home's osgi/plugins
 * naming CustomAppServerScriptSensor and a Linux script set) on a custom server seed of this
 * machine: the SSH server .ci/run starts on 127.0.0.1:2222, read through an SSH session to it
 * (see SshSessionTest). As the engine runs a script sensor, the plug-in gives the script set of
 * the target's uname and a new script sensor; the main script runs on the target over the
 * session, and the sensor parses the outputs with the SCRIPT lines of the template's command
 * file. The scripts' runner bundle (Jython) is not installed here, so the sensor hands back a
 * result with the warning for that line.
 */
public class CustomAppServerScriptSensorTest {

  private static final String PLUGIN_ID = "com.seldelor.test.sensor.sshscript_1.0.0";
  private static final String TEMPLATE = "SeldTestSshd";

  private static void write(File file, String text) throws Exception {
    file.getParentFile().mkdirs();
    PrintWriter w = new PrintWriter(file, "UTF-8");
    w.print(text);
    w.close();
  }

  @Test
  public void scriptPluginRunsOnThisMachinesSshServer() throws Exception {
    File home = Files.createTempDirectory("script-home").toFile();
    System.setProperty("com.seldelor.home", home.getPath());
    File etc = new File(home, "etc");
    etc.mkdirs();
    InputStream schema = getClass().getResourceAsStream("/etc/SensorPluginSchema.xsd");
    Files.copy(schema, new File(etc, "SensorPluginSchema.xsd").toPath(), StandardCopyOption.REPLACE_EXISTING);
    File bundle = new File(home, "osgi/plugins/" + PLUGIN_ID);
    write(new File(bundle, "META-INF/MANIFEST.MF"), "Manifest-Version: 1.0\n"
        + "Bundle-SymbolicName: com.seldelor.test.sensor.sshscript\nBundle-Version: 1.0.0\n");
    write(new File(bundle, "plugin.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<SensorPlugin>\n"
        + "  <name>SshScriptSensor</name>\n  <osgiId>" + PLUGIN_ID + "</osgiId>\n"
        + "  <scriptSensorClassName>" + CustomAppServerScriptSensor.class.getName() + "</scriptSensorClassName>\n"
        + "  <seedClassName>" + CustomAppServerSeed.class.getName() + "</seedClassName>\n"
        + "  <resultClassName>" + CustomAppServerResult.class.getName() + "</resultClassName>\n"
        + "  <noProfileDependency/>\n"
        + "  <scripts><scriptset><ostype>LINUX</ostype><mainScript name=\"linux/sshd.sh\"/></scriptset></scripts>\n"
        + "</SensorPlugin>\n");
    write(new File(bundle, "linux/sshd.sh"), "uname -s; pgrep -c -f 'sshd.*seldelor-sshd'\n");
    write(new File(etc, "templates/commands/" + TEMPLATE), "# parser of the sshd script\n"
        + "SCRIPT:etc/templates/commands/sshd_parse.py\n");
    write(new File(etc, "templates/commands/sshd_parse.py"), "result.warning('parsed')\n");

    assertEquals(1, SensorPluginPlatform.getSensorPlugins().length);
    SensorPlugin plugin = SensorPluginPlatform.getPluginForPluginId(PLUGIN_ID);
    assertNotNull(plugin);
    assertSame(plugin, AgentFactory.getSensorPluginForOSGiId(PLUGIN_ID));
    assertTrue(plugin.isScriptBased());
    assertTrue(ScriptSeed.class.isAssignableFrom(plugin.getSeedClass()));

    // the seed: this machine's SSH server, as the process of a custom server template
    SessionClient client = SshSessionTest.openSession().getSessionClient();
    Os os = OsFactory.newOs(client, DiscoveryContext.DEFAULT_CONTEXT);
    String pid = client.executeCommand("pgrep -o -f 'sshd.*seldelor-sshd'").trim();
    RuntimeProcess rp = os.getProcessByPid(Long.valueOf(pid));
    assertNotNull("no process " + pid, rp);
    CustomAppServerSeed seed = new CustomAppServerSeed(IpSimple.fromString("127.0.0.1"), null,
        Collections.singletonList(rp), rp, TEMPLATE);
    FilterTarget target = new FilterTarget();
    target.setProgName(rp.getCommand());
    target.setCmdLine(rp.getCmdLine());
    target.setOs(os.getUname());
    target.setEnv("");
    seed.setTarget(target);

    // the scripts of the target's OS, run there
    ScriptsSet scripts = plugin.getScriptsSet(OsType.getOsType(client.getUname()));
    assertNotNull(scripts);
    File main = new File(scripts.getRootDir(), scripts.getMainScript().getScriptName());
    String output = client.executeCommand(new String(Files.readAllBytes(main.toPath()), "UTF-8"));
    assertEquals("Linux\n1", output.trim());

    ScriptSensor sensor = plugin.getScriptSensor();
    assertTrue(sensor instanceof CustomAppServerScriptSensor);
    sensor.setSeed(seed);
    sensor.setSystemInfo(new SystemInfo(os.getIpInterfaces(), client.getUname(),
        OsType.getOsType(client.getUname()), os.getHostName(), home.getPath()));
    sensor.setDiscoveryContext(DiscoveryContext.DEFAULT_CONTEXT);
    CustomAppServerResult result = (CustomAppServerResult) sensor.parseOutput(new ArrayList<OutputDataSet>());
    assertNull(result.getServer());
    assertEquals(1, result.getWarnings().size());
    String warning = InterMessageUtils.getMessage(result.getWarnings().get(0));
    assertTrue(warning, warning.contains("sshd_parse.py"));
  }
}
