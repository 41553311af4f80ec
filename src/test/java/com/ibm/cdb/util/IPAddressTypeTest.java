/*
 * Checks the static conversions of IPAddressType on known addresses, traced through binary, long
 * and hex forms. It also checks the byte readers, which return null instead of throwing on
 * malformed text, and the hex converter, which throws IPFormatException on bad input.
 */
package com.ibm.cdb.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * IPAddressType converts addresses between dot-decimal, dot-colon, binary, hex and long forms,
 * and reads addresses into bytes (null for text that is none).
 */
public class IPAddressTypeTest {

  @Test
  public void convertsBetweenNotations() throws Exception {
    // Each octet becomes eight bits: 192 = 11000000, 168 = 10101000, 1 = 00000001, twice.
    String binary = IPAddressType.toBinaryNotation("192.168.1.1");
    assertEquals("11000000101010000000000100000001", binary);
    assertEquals("192.168.1.1", IPAddressType.convertBinaryToDotColonNotation(binary));
    // An IPv6 address round-trips through binary to eight lower-case groups without leading zeros,
    // with the :: written out as zeros.
    assertEquals("2001:db8:0:0:0:0:0:1",
        IPAddressType.convertBinaryToDotColonNotation(IPAddressType.toBinaryNotation("2001:db8::1")));
    // 192*16777216 + 168*65536 + 1*256 + 1 = 3232235777.
    assertEquals(3232235777L, IPAddressType.convertDotNotationToLong("192.168.1.1"));
    assertEquals("255.255.255.255", IPAddressType.convertLongToDotNotation(0xFFFFFFFFL));
    assertEquals("192.168.1.1", IPAddressType.convertHexToDotNotation("C0A80101"));
    // Nine hex digits, a sign and non-hex text must each throw IPFormatException.
    for (String bad : new String[] { "1C0A80101", "-1", "xyz" }) {
      try {
        IPAddressType.convertHexToDotNotation(bad);
        fail(bad);
      } catch (IPFormatException expected) {
      }
    }
  }

  @Test
  public void readsAddressesIntoBytes() {
    assertArrayEquals(new byte[] { 10, 0, 0, (byte) 255 }, IPAddressType.convertV4ToByteArray("10.0.0.255"));
    // An octet above 255 and an empty octet both give null.
    assertNull(IPAddressType.convertV4ToByteArray("10.0.0.256"));
    assertNull(IPAddressType.convertV4ToByteArray("10.0..1"));
    // A dotted IPv4 tail fills the last four of the sixteen bytes.
    byte[] v6 = IPAddressType.convertV6ToByteArray("::ffff:1.2.3.4");
    assertArrayEquals(new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xff, (byte) 0xff, 1, 2, 3, 4 }, v6);
    // A trailing :: fills the missing group with zeros up to sixteen bytes.
    assertEquals(16, IPAddressType.convertV6ToByteArray("1:2:3:4:5:6:7::").length);
    // Seven groups plus an IPv4 tail are one group too many, so the result is null.
    assertNull(IPAddressType.convertV6ToByteArray("1:2:3:4:5:6:7:1.2.3.4"));
    assertNull(IPAddressType.convertV6ToByteArray(":::"));
    // A single trailing colon, a group of more than four digits and ":::" are all rejected.
    assertNull(IPAddressType.convertV6ToByteArray("1:2:3:4:5:6:7:"));
    assertNull(IPAddressType.convertV6ToByteArray("12345::"));
  }
}
