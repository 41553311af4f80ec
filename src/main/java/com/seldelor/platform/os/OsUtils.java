package com.seldelor.platform.os;

import com.seldelor.platform.ContextIdUtils;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.AbstractSessionClient;
import com.seldelor.platform.session.GatewayMgr;
import com.seldelor.platform.session.GatewaySessionClient;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionFactory;
import com.seldelor.platform.session.WmiEndpoint;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.session.slayer.SLTInetAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterruptedException;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterrupter;
import com.ibm.cdb.platform.ip.IPUtils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.util.IPFormatException;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Utilities for use when developing OS level utilities. */
public class OsUtils  {
  private static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Vendor"
          + "\nCopyright Example Vendor 2006, 2007, 2012. All Rights Reserved."
          + "\nUS Government Users Restricted Rights - Use duplication or"
          + "\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

  private static HashMap<String, String> ipPathMap_ = new HashMap<String, String>();
  private static HashMap<String, String> domainMap_ = new HashMap<String, String>();

  private static Logger sLogger_ = LogFactory.getLogger(OsUtils.class);

  private static Map<String, String[]> fqdnCache_ = new ConcurrentHashMap<String, String[]>();
  private static WeakHashMap<String, String> dnsARecordCache_ = new WeakHashMap<String, String>();
  private static HashMap<String, Object> fqdnIpLockCache_ = new HashMap<String, Object>();

  // variables for fqdn overrides
  private static boolean initializedFqdnOverride_ = false;
  private static HashMap<String, String> fqdnOverrideMap_ = new HashMap<String, String>();

  private static boolean initializedFqdnPriority_ = false;
  private static String[] fqdnPriorities_ = null;

  private static InetAddress[] serverAddresses = null; // cached
                                                       // addresses of this
                                                       // JVM
  
  private static ConcurrentMap<String, Object> sendFileSynchroMap = new ConcurrentHashMap<String, Object>();
  
  private static final Pattern WIN_PATH_PROPS_RE = Pattern.compile("(%\\w+%)");
  private static final Pattern NIX_PATH_PROPS_RE = Pattern.compile("(\\$\\w+)");

  protected static boolean disableNameLookups_ = Props.getDisableNameLookups();

  protected static String copyCacheLocation_ = Props.getCopyCacheLocation();

  protected static HashMap<String, String> ipToSessionIpMap_ = new HashMap<String, String>();

  protected static boolean disableRemoteHostNameLookups_ = Props.getBooleanProperty(
      "com.seldelor.platform.os.disableRemoteInterfaceFQDNLookups", true);
  private static final Pattern IBM_BC_MODEL_PATTERN = Pattern.compile(".*\\[([\\w-]*)\\].*");

  /**
   * Replaces the caches with fresh maps rather than clearing them, so a caller that still holds a
   * reference to an old map keeps its contents. The new maps are sized at twice the previous entry
   * count, with at least 16 used as the count (minimum capacity 32).
   */
  public static void clearCache() {
    AbstractSessionClient.clearUnameCache();
    int prevIpPathMapSize = ipPathMap_.size();
    if (prevIpPathMapSize < 16) prevIpPathMapSize = 16; // weight to 16

    // Create a new hash map with twice as many entries as last time
    ipPathMap_ = new HashMap<String, String>(prevIpPathMapSize * 2);

    int prevFqdnCacheSize = fqdnCache_.size();
    if (prevFqdnCacheSize < 16) prevFqdnCacheSize = 16; // weight to 16
                                                        // minimum

    // Create a thread-safe map with twice as many entries as last time
    fqdnCache_ = new ConcurrentHashMap<String, String[]>(prevFqdnCacheSize * 2);

    dnsARecordCache_ = new WeakHashMap<String, String>();
    ipToSessionIpMap_ = new HashMap<String, String>();
    
    // Clearing also deletes the certificate directory under com.seldelor.home, so certificates
    // cached on disk are fetched again afterwards.
    clearCertificatesCachedOnFileSystem();
  }

  private static void clearCertificatesCachedOnFileSystem() {
    sLogger_.debug("Clear certificatesCachedOnFileSystem");
    String collHome = System.getProperty("com.seldelor.home");
    if (collHome == null) {
      sLogger_.debug("Did not find any Cached Certificates to Clear, Resume OsCache clear");
      return;
    }
    sLogger_.debug("collhome:" + collHome);
    File path = new File(collHome + "/etc/certificates");
    sLogger_.debug("path exists:" + path.exists());
    if (path.exists()) {
      deleteDirWithContents(path);
    }
  }

  /**
   * Deletes recursively, depth first, because File.delete fails on a non-empty directory. Failed
   * deletes are ignored; the directory itself may remain if any child could not be removed.
   */
  public static void deleteDirWithContents(File dir) {
    sLogger_.debug("Deleting dir:" + dir);
    if (dir == null || !dir.exists()) {
      sLogger_.debug("File does not exist" + dir);
      return;
    }

    File[] files = dir.listFiles();
    if (files != null && files.length > 0) {
      sLogger_.debug("Deleting files from certificate cache:" + files.length);
      for (int i = 0; i < files.length; i++) {
        if (files[i].isFile()) {
          files[i].delete();
          sLogger_.debug("Deleting file:" + files[i]);
        } else {
          deleteDirWithContents(files[i]);
        }
      }
    }
    dir.delete();
  }

  /** 
   * Evaluates if the passed IP interface is the primary interface based on ignore property setting.
   * @param inter the interface to evaluate
   * @return true if the interface qualifies as primary
   */
  protected static boolean evaluatePrimaryInterface(IpInterface inter) {
    // The property defaults to true, so aliased interfaces are rejected unless it is configured
    // otherwise. IPv6 addresses are always rejected on this path.
    final String name = "com.seldelor.ignoreVirtualInterfaces";
    boolean ignoreVirtInt = Props.getBooleanProperty(name, true);
    sLogger_.debug("Using property ignoreVirtualInterfaces, value:" + ignoreVirtInt);
    return evaluatePrimaryInterface(inter, ignoreVirtInt, true);
  }

  /**
   * Evaluates if the passed IP interface is the primary interface based on ignoreVirtualInterfaces parameter.
   * @param inter the interface to evaluate
   * @param ignoreVirtualInterfaces whether virtual (aliased) interfaces are rejected
   * @param ignoreIPv6 whether IPv6 addresses are rejected
   * @return true if the interface qualifies as primary
   */
  protected static boolean evaluatePrimaryInterface(IpInterface inter,
      boolean ignoreVirtualInterfaces, boolean ignoreIPv6) {
    try {
      if (ignoreIPv6) {
        try {
          if (inter.getIpAddress() instanceof IpV6Address) {
            sLogger_.debug("evaluatePrimaryInterface: IPv6 type address is not primary interface");
            return false; // ignore IPV6 address if the toggle is set.
          }
        } catch (AttributeNotSetException attributeNotSet) {
          // An interface whose IP address is not set cannot be classified, so it is not primary.
          return false;
        }
      }
      if (!inter.hasL2Interface()) { // cannot evaluate interface, so it is not primary
        return false;
      }
      try {
        String l2IntName = inter.getL2Interface().getName();
        sLogger_.debug("evaluatePrimaryInterface: Parsing l2IntName:" + l2IntName);
        // A name such as "eth0:1" (a colon followed by at least one character) marks a virtual
        // alias. It is rejected only when virtual interfaces are ignored; otherwise evaluation
        // continues with the loopback and MAC checks.
        int firstColon = l2IntName.indexOf(":");
        if (firstColon >= 0 && l2IntName.length() > firstColon + 1) {
          sLogger_.debug("L2 interface is not primary");
          if (ignoreVirtualInterfaces) {
            return false;
          }
        }
        if (inter.getL2Interface().hasLoopback() && inter.getL2Interface().getLoopback()) {
            sLogger_.debug("Interface is loopback: ignore");
            return false;
        }
        // Only interfaces with a hardware address qualify, which also excludes most tunnel and
        // pseudo interfaces.
        if(!inter.getL2Interface().hasHwAddress()){
          sLogger_.debug("Interface does not have a MAC address: ignore");
          return false;
        }

        sLogger_.debug("L2 interface is primary");
        return true; // we found the primary, stop.
      } catch (AttributeNotSetException e) {
        // do nothing
      } catch (Exception e) {
        // checkInterrupt is called before an exception is swallowed, so a sensor interrupt that
        // surfaces as an exception is still propagated.
        SensorInterrupter.checkInterrupt();
        // do nothing
      }
    } catch (Exception e) {
      SensorInterrupter.checkInterrupt();
      sLogger_.debug("Exception: Getting PrimaryInterface:", e);
      return false;
    }

    return false;
  }
  
