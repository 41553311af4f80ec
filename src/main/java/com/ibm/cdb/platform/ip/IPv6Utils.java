package com.ibm.cdb.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpV4Address;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.ibm.cdb.util.IPAddressType;
import com.ibm.cdb.util.IPFormatException;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**  This class provides static utility methods for working with IPv6 addresses.  
 */
public class IPv6Utils {
  private static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor Corporation" +
      " 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, " +
      "duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp." +
      "\n\n";

  static final String IPv6_ADDRESS_FOR_STAR = "0:0:0:0:0:0:0:0";
  static final String IPv4_ADDRESS_FOR_STAR = "0.0.0.0";

  private IPv6Utils ()
  {
    // Disallow construction
  }
  
  /** Check to see if a string is a valid IPv6 address in any valid notation.
   * @param ipAddress the string to check for validity.
   * @return true if the string contains a valid IPv6 address.
   */
  public static boolean isValidIP (String ipAddress) {
    // First quick screening--convert to a byte array.
    byte[] address = IPAddressType.convertV6ToByteArray(ipAddress);
    // A null result or a length other than 16 means the string did not parse as a full 128-bit
    // address; any 16-byte result is treated as valid.
    if (address == null || address.length != 16)
      return false;
    
    // We assume the conversion already checks all the supported notation rules.
    return true;
  }

  /** Check whether an IPv6 address is an IPv4 Mapped IPv6 address.
   * @param ipAddress The IP address to check.
   * @return true if the address is IPv4 mapped, false otherwise
   */
  public static boolean isIPv4MappedAddress (String ipAddress) {
    // First quick screening--convert to a byte array.
    byte[] address = IPAddressType.convertV6ToByteArray(ipAddress);
    if (address == null || address.length != 16)
      return false;
    return isIPv4MappedAddress (address);
  }

  /** IPv6 addresses may also contain an embedded IPv4 address (usually 
   * at the end). This method extracts that address.
   * @param ipAddress The IPv6 address from which to extract the embedded IPv4 address. 
   * @return The embedded IPv4 address, or null if not found or not formatted correctly.
   */
  public static String getIPv4AddressFromIPv4MappedIPv6Address(String ipAddress) {
    
    // First quick screening--convert to a byte array.
    byte[] address = IPAddressType.convertV6ToByteArray(ipAddress);
    if (address == null || address.length != 16)
      return null;
    
    // Only the ::ffff:a.b.c.d form counts here; an address with an IPv4 tail but other leading
    // bytes still yields null.
    if (isIPv4MappedAddress(address)) {
      // We know that the last 4 bytes contain the IPv4 address.
      byte[] ipv4bytes = new byte[4];
      System.arraycopy(address, 12, ipv4bytes, 0, 4);
      return IPv4Utils.byteToStringConversion(ipv4bytes);
    } else {
      return null;
    }
  }

  /** Get the equivalent IPv6 address of an IPv4 address as an IPv4 mapped IPv6 address
   * @param ipAddress the IPv4 address that gets converted to IPv6
   * @return the IPv6 address, or null if the IPv4 address has no string notation
   */
  public static IpV6Address getIPv4MappedIPv6AddressFromIPv4Address(IpV4Address ipAddress) {
    try {
      // Throws AttributeNotSetException when no notation is set, which turns into a null result
      // below.
      String stringNotation = ipAddress.getStringNotation();
      String ipString;
      if (stringNotation.equals(IPv4_ADDRESS_FOR_STAR))
        ipString = IPv6_ADDRESS_FOR_STAR;
      else
        ipString = "::ffff:" + stringNotation;
      return IpFactory.newIpV6Address(ipString);
    } catch (AttributeNotSetException e) {
      return null;
    }
  }

  /** Get the equivalent IPv6 address of an IpAddress as an IPv4 mapped IPv6 address
   * @param ipAddress the IpAddress that gets converted to IPv6
   * @return the IPv6 address, or null if the address is not an IPv4 address
   */
  public static IpV6Address getIPv4MappedIPv6AddressFromIPv4Address(IpAddress ipAddress) {
    // Any other IpAddress, including an IpV6Address or null, yields null instead of an exception.
    if (ipAddress instanceof IpV4Address) {
      return getIPv4MappedIPv6AddressFromIPv4Address((IpV4Address) ipAddress);
    } else {
      return null;
    }
  }

  /**
   * Expects exactly 16 bytes; callers check the length first, since a shorter array would throw
   * ArrayIndexOutOfBoundsException.
   */
  private static boolean isIPv4MappedAddress (byte[] ipAddress) {
    boolean returnValue = true;

    // The first 80 bits must be zero and the next 16 bits all ones, which is the ::ffff:0:0/96
    // mapped range.
    for (int i = 0;i < 10;i++) {
      returnValue &= (ipAddress[i] == 0);
    }

    // Masking with 0xFF avoids the sign extension of Java bytes, where (byte)0xFF compares as -1.
    returnValue &= ((ipAddress[10] & 0xFF) == 0xFF);
    returnValue &= ((ipAddress[11] & 0xFF) == 0xFF);

    return returnValue;
  }

