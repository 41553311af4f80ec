/*
 * Checks IPUtils and IPv4Utils on literal inputs only, with no network access. It covers validity
 * and normalization in both IP versions, loopback and host-name checks, IPv4 typing, inclusive
 * range listing, network address and size, and netmask validity.
 */
package com.ibm.cdb.platform.ip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.cdb.util.IPFormatException;

import java.util.Arrays;

import org.junit.Test;

/**
 * IPUtils takes text in either IP version: it tells whether it is an address, normalizes it,
 * recognizes loopbacks and host names, and types addresses (2 loopback, 3 wildcard, 4 global,
 * 5 link-local, 6 site-local, 7 multicast, 0 none).
 */
public class IPUtilsTest {

  @Test
  public void validatesAndNormalizesBothVersions() throws Exception {
    assertTrue(IPUtils.isValidIP("192.0.2.1"));
    assertTrue(IPUtils.isValidIP("1::"));
    // Three octets or a trailing dot are rejected, as are nine IPv6 groups and a second '::'.
    assertFalse(IPUtils.isValidIP("1.2.3"));
    assertFalse(IPUtils.isValidIP("1.2.3.4."));
    assertFalse(IPUtils.isValidIP("1:2:3:4:5:6:7:8:9"));
    assertFalse(IPUtils.isValidIP("1::2::3"));
    // Leading zeros are dropped from each octet, and IPv6 text is expanded to eight groups with no
    // compression left.
    assertEquals("192.0.2.1", IPUtils.getNormalizedNotation("192.000.002.001"));
    assertEquals("0:0:0:0:0:0:0:1", IPUtils.getNormalizedNotation("::1"));
    // A host name makes the method throw IPFormatException; it does not return a value.
    try {
      IPUtils.getNormalizedNotation("host.example.com");
      fail("a host name is no address");
    } catch (IPFormatException expected) {
    }
    // Any 127.x.x.x counts as loopback, while ::2 does not.
    assertTrue(IPUtils.isLoopbackIP("127.1.2.3"));
    assertTrue(IPUtils.isLoopbackIP("::1"));
    assertFalse(IPUtils.isLoopbackIP("::2"));
    assertTrue(IPUtils.isValidFqdn("host.example.com"));
    // A trailing dot makes the name invalid.
    assertFalse(IPUtils.isValidFqdn("host.example.com."));
  }

  @Test
  public void typesAndRanges() throws Exception {
    // The inputs are loopback, wildcard, a global address, 169.254 link-local, 172.16 site-local,
    // 224 multicast, and invalid text, which is typed 0.
    assertEquals(Arrays.asList(2, 3, 4, 5, 6, 7, 0),
        Arrays.asList(IPv4Utils.getAddressType("127.0.0.1"), IPv4Utils.getAddressType("0.0.0.0"),
            IPv4Utils.getAddressType("192.0.2.1"), IPv4Utils.getAddressType("169.254.1.1"),
            IPv4Utils.getAddressType("172.16.0.1"), IPv4Utils.getAddressType("224.0.0.1"),
            IPv4Utils.getAddressType("1.2.3")));
    assertEquals(Arrays.asList("10.0.0.254", "10.0.0.255", "10.0.1.0", "10.0.1.1"),
        IPv4Utils.resolveList("10.0.0.254", "10.0.1.1"));
    // A start above the end yields an empty list, not an error.
    assertTrue(IPv4Utils.resolveList("10.0.0.2", "10.0.0.1").isEmpty());
    assertEquals("10.1.0.0/16", IPv4Utils.classlessNotation(IPv4Utils.calcNetworkAddress("10.1.2.3", "16"), "255.255.0.0"));
    // A last octet of 192 leaves 6 host bits, and 2^6 = 64.
    assertEquals(64, IPv4Utils.calcNetworkSize("255.255.255.192"));
    // The one bits of a mask must be contiguous, and this mask has a gap.
    assertFalse(IPv4Utils.isValidNetmask("255.0.255.0"));
  }
}
