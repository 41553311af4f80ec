package com.ibm.cdb.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.ibm.cdb.util.IPAddressType;
import com.ibm.cdb.util.IPFormatException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**  This class provides static utility methods for working with IPv4 addresses in
 * dot-decimal notation (e.g. 192.168.1.1) and netmasks in dot-decimal (255.255.255.0) or
 * bit count (24) form.
 */
public class IPv4Utils {

  private IPv4Utils ()
  {
    // Disallow construction
  }

  /**
   * Turns the numeric value of an address into its dot-decimal notation, for the methods that
   * fill a collection with the addresses of a range or network.
   */
  public static class LongIpToStringConverter {
    public String convert (long ip) {
      return longToString(ip);
    }
  }

  /** Check to see if a string is a valid IPv4 address in dot-decimal notation.
   * @param ipAddress the string to check for validity.
   * @return true if the string contains a valid IPv4 address.
   */
  public static boolean isValidIP (String ipAddress) {
    return isValidIP(ipAddress, true);
  }

  /** Check to see if a string is a valid IPv4 address in dot-decimal notation.
   * @param ipAddress the string to check for validity.
   * @param acceptAnyLocal if false, the wildcard address 0.0.0.0 counts as invalid.
   * @return true if the string contains a valid IPv4 address.
   */
  public static boolean isValidIP (String ipAddress, boolean acceptAnyLocal) {
    byte[] address = toBytes(ipAddress);
    if (address == null)
      return false;
    return acceptAnyLocal || toLong(address) != 0;
  }

  /** Check to see if an IP address is in the loopback network 127.0.0.0/8.
   * @return true for a loopback address; false for any other or an invalid address.
   */
  public static boolean isLoopbackIP (String ipAddress) {
    byte[] address = toBytes(ipAddress);
    return address != null && (address[0] & 0xFF) == 127;
  }

  /** Convert an IPv4 address into its canonical dot-decimal notation, without leading zeros
   * (e.g. "010.001.002.003" gives "10.1.2.3").
   * @throws IPFormatException if the string is not an IPv4 address.
   */
  public static String getNormalizedNotation (String ipAddress)
      throws IPFormatException {
    byte[] address = toBytes(ipAddress);
    if (address == null)
      throw new IPFormatException();
    return byteToStringConversion(address);
  }

  /** Determine the 'type' of the given IP (see {@link IPUtils#getAddressType(byte[])}).
   * @return the type, 0 for an invalid address.
   */
  public static int getAddressType (String ipAddress) {
    return IPUtils.getAddressType(toBytes(ipAddress));
  }

  /** Format four bytes as a dot-decimal address. */
  public static String byteToStringConversion (byte[] ipAddress) {
    StringBuilder buf = new StringBuilder(15);
    for (int i = 0; i < 4; i++) {
      if (i > 0)
        buf.append('.');
      buf.append(ipAddress[i] & 0xFF);
    }
    return buf.toString();
  }

  /** Check to see if a string is a valid netmask in dot-decimal notation: a run of one bits
   * followed only by zero bits (e.g. 255.255.252.0).
   */
  public static boolean isValidNetmask (String netmask) {
    byte[] mask = toBytes(netmask);
    if (mask == null)
      return false;
    long value = toLong(mask);
    long inverted = ~value & 0xFFFFFFFFL;
    // the zero bits must form a block at the low end, so inverted + 1 is a power of two
    return (inverted & (inverted + 1)) == 0;
  }

  /** Convert a netmask given as a bit count (e.g. "24") into dot-decimal notation
   * ("255.255.255.0"). Anything that is not a count from 0 to 32 is returned unchanged.
   */
  public static String bitsMaskToDottedDecimalMask (String bits) {
    int count;
    try {
      count = Integer.parseInt(bits.trim());
    } catch (NumberFormatException e) {
      return bits;
    }
    if (count < 0 || count > 32)
      return bits;
    return longToString(maskOf(count));
  }

  /** Calculate the network address of an address under a netmask.
   * @param ipAddress the address, dot-decimal.
   * @param netmask the netmask, dot-decimal or bit count.
   * @return the network address, dot-decimal.
   * @throws IPFormatException if the address or the netmask is not valid.
   */
  public static String calcNetworkAddress (String ipAddress, String netmask)
      throws IPFormatException {
    return longToString(toLongChecked(ipAddress) & toMask(netmask));
  }

