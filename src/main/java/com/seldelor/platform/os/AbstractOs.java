package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.ip.messages.PlatformIpLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.model.topology.net.IpV6Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.parser.OsCommandParser;
import com.seldelor.platform.security.auth.HostAuth;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.platform.util.props.PlaceholdersProps;
import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterrupter;
import com.ibm.cdb.platform.ip.IPUtils;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IPv6Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.ip.IpSimple;
import com.ibm.cdb.platform.ip.IpSimpleV4;
import com.ibm.cdb.platform.scripts.ApplicationAffinityUtils;
import com.ibm.cdb.util.IPFormatException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An abstract Operating System object, generic to all operating system.
 */
public abstract class AbstractOs implements Os {
    private static final long serialVersionUID = 717173586711551992L;
    private static final String COPYRIGHT = "\n\n"
    + "Licensed Materials - Property of Northwind Systems" + "\n"
    + "5724-N55" + "\n"
    + "(C)Copyright Northwind Systems 2006, 2007, 2012." + "\n"
    + "All Rights Reserved." + "\n"
    + "US Government Users Restricted Rights - Use, duplication " + "\n"
    + "or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."
    + "\n\n";
    
    
    /** Logger */
    protected static final Logger sLogger_;
    static {
        sLogger_ = LogFactory.getLogger(AbstractOs.class);
    }
    
    /** Session command timeout value */
    protected static final int sessionTimeout_;
    static {
        // The timeout is read once per class load and is used whenever no timeout is given.
        sessionTimeout_ = Props.getSshSessionCommandTimeout();
    }
    
    /** List of messages of significant events */
    private final List<String> messagesList = new ArrayList<String>();
    
    private static final String IPv4_PATTERN_STRING = "\\d+\\.\\d+\\.\\d+\\.\\d+";
    
    private static final String IPv6_PATTERN_STRING = "\\[[0-9A-Fa-f\\:\\.]{2,}?\\]";
    
    /** ip:port, where ip is an IPv4 address, a bracketed IPv6 address or '*' */
    static final String BINDADDRESS_PATTERN_STRING = "(" + IPv4_PATTERN_STRING + "|"
            + IPv6_PATTERN_STRING + "|\\*):(\\d+)";
    
    /** Matches lsof lines for listening sockets: pid, optional IP version, ip and port */
    static final Pattern LISTEN_PORT_PATTERN = Pattern.compile(
            "^\\s*(\\d+)\\s+(?:IPv(4|6)\\s+)??" + BINDADDRESS_PATTERN_STRING
                    + "(?:->\\*:\\*)?\\s+\\(LISTEN.*$",
            Pattern.MULTILINE);
    
    /**
     * This matches 127.x.x.x or a bracketed zeros-and-colons address ending in 1, such as "[::1]".
     */
    static final Pattern LOOPBACK_PATTERN = Pattern.compile("127\\.\\d+\\.\\d+\\.\\d+|\\[[0\\:]{2,}1\\]");
    
    static final String IPv4_ADDRESS_FOR_STAR = "0.0.0.0";
    
    static final String IPv6_ADDRESS_FOR_STAR = "0:0:0:0:0:0:0:0";
    
    /** String representing the architecture of the OS{64 BIT, 32 BIT}" **/
    protected String architecture_;
    
    /** changeable to true when the process port map has been built */
    public boolean builtProcessPortMap_ = false;
    
    /** The computer model */
    protected String computerModel_;
    
    /** The CPU Speed computed */
    protected String cpuSpeed_;
    
    /** CPU Type */
    protected String cpuType_;
    
    /** String setCustomPath, CUSTOM_PATH_ */
    protected String CUSTOM_PATH_ = "";
    
    /** The resolved DNS Entries obtained from an OS specific implementation */
    protected DNSResolveEntry[] dnsResolveEntries_;
    
    /** The filesystems exported from this host */
    protected String exportedFileSystems_;
    
    /** The external path (where binaries, etc are found) */
    protected String externalPath_;
    
    /** Host hexadecimal Id */
    protected String hostid_;
    
    /** An arraylist of the interfaces present on the machine */
    protected ArrayList<String> interfacesArrayList_;
    
    /** IP Forwarding set for IPv4 routing table */
    protected Boolean ipForwarding_;
    
    /** IP Forwarding set for IPv6 routing table */
    protected Boolean ipV6Forwarding_;
    
    /** IP Forwarding flag is discovered for the router */
    protected boolean ipForwardingDiscovered_;
    
    /** IPv6 Forwarding flag is discovered for the router */
    protected boolean ipV6ForwardingDiscovered_;
    
    /** Flag for whether this host has an IPv6 interface */
    protected Boolean hasIPv6Interface_;
    
    /** The IpInterface that represents the primary interface */
    protected IpInterface primaryInterface_;
    
    /** Reference to all Network Interfaces present on this host */
    protected IpInterface[] ipInterfaceList_;
    
    /** String representing the kernel architecture of the OS{64 BIT, 32 BIT}"
     */
    protected String kernelArchitecture_;
    
    /** A string containing the kernel modules from this host */
    protected String kernelModulesString_;
    
    /** The kernel version from the "uname -r" command */
    protected String kernelVersion_;
    
    /** An instance of a Logger */
    protected Logger logger_;
    
    /** Manufacturer name */
    protected String manufacturer_;
    
    /** The amount of physical memory on the machine */
    protected String memorySize_;
    
    /** The number of CPUs on the machine */
    protected String numCpus_;
    
    /**
     * Alternate to go around CollationProperties to detect the running OS type
     * The value of osType_ we set in the default case is 0, which is not a
     * valid value of getOSType()
     */
    protected int osType_ = 0;
    
    /** The OS Version */
    protected String osVersion_;
    
    /** The Os Mode */
    protected String osMode_;
    
    /** logical connections of the processes on this host mapped to pid */
    protected Map<Long, List<LogicalConnection>> pidToLogicalConnectionsMap_ =
            new ConcurrentHashMap<Long, List<LogicalConnection>>(100);
    
    /** listen bind addresses mapped to pid */
    protected Map<Long, List<BindAddress>> pidToListenBindAddressMap_ =
            new ConcurrentHashMap<Long, List<BindAddress>>(200);
    
    /** bind addresses mapped to pid */
    protected Map<Long, List<BindAddress>> pidToBindAddressMap_ =
            new ConcurrentHashMap<Long, List<BindAddress>>(100);
    
    /** Object on which lock must be acquired before operating on 
     *  pidToBindAddressMap_, pidToListenBindAddressMap_, 
     *  or pidToLogicalConnectionsMap_ */
    protected Object pidPortMapLock_ = new Object();
    
    /** list of all processes */
    protected Map<Long, RuntimeProcess> pidToRuntimeProcessMap_ =
            new ConcurrentHashMap<Long, RuntimeProcess>(200);
    
    /** processList mapped to port */
    protected HashMap<String, RuntimeProcess> portToProcessListMap_ = 
            new HashMap<String, RuntimeProcess>(200);
    
    /** The last known info about the size of the router's tables */
    protected IpV4Router routerFunction_;
    
    /** The last known info about the size of the router's ipv6 tables */
    protected IpV6Router routerIPv6Function_ = null;
    
    /** Session object */
    protected SessionClient session_;
    
    /** The string signature for this OS */
    protected String signature_;
    
    /** Table of Runtime process port mappings (TCP ports only) */
    protected Map<Integer, BindAddress> tcpPortToBindAddressMap_ =
            new ConcurrentHashMap<Integer, BindAddress>(100);
    
    /** A string that identifies the OS Type */
    protected String uname_;
    
    /** DISABLE_NAME_LOOKUPS_ = true indicates DNS should not be used to lookup
     *  IP addresses. Configured in collation.properties */
    protected static final boolean disableNameLookups_ =
            Props.getDisableNameLookups();
    
    /** IGNORE_LOOPBACK_PROCESSES_ = true indicates processes and connections
     *  with an IP address of  127.*.*.* or 0:0:0:0:0:0:0:1 will be ignored */
    protected static boolean ignoreLoopbackProcesses_ = true;
    
    /** OS Fully qualified domain name **/
    protected String hostFqdn_ = null;
    
    /** OS character set **/
    protected String charset_ = null;
    
    /** OS locale **/
    protected Locale locale_ = null;
    
    /** An object that caches attributes obtained from this Os, based on Collation properties **/
    private OsCachedAttributes osCachedAttributes_ = null;
    
    /** Flag telling whether the port map could be gathered properly */
    protected boolean portMapIsGood = true;
    
    /** cached computer system of this host */
    protected ComputerSystem csys = null;
    
    /** discovery context of this Os */
    private DiscoveryContext discoContext;
    
    /** connections parsed from the port map */
    private Connections connections;
    
    /** Constructor */
    public AbstractOs() {
        String collationRoot = Props.getHome();
        externalPath_ = collationRoot + "/external";
        logger_ = LogFactory.getLogger(AbstractOs.class);
        discoContext = DiscoveryContext.DEFAULT_CONTEXT;
    }
    
    public boolean isStandardOs(){
        return true;
    }
    
    public FileSystemContent[] getFiles(String wildcard, int maxSize, boolean recursive, boolean recurseDirectoryContent)
            throws OsException {
        return this.getFiles(wildcard, maxSize, recurseDirectoryContent);
    }
    
    /**
     * Adds a logical connection to a specified process
     *
     * @param pid process id
     * @param lcon logical connection
     */
    protected final void addConnectionToProcess(Long pid, LogicalConnection lcon) {
        List<LogicalConnection> connList = pidToLogicalConnectionsMap_.get(pid);
        if (connList == null) {
            connList = new ArrayList<LogicalConnection>();
            pidToLogicalConnectionsMap_.put(pid, connList);
        }
        logger_.debug("addConnectionToProcess(): Adding mapping PID=" + pid
                + " -> " + toStringLogicalConnection(lcon));
        connList.add(lcon);
    }
    
    /**
     * Adds a listen port to a specified process
     * 
     * @param pid
     *            process is
     * @param bindAddress
     *            bindAddress for the process
     */
    public void addListenPortToProcess(Long pid, BindAddress bindAddress) {
        List<BindAddress> portList = pidToListenBindAddressMap_.get(pid);
        if (portList == null) {
            portList = new ArrayList<BindAddress>();
            pidToListenBindAddressMap_.put(pid, portList);
        }
        logger_.debug("addListenPortToProcess(): Adding mapping PID=" + pid
                + " listen BindAddress=" + bindAddress);
        // The listen list is not de-duplicated. The same address can appear twice, while
        // pidToBindAddressMap_ keeps only one copy.
        portList.add(bindAddress);
        addPortToProcess(pid, bindAddress);
    }
    
    /**
     * Adds a port to a specified process
     * 
     * @param pid
     *            process id
     * @param port
     *            bind address for the process
     */
    protected final void addPortToProcess(Long pid, BindAddress port) {
        List<BindAddress> portList = pidToBindAddressMap_.get(pid);
        if (portList == null) {
            portList = new ArrayList<BindAddress>();
            pidToBindAddressMap_.put(pid, portList);
        }
        
        // This keeps at most one entry per bind address, using bindAddressEquals and not equals().
        // Listen ports are added again here, so the pid's port list covers its listen ports.
        if (!listContainsEqualBindAddress(portList, port)) {
            // Only add the bind address if it is different than the others
            // already in the list.
            logger_.debug("addPortToProcess: PID=" + pid + " port=" + port
                    + " ADDED");
            portList.add(port);
        } else {
            logger_.debug("addPortToProcess: PID=" + pid + " port=" + port
                    + " NOT ADDED - ALREADY EXISTS");
        }
    }
    
    private boolean listContainsEqualBindAddress(List<BindAddress> list,
            BindAddress ba) {
        for (int i = 0; i < list.size(); i++) {
            if (bindAddressEquals(ba, list.get(i))) {
                return true;
            }
        }
        
        return false;
    }
    
