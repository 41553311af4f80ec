/*
 * Turns lsof-style text into parsed connections and a set of listening ports, then builds
 * LogicalConnection objects whose direction depends on whether the local port is listening. One
 * factory parses both from text. The other takes a ready port set and parses no connections. Every
 * created connection is remembered with its pid and discovered side. getCreatedAndNotPersisted and
 * updateWithCommand later walk that record, and updateWithCommand attaches the owning process's
 * command details as extended attributes. createLogicalConnection reads listeningPorts, which both
 * factories fill.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpV4Address;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.ip.IPv6Utils;
import com.ibm.cdb.topomgr.topobuilder.placeholder.Placeholders;
import com.ibm.cdb.topomgr.util.LogicalConnectionSide;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Connections {
  
  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
  private static final Logger LOG = LogFactory.getLogger(Connections.class);

  // Captures pid, optional IP version, left address and port, right address and port
  static final Pattern CONNECTION_PATTERN = Pattern.compile("^\\s*(\\d+)\\s+(?:IPv(4|6)\\s+)??(\\d+\\.\\d+\\.\\d+\\.\\d+|\\[[0-9A-Fa-f\\:\\.]{2,}?\\]|\\*):(\\d+)\\s*->\\s*(\\d+\\.\\d+\\.\\d+\\.\\d+|\\[[0-9A-Fa-f\\:\\.]{2,}?\\]|\\*):(\\d+).*$",
		Pattern.MULTILINE);
		

  /**
   * Stays null until findListeningPorts or the set-based constructor fills it. Null is also what
   * tells findListeningPorts it still has to parse.
   */
  private Set<Integer> listeningPorts = null;
  
  /**
   * Filled only by the text-parsing constructor. It stays empty for instances built from a port
   * set.
   */
  private final List<ParsedConnection> parsedConnections =
    new ArrayList<ParsedConnection>();
  
  /**
   * Every connection from createLogicalConnection is appended here, whether or not it is later
   * persisted.
   */
  private final List<PidAndConnection> createdLogicalConnections =
    new ArrayList<PidAndConnection>();
  
  private final String outputToParse;

  static final class PidAndConnection { 
    final LogicalConnection lc;
    final Long pid;
    LogicalConnectionSide discoveredSide;
    PidAndConnection(Long pid, LogicalConnection lc, LogicalConnectionSide side) {
      this.pid = pid;
      this.lc = lc;
      this.discoveredSide = side;
    }
  }

  /**
   * One matched line becomes a ParsedConnection only if both endpoints turn into bind addresses
   * and the left one matches a local L2 interface.
   */
  static final class ParsedConnection {

    /**
     * Factory method for ParsedConnection instances. Returns null if it
     * was not possible to determine BindAddresses or the left address
     * does not match any L2 interface.
     */
    static ParsedConnection create(AbstractOs os, Long pid, String type,
      String leftIp, Integer leftPort, String rightIp, Integer rightPort) {
      
      BindAddress leftBindAddress, rightBindAddress;
      IpAddress primaryIp = os.getPrimaryIP().getIpAddress();
      
      leftBindAddress = AbstractOs.createBindAddress(type, leftIp, leftPort, primaryIp);
      if (leftBindAddress == null) {
        LOG.debug("parseLogicalConnections(): Ignoring connection.\n" + 
          "Unable to create left BindAddress of type=" + type +
          " ip=" + leftIp +
          " port=" + leftPort);
      
        return null;
      }

      // The left side is checked before the right bind address is built, so a line whose local end
      // is not on a matching interface is dropped early.
      if (!addressMatchesL2Interface(leftBindAddress, os)) {
        return null;
      }

      rightBindAddress = AbstractOs.createBindAddress(type, rightIp, rightPort, primaryIp);
      if (rightBindAddress == null) {
        LOG.debug("parseLogicalConnections(): Ignoring connection.\n" + 
          "Unable to create right BindAddress of type=" + type + 
          " ip=" + rightIp +
          " port=" + rightPort);
        return null;
      }
      
      // A null type means the optional IPv token was missing, so the two endpoints may differ in
      // version and are aligned here.
      if (type == null) { // v4 v6, happens if lsof does not give that info
        normalizeBindAddresses(leftBindAddress, rightBindAddress);
      }
      return new ParsedConnection(pid, leftBindAddress, rightBindAddress);
    }
    
    /**
     * Should left and right side match. I.e. if one connection end is IPv4
     * the other should also be IPv4. If it's not the case - 
     * Make it mapped IPv6 ...
     */
    private static void normalizeBindAddresses(BindAddress firstBA, BindAddress secondBA) {
      try {
     
        boolean isFirstV6 = 
          firstBA.getIpAddress() instanceof IpV6Address;
        boolean isSecondV6 = 
          secondBA.getIpAddress() instanceof IpV6Address;
        
        if (isFirstV6 == isSecondV6) { // nothing to do
          return;
        }
        
        if (isFirstV6) {
          secondBA.setIpAddress(IPv6Utils.getIPv4MappedIPv6AddressFromIPv4Address((IpV4Address)secondBA.getIpAddress()));
        }
        else {
          firstBA.setIpAddress(IPv6Utils.getIPv4MappedIPv6AddressFromIPv4Address((IpV4Address)firstBA.getIpAddress()));
        }
      } catch (AttributeNotSetException ignored) { }     
    }
    
    /**
     * Returns false on any OsException or unset address as well as on a plain mismatch.
     */
    private static boolean addressMatchesL2Interface (BindAddress ba, AbstractOs os) {
      boolean result = false;
      try {
        String address = ba.getIpAddress().getStringNotation();
        result = os.matchL2Interface(address, true);
        
        if (!result && IPv6Utils.isIPv4MappedAddress(address)) { //try one more time for IPv4 address
          LOG.debug("Trying to match for IPv4 mapped IPv6");
          result = os.matchL2Interface(IPv6Utils.getIPv4AddressFromIPv4MappedIPv6Address(address), true);
        }
        
        if (!result) {
          LOG.debug("parseLogicalConnections(): Ignoring Connection since " +
          		"it doesn't match any L2 interface or is loopback, " +
          		"ip=" + address);
        }
      }
      catch (OsException exc) {
        LOG.debug("parseLogicalConnections(): Ignoring Connection. " +
        		"Error occures while matching L2 interface", exc);
      }
      catch (AttributeNotSetException exc) {
        LOG.debug("parseLogicalConnections(): Ignoring Connection. " +
            "AttributeNotSetException for left BindAddress", exc);
      }
      return result;
    }
    
    public Long getPid() {
      return pid;
    }
    public BindAddress getLeftBindAddress() {
      return leftBindAddress;
    }
    public BindAddress getRightBindAddress() {
      return rightBindAddress;
    }

    private final Long pid;
    private final BindAddress leftBindAddress;
    private final BindAddress rightBindAddress;
    
    /**
     * Instances are made only through create, which has already checked both endpoints.
     */
    private ParsedConnection(Long pid, 
        BindAddress leftBindAddress, BindAddress rightBindAddress) {
      this.pid = pid;
      this.leftBindAddress = leftBindAddress;
      this.rightBindAddress = rightBindAddress;
    }
  }
      
  /**
   * Returns the internal list itself, so callers see and can change its contents.
   */
  public List<ParsedConnection> getParsedConnections() {
    return parsedConnections;
  }
    
  /**
   * Factory method which creates Connections instance. 
   */
  public static Connections createConnectionsFromLsof(
      AbstractOs os, String portMapToParse) {
    LOG.debug("createConnectionsFromLsof:");
    Connections result = new Connections(os, portMapToParse);
    // Listening ports come from the same text after the connections are parsed in the constructor.
    result.findListeningPorts();
    LOG.debug("createConnectionsFromLsof: " + result);
    return result;
  }

  /**
   * Factory method which creates Connections instance. 
   */
  public static Connections createConnectionsFromListeningPorts(
      Set<Integer> listeningPorts) {
    Connections result = new Connections(listeningPorts);
    LOG.debug("createConnectionsFromListeningPorts:" + result);
    return result;
  }
  
  private Connections(AbstractOs os, String toParse) {
    outputToParse = toParse;
    
    Matcher m = CONNECTION_PATTERN.matcher(outputToParse);
    
    while (m.find()) {
      LOG.debug("parseLogicalConnections(): Matches connection pattern: " + m.group(0));
      
      ParsedConnection c = ParsedConnection.create(os,
          Long.valueOf(m.group(1)),
          m.group(2),
          m.group(3),
          Integer.valueOf(m.group(4)),
          m.group(5),
          Integer.valueOf(m.group(6)));
      
      if (c != null) {
        parsedConnections.add(c);
      }
    }
  }
  
  private Connections(Set<Integer> listeningPorts) {
    this.outputToParse = null;
    // The given set is copied, so later changes to the caller's set do not affect this instance.
    // findListeningPorts then returns at once.
    this.listeningPorts = new HashSet<Integer>(listeningPorts);    
  }
  
  /**
   * Runs at most once per instance: a non-null set short-circuits it. Group 3 is read as the IP
   * and group 4 as the port.
   */
  void findListeningPorts() {
    if (listeningPorts != null) {
      return;
    }
    listeningPorts = new HashSet<Integer>();
    Matcher matcher = AbstractOs.LISTEN_PORT_PATTERN.matcher(outputToParse);
    while (matcher.find()) {
      String command = matcher.group(2);
      String ip = matcher.group(3);
      Integer port = Integer.valueOf(matcher.group(4));
      // Loopback listeners are skipped only while the global ignore flag is on.
      if (AbstractOs.ignoreLoopbackProcesses_ &&
          AbstractOs.LOOPBACK_PATTERN.matcher(ip).matches()) {
        LOG.debug("Ignoring loopback processes. IP:" + ip);
        continue;
      }
      listeningPorts.add(port);
    }
  }
  
  public LogicalConnection createLogicalConnection(Long pid,
      String leftIp,
      Integer leftPort,
      String rightIp,
      Integer rightPort) {

    LogicalConnection logicalConnection = ModelFactory
        .newInstance(LogicalConnection.class);

    // a listening left port means the discovered side is the server, otherwise the client
    LogicalConnectionSide side = null;
    if (listeningPorts.contains(leftPort)) {
      // When this property is true, a server-side connection keeps left as from and right as to,
      // instead of swapping them.
      if (Props.isOnSameIpPort()) {
        logicalConnection.setFromIp(leftIp);
        logicalConnection.setFromPort(leftPort);
        logicalConnection.setToPort(rightPort);
        logicalConnection.setToIp(rightIp);
      } else {
        logicalConnection.setFromIp(rightIp);
        logicalConnection.setFromPort(rightPort);
        logicalConnection.setToPort(leftPort);
        logicalConnection.setToIp(leftIp);
      }
      side = LogicalConnectionSide.TO;
    } else {
      logicalConnection.setFromPort(leftPort);
      logicalConnection.setFromIp(leftIp);
      side = LogicalConnectionSide.FROM;
      logicalConnection.setToPort(rightPort);
      logicalConnection.setToIp(rightIp);
    }

    // side is set only to FROM or TO, never to BOTH
    logicalConnection.setHierarchyType(side.name());
    // The side name is stored as the hierarchy type, so the static helpers and updateWithCommand
    // can recover it with valueOf.
    createdLogicalConnections.add(new PidAndConnection(pid, logicalConnection, side)); 
    return logicalConnection;
  }
  
  /**
   * Only the FROM (client) side qualifies. A missing or unparsable hierarchy type gives false.
   */
  public static boolean shouldAttachToRuntimeProcess(LogicalConnection lc) {
    if (!lc.hasHierarchyType()) {
      LOG.debug("HierachyType is not set, cannot determine which connection side was discovered");
      return false;
    }
    
    String ht = null;
    try {
      ht = lc.getHierarchyType();
      LogicalConnectionSide discoveredSide = LogicalConnectionSide.valueOf(ht);
      return discoveredSide == LogicalConnectionSide.FROM;
    }
    catch (Exception e) {
      LOG.debug("HierachyType cannot be convered, cannot determine which connection side was discovered: " + ht);
      return false;
    }   
  }
  
  /**
   * Accepts either FROM or TO. Any other enum value or unparsable text gives false.
   */
  public static boolean shouldAttachToRuntimeProcessBoth(LogicalConnection lc) {
    if (!lc.hasHierarchyType()) {
      return false;
    }
    
    String ht = null;
    try {
      ht = lc.getHierarchyType();
      LogicalConnectionSide discoveredSide = LogicalConnectionSide.valueOf(ht);
      return discoveredSide == LogicalConnectionSide.FROM || 
        discoveredSide == LogicalConnectionSide.TO;
    } catch (Exception e) {
      LOG.trace("HierachyType cannot be convered, cannot determine which connection side was discovered: " + ht);
      return false;
    }
  }

  /**
   * Builds a fresh list each call. It holds only created connections that have no parent yet.
   */
  public List<LogicalConnection> getCreatedAndNotPersisted() {
    
    List<LogicalConnection> result = 
      new ArrayList<LogicalConnection>();
    LOG.debug("getCreatedAndNotPersisted: " + result);
    
    for (Connections.PidAndConnection pac :createdLogicalConnections) {
      if (pac.lc.hasParent()) {
        continue;
      }
      result.add(pac.lc);
    }
    return result;
  }
  
  /**
   * Stores the command, command line and environment of the owning
   * processes as extended attributes of the created connections.
   * @param pidToRuntimeProcessMap runtime processes by pid
   */
  void updateWithCommand(Map<Long, RuntimeProcess> pidToRuntimeProcessMap) {
    
	// Each connection gets its own attribute set, so data never leaks between connections.
	for (Connections.PidAndConnection pac :createdLogicalConnections) {
	  
      ExtendedAttributesData xa = new ExtendedAttributesData();

      Long pid = pac.pid;

      // With no process for the pid, rp is null: the rp calls below throw, the catch logs it, and
      // the null check at the end leaves the connection's XA unset.
      RuntimeProcess rp = pidToRuntimeProcessMap.get(pid);

      String ht = null;
      LogicalConnectionSide side;
      // A hierarchy type that is not a side name skips the connection entirely.
      try { 
		ht = pac.lc.getHierarchyType();
        side = LogicalConnectionSide.valueOf(ht);
      } catch (Exception e) {
    	LOG.debug("HierarchyType does not point to LogicalConnectionSide and has value: " + ht);
        continue;
      }
      // Client-side connections get the client attribute names, and server-side ones (TO) get the
      // server names below.
      if (side == LogicalConnectionSide.FROM) {
        try{
          if (rp.hasCommand()) {
            xa.addAttribute("Placeholder_Runtime", 
              Placeholders.XA_LogicalConnection.COMMAND_CLIENT.
              getAttributeName(), rp.getCommand());
          }
          if (rp.hasCmdLine()) {
            xa.addAttribute("Placeholder_Runtime", 
                Placeholders.XA_LogicalConnection.COMMAND_LINE_CLIENT.getAttributeName(), rp.getCmdLine());
          }
          if (rp.hasEnv()) {
            xa.addAttribute("Placeholder_Runtime", 
                Placeholders.XA_LogicalConnection.ENVIRONMENT_CLIENT.getAttributeName(), rp.getEnv());
          }
        } catch(Exception e) {
        	LOG.debug(e);
        }
      }

      if (side == LogicalConnectionSide.TO) {
        try{
          if (rp.hasCommand()) {
            xa.addAttribute("Placeholder_Runtime", 
              Placeholders.XA_LogicalConnection.COMMAND_SERVER.
              getAttributeName(), rp.getCommand());
          }

          if (rp.hasCmdLine()) {
            xa.addAttribute("Placeholder_Runtime", 
                Placeholders.XA_LogicalConnection.COMMAND_LINE_SERVER.getAttributeName(), rp.getCmdLine());
          }

          if (rp.hasEnv()) {
            xa.addAttribute("Placeholder_Runtime", 
                Placeholders.XA_LogicalConnection.ENVIRONMENT_SERVER.getAttributeName(), rp.getEnv());
          }
        } catch(Exception e) {
        	LOG.debug(e);
        }
      }
      // The XA is set whenever a process was found, even if none of its fields were present.
      if (rp != null) {
        pac.lc.setXA(xa);
      }
    }
  }
}