  /**
   * get the FQDN associated with this IP address. The FQDN is per-IP address
   * and is looked up once within the core and then cached.
   * 
   * @return the sorted fqdns, or null if the IP address is a loopback address or does not resolve
   * @throws OsException if name lookups are disabled or the lookup on this host fails
   */
  public static String[] getFQDN(String ip) throws OsException {
    if (IPUtils.isLoopbackIP(ip)) return null;
    // Holding the per-IP lock across the cache check and the lookup means only one thread resolves
    // a given IP; the others block and then read the cached value.
    Object lock = getPerIPLock(ip);
    synchronized (lock) {
      String[] fqdns = fqdnCache_.get(ip);
      if (fqdns != null) {
        return fqdns;
      }
      if (disableNameLookups_) { // turn off all name lookups
        throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.120");
      }
      long start = System.currentTimeMillis();
      // Unless DNS lookup on the host is forced for this IP, the JVM resolver is used; forced
      // lookups go through the Linux or Solaris helpers, and on any other OS they return null.
      if (!ScopedProps.getForceDNSLookupForFqdn(ip)) {
        try {
          InetAddress address = InetAddress.getByName(ip);
          String fqdn = SLTInetAddress.getHostName(address);
          // The Java resolver returns the IP text itself when no name is found, so a result equal
          // to the IP is treated as unresolved.
          if (fqdn != null && !fqdn.equals(ip)) {
            fqdns = new String[] { fqdn };
          }
          // using java APIs give us back the IP if it couldn't get a name.
          
        } catch (Exception e) {
          sLogger_.debug("getFQDN:(" + ip + ") => not resolved. " + e.getMessage());
        }
      } else {
        fqdns = dnsLookupOnHost(ip);
      }
      if (fqdns != null && fqdns.length > 0) {
        for (int i = 0; i < fqdns.length; i++) {
            sLogger_.debug("getFQDN:(" + ip + ") => " + fqdns[i]);
        }
        // Results are sorted before caching so callers that take element 0 get the same name every
        // time, whatever order the resolver returned.
        Arrays.sort(fqdns);
        // Only successful lookups are cached; an unresolved IP is looked up again on every call.
        fqdnCache_.put(ip, fqdns);
      } else {
        sLogger_.debug("getFQDN:(" + ip + ") => not resolved");
        fqdns = null;
      }
      long end = System.currentTimeMillis();
      sLogger_.debug("getFQDN for " + ip + " finished in " + (end - start) + "ms.");
      return fqdns;
    }
  }

  /**
   * Runs a platform-specific reverse lookup on this host. On an OS other than Linux or SunOS it
   * returns null without trying anything.
   */
  private static String[] dnsLookupOnHost(String ip) throws OsException {
    String[] fqdns = null;
    try {
      String sys = System.getProperty("os.name");
      String method = null;
      if (sys.equals("Linux")) {
        method = "getFqdnOnLinux";
        fqdns = LinuxOs.getFqdnOnLinux(ip);
      } else if (sys.equals("SunOS")) {
        method = "getFqdnOnSolaris";
        fqdns = SolarisOs.getFqdnOnSolaris(ip);
      }
      sLogger_.debug(sys + ": " + method + "(" + ip + ") => " + fqdns);
    } catch (Exception e) {
      SensorInterrupter.checkInterrupt();
      throw OsException.wrap(e);
    }
    return fqdns;
  }

  /**
   * Hands out one monitor object per IP string so lookups for different IPs run in parallel while
   * concurrent lookups of the same IP wait and then find the cached result. Entries are never
   * removed, so the map grows with every distinct IP seen.
   */
  private static Object getPerIPLock(String ip) {
    synchronized (fqdnIpLockCache_) {
      Object lock = fqdnIpLockCache_.get(ip);
      if (lock == null) {
        lock = new Object();
        fqdnIpLockCache_.put(ip, lock);
      }
      return lock;
    }
  }

  /**
   * Returns the OS based directory path cached for the given IP address, or
   * null if none is cached.
   */
  public static String getOsPath(String ip) {
    return (String) ipPathMap_.get(ip);
  }

  /**
   * Returns the first primary candidate interface that has FQDNs, otherwise the
   * last primary candidate seen, otherwise an interface built from targetIp;
   * null if none of these is available.
   */
  public static IpInterface getPrimaryIP(IpInterface[] ipInterfaces, String targetIp) {
    IpInterface primaryIP = null; // must have FQDNs to pick
    IpInterface primaryCandidate = null; // best one we've seen so far
    Fqdn[] fqdns = null;

    try {
      sLogger_.debug("getPrimaryIP for session:" + targetIp);

      // Candidates are scanned in array order. The first candidate whose address already has FQDNs
      // wins at once; otherwise the last candidate seen is kept as the fallback.
      for (int i = 0; i < ipInterfaces.length; i++) {
        IpInterface inter = ipInterfaces[i];
        boolean isPrimaryCandidate = evaluatePrimaryInterface(inter);
        sLogger_.debug("isPrimaryCandidate:" + isPrimaryCandidate);
        if (isPrimaryCandidate) { // we only set this one if it's valid
          primaryCandidate = inter;
        }

        // A candidate without FQDNs does not stop the scan; later interfaces may still have names.
        if (isPrimaryCandidate && inter.getIpAddress().hasFqdns()) {
          fqdns = inter.getIpAddress().getFqdns();
          primaryIP = inter;
          sLogger_.debug("Setting primary IP:" + primaryIP);
          break;
        }
      }
    } catch (Exception oe) {
      SensorInterrupter.checkInterrupt();
      sLogger_.debug("Exception Getting Interface List:", oe);
    }

    if (primaryIP == null && primaryCandidate != null) {
      // no candidate has fqdns, so use the last candidate seen
      primaryIP = primaryCandidate;
    }

    // If we were unable to get an interface, build one from the session IP
    if (primaryIP == null && targetIp != null) {
      sLogger_.debug("Unable to Primary IP. Using context IP");
      IpAddress ipAddress = IpFactory.newAddress(targetIp);
      IpInterface ipInterface = ModelFactory.newInstance(IpInterface.class);
      ipInterface.setIpAddress(ipAddress);

      setInterfaceFqdn(ipInterface);
      return ipInterface;
    }

    sLogger_.debug("primaryIP returned:" + primaryIP);
    return primaryIP;
  }

  /**
   * Get a client session to communicate with the host specified.
   */
  public static SessionClient getSession(String ips, DiscoveryContext context) throws OsException {
    try {
      // A requested IP may be mapped to a different session IP; when no mapping exists, the
      // requested IP is used directly.
      String host = ipToSessionIpMap_.get(ips);
      if (host == null) {
        host = ips;
      }
      sLogger_.debug("Retrieving session IP:" + host + " for requested IP:" + ips);
      try {
        // A target equal to this JVM's host gets the shared local client rather than a remote
        // session. If that comparison throws, a remote session is tried instead.
        if (LocalSessionClient.INSTANCE.getHost().equals(host)) {
          sLogger_.debug("OsUtils.getSession, returning local session client for:" + host);
          return LocalSessionClient.INSTANCE;
        }
      } catch (Exception ex) {
        SensorInterrupter.checkInterrupt();
        sLogger_.debug("Cannot create local session, exception occured: ", ex);
      }

      IpAddress ip = IpFactory.newAddress(host);
      return SessionFactory.getSession(ip, context.getProfileProperties())
          .getSessionClient();
    } catch (Exception e) {
      SensorInterrupter.checkInterrupt();
      throw OsException.wrap(e);
    }
  }

  /** Get the 'uname' of the OS, useful for routines which work for several UNIX platforms. */
  public static String getUname(SessionClient client) throws OsException {
    try {
      return client.getUname();
    } catch (SessionClientException e) {
      throw OsException.wrap(e);
    }
  }

  public static void setFqdnsForInterfaces(IpInterface[] ifs) {
    setFqdnsForInterfaces(ifs, false);
  }

