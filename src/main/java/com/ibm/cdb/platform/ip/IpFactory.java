package com.ibm.cdb.platform.ip;

import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.ip.messages.PlatformIpLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.CustomBindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.IpV4Address;
import com.seldelor.platform.model.topology.net.IpV4Network;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.model.topology.net.IpV6Network;
import com.seldelor.platform.model.topology.net.IpV6Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.util.IPFormatException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** This class contains factory methods for creating instances of 
 * IpNetwork or IpAddress.
 */
public class IpFactory {

  private static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor Corporation" +
      " 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, " +
      "duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp." +
      "\n\n";
  private static final Logger LOG = LogFactory.getLogger(IpFactory.class);
  /* Extracts the address space name and the primary ip address from an
   * address space of the form "name(primary ip)".
   */
  private static final String RE_ADDRESS_SPACE = "(.*)\\(([0-9,\\.]+)\\)";
  private static final Pattern ADDRESS_SPACE_PATTERN = Pattern.compile(RE_ADDRESS_SPACE);

  /** Create a model IpAddress object from an IP address string in any supported notation.
   * (@see {@link IPAddressType}).
   * If the string is a valid IPv6 address, an IPv6 address object is created, otherwise
   * an IPv4 address object.
   * If the string cannot be normalized, the address type is set to unknown (0) and a
   * debug-level log is recorded.
   * <p>This method does resolve a string that may be an FQDN to an IP address.
   * @param ipAddress the IP address string to convert.
   * @return the new IP address object that was created.
   */
  public static IpAddress newAddress (String ipAddress) {
    // Resolution is on by default, so a host name given here can cause a name service lookup.
    return newAddress(ipAddress, true);
  }  

  /** Create a model IpAddress object from an IP address string in any supported notation.
   * If the string is a valid IPv6 address, an IPv6 address object is created, otherwise
   * an IPv4 address object.
   * If the string cannot be normalized, the address type is set to unknown (0) and a
   * debug-level log is recorded.
   * @param hostAddress the IP address string to convert.
   * @param resolve if true, the method will attempt to resolve the address (i.e. use the name
   * service), if false, it will just parse the given IP string.
   * @return the new IP address object that was created.
   */
  public static IpAddress newAddress (String hostAddress, boolean resolve) {
    String ipAddress = hostAddress;
    // Only a string that passes the FQDN check is looked up. If the lookup fails, the original
    // text is kept and is then parsed as an address.
    if (resolve && IPUtils.isValidFqdn (ipAddress)) {
      try {
      ipAddress = InetAddress.getByName(hostAddress).getHostAddress();
      }
      catch (UnknownHostException e) {
        LOG.debug("Unable to resolve ip:" + ipAddress);
      }
    }
    IpAddress addr;
    int addresType;
    // Anything that does not parse as IPv6, including a host name that could not be resolved, is
    // built as an IpV4Address.
    if (IPv6Utils.isValidIP(ipAddress)) {
      addr = ModelFactory.newInstance(IpV6Address.class);
      addresType = IPv6Utils.getAddressType(ipAddress);
    }
    else {
      addr = ModelFactory.newInstance(IpV4Address.class);
      addresType = IPv4Utils.getAddressType(ipAddress);
    }
    String ip = null;
    try {
      // The notation, address space and type are set only after normalization succeeds. On failure
      // the object has no string notation and its type is 0.
      ip = IPUtils.getNormalizedNotation(ipAddress);
      addr.setStringNotation(ip);
      // The address space is worked out from the normalized string, so it must come after
      // setStringNotation.
      String addressSpace = SystemSigner.calculateAddressSpace(addr, ip);
      if (addressSpace != null) {
        addr.setAddressSpace(addressSpace);
      }
      addr.setAddressType(addresType);
    } catch (IPFormatException e) {
      LOG.debug("Unable to normalize ip:" + ipAddress);
      addr.setAddressType(0);
    }
    return addr;
  }