  /** The classless (CIDR) name of a network, e.g. "192.168.1.0/24".
   * @throws IPFormatException if the subnet or the netmask is not valid.
   */
  public static String classlessNotation (String subnet, String netmask)
      throws IPFormatException {
    long mask = toMask(netmask);
    return getNormalizedNotation(subnet) + '/' + Long.bitCount(mask);
  }

  /** List every address from one address to another, both included, in dot-decimal notation.
   * Invalid addresses or a start after the end give an empty list.
   */
  public static List<String> resolveList (String from, String to) {
    List<String> list = new ArrayList<String>();
    resolveIpRangeIntoCollection(from, to, list, new LongIpToStringConverter());
    return list;
  }

  /** List every address of a network, from the network address to the broadcast address. An
   * unset or invalid subnet address or netmask gives an empty list.
   */
  public static List<String> networkToList (IpNetwork network) {
    List<String> list = new ArrayList<String>();
    try {
      if (network != null && network.hasSubnetAddress() && network.hasNetmask()) {
        resolveNetworkIntoCollection(network.getSubnetAddress(), network.getNetmask(), list,
            new LongIpToStringConverter());
      }
    } catch (AttributeNotSetException e) {
      // checked above
    }
    return list;
  }

  /** Add every address from one address to another, both included, to a collection. */
  public static void resolveIpRangeIntoCollection (String from, String to,
      Collection<String> target, LongIpToStringConverter converter) {
    byte[] start = toBytes(from);
    byte[] end = toBytes(to);
    if (start == null || end == null)
      return;
    for (long ip = toLong(start), last = toLong(end); ip <= last; ip++)
      target.add(converter.convert(ip));
  }

  /** Add every address of the network of an address under a netmask to a collection. */
  public static void resolveNetworkIntoCollection (String ipAddress, String netmask,
      Collection<String> target, LongIpToStringConverter converter) {
    try {
      long mask = toMask(netmask);
      long first = toLongChecked(ipAddress) & mask;
      long last = first | (~mask & 0xFFFFFFFFL);
      for (long ip = first; ip <= last; ip++)
        target.add(converter.convert(ip));
    } catch (IPFormatException e) {
      // nothing to add
    }
  }

  /** Compare two addresses as numbers.
   * @return a negative number, zero or a positive number as the first address is lower than,
   * equal to or higher than the second; when either is not a valid address the strings are
   * compared instead.
   */
  public static int compare (String ipAddress1, String ipAddress2) {
    byte[] a = toBytes(ipAddress1);
    byte[] b = toBytes(ipAddress2);
    if (a == null || b == null)
      return String.valueOf(ipAddress1).compareTo(String.valueOf(ipAddress2));
    long difference = toLong(a) - toLong(b);
    return difference < 0 ? -1 : difference > 0 ? 1 : 0;
  }

  /** The number of addresses in a network with the given netmask (dot-decimal or bit count),
   * network and broadcast address included (e.g. 256 for 255.255.255.0); 0 for an invalid
   * netmask. A /0 network is reported as Integer.MAX_VALUE.
   */
  public static int calcNetworkSize (String netmask) {
    try {
      long size = (~toMask(netmask) & 0xFFFFFFFFL) + 1;
      return size > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) size;
    } catch (IPFormatException e) {
      return 0;
    }
  }

  // helpers

  private static byte[] toBytes (String ipAddress) {
    return ipAddress == null ? null : IPAddressType.convertV4ToByteArray(ipAddress.trim());
  }

  private static long toLong (byte[] address) {
    return ((address[0] & 0xFFL) << 24) | ((address[1] & 0xFFL) << 16)
        | ((address[2] & 0xFFL) << 8) | (address[3] & 0xFFL);
  }

  private static long toLongChecked (String ipAddress) throws IPFormatException {
    byte[] address = toBytes(ipAddress);
    if (address == null)
      throw new IPFormatException();
    return toLong(address);
  }

  private static long maskOf (int bits) {
    return bits == 0 ? 0 : (0xFFFFFFFFL << (32 - bits)) & 0xFFFFFFFFL;
  }

  private static long toMask (String netmask) throws IPFormatException {
    if (netmask == null)
      throw new IPFormatException();
    String mask = bitsMaskToDottedDecimalMask(netmask);
    if (!isValidNetmask(mask))
      throw new IPFormatException();
    return toLong(toBytes(mask));
  }

  private static String longToString (long ip) {
    return ((ip >> 24) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 8) & 0xFF) + "."
        + (ip & 0xFF);
  }
}