  public static void setFqdnsForInterfaces(IpInterface[] ifs, boolean localOnlyLookup) {
    if (disableNameLookups_) {
      sLogger_.debug("Name lookups are disabled, do not set interface fqdns");
      return; // turn off all name lookups
    }

    if (ifs != null) {
      for (int i = 0; i < ifs.length; i++) {
        try {
          // The first interface that already has FQDNs ends the whole loop, on the assumption that
          // the interfaces after it were filled in earlier; interfaces after it are not checked.
          if (ifs[i].getIpAddress().hasFqdns()) {
            // assume the remaining interfaces already have their fqdns set
            sLogger_.debug("Interface already has fqdn set, assuming all are set:"
                + ifs[i].getIpAddress().getFqdns());
            return;
          } else {
            setInterfaceFqdn(ifs[i], localOnlyLookup);
          }
        } catch (Exception e) {
          SensorInterrupter.checkInterrupt();
          sLogger_.debug("Error getting FQDN for interface:");
          try {
            sLogger_.debug("" + ifs[i].getIpAddress().getStringNotation(), e);
          } catch (Exception e2) {
            sLogger_.debug(e2);
          }
        }
      }
    }
  }

 /**
   * Using the interface IP address, get the FQDN from the OS and add it to
   * the IpInterface object.
   */
  public static void setInterfaceFqdn(IpInterface inter) {
    setInterfaceFqdn(inter, false);
  }

  public static void setInterfaceFqdn(IpInterface inter, boolean localOnlyLookup) {
    try {
      IpAddress addr = inter.getIpAddress();
      String stringNotation = addr.getStringNotation();
      String[] fqdns = getFQDN(stringNotation);
      // Falls back to a reverse lookup on the remote host only when the local lookup found
      // nothing, localOnlyLookup is false, and remote lookups are enabled. That property defaults
      // to true, so remote lookups are off unless configured.
      if (fqdns == null && !localOnlyLookup) {
        sLogger_.debug("setInterfaceFqdn: No fqdns resolved on Confignia host for ip:"
            + stringNotation);
        if (disableRemoteHostNameLookups_ == false) {
          sLogger_.debug("setInterfaceFqdn: name lookup on remote host is enabled");
          AbstractOs os = null;
          // do the lookup on the host owning the ip address
          try {
            // OsFactory may return an Os that is not an AbstractOs; that OS has no reverse lookup,
            // and the step is skipped.
            os = (AbstractOs) OsFactory.newOs(stringNotation, DiscoveryContext.DEFAULT_CONTEXT);
          } catch (ClassCastException cce) {
            sLogger_.debug("This Os has no known reverse lookup method.");
          }
          if (os != null) {
            fqdns = os.reverseDnsLookupOnHost(stringNotation);
            if (fqdns != null && fqdns.length > 0) {
              for (int i = 0; i < fqdns.length; i++) {
                  sLogger_.debug("Lookup on remote host returned Fqdn:" + fqdns[i]);
              }
            }
          }
        }
      }

      // When nothing resolves, the existing fqdns on the address are left unchanged.
      if (fqdns == null) return;

      // the interface's fqdns are kept on its IpAddress
      addr.setFqdns(convertToModelFqdns(fqdns));
    } catch (AttributeNotSetException e) {
      // client didn't set IP
    } catch (OsException e) {
      // no fqdn found
    }
  }

  /**
   * Set the computer system as the parent of all IPInterface objects and all
   * their associated L2 Interfaces, including lower-layer stacked interfaces.
   */
  public static void setInterfaceParent(IpInterface[] ipInterfaces, ComputerSystem sys) {
    // A set is used so an L2 interface shared by several IP interfaces, or reached again through a
    // lower stack layer, is added only once.
    Set<L2Interface> l2Set = new HashSet<L2Interface>();
    try {
      for (int i = 0; i < ipInterfaces.length; i++) {
        ipInterfaces[i].setParent(sys);
        if (ipInterfaces[i].hasL2Interface()) {
          L2Interface l2Interface = ipInterfaces[i].getL2Interface();
          l2Interface.setParent(sys);
          l2Set.add(l2Interface);

          if (l2Interface.hasInterfaceStackLowerLayer()) {
            L2Interface[] l2StackedInterfaces = l2Interface.getInterfaceStackLowerLayer();
            for (int j = 0; j < l2StackedInterfaces.length; j++) {
              l2StackedInterfaces[j].setParent(sys);
              l2Set.add(l2StackedInterfaces[j]);
            }
          }
        }
      }
    } catch (AttributeNotSetException e) {
      // this is possible
    }
    // only set the L2 interfaces if the system has none yet
    if (!sys.hasL2Interfaces() && !l2Set.isEmpty()) {
      L2Interface[] l2Array = l2Set.toArray(new L2Interface[0]);
      sys.setL2Interfaces(l2Array);
    }
  }
  
  // method to override a fully qualified domain name
  private static String overrideFqdn(String fqdn) {
    if (!initializedFqdnOverride_) {
      synchronized (fqdnOverrideMap_) {
        String mapString = Props.getFqdnOverrides();
        if (mapString != null) {
          // split drops trailing empty strings and never yields null elements, so the length check
          // is what rejects a pair without a colon.
          String[] fqdnPairs = mapString.split("\\,");
          for (int i = 0; i < fqdnPairs.length; i++) {
            String[] domainSwaps = fqdnPairs[i].split(":");
            // put the swap in the map
            if (domainSwaps.length > 1 && domainSwaps[0] != null && domainSwaps[1] != null) {
              sLogger_.debug("Adding FQDN mapping for: " + domainSwaps[0] + " to " + domainSwaps[1]);
              fqdnOverrideMap_.put(domainSwaps[0], domainSwaps[1]);
            } else {
              sLogger_.debug("Invalid fqdn swap pair: " + fqdnPairs[i]);
            }
          }
          initializedFqdnOverride_ = true;
        } else {
          sLogger_.debug("No FQDN override property found");
          return fqdn;
        }
      }
    }
    if (fqdnOverrideMap_.size() == 0) {
      return fqdn;
    }
    String host_part;
    String domain_part;
    int first_dot = fqdn.indexOf(".");
    if (first_dot != -1) {
      host_part = fqdn.substring(0, first_dot);
      domain_part = fqdn.substring(first_dot + 1);
    } else {
      host_part = fqdn;
      // A name without a dot is matched against the domain key "unknown", so a mapping
      // "unknown:corp.com" turns "host" into "host.corp.com".
      domain_part = "unknown";
    }

    String new_domain = fqdnOverrideMap_.get(domain_part);
    if (new_domain == null) {
      return fqdn;
    }

    String new_fqdn = host_part + '.' + new_domain;
    sLogger_.debug("Overrode " + fqdn + " to " + new_fqdn);
    return new_fqdn;
  }

  /**
   * If we successfully resolve the fqdn using executeCommand, the fqdn that we
   * return here is what appears as the system fqdn in setSystemFqdn()
   */
  private static String getFqdnLocalCommand(String sysName) {
    if (sysName == null || sysName.trim().equals("")) {
      sLogger_.debug("getFqdnLocalCommand: Empty sysName. Returning");
      return null;
    }
    // sysName is put into a local command, so only host name characters are accepted
    if (!sysName.matches("[\\w.-]+")) {
      sLogger_.debug("getFqdnLocalCommand: sysName contains invalid characters. Returning");
      return null;
    }
    String localSysName = System.getProperty("os.name");
    sLogger_.debug("getFqdnLocalCommand: Trying commands in collation property for fqdn for os=" + localSysName);
    String command = null;
    if(Props.isWindows()) {
      command = ScopedProps.getFQDNCommand("Windows", "");
    } else {
      command = ScopedProps.getFQDNCommand(localSysName, "");
    }
    sLogger_.debug("getFqdnLocalCommand: Command to be executed for fqdn=" + command);
    if (command != null) {
      // In replaceAll the replacement string treats $ and \ specially; the character filter above
      // keeps both out of sysName.
      command = command.replaceAll("\\$1", sysName);
      sLogger_.debug("getFqdnLocalCommand: Command to be executed for fqdn=" + command);
      Os os = OsFactory.newOs(DiscoveryContext.DEFAULT_CONTEXT);
      try {
        String outputFqdn = os.executeCommand(command);
        sLogger_.debug("getFqdnLocalCommand: Output for fqdn command ="
            + outputFqdn);
        if (outputFqdn != null) {
          if(Props.isWindows()) {
            // On Windows the output is scanned for a line beginning "Name:", and its last
            // space-separated token is taken as the FQDN. On other systems the whole trimmed
            // output must be the FQDN.
            String[] lines = outputFqdn.split("\n");
            if (lines != null) {
              for (int i = 0; i < lines.length; i++) {
                if (lines[i].startsWith("Name:")) {
                  String[] token = lines[i].split(" ");
                  if (token != null) {
                    sLogger_.debug("FQDN=" + token[token.length - 1]);
                    String fqdn = token[token.length - 1];
                    if (fqdn != null) {
                      fqdn = fqdn.trim();
                      if (isValidFQDN(fqdn)) {
                        sLogger_.debug("getFqdnLocalCommand: Setting system FQDN to " + "interface FQDN using the custom command:"+ fqdn);
                        return fqdn;
                      }
                    }
                  }
                }
              }
            }
          } else {
            outputFqdn = outputFqdn.trim();
            if (isValidFQDN(outputFqdn)) {
              sLogger_.debug("getFqdnLocalCommand: setting system FQDN to interface FQDN using the custom command:"+ outputFqdn);
              return outputFqdn;
            }
          }
        }
      } catch (OsException ose) {
        sLogger_.debug("getFqdnLocalCommand: Error in executing os command ", ose);
      }
    }
    sLogger_.debug("getFqdnLocalCommand: No valid FQDN found");
    return null;
  }