  public static IpV4Address newIpV4Address (String ipV4Address) {
    return newIpV4Address(ipV4Address, null, null);
  }

  /** Create a model IpV4Address object from an IP address string 
   * in any supported notation.  @see {@link IPAddressType}.
   * If the string cannot be normalized, the address type is set to unknown (0) and a
   * debug-level log is recorded.
   * @param ipV4Address The IP address string to convert. 
   * @param addressSpace If specified then is set as the IPv4 address space, 
   * otherwise will calculate address space automatically.
   * @return the new IpV4Address object that was created.  
   */
  public static IpV4Address newIpV4Address (String ipV4Address, String addressSpace) {
    return newIpV4Address(ipV4Address, addressSpace, null);
  }

  /** Create a model IpV4Address object from an IP address string in any supported
   * notation ($ref IPAddressType). Set the address space to the given primary ip address.
   * If the string cannot be normalized, the address type is set to unknown (0) and a
   * debug-level log is recorded.
   * @param ipV4Address The IP address string to convert.
   * @param addressSpace An optional address space that is used for the created address if defined.
   * @param primaryIpAddress primary ip address for this IP.
   * @return the new IpV4Address object that was created.
   */
  public static IpV4Address newIpV4Address (String ipV4Address, String addressSpace, String primaryIpAddress) {
    IpV4Address addr = ModelFactory.newInstance(IpV4Address.class);

    try {
      String ip = IPv4Utils.getNormalizedNotation(ipV4Address);
      addr.setStringNotation(ip);
      int addresType = IPv4Utils.getAddressType(ip);
      addr.setAddressType(addresType);

      String addressSpaceValue = addressSpace;

      // An address space passed in by the caller takes precedence over the computed one, and the
      // computed value is used only when none is given.
      if (addressSpaceValue == null) {
        addressSpaceValue = SystemSigner.calculateAddressSpace(addr, ip);
      }

      if (addressSpaceValue != null) {
        addr.setAddressSpace(addressSpaceValue);
      }
      // This runs after the address space is set, so for types 2 and 3 the primary IP is appended
      // to that value or replaces the one already in it.
      updateAddressSpace(addr, primaryIpAddress);
    } catch (IPFormatException e) {
      LOG.debug("Unable to normalize ip:" + ipV4Address);
      addr.setAddressType(0);
    }
    return addr;
  }

  public static IpV6Address newIpV6Address (String ipV6Address) {
    return newIpV6Address(ipV6Address, false);
  }  

  /** Create a model IpV6Address object from an IP address string in any supported notation.
   * If the string cannot be normalized, the address type is set to unknown (0) and a
   * debug-level log is recorded.
   * @param ipV6Address the IP address string to convert.
   * @param forceAnycastType if true, the IPv6 address type will always be ANYCAST
   * @return the new IpV6Address object that was created.  
   */
  public static IpV6Address newIpV6Address (String ipV6Address, boolean forceAnycastType) {
    return newIpV6Address(ipV6Address, forceAnycastType, null);
  }

  /** Create a model IpV6Address object from an IP address string in any supported notation.
   * If the string cannot be normalized, the address type is set to unknown (0) and a
   * debug-level log is recorded.
   * @param ipV6Address the IP address string to convert. 
   * @param forceAnycastType if true, the IPv6 address type will always be ANYCAST
   * @param primaryIpAddress primary ip address for this IP.
   * @return the new IpV6Address object that was created.  
   */
  public static IpV6Address newIpV6Address (String ipV6Address, boolean forceAnycastType, String primaryIpAddress) {
    IpV6Address addr = ModelFactory.newInstance(IpV6Address.class);
    try {
      String ip = IPv6Utils.getNormalizedNotation(ipV6Address);
      addr.setStringNotation(ip);
      int addresType;
      if (forceAnycastType) {
        // The value 8 is set directly, and the address is not classified at all.
        addresType = 8;
      }
      else {
        addresType = IPv6Utils.getAddressType(ip);
      }
      addr.setAddressType(addresType);

      // The type is set before the address space is worked out, so that calculation sees the final
      // type.
      String calcAddressSpace = SystemSigner.calculateAddressSpace(addr, ip);
      if (calcAddressSpace != null) {
        addr.setAddressSpace(calcAddressSpace);
      }
      updateAddressSpace(addr, primaryIpAddress);
    } catch (IPFormatException e) {
      LOG.debug("Unable to normalize ip:" + ipV6Address);
      addr.setAddressType(0);
    }
    return addr;
  }