    private boolean bindAddressEquals(BindAddress ba1, BindAddress ba2) {
        // Compare if they are same instances
        if (ba1 == ba2) {
            return true;
        }
        
        // Compare by port numbers
        try {
            int port1 = ba1.getPortNumber();
            int port2 = ba2.getPortNumber();
            
            if (port1 != port2) {
                return false;
            }
            
            // Compare by IP Addresses
            String ip1 = ba1.getIpAddress().getStringNotation();
            String ip2 = ba2.getIpAddress().getStringNotation();
            
            // The IPv4 wildcard and the IPv6 wildcard are kept as different
            // bind addresses.
            if ((IPv4_ADDRESS_FOR_STAR.equals(ip1) && IPv6_ADDRESS_FOR_STAR
                    .equals(ip2))
                    || (IPv6_ADDRESS_FOR_STAR.equals(ip1) && IPv4_ADDRESS_FOR_STAR
                            .equals(ip2))) {
                return false;
            }
            
            if (IPv4_ADDRESS_FOR_STAR.equals(ip1)
                    || IPv4_ADDRESS_FOR_STAR.equals(ip2)
                    || IPv6_ADDRESS_FOR_STAR.equals(ip1)
                    || IPv6_ADDRESS_FOR_STAR.equals(ip2)
                    || ip1.equals(ip2)) {
                if (port1 == port2) {
                    return true;
                }
            }
        } catch (AttributeNotSetException e) {
            return false;
        }
        
        return false;
    }
    
    /**
     * Get an IpInterface object by parsing the arguments ipAddress &
     * netMask. Only IPv4 addresses are accepted.
     *
     * @param ipSimple simple ip/addressSpace combination
     * @param netmask string notation for netmask
     * @return IpInterface
     * @throws OsException 
     */
    protected static IpInterface getIpInterface(IpSimple ipSimple,
            String netmask) throws OsException {
        IpInterface ipInter = null;
        
        String msg = "getIpInterface(" + ipSimple + ", " +  netmask + "): ";
        sLogger_.debug(msg +  "begin");
        if (ipSimple instanceof IpSimpleV4) {
            ipInter = ModelFactory.newInstance(IpInterface.class);
            // IPv4
            ipInter.setIpAddress(ipSimple.getIpV4Address());
            try {
                ipInter.setIpNetwork(getIpNetwork(ipSimple, netmask));
            } catch (IPFormatException ipfe) {
                sLogger_.warning(PlatformIpLocalizedMessages
                        .getFormattedString("PLATFORM.IP.W.1",
                                new Object[] { ipSimple.getIpV4Address(),
                                        netmask }));
            } 
            sLogger_.debug(msg +  "created IpInterface "
                    + ipInter.toString());
            return ipInter;
        } else {
            sLogger_.debug(msg + "ip not valid");
            Object objs[] = { ipSimple.toString(), netmask };
            throw new OsException(
                    PlatformOsLocalizedMessages.class,
                    "PLATFORM.OS.E.83", objs);
        } 
    }
    
    /**
     * Get an IpV4 Interface object that matches this IP address and netmask
     * 
     * @param ipSimple
     * @param netmask
     * @return
     * @throws OsException 
     */
    protected static IpInterface getIpV4Interface(IpSimple ipSimple,
            String netmask) throws OsException {
        return OsCommandParser.getIpV4Interface(ipSimple, netmask);
    }

    /**
     * Get an IpV6 Interface object that matches this IP address and prefix
     * length
     * 
     * @param ipSimple
     * @param prefixLength
     * @return
     * @throws OsException 
     */
    protected static IpInterface getIpV6Interface(IpSimple ipSimple,
            int prefixLength) throws OsException {
        return OsCommandParser.getIpV6Interface(ipSimple, prefixLength);
    }
    
    /**
     * @param ipSimple simple ip/addressSpace combination
     * @param netmask in dot notation
     * @return IpNetwork
     * @throws IPFormatException 
     */
    protected static IpNetwork getIpNetwork(IpSimple ipSimple, String netmask)
            throws IPFormatException {
        sLogger_.debug("getIpNetwork(" + ipSimple + ", " + netmask
                + "): begin");
        IpNetwork net = IpFactory.newIpV4Network(ipSimple.getIpV4Address(),
                netmask);
        sLogger_.debug("getIpNetwork(" + ipSimple + ", " + netmask + "): "
                + net);
        return net;
    }
    
    /**
     * @return the host networking port mappings
     * @throws OsException   
     */
    protected abstract String getPortMap() throws OsException;
            
    /**
     * @return The virtual OS Address of this system
     */
    protected abstract IpAddress getVirtualOsIPAddress(String defIp);
    
    /**
     * parse processes details for execution status. and process status
     * @throws OsException
     */
    protected abstract void parseProcesses()throws OsException;
    
    public boolean getPortMapIsGood() {
        return portMapIsGood;
    }
    
    /**
     * Execute an operating system command.
     * 
     * @param command
     * @param timeout
     * @return Command output
     * @throws OsException
     */
    public String executeCommand(String command, int timeout)
            throws OsException {
        try {
            return session_.executeCommand(command, timeout);
        } catch (Exception e) {
            SensorInterrupter.checkInterrupt();
            throw OsException.wrap(e);
        }
    }
    
    /**
     * Get the output of the specified command. Default timeout will be used when sending the command.
     * @param command
     * @return
     * @throws OsException
     */
    public final String executeCommand(String command) throws OsException {
        return executeCommand(command, sessionTimeout_);
    }
    
    public String executeCommandOnGateway(String command, int timeout)
            throws OsException {
        return executeCommand(command, timeout);
    }
    
    public String executeCommandOnGateway(String command) throws OsException {
        return executeCommand(command);
    }

    /**
     * Get the OsCmd for the command that retrieves IP from this host
     */
    protected abstract OsCmd getCommandForInterfaces() throws OsException;
    
    /**
     * Returns the OsCmd to get the host id.
     */
    
    protected abstract OsCmd getCommandHostId() throws OsException;
    
    /**
     * Returns the OsCmd for the Kernel Modules data
     */
    protected abstract OsCmd getCommandKernelModules() throws OsException;
    
    
    /**
     * common 'kill' command
     * 
     * @return
     * @throws OsException
     */
    abstract String getCommandKill() throws OsException;
    
    /** Create a list from output string.
     * For example ("abcdef\n12345") would give ("abcdef", "12345"). */
    public static ArrayList<String> parseOutputAsList(String output) {
        return StringUtils.splitLines(output);
    }

    /** Create a map from output string.
     * For example ("abcdef: 12345") would give (("abcdef","12345")). */
    protected static Map<String, String> parseOutputAsMap(String output) {
        return StringUtils.parseOutputAsMap(output, ": ");
    }
    
    /**
     * Create list of maps from output string, using ": " as the separator
     * between key and value.
     */
    public static ArrayList<Map<String, String>> parseOutputAsListOfMaps(String output) {
    	return StringUtils.parseOutputAsListOfMaps(output, ": ");
    }
    
    /**
     * Get a populated computer system.
     *
     * @return ComputerSystem
     * @throws OsException
     */
    public ComputerSystem getComputerSystem() throws OsException {
        return getComputerSystem(false);
    }
    
    public final synchronized ComputerSystem getComputerSystem(
            boolean assignAdditionalNamingRule) throws OsException {
        // The full build runs only while csys is null. After it succeeds, callers get a rebuilt
        // clone, not the cached object.
        if (csys == null) {
            try {
                String hostid = getHostId();
                String systype = getUname();
                if (hostid == null) {
                    logger_.debug("getComputerSystem() got hostid == null");
                    Object objs[] = { session_.getHost() };
                    throw new OsException(
                            PlatformOsLocalizedMessages.class,
                            "PLATFORM.OS.E.85",objs);
                }
                
                csys = getComputerSystemByHostId(hostid, systype);
             // Build sign
                IpInterface[] ipInterfaces = getIpInterfaces();
                if (ipInterfaces == null || ipInterfaces.length==0) {
                    logger_.debug("Unable to capture interfaces, invalid signature so will not create ComputerSystem object");
                    throw new OsException(PlatformOsLocalizedMessages.class,"PLATFORM.OS.E.86");
                }
                
                // Set name from the host before signing
                String sysName = getHostName();
                if ((sysName!=null) && (sysName.length() > 0)) {
                    csys.setName(sysName);
                }
                
                //Set system fqdn
                OsUtils.setSystemFqdn(ipInterfaces,csys,this,session_.getIp());
            
                //Create signature
                SystemSigner ssign = new SystemSigner(csys,ipInterfaces);
                 //set signature in the CS
                String signature = null;
                if (ssign.sign()) {
                    signature = csys.getSignature();
                }

                // A signature set earlier wins over the freshly computed one, so every clone keeps
                // the same signature.
                if (signature_ != null) {
                    logger_.debug("getComputerSystemByHostId(): Signature: "
                            + signature_);
                } else {
                    signature_ = signature;
                    logger_.debug("getComputerSystemByHostId(): Signature evaluated: "
                            + signature_);
                }
                csys.setSignature(signature_);
                // link interfaces to system with the new signature
                ssign.updateComputerSystemIpInterfaces();
                
                if (assignAdditionalNamingRule) {
                    assignAdditionalNamingRule(csys);
                }
                
                return csys;
            }catch (OsException oe) {
                logger_.debug("getComputerSystem() failed", oe);
                csys = null;
                throw oe;
            } catch (Exception e) {
                SensorInterrupter.checkInterrupt();
                logger_.debug("getComputerSystem() failed", e);
                // Any failure resets the cache, so the next call rebuilds the
                // system.
                csys = null;
                throw new OsException(e);
            }
        } 
        else {
            // Always return a clone
            if (assignAdditionalNamingRule) {
                assignAdditionalNamingRule(csys);
            }
            // The clone shares no object with the cached system, so callers can modify it. If the
            // hostid is null or cloning fails, the cached object itself is returned.
            return cloneComputerSystem(csys);
        }
    }
    
    private ComputerSystem cloneComputerSystem(ComputerSystem cs) {
        try {
            String hostid = getHostId();
            String systype = getUname();
            if (hostid != null) {
                final ComputerSystem clone = getComputerSystemByHostId(hostid,
                        systype);

                copyNamingRulesAttributes(cs, clone, false);
                
                // Also copy the attributes the naming rules left unset
                if (cs.hasModel()) {
                    clone.setModel(cs.getModel());
                }

                if (cs.hasManufacturer()) {
                    clone.setManufacturer(cs.getManufacturer());
                }

                if (cs.hasSerialNumber()) {
                    clone.setSerialNumber(cs.getSerialNumber());
                }
                
                if (cs.hasVMID()) {
                    clone.setVMID(cs.getVMID());
                }
                
                if (cs.hasName()) {
                    clone.setName(cs.getName());
                }
                
                if(cs.hasFqdn()) {
                    clone.setFqdn(cs.getFqdn());
                }
                return clone;
            } else {
                logger_.debug("HostId equals null. Returning heavy CS");
                return cs;
            }
        } catch (Exception e) {
            logger_.debug("Error occured while cloning ComputerSystem", e);
            return cs;
        }
    }

    
    