  private static String getFqdnRemoteCommand(Os os) {
    if (os!=null && (os instanceof AbstractOs)) {
      try {
        String fqdn = ((AbstractOs)os).getHostOfHostname();
        if (isValidFQDN(fqdn)) {
          sLogger_.debug("getFqdnRemoteCommand: Found fqdn: " + fqdn);
          return fqdn;
        }
      } catch (OsException e) {
        sLogger_.debug("getFqdnRemoteCommand: Error in executing command for fqdn ", e);
      }
    }
    sLogger_.debug("getFqdnRemoteCommand: No valid FQDN found");
    return null;
  }

  /**
   * When no interfaces are passed, the interfaces already stored on the system object are used for
   * matching.
   */
  private static String getFqdnSysnameMatchingInterfaceFqdn(IpInterface[] ipInterfaces,
      ComputerSystem sys, String sysName) {
    if (ipInterfaces == null) {
      sLogger_.debug("getFqdnSysnameMatchingInterfaceFqdn: No interfaces passed to setSystemFqdn");
      // see if there are interfaces in the system object
      if (sys.hasIpInterfaces()) {
        sLogger_.debug("getFqdnSysnameMatchingInterfaceFqdn: using interfaces in sys object");
        try {
          ipInterfaces = sys.getIpInterfaces();
        } catch (AttributeNotSetException e) {
          sLogger_.debug("getFqdnSysnameMatchingInterfaceFqdn: No interfaces found");
        }
      }
    }
    if (ipInterfaces != null){
      // match the sysName against the interfaces
      SysNameFqdnMatch match = matchSysNameToInterfaceFqdn(sysName, ipInterfaces);
      if (match != null) {
        IpInterface intfc = match.matchedInterface_;
        if (intfc != null) {
          String fqdn = match.fqdn_;
          if (fqdn != null && isValidFQDN(fqdn)) {
            sLogger_.debug("getFqdnSysnameMatchingInterfaceFqdn:"
                + "setting system FQDN to interface FQDN that matched sysName:"
                + fqdn);
            return overrideFqdn(fqdn);
          } else {
            sLogger_.debug("getFqdnSysnameMatchingInterfaceFqdn: not valid FQDN");
          }
        }
      }
    }
    // no FQDN found
    return null;
  }

  /**
   * Uses the first (sorted) FQDN of the primary interface's IP, resolved through getFQDN, and then
   * applies any domain override.
   */
  private static String getFqdnPrimaryInterface(IpInterface[] ipInterfaces, String targetIp) {
    if (ipInterfaces == null) return null;
    try {
      IpInterface primaryInterface = getPrimaryIP(ipInterfaces, targetIp);
      if (primaryInterface == null) {
        return null;
      }
      // get the FQDN of IpInterface pointed to by 'primaryInterface'
      String pip = primaryInterface.getIpAddress().getStringNotation();
      String[] primaryIpFqdns = null;
      try {
        primaryIpFqdns = getFQDN(pip);
      } catch (OsException e) {
        sLogger_.debug(e);
      }
      String fqdn = null;
      if (primaryIpFqdns != null && primaryIpFqdns.length > 0) {
        fqdn = primaryIpFqdns[0];
      }
      if (fqdn != null && fqdn.length() > 0) {
        sLogger_.debug("getFqdnPrimaryInterface: Setting fqdn:" + fqdn);
        return overrideFqdn(fqdn);
      } else {
        // no fqdn on primary interface
        sLogger_.debug("getFqdnPrimaryInterface: No fqdn of primary interface");
      }
    } catch (AttributeNotSetException e) {
      // no primary interface with IpAddress set
      sLogger_.debug("getFqdnPrimaryInterface: PrimaryInterface does not have fqdn set");
    }
    return null;
  }

  /**
   * Returns the IP text of the primary interface, or null. Passing null as the target IP means no
   * interface is built from a session IP.
   */
  private static String getFqdnPrimaryIp(IpInterface[] ipInterfaces) {
    try {
      IpInterface primaryInterface = getPrimaryIP(ipInterfaces, null);
      if (primaryInterface == null) {
        return null;
      }
      // return IP of IpInterface pointed to by 'primaryInterface'
      return primaryInterface.getIpAddress().getStringNotation();
    } catch (AttributeNotSetException e) {
      // no primary interface with IpAddress set
      sLogger_.debug("getFqdnPrimaryInterface: PrimaryInterface does not have Ip address");
    }
    return null;
  }

  /**
   * Computes the FQDN for the given computer.
   * 
   * @see #setSystemFqdn(IpInterface[], ComputerSystem, Os, IpAddress, String)
   */
  public static void setSystemFqdn(IpInterface[] ipInterfaces, ComputerSystem sys, Os os) {
    setSystemFqdn(ipInterfaces, sys, os, null, null);
  }

  /**
   * Computes the FQDN for the given computer.
   * 
   * @see #setSystemFqdn(IpInterface[], ComputerSystem, Os, IpAddress, String)
   */
  public static void setSystemFqdn(IpInterface[] ipInterfaces, ComputerSystem sys, Os os,
      IpAddress ipAddress) {
    setSystemFqdn(ipInterfaces, sys, os, ipAddress, null);
  }

  /**
   * Computes the FQDN for the given computer by trying these options in the
   * configured order (default 1-8) until one gives a value: 1. an interface FQDN
   * matching the sysName 2. the configured local FQDN command 3. hostOfHostname,
   * or the host name reported by the remote OS 4. the FQDN of the primary
   * interface 5. the session IP, or the primary interface IP 6. the sysName
   * 7. the session IP 8. the FQDN of the interface carrying the session IP.
   * Falls back to the session or primary interface IP.
   */
  public static void setSystemFqdn(IpInterface[] ipInterfaces, ComputerSystem sys, Os os,
      IpAddress ipAddress, String hostOfHostname) {

    try {
      sLogger_.debug("setSystemFqdn: setting FQDN for:"
          + (sys.hasSignature() ? sys.getSignature() : "Signature not set"));
    } catch (AttributeNotSetException e) {
      // No signature was set
    }

    String sysName = null;

    try {
      sysName = sys.getName();
    } catch (AttributeNotSetException e) {
      sLogger_.debug("setSystemFqdn: sysName not set, so will not use that to set system fqdn");
    }

    String ip = null;
    if (ipAddress != null) {
      try {
        ip = ipAddress.getStringNotation();
      } catch (AttributeNotSetException e3) {
        sLogger_.debug(e3);
      }
    }
    String osName = null;
    try {
      if (os != null) {
        try {
          osName = os.getOsName();
        } catch (OsException e) {
          // do nothing, handled lower
        }
      }
      if (osName == null) {
        if (sys.hasOSRunning() && sys.getOSRunning() != null) {
          osName = sys.getOSRunning().getName();
        }
      }
      // Only the first word of the OS name is used as the key, e.g. "Windows Server 2003" becomes
      // "Windows".
      if (osName != null && osName.contains(" ")) { // on Windows the is a
                                                    // string "Windows
                                                    // Server 2003" which
                                                    // is too long to use,
                                                    // so we're using
                                                    // "Windows".
        osName = osName.substring(0, osName.indexOf(" "));
      }
    } catch (AttributeNotSetException e3) {
      sLogger_.debug(e3);
    }

    // The order can be configured per OS and per IP as a comma list of option numbers. Options
    // that are not numbers or are unknown are logged and skipped, and the first option that yields
    // a non-null value wins.
    String order = ScopedProps.getFqdnOrder(osName, ip);
    if (order == null || order.trim().equals("")) {
      order = "1,2,3,4,5,6,7,8";
    }
    String[] orderValues = order.split(",");
    int val = -1;

    String fqdn = null;
    int i = 0;
    while (i < orderValues.length && fqdn == null) {
      val = -1;
      try {
        val = Integer.parseInt(orderValues[i++]);
      } catch (NumberFormatException e) {
        sLogger_.debug(e);
      }
      switch (val) {
      case 1:
        fqdn = getFqdnSysnameMatchingInterfaceFqdn(ipInterfaces, sys, sysName);
        break;
      case 2:
        fqdn = getFqdnLocalCommand(sysName);
        break;
      case 3:
        fqdn = (hostOfHostname != null) ? hostOfHostname : getFqdnRemoteCommand(os);
        break;
      case 4:
        fqdn = getFqdnPrimaryInterface(ipInterfaces, ip);
        break;
      case 5:
        // Option 5 prefers the session IP and uses the primary interface IP only when no session
        // IP was given.
        fqdn = (ip != null) ? ip : getFqdnPrimaryIp(ipInterfaces);
        break;
      case 6:
        fqdn = sysName;
        break;
      case 7:
        fqdn = ip;
        break;
      case 8:
        fqdn = findFqdnForSessionIp(ipInterfaces, ip);
        break;
      default:
        sLogger_.debug("setSystemFqdn: Unrecognized option: " + val);
      }
      if (fqdn != null) {
        sLogger_.debug("setSystemFqdn: Found a candidate for fqdn: " + fqdn);
      }
    }

    if (fqdn == null) {
      // move to backward compatible way of setting Fqdn to IP address
      sLogger_.debug("setSystemFqdn: No fqdn has been found for the computer. "
          + "Setting FQDN to IP address");
      // The final fallback can still be null when there is neither a session IP nor a primary
      // interface, and setFqdn then receives null.
      fqdn = (ip != null) ? ip : getFqdnPrimaryIp(ipInterfaces);
    }
    sys.setFqdn(fqdn);
    sLogger_.info("setSystemFqdn: Found FQDN: " + fqdn);
  }