  /**  Convert an IPv6 address from any supported notation (including
   * the combo-notation) into its canonical "eight-hex-sections" notation.
   * @param ipAddress the supported IPv6 address to convert.
   * @return the normalized IPv6 address.
   * @throws IPFormatException if the input string does not contain
   * a supported IPv6 address.  See {@link IPAddressType} for details
   * of the supported formats.
   */
  public static String getNormalizedNotation (String ipAddress)
      throws IPFormatException {
    // Verify argument.
    if (!isValidIP(ipAddress))
      throw new IPFormatException();

    // Convert v6 address string to byte array.
    byte[] address = IPAddressType.convertV6ToByteArray(ipAddress);

    // Sections are printed in lower-case hex with no zero padding and no "::" compression, giving
    // a fixed eight-field shape.
    return byteToStringConversion(address);
  }

  /** Check to see if an IP address represents the local loopback address 
   * (e.g. ::1).
   * @param ipAddress the IP address to check.
   * @return true if the address is the loopback address.  Note that it 
   * returns false for an invalid address.
   */
  public static boolean isLoopbackIP (String ipAddress) {
    if (!isValidIP(ipAddress))
      return false;

    byte[] address = IPAddressType.convertV6ToByteArray(ipAddress);
    // getByAddress with 16 bytes gives an Inet6Address, so ::1 is the only address reported as
    // loopback here.
    try {
      return InetAddress.getByAddress(address).isLoopbackAddress();
    } catch (UnknownHostException e) {
      return false;
    }
  }

  /** Calculate the network address of a given IPv6 address and prefix length.
   * @param ipAddress the supported IPv6 address to convert.
   * @param prefixLength the size of the netmask (0, 128].
   * @return the network address of the given host (as string in 
   * "eight-hex-sections" notation).
   * @throws IPFormatException if the input string does not contain
   * a supported IPv6 address or the length of the network mask is invalid.
   * See {@link IPAddressType} for details
   * of the supported formats.
   */
  public static String calcNetworkAddress (String ipAddress, int prefixLength)
      throws IPFormatException {
    // Verify argument.
    if (!isValidIP(ipAddress) || prefixLength <= 0 || prefixLength > 128)
      throw new IPFormatException();

    byte[] address = IPAddressType.convertV6ToByteArray(ipAddress);
    // For prefix 48 the mask is six 0xFF bytes followed by ten zero bytes, and ANDing keeps only
    // the first three sections.
    byte[] networkMask = calcNetworkMask(prefixLength);
    byte[] networkAddress = new byte[16];
    for (int i = 0;i < 16;i++) {
      networkAddress[i] = (byte) (address[i] & networkMask[i]);
    }

    // The full uncompressed form, such as 2001:db8:85a3:0:0:0:0:0, which matches the network names
    // built from it; an IPv4 mapped network stays in IPv6 form (InetAddress would print it as
    // IPv4).
    return byteToStringConversion(networkAddress);
  }

  /**
   * Returns a 16-byte mask with netmask leading one bits; a value outside 0 to 128 overruns the
   * array, so callers must check the range.
   */
  static byte[] calcNetworkMask (int netmask) {
    byte ALL_ONES = (byte) 0xFF;
    byte[] networkAddress = new byte[16];

    int allBytes = netmask / 8;
    int rest = netmask % 8;
    int i;
    for (i = 0;i < allBytes;i++)
      networkAddress[i] = ALL_ONES;
    if (rest != 0) {
      // A partial byte gets its top bits set: a rest of 3 shifts 0xFF left by 5, and the mask 0xE0
      // keeps the low byte.
      networkAddress[i] = (byte) ((ALL_ONES << (8 - rest)) & 0xFF);
      i++;
    }
    // A new array is already zero, so this loop only states that the tail bits are clear.
    for (;i < 16;i++)
      networkAddress[i] = 0;
    return networkAddress;
  }

  private static String byteToStringConversion (byte[] ipAddress) {
    StringBuffer returnValue = new StringBuffer(40);

    boolean isIPv4Mapped = isIPv4MappedAddress(ipAddress);

    for (int i = 0;i < 6;i++) {
      // Each pair of bytes forms one 16-bit section; the masks stop the sign of the high byte
      // spreading into the value.
      returnValue.append(Integer.toHexString(((ipAddress[i * 2] << 8) & 0xFF00) | (ipAddress[i * 2 + 1] & 0xFF)));
      returnValue.append(':');
    }

    // A mapped address keeps six hex sections and then a dotted quad, as in
    // 0:0:0:0:0:ffff:192.0.2.1.
    if (isIPv4Mapped) {
      // Format the other part like IPv4.
      returnValue.append(Integer.toString((ipAddress[12] & 0xFF)));
      returnValue.append('.');
      returnValue.append(Integer.toString((ipAddress[13] & 0xFF)));
      returnValue.append('.');
      returnValue.append(Integer.toString((ipAddress[14] & 0xFF)));
      returnValue.append('.');
      returnValue.append(Integer.toString((ipAddress[15] & 0xFF)));
    } else {
      // Format other section in IPv6-style format.
      returnValue.append(Integer.toHexString(((ipAddress[12] << 8) & 0xFF00) | (ipAddress[13] & 0xFF)));
      returnValue.append(':');
      returnValue.append(Integer.toHexString(((ipAddress[14] << 8) & 0xFF00) | (ipAddress[15] & 0xFF)));
    }

    return returnValue.toString();
  }
  
  /** Determine the 'type' of given IP.
   * @param ipAddress to check the type of.
   * @return an Integer type of the address
   */
  public static int getAddressType (String ipAddress) 
  {
    byte[] address = IPAddressType.convertV6ToByteArray(ipAddress);
    // A string that fails to parse gives a null array, which is passed on as it stands.
    return IPUtils.getAddressType (address);
  }
}
