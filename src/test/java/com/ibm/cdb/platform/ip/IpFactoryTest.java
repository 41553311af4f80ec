package com.ibm.cdb.platform.ip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.IpV4Address;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.model.topology.net.IpV6Network;

import org.junit.Test;

/**
 * IpFactory builds the address, interface and network model objects from text: addresses are
 * normalized and typed, and a network takes the network address of the address under its netmask
 * (or prefix) and is named in classless notation.
 */
public class IpFactoryTest {

  @Test
  public void addressesAreNormalizedAndTyped() throws Exception {
    IpAddress v4 = IpFactory.newAddress("010.001.002.003", false);
    assertTrue(v4 instanceof IpV4Address);
    assertEquals("10.1.2.3", v4.getStringNotation());
    assertEquals(6, v4.getAddressType());

    IpAddress v6 = IpFactory.newAddress("2001:DB8::1", false);
    assertTrue(v6 instanceof IpV6Address);
    assertEquals("2001:db8:0:0:0:0:0:1", v6.getStringNotation());
    assertEquals(4, v6.getAddressType());

    IpAddress bad = IpFactory.newAddress("300.1.1.1", false);
    assertFalse(bad.hasStringNotation());
    assertEquals(0, bad.getAddressType());

    assertEquals(8, IpFactory.newIpV6Address("fe80::1", true).getAddressType());
  }

  @Test
  public void interfacesGetTheirNetworks() throws Exception {
    IpNetwork net = IpFactory.newNetwork("203.0.113.161", "255.255.255.224");
    assertEquals("203.0.113.160", net.getSubnetAddress());
    assertEquals("203.0.113.160/27", net.getName());

    IpInterface itf = IpFactory.newInterface("198.51.100.7", "24");
    assertEquals("198.51.100.0/24", itf.getIpNetwork().getName());
    assertFalse(IpFactory.newInterface("127.0.0.1", "8").hasIpNetwork());

    IpInterface v6 = IpFactory.newInterface(IpFactory.newIpV6Address("2001:0db8:85a3:0000:0000:8a2e:0000:7334"), 48);
    IpV6Network v6net = (IpV6Network) v6.getIpNetwork();
    assertEquals("2001:db8:85a3:0:0:0:0:0/48", v6net.getName());
    assertEquals(48, v6net.getPrefixLength());

    // an IPv4 mapped address keeps its network in IPv6 notation
    IpInterface mapped = IpFactory.newInterface(IpFactory.newIpV6Address("::ffff:192.0.2.1"), 120);
    assertEquals("0:0:0:0:0:ffff:192.0.2.0/120", mapped.getIpNetwork().getName());
  }
}