  /**
   * Returns the first FQDN on the interface whose address text exactly matches the session IP. An
   * interface whose attributes throw is skipped.
   */
  private static String findFqdnForSessionIp(IpInterface[] ipInterfaces, String ip) {
    sLogger_.debug("Checking FQDN for session ip");
    if (ip != null) {
      // ipInterfaces is iterated without a null check whenever ip is set.
      for (IpInterface ipInf : ipInterfaces) {
        try {
          if (!ipInf.hasIpAddress()) {
            continue;
          }
          IpAddress ia = ipInf.getIpAddress();
          if (!ia.hasStringNotation() || !ia.getStringNotation().equals(ip)) {
            continue;
          }
          if (!ia.hasFqdns() || ia.getFqdns().length <= 0) {
            continue;
          }

          sLogger_.debug("Found FQDN: " + ia.getFqdns()[0]);
          return ia.getFqdns()[0].getFqdn();
        } catch (AttributeNotSetException e) {
        }
      }
    }

    return null;
  }

  // finds the interface fqdn matching the sysName, using the fqdn priorities if set
  public static SysNameFqdnMatch matchSysNameToInterfaceFqdn(String sysName,
      IpInterface[] ipInterfaces) {
    if (sysName == null || sysName.length() == 0) {
      sLogger_.debug("matchSysNameToInterfaceFqdn: sysName is null or of 0 length, "
          + "no sysName Fqdn Match returned");
      return null;
    }
    // The priorities are read once. When the property is absent, fqdnPriorities_ stays null, and
    // any name-part match is returned at once.
    if (!initializedFqdnPriority_) {
      String domain_pris = Props.getFqdnPriority();
      if (domain_pris != null) {
        fqdnPriorities_ = domain_pris.split("\\,");
      }
      initializedFqdnPriority_ = true;
    }

    SysNameFqdnMatch match = null;
    ArrayList<SysNameFqdnMatch> fqdnCanidateList = new ArrayList<SysNameFqdnMatch>();

    for (int i = 0; i < ipInterfaces.length; i++) {
      try {
        if (ipInterfaces[i].getIpAddress().hasFqdns()) {
          Fqdn[] fqdns = ipInterfaces[i].getIpAddress().getFqdns();
          if (fqdns == null)
            continue;
          for (int j = 0; j < fqdns.length; j++) {
            String fqdn = fqdns[j].getFqdn();
            // A sysName that is already an FQDN must equal an interface FQDN exactly, ignoring
            // case. A short sysName is compared with the part of each FQDN before the first dot.
            if (isValidFQDN(sysName)) {
              sLogger_.debug("sysName is of FQDN format");
              if(fqdn.equalsIgnoreCase(sysName)){
                sLogger_.debug("matchSysNameToInterfaceFqdn: setSystemFqdn: Setting Interface FQDN:"
                    +fqdn
                    +"for:"
                    +ipInterfaces[i].getL2Interface().getName()
                    +" matches sysName:"
                    +sysName);
                match = new SysNameFqdnMatch(sysName, sysName,ipInterfaces[i]);
                return match;
              }
            } else { 
              //sysname is not FQDN format
              int indexOfNamePart = fqdn.indexOf('.');
              if (indexOfNamePart < 0)
                indexOfNamePart = fqdn.length();
              String namePart = fqdn.substring(0, indexOfNamePart);

              // return if fqdn priorities not set 
              // othwrwise check choose from priorities
              if (namePart.equalsIgnoreCase(sysName) && fqdnPriorities_ == null) {
                sLogger_.debug("matchSysNameToInterfaceFqdn: setSystemFqdn: Setting Interface FQDN:"
                    +fqdn
                    +"for:"
                    +ipInterfaces[i].getL2Interface().getName()
                    +" matches sysName:"
                    +sysName);
                match = new SysNameFqdnMatch(fqdn, sysName,ipInterfaces[i]);
                return match;
              }
  
              if (namePart.equalsIgnoreCase(sysName)) {
                sLogger_.debug("matchSysNameToInterfaceFqdn: setSystemFqdn: found fqdn canidate:"
                    + fqdn
                    + "for:"
                    + ipInterfaces[i].getL2Interface().getName()
                    + " matches sysName:" + sysName);

                match = new SysNameFqdnMatch(fqdn, sysName, ipInterfaces[i]);
                fqdnCanidateList.add(match);
              }
            }
          }
        }
      } catch (AttributeNotSetException e2) {
        // do nothing - ipInterface Fqdn must not be set
        sLogger_.debug("setSystemFqdn: Interface fqdn is not set, try next interface", e2);
      }

    }
    // handle fqdnPriority hits if any
    if (fqdnCanidateList.size() > 0) {
      // Priorities are checked in their configured order, and the first candidate whose domain
      // equals a priority wins. When none matches, the first candidate found is returned.
      for (int i = 0; i < fqdnPriorities_.length; i++) {
        for (int j = 0; j < fqdnCanidateList.size(); j++) {
          match = (SysNameFqdnMatch) fqdnCanidateList.get(j);
          int first_dot = match.fqdn_.indexOf(".");
          if (first_dot >= 0) {
            String match_domain = match.fqdn_.substring(first_dot + 1);
            sLogger_.debug("setSystemFqdn: checking: " + match_domain + " with "
                + fqdnPriorities_[i]);
            if (match_domain.equalsIgnoreCase(fqdnPriorities_[i])) {
              sLogger_.debug("setSystemFqdn: found a domain priority match, "
                  + "returning: " + match.fqdn_);
              return match;
            }
          }
        }
      }
      sLogger_.debug("setSystemFqdn: fqdn priorities matched any interface fqdns");
      match = (SysNameFqdnMatch) fqdnCanidateList.get(0);
      return match;
    }
     
    sLogger_.debug("No interface FQDN matched sysName");
    return null;
  }

  protected static HashMap<String, String> getIpPathMap() {
    return ipPathMap_;
  }

  /**
   * Forward lookups are cached in a WeakHashMap, so entries can vanish once the key string is no
   * longer referenced elsewhere. Lookups happen outside the lock, so two threads may resolve the
   * same name and both store the result.
   */
  public static String getForwardDNSLookup(String name) throws OsException {
    String ip;
    synchronized (dnsARecordCache_) {
      ip = dnsARecordCache_.get(name);

    }
    if (ip != null)
      return ip;
    // The cache is checked before the disable flag, so names cached earlier still resolve when
    // lookups are disabled.
    if (disableNameLookups_) { // turn off all name lookups
      throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.123");
    }
    try {
      InetAddress address = InetAddress.getByName(name);
      ip = address.getHostAddress();
    } catch (UnknownHostException e) {
      throw new OsException(e);
    }
    sLogger_.debug("getForwardDNSLookup:(" + name + ") => " + ip);
    synchronized (dnsARecordCache_) {
      dnsARecordCache_.put(name, ip);
    }
    return ip;
  }