  /** Create a IpInterface model object from an IPv4 address.  No IP network object
   * is created if the netmask is null.  The interface does not have any label 
   * or simple name.
   * @param stringNotation the IP address in string form in any supported 
   * notation ({@link IPAddressType}).
   * @param netmask the netmask in any supported format (may be null).
   * @return the new IpInterface model object.  The Ip network object will be
   * created only if there is a valid netmask (@see {@link IPUtils}).
   */
  public static IpInterface newInterface (String stringNotation, String netmask) {
    IpV4Address ipV4Address = newIpV4Address(stringNotation);
    IpInterface intf = ModelFactory.newInstance(IpInterface.class);
    intf.setIpAddress(ipV4Address);
    // A network is only tried when the address was normalized and typed. A bad address therefore
    // gives an interface with no network and no warning.
    if ((netmask != null) && ipV4Address.hasStringNotation() &&
        ipV4Address.hasAddressType()) {
      try {
        // Create the network only for the address types 4, 6 and 8.
        int addressType = ipV4Address.getAddressType();
        // All three branches behave the same. Any other type, including the 0 set on a parse
        // failure, gets no network.
        if (addressType == 4) {
          intf.setIpNetwork(newIpV4Network(ipV4Address, netmask));
        } else if (addressType == 6) {
          intf.setIpNetwork(newIpV4Network(ipV4Address, netmask));
        } else if (addressType == 8) {
          intf.setIpNetwork(newIpV4Network(ipV4Address, netmask));
        }
      } catch (IPFormatException ipfe) {
        // The warning shows the original input strings, not the normalized address.
        LOG.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.1", new Object[] {stringNotation, netmask}));
      } catch (AttributeNotSetException e) {
        // Not possible.
      }
    }
    return intf;
  }

  /** Create a IpInterface model object from an IPv4 address.  No IP network object
   * is created.  The interface does not have any label or simple name.
   * @param stringNotation the IP address in string form in any supported 
   * notation ({@link IPAddressType}).
   * @return the new IpInterface model object.
   */
  public static IpInterface newInterface (String stringNotation) {
    return newInterface(stringNotation, null);
  }
  
  /** Create a IpInterface model object from an IP address.  If the IP address is an IPv4 address, 
   * the IP network object is created only if the netmask is a valid netmask.
   * For an IPv6 address no IP network object is created.
   * The interface does not have any label or simple name.
   * @param ipAddress the IPv4/v6 address.
   * @param netmask the netmask in any supported format, it is used only if the 
   * value is a valid IPv4 netmask.
   * @return the new IpInterface model object.
   * @throws IllegalArgumentException if the IP address is null or neither IPv4 nor IPv6.
   */
  public static IpInterface newInterface(IpAddress ipAddress, String netmask) throws IllegalArgumentException {
    if (ipAddress == null) {
      throw new IllegalArgumentException();
    }
    if (ipAddress instanceof IpV4Address) {
      return newInterface ((IpV4Address)ipAddress, netmask);
    } else if (ipAddress instanceof IpV6Address) {
      // For IPv6 the netmask is ignored and the prefix length is 0, so no IPv6 network is ever
      // created along this path.
      return newInterface ((IpV6Address)ipAddress, 0);
    }

    // Shouldn't happen.
    throw new IllegalArgumentException();
  }