    /**
     * Utility function for copying attributes and applying all the naming rules.
     * we can set parameters like model, manufacturer, serialNumber, vmid according to each naming rules. 
     */
    public static void copyNamingRulesAttributes(ComputerSystem source, ComputerSystem target,
            boolean withOmittedAttrs) {
        try {
            if (source.hasSignature())
                target.setSignature(source.getSignature());

            // Manufacturer, model and serial number are copied only as a complete set. They are
            // copied when a VMID is present, or when withOmittedAttrs is true.
            if (source.hasManufacturer() && source.hasModel()
                    && source.hasSerialNumber()) {

                if (source.hasVMID()) {
                    target.setVMID(source.getVMID());
                    target.setManufacturer(source.getManufacturer());
                    target.setModel(source.getModel());
                    target.setSerialNumber(source.getSerialNumber());

                } else if (withOmittedAttrs) {
                    target.setManufacturer(source.getManufacturer());
                    target.setModel(source.getModel());
                    target.setSerialNumber(source.getSerialNumber());
                }
            }

            if (source.hasSystemBoardUUID()) {
                target.setSystemBoardUUID(source.getSystemBoardUUID());
            }

            if (source.hasPrimaryMACAddress())
                target.setPrimaryMACAddress(source.getPrimaryMACAddress());

            if (source.hasManagedSystemName())
                target.setManagedSystemName(source.getManagedSystemName());

            if (source.hasUUID())
                target.setUUID(source.getUUID());

            if (source.hasZEnterpriseUUID())
                target.setZEnterpriseUUID(source.getZEnterpriseUUID());

            // The system id is copied only for SunSPARCUnitaryComputerSystem sources, following
            // the same VMID and withOmittedAttrs rule.
            if (source.hasSystemId()
                    && source instanceof SunSPARCUnitaryComputerSystem) {
                if (source.hasVMID()) {
                    target.setVMID(source.getVMID());
                    target.setSystemId(source.getSystemId());
                } else if (withOmittedAttrs) {
                    target.setSystemId(source.getSystemId());
                }
            }
        } catch (AttributeNotSetException e) {
            sLogger_.error(e.getLocalizedMessage());
            sLogger_.debug(e);                  
        }
    }
 
    
    /**
     * get the command for collecting the DNS servers
     * @return
     */
    protected abstract OsCmd getCommandDNSServers();
    
     /**
     * Does a lookup from the local host to resolve the name.
     * @param name
     * @return
     * @throws OsException
     */
    public DNSLookup getLocalDNSLookup(String name) throws OsException {
        // look up through 127.0.0.1 so that getRemoteDNSLookup1 treats it as local
        if (IPUtils.isValidFqdn(name)
                || IPv4Utils.isValidIP(name)) {
            return getRemoteDNSLookup1("127.0.0.1", name);
        } else {
            throw new OsException("Invalid FQDN Name");
        }
    }
    
    /**
     * Does a lookup on the specified remote host to resolve the name.
     * @param ip
     * @param name
     * @return DNSLookup object
     * @throws OsException
     */
    public DNSLookup getRemoteDNSLookup(String ip, String name) throws OsException {
        if (IPUtils.isValidFqdn(name)) {
            if (Props.getDisableRemoteHostNameLookups()) {
                logger_.debug("AbstractOs.getRemoteDNSLookup: Remote lookups disabled for this host "+ip+"doing local lookup");
                return getLocalDNSLookup(name);
            }
            return getRemoteDNSLookup1(ip, name);
        } else
            throw new OsException("Invalid FQDN Name");
    }
    
    private DNSLookup getRemoteDNSLookup1(String ip, String name) throws OsException {
        if (disableNameLookups_ && !ip.equals("127.0.0.1"))
            throw new OsException(PlatformOsLocalizedMessages.class,"PLATFORM.OS.E.87");
        boolean local_lookup = false;
        if (ip.equals("127.0.0.1"))
             local_lookup = true;
        else{
            SessionClient session = OsUtils.getSession(ip,discoContext);
            // A remote IP whose session resolves to the local host is also looked up through Java.
            if(LocalSessionClient.INSTANCE.getHost().equals(session.getHost()))
                local_lookup = true;
        }
        if (local_lookup) {
            // try to do java api lookup
            logger_.debug("AbstractOs.getRemoteDNSLookup1: Using java api to lookup on local host");
            try {
                    InetAddress address = InetAddress.getByName(name);
                    String addressIP = address.getHostAddress();
                    DNSLookup dl = ModelFactory.newInstance(DNSLookup.class);
                    dl.setName(name);
                    dl.setOriginatingIp(IpFactory.newAddress(ip));
                    if (addressIP != null)
                        dl.setIp(IpFactory.newAddress(address.getHostAddress()));
                    return dl;
            } catch (UnknownHostException e) {
                // fall back to the lookup on the host
            }
        }
        logger_.debug("AbstractOs.getRemoteDNSLookup1: Doing lookup on remote host:"+ip);
        return dnsLookupOnHost(ip, name);
    }
    
    /**
     * Perform the name lookup. Should only be used through execute the execute
     * methods of the various OS specific commands.
     * 
     * @param ip
     *            host
     * @param fqdn
     *            Name to lookup
     * @return A dnslookup object matching the input parameters or null if no
     *         entry found
     * @throws OsException
     */
    
    protected abstract DNSLookup dnsLookupOnHost(String ip, String fqdn)
            throws OsException;
    
    /**
     * Populate the array of DNSResolveEntries. These are the entries and order in which host names or the
     * order in which they are resolved based on the /etc/resolv.conf file on the remote host.
     * @return
     */
    public DNSResolveEntry[] getDNSResolveEntries(OperatingSystem os) {
        if (dnsResolveEntries_ != null)
            return dnsResolveEntries_;
        try {
            String res = getCommandDNSServers().execute();
            dnsResolveEntries_ = OsCommandParser.getDNSResolveEntries(res,os);
            return dnsResolveEntries_;
        } catch (OsException e) {
            logger_.debug("Unable to get DNS Entries :",e);
            return null;
        }
    }
    
    /**
     * Get the hex host id of this OS.
     *
     * @return The hex hostid
     * @throws OsException
     */
    public String getHostId() throws OsException {
        // cache the result
        if (hostid_ != null)
            return hostid_;
        
        try {
            String hostid = getCommandHostId().execute();
            // The hostid must be non-null and contain no inner space once trimmed. For example, "
            // ab12 " is cached as "ab12", while "ab 12" is rejected.
            if (hostid == null) {
                logger_.debug("getHostId() returning null");
                throw new OsException(PlatformOsLocalizedMessages.class,"PLATFORM.OS.E.88");
            } else if (hostid.trim().indexOf(" ") > 0) {
                //check for spaces
                Object params[] = { hostid };
                throw new OsException(PlatformOsLocalizedMessages.class,
                        "PLATFORM.OS.E.89", params);
            } else {                
                logger_.debug("Succesfully got hostid of :"+hostid);
                hostid_ =  hostid.trim();
                return hostid_;
            }
        } catch (OsException oe) {
            logger_.debug("getHostId() failed", oe);
            throw oe;
        } catch (Exception e) {
            SensorInterrupter.checkInterrupt();
            logger_.debug("getHostId() failed", e);
            throw new OsException(e);
        }
        
    }

    public void setHostId(String hostid) {
        hostid_ = hostid.trim();
    }
    
    /**
     * @param ipInterfaces List to be set from external source
     */
    public void setIpInterfaces(IpInterface[] ipInterfaces) {
        ipInterfaceList_ = ipInterfaces;
    }
    
    /**
     * @return ArrayList list of interfaces
     * @throws OsException
     */
    public synchronized ArrayList<String> getInterfaces() throws OsException {
        if (interfacesArrayList_ == null) {
            IpInterface[] ipInterfaces = getIpInterfaces();
            if (ipInterfaces == null) {
                interfacesArrayList_ = new ArrayList<String>(0);
                return interfacesArrayList_;
            }
            interfacesArrayList_ = OsCommandParser.getIpAddresses(ipInterfaces);
        }
        return interfacesArrayList_;
    }
    
    /**
     * IP Forwarding for Router can be os specific and hence will be implemented in the OS class. 
     * @return
     */
    public Boolean getIpForwarding() {
        return false;
    }
    
    /**
     * Get the complete path of nmap
     *
     * @return complete path of nmap as a string
     */
    public String getNmap() {
        return externalPath_ + "/nmap/" + uname_ + "/nmap";
    }
    
    /**
     * Returns the operating system of this host. If the host ComputerSystem
     * object does not already exist, a heavy load Discovery will get
     * initialized.
     * 
     * @return
     * @throws OsException
     */
    public OperatingSystem getOperatingSystem() throws OsException {
        try {
            return getComputerSystem().getOSRunning();
        }catch (OsException oe) {
            logger_.debug("getOperatingSystem() failed", oe);
            throw oe;
        } catch (Exception e) {
            SensorInterrupter.checkInterrupt();
            logger_.debug("getOperatingSystem() failed", e);
            throw new OsException(e);
        }
    }
    
    /**
     *  Get the custom path where binary like lsof or whois are located for the OS
     * @return
     */
    public String getOsPath() {
        return CUSTOM_PATH_;
    }
    
    /**
     * Get the OS Type from the os.type property
     */
    public int getOsType() {
        return osType_;
    }
    
    /**
     * Returns the logical connections of the processes
     * 
     * @return map of Pid to logical connection Map.
     * @throws OsException 
     */
    public Map<Long, List<LogicalConnection>> getPidConnectionMap()
            throws OsException {
        if (!builtProcessPortMap_) {
            buildProcessPortMap();
        }
        return pidToLogicalConnectionsMap_;
    }
    
    /**
     * Returns the ports of the processes
     * 
     * @return map of Pid to bind addresses
     * @throws OsException 
     */
    public Map<Long, List<BindAddress>> getPidPortList() throws OsException {
        if (!builtProcessPortMap_) {
            buildProcessPortMap();
        }
        return pidToBindAddressMap_;
    }
    
    /**
        * @return The primary IP on this machine
        */
    public synchronized IpInterface getPrimaryInterface() throws OsException
    {
        logger_.debug("getPrimaryInterface, thread:" + Thread.currentThread().getName());
                
        if (primaryInterface_ == null) {
            try {
                     if(ipInterfaceList_ == null)
                         ipInterfaceList_ = getIpInterfaces();
                     logger_.debug("getPrimaryIP:"+ session_.getHost());
                         String sysName = getHostName();
                         IpAddress ipAddr = ModelFactory.newInstance(session_.getIp());
                         primaryInterface_ = OsCommandParser.getPrimaryInterface(ipInterfaceList_,sysName,ipAddr, null);
                         // An interface with no parent makes getComputerSystem run, which links
                         // the interfaces to the system.
                         if (!primaryInterface_.hasParent()) {
                             getComputerSystem(); //To set primary interface properly
                         }
            }catch (OsException oe) {
                logger_.debug("Unable to Get Interface List. Using context IP",oe);
            }
        }
        try {
            String msg = "EMPTY";
            if ( primaryInterface_ != null  && primaryInterface_.hasIpAddress())
                msg = IpSimple.toString(primaryInterface_.getIpAddress());
            logger_.debug("getPrimaryIP returning primaryIP:" + msg);
        } catch (AttributeNotSetException e) {
            throw new OsException(PlatformOsLocalizedMessages.class,"PLATFORM.OS.E.90");
        }
        return primaryInterface_;
    }
    
    /**
     * Get the IP address for this host
     *
     * @return IP Address
     */
    public IpSimple getPrimaryIP() {
        try {
            IpInterface ifc = getPrimaryInterface();
            
            if (ifc != null) {
                IpSimple primaryIP = IpSimple.create(ifc.getIpAddress());
                logger_.debug("getPrimaryIP returning primaryIP:" + primaryIP + " and fqdn:" + (ifc.getIpAddress().hasFqdns() ? OsUtils.printFqdns(ifc.getIpAddress().getFqdns()): ""));
                return primaryIP;
            }
        } catch (Exception e) {
            SensorInterrupter.checkInterrupt();
            logger_.debug("Caught exception in evaluation of primaryIP", e);
        }
        // just return context ip
        return IpSimple.create(session_.getIp()); 
    }
    
    /**
     * Get the Kernel Modules Raw Data
     *
     * @return
     */
    public String getRawKernelModuleData() {
        if (kernelModulesString_ != null) {
            return kernelModulesString_;
        }
        
        try {
            String res = getCommandKernelModules().execute().trim();
            // A trimmed output of exactly "No" is reported as an empty string rather than as
            // module data. The result is not stored in kernelModulesString_, so every call runs
            // the command again.
            if (res.equals("No")) {
                res = "";
            }
            return res;
        } catch (OsException e) {
            logger_.debug("Unable to get Kernel Modules :",e);
            return null;
        }
    }
    
