/*
 * Checks IPv6Utils on literal inputs: normalizing compressed, uppercase and IPv4-embedding text,
 * testing and converting IPv4-mapped addresses both ways, typing addresses, and computing network
 * addresses by prefix length, including the refusal of prefix 0.
 */
package com.ibm.cdb.platform.ip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.cdb.util.IPFormatException;
import com.seldelor.platform.model.topology.net.IpV4Address;

import org.junit.Test;

/**
 * IPv6Utils reads IPv6 text in the compressed, full and IPv4-embedding forms, writes it as eight
 * hex sections (a mapped address ends in its dotted IPv4 address), and works out networks.
 */
public class IPv6UtilsTest {

  @Test
  public void normalizesMappedAndCompressedForms() throws Exception {
    // Hex is lowercased and leading zeros are dropped, so 0DB8 becomes db8 and 0001 becomes 1.
    assertEquals("2001:db8:0:0:0:0:0:1", IPv6Utils.getNormalizedNotation("2001:0DB8::0001"));
    assertEquals("0:0:0:0:0:0:0:0", IPv6Utils.getNormalizedNotation("::"));
    assertEquals("1:0:0:0:0:0:0:0", IPv6Utils.getNormalizedNotation("1::"));
    assertEquals("0:0:0:0:0:ffff:192.0.2.1", IPv6Utils.getNormalizedNotation("::FFFF:192.0.2.1"));
    assertEquals("1:0:0:0:0:2:102:304", IPv6Utils.getNormalizedNotation("1::2:1.2.3.4"));
    assertTrue(IPv6Utils.isIPv4MappedAddress("::ffff:c000:201"));
    // With no ffff group before the IPv4 part, the address is not mapped.
    assertFalse(IPv6Utils.isIPv4MappedAddress("::1.2.3.4"));
    assertEquals("192.0.2.1", IPv6Utils.getIPv4AddressFromIPv4MappedIPv6Address("::ffff:c000:201"));
    assertNull(IPv6Utils.getIPv4AddressFromIPv4MappedIPv6Address("2001:db8::1"));

    IpV4Address v4 = IpFactory.newIpV4Address("192.0.2.1");
    assertEquals("0:0:0:0:0:ffff:192.0.2.1", IPv6Utils.getIPv4MappedIPv6AddressFromIPv4Address(v4).getStringNotation());
    // The type numbers match IPUtils: 5 is link-local and 7 is multicast.
    assertEquals(5, IPv6Utils.getAddressType("fe80::1"));
    assertEquals(7, IPv6Utils.getAddressType("ff02::1"));
  }

  @Test
  public void networkAddresses() throws Exception {
    // /48 keeps the first three groups and zeroes the rest.
    assertEquals("2001:db8:85a3:0:0:0:0:0", IPv6Utils.calcNetworkAddress("2001:db8:85a3:1234::7334", 48));
    // /55 keeps 7 bits of the fourth group, so 0x1234 AND 0xfe00 = 0x1200.
    assertEquals("2001:db8:85a3:1200:0:0:0:0", IPv6Utils.calcNetworkAddress("2001:db8:85a3:1234::7334", 55));
    assertEquals("0:0:0:0:0:ffff:10.1.0.0", IPv6Utils.calcNetworkAddress("::ffff:10.1.2.3", 112));
    try {
      IPv6Utils.calcNetworkAddress("2001:db8::1", 0);
      fail("a prefix length of 0 is refused");
    } catch (IPFormatException expected) {
    }
  }
}