  /** Create a IpInterface model object from an IPv4 address.  If the netmask is not null,
   * it creates a new IPv4Network object.  The 
   * interface does not have any label or simple name.
   * @param ipAddress the IPv4 address.
   * @param netmask the netmask in any supported format.
   * @return the new IpInterface model object.
   * @throws IllegalArgumentException if the IP address is <i>null</i>.
   */
  public static IpInterface newInterface (IpV4Address ipAddress, String netmask) throws IllegalArgumentException {
    if (ipAddress == null) {
      throw new IllegalArgumentException();
    }
    IpInterface ipInterface = ModelFactory.newInstance(IpInterface.class);
    ipInterface.setIpAddress(ipAddress);
    if ((netmask != null) && ipAddress.hasStringNotation() && ipAddress.hasAddressType()) {
      try {
        // Create the network only for the address types 4, 6 and 8.
        int addressType = ipAddress.getAddressType();
        if (addressType == 4) {
          try {
            ipInterface.setIpNetwork(newIpV4Network(ipAddress, netmask));
          } catch (IPFormatException ipfe) {
            // This warning passes the address object, so its text comes from that object's
            // toString rather than from the input string.
            LOG.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.1", new Object[] {ipAddress, netmask}));
          }
        } else if (addressType == 6) {
          try {
            ipInterface.setIpNetwork(newIpV4Network(ipAddress, netmask));
          } catch (IPFormatException ipfe) {
            LOG.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.1", new Object[] {ipAddress, netmask}));
          }
        } else if (addressType == 8) {
          try {
            ipInterface.setIpNetwork(newIpV4Network(ipAddress, netmask));
          } catch (IPFormatException ipfe) {
            LOG.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.1", new Object[] {ipAddress, netmask}));
          }
        }
      } catch (AttributeNotSetException e) {
        // Not possible.
      }
    }
    return ipInterface;
  }