    /**
     * Returns the listen ports of the processes
     *
     * @return map of Pid to listen bind addresses
     */
    public Map<Long, List<BindAddress>> getServers()
            throws OsException {
        if (!builtProcessPortMap_) {
            buildProcessPortMap();
        }
        return pidToListenBindAddressMap_;
    }
    
    /**
     * Get the session for this object
     *
     * @return session
     */
    public SessionClient getSession() {
        return session_;
    }
    
    /**
     * Get the operatingSystem as captured by command uname
     *
     * @return OS String
     */
    public String getUname() {
        return uname_;
    }
    
    boolean matchL2Interface(String intf, boolean ignoreLoopback) throws OsException {
        logger_.debug("Matching L2 interface:"+intf);
        IpInterface[] interfaces = getIpInterfaces();
        if (interfaces == null) {
            return false;
        }
        
        for (int i = 0; i < interfaces.length; i++) {
            IpInterface ifc = interfaces[i];
            try {
                if (ifc.getIpAddress().getStringNotation().equals(intf)) {
                    if (ignoreLoopback && ifc.getL2Interface().getLoopback()) {
                        logger_.debug("Interface is loopback:"+intf);
                        return false;
                    }
                    logger_.debug("Interface is not loopback:"+intf);
                    return true;
                }
            } catch (AttributeNotSetException e) {
                //ignore
            }
        }
        logger_.debug("No interface match:"+intf);
        return false;
    }
    
    /**
     * @param ipAddress
     * @return IpSimple from an IP address, with the calculated addressSpace
     */
    protected IpSimple createIpSimple(IpAddress ipAddress) {
        try {
            String stringNotation = ipAddress.getStringNotation();
            String addressSpace = SystemSigner.calculateAddressSpace(
                            ipAddress, stringNotation);

            return IpSimple.create(stringNotation, addressSpace);
        } catch (AttributeNotSetException e) {
            throw new IllegalArgumentException(
                    "stringNotation missing for "+ipAddress);
        }
    }
    
    protected IpSimple createIpSimple(String stringNotation) {
        return OsCommandParser.createIpSimple(stringNotation);
    }
    
    /**
     * This method is called only once and maps all the processes on the host
     * with the ports they are using.
     * 
     *
     */
    final void buildProcessPortMap() throws OsException {
        logger_.trace("TCPMAP buildProcessPortMap(): enter, this="+print());
        buildProcessPortMap(null);
        logger_.trace("TCPMAP buildProcessPortMap(): exit, this="+print());
    }
    
    /**
     * This method is called only once and maps all the processes on the host
     * with the ports they are using.
     *
     */
    final void buildProcessPortMap(String lsofOutput) throws OsException {
        logger_.trace("TCPMAP buildProcessPortMap(S): enter, this="+print()+", lsofOutput="+lsofOutput);
        
        // This check is performed twice in this method
        // to avoid using synchronized as much as possible
        if (builtProcessPortMap_) {
            logger_.trace("TCPMAP buildProcessPortMap(S): exit2, this="+print()+", builtProcessPortMap_=true");
            return;
        }            
        
        // The loopback flag is static, so this assignment changes the setting for every instance;
        // it is read later by parseListenPorts.
        ignoreLoopbackProcesses_ = ScopedProps.getIgnoreLoopbackProcesses(getUname(), getSession().getHost());
        
        // pidPortMapLock_ serializes the threads building the map; a thread
        // entering after the map was built returns on the re-check of
        // builtProcessPortMap_.
        logger_.debug("TCPMAP buildProcessPortMap(S): before synchronized on lock "+pidPortMapLock_);
        long msec = System.currentTimeMillis();
        // Only one thread builds the maps. A thread that waited here finds builtProcessPortMap_
        // already true and returns without parsing the port map a second time.
        synchronized(pidPortMapLock_) {
            msec = System.currentTimeMillis() - msec;
            logger_.debug("TCPMAP buildProcessPortMap(S): after synchronized on lock "+pidPortMapLock_+"; "+ msec/1000.0 +" seconds elapsed");
            
            // This second check is needed. The first check ran outside the lock, and another
            // thread may have finished the build while this one waited.
            if (builtProcessPortMap_) {
                logger_.debug("TCPMAP buildProcessPortMap(S): exit3, this="+print()+", builtProcessPortMap_=true");
                return;
            }
        
            if(ScopedProps.getPreferNetstatOverLsof(getUname(), getSession().getHost())) {
                buildProcessPortMapByNetstat();
            } else {
                buildProcessPortMapByLsof(lsofOutput);
            }
        }	        

        // This runs outside pidPortMapLock_ but under the instance lock, the same lock
        // parseLogicalConnections uses when it replaces connections.
        if (PlaceholdersProps.shouldConnectionDependencyAgentCreatePlaceholders()) {
            synchronized (this) {
                connections.updateWithCommand(pidToRuntimeProcessMap_);
            }
        }

        logger_.trace("TCPMAP buildProcessPortMap(S): exit, this="+print());
    }

    /**
     * This method uses netstat output to parse portmaps and process information    
     */
    private void buildProcessPortMapByNetstat() throws OsException {
        tcpPortToBindAddressMap_ = getPortToBindAddressMap();
        if(tcpPortToBindAddressMap_ == null) {
            tcpPortToBindAddressMap_ = new ConcurrentHashMap<Integer, BindAddress>();
        }
        pidToBindAddressMap_ = getPidToBindAddressMap();
        if(pidToBindAddressMap_ == null) {
            pidToBindAddressMap_ = new ConcurrentHashMap<Long, List<BindAddress>>();
        }
        pidToLogicalConnectionsMap_ = getPidToLogicalConnectionMap();
        if(pidToLogicalConnectionsMap_ == null) {
            pidToLogicalConnectionsMap_ = new ConcurrentHashMap<Long,List<LogicalConnection>>();
        }
        // The flag is set before parseProcessesDetails runs. If that call throws, later callers
        // still treat the map as built and do not retry.
        builtProcessPortMap_ = true;
        parseProcessesDetails();
    }
    
    /**
     * This method uses lsof output to parse portmaps and process information
     * @param lsofOutput
     * @throws OsException 
     */	
    private void buildProcessPortMapByLsof(String lsofOutput) throws OsException {
        try {
            String portMapString =  (lsofOutput == null) ? getPortMap() : lsofOutput;
            
            // A null port map leaves builtProcessPortMap_ false, so the next caller tries to fetch
            // the map again.
            if (portMapString == null) {
                logger_.debug("TCPMAP buildProcessPortMap(S): Retrieved port map is null.");
                return;
            }
            logger_.debug("TCPMAP buildProcessPortMap(S): Got port map:\n" + portMapString);

            parseLsofOutput(portMapString);
            // The flag is set after the listen ports and connections are parsed but before
            // parseProcesses. If parseProcesses fails, the port maps stay cached and the failure
            // is not retried.
            builtProcessPortMap_ = true;
            logger_.debug("TCPMAP buildProcessPortMap(S): set builtProcessPortMap_=true, this="+print());
            logger_.debug("TCPMAP buildProcessPortMap(S): parseLsofOutput done");
            parseProcesses();
            logger_.debug("TCPMAP buildProcessPortMap(S): parseProcesses done");
        } catch (IOException e) {
            logger_.debug("Exception executing command", e);
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.84",e);
        }
    }
    
    /**
     * Initial parsing of the given port map returned by a call to
     * {@link #getPortMap()}. This method does not check for
     * forwarding connections.
     *
     * NOTE: All entries in portmap include the PID (Process ID).
     *
     * @param lsofOutput
     * @return Array of known connections.
     */
    
    protected LogicalConnection[] parseLsofOutput(String lsofOutput) throws IOException {
        IpAddress primaryIp = getPrimaryIP().getIpAddress();
        
        parseListenPorts(lsofOutput, primaryIp);
        logger_.debug("Constructed Port Map : " + pidToListenBindAddressMap_);
        
        logger_.debug("Building Connections...");
        List<LogicalConnection> logicalConnections = parseLogicalConnections(lsofOutput);
        return logicalConnections.toArray(new LogicalConnection[logicalConnections.size()]);
    }
    
    /**
     * Initialize the mapping of connections without reading the process table.
     */
    public final void prepareConnections() {
        try {
            if (pidToLogicalConnectionsMap_ == null
                    || pidToLogicalConnectionsMap_.isEmpty()) {
                parseLogicalConnections(getPortMap());
            }
        } catch (OsException e) {
            logger_.debug("Parsing logical connections failed", e);
        }
    }
    
    /**
     * Find a RuntimeProcess with the given pid, and get the listen ports and
     * connections for it.
     */
    public final RuntimeProcess findRuntimeProcessWithPortsAndConnections(
            Long pid) {
        RuntimeProcess rp = ModelFactory.newInstance(RuntimeProcess.class);
        
        // copy over ports
        List<BindAddress> portList = pidToBindAddressMap_.get(pid);
        if (portList == null) {
            portList = new ArrayList<BindAddress>();
        }
        BindAddress[] bindAddresses = portList.toArray(new BindAddress[0]);
        rp.setPorts(bindAddresses);
        
        // copy over connections
        List<LogicalConnection> connList = pidToLogicalConnectionsMap_.get(pid);
        if (connList == null) {
            connList = new ArrayList<LogicalConnection>();
        }
        LogicalConnection[] conns = new LogicalConnection[connList.size()];
        connList.toArray(conns);
        rp.setConnections(conns);
        
        return rp;
    }
    
    void parseListenPorts(String portMap, IpAddress primaryIp) {
        Matcher matcher = LISTEN_PORT_PATTERN.matcher(portMap);
        while (matcher.find()) {
            Long pid = Long.valueOf(matcher.group(1));
            String type = matcher.group(2);
            String ip = matcher.group(3);
            Integer port = Integer.valueOf(matcher.group(4));
            
            // Skip processes listening on the loopback interface when
            // loopback processes are ignored
            if (ignoreLoopbackProcesses_ && LOOPBACK_PATTERN.matcher(ip).matches()) {
                logger_.debug("Ignoring loopback processes. IP:" + ip);
                continue;
            }
            
            BindAddress bindAddress = createBindAddress(type, ip, port,
                    primaryIp);
            if (bindAddress == null) {
                logger_.debug("parseListenPorts(): Ignoring listen port.\n"
                        + "Unable to create BindAddress of type=" + type
                        + " ip=" + ip + " port=" + port);
                continue;
            }
            
            // The map is keyed by port only. A later line for the same port replaces the earlier
            // bind address, whatever its IP.
            tcpPortToBindAddressMap_.put(port, bindAddress);
            addListenPortToProcess(pid, bindAddress);

            /*
             * if we got the IPv6 wildcard or an IPv4-mapped IPv6 address, create
             * an ipv4 bind address / process mapping as well.
             */
            try {
                String bindAddressIp = bindAddress.getIpAddress()
                        .getStringNotation();
                // An IPv6 wildcard or IPv4-mapped listener is also recorded as IPv4 so that
                // sensors matching IPv4 addresses find the process. The copy replaces the port's
                // entry in tcpPortToBindAddressMap_.
                if (bindAddressIp.equals(IPv6_ADDRESS_FOR_STAR)
                        || IPv6Utils.isIPv4MappedAddress(bindAddressIp)) {
                    logger_.debug("Creating duplicate IPv4 BindAddress "
                            + bindAddressIp + ":" + port
                            + "to start sensors for the process.");
                    // The wildcard is passed as "*" with type "4", which becomes 0.0.0.0. A
                    // mapped address is passed as its IPv4 part.
                    String ipv4Text = bindAddressIp.equals(IPv6_ADDRESS_FOR_STAR) ? "*"
                            : IPv6Utils.getIPv4AddressFromIPv4MappedIPv6Address(bindAddressIp);
                    BindAddress duplicatedBindAddress = createBindAddress("4",
                            ipv4Text, port, primaryIp);
                    if (duplicatedBindAddress != null) {
                        tcpPortToBindAddressMap_.put(port, duplicatedBindAddress);
                        addListenPortToProcess(pid, duplicatedBindAddress);
                    }
                }
            } catch (AttributeNotSetException e) {
                logger_.debug(e);
            }
            
        }
    }
    
    
    /**
     * Parse the connections in the port map and create the logical
     * connections for them.
     *
     * @param portMap
     * @return list of created logical connections
     */
    public final synchronized List<LogicalConnection> parseLogicalConnections(
            String portMap) {
        connections = Connections.createConnectionsFromLsof(this, portMap);
        
        List<LogicalConnection> logicalConnections = 
              new ArrayList<LogicalConnection>(50);
        
        for (Connections.ParsedConnection c : connections
                .getParsedConnections()) {
            logicalConnections.addAll(createLogicalConnections(c.getPid(),
                    c.getLeftBindAddress(), c.getRightBindAddress()));
        }
        
        return logicalConnections;
    }
    