  /**
   * Returns the windows domain of the host, or null if no domain can be
   * determined.
   */
  public static String getWindowsDomain(String host, WmiEndpoint endpoint) {
    return getWindowsDomain(host, null, endpoint);
  }

  /**
   * Returns the domain of the host, or null if no domain can be determined.
   */
  public static String getWindowsDomain(String host, GatewaySessionClient gatewayClient) {
    return getWindowsDomain(host, gatewayClient, null);
  }

  private static String getWindowsDomain(String host, GatewaySessionClient gatewayClient,
      WmiEndpoint endpoint) {
    synchronized (domainMap_) {
      // containsKey is used so a stored null would count as cached. In practice only successful
      // results are stored, in upper case, so failures are retried on each call.
      if (domainMap_.containsKey(host)) {
        String domain = domainMap_.get(host);
        sLogger_.debug("Domain for " + host + " was cached as " + domain);
        return domain;
      }
    }
    sLogger_.debug("Domain for " + host + " was not cached");

    if (gatewayClient == null) {
      try {
        gatewayClient = GatewayMgr.getGatewaySessionClient(host, null, endpoint);
      } catch (SessionClientException e) {
        sLogger_.debug("getWindowsDomain(" + host + "): could not get gateway: "
            + StringUtils.toString(e));
        return null;
      }
    }
    try {
      Os os = OsFactory.newOs(gatewayClient, DiscoveryContext.DEFAULT_CONTEXT);
      String domain = os.getWindowsDomainName(host).toUpperCase();
      synchronized (domainMap_) {
        domainMap_.put(host, domain);
      }
      sLogger_.debug("Domain for " + host + " was found as [" + domain + ']');
      return domain;
    } catch (Exception e) {
      SensorInterrupter.checkInterrupt();
      sLogger_.debug("Unable to fetch domain for " + host + ": " + StringUtils.toString(e));
      return null;
    }
  }

  // used to determine if the fqdn set for the system or interface is valid
  // this is currently kind of an error trap so we don't set a bad FQDN
  public static boolean isValidFQDN(String name) {
    if (name == null) return false;
    // must have a dot, and that dot can't be the first character
    if (name.indexOf('.') <= 0) return false;
    if (name.startsWith("localhost.")) return false;
    if (!IPUtils.isValidFqdn(name)) {
      return false;
    }
    return true;
  }

  // DEVELOPER TOOL: convert the array of fqdns to a string so we can dump detail
  public static String printFqdns(Fqdn[] fqdns) {
    if (fqdns != null) {
      StringBuffer sb = new StringBuffer("[");
      for (int i = 0; i < fqdns.length; i++) {
        try {
          sb.append(fqdns[i].getFqdn());
        } catch (AttributeNotSetException e) {
          sb.append("fqdn not set");
        }
        if (i < fqdns.length - 1) {
          sb.append(",");
        }
      }
      sb.append("]");
      return sb.toString();
    } else {
      return "null";
    }
  }

  // converts from a string array of fqdn values to a TopologyObject array
  public static Fqdn[] convertToModelFqdns(String[] sfs) {
    // Empty or null input gives null rather than an empty array.
    if (sfs == null || sfs.length <= 0) return null;
    Fqdn[] fqdns = new Fqdn[sfs.length];
    for (int i = 0; i < sfs.length; i++) {
      Fqdn fqdn = ModelFactory.newInstance(Fqdn.class);
      fqdns[i] = fqdn;
      fqdn.setFqdn(sfs[i]);
    }
    return fqdns;
  }

  public static boolean isLocalhostAddress(IpAddress addr) {
    try {
      if (addr.hasStringNotation() && "127.0.0.1".equals(addr.getStringNotation())) {
        return true;
      }
    } catch (AttributeNotSetException e) {
      sLogger_.debug("isLocalhostAddress(" + addr + ") exception: \n" + StringUtils.toString(e));
    }
    InetAddress serverAddress;
    // Unlike the String overload, this resolves the local addresses on every call instead of using
    // the cached array.
    try {
      InetAddress[] serverAddresses = InetAddress.getAllByName(InetAddress.getLocalHost()
          .getHostName());
      for (int i = 0; i < serverAddresses.length; i++) {
        serverAddress = serverAddresses[i];
        try {
          if (addr.hasStringNotation()
              && serverAddress.getHostAddress().equals(addr.getStringNotation())) return true;
        } catch (AttributeNotSetException e) {
          sLogger_.debug("isLocalhostAddress(" + addr + ") exception: \n"
              + StringUtils.toString(e));
        }
      }
    } catch (UnknownHostException e) {
      sLogger_.debug("isLocalhostAddress(" + addr + ") exception: \n" + StringUtils.toString(e));
      return false;
    }
    return false;
  }
  