  /** Create a IpInterface model object from an IPv6 address. If the prefix length is
   * in (0, 128], it will also create a new IPv6Network. It does not support labels.
   * @param ipAddress the IPv6 address.
   * @param prefixLength the prefix length to use for creating the IPv6 network (if > 0).
   * @return the new IpInterface model object.
   * @throws IllegalArgumentException if the IP address is <i>null</i>.
   */
  public static IpInterface newInterface (IpV6Address ipAddress, int prefixLength) throws IllegalArgumentException {
    if (ipAddress == null) {
      throw new IllegalArgumentException();
    }
    IpInterface ipInterface = ModelFactory.newInstance(IpInterface.class);
    ipInterface.setIpAddress(ipAddress);
    if (ipAddress.hasStringNotation() && ipAddress.hasAddressType() &&
        (prefixLength > 0) && (prefixLength <= 128)) {
      try {
        // Create the network only for the address types 4, 6 and 8.
        int addressType = ipAddress.getAddressType();
        if (addressType == 4) {
          try {
            ipInterface.setIpNetwork(newIpV6Network(ipAddress, prefixLength));
          } catch (IPFormatException ipfe) {
            LOG.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.1",
                new Object[] {ipAddress, Integer.valueOf(prefixLength)}));
          }
        } else if (addressType == 6) {
          try {
            ipInterface.setIpNetwork(newIpV6Network(ipAddress, prefixLength));
          } catch (IPFormatException ipfe) {
            LOG.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.1",
                new Object[] {ipAddress, Integer.valueOf(prefixLength)}));
          }
        } else if (addressType == 8) {
          try {
            ipInterface.setIpNetwork(newIpV6Network(ipAddress, prefixLength));
          } catch (IPFormatException ipfe) {
            LOG.warning(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.W.1",
                new Object[] {ipAddress, Integer.valueOf(prefixLength)}));
          }
        }
      } catch (AttributeNotSetException e) {
        // Not possible.
      }
    }
    return ipInterface;
  }

  /** Create a network object from an IP address and netmask.  The method creates the 
   * network address and name:
   * <ul><li>Network address: the network address is calculated from the given IP with the 
   * supplied network mask (i.e. 203.0.113.161 with mask 255.255.255.224 results in the 
   * network address 203.0.113.160).
   * <li>Network name: the network name is the network address in classless notation.</ul>
   * @param stringNotation the IP address for this network (used to calculate the network address
   * and name).
   * @param netmask the network mask for this network (used to calculate the network address 
   * and name).
   * @return the new IpNetwork object.
   * @throws IPFormatException if any parameter is invalid.
   */
  public static IpNetwork newNetwork (String stringNotation, String netmask) throws IPFormatException {
    // A string that cannot be parsed still yields an address with no string notation.
    // getStringNotation then throws AttributeNotSetException, which setupIpV4Network catches, so
    // an empty network is returned and no IPFormatException is raised.
    return newIpV4Network(newIpV4Address(stringNotation), netmask);
  }

  /** Create a IpNetwork model object from an IPv4 address and netmask.  The method creates the 
   * network address and name:
   * <ul><li>Network address: the network address is calculated from the given IP with the 
   * supplied network mask (i.e. 203.0.113.161 with mask 255.255.255.224 results in the 
   * network address 203.0.113.160).
   * <li>Network name: the network name is the network address in classless notation.</ul>
   * @param ipV4Address the IP address for this network (used to calculate the network address
   * and name, if null an empty network is returned).
   * @param netmask the network mask for this network (used to calculate the network address 
   * and name).
   * @return the new IpNetwork object.
   * @throws IPFormatException if the network address cannot be calculated.
   */
  public static IpV4Network newIpV4Network (IpV4Address ipV4Address, String netmask) throws IPFormatException {
    IpV4Network net = ModelFactory.newInstance(IpV4Network.class);
    // A null address yields an empty network rather than an exception.
    if (ipV4Address == null) {
      return net;
    }

    setupIpV4Network(net, ipV4Address, netmask);
    
    return net;
  }
  
  public static IpV4Network newIpV4Network (IpV4Address ipV4Address, String netmask, String locationTag) throws IPFormatException {
    // This is the same as the two-argument form, except that the instance is created with the
    // given location tag.
    IpV4Network net = ModelFactory.newInstance(IpV4Network.class, locationTag);
    if (ipV4Address == null) {
      return net;
    }

    setupIpV4Network(net, ipV4Address, netmask);
    
    return net;
  }
  
  private static void setupIpV4Network (IpV4Network net, IpV4Address ipV4Address, String netmask) throws IPFormatException {
    try {
      String subnet = IPv4Utils.calcNetworkAddress(
          ipV4Address.getStringNotation(), netmask);
      String name = IPv4Utils.classlessNotation(subnet, netmask);
      
      String addressSpace;
      try {
        // The network takes its address space from the address, so an address whose primary IP was
        // updated passes that value on.
        addressSpace = ipV4Address.getAddressSpace();
      } catch (AttributeNotSetException e) {
        addressSpace = null;
      }

      if (addressSpace != null) {
        net.setAddressSpace(addressSpace);
      }
      net.setName(name);
      net.setSubnetAddress(subnet);
      // The netmask is stored as given, not normalized, while the subnet and name are derived from
      // it.
      if (netmask != null) {
        net.setNetmask(netmask);
      }
    } catch (IPFormatException ipfe) {
      // A format error reaches the caller before any field is set. A missing notation instead
      // leaves the network blank and returns it normally.
      throw ipfe;
    } catch (AttributeNotSetException e) {
      // not possible.
    }
  }
  
  /** Create a IpV6Network model object from an IPv6 address and prefix length.  
   * The method creates the network address and name:
   * <ul><li>The IPv6 network address is calculated from the given IPv6 address with the 
   * prefix length (i.e. 2001:0db8:85a3:0000:0000:8a2e:0000:7334 with prefix length 48 
   * results in the network address 2001:db8:85a3:0:0:0:0:0
   * consistent with 2001:0db8:85a3::/48).
   * <li>The IPv6 network name has the format &lt;IPv6 address&gt;/&lt;prefix length&gt;
   * (i.e. 2001:db8:85a3:0:0:0:0:0/48)
   * <li>The IPv6 network has the specified prefix length (in this example 48).
   * </ul>
   * @param ipV6Address the IPv6 address for this network (may be null).
   * @param prefixLength the prefix length for this network.
   * @return the new IpV6Network object.
   * @throws IPFormatException if the address calculation fails or the prefix length is not 
   * supported.
   */
  public static IpV6Network newIpV6Network (IpV6Address ipV6Address, int prefixLength) throws IPFormatException {
    IpV6Network net = ModelFactory.newInstance(IpV6Network.class);
    if (ipV6Address == null) {
      return net;
    }
    try {
      String stringNotation = ipV6Address.getStringNotation();
      String subnet = IPv6Utils.calcNetworkAddress(stringNotation, prefixLength);
      // The name is the uncompressed subnet plus the prefix, for example
      // 2001:db8:85a3:0:0:0:0:0/48.
      String name = subnet + '/' + prefixLength;
      String addressSpace;
      try {
        addressSpace = ipV6Address.getAddressSpace();
      } catch (AttributeNotSetException e) {
        addressSpace = null;
      }
      if (addressSpace != null) {
        net.setAddressSpace(addressSpace);
      }
      net.setName(name);
      net.setSubnetAddress(subnet);
      net.setPrefixLength(prefixLength);
    } catch (IPFormatException ipfe) {
      throw ipfe;
    } catch (AttributeNotSetException e) {
      // not possible
    }
    return net;
  }

  /** Creates a new IPv4Router object, given elements for the routing table.  The Router name is set to "Router".
   * @param parentSystem the system hosting this router.
   * @param routes routing table with each directed network and next hop address.
   * @param defaultRoute routing table entry used if no matches are found in the routingTable.
   * @param interfaces on this router
   * @param forwarding true if this router forwards packets not intended for it 
   * @return the new IpV4Router object, or null if the routes are null.
   */  
  public static IpV4Router newIpV4Router (ComputerSystem parentSystem, IpRoute[] routes, IpRoute defaultRoute, IpInterface[] interfaces, Boolean forwarding) {
    // A null table means no router is returned. An empty array still gives a router with an empty
    // routing table.
    if (routes == null)
      return null;

    IpV4Router ipV4Router = ModelFactory.newInstance(IpV4Router.class);
    ipV4Router.setName("Router");
    
    setRouter (ipV4Router, parentSystem, routes, defaultRoute, interfaces, forwarding);

    return ipV4Router;
  }

  /** Creates a new IPv6Router object, given elements for the routing table.  The Router name is set to "IPv6Router".
   * @param parentSystem the system hosting this router.
   * @param routes routing table with each directed network and next hop address.
   * @param defaultRoute routing table entry used if no matches are found in the routingTable.
   * @param interfaces on this router
   * @param forwarding true if this router forwards packets not intended for it 
   * @return the new IpV6Router object, or null if the routes are null.
   */  
  public static IpV6Router newIpV6Router (ComputerSystem parentSystem, IpRoute[] routes, IpRoute defaultRoute, IpInterface[] interfaces, Boolean forwarding) {
    if (routes == null)
      return null;

    IpV6Router ipV6Router = ModelFactory.newInstance(IpV6Router.class);
    ipV6Router.setName("IPv6Router");
    
    setRouter (ipV6Router, parentSystem, routes, defaultRoute, interfaces, forwarding);

    return ipV6Router;
  }
  
  private static void setRouter (Router router, ComputerSystem parentSystem, IpRoute[] routes, IpRoute defaultRoute, IpInterface[] interfaces, Boolean forwarding) {
    if (parentSystem != null)
      router.setParent(parentSystem);
    // The routing table is always set, while the optional parts are only set when they are not
    // null.
    router.setRoutingTable(routes);
    if (defaultRoute != null)
      router.setDefaultRoute(defaultRoute);
    if (interfaces != null)
      router.setInterfaces(interfaces);
    if (forwarding != null)
      router.setForwarding(forwarding); 
  }
  
  /** Creates a new IpRoute object, given elements for a routing table.  
   * @param dest The destination IPv4 address
   * @param mask The subnet mask of the route.
   * @param nextHop The gateway or router address that forwards datagrams for this address.
   * @param proto The routing protocol for this route.
   * @param l2Intf The L2 interface which is the next hop.
   * @return the new IpRoute object.
   */  
  public static IpRoute newIpV4Route (IpV4Address dest, IpV4Address mask, IpV4Address nextHop, Long proto, L2Interface l2Intf) {
    IpRoute route = ModelFactory.newInstance(IpRoute.class);
    if (dest != null)
      route.setDestination(dest);
    if (mask != null)
      route.setMask(mask);
    if (nextHop != null)
      route.setNextHop(nextHop);
    if (proto != null)
      route.setProtocol((int)(long)proto);
    if (l2Intf != null)
      route.setInterface(l2Intf);
    
    return route;
  }  
  
  /** Creates a new IpRoute object, given elements for a routing table.  
   * @param dest The destination IPv6 address
   * @param prefixLength the prefix length of this IP route
   * @param nextHop The gateway or router address that forwards datagrams for this address.
   * @param proto The routing protocol for this route.
   * @param l2Intf The L2 interface which is the next hop.
   * @return the new IpRoute object.
   */  
  public static IpRoute newIpV6Route (IpV6Address dest, int prefixLength, IpV6Address nextHop, Long proto, L2Interface l2Intf) {
    IpRoute route = ModelFactory.newInstance(IpRoute.class);
    if (dest != null)
      route.setDestination(dest);
    // A prefix outside (0, 128] is left unset on the route rather than rejected.
    if (prefixLength > 0 && prefixLength <= 128)
      route.setPrefixLength(prefixLength);
    if (nextHop != null)
      route.setNextHop(nextHop);
    if (proto != null)
      route.setProtocol((int)(long)proto);
    if (l2Intf != null)
      route.setInterface(l2Intf);
    return route;
  }    
  
  /** Creates a new BindAddress object.
   * @param ipAddress A bind address used for providing an endPoint for a connection
   * @param primaryIpAddress the primary ip address of the node that hosts the bind address
   * @param portNumber port number for the bind address
   * @param type the type of the bind address
   * @return the new BindAddress object.
   */  
  public static BindAddress newBindAddress (IpAddress ipAddress, IpAddress primaryIpAddress, int portNumber, int type) {
    BindAddress bindAddress = newBindAddress(ipAddress, primaryIpAddress, portNumber);
    bindAddress.setType(type);
    return bindAddress;
  }

  /** Creates a new BindAddress object.
   * @param ipAddress A bind address used for providing an endPoint for a connection
   * @param primaryIpAddress the primary ip address of the node that hosts the bind address
   * @param portNumber port number for the bind address (-1 if unknown)
   * @return the new BindAddress object.
   */  
  public static BindAddress newBindAddress (IpAddress ipAddress, IpAddress primaryIpAddress, int portNumber) {
    BindAddress bindAddress = ModelFactory.newInstance(BindAddress.class);

    if (ipAddress != null)
      bindAddress.setIpAddress(ipAddress);
    if (primaryIpAddress != null)
      bindAddress.setPrimaryIpAddress(primaryIpAddress);
    // -1 means the port is unknown, so the port number is left unset.
    if (portNumber != -1)
      bindAddress.setPortNumber(portNumber);
    
    if (primaryIpAddress != null)
    {
      try
      {
        // The primary IP also changes the bind address's own address space, but only for types 2
        // and 3. If the primary has no notation, this step is skipped without a message.
        updateAddressSpace(ipAddress, primaryIpAddress.getStringNotation());
      }
      catch (AttributeNotSetException ane)
      {
        
      }
    }
    return bindAddress;
  }

  /** Creates a new CustomBindAddress object.
   * @param ipAddress the bind address
   * @param primaryIpAddress the primary ip address of the node that hosts the bind address
   * @param path path for this bind address
   * @return the new CustomBindAddress object.
   */  
  public static CustomBindAddress newCustomBindAddress (IpAddress ipAddress, IpAddress primaryIpAddress, String path) {
    CustomBindAddress customBindAddress = ModelFactory.newInstance(CustomBindAddress.class);
    if (ipAddress != null)
      customBindAddress.setIpAddress(ipAddress);
    if (primaryIpAddress != null)
      customBindAddress.setPrimaryIpAddress(primaryIpAddress);
    if (path != null)
      customBindAddress.setPath(path);
    
    if (primaryIpAddress != null)
    {
      try
      {
        updateAddressSpace(ipAddress,primaryIpAddress.getStringNotation());
      }
      catch (AttributeNotSetException ane)
      {
        
      }
    }
    return customBindAddress;
  }

  /** Creates a new CustomBindAddress object.
   * @param ipAddress the bind address
   * @param primaryIpAddress the primary ip address of the node that hosts the bind address
   * @param customPath custom path for this bind address
   * @param customType type given for the path
   * @return the new CustomBindAddress object.
   */
  public static CustomBindAddress newCustomBindAddress (IpAddress ipAddress, IpAddress primaryIpAddress, String customPath, String customType) {
    
    // A null path here means the path is never set, and only the custom fields below are added.
    CustomBindAddress customBindAddress = newCustomBindAddress(ipAddress, primaryIpAddress,null);
    if (customPath != null)
      customBindAddress.setCustomPath(customPath);
    if (customType != null)
      customBindAddress.setCustomType(customType);
    return customBindAddress;
  }
 
  private static void updateAddressSpace(IpAddress ipAddress, String primaryIpAddress)
  {
    try
    {  
      if (ipAddress != null && primaryIpAddress != null)
      {
        int type = ipAddress.getAddressType();
        // Only types 2 and 3 have their address space tagged with a primary IP; all other types
        // are left unchanged.
        if(type == 2  || type == 3)
        {
          if(ipAddress.hasAddressSpace())
          {
            String currentAddressSpace = ipAddress.getAddressSpace();
  
            Matcher m = ADDRESS_SPACE_PATTERN.matcher(currentAddressSpace);
            // An existing "name(ip)" has its IP replaced, so repeated calls do not stack up
            // parentheses. Any other value gets "(ip)" appended once.
            if (m.matches()) {
  
              // Replace the old primary ip in the address space with the new one.
              String addressSpace = m.group(1);
              String oldPrimaryIp = m.group(2);  
  
              ipAddress.setAddressSpace(addressSpace + '(' + primaryIpAddress + ')');
              LOG.debug("Primary IP for " + ipAddress.getStringNotation() + " was changed from: " + oldPrimaryIp + "to: " + primaryIpAddress);
            } 
            else {
              ipAddress.setAddressSpace(currentAddressSpace + '(' + primaryIpAddress + ')');
            }
          }
          else
          {
            // With no address space, the result is just "(primary)", which has an empty name part.
            ipAddress.setAddressSpace('(' + primaryIpAddress + ')');
          }
        }
      }
    }
    catch (AttributeNotSetException ane)
    {
      // should not happen
    }
  }
}