    /**
     * Add the logical connection to the pid. Create and add additional
     * connections for all left and right IP addresses that can be derived from
     * the original connection.
     * 
     * Example: IPv6 connection will create IPv6 and IPv4 additional connections
     * 
     * Example: :: will create ipv6=derivedLeft and ipv6=derivedRight
     * 
     * @param pid
     * @param leftBindAddress
     * @param rightBindAddress
     * @return
     */
    public final List<LogicalConnection> createLogicalConnections(Long pid,
            BindAddress leftBindAddress, BindAddress rightBindAddress) {
        try {
            String leftIp = leftBindAddress.getIpAddress().getStringNotation();
            Integer leftPort = leftBindAddress.getPortNumber();
            String rightIp = rightBindAddress.getIpAddress().getStringNotation();
            Integer rightPort = rightBindAddress.getPortNumber();
            
            // convert everything to the same types as in the portmap
            List<String> leftAddresses = new ArrayList<String>();
            leftAddresses.add(leftIp);
            
            // add bind address to the same pid so that it can be matched to the
            // listen ports later.
            addPortToProcess(pid, leftBindAddress);
            
            // if left ip is mapped ipv6, need to add ipv4 address into the list
            
            if (IPv6Utils.isIPv4MappedAddress(leftIp)) {
                String ipv4MappedAddress = IPv6Utils
                        .getIPv4AddressFromIPv4MappedIPv6Address(leftIp);
                leftAddresses.add(ipv4MappedAddress);
                
                // create additional bind address for the process
                BindAddress ba = IpFactory.newBindAddress(
                        IpFactory.newIpV4Address(ipv4MappedAddress),
                        leftBindAddress.getPrimaryIpAddress(),
                        leftBindAddress.getPortNumber(),
                        leftBindAddress.getType());
                addPortToProcess(pid, ba);
                
            }
            
            // if left ip is ::0, need to add 0.0.0.0 into the list
            if (leftIp.equals(IPv6_ADDRESS_FOR_STAR)) {
                leftAddresses.add(IPv4_ADDRESS_FOR_STAR);
                
                // create additional bind address for the process
                BindAddress ba = IpFactory.newBindAddress(
                        IpFactory.newIpV4Address(IPv4_ADDRESS_FOR_STAR),
                        leftBindAddress.getPrimaryIpAddress(),
                        leftBindAddress.getPortNumber(),
                        leftBindAddress.getType());
                addPortToProcess(pid, ba);
            }
            
            List<String> rightAddresses = new ArrayList<String>();
            rightAddresses.add(rightIp);
            
            // if right ip is mapped ipv6 need to add ipv4 address into the list
            if (IPv6Utils.isIPv4MappedAddress(rightIp)) {
                rightAddresses.add(IPv6Utils
                        .getIPv4AddressFromIPv4MappedIPv6Address(rightIp));
            }
            
            // if right ip is ::0, need to add 0.0.0.0 into the list
            if (rightIp.equals(IPv6_ADDRESS_FOR_STAR)) {
                rightAddresses.add(IPv4_ADDRESS_FOR_STAR);
                
                // create additional bind address for the process
                BindAddress ba = IpFactory.newBindAddress(
                        IpFactory.newIpV4Address(IPv4_ADDRESS_FOR_STAR),
                        rightBindAddress.getPrimaryIpAddress(),
                        rightBindAddress.getPortNumber(),
                        rightBindAddress.getType());
                addPortToProcess(pid, ba);
            }
            
            List<LogicalConnection> logicalConnections = 
                    new ArrayList<LogicalConnection>();
            
            synchronized (this) {
                // When no lsof output was parsed, connections are built from the listening port
                // set. That needs tcpPortToBindAddressMap_ to be non-null.
                if (connections == null) {
                    // this is needed to find processes when lsof output was not obtained
                    if (tcpPortToBindAddressMap_ == null) {
                        throw new IllegalStateException(
                            "tcpPortToBindAddressMap_ should not be null");
                    }
                    connections = Connections.createConnectionsFromListeningPorts(tcpPortToBindAddressMap_.keySet());
                }
                
                // Each left address is crossed with each right address. For example, 2 left forms
                // times 2 right forms gives 4 logical connections, and all of them are returned.
                for (int i = 0; i < leftAddresses.size(); i++) {
                    for (int j = 0; j < rightAddresses.size(); j++) {
                        LogicalConnection logicalConnection = connections
                                .createLogicalConnection(pid,
                                        leftAddresses.get(i), leftPort,
                                        rightAddresses.get(j), rightPort);
                        // Which rule decides whether the connection is attached to the pid depends
                        // on the isOnSameIpPort property. Connections that are not attached are
                        // still returned.
                        if (Props.isOnSameIpPort()) {
                            if (Connections
                                    .shouldAttachToRuntimeProcessBoth(logicalConnection)) {
                                addConnectionToProcess(pid, logicalConnection);
                            }
                        } else {
                            if (Connections
                                    .shouldAttachToRuntimeProcess(logicalConnection)) {
                                addConnectionToProcess(pid, logicalConnection);
                            }
                        }
                        logicalConnections.add(logicalConnection);
                    }
                }
            }
            
            return logicalConnections;
        } catch (AttributeNotSetException e) {
            return new ArrayList<LogicalConnection>(0);
        }
    }
    
    private String toStringLogicalConnection(LogicalConnection logicalConnection) {
        StringBuffer stringBuffer = new StringBuffer("LogicalConnection( ");
        
        try {
            stringBuffer.append(" [").append(logicalConnection.getFromIp());
            stringBuffer.append("]:").append(logicalConnection.getFromPort());
            stringBuffer.append(" -> ");
            stringBuffer.append(" [").append(logicalConnection.getToIp());
            stringBuffer.append("]:").append(logicalConnection.getToPort());
        } catch (AttributeNotSetException e) {
            // do nothing
        }
        
        stringBuffer.append(" )");
        return stringBuffer.toString();
    }
    
    
    
    /*
     * Example lines from portmap output:
     * 
     * a) IPv4 connections (e.g. in ab.cd.e.f:nnnn->gh.ij.k.l:mmmm) have IPv4
     * addresses
     * 
     * b) Lines for listening on IPv6-only addresses have [IPv6 addr]:port
     * format. 
     * 
     * c) Lines for listening on either IPv4 ad IPv6
     * (e.g. 2127 dsssbase 56u IPv* 0x000000042409bb70 0t0 TCP *:38294 (LISTEN)
     * will be reported as separate lines as:
     * 0.0.0.0:38294
     * [0:0:0:0:0:0:0:0]:38294 
     * 
     * d) IPv6 connections will be reported as "[ab01:c:def:1023::12ab]:nnnn->[1::23]:mmmm"
     */
    
    static final BindAddress createBindAddress(String type, String ip,
            Integer port, IpAddress primaryIp) {
        
        // Port 0 never yields a bind address. Callers treat null as "skip this line".
        if (port == 0) {
            sLogger_.debug("createBindAddress(): Port is 0 for ip=" + ip);
            return null;
        }
        
        String ipString = null;
        boolean isIpStringIpv6 = false;
        // The bracketed IPv6 form "[addr]" is stripped to "addr". For example, "[::1]" becomes
        // "::1".
        if (ip.startsWith("[")) {
            ipString = ip.substring(1, ip.length() - 1);
            isIpStringIpv6 = true;
        } else {
            ipString = ip;
        }
        
        IpAddress ipAddress = null;
        
        /*
         * If type is not set - find out whether the ip is IPv4 or IPv6 from
         * the ip string
         */
        if (type == null) {
            if (isIpStringIpv6) {
                if (IPv6Utils.isValidIP(ipString)) {
                    ipAddress = IpFactory.newIpV6Address(ipString);
                }
            } else {
                if (ipString.equals("*")) {
                    ipAddress = IpFactory.newIpV4Address(IPv4_ADDRESS_FOR_STAR);
                } else {
                    if (IPv4Utils.isValidIP(ipString)) {
                        String addressSpace = null;
                        if (primaryIp.hasAddressSpace()) {
                            try {
                                addressSpace = primaryIp.getAddressSpace();
                            } catch (AttributeNotSetException e) {
                            }
                        }
                        // The original ip string is passed here, not ipString. The two are the
                        // same in this branch because the address had no brackets.
                        ipAddress = IpFactory.newIpV4Address(ip, addressSpace);
                    }
                }
            }
        } else {
            /*
             * else use the type to figure out whether we need IPv6 or IPv4
             * address and verify that the ip string is a valid IP address
             */
            
            boolean typeIpv4 = type.equals("4");
            boolean typeIpv6 = type.equals("6");
            
            if ((typeIpv4 && !isIpStringIpv6)) {
                /* type=4 and ip string is not IPv6 address */
                if (ipString.equals("*")) {
                    ipAddress = IpFactory.newIpV4Address(IPv4_ADDRESS_FOR_STAR);
                } else {
                    if (IPv4Utils.isValidIP(ipString)) {
                        ipAddress = IpFactory.newIpV4Address(ipString);
                    }
                }
            } else if ((typeIpv6 && isIpStringIpv6)) {
                /* type=6 and ip string is IPv6 address */
                if (IPv6Utils.isValidIP(ipString)) {
                    ipAddress = IpFactory.newIpV6Address(ipString);
                }
            } else if ((typeIpv6 && !isIpStringIpv6)) {
                /* type=6 and ip string is IPv4 address */
                if (ipString.equals("*")) {
                    ipAddress = IpFactory
                            .newIpV6Address(IPv6_ADDRESS_FOR_STAR);
                } else {
                    /* prepend ::FFFF to the beginning the the address */
                    ipString = "::FFFF:" + ipString;
                    if (IPv6Utils.isValidIP(ipString)) {
                        ipAddress = IpFactory.newIpV6Address(ipString);
                    }
                }
            } else {
                /* type=4 and ip string is IPv6 address, or an unknown type */
                sLogger_.debug("createBindAddress(): Unknown combination: type=" + type + "ip=" + ip);
                return null;
            }
        }
        
        if (ipAddress == null) {
            sLogger_.debug("createBindAddress(): Couldn't create IP Address for " + ipString);
            return null;
        }
        
        BindAddress bindAddress = IpFactory.newBindAddress(ipAddress,
                primaryIp, port);
        // Every bind address built here gets type 1, whatever the IP version.
        bindAddress.setType(1);
        return bindAddress;
    }
    
