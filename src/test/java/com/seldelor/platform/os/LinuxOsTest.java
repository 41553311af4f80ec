package com.seldelor.platform.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.platform.ip.IpFactory;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.linux.Linux;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SshSessionTest;
import com.seldelor.platform.util.OsCommand;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/**
 * This machine read as a discovery target: the OS factory picks LinuxOs from the uname of an SSH
 * session to it (the loopback SSH server of .ci/run, see SshSessionTest), and LinuxOs builds the
 * computer system, its interfaces and file systems from the commands it runs there.
 */
public class LinuxOsTest {

  @Test
  public void readsThisMachineThroughAnSshSession() throws Exception {
    SessionClient client = SshSessionTest.openSession().getSessionClient();
    Os os = OsFactory.newOs(client, DiscoveryContext.DEFAULT_CONTEXT);
    assertTrue(os.getClass().getName(), os instanceof LinuxOs);
    assertEquals("Linux", os.getUname());

    OsCommand local = new OsCommand("uname -n");
    assertEquals(0, local.execute());
    String hostName = local.getOutput().trim();
    assertEquals(hostName, os.getHostName());

    ComputerSystem cs = os.getComputerSystem();
    assertEquals(hostName, cs.getName());
    assertTrue(cs.getOSRunning() instanceof Linux);
    assertNotNull(cs.getSignature());

    Set<String> addresses = new HashSet<String>();
    for (IpInterface ipInterface : os.getIpInterfaces()) {
      addresses.add(ipInterface.getIpAddress().getStringNotation());
    }
    assertTrue(addresses.toString(), addresses.contains("127.0.0.1"));

    Set<String> mountPoints = new HashSet<String>();
    for (FileSystem fs : ((LinuxOs) os).getFileSystems(cs)) {
      mountPoints.add(fs.getMountPoint());
    }
    assertTrue(mountPoints.toString(), mountPoints.contains("/"));

    int cpus = Integer.parseInt(((LinuxOs) os).getNumCPUs().trim());
    assertTrue("cpus: " + cpus, cpus >= 1);
  }

  /** An IPv4-mapped IPv6 listener in the port map is also recorded under its IPv4 address. */
  @Test
  public void recordsAMappedListenerUnderItsIpv4Address() throws Exception {
    LinuxOs os = new LinuxOs();
    // a line as getCommandPortMap prints it: pid, IP version, address:port, state
    os.parseListenPorts("4242 IPv6 [::ffff:192.0.2.7]:8080 (LISTEN)\n",
        IpFactory.newAddress("192.0.2.7"));
    Map<Integer, BindAddress> ports = os.tcpPortToBindAddressMap_;
    assertEquals("192.0.2.7", ports.get(8080).getIpAddress().getStringNotation());
  }
}