  public static boolean isLocalhostAddress(String addr) {
    if ("127.0.0.1".equals(addr)) return true;
    
    InetAddress serverAddress;
    try {
      // The local address list is resolved once and kept for the JVM's lifetime; concurrent first
      // calls may each resolve it, and the last assignment is kept.
      if (serverAddresses == null) {
        serverAddresses = InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());
      }
      
      for (int i=0; i<serverAddresses.length; i++) {
        serverAddress = serverAddresses[i];
        if (serverAddress.getHostAddress().equals(addr)) return true; 
      }
    } catch (UnknownHostException e) {
      sLogger_.debug("isLocalhostAddress(" + addr + ") exception: \n" + StringUtils.toString(e));
      return false;
    }        
    return false;
  }
  
  public static InetAddress[] getLocalhostAddress() {
    try {
      if (serverAddresses == null) {
        serverAddresses = InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());
      }
    } catch (UnknownHostException e) {
      sLogger_.debug(e);
    }
    
    // Returns null when the local host name cannot be resolved and nothing was cached before.
    return serverAddresses;
  }

  /**
   * Perform reverse DNS lookup on the connected Os
   */
  public static String[] reverseDNSLookup(Os os, String ip) {
    // Throws ClassCastException when the Os is not an AbstractOs; only OsException is turned into
    // null.
    try {
      return ((AbstractOs) os).reverseDnsLookupOnHost(ip);
    } catch (OsException ose) {
      sLogger_.debug("Exception during reverse DNS lookup: " + ose);
      return null;
    }
  }

  /**
   * Use a regular expression to transform some known BladeCenter model
   * strings into a more generic representation of the model: a model
   * containing a bracketed machine type is reduced to that machine type.
   * @param computerModel the model string, may be null
   * @return the trimmed, possibly reduced model string, or null
   */
  public static String getCorrectedComputerModelString(String computerModel) {
    if (computerModel == null) return null;
    String correctedComputerModel = computerModel.trim();
    // The whole string must match, and the last bracketed group is taken. For example "BladeCenter
    // HS22 -[7870AC1]-" becomes "7870AC1"; a model without brackets is returned trimmed.
    Matcher matcher = IBM_BC_MODEL_PATTERN.matcher(correctedComputerModel);
    if (matcher.matches()) {
      correctedComputerModel = matcher.group(1);  // There is only one group which should be the name of the system
    }
    return correctedComputerModel;
  }

  /**
   * Append the values in the passed array to the configContents field of the
   * computer system, keeping the existing values.
   */
  public static void mergeConfigContents(ComputerSystem cs, LogicalContent[] contents) {
    if (contents == null) return;
    LogicalContent[] new_content = null;
    if (cs.hasConfigContents()) {
      try {
        LogicalContent[] old_content = cs.getConfigContents();
        // Old contents come first, followed by the new ones; duplicates are not removed.
        new_content = new LogicalContent[old_content.length + contents.length];
        System.arraycopy(old_content, 0, new_content, 0, old_content.length);
        System.arraycopy(contents, 0, new_content, old_content.length, contents.length);
      } catch (AttributeNotSetException e) {
        // that shouldn't ever happen
      }
    } else {
      new_content = contents;
    }
    cs.setConfigContents(new_content);
  }

  /**
   * Byte-swap the first three groups of a 36-character UUID string, leaving
   * the rest as is.
   * 
   * @param uuid 36-character uuid value
   * @return the swapped UUID, or null if the value is null or not 36 characters long
   */
  public static String convertUUID(String uuid) {
    String result = null;
    // The first three groups are reversed byte by byte (two hex characters at a time); for example
    // "00112233-4455-6677-..." becomes "33221100-5544-7766-...". substring(18) keeps the fourth
    // hyphen and the rest unchanged.
    if (uuid != null && uuid.length() == 36) {
      // Swap first group of 8 characters
      result = uuid.substring(6, 8) + uuid.substring(4, 6) + uuid.substring(2, 4) +
               uuid.substring(0, 2);
      
      // Swap second group of four
      result += '-' + uuid.substring(11, 13) + uuid.substring(9, 11);
      
      // Swap third group of four
      result += '-' + uuid.substring(16, 18) + uuid.substring(14, 16);
      
      // Leave the rest as is
      result += uuid.substring(18);
    }

    return result;
  }

  /**
   * Copies a file from the CDB host to a remote host's script temp directory,
   * prepending the installation path of this CDB instance to the source path if
   * needed. The file is only copied if its checksum differs from the remote copy.<br/><br/>
   * 
   * This method retrieves the UID and remote host IP address automatically from the passed os object.<br/><br/>
   * 
   * This is a convenience wrapper around the four-argument version of this method.
   * 
   * @see #prepareFile(String, DiscoveryContext, Os, boolean)
   * 
   * @param sourceFilePath
   * @param discoveryContext
   * @param remoteOs
   * @return {@link String} Returns the absolute path of the file on the target host
   * @throws OsException
   */
  public static String prepareFile(String sourceFilePath, DiscoveryContext discoveryContext, Os remoteOs) throws OsException{
    return prepareFile(sourceFilePath, discoveryContext, remoteOs, false);
  }
  
  /**
   * Copies a file from the CDB host to a remote host's script temp directory,
   * prepending the installation path of this CDB instance to the source path if
   * needed. The file is only copied if its checksum differs from the remote copy.<br/><br/>
   * 
   * This method retrieves the UID and remote host IP address automatically from the passed os object.
   * 
   * @param sourceFilePath
   * @param discoveryContext
   * @param remoteOs
   * @param setFullAccessToDirectory <code>true</code> indicates that the target directory should be created beforehand with permissions that allow
   *     all users to access it.<br/>
   *     <code>false</code> specifies default behavior where the target directory will be created specific to the logged in user. 
   * 
   * @return {@link String} Returns the absolute path of the file on the target host
   * @throws OsException
   */
  public static String prepareFile(String sourceFilePath, DiscoveryContext discoveryContext, Os remoteOs, boolean setFullAccessToDirectory)
      throws OsException {
    String taddmHome = Props.getHome().replace('\\', '/');
    String normalizedSourceFilePath = sourceFilePath.replace('\\', '/');
    String sourceFile;
    // A path that already starts with the home directory is used as is, otherwise it is treated as
    // relative to home. Backslashes are turned into slashes first so the prefix test works with
    // Windows paths.
    if (normalizedSourceFilePath.startsWith(taddmHome)) {
      sourceFile = normalizedSourceFilePath;
    } else {
      sourceFile = taddmHome + '/' + normalizedSourceFilePath;
    }
    // The file name keeps its leading '/', and the context id is inserted before the extension,
    // e.g. "/a.sh" becomes "/a<id>.sh".
    String fileName = sourceFile.substring(sourceFile.lastIndexOf('/'));
    Os localOs = OsFactory.newOs(discoveryContext);
    String targetFile = "";
    try {
      String uname = remoteOs.getUname();
      String userName = remoteOs.getSession().getUserName();
      String ip = remoteOs.getSession().getIp().getStringNotation(); 
      String dir;
      if (remoteOs instanceof WindowsOs) {
        String windir = getWindowsEnvVariable(remoteOs, "windir");
        if (windir == null) {
          throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.12");
        }
        // The Windows target is the Temp folder under %windir%; a missing windir stops the copy
        // with a session error.
        dir = windir + "\\Temp\\";
      } else {
        dir = getAbsoulutePathNix(remoteOs, discoveryContext.getProfileProperties().getTaddmScriptTemp(uname, ip));
      }
        
      targetFile = dir + OsUtils.applyScriptContextId(fileName, ContextIdUtils.getShortContextId(ip, userName));
      sLogger_.debug("prepareFile - source: " + sourceFile + " target: " + targetFile);

      // Checksums are compared under the read lock so concurrent callers targeting the same remote
      // file can check in parallel; the copy itself needs the write lock, so only one thread
      // writes a given target path at a time.
      ReentrantReadWriteLock readWriteLock = (ReentrantReadWriteLock)getSynchronizationObject(targetFile);
      Lock readLock = readWriteLock.readLock();
      boolean isFileDifferent=false;
      try
      {
        readLock.lock();
        sLogger_.debug("prepareFile - calculating checksums in readLock");
        String localChecksum = localOs.getPathChecksum(sourceFile);
        String remoteChecksum = remoteOs.getPathChecksum(targetFile);
        // A null checksum on either side counts as a difference, so a missing remote file or a
        // failed checksum always leads to a copy attempt.
        if (localChecksum == null || remoteChecksum == null || !localChecksum.equals(remoteChecksum))
          isFileDifferent = true;
      }
      finally
      {
        readLock.unlock();
      }
      
      // only copy the file if the file on the remote system is different from
      // the local copy
      if (isFileDifferent) {
        sLogger_.debug("prepareFile - Acquiring Lock for copying new version of file " + sourceFile);
        Lock writeLock = readWriteLock.writeLock();
        try
        {
          // The checksums are computed again after taking the write lock because another thread
          // may have copied the file between releasing the read lock and acquiring this one;
          // without the recheck the same file would be copied twice.
          writeLock.lock();
          sLogger_.debug("prepareFile - calculating checksums again in write-lock access");
          String localChecksum = localOs.getPathChecksum(sourceFile);
          String remoteChecksum = remoteOs.getPathChecksum(targetFile);
          if (localChecksum == null || remoteChecksum == null || !localChecksum.equals(remoteChecksum))
          {
            sLogger_.debug("prepareFile - copying new version of file " + sourceFile);
            copyFile(sourceFile, targetFile, remoteOs, setFullAccessToDirectory);
          }
        }
        finally
        {
          writeLock.unlock();
        }
      }
    } catch (AttributeNotSetException e) {
      sLogger_.debug("Unable to get IP address from session.");
    } catch (OsException e) {
      sLogger_.debug(e);
      throw e;
    } catch (SensorInterruptedException sie){
      throw sie;
    } catch (InterruptedException e) {
      sLogger_.debug(e);
      SensorInterrupter.checkInterrupt();
    } catch (SessionClientException e) {
      sLogger_.debug(e);
      throw OsException.wrap(e);
    }
    return targetFile;
  }
  
  private static String getWindowsEnvVariable(Os os, String var) {
    String valiable = var.toUpperCase();
    try {
      // "|| echo failed" makes the command produce output even when the variable is unset; that
      // output then fails the "NAME=" prefix test and null is returned. Both the output and the
      // value are upper-cased.
      String output = os.getSession()
        .executeCommand("cmd.exe /c set " + valiable + " || echo failed")
        .trim()
        .toUpperCase(Locale.ENGLISH);
      String evar = valiable + '=';
      if (!output.startsWith(evar)) {
        sLogger_.debug("getenv failure: [" + output + "] does not start with [" + evar + ']');
        return null;
      }
      
      String value = output.substring(evar.length());
      sLogger_.debug("getenv(" + valiable + ") = " + value);
      return value;
    } catch (Exception e) {
      SensorInterrupter.checkInterrupt();
      sLogger_.debug("getenv: " + StringUtils.toString(e));
      return null;
    }
  }
  
  /**
   * Returns one lock per target file path for the life of the JVM. The first get is a fast path;
   * putIfAbsent decides the race when two threads create a lock at the same time, and the loser
   * discards its own object and uses the winner's, so both threads share one lock.
   */
  private static Object getSynchronizationObject(String filename){
    sLogger_.debug("getSynchronizationObject - Retrieving File Lock Object");
    Object newSynchroObject;
    Object oldSynchroObject = sendFileSynchroMap.get(filename);
    if(oldSynchroObject != null)
    {
      sLogger_.debug("getSynchronizationObject - Retrieving Saved File Lock Object");
      return oldSynchroObject;
    }
    
    newSynchroObject = new ReentrantReadWriteLock();
    Object oldSynchroObject1 = sendFileSynchroMap.putIfAbsent(filename, newSynchroObject);
    
    // putIfAbsent returns the existing value when another thread got there first, so that value
    // must be returned instead of the newly created lock.
    return (oldSynchroObject1 == null) ? newSynchroObject : oldSynchroObject1;
  }
  
  private static void copyFile(String sourceFilePath, String targetFilePath, Os remoteOs, boolean setFullAccessToDirectory) throws SessionClientException, OsException,
  InterruptedException
{
    if (remoteOs instanceof UnixOs) {
      String targetDir = targetFilePath.substring(0, targetFilePath.lastIndexOf('/'));

      if (setFullAccessToDirectory) {
        /*
         * The method ensureDirectoryExistsWithFullAccessPermissions makes sure that the directory leading to the target file is accessible by all users.
         */
        try {
          ((UnixOs) remoteOs).ensureDirectoryExistsWithFullAccessPermissions(targetDir,true);
        }catch(OsException e){
          sLogger_.debug(e.getMessage(),e);
        }
      } else {
        remoteOs.makeDirectory(targetDir);
      }
    }


    String host = remoteOs.getSession().getHost();
    sLogger_.debug(" Copying Script " + sourceFilePath + " to Host : " + host + ":" + targetFilePath);
    // A host that begins with "127.0.0" is treated as this machine, and a local copy is used
    // instead of a remote transfer.
    if(host.indexOf("127.0.0") == 0){
      if(remoteOs instanceof UnixOs){
        ((UnixOs)remoteOs).copyToLocal(sourceFilePath, targetFilePath);
      }else{
        remoteOs.getSession().copyToLocal(sourceFilePath, targetFilePath);
      }  
    }else{
      if(remoteOs instanceof UnixOs){
        ((UnixOs)remoteOs).copyToRemote(sourceFilePath, targetFilePath);
      }else{
        remoteOs.getSession().copyToRemote(sourceFilePath, targetFilePath);
      }
    }
   
    if (!(remoteOs instanceof WindowsOs)) {
      String chmodCommand;
      // Files with "fileinfo" in the path get mode 770 instead of an execute bit.
      if(targetFilePath != null && targetFilePath.toLowerCase().contains("fileinfo")){
        chmodCommand = "chmod 770 " + targetFilePath;
        remoteOs.getSession().executeCommand(chmodCommand);
      }else{
      
        if(remoteOs instanceof UnixOs){
          ((UnixOs)remoteOs).setExecutePermission(targetFilePath);
        }else{
          chmodCommand = "chmod +x " + targetFilePath;
          remoteOs.getSession().executeCommand(chmodCommand);
        }
      }
    }
  }
  
  /**
   * Appends the UID/id specific to this script onto the script name, inserting it before the extension.
   * This is used to provide an easy utility for reversing or calculating the UID/id of the file without
   * creating special additional fields to hold the base name of the script.<br/>
   * E.g.: <code>hpux-fileutils-myuid.sh</code>.
   * @param scriptName the script file name
   * @param scriptContextId the id to insert
   * @return the script name with the id inserted before the extension
   */
  public static String applyScriptContextId(String scriptName, String scriptContextId) {
    int dotIndex = scriptName.lastIndexOf('.');
    if (dotIndex == -1) {
      return scriptName + scriptContextId;
    } else {
      return scriptName.substring(0, dotIndex) + scriptContextId + scriptName.substring(dotIndex);
    }
  }
  
  /**
   * Resolves symbolic paths in path strings to absolute paths. At the moment, this method is at least
   * able to resolve expressions like: $home and take care of duplicate slashes or backslashes.
   * 
   * @param path
   * @param os
   * @throws OsException
   * @return The absolute version of the provided path.
   */
  public static String resolvePath(String path, Os os) throws OsException {
    if (os instanceof WindowsOs) {
      return resolveWinPath(path, os);
    } else {
      return resolveNixPath(path, os);
    }
  }

  private static String resolveNixPath(String path, Os os) throws OsException {
    // A path without the variable marker is returned untouched, so duplicate separators are
    // collapsed only when a variable was present.
    if (path.indexOf('$') == -1) {
      return path;
    }
    String goodPath = resolveVariablesInPath(path, NIX_PATH_PROPS_RE, os);
    return goodPath.replaceAll("/{2,}", "/");
  }
  
  private static String resolveWinPath(String path, Os os) throws OsException {
    if (path.indexOf('%') == -1) {
      return path;
    }
    String goodPath = resolveVariablesInPath(path, WIN_PATH_PROPS_RE, os);
    // Windows paths have slashes turned into backslashes, and runs of backslashes collapsed into
    // one.
    return goodPath.replaceAll("/", "\\\\").replaceAll("\\\\{2,}", "\\\\");
  }
  
  private static String resolveVariablesInPath(String path, Pattern varRe, Os os) throws OsException {
    
    sLogger_.debug(String.format("Resolving path: [%s] using RE: [%s]", path, String.valueOf(varRe)));
    String ret = path;
    Matcher matcher = varRe.matcher(ret);
    while (matcher.find()) {
      String prop = matcher.group(1);
      // Each variable is expanded by running "echo" on the target OS. Backslashes in the value are
      // doubled because replaceAll treats them specially in the replacement string.
      String value = os.executeCommand("echo " + prop).trim();
      ret = ret.replaceAll(prop.replace("$", "\\$"), value.replace("\\", "\\\\"));
    }
    sLogger_.debug("Path after resolution: " + ret);
    
    return ret;
  }

  public static String getAbsoulutePathNix(Os os, String path) {
    // A relative path is taken to be relative to $HOME on the target. If resolution fails, the
    // unresolved relative path is returned.
    if (!path.startsWith("/")) {
      try {
        return resolvePath("$HOME/" + path, os);
      } catch (OsException e) {
        sLogger_.debug("Could not resolve absolute path: " + path, e);
       
      }
    }
    return path;
  }
  
  public static void assignMsn(Map<L2Interface, List<String>> ips) {
    for (Map.Entry<L2Interface, List<String>> e : ips.entrySet()) {
      try {
        if (e.getKey().hasLoopback() && e.getKey().getLoopback()) {
          continue;
        }
      } catch (AttributeNotSetException e1) {
      }
      String hwAddress;
      try {
        hwAddress = e.getKey().getHwAddress();
      } catch (AttributeNotSetException e1) {
        hwAddress = "";
      }
      sLogger_.debug("assignMsn hw:" + hwAddress);
      String lowestIp = null;
      for (String ip : e.getValue()) {
        try {
          ip = IPUtils.getNormalizedNotation(ip);  // remove leading zeros
        } catch (IPFormatException e1) {
          sLogger_.debug("invalid ip " + ip, e1);
        }
        sLogger_.debug("assignMsn ip:" + ip);
        if (lowestIp == null || (lowestIp.compareTo(ip) > 0)) {
          lowestIp = ip;
        }
      }
      if (lowestIp != null) {
        String msn = hwAddress + lowestIp;
        e.getKey().setManagedSystemName(msn);
      }
    }
    // All keys, loopbacks included, are passed on for indexing; loopbacks without a name are
    // sorted last and not changed.
    OsUtils.updateMsnIndex(Arrays.asList(ips.keySet().toArray(new L2Interface[ips.keySet().size()])));
  }

  /**
   * Sorts named interfaces first, by name, and appends ";index" to each name, so the result
   * depends on the order of all names in the list. Calling it twice appends a second suffix.
   */
  public static void updateMsnIndex(List<L2Interface> l2List) {
    Collections.sort(l2List, new Comparator<L2Interface>() {
      public int compare(L2Interface o1, L2Interface o2) {
        try {
          if (o1.hasManagedSystemName() && o2.hasManagedSystemName()) {
            String msn1 = o1.getManagedSystemName();
            String msn2 = o2.getManagedSystemName();
            return msn1.compareTo(msn2);
          } else if (o1.hasManagedSystemName()) {
            return -1;
          } else if (o2.hasManagedSystemName()) {
            return 1;
          }
        } catch (AttributeNotSetException e) {
         sLogger_.debug("should not be here", e);
        }
        return 0;
      }
    });

    for (int i=0; i<l2List.size(); i++) {
      if (l2List.get(i).hasManagedSystemName()) {
        try {
          String msn = l2List.get(i).getManagedSystemName();
          l2List.get(i).setManagedSystemName(msn + ";" + i);
          sLogger_.debug("updateIndex " + msn + ";" + i);
        } catch (AttributeNotSetException e) {
          sLogger_.debug("should not be here", e);
        }
      }
    }
  }
  
  private final static Set<String> BINARY_FILE_EXTENTIONS =
    Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(".jar", ".class", ".exe", ".zip", ".dll", ".gz")));

  public static boolean isBinaryFile(String fileName) {
    if (fileName == null) return false;
    int lastDot = fileName.lastIndexOf('.');
    if (lastDot < 0) return false;
    
    // The extension is compared with its dot and case-sensitively, so ".JAR" does not count as
    // binary.
    return BINARY_FILE_EXTENTIONS.contains(fileName.substring(lastDot));
  }
  
}