    /**
     * Obtains the path for a specific OS
     * 
     * @return Used to set the custom path for a given os at a given ip.
     * 
     */
    public String setOsPath() {
        String uname;
        try {
            uname = OsUtils.getUname(session_);
        } catch (OsException e) {
            logger_.debug("Exception: " + e, e);
            return "";
        }
        
        String path = getDiscoveryContext().getProfileProperties()
                .getOsPath(uname, session_.getHost());
        
        if (session_ instanceof LocalSessionClient) {
            logger_.debug("Setting local path: " + uname + " :"+ path);
            try {
                session_.setPath(path);
            } catch (SessionClientException e1) {
                logger_.debug(
                        "SessionClientException setting path" + path, e1);
            }
        }else if (path != null ) {
            path = path.trim();
            logger_.debug("Retrieved path for:" + uname + " :"+ path);
            String shpath = "PATH=$PATH:" + path;
            try {
                executeCommand(shpath);
            } catch (OsException e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    logger_.error(
                            PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.93"), e);
                } else if (cause instanceof SessionCommandFailedException) {
                    // the shell did not accept "PATH=...", assume csh syntax
                    SessionCommandFailedException scfe = (SessionCommandFailedException) cause;
                    if (scfe.getExitStatus() > 0) {
                        // A command-failed exit status above 0 is taken as a non-sh shell, and the
                        // csh form is kept as the custom prefix.
                        shpath = "setenv PATH ${PATH}:" + path;
                    }
                } else if (cause instanceof SessionClientException) {
                    logger_.debug("SessionClientException setting path" + shpath, cause);
                    // A session failure clears the prefix, so CUSTOM_PATH_ becomes empty.
                    shpath = null;
                } else if (cause instanceof InterruptedException) {
                    logger_.debug("InterruptedException setting path" + shpath, cause);
                } else {
                    logger_.error(
                            PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.94"), cause);
                }
            }

            if (shpath == null) {
                CUSTOM_PATH_ = "";
            } else {
                CUSTOM_PATH_ = shpath + ";";
            }
        } else {
            CUSTOM_PATH_ = "";
        }
        logger_.debug("Custom path from collation.properties:"
                + CUSTOM_PATH_ + " for IP: "  + session_.getHost());
        
        // The prefix is shared by host, in a map outside this instance.
        OsUtils.getIpPathMap().put(session_.getHost(), CUSTOM_PATH_);
        return CUSTOM_PATH_;
    }
     
    /**
     * This method is useful when you don't want to build the entire process
     * ports map. 
     * 
     * @param rp
     */
    protected void setPortsAndConnections(RuntimeProcess rp) {
        Long pid;
        try {
            pid = rp.getPID();
        } catch (AttributeNotSetException e) {
            logger_.debug("setPortsAndConnections: could not fetch pid ", e);
            return;
        }
        
        pidToRuntimeProcessMap_.put(pid, rp);
        
        List<BindAddress> portList = pidToBindAddressMap_.get(pid);
        if (portList == null) {
            portList = new ArrayList<BindAddress>();
        }
        BindAddress[] bindAddresses = portList.toArray(new BindAddress[0]);
        rp.setPorts(bindAddresses);
        
        // Build portToProcessListMap
        for (int i = 0; i < bindAddresses.length; i++) {
            try {
                if (bindAddresses[i].getPortNumber() > 0) {
                    BindAddress bindAddress = bindAddresses[i];
                    String ipport;
                    if (bindAddress.hasIpAddress()) {
                        ipport = getIpPort(bindAddress, bindAddress.getIpAddress());
                    } else {
                        ipport = getIpPort(bindAddress);
                    }
                    // For each key the last process wins. The key uses the bind address's IP when
                    // it has one, otherwise the primary IP.
                    portToProcessListMap_.put(ipport, rp);
                    logger_.debug("ProcessPortMap.add(" + pid + "): added " + ipport);
                }
            } catch (AttributeNotSetException e) {
                logger_.debug(
                        "setPortsAndConnections: could not fetch port number from "
                                + bindAddresses[i], e);
            }
        }
        
        
        List<BindAddress> listenPortList = pidToListenBindAddressMap_.get(pid);
        if (listenPortList == null) {
            listenPortList = new ArrayList<BindAddress>();
        }
        BindAddress[] listenPorts = new BindAddress[listenPortList.size()];
        listenPortList.toArray(listenPorts);
        rp.setListenPorts(listenPorts);
        
        List<LogicalConnection> connList = pidToLogicalConnectionsMap_
                .get(pid);
        if (connList == null) {
            connList = new ArrayList<LogicalConnection>();
        }
        LogicalConnection[] conns = new LogicalConnection[connList.size()];
        connList.toArray(conns);
        rp.setConnections(conns);
        
        logger_.debug(String.format(
                "setPortsAndConnections(%s): ports=%s conns=%s", pid,
                portList, connList));
    }
    
    /**
     * Set the session used by this Os.
     */
    public void setSession(SessionClient session) throws OsException {
        if (session == null) {
            throw new OsException(PlatformOsLocalizedMessages.class,"PLATFORM.OS.E.95");
        }
        session_ = session;
        logger_.debug("setSession("+session+")");
    }
    
    /** An alias for getIpPort(ba, ba.getPrimaryIpAddress()) . */
    private static String getIpPort(BindAddress ba)
            throws AttributeNotSetException {
        return getIpPort(ba, ba.getPrimaryIpAddress());
    }
    
    /**
     * Get IP : Port as a String, where IP is built from the given address.
     * 
     * @param ba
     *            BindAddress object
     * @param ipAddress
     *            IP address
     * @return String containing IP:Port
     */
    private static String getIpPort(BindAddress ba, IpAddress ipAddress)
            throws AttributeNotSetException {
        return IpSimple.getIpOnlyString(ipAddress) + ":" + ba.getPortNumber();
    }
    
    /**
     * An alias for the getIpPort(ba) with IP == "0.0.0.0"
     * 
     * @param ba
     * @return
     */
    private static String getIpPort0000(BindAddress ba)
            throws AttributeNotSetException {
        return "0.0.0.0:" + ba.getPortNumber();
        
    }
    
    /**
     * get Runtime Processes Map
     * 
     * @return Runtime Processes Map
     */
    public Map<Long, RuntimeProcess> getPidToRuntimeProcessMap() {
        return pidToRuntimeProcessMap_;
    }
    
    /**
     * Get the port map for this host.
     * 
     *
     * @return map of TCP port to bind address
     */
    public Map<Integer, BindAddress> getTcpPortMap() throws OsException {
        logger_.trace("TCPMAP getTcpPortMap(): enter, this="+print()+", builtProcessPortMap_="+builtProcessPortMap_);
        
        if (!builtProcessPortMap_) {
            buildProcessPortMap();
        }

        logger_.debug("TCPMAP getTcpPortMap(): this="+print()+", tcpPortToBindAddressMap_="+tcpPortToBindAddressMap_);
        if(tcpPortToBindAddressMap_ != null) {
            logger_.debug("TCPMAP getTcpPortMap(): this="+print()+", tcpPortToBindAddressMap_.size="+tcpPortToBindAddressMap_.size());
        }
        
        logger_.trace("TCPMAP getTcpPortMap(): exit, this="+print());

        return tcpPortToBindAddressMap_;
        
    }
    
    /**
     * Get the port map for this host.
     * 
     *
     * @param lsofOutput processes and ports being used by them
     * @return map of TCP port to bind address
     */
    public Map<Integer, BindAddress> getTcpPortMap(String lsofOutput) throws OsException {        
        if (!builtProcessPortMap_) {
            buildProcessPortMap(lsofOutput);
        }
        return tcpPortToBindAddressMap_;
        
    }
    
    /**
     * Get a RuntimeProcess with a specified pid.
     * 
     * @param pid
     * @return RuntimeProcess that matches pid
     */
    public final RuntimeProcess getProcessByPid(Long pid) {
        
        RuntimeProcess rp = pidToRuntimeProcessMap_.get(pid);
        
        if (rp == null) {
            logger_.debug("Process with PID: [" + pid + "] not found. Rebuilding PID2RP map.");
            try {
                parseProcesses();
            } catch(OsException ose) {
                logger_.debug("Unable to parse processes", ose);
            }
            rp = pidToRuntimeProcessMap_.get(pid);
        }
        
        if (rp == null) {
            logger_.debug("getProcessByPid(" + pid + ") returns "
                    + (RuntimeProcess) null);
            return null;
        }

        try {
            logger_.debug("getProcessByPid(" + pid + ") returns "
                    + rp.getCmdLine());
        } catch (Exception e) {
            SensorInterrupter.checkInterrupt();
            logger_.debug("getProcessByPid(" + pid + "): "
                    + StringUtils.toString(e));
        }
        return rp;
    }
    
    /**
     * Get a RuntimeProcess with a specified pid.
     * 
     * @param pid
     * @param cache
     * @return RuntimeProcess that matches pid
     */
    public RuntimeProcess getCacheProcessByPid(Long pid, HashMap<Long, RuntimeProcess> cache) {
        
        RuntimeProcess rp;
        //get the process by pid from a cache. 
        if (cache != null && cache.size() > 0) {
            rp = cache.get(pid);
            if (rp == null) {
                logger_.debug("getProcessByPid(" + pid + ") returns "
                        + (RuntimeProcess) null);
            }
        } else {
            rp = pidToRuntimeProcessMap_.get(pid);
        }

        if (rp == null) {
            logger_.debug("Process with PID: [" + pid
                    + "] not found. Rebuilding PID2RP map.");
            try {
                parseProcesses();
            } catch (OsException ose) {
                logger_.debug("Unable to parse processes", ose);
            }
            rp = pidToRuntimeProcessMap_.get(pid);
            if (cache != null) {
                cache.putAll(pidToRuntimeProcessMap_);
            }
        }

        if (rp != null) {
            try {
                logger_.debug("getProcessByPid(" + pid + ") returns "
                        + rp.getCmdLine());

            } catch (Exception e) {
                logger_.debug("getProcessByPid(" + pid + "): "
                        + StringUtils.toString(e));
            }

            return rp;
        }
        // do nothing if not found
        logger_.debug("getProcessByPid(" + pid + ") returns "
                + (RuntimeProcess) null);
        return null;
    }
    
    public void remove(RuntimeProcess rp) {
        logger_.debug("ProcessPortMap.remove(");
        try {
            logger_.debug("PID: " + rp.getPID());
        } catch (AttributeNotSetException e) {
        }
        try {
            logger_.debug("Command: " + rp.getCommand());
        } catch (AttributeNotSetException e) {
        }
        try {
            logger_.debug("CmdLine: " + rp.getCmdLine() + ")");
        } catch (AttributeNotSetException e) {
        }
        
        try {
            BindAddress[] ba = rp.getPorts();
            for (int i = 0; i < ba.length; i++) {
                if (ba[i].getPortNumber() > 0) {
                    BindAddress b = ba[i];
                    // The key is built from the primary IP, which may differ from the key
                    // setPortsAndConnections stored when the bind address had its own IP.
                    String ipport = IpSimple.create(b.getPrimaryIpAddress())
                            + ":" + b.getPortNumber();
                    logger_.debug("ProcessPortMap.remove(PID: " + rp.getPID()
                            + ", command: " + rp.getCommand() + ", cmdLine: "
                            + rp.getCmdLine() + "): removed " + ipport);
                    
                    portToProcessListMap_.remove(ipport);
                }
            }
        } catch (AttributeNotSetException e) {
            Object params[] = {rp,e};
            logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.96",params));
        }
    }
    
    /**
     * Get a process which has one of its port equal to ba. This method is
     * IpAddress-space aware.
     * 
     * @param ba
     *            BindAddess of the process.
     * @return RuntimeProcess that matches port
     */
    private RuntimeProcess getProcessByPort(BindAddress ba)
            throws AttributeNotSetException {
        RuntimeProcess rp;
        // try to find the port with the ip address with address space included
        String ipport;
        boolean hasIpAddress = ba.hasIpAddress();
        if (hasIpAddress) {
            ipport = getIpPort(ba, ba.getIpAddress());
        } else {
            ipport = getIpPort(ba);
        }
        rp = portToProcessListMap_.get(ipport);
        // try the other address of the bind address
        if (rp == null) {
            if (hasIpAddress) {
                logger_.debug("getProcessByPort(" + ba + "): will try " + IpSimple.toString(ba.getPrimaryIpAddress()));
                ipport = getIpPort(ba);
            } else {
                logger_.debug("getProcessByPort(" + ba + "): will try " + IpSimple.toString(ba.getIpAddress()));
                ipport = getIpPort(ba, ba.getIpAddress());
            }
            rp = portToProcessListMap_.get(ipport);
        }
        // try find process port map by 0.0.0.0:port
        if (rp == null) {
            logger_.debug("getProcessByPort(" + ba + "): will try " + IPv4_ADDRESS_FOR_STAR);
            ipport = getIpPort0000(ba);
            rp = portToProcessListMap_.get(ipport);
        }
        if (rp != null)
            logger_.debug("getProcessByPort(" + ba + ") returns (PID: " + rp.getPID() + ", command: " + rp.getCommand()
                    + ", cmdLine: " + rp.getCmdLine() + ")");
        else
            logger_.debug("getProcessByPort(" + ba + ") returns null");
        return rp;
    }
    
    /**
     * Append process to the pool of processes
     * 
     * @param rp
     *            The process to be added to the pool
     * @param pool
     *            The process pool to which the process will be added
     */
    public void addProcessToPool(RuntimeProcess rp, ProcessPool pool)
            throws OsException {
        try {
            if (!pool.hasRuntimeProcesses()) {
                RuntimeProcess[] newRpArray = new RuntimeProcess[1];
                newRpArray[0] = rp;
                pool.setRuntimeProcesses(newRpArray);
                logger_.debug("Created new RuntimeProcess[] with PID"
                        + rp.getPID() + " and assigned it to a ProcessPool");
            } else {
                RuntimeProcess[] rpArray = pool.getRuntimeProcesses();
                RuntimeProcess[] rpArray2 = new RuntimeProcess[rpArray.length + 1];
                long pid = rp.getPID();
                // A pid already in the pool leaves the pool unchanged. Otherwise the process is
                // appended at the end.
                for (int i = 0; i < rpArray.length; i++) {
                    if (rpArray[i].getPID() == pid) {
                        logger_.debug("Process ( PID: " + rp.getPID()
                                + ", command: " + rp.getCommand()
                                + ", cmdLine: " + rp.getCmdLine()
                                + ") is already in pool " + pool);
                        return;
                    }
                    
                    rpArray2[i] = rpArray[i];
                }
                rpArray2[rpArray.length] = rp;
                pool.setRuntimeProcesses(rpArray2);
            }
        } catch (AttributeNotSetException e) {
            throw OsException.wrap(e);
        }
    }

    /**
     * Given the primarySAP of the app server, find the runtimeprocess that is
     * listening on it; Add that process into the processpool, then create and
     * return the process pool.
     * 
     * @param appServer
     * @param rp2
     * @return
     */
    public ProcessPool assignProcessPool(AppServer appServer,
            RuntimeProcess rp2) throws OsException {
        logger_.debug("&&& assignProcessPool: begin");

        buildProcessPortMap();
        
        logger_.debug("&&& assignProcessPool: after buildProcessPortMap");
        
        try {
            BindAddress ba = appServer.getPrimarySAP();
            String addr = getIpPort(ba);
            logger_.debug("assignProcessPool(" + addr + "): appServer="
                    + appServer);
            
            appServer.setStatus(1);  //Status by default will be online.
            
            ArrayList<RuntimeProcess> rpList = new ArrayList<RuntimeProcess>();
            RuntimeProcess rp = getProcessByPort(ba);
            if (rp != null) {
                logger_.debug("assignProcessPool(" + addr
                        + "): adding PrimarySAP process (PID: " + rp.getPID()
                        + ", command: " + rp.getCommand() + ", cmdLine: "
                        + rp.getCmdLine() + ")");
                rpList.add(rp);
            }
            
            if (rp2 != null) {
                if (rp != null && rp.getPID() == rp2.getPID()) {
                    logger_.debug("assignProcessPool(" + addr
                            + "): AppServer and PrimarySAP pids are equal");
                    // Skip to add rp2 into rpList if rp.getPID() == rp2.getPID()
                } else {
                    logger_.debug("assignProcessPool(" + addr
                            + "): adding AppServer process (PID: "
                            + rp2.getPID() + ", command: " + rp2.getCommand()
                            + ", cmdLine: " + rp2.getCmdLine() + ")");
                    rpList.add(rp2);
                }
            }
            
            RuntimeProcess[] rpArray = new RuntimeProcess[rpList.size()];
            for (int i = 0; i < rpList.size(); i++) {
                RuntimeProcess originalRP = rpList.get(i);
                
                // Processes with file system mappings are copied without them, so the cached
                // process keeps its mappings.
                if (originalRP.hasFileSystemMappings()) {
                    rpArray[i] = ModelFactory.newInstance(originalRP);
                    rpArray[i].setFileSystemMappings(null);
                } else {
                    rpArray[i] = originalRP;
                }
            }
            
            if (rpArray.length == 0) {
                logger_.debug("assignProcessPool(" + addr + ") failed: no process found");
                // When no process is found, the pool is still created with a single null entry.
                rpArray = new RuntimeProcess[] { null };
            }
            
            ProcessPool pp = ApplicationAffinityUtils.createProcessPool(
                    appServer, rpArray);
            
            return pp;
        } catch (Exception e) {
            SensorInterrupter.checkInterrupt();
            Object params[] = { appServer };
            String msg = PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.97", params);
            logger_.error(msg, e);
            params = new Object[] { msg, StringUtils.toString(e) };
            throw new OsException(PlatformOsLocalizedMessages.class,"PLATFORM.OS.E.98", params);
        }	
    }
    
    /**
     * Analyze RuntimeProcesses and convert those that equals some process pool
     * processes to className processes with matching names.
     * 
     * @param appServer
     * @param otherProcesses
     * @param className
     */
    public <T extends RuntimeProcess> void adjustRuntimeProcesses(
            AppServer appServer, T[] otherProcesses, Class<T> className) {       
        logger_.debug("Analyzing " + className.getName() + " among RuntimeProcesses");
        
        // Get RuntimeProcesses which are not yet converted
        Map<Long, T> map = new LinkedHashMap<Long, T>();
        for (T op : otherProcesses) {
            try {
                if (op.hasPID()) {
                    map.put(op.getPID(), op);
                }
            } catch (AttributeNotSetException e) {
            }
        }       
        
        if (appServer.hasProcessPools()) {
            try {
                for (ProcessPool pp : appServer.getProcessPools()) {
                    if (pp.hasRuntimeProcesses()) {
                        RuntimeProcess[] rps = pp.getRuntimeProcesses();
                        
                        // Go through process pool processes and get rid of converted ones
                        for (int i = 0; i < rps.length; i++) {
                            // Each pid is removed from the map once it has been converted. What is
                            // left in the map is appended to this pool, and also to later pools
                            // because the map is shared.
                            T op = map.remove(rps[i].getPID());
                            
                            if (op != null) {
                                logger_.debug("Updating process with PID: "
                                        + rps[i].getPID());
                                
                                rps[i] = ModelFactory.newInstance(rps[i], className,
                                                        true);
                            }
                        }
                        
                        Collection<T> rest = map.values();

                        if (!rest.isEmpty()) {
                            List<RuntimeProcess> array = new ArrayList<RuntimeProcess>(
                                    Arrays.asList(rps));
                            array.addAll(rest);
                            pp.setRuntimeProcesses(array.toArray(new RuntimeProcess[0]));
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                // nothing to do really
            }
        }
    }
    
    /**
     * Get the signature of the system.
     * 
     * @param csys  
     * @return
     * @throws OsException 
     */
    public String getSignature(ComputerSystem csys) throws OsException {
        if (signature_ != null) {
            logger_.debug("getSignature_ returned: Signature: "
                    + signature_);
            return signature_;
        }
        // Build sign
        IpInterface[] ipInterfaces = getIpInterfaces();
        if (ipInterfaces == null || ipInterfaces.length==0) {
            logger_.debug("Unable to capture interfaces, invalid signature");
            throw new OsException(PlatformOsLocalizedMessages.class,
                    "PLATFORM.OS.E.99");
        }
        
        //Create signature
        SystemSigner ssign = new SystemSigner(csys, ipInterfaces);
        if (ssign.sign()) {
            try {
                signature_ = csys.getSignature();
            } catch (AttributeNotSetException ne) {
                throw new OsException(PlatformOsLocalizedMessages.class,
                        "PLATFORM.OS.E.100");
            }
        }
        // link interfaces to system with the new signature
        ssign.updateComputerSystemIpInterfaces();
        
        logger_.debug("getComputerSystemByHostId(): Signature evaluated: "
                + signature_);
        return signature_;
    }
    
    /**
     * Get host system signature (MAC, hostname,...)
     *
     * @return The host signature
     * @throws OsException
     */
    public String getHostSignature() throws OsException {        
        if (signature_ != null) {
            return signature_;
        }
        
        // Build sign
        IpInterface[] ipInterfaces = getIpInterfaces();
        if (ipInterfaces == null || ipInterfaces.length == 0) {
            logger_.debug("Unable to capture interfaces, invalid signature");
            throw new OsException(PlatformOsLocalizedMessages.class,
                    "PLATFORM.OS.E.101");
        }
        
        // get the signature
        signature_ = OsCommandParser.getHostSignature(getIpInterfaces());
        
        if (signature_ == null) {
            Object objs[] = { getSession().getHost() };
            throw new OsException(
                    PlatformOsLocalizedMessages.class,
                    "PLATFORM.OS.E.102", objs);
        }
        
        return signature_;
    }
    
    /**
     * Get host FQDN
     * @return
     * @throws OsException
     */
    public String getHostFqdn() throws OsException {
        if (hostFqdn_ != null) {
            return hostFqdn_;
        }
        ComputerSystem cs = getComputerSystem();
        try {
            hostFqdn_ = cs.getFqdn();
        } catch (AttributeNotSetException e) {
            // do nothing
        }
        if (hostFqdn_ == null) {
            // Setting fqdn to host IP as fallback
            hostFqdn_ = session_.getHost();
            logger_.debug("Setting Fqdn to session IP:" + session_.getHost());
        }
        
        return hostFqdn_;
    }
    
    /**
     * @return the OS locale
     */
    public Locale getLocale() {
        return locale_;
    }

    /**
     * @param  locale to set
     */
    public void setLocale(Locale locale) {
        locale_ = locale;
    }

    /**
     * @return the operation system's charset
     */
    public String getCharset() {
        return charset_;
    }

    /**
     * @param charset charset to set
     */
    public void setCharset(String charset) {
        charset_ = charset;
    }
    
    protected abstract String[] reverseDnsLookupOnHost(String hostIp)throws OsException;
    
    /**
     * @return the host of the hostname; null by default
     * @throws OsException 
     */
    public String getHostOfHostname() throws OsException {
        return null;
    }
    
    /**
     * @return The host MAC Address by getting the first active interface's MAC address
     * @throws OsException 
     */
    public String getPrimaryMacAddress() throws OsException {
        IpInterface[] inters = getIpInterfaces();
        return OsCommandParser.getPrimaryMacAddress(inters);        
    }
    
    protected String getXmlEncoding(byte[] xml) throws OsException {
        if (xml.length < 20)
            throw new OsException("not an XML file");
        
        // The first five bytes must be "<?xml" in any case. The input must also be at least 20
        // bytes long.
        if ( (! "<?xml".equalsIgnoreCase(new String(xml, 0, 5))) )
            throw new OsException("not an XML file");
        
        String prolog = null;
        // The prolog is the text after "<?xml" up to the first "?>". For example, <?xml
        // version="1.0" encoding="UTF-8"?> gives ` version="1.0" encoding="UTF-8"`.
        for (int i = 5; i < xml.length - 1; i ++) {
            if ( (xml[i] == '?') && (xml[i + 1] == '>') ) {
                prolog = new String(xml, 5, i - 5);
                break;
            }
        }
        
        if (prolog == null) {
            throw new OsException("XML format error");
        }
        
        String parts[] = prolog.split("encoding[\\s\\t\\r\\n]*=[\\s\\t\\r\\n]*");
        // With no encoding attribute, the result is utf-8.
        if (parts.length == 1) {    // "encoding" absent
            return "utf-8";
        }        
        // Only double-quoted values are accepted. encoding='x' is a format error.
        if (parts[1].charAt(0) != '"') {
            throw new OsException("XML format error");
        }
        int end = parts[1].indexOf('"', 1);
        if (end == -1) {
            throw new OsException("XML format error");
        }
        
        String encoding = parts[1].substring(1, end).trim();
        boolean supported = false; 
        try {
            supported = Charset.isSupported(encoding); 
        } catch (IllegalCharsetNameException e) {
            // An illegal charset name is returned as it is. However, the finally block still
            // throws "Unsupported encoding", because supported is still false.
            return encoding;
        } finally {
            if (!supported) {
                throw new OsException("Unsupported encoding");
            }
        }
        
        return encoding;
    }
    
    public ArrayList<String> getActiveDirectoryLdapParameters() throws OsException {
        throw new MethodNotImplementedOsException(
                PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.11");
    }
    
    /** {@inheritDoc} */
    public final boolean isOsWithStorage() {
       return (this instanceof OsWithStorage);
    }
    
    public synchronized OsCachedAttributes getOsCachedAttributes() {
        if (osCachedAttributes_ == null) {
            osCachedAttributes_ = new OsCachedAttributesImpl(this);
        }
        
        return osCachedAttributes_;
    }

    /**
     * Returns true for OSes with support for virtualization
     * @return
     */
    public boolean isOsVirtualizationImplemented() {
        return false;
    }
    
    /**
     * Get the IPv6 router function of this OS
     */
    public final synchronized IpV6Router getIPv6RouterFunction(
            ComputerSystem sys) throws OsException {
        // Initialize the router function if it was not already set
        if (routerIPv6Function_ != null) {
            return routerIPv6Function_;
        }

        if (!hasIPv6Interfaces()) {
            return null;
        }

        OsCmd commandIPv6Routing = getCommandIPv6Routing();
        if (commandIPv6Routing == null)
            return null;
        if (!sys.hasIpInterfaces()) {
            sys.setIpInterfaces(getIpInterfaces());
        }
        String routingResult = commandIPv6Routing.execute().trim();
        IPv6RouteParserHelper helper = getIPv6RouteParserHelper(sys);
        if (helper == null)
            return null;
        IpV6Router ipV6Router = ModelFactory.newInstance(IpV6Router.class);
        IpRoute[] routes = helper.parseRoutingString(routingResult, ipV6Router);
        if (routes == null)
            return null;
        ipV6Router.setParent(sys);
        ipV6Router.setName("IPv6Router");
        ipV6Router.setRoutingTable(routes);
        if (helper.getDefaultRoute() != null)
            ipV6Router.setDefaultRoute(helper.getDefaultRoute());
        ipV6Router.setInterfaces(helper.getIpInterfaces());
        Boolean isForwarding = this.getIPv6Forwarding();
        if (isForwarding != null)
            ipV6Router.setForwarding(isForwarding);
        routerIPv6Function_ = ipV6Router;
        return routerIPv6Function_;
    }

    abstract OsCmd getCommandIPv6Routing() throws OsException;

    protected abstract IPv6RouteParserHelper getIPv6RouteParserHelper(
            ComputerSystem sys) throws OsException;
    
    /** Helper for parsing IPv6 routing tables */
    abstract static class IPv6RouteParserHelper {
        private static final String COPYRIGHT = "\n\n"
                + "Licensed Materials - Property of Northwind Systems" + "\n"
                + "5724-N55" + "\n"
                + "(C)Copyright Northwind Systems 2006, 2007, 2012." + "\n"
                + "All Rights Reserved." + "\n"
                + "US Government Users Restricted Rights - Use, duplication "
                + "\n"
                + "or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."
                + "\n\n";
        
        protected static String NORMALIZED_NOTATION;
        
        static {
            try {
                NORMALIZED_NOTATION = IPv6Utils.getNormalizedNotation("::");
            } catch (IPFormatException e) {
            }
        }
        
        /** A map of interface name to L2Interface object */
        protected Map<String, L2Interface> l2NameToL2Interface = 
                new HashMap<String, L2Interface>() ;

        /** List to contain the ipv6 interfaces */
        private List<IpInterface> ipInterfaces = new ArrayList<IpInterface>();

        /**
         * Keeps track of the default route, not including the tunneled default
         * routes
         */
        protected IpRoute defaultRoute = null;

        public IPv6RouteParserHelper(ComputerSystem sys) {
            try {
                if (sys.hasIpInterfaces()) {
                    IpInterface[] ipIntfs = sys.getIpInterfaces();
                    for (int i = 0; i < ipIntfs.length; i++) {
                        // Only interfaces with a valid IPv6 string are kept. The L2 parent is set
                        // to sys when it is missing.
                        if (ipIntfs[i].hasIpAddress()
                                && ipIntfs[i].getIpAddress() != null
                                && ipIntfs[i].getIpAddress().hasStringNotation()
                                && IPv6Utils.isValidIP(ipIntfs[i]
                                        .getIpAddress().getStringNotation())) {
                            // Add the L2 interface to the map
                            if (ipIntfs[i].hasL2Interface()) {
                                L2Interface l2int = ipIntfs[i]
                                        .getL2Interface();
                                if (l2int.hasName()) {
                                    l2NameToL2Interface.put(l2int.getName(), l2int);
                                }
                                if (!l2int.hasParent()) {
                                    l2int.setParent(sys);
                                }
                            }

                            // Now add ip interface to the list in case its not
                            // already added
                            if (!IPUtils.isLoopbackIP(ipIntfs[i].getIpAddress().getStringNotation())
                                    && !doListContainIpInterface(ipInterfaces,
                                            ipIntfs[i])) {
                                ipInterfaces.add(ipIntfs[i]);
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ce) {
            }
        }

        abstract IpRoute[] parseRoutingString(String routingResult,
                IpV6Router router);

        final IpInterface[] getIpInterfaces() {
            return ipInterfaces.toArray(new IpInterface[0]);
        }

        /**
         * @return the default route
         */
        final IpRoute getDefaultRoute() {
            return defaultRoute;
        }

        private final boolean doListContainIpInterface(
                List<IpInterface> intfsList, IpInterface intf)
                throws AttributeNotSetException {
            for (int i = 0; i < intfsList.size(); i++) {
                IpInterface intfce = intfsList.get(i);
                if ((intfce.getIpAddress().getStringNotation())
                        .equals(intf.getIpAddress().getStringNotation())) {
                    return true;
                }
            }
            return false;
        }
    }
    
    /**
     * Check if the host has any IPv6 interfaces configured
     * 
     * @return
     * @throws OsException
     */
    public boolean hasIPv6Interfaces() throws OsException {
        if (hasIPv6Interface_ != null)
            return hasIPv6Interface_.booleanValue();
        IpInterface[] ipInterfaces = getIpInterfaces();
        // This assumes getIpInterfaces returns an array, not null. The result is cached after the
        // first call.
        for (int i = 0; i < ipInterfaces.length; i++) {
            try {
                if (ipInterfaces[i].hasIpAddress()
                        && ipInterfaces[i].getIpAddress() instanceof IpV6Address) {
                    hasIPv6Interface_ = Boolean.TRUE;
                    return true;
                }
            } catch (AttributeNotSetException ae) {
            }
        }
        hasIPv6Interface_ = Boolean.FALSE;
        return false;
    }
    
    public String print() {
        // The label mixes the identity hash with the toString hash, so instances of one class can
        // be told apart in the logs.
        int hashCode = hashCode() ^ toString().hashCode();

        String cls = getClass().getName();
        int p = cls.lastIndexOf('.');
        if (p > 0) {
            cls = cls.substring(p + 1);
        }

        return cls + "(" + hashCode + ")";
    }    

    /**
     * Get name of the auth class actually used for this discovery.
     * 
     * Falls back to the HostAuth class name when the session has no auth.
     */
    public String getAuthClassName() {
        if (null != session_) {
            SimpleAuth auth = session_.getAuth();
            if (auth != null) {
                String name = auth.getClass().getName();
                if (null != name) {
                    return name;
                }
            }
        }
        
        return HostAuth.class.getName();
    }
    
    /** Default implementation
     * 
     * Return -1
     */
    public int getWordSize() {
        return -1;
    }
    
    /**
     * Assign additional naming rule for signing ComputerSystems
     * 
     * @param cs
     */
    public void assignAdditionalNamingRule(ComputerSystem cs){
        // no need for generic Os
        return;
    }
    
    /**
     * Sets the discovery context
     */
    public void setDiscoveryContext(DiscoveryContext context) {
        this.discoContext = context;
    }
    
    public DiscoveryContext getDiscoveryContext() {
        return discoContext;
    }
    
    /**
     * Get Logical Partition's ID
     * 
     * return String
     */
    public String getLogicalPartitionID() {
        return null;
    }
    
    /**
     * Compare sanity check list to system UUID and serial number,
     *  if maches any one of them, it is inappropriate value and not 
     *  accepted as UUID
     * 
     * @param saneValue
     * @param sanityChecks
     * @return
     */
    public static boolean isAttributeSane(final String saneValue, final SanityCheckAttributes sanityChecks) {
        // A null or blank value is never sane.
        if (null == saneValue || saneValue.trim().length() == 0) {
            return false;
        }

        String checkAttribute = saneValue.trim().toLowerCase();
        // Each ';'-separated regex must be found in the trimmed, lower-cased value. The first rule
        // that is not found makes the value not sane. Rules that fail to compile are skipped.
        String[] checks = sanityChecks.getSanityCheck().split(";");
        for (String check : checks) {
            try {
                Pattern p = Pattern.compile(check.trim().toLowerCase());
                Matcher m = p.matcher(checkAttribute);
                if (m.find())
                    continue;
                else {
                    sLogger_.info(saneValue
                            + ", matched with filter sanity check UUID value: "
                            + check);
                    return false;
                }
            } catch (Exception e) {
                SensorInterrupter.checkInterrupt();
                sLogger_.warning("Bad " + saneValue +" sanity check: " + check + ". Skipping.", e);
            }
        }
        return true;
    }
    
    /**
     * Enum class for sanity check names and property files
     */
    public enum SanityCheckAttributes {
        UUID(Props.getUUIDSanityChecks()),SERIAL_NUMBER(Props.getSerialNumberSanityChecks());
        String sanityCheck;
        SanityCheckAttributes(String condition) {
            this.sanityCheck = condition;
        }
        public String getSanityCheck() {
            return this.sanityCheck;
        }
    }
    
    /**
     * Retrieve the actual CPU Dies installed in the system
     * 
     * @return NA
     */
    public Integer getCPUDiesInstalled() throws OsException {
        return null;
    }
    
    /**
     * Retrieve the actual CPU Cores installed in the system
     * 
     * @return NA
     */
    public Integer getCPUCoresInstalled() throws OsException {
        return null;
    }
    
    /**
     * Retrieve all CPUs with the data about sockets, dies, cores and hyper threading
     * 
     * @return CPU[]
     */
    public CPU[] getCPUs(ComputerSystem cs) throws OsException {
        throw new MethodNotImplementedOsException("getCPUs");
    }
    
    public List<String> getMessagesList() {
        return messagesList;
    }

    /**
     * @return the unmatched connections
     */
    public synchronized List<LogicalConnection> getNotAttachedLogicalConnections() {
        return connections.getCreatedAndNotPersisted();
    }
    
    /**
     * Gets port to BindAddress map
     */
    public Map<Integer, BindAddress> getPortToBindAddressMap() throws OsException {
        throw new MethodNotImplementedOsException("getPortTobBindAddressMap");
    }
    
    /**
     * Gets Pid to BindAddress map
     */
    public Map<Long, List<BindAddress>> getPidToBindAddressMap() throws OsException{
        throw new MethodNotImplementedOsException("getPidTobBindAddressMap");
    }
    
    /**
     * Gets Pid to LogicalConnection map
     */
    public Map<Long,List<LogicalConnection>> getPidToLogicalConnectionMap() throws OsException{
        throw new MethodNotImplementedOsException("getPidToLogicalConnectionMap");
    }
    
    /**
     * Parse all the process with its exucution status
     */
    public void parseProcessesDetails() throws OsException{
        throw new MethodNotImplementedOsException("parseProcessesDetails");
    }
}
