/*
 * Stores a generated /16 network and two interfaces on it through the server started for this
 * class, runs AdjustL1Networks' main, then looks each interface up again by guid to check its new
 * network and that the /16 one is gone.
 */
package com.ibm.cdb.topomgr.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * AdjustL1Networks' main (it logs in as _topomgr to the API server of its own JVM) on stored input:
 * a generated network 10.77.0.0/255.255.0.0 with the interfaces 10.77.1.5 and 10.77.2.6. With the
 * default netmask (/24) each interface is moved to a generated network of its own /24, and the old
 * /16 network, no longer regenerated, is deleted.
 */
public class AdjustL1NetworksTest {

  @BeforeClass
  public static void startServer() throws Exception {
    StartedServer.start();
  }

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void movesInterfacesToTheirDefaultNetworks() throws Exception {
    StartedServer.awaitStorage();
    IpNetwork wide = ModelFactory.newInstance(IpNetwork.class);
    wide.setName("10.77.0.0/16");
    wide.setSubnetAddress("10.77.0.0");
    wide.setNetmask("255.255.0.0");
    wide.setType("generated");
    StartedServer.store(wide);
    List<IpInterface> stored = new ArrayList<IpInterface>();
    for (String ip : new String[] { "10.77.1.5", "10.77.2.6" }) {
      IpAddress address = ModelFactory.newInstance(IpAddress.class);
      address.setStringNotation(ip);
      address.setDotNotation(ip);
      IpInterface itf = ModelFactory.newInstance(IpInterface.class);
      itf.setIpAddress(address);
      itf.setIpNetwork(wide);
      // The object that store returns is kept because its guid is what load looks up after main
      // has run.
      stored.add(StartedServer.store(itf));
    }

    AdjustL1Networks.main(new String[0]);

    String[] subnets = { "10.77.1.0", "10.77.2.0" };
    for (int i = 0; i < stored.size(); i++) {
      IpInterface itf = (IpInterface) load(stored.get(i));
      IpNetwork network = itf.getIpNetwork();
      assertNotNull(network);
      assertEquals(subnets[i], network.getSubnetAddress());
      assertEquals("255.255.255.0", network.getNetmask());
      assertEquals("generated", network.getType());
    }
    // The old network counts as deleted whether the look-up throws ObjectNotExistsException or
    // returns null, since old stays null in both cases.
    ModelObject old = null;
    try {
      old = load(wide);
    } catch (ObjectNotExistsException e) {
      // deleted
    }
    assertNull("the /16 network is still stored", old);
  }

  private static ModelObject load(ModelObject object) throws Exception {
    // Looks the object up by its guid through the server's topology manager, so the checks see
    // what main stored rather than the objects this test built.
    return StartedServer.topologyManager().getObjectByGuid(object.getGuid(), null, 2, null);
  }
}
