/*
 * Discovers a Solaris host's hardware, network, file-system, zone and process details by building
 * shell commands, running them through the inherited session and parsing their output into
 * topology model objects. Most getters run their command once and keep the answer in a field, and
 * many command builders first look up a configured command for the "SunOS" scope before falling
 * back to a built-in default. Zone state steers several paths: getZones, isVirtualZone and
 * isOsVirtualizationImplemented decide whether file systems, storage volumes, process IDs and port
 * maps come from the global zone, from a local zone, or also from each reachable local zone. Port
 * mapping needs a fixed order: getCommandPortMap sets useSolarisPfiles_, after which
 * getOpenFilesOutput fills pfilesOutputMap_ and parseLsofOutput walks it, or both hand over to the
 * superclass lsof handling. Storage queries are delegated to a SolarisStorage built over this
 * instance.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.IpV4Address;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.phys.physcomp.CPUCore;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.sun.Solaris;
import com.seldelor.platform.model.topology.sys.sun.SolarisPatch;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.parser.SolarisOsCommandParser;
import com.seldelor.platform.os.parser.UnixOsCommandParser;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.session.SessionFactory;
import com.seldelor.platform.util.ChecksumCalculator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.platform.util.URIUtils;
import com.ibm.cdb.osgi.api.InterPluginServerMessageUtils;
import com.ibm.cdb.osgi.api.InterPluginUIMessageUtils;
import com.ibm.cdb.osgi.api.OSGiApiFactory;
import com.ibm.cdb.platform.ip.IPUtils;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.ip.IpSimple;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Solaris operating system.
 */
public class SolarisOs extends UnixOs  implements OsWithStorage, Virtualizable {
	
	private static final long serialVersionUID = 4671168362092009809L;

	private static Logger sLogger_ = LogFactory.getLogger(SolarisOs.class);
	/**
	 * UI_MSG and SRV_MSG are used as a pair by the CPU-count getters: the server form is logged as
	 * a warning, and the UI form is added to getMessagesList so the same problem is reported with
	 * the discovery result.
	 */
	private static final InterPluginUIMessageUtils UI_MSG = OSGiApiFactory.getUIMessageUtils(SolarisOs.class);
	private static final InterPluginServerMessageUtils SRV_MSG = OSGiApiFactory.getServerMessageUtils(SolarisOs.class);

	/*
	 * Pattern to parse Layer 2 device names from ifconfig -a result.
	 */
	static final Pattern NET_INTERFACE_PATTERN = Pattern.compile("([A-Za-z0-9]*[A-Za-z]+)([0-9]+)(:[0-9])*");

	/**
	 * Key prefixes matched with startsWith against trimmed lines of `zonecfg -z <zone> info`
	 * output in getZoneFileSystems and getMediaAccessDevices. Each key keeps its trailing colon so
	 * a key is only matched as a whole word; RAW_NOT_SPECIFIED is the one phrase without a colon.
	 */
	private static final String INHERIT_PKG_DIR = "inherit-pkg-dir:";
	private static final String DIRECTORY = "dir:";
	private static final String SPECIAL = "special:";
	private static final String TYPE = "type:";
	private static final String OPTIONS = "options:";
	private static final String FILE_SYSTEM = "fs:";
	private static final String RAW = "raw:";
	private static final String RAW_NOT_SPECIFIED = "raw not specified";
	private static final String MATCH = "match:";
	/**
	 * Uname value used as the scope key for the ScopedProps and profile-property lookups in this
	 * class, and copied into uname_ by the constructor so that getUname() returns the same key.
	 */
	private static String UNAME_SOLARIS_ = "SunOS";
	
	/**
	 * Cached operating system's storage.
	 */
	private OsWithStorage storage_ = new SolarisStorage(this);;
	
	/**
	 * Cached operating system's zones.
	 */
	private Hashtable<String, String> zones_ = null;
	
	/**
	 * Cached operating system's PIDs.
	 */
	private Set<Long> pidsInGlobalZone_ = null;
	
	/**
	 * Virtualization state. If OS is in a zone (virtual) or global (not virtual).
	 */
	private Boolean isVirtualZone_ = null;

	/**
	 * Cached solaris pfiles output.
	 */
	protected Map<Long, String> pfilesOutputMap_ = new HashMap<Long, String>(100);
	
	/**
	 * Cached solaris information.
	 */
	private String smsVersion_ = null;
	
	/**
	 * Test flag.
	 */
	private Boolean lsofC = null;
	
	/**
	 * If true, pfiles command will be used. If false, lsof will be used instead.
	 * Set from the scoped properties when the port map command is built.
	 */
	private boolean useSolarisPfiles_ = false;
	
	/**
	 * Names of zones for which findReachableIp found no address that accepts a session. This class
	 * only appends to the list, and getUnreachableInstances returns the list itself rather than a
	 * copy.
	 */
	private List<String> unreachableZones = new ArrayList<String>();
	
	/**
	 * Cached lsof output for remote zones.
	 */
	protected Map<IpAddress, String> zonesLsofOutput_ = null;
	
	
	/**
	 * Resolve the FQDN(s) for specified IP address using DNS lookup on solaris
	 * @param ip to get FQDN(s) for
	 * @return An array of the FQDNs for the IP address or null if the FQDN can't
	 * 					 be resolved using DNS
	 */
	public static String[] getFqdnOnSolaris(String ip) {	
		// Only plain IP addresses are passed to the shell
		if (!IPUtils.isValidIP(ip.trim())) {
			sLogger_.debug("getFQDN called with an invalid IP address: " + ip);
			return null;
		}
		// A fresh instance is enough because getCommandDNSLookup uses no session state. The
		// pipeline sends a PTR query, grep keeps answer lines containing "name =", and awk prints
		// their fourth field, which in a line of the form '<reversed-ip>.in-addr.arpa name =
		// <host>.' is the host name.
		SolarisOs os = new SolarisOs();
		OsCommand oscommand = new OsCommand();
		oscommand
		.setCommand(os.getCommandDNSLookup() + " -querytype=PTR " + ip.trim() + "| grep \"name =\"  | awk '{print $4}'");
		
		try {
			int res = oscommand.execute();
			// A nonzero exit status ends the lookup with null before any output is read.
			if (res != 0) {
				sLogger_.debug("getFQDN for os returned: " + res);
				return null;
			}
		} catch (InterruptedException e) {
			// Interruption is only logged; execution falls through, and whatever output the
			// command captured is still parsed below.
			Object params[] = {oscommand.toString() };
			sLogger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.72", params));
			sLogger_.debug("Error executing osCommand:" + oscommand.toString(), e);
		}
		 
		// Each newline-separated token is one candidate name. A token that contains "***" after
		// its first character is dropped; every other token is kept in the order the command
		// printed it.
		ArrayList<String> fqdn  = new ArrayList<String>();
		String output = oscommand.getOutput().trim();
		try {
			StringTokenizer st = new StringTokenizer(output, "\n");
			int numOfNames = st.countTokens();
			sLogger_.debug("Num of Names: " + numOfNames);
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				sLogger_.debug("Next Token:" + token);
				if(token.indexOf("***") > 0){
					continue;
				}
				fqdn.add(token);
			}
		} catch (Exception e) {
			sLogger_.debug("Exception parsing fqdn output:", e);
			return null;
		}
		if(fqdn!=null){
			sLogger_.debug("Returning FQDNs: " + fqdn.toString());
		}
		// An empty result is reported as null rather than an empty array, so callers only test for
		// null; two answer lines, for example, give a two-element array.
		if ( fqdn.size() > 0 )
		{
			return    fqdn.toArray(new String[fqdn.size()]);
		}
		return null;
	}
	/**
	 * The constructor fixes the uname used for property scoping and gives osType_ its fixed value
	 * for this class.
	 */
	public SolarisOs() {
		logger_ = LogFactory.getLogger(SolarisOs.class);
		logger_.debug("SolarisOs created");
		uname_ = UNAME_SOLARIS_;
		osType_ = 1;
	}
	/**
	 * Fills in the MAC address of an IPv4 interface through arp. Loopback is marked "Local
	 * Loopback" and gets no lookup. A found MAC also sets "Ethernet" encapsulation, and a failed
	 * lookup leaves both attributes unset. getIpInterfaces calls this only for interfaces whose
	 * layer-2 part has no hardware address yet. AttributeNotSetException from an unset address,
	 * layer-2 part or name is logged, and the interface is left as it was.
	 */
	private void findHwAddress(IpInterface ipInterface) {
		try {
			IpAddress ipAddress = ipInterface.getIpAddress();
			// this is only applicable to IPv4.
			if(ipAddress instanceof IpV4Address){
				L2Interface l2Intf = ipInterface.getL2Interface();
				if ( l2Intf.getLoopback() ) {
					l2Intf.setEncapsulation("Local Loopback");
					return;
				}
				if ( l2Intf.getName().indexOf(':') >= 0 ) {
					// A name containing ':' (for example hme0:1) is a logical interface. When the
					// scoped ignore-virtual setting is on and ignoreVirtualInterfaces also returns
					// true for this zone layout, no arp query is made.
					if ( ScopedProps.getIgnoreVirtualInterfaces(UNAME_SOLARIS_, this.getSession().getHost()) ) {
						if ( ignoreVirtualInterfaces() ) {
							return;
						}
					}
				}
				// An empty zone name is passed, so if arp in the current zone finds nothing, the
				// zlogin fallback in getArpOutput runs with no zone argument.
				String mac = getArpOutput(ipAddress.getStringNotation(), "");
				if (mac != null) {
					l2Intf.setHwAddress(mac);
					l2Intf.setEncapsulation("Ethernet");
				}
			}else{
				logger_.debug("Unable to get MAC address associated with IP address: " + ipAddress);
			}
		}catch (AttributeNotSetException anse){
			logger_.debug("Unable to get MAC address associated with IP interface: " + ipInterface);
		}		
	}

	/**
	 * Returns the canonical MAC for ipAddr, or null. The arp command is run in the current zone
	 * first; if its reply has no MAC, the same command is run inside solarisZoneName through
	 * zlogin. Both replies are read with the same pattern. Any exception from either attempt
	 * becomes a logged warning and a null result, so callers only need a null check.
	 */
	public String getArpOutput(String ipAddr, String solarisZoneName){
		try {
				String arpCommand = ScopedProps.getSolarisArpCommand(UNAME_SOLARIS_, this.getSession().getHost());
				//need to add the LANG so that doing the parsing fo the output of
				//the arp is constant since we can be run in non-English Locales
				if (arpCommand == null) {
					// A configured arp command is used as given with the address appended, so only
					// this default gets the LANG=C prefix here.
					arpCommand = "LANG=C /usr/sbin/arp " + ipAddr;
				} else {
					arpCommand = arpCommand + " " + ipAddr;
				}
				String res = session_.executeCommand(arpCommand).trim();
				// The pattern takes the token after " at " in a reply of the form '<host> (<ip>)
				// at <mac> <flags>', and canonicalMac normalizes it. A reply without that token
				// leaves find() false and moves on to the zone attempt.
				Pattern pattern = Pattern.compile(".* at ([0-9,a-f,A-F,:]+) .*");
				Matcher matcher = pattern.matcher(res);
				if (matcher.find()) {
					String mac = StringUtils.canonicalMac(matcher.group(1));
					logger_.debug("ip: " + ipAddr + " mac: " + mac);
					return mac;
				}
				//try arp command for a specific zone
				String command = ScopedProps.getZloginCommand(UNAME_SOLARIS_, this.getSession().getHost());
				// This is a fall back if we dont know what zlogin is
				if ((command == null) || (command.length() == 0)) {
					command = "zlogin";
				}
				String arpOutput = session_.executeCommand("LANG=C " + command + " " + solarisZoneName + " " + arpCommand).trim();
				Matcher matcher2 = pattern.matcher(arpOutput);
				if (!matcher2.find()) {
					return null;
				}else{
					String mac = StringUtils.canonicalMac(matcher2.group(1));
					logger_.debug("ip: " + ipAddr + " mac: " + mac);
					return mac;
				}			
				
		} catch (Exception ex) {
			// Any failure, including a command failure in either attempt, is reported as a
			// warning, and the method returns null.
			Object params [] = {ipAddr};
			logger_.warning(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.W.73", params));
		}
		return null;
	}
	
	
		

	/**
	 * Runs arch once and caches the output as the session returns it. On a session failure null is
	 * returned and nothing is cached, so the next call runs arch again.
	 */
	public String getArchitecture() {
		if (architecture_ != null) {
			return architecture_;
		}

		try {
			String res = session_.executeCommand("LANG=C arch");
			architecture_ = res;
			return architecture_;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get Architecture :", ex);
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get Model :", sce);
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get Model :", ie);
		}
		return null;
	}

	public OsCmd getCommandDNSLookup() {
		return new OsCmd(this, "nslookup ");
	}
	/**
	 * returns the command used to retrieve this system's DNS servers
	 */
	@Override
	public OsCmd getCommandDNSServers() {
		// Prints the address column of each nameserver line in /etc/resolv.conf, one server per
		// output line.
		return new OsCmd(this, "LANG=C grep '^nameserver' /etc/resolv.conf  | awk '{print $2}'");
	}
	/**
	 * returns the command used to count this system's listening TCP ports.
	 */
	@Override
	public OsCmd getCommandNetstatPortMap() {
		// Counts the distinct LISTEN lines of the IPv4 TCP table, so the output is a single number
		// rather than a port list; sort -u keeps a line that appears twice from being counted
		// twice.
		return new OsCmd(this, "netstat -an -f inet -P tcp |grep LISTEN |sort -u |wc -l");
	}
	/**
	 * returns the command used to retrieve this system's filesystem info.
	 */
	@Override
	public OsCmd getCommandFileSystems() {
		
		String command = ScopedProps.getFileSystemsCommand(UNAME_SOLARIS_, this.getSession().getHost());
		// This is a fall back if no df command is configured
		if ((command == null) || (command.length() == 0)) {	
			// The default drops df error lines and prints fields 1, 2, 4 and 6 of df -k: file
			// system, total kilobytes, available kilobytes and mount point. A configured command
			// replaces the whole pipeline, so it must print the same four columns.
			command = "df -k | grep -v 'No such file or directory' | grep -v 'Input/output error' | awk '{print $1, $2, $4, $6}'";
		}
		return new OsCmd(this, command);
	}
	
	/**
	 * returns the command used to retrieve this system's parsed ipInterface list.
	 */
	@Override
	protected OsCmd getCommandForInterfaces() {
		// Prints the second field of every inet line except those containing "127.0.0", which
		// removes loopback addresses; getCommandParsedIPInterface builds the same pipeline.
		return new OsCmd(this, "ifconfig -a | grep inet | grep -v 127.0.0 | awk '{print $2}'");
	}
	
	/**
	 * This is the value that should be returned by the platform SDK's hostid
	 * call for the number that uniquely identifies this system across a network
	 * of systems. For some systems, this is the address of the first
	 * non-loopback IPaddr of the system. For others it could be some other
	 * number unique to the system. For Solaris, it's the result of the hostid
	 * command.
	 */
	@Override
	protected OsCmd getCommandHostId() {
		return new OsCmd(this, "hostid");
	}
	
	/**
	 * returns the command used to retrieve this system's arch of the kernel.
	 */
	@Override
	public OsCmd getCommandKernelArchitecture() {
		return new OsCmd(this, "arch -k");
	}

	/**
	 * returns the command used to retrieve this system's loaded modules
	 */
	@Override
	protected OsCmd getCommandKernelModules() {
		// modinfo's sixth field onward is the module name and its description words; the header
		// line is dropped by its "Module Name" text, and the rest is sorted so the output is
		// stable between runs.
		return new OsCmd(this, "modinfo  | awk '{print$6\" \"$7\" \"$8\" \"$9\" \"$10\" \"$11\" \" $12}' | grep -v 'Module Name'| sort");
	}
	
	/**
	 * returns the command used to retrieve this system's kernel version
	 */
	@Override
	public OsCmd getCommandKernelVersion() {
		return new OsCmd(this, "uname -srv");
	}
	
	/**
	 * Returns the command used to retrieve this systems lsof output
	 */
	public OsCmd getCommandLsof() {
		// The OS release is read only so that the profile can return a release-specific lsof
		// command. If the read fails, null is passed, and the bare "lsof" found on the PATH is
		// used when the profile has nothing.
		String osVersion = null;
		try {
			osVersion = getOsVersion();
			logger_.debug("Got os version " + osVersion);
		} catch (OsException ex) {
			logger_.debug(ex);
		}
		String command = getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_SOLARIS_, this.getSession().getHost(), osVersion);
		
		// This is a fall back if we dont know what lsof is
		if ((command == null) || (command.length() == 0)) {
			command = "lsof";
		
		}
		
		return new OsCmd(this, command);
	}
	/**
	 * return the command used to get the netstat value
	 * @return
	 */
	public OsCmd getCommandNetstat(){
		// Callers append their own flags; getRouterFunction, for example, adds " -nrv" to read the
		// routing table.
		return new OsCmd(this, "netstat -f inet");
	}
	
	
	/**
	 * returns the command used to retrieve the NFS files opened by processes.
	 */
	@Override
	public OsCmd getCommandNFSMap() {
		// -N limits lsof to NFS files, and -C is added only when
		// lsofSupportsNoKernelNameCachingOption has found the option accepted. awk keeps the
		// second, ninth and tenth columns, and sort | uniq removes duplicate rows.
		String command = getCommandLsof().getCommand();
		return new OsCmd(this,command + " -N"+ (lsofSupportsNoKernelNameCachingOption()? " -C" : "") + " | awk '{print $2, $9, $10}' | sort | uniq");
	}
	/**
	 * returns the command used to retrieve this types name/version
	 */
	@Override
	public OsCmd getCommandOsVersion() {
		return new OsCmd(this, "uname -r");
	}

	/**
	 * returns the command used to query the local systems active network
	 * interfaces
	 */
	public OsCmd getCommandParsedIPInterface() {
		return new OsCmd(this, "ifconfig -a | grep inet | grep -v 127.0.0 | awk '{print $2}'");
	}
	
	/**
	 * returns the command used to map processes to their network ports.
	 * Depending on the configuration, either ptree (to run pfiles for each
	 * process later) or lsof is used.
	 */
	public OsCmd getCommandPortMap() {
		// Builds the port-map command and, as side effects, sets useSolarisPfiles_ and, on the
		// lsof path in a global zone with other zones, fills zonesLsofOutput_. The zone-aware
		// forms are chosen only when this is not a virtual zone and virtualization is implemented,
		// meaning Solaris 10 or later with more than one zone listed. Every other host, including
		// a local zone, gets the plain forms.
		String command = null;
		// This is the only place the pfiles switch is set, so getOpenFilesOutput and
		// parseLsofOutput follow the lsof path until this method has run.
		useSolarisPfiles_ = ScopedProps.getUseSolarisPfiles(getUname(), getSession().getHost());
		boolean isVirtualZone = isVirtualZone();
		boolean isVirtualizationImpl = isOsVirtualizationImplemented();
		if (useSolarisPfiles_) {
			// ptree -z global limits the process list to the global zone, and awk keeps the PID
			// column that getOpenFilesOutput later passes to pfiles, one process at a time.
			if ( (!isVirtualZone) && (isVirtualizationImpl) ) {
				// The Host is in the global zone
				command = getCommandPtree() + " -z global | awk '{print $1}'";
			} else {
				// The Host is a local zone.
				command = getCommandPtree() + " | awk '{print $1}'";
			}		
		}else {
			if ( (!isVirtualZone) && (isVirtualizationImpl) ) {
				// Get the CommandLsof and Run it on the global zone
				command = getCommandLsof().getCommand();
				// -z global -a restricts lsof to sockets of global-zone processes. This form
				// prints columns 2, 6, 10, 11 and 3, while the plain form below prints 2, 5, 9 and
				// 10; both are sorted on their second printed column and deduplicated.
				command = command + " -z global -a -nP -i" + (lsofSupportsNoKernelNameCachingOption()? " -C" : "") + " | awk '{print $2, $6, $10, $11, $3}' | sort -k 2 | uniq";
				// Also run lsof against all the other zones
				runLsofAgainstLocalZones();
			} else {
				//No Virtualization or Is Virtualization
				command = getCommandLsof().getCommand();
				command = command + " -nP -i" + (lsofSupportsNoKernelNameCachingOption()? " -C" : "") + " | awk '{print $2, $5, $9, $10}' | sort -k 2 | uniq";
			}
		}

		return new OsCmd(this, command);
	}

	/**
	 * returns the command used to query the local system's active processes and
	 * their details.
	 */
	public OsCmd getCommandPsDetails() {
		// The release is read only to pick a release-specific command from the profile; if the
		// read fails, null is passed, and the default below applies when the profile has no
		// command.
		String osVersion = null;
		try {
			osVersion = getOsVersion();
			logger_.debug("Got os version " + osVersion);
		} catch (OsException ex) {
			logger_.debug(ex);
		}
		String command = getDiscoveryContext().getProfileProperties().getPsDetailsCommand(UNAME_SOLARIS_, this.getSession().getHost(), osVersion);
		// This is a fall back if we dont know what ps-details is
		if ((command == null) || (command.length() == 0)) {
			// The default lists every process in BSD style, with ww lifting the width limit so
			// that long command lines are not cut off.
			command = "/usr/ucb/ps axww";
		}

		return new OsCmd(this, command);
	}
	
	/**
	 * returns the command used to query the local system's active processes
	 * together with their environment.
	 */
	@Override
	protected OsCmd getCommandPsEnv() {

		String osVersion = null;
		try {
			osVersion = getOsVersion();
			logger_.debug("Got os version " + osVersion);
		} catch (OsException ex) {
			logger_.debug(ex);
		}
		String command = getDiscoveryContext().getProfileProperties().getPsEnvCommand(UNAME_SOLARIS_, this.getSession().getHost(), osVersion);
		// This is a fall back if we dont know what ps-env is
		if ((command == null) || (command.length() == 0)) {
			// The eee flags add each process's environment to the BSD-style listing. The grep
			// appended below drops the header line by matching its exact text, so every remaining
			// line describes a process.
			command = "/usr/ucb/ps axwweee";
		}

		return new OsCmd(this, command + "| grep -v 'PID TT       S  TIME COMMAND'");
	}

	/**
	 * returns the command used to query the local system's active processes and
	 * their parent processes.
	 */
	public OsCmd getCommandPsParent() {

		String osVersion = null;
		try {
			osVersion = getOsVersion();
			logger_.debug("Got os version " + osVersion);
		} catch (OsException ex) {
			logger_.debug(ex);
		}
		String command = getDiscoveryContext().getProfileProperties().getPsParentCommand(UNAME_SOLARIS_, this.getSession().getHost(), osVersion);
		// This is a fall back if we dont know what ps-parent is
		if ((command == null) || (command.trim().length() == 0)) {
			// The default prints four columns per process: real user, PID, parent PID and command
			// name.
			command = "ps -elf -o ruser,pid,ppid,comm";
		}

		return new OsCmd(this, command);
	}

	/**
	 * returns the command used to query the local system's active processes and
	 * their users.
	 */
	public OsCmd getCommandPsUsers() {

		String osVersion = null;
		try {
			osVersion = getOsVersion();
			logger_.debug("Got os version " + osVersion);
		} catch (OsException ex) {
			logger_.debug(ex);
		}
		String command = getDiscoveryContext().getProfileProperties().getPsUsersCommand(UNAME_SOLARIS_, this.getSession().getHost(), osVersion);
		// This is a fall back if we dont know what ps-users is
		if ((command == null) || (command.trim().length() == 0)) {
			command = "/usr/ucb/ps auxw";
		}

		return new OsCmd(this, command);
	}
	
	public OsCmd getCommandPtree() {
		// The ptree command can be configured per host; getCommandPortMap appends its own
		// arguments and awk stage to it.
		String command = ScopedProps.getPtreeCommand(UNAME_SOLARIS_, this.getSession().getHost());
		if ((command == null) || (command.trim().length() == 0)) {
			command = "ptree";
		}
		return new OsCmd(this, command);
	}
	
	/**
	 * returns the computerModel of this host (may not be supported)
	 * @return the local computerModel
	 */
	public String getComputerModel() {
		// Returns the cached model, or works one out and caches it when the result is not null. On
		// SPARC, uname -i already names the platform, and that text is corrected and used as the
		// model. Session failures return null without caching, so a later call retries.
		if (computerModel_ != null) {
			return computerModel_;
		}
		
		try {
			String res = session_.executeCommand("LANG=C uname -i");
			// On x86, uname -i reports i86pc rather than a model, so the model comes from
			// prtdiag's "System Configuration:" line instead. Each configured prtdiag path is
			// tried in order until one prints something.
			if ( (res != null) && res.contains("i86pc") )
			{
				// The prtdiag path can be configured, try each of them.
				String[] paths2PrtDiag = getPrtdiagCommands();
				for ( int i=0;i<paths2PrtDiag.length ;i++)
				{
					res = session_.executeCommand( getSystemConfiguration(paths2PrtDiag[i]).toString() );
					if ( (res != null) && !( "".equals(res) ) )
					{
						logger_.debug("working prtDiag command is: " + paths2PrtDiag[i] );
						break;
					}				
				}
			}
			// If every prtdiag path prints nothing, res holds the last empty output, and that
			// empty text is what gets corrected and cached.
			if ( res != null)
			{
				computerModel_ = OsUtils.getCorrectedComputerModelString(res);
			}
			return computerModel_;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get Model :", ex);
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get Model :", sce);
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get Model :", ie);
		}
		return null;
	}
	
	public ComputerSystem getComputerSystemByHostId(String hostid,
			String systype) throws OsException {
		
		// Builds an unlinked model pair: a unitary computer system with the given host id, running
		// a Solaris OS whose name and OS name are both systype. Any exception, including one from
		// getLocalZoneName, is logged and rethrown as OsException.
		try{
			SunSPARCUnitaryComputerSystem csys = ModelFactory
			.newInstance(SunSPARCUnitaryComputerSystem.class);
			Solaris sol = ModelFactory.newInstance(Solaris.class);
			sol.setName(systype);
			sol.setOSName(systype);
			sol.setParent(csys);
			sol.setOsId(1);
			sol.setOSConfidence(100);
			csys.setSystemId(hostid);
			csys.setOSRunning(sol);
			csys.setType("ComputerSystem");
			// A nonempty zone name, from a non-global or branded zone, becomes the VMID. In the
			// global zone getLocalZoneName returns "" and no VMID is set.
			String zoneName = getLocalZoneName();
			if(zoneName.length() > 0){
				csys.setVMID(zoneName);
			}
			return csys;
				
			}catch(Exception e){
				logger_.debug("getComputerSystemByHostId() failed", e);
				throw new OsException(e);
			}
		
	}
	
	
	/**
	 * returns the CPUSpeed of this host (may not be supported)
	 * @return the local CPUSpeed
	 */
	public String getCPUSpeed() throws OsException {
		if (cpuSpeed_ != null) {
			return cpuSpeed_;
		}
		
		try {
			// psrinfo -v prints one 'The <type> processor operates at <n> MHz,' line per
			// processor; awk's sixth field is <n>, and tail -1 keeps the last processor's value,
			// so "1200" is stored for a 1200 MHz CPU.
			String res = session_.executeCommand("LANG=C psrinfo -v| grep operates| awk '{print $6}' | tail -1");
			cpuSpeed_ = res;
			return cpuSpeed_;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get CPU Speed :", ex);
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get CPU Speed :", sce);
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get CPU Speed :", ie);
		}
		// Unlike the other hardware getters, a failure here throws instead of returning null;
		// nothing is cached, so the next call runs psrinfo again.
		throw new OsException("Unable to getCPU Speed");
	}
	
	/**
	 * returns the CPUType of this host (may not be supported)
	 * @return the local CPUType
	 */
	public String getCPUType() {

		// Tries three sources in order and stops at the first nonempty one: the processor line of
		// psrinfo -pv, then the kstat cpu_info implementation field, then its cpu_type field. Each
		// command failure is only logged, so the next source is still tried.
		if (cpuType_ != null) {
			return cpuType_;
		}

		// Try to get CPU type using psrinfo
		try {
			cpuType_ = getCommandProcessorType().execute().trim();
			// On x86, the second psrinfo line reduces to just "x86", so the whole third line is
			// used instead.
			if("x86".equalsIgnoreCase(cpuType_)) {
				cpuType_ = getCommandProcessorTypeX86().execute().trim();
			}			
		} catch (OsException e) {
			// Log error
			logger_.debug("Unable to get CPU Type with psrinfo: ", e);
		}

		// Try to get CPU type using kstat cpu_info implementation
		if((cpuType_ == null) || ("".equals(cpuType_))){
			try {
				cpuType_ = getCommandProcessorImpl().execute().trim();
			} catch (OsException e) {
				logger_.debug("Unable to get CPU Type with kstat cpu_info implementation: ", e);
			}
		}	

		// Try to get CPU type using kstat cpu_info cpu_type
		if((cpuType_ == null) || ("".equals(cpuType_))){
			try {
				cpuType_ = getCommandCpuType().execute().trim();								
			} catch (OsException e) {
				logger_.debug("Unable to get CPU Type with kstat cpu_info cpu_type: ", e);
			}
		}

		// An empty result becomes null, so the next call runs all the commands again. A nonempty
		// result has each run of two or more whitespace characters replaced by one space, so "A
		// B" becomes "A B".
		if("".equals(cpuType_)) {
			cpuType_ = null;
		} else {
			// Remove multiple white spaces
			if(cpuType_ != null) {
				cpuType_ = cpuType_.replaceAll("\\s{2,}+", " ");
			}    			
		}
		return cpuType_;   		
	}

	/**
	 * returns the command used to retrieve the processor type
	 * @return the command used to retrieve the processor type
	 */
	protected OsCmd getCommandProcessorType() {
		// Strips leading spaces, takes the second line, removes a leading "The " and cuts at the
		// first space, leaving only the first word of the processor description.
		return new OsCmd(this, "LANG=C psrinfo -pv |sed 's/^ *//' | head -2 |tail -1 |sed 's/^The //' |sed 's/ .*//'");
	}

	protected OsCmd getCommandProcessorTypeX86() {
		return new OsCmd(this, "LANG=C psrinfo -pv |sed 's/^ *//' | head -3 |tail -1");
	}
	
	/**
	 * returns the command used to retrieve the processor implementation
	 * @return the command used to retrieve the processor implementation
	 */
	protected OsCmd getCommandProcessorImpl() {
		// kstat prints one cpu_info block per virtual processor, so uniq | head -1 keeps the first
		// distinct implementation value.
		return new OsCmd(this, "LANG=C kstat cpu_info | grep -w implementation | awk {'print $2'} | uniq | head -1");
	}
	
	/**
	 * returns the command used to retrieve the cpu type
	 * @return the command used to retrieve the cpu type
	 */
	protected OsCmd getCommandCpuType() {
		return new OsCmd(this, "LANG=C kstat cpu_info | grep -w cpu_type | awk {'print $2'} | uniq | head -1");
	}
	
	/**
	 * returns the ExportedFileSystemsNFS of this host (may not be one)
	 */
	public String getExportedFileSystemsNFS() throws OsException {

		// Caches the first column of showmount -e. Any failure, including a session failure,
		// throws OsException PLATFORM.OS.E.74 and leaves the cache empty, so the next call runs
		// showmount again.
		if (exportedFileSystems_ != null) {
			return exportedFileSystems_;
		}

		try {
			exportedFileSystems_ = session_.executeCommand("LANG=C showmount -e | awk '{print $1}'");
			return exportedFileSystems_;
		} catch (Exception ex) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.74");
		}
	}
	
	/**
	 * Returns if IP forwarding is turned on on operating system.
	 * @return
	 */
	@Override
	public synchronized Boolean getIpForwarding() {
		// The discovered flag is set before the command runs, so a null result (unknown or failed)
		// is cached as well, and netstat runs at most once per instance; synchronized keeps two
		// threads from both running it.
		if (ipForwardingDiscovered_)
			return ipForwarding_;
		ipForwardingDiscovered_ = true;
		ipForwarding_ =  getIpForwarding(false);
		return ipForwarding_;
	}
	
	/**
	 * Returns if IPv6 forwarding is turned on on operating system.
	 * @return
	 */
	public synchronized Boolean getIPv6Forwarding() throws OsException {
		if (ipV6ForwardingDiscovered_)
			return ipV6Forwarding_;
		ipV6ForwardingDiscovered_ = true;
		ipV6Forwarding_ =  getIpForwarding(true);
		return ipV6Forwarding_;
	}
	
	/**
	 * Returns if IP forwarding is turned on on operating system.
	 * @return
	 */
	private Boolean getIpForwarding(boolean checkIpV6) {
		// Reads the IP statistics of the chosen protocol and returns the forwarding state recorded
		// there. It serves both the IPv4 and the IPv6 getter, which differ only in the netstat
		// protocol name and the counter searched for.
		String ipType = null;
		String forwardingPattern = null;
		if (checkIpV6) {
			ipType = "ip6";
			forwardingPattern = "ipv6Forwarding";
		} else {
			ipType = "ip";
			forwardingPattern = "ipForwarding";
		}
		try{
			
			String res = session_.executeCommand("LANG=C netstat -s -P " + ipType).trim();
			// The pattern finds the first line that holds the counter name followed by '=
			// <digits>'; "ipForwarding = 2", for example, captures "2".
			Pattern pattern = Pattern.compile(".*" + forwardingPattern + " *= *([0-9]+) *.*", Pattern.MULTILINE);
			Matcher matcher = pattern.matcher(res);
			if (matcher.find()) {
				String val = matcher.group(1);
				logger_.debug("Pattern match on: " + val);

				// Only two values are mapped: 1 to TRUE and 2 to FALSE. Any other value, no match,
				// or a failed command gives null, meaning unknown.
				if(val.equals("2"))
					return Boolean.FALSE; //false
				else if(val.equals("1"))
					return Boolean.TRUE; //true
				else
					return null;
			}
			logger_.debug("No pattern match");
			
		}catch (Exception ex) {
			return  null;
		}
		return null;
	}

	/**
	 * returns the IpInterfaces of this host
	 */
	public synchronized IpInterface[] getIpInterfaces() throws OsException {
		
		// Parses ifconfig -a once and caches the result. Afterwards it fills in missing MACs
		// through arp, sets FQDNs from the parsed list, and runs the deep layer-2 discovery.
		// synchronized stops concurrent callers from parsing and enriching the list twice.
		if( ipInterfaceList_ != null ) {
			return ipInterfaceList_;
		}
		String ifconfigOutput = null;
		try{
			// Capture the ifconfig command output. Also invoke LANG=C to avoid locales to influence the result.
			ifconfigOutput = session_.executeCommand("LANG=C /sbin/ifconfig -a").trim();
			Object params[] = {ifconfigOutput};
			logger_.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.75", params));
			ipInterfaceList_ = SolarisOsCommandParser.parseIfconfigOutput(ifconfigOutput);
		}catch(Exception e){
			logger_.debug("Unable to get IpInterfaces:",e);
		}

		// A parse failure above leaves the list null, and a parse that finds nothing leaves it
		// empty; both end in OsException PLATFORM.OS.E.78.
		if( ipInterfaceList_ == null || ipInterfaceList_.length == 0 ) { 
			logger_.debug("No IPInterfaces in the list");
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.78");
		}
		
		// Only interfaces that have a layer-2 part without a hardware address are sent to
		// findHwAddress; an AttributeNotSetException skips just that interface.
		for( IpInterface ipInterface : ipInterfaceList_ ) {
			if(ipInterface.hasL2Interface()) {
				try{
					L2Interface l2Interface = ipInterface.getL2Interface();
				if(!l2Interface.hasHwAddress()) {
					findHwAddress(ipInterface);
				}
			}catch(AttributeNotSetException e) {
					// Do Nothing
				}
			}
		}
		// Update the FQDNs for the IP Addresses on the local interfaces.
		// Since we really dont want to always have to do reverse DNS checks on each IP Address
		// to determine if its local we will use the list we got from the ifconfig output.
		OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
		// Now that we have a IpInterface[] list, do a deep discovery on L2Interface.
		deepDiscoverL2InterfaceInfo();
		return ipInterfaceList_;
	}
	
	/**
	 * This method sets additional information for the passed in L2Interface that
	 * is system privilege related. For solaris system we attempt to capture duplex 
	 * setting and speed for  generic solaris network interfaces.
	 * 
	 * @param l2intf
	 */
	@Override
	protected void discoverL2InterfaceInformation(L2Interface l2intf){
		// Capture the interface name and driver name.
		// This interface name is ge0 or hme45, etc. 
		// The driver name is ge or hme, etc.
		try {
			// Loopback is skipped first. Promiscuous mode is then read for every other interface
			// before the configured privileged command is checked, so it is recorded even when
			// speed, duplex and autonegotiation cannot be.
			String name = l2intf.getName();
			logger_.debug("Discover L2 Interface Information:" + name);
			if(l2intf.getLoopback()){
				logger_.debug("Loopback interface should not be discover");
				return;
			}
			
			// kstat may report the flag as a number or a word: "1" or "phys" sets promiscuous, "0"
			// or "off" clears it, and anything else, including null from a failed command, leaves
			// it unset.
			String promisc = getPromiscuousMode(l2intf.getName());
			if ((promisc != null) && "1".equals(promisc)
					|| "phys".equals(promisc)) {
				l2intf.setPromiscuous(true);
			} else if ((promisc != null) && "0".equals(promisc)
					|| "off".equals(promisc)) {
				l2intf.setPromiscuous(false);
			}
			
			// Without a configured privileged command (ndd), discovery stops after the promiscuous
			// flag; speed, duplex and autonegotiation are left unset.
			String nddCommand = getDiscoveryContext().getProfileProperties()
					.getPrivilegedInterfaceSettingsCommand(UNAME_SOLARIS_,
							this.getSession().getHost());
			// This is a fall back if we don't know what ndd is
			if ((nddCommand == null) || (nddCommand.length() == 0)) {
				logger_.debug("No command configured for privileged interface information capture");
				return;
			}
		
			// Here we have a valid command to run to get duplex and speed settings.
			// Split the interface name into driver name and instance.
			String instance = null;
			String devicename = null;
			// check for valid values by initializing to invalid....
			long speed = -1;
			// duplex: 0 = half, 1 = full
			int duplex = -1;
			String autoneg_cap = null;
			String link_speed = null;
			
			try {
				// Splits a name into driver and instance: "e1000g0" gives "e1000g" and "0", "ce12"
				// gives "ce" and "12", and "hme0:1" gives "hme" and "0", with the logical suffix
				// dropped.
				Matcher matcher = NET_INTERFACE_PATTERN.matcher(name);
				if(matcher.matches()){
					devicename = matcher.group(1);
					instance = matcher.group(2);
				}
				
				// Now handle the Device types: ce, dmfe, bge, iprb, e1000g, le and others
				if(devicename == null || devicename.length() <= 0){
					logger_.debug("Unable to resolve Layer 2 device into driver name and instance:" + name);
					return;
				}
				logger_.debug("Parsed interface name " + name + " into driver name " + devicename + " instance " + instance);			
				// Drivers are picked by name prefix, so any interface whose name starts with "ce"
				// takes this branch. The ce kstat gives link_speed in Mb/s and link_duplex as 1 or
				// 2, which become duplex 0 and 1; autonegotiation is read with ndd on the driver
				// node /dev/ce rather than on the instance.
				if (name.startsWith("ce")) {
					link_speed = session_
							.executeCommand(
									"LANG=C kstat " + devicename + ":"
											+ instance
											+ " | grep link_speed | awk '{print $2}'")
							.trim();
					if(link_speed.equals("10")){
						speed = (long) 10 * 1000 * 1000;
					}else if (link_speed.equals("100")){
						speed = (long) 100 * 1000 * 1000;
					}else if(link_speed.equals("1000")){
						speed = (long) 1000 * 1000 * 1000;
					}
					
					String link_duplex = session_
							.executeCommand(
									"LANG=C kstat " + devicename + ":"
											+ instance
											+ " | grep link_duplex | awk '{print $2}'")
							.trim();
					if (link_duplex.equals("1")) {
						duplex = 0;
					}else if(link_duplex.equals("2")) {
						duplex = 1;
					}
					autoneg_cap = session_.executeCommand("LANG=C " + nddCommand + " /dev/" + devicename
									+ " adv_autoneg_cap").trim();
				}else if(name.startsWith("dmfe")){
					// dmfe is queried with ndd on the full instance node, for example /dev/dmfe0.
					// The prefixes are tested from longest to shortest because "1000" also starts
					// with "100", and link_mode 0 and 1 map straight to duplex. No autonegotiation
					// value is read here, so the query after the branches supplies it.
					link_speed = session_
							.executeCommand(
									"LANG=C " + nddCommand + " /dev/" + name + " link_speed")
							.trim();

					if (link_speed.startsWith("1000")) {
						speed = (long) 1000 * 1000 * 1000;
					} else if (link_speed.startsWith("100")) {
						speed = (long) 100 * 1000 * 1000;
					} else if (link_speed.equals("10")) {
						speed = (long) 10 * 1000 * 1000;
					}
					
					String link_mode = session_
					.executeCommand(
							"LANG=C " + nddCommand + " /dev/" + name + " link_mode")
					.trim();
					if(link_mode.equals("0")){
						duplex = 0;
					}else if(link_mode.equals("1")){
						duplex = 1;
					}
					
					//autoneg_cap not available.
				}else if(name.startsWith("bge") || name.startsWith("iprb")){
					// ifspeed is in bits per second, so a 100 Mb/s link reports "100000000": it
					// fails the gigabit test, being one digit short, and passes the next one.
					// Testing longer prefixes first keeps a gigabit value from being taken for a
					// slower rate.
					link_speed = session_
							.executeCommand(
									"LANG=C kstat " + devicename + ":" 
											+ instance
											+ " | grep ifspeed | awk '{print $2}'")
							.trim();
					// These interfaces report the speed in bits per second in the ifspeed field
					if (link_speed.startsWith("1000000000")) {
						speed = (long) 1000 * 1000 * 1000;
					} else if (link_speed.startsWith("100000000")) {
						speed = (long) 100 * 1000 * 1000;
					} else if (link_speed.startsWith("10000000")) {
						speed = (long) 10 * 1000 * 1000;
					}
					// The duplex is available as part of the kstat
					// command
					String link_duplex = session_
							.executeCommand(
									"LANG=C kstat " + devicename + ":"
											+ instance
											+ " | grep duplex | awk '{print $2}'")
							.trim();
					// Only a value starting with "full" is recorded; half duplex or any other word
					// leaves duplex at -1, so setDuplex is never called for it.
					if (link_duplex == null || link_duplex.length() == 0) {
						logger_.debug("Unable to capture duplex setting for interface:"
								+ name);
					} else if (link_duplex.startsWith("full")) {
						duplex = 1;
					}
				}else if (name.startsWith("e1000g")) {
					link_speed = session_
							.executeCommand(
									"LANG=C kstat " + devicename + ":"
											+ instance
											+ " | grep ifspeed | awk '{print $2}'")
							.trim();
					// These interfaces report the speed in bits per second in the ifspeed field
					if (link_speed.startsWith("1000000000")) {
						speed = (long) 1000 * 1000 * 1000;
					} else if (link_speed.startsWith("100000000")) {
						speed = (long) 100 * 1000 * 1000;
					} else if (link_speed.startsWith("10000000")) {
						speed = (long) 10 * 1000 * 1000;
					}

					// The duplex is taken from dladm
					String link_duplex = session_
							.executeCommand(
									"LANG=C dladm show-dev " + name + "| awk '{print $NF}'").trim();
					if (link_duplex.startsWith("full")) {
						duplex = 1;
					}

				}else if(name.startsWith("le")){
					// These interfaces are taken as fixed 10 Mb/s half duplex.
					duplex = 0;
					speed = (long) 10 * 1000 * 1000;
				}else{
					// For other drivers, ndd reads the shared driver node, so "-set ... instance
					// N" must run first to choose which instance the following link_speed,
					// link_mode and adv_autoneg_cap reads describe. Here link_speed "0" is mapped
					// to 10 Mb/s and "1" to 100 Mb/s, while "1000" is read literally.
					session_.executeCommand("LANG=C " + nddCommand + " -set /dev/" + devicename + " instance " + instance);
					link_speed = session_.executeCommand("LANG=C " + nddCommand + " /dev/" + devicename + " link_speed").trim();
					if(link_speed.equals("0")){
						speed = (long) 10 * 1000 * 1000;
					}else if (link_speed.equals("1")){
						speed = (long) 100 * 1000 * 1000;
					}else if(link_speed.equals("1000")){
						speed = (long) 1000 * 1000 * 1000;
					}
					String link_duplex = session_.executeCommand("LANG=C " + nddCommand + " /dev/" + devicename + " link_mode").trim();
					if(link_duplex.equals("0")){
						duplex = 0;
					}else if(link_duplex.equals("1")){
						duplex = 1;
					}
					
					autoneg_cap = session_.executeCommand("LANG=C " + nddCommand + " /dev/" + devicename + " adv_autoneg_cap").trim();					
				}
	
				// Finally execute the specified privileged discovery command against the device
				if(autoneg_cap == null) {
					autoneg_cap = session_.executeCommand("LANG=C " + nddCommand + " /dev/" + devicename + instance + " adv_autoneg_cap").trim();
				}
				
	
				// Only the exact strings "0" and "1" change autonegotiation, and speed and duplex
				// are written only when a branch recognized a value, so unrecognized output leaves
				// the model attributes untouched.
				if(autoneg_cap.equals("0")){
					logger_.debug("Setting autoneg:false");
					l2intf.setAutoNegotiation(false);			
				}else if(autoneg_cap.equals("1")){
					logger_.debug("Setting autoneg:true");
					l2intf.setAutoNegotiation(true);
				}
				if(speed>=0){
					logger_.debug("setting speed:" + speed);
					l2intf.setSpeed(speed);
				}
				if(duplex >=0){
					logger_.debug("setting duplex:" + duplex);
					l2intf.setDuplex(duplex);
				}
			} catch (SessionClientException e) {
				// A command failure inside the device logic is logged, and attributes not yet set
				// stay unset. Other exceptions, such as an unset name, go to the outer handler.
				logger_.debug("Error executing command. Msg:" + e.getMessage());
			} catch (InterruptedException e) {
				logger_.debug("Error executing command. Msg:" + e.getMessage());
			}
		} catch (Exception ex) {
			logger_.debug("Error capturing additional L2 information using ndd");
		}
		
	}

	private String getPromiscuousMode(String l2InfName) {
		String output = null;
		// Rewrites an interface name into kstat's module:instance form. With a colon, the trailing
		// digits before it are removed, so "hme0:1" becomes "hme:1". Without one, a colon is put
		// in front of the trailing digits, so "ipge2" becomes "ipge:2".
		StringBuilder moduleInstance = new StringBuilder(l2InfName);
		
		Pattern r = Pattern.compile("([0-9]+$)"); 
		Matcher m = r.matcher( moduleInstance );
		int separator = moduleInstance.indexOf (":");
		
		if ( separator > 0) {
			String module = moduleInstance.substring(0, separator);

			m.reset();
			m = r.matcher( module );
			if ( m.find() ) {
				moduleInstance.replace(m.start(), m.end(), "");
			}
		}
		// device name without ':' separator, for example ipge2
		else {
			if (m.find()) {
				moduleInstance.insert(m.start(), ":");
			}
		}
		
		try {
			// Only the first promisc line is read. The trimmed value goes back to
			// discoverL2InterfaceInformation, and a session failure returns null.
			output = session_.executeCommand("LANG=C kstat "
							+ moduleInstance.toString()
							+ "| grep promisc | head -1 | awk '{print $2}'").trim();

		} catch (SessionClientException e) {
			logger_.debug("Error executing command. Msg:" + e.getMessage());
		} catch (InterruptedException e) {
			logger_.debug("Error executing command. Msg:" + e.getMessage());
		}
		return output;
	}
	/**
	 * returns the Manufacturer of this host (may not be supported)
	 */
	public String getManufacturer() {
		if (manufacturer_ != null) {
			return manufacturer_;
		}
		String res = null;
		// A fixed vendor name is stored before any command runs, so it is the value left when
		// every command fails or prints nothing.
		manufacturer_="Sun Microsystems";
		try {
			String[] paths2PrtDiag = getPrtdiagCommands();
			for ( int i=0;i<paths2PrtDiag.length ;i++)
			{
				// Each prtdiag path is tried in turn until one prints a nonempty first word of its
				// System Configuration line.
				res = session_.executeCommand( getSystemConfiguration(paths2PrtDiag[i]) + "| awk '{print $1}'");
				if ( (res != null) && !( "".equals(res) ) )
				{
					logger_.debug("working prtDiag command is: " + paths2PrtDiag[i] );
					break;
				}
			}
			
			if (res != null)
			{
				// Unless that word contains one particular vendor string, showrev's hardware
				// provider field replaces it. Whatever nonempty, trimmed text res holds at the end
				// is then cached.
				if (!res.contains("IBM"))
				{
					res = session_.executeCommand("LANG=C showrev | grep Hardware | awk  '{print $3}'");
				}
			} 
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get Manufacturer from showrev:", ex );
		} catch (SessionClientException e) {
			logger_.debug("Unable to get Manufacturer from showrev:", e);
		} catch (InterruptedException e) {
			logger_.debug("Unable to get Manufacturer from showrev:", e);
		}
		if (res != null && res.trim().length() > 0) {
			manufacturer_ = res.trim();
		}
		
		return manufacturer_;
	}

	public String getMemorySize() {
		if (memorySize_ != null) {
			return memorySize_;
		}
		
		String res = null;
		try {
			// prtconf prints "Memory size: <n> Megabytes"; awk's third field is <n>. The output is
			// cached as returned, without trimming.
			res = session_.executeCommand("LANG=C prtconf|grep Memory | awk  '{print $3}'");
			memorySize_ = res;
			return res;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get Memory Size :", ex);
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get Model :", sce);
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get Model :", ie);
		}
		return res;
	}

	public String getNumCPUs() {
		if (numCpus_ != null) {
			return numCpus_;
		}
		
		try {
			// uname -X prints "NumCPU = <n>"; awk's third field is <n>. A failure returns null and
			// caches nothing.
			String res = session_.executeCommand("LANG=C uname -X | grep NumCPU | awk '{print $3}'");
			numCpus_ = res;
			return res;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get Num CPUs :", ex);
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get Model :", sce);
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get Model :", ie);
		}
		return null;
	}

	public String getOsName() {
		return "SunOS";
	}

	
	/**
	 * showrev -p lines look like "Patch: 123456-07 Obsoletes: ..."; cutting at ':' and taking the
	 * first word leaves "123456-07". Every output line, blank ones included, becomes one
	 * SolarisPatch. A failure part-way returns the patches read so far.
	 */
	public ArrayList<SolarisPatch> getPatchList() {
		ArrayList<SolarisPatch> patches = new ArrayList<SolarisPatch>();

		try {
			String res = session_.executeCommand("showrev -p |  cut -d: -f2 | awk '{print $1}'");
			BufferedReader patchIn = new BufferedReader(new StringReader(res));
			String patchStr = null;
			while((patchStr=patchIn.readLine()) != null) {
				SolarisPatch spatch = ModelFactory.newInstance(SolarisPatch.class);
				spatch.setName(patchStr.trim());
				patches.add(spatch);
			}
		}
		catch( Exception ex) {
			logger_.debug("Exception while getting patches : ", ex);
		}
		return patches;
	}

	/*
	 * This method will retrieve the list of software packages installed on the 
	 * system using pkginfo -x. In case of an error it will return null.
	 */
	public String getRawInstalledSoftwareData() {

		// pkginfo -x prints two lines per package; awk joins them into one line:
		//   package : name and details : version arch
		try {
			// On any failure null is returned, so callers can tell a failed query apart from an
			// empty listing.
			String res = session_.executeCommand("pkginfo -x | awk '{printf \"%s %s %s %s %s %s %s %s %s\",$1,\":\",$2,$3,$4,$5,$6,$7,\":\"; getline; print \" \",$2,\":\",$1}'");
			return res;
		}catch( Exception ex) {
			logger_.debug("Exception while getting packages : ", ex);
		}
		
		return null;
	}
	
	/**
	 * Get the installed patches, one line per patch with its newest revision, 
	 * as <patch id>-<revision>. Falls back to patchadd -p if showrev returns nothing.
	 */
	public String getRawPatchData() {
		
		try {
			// Keeps the newest revision of each patch. sort -r puts higher revisions first, the
			// dash becomes a space, and the fields are swapped so uniq -1, which skips the first
			// field, compares only the id. Then the order and the dash are put back. "123456-07"
			// and "123456-05" become "07 123456" and "05 123456"; uniq keeps the first, and
			// "123456-07" is the result.
			String cmd = "showrev -p |  cut -d: -f2 | awk '{print $1}' | sort -r | sed \"s/\\-/\\ /\" |  awk '{print $2,$1}' | uniq -1 | awk '{print $2,$1}' | sed \"s/\\ /\\-/\" | sort";
			logger_.debug("Getting patch information using : " + cmd);
			String res = session_.executeCommand(cmd);
			if(res != null){res = res.trim();}
			// A single word w with no dash comes out of the pipeline as "-w", because the swaps
			// bring in an empty field; "No" therefore arrives as "-No" and is replaced by the
			// localized message.
			if( res != null && res.equals("-No") ) {
				res = PlatformOsLocalizedMessages.getString("PLATFORM.OS.I.79", getLocale());
			}
			if( res == null || res.length() == 0 ) {
				String patchaddcmd = "LANG=C patchadd -p |  cut -d: -f2 | awk '{print $1}' | sort -r | sed \"s/\\-/\\ /\" |  awk '{print $2,$1}' | uniq -1 | awk '{print $2,$1}' | sed \"s/\\ /\\-/\" | sort";
				logger_.debug("Getting patch information using : " + patchaddcmd);
				res = session_.executeCommand(patchaddcmd);
				if(res != null){res = res.trim();}
				if( res != null && res.equals("-No") ) {
					res = PlatformOsLocalizedMessages.getString("PLATFORM.OS.I.79", getLocale());
				} else if(res.startsWith("-")) {
					res=res.substring(1);
				}
			}
			return res;
		}
		catch( Exception ex) {
			logger_.debug("Exception while getting patches : ", ex);
		}
		return null;
	}

	/**
	 * returns the routerFunction of this host (may not be supported)
	 */
	public IpV4Router getRouterFunction(ComputerSystem sys) throws OsException {

		logger_.debug("getRouterFunction: SOLARIS");

		if (routerFunction_ != null) {
			return routerFunction_;
		}

		IpV4Router router = ModelFactory.newInstance(IpV4Router.class);
		router.setName("Router");
		router.setParent(sys);

		Boolean forwarding = getIpForwarding();
		if (forwarding != null)
			router.setForwarding(forwarding.booleanValue());

		// An OsException from this command goes to the caller, and nothing is cached then, so a
		// later call reads the table again.
		String ret = getCommandNetstat().append(" -nrv").execute();

		ArrayList<IpRoute> routeList = new ArrayList<IpRoute>();

		StringTokenizer t = new StringTokenizer(ret, "\n");

		boolean valid = false;
		while (t.hasMoreTokens()) {
			try {
				String line = t.nextToken().trim();

				// Every line before the "Destination" header is skipped, and the dashed separator
				// under it as well; only the rows that follow are parsed as routes.
				if (line.startsWith("Destination")) {
					valid = true;
				} else if (line.startsWith("") && !valid) {
					continue;

				} else if (line.startsWith("---")) {
					continue;
				} else {
					logger_.debug("Adding route: " + line);
					IpRoute route = ModelFactory.newInstance(IpRoute.class);
					route.setParent(router);

					String[] fields = line.split(" +");

					String dest = fields[0];
					logger_.debug("dest=" + dest);
					if (dest.equals("default")) {
						dest = "0.0.0.0";
					}
					route.setDestination(createIpSimple(dest).getIpV4Address());

					String gw = fields[2];
					route.setNextHop(createIpSimple(gw).getIpV4Address());
					logger_.debug("gw=" + gw);

					String mask = fields[1];
					route.setMask(createIpSimple(mask).getIpV4Address());
					logger_.debug("mask=" + mask);

					String iface = null;
					int l = fields.length;
					logger_.debug("Other num fields=" + l);
					iface = fields[3];
					logger_.debug("iface=" + iface);
					// When the fourth field starts with a digit it is taken as not being an
					// interface name, and the route gets no interface.
					if (Character.isDigit(iface.charAt(0)))
						iface = null;

					// The flags are read as the third field from the end, counting from the right
					// so that an empty device column does not shift it.
					String flags = fields[l - 3].trim();
					logger_.debug("flags=" + flags);

					if (iface != null) {

						L2Interface l2Iface = ModelFactory.newInstance(L2Interface.class);
						l2Iface.setName(iface);
						l2Iface.setParent(sys);
						route.setInterface(l2Iface);
					}

					if (dest.equals("0.0.0.0")) {
						logger_.debug("Set default route=" + route);
						router.setDefaultRoute(route);
						if (!route.hasMask()) {
							route.setMask(createIpSimple("0.0.0.0").getIpV4Address());
						}
					}

					routeList.add(route);
				}
			} catch (IpSimple.IpFormatException ipfe) {
				// Rows whose fields are not valid IPv4 addresses, whether IPv6 or malformed, are
				// skipped without ending the loop.
				logger_.debug("Wrong IpAddress definition.", ipfe);
				continue;
			} catch (IpSimple.IsNotV4Exception e) {
				continue;
			}
		}

		IpRoute routes[] = routeList.toArray(new IpRoute[0]);
		router.setRoutingTable(routes);
		routerFunction_ = router;
		return router;
	}
	
	/**
	 * Get the file systems on the local system
	 */
	@Override
	public FileSystem[] getFileSystems(ComputerSystem csys, String dfOutput) throws OsException{
		String mountOutput = null;
		// mount -v prints '<device> on <mountpoint> type <fstype> ...', so fields 1 and 5 give
		// device and file-system type. A failure leaves mountOutput null, and the df output is
		// still parsed.
		String mountCmd = "LANG=C mount -v | awk '{print $1, $5}'";
		try {
			// Get the mount information
			mountOutput = session_.executeCommand(mountCmd);
			if (mountOutput != null) {
				mountOutput = mountOutput.trim();
			}
		} catch (Exception e) {
			logger_.debug("Unexpected error executing command: [" + mountCmd + "] "
					+ e);
		}

		try {
			return getFileSystems(csys, dfOutput, mountOutput);
			
		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}
	
	/**
	 * Update file system extended attributes
	 */
	public void updateFileSystemsAttr(FileSystem[] fs) {
		// Runs two shell loops, one over every df device that starts with '/' and one over every
		// mount point from mount -v. Each loop prints name, owner, group and permission string via
		// ls -ld, and the parser copies these onto fs. Each command's failure is only logged, so
		// the other output can still be applied.
		String dfout = null;
		String mntout = null;
		// Commands to read attributes - tested for solaris
		String file_system_extended = "for fs in `LANG=C  df -k |awk '{ if( substr($1,1,1)==\"/\") { print $1 }}'`; do LANG=C ls -ld ${fs} | awk '{print $9,$3,$4,$1}' ; done";
		String file_system_owners = "for mts in `LANG=C mount -v | awk '{print $3}' `; do LANG=C ls -ld ${mts} |awk '{print $9,$3,$4,$1}' ; done";

		try {

			// Get the File System Extended attributes
			dfout = session_.executeCommand(file_system_extended);
			if (dfout != null) {
				dfout = dfout.trim();
			}
		} catch (Exception e) {
			logger_.debug(
					"Unexpected error executing command: [" + file_system_extended
							+ "] " + e);
		}

		try {

			// Get the owners of the mount points
			mntout = session_.executeCommand(file_system_owners);
			if (mntout != null) {
				mntout = mntout.trim();
			}
		} catch (Exception e) {
			logger_.debug(
					"Unexpected error executing command: [" + file_system_owners + "] "
							+ e);
		}

		try {
			// Both outputs, either of which may be null after a failure, go to the parser, which
			// sets owner, group and permissions on the given file systems.
			SolarisOsCommandParser.populateFileSystems(fs, dfout, mntout);
		} catch (Exception e) {
			logger_.debug("Unexpected error while adding owner, group and permission: " + e);
		}
	}	
	/**
	 * Only the first call parses. Later calls only re-parent the cached file systems to csys, so
	 * their dfOutput and mountOutput arguments are ignored.
	 */
	public FileSystem[] getFileSystems(ComputerSystem csys, String dfOutput, String mountOutput)  throws Exception{

		if (fileSystems_ != null) {
			setFileSystemParent(fileSystems_, csys);
			return fileSystems_;
		}
		UnixOsCommandParser parser = new SolarisOsCommandParser();
		fileSystems_ = parser.getFileSystems(csys, dfOutput, mountOutput);
		return fileSystems_;
	}

	/**
	 * Sets word size based on kernel bits.
	 */
	public void setKernelBits(OperatingSystem os) {
		
		String wordSize = null;
		// isainfo -kv begins with the word size, as in "64-bit ...", so the first two characters
		// give 64. Output that is not numeric leaves the word size unset.
		String kernel_bits ="isainfo -kv | cut -c-2 ";
		int ws = 0;
		try {
			wordSize = session_.executeCommand(kernel_bits);
			if (wordSize != null) {
				wordSize = wordSize.trim();
				try {
					ws = Integer.parseInt(wordSize);
					os.setWordSize(ws);
				} catch (NumberFormatException e) {
					logger_.debug("Unexpected error parsing word size: [" + wordSize
							+ "] " + e);
				}
			}
		} catch (Exception e) {
			logger_.debug("Unexpected error executing command: [" + kernel_bits + "] "
					+ e);
		}
	}
	
	/**
	 * Sets time zone.
	 */
	public void setTimeZone(ComputerSystem cs) {
		
		String tzout = null;
		// /etc/TIMEZONE holds a line such as "TZ=US/Pacific", which yields "US/Pacific". Any
		// output, even empty, is trimmed and set.
		String time_zone = "cat /etc/TIMEZONE | grep 'TZ=' |sed 's/TZ=//'";
		try {
			tzout = session_.executeCommand(time_zone);
			if (tzout != null) {
				tzout = tzout.trim();
				cs.setTimeZone(tzout);
			}
		} catch (Exception e) {
			logger_.debug("Unexpected error executing command: [" + time_zone + "] "
					+ e);
		}
	}
	
	/**
	 * Set bios manufacturer, name, and date. 
	 */
	public void setBiosInfo(ComputerSystem cs) {
		
		// Fills BIOS manufacturer, version and date from prtdiag -v in three independent steps, so
		// a failure in one still allows the others. The manufacturer is the third field of the
		// BIOS line. The version and date are the first and third fields of the OBP line.
		String bmout = null;
		String bnout = null;
		String bdout = null;
		String[] paths2PrtDiag = getPrtdiagCommands();
		String bios_manufacturer = "";
		String bios_name = "";
		String bios_date = "";
		// pathInd records the prtdiag path that gave the manufacturer, or 0 if none did, and the
		// version and date queries try that path first.
		int pathInd = 0;
		try {
			for ( int i=0;i<paths2PrtDiag.length ;i++)
			{
				bios_manufacturer = paths2PrtDiag[i] + " -v|grep 'BIOS'|awk '{print $3}' ";
				logger_.debug( "Trying to run prtdiag command as: " + bios_manufacturer );
				bmout = session_.executeCommand(bios_manufacturer);
				logger_.debug( "prtdiag bmout: " + bmout );
				if ( (bmout != null) && !( "".equals(bmout) ) )
				{
					bmout = bmout.trim();
					cs.setBIOSManufacturer(bmout);
					pathInd = i;
					break;
				}	
			}
			
		} catch (Exception e) {
			logger_.debug("Unexpected error executing command: [" + bios_manufacturer + "] "
					+ e);
		}
		
		try {
			
			bios_name = paths2PrtDiag[pathInd] + " -v|grep 'OBP'|awk '{print $1}' ";
			bnout = session_.executeCommand(bios_name);
			// If that path prints no OBP line, every path is retried in order, and the first
			// nonempty answer is used as the BIOS version.
			if ( (bnout == null) || ( "".equals(bnout) ) )
			{
				for ( int i=0;i<paths2PrtDiag.length ;i++)
				{
					bios_name = paths2PrtDiag[i] + " -v|grep 'OBP'|awk '{print $1}' ";
					logger_.debug( "Trying to run prtdiag command as: " + bios_name );
					bmout = session_.executeCommand(bios_name);
					logger_.debug( "prtdiag bmout: " + bmout );
					if ( (bmout != null) && !( "".equals(bmout) ) )
					{
						bmout = bmout.trim();
						cs.setBIOSVersion(bmout);
						break;
					}				
				}
			}
			else
			{
				bnout = bnout.trim();
				cs.setBIOSVersion(bnout);
			}
			
		} catch (Exception e) {
			logger_.debug("Unexpected error executing command: [" + bios_name + "] "
					+ e);
		}
		
		try {
			
			bios_date = paths2PrtDiag[pathInd] + " -v|grep 'OBP'|awk '{print $3}' ";
			bdout = session_.executeCommand(bios_date);
			logger_.debug( "prtdiag bdout: " + bdout );
			// An empty date from the remembered path triggers the same retry over all paths; the
			// loop stops at the first nonempty answer.
			if ( (bdout == null) || ( "".equals(bdout) )  )
			{
				for ( int i=0;i<paths2PrtDiag.length ;i++)
				{
					bios_date = paths2PrtDiag[i] + " -v|grep 'OBP'|awk '{print $3}' ";
					logger_.debug( "Trying to run prtdiag command as: " + bios_date );
					bdout = session_.executeCommand(bios_date);
					logger_.debug( "prtdiag bdout: " + bdout );
					if ( (bdout != null) && !( "".equals(bdout) ) )
					{
						break;
					}
				}				
			}
			if (bdout != null) {
				bdout = bdout.trim();
				
				Date date = new Date();
				if( bdout.indexOf("/") > 0) {
					try {
						// A slash within the first four characters means a month-first short date
						// such as "02/16/2002". Otherwise the date is taken as year-first,
						// "2002/02/16", rewritten as "16/02/2002" and parsed day-first. The
						// month-first case uses the default locale's short format.
						if(bdout.substring(0, 4).indexOf("/") > 0) {
						date = DateFormat.getDateInstance(DateFormat.SHORT).parse(bdout);
					}
					else {
						SimpleDateFormat df1 = new SimpleDateFormat("yyyy/MM/dd");
						SimpleDateFormat df2 = new SimpleDateFormat("dd/MM/yyyy");

						String reversedate = df2.format(df1.parse(bdout));
						date = df2.parse(reversedate);
					}
					cs.setBIOSDate(date.getTime());
					}
					catch (ParseException e) {
						// A slash form that fails to parse leaves the BIOS date unset.
						logger_.debug(e.getMessage());
						logger_.debug("Couldn't parse date: " + bdout + ". Expected format: mm/dd/yyyy" +
								". Setting the date value to 0");
					}
				}
				else {
					// A value without '/' is tried in the default locale's MEDIUM, FULL and LONG
					// styles in that order, and the first one that parses sets the date; if all
					// three fail, setBIOSDate is not called.
					try {
						date = DateFormat.getDateInstance(DateFormat.MEDIUM).parse(bdout);
						cs.setBIOSDate(date.getTime());
					} catch (ParseException e) {
						logger_.debug(e.getMessage());
						logger_.debug("Couldn't parse date: " + bdout + 
								". Expected format: Feb 16, 2002" +
								". Trying a different format...");
						try {
							date = DateFormat.getDateInstance(DateFormat.FULL).parse(bdout);
							cs.setBIOSDate(date.getTime());
						} catch (ParseException er) {
							logger_.debug(er.getMessage());
							logger_.debug("Couldn't parse date: " + bdout + 
									". Expected format: Saturday, February 16, 2002" +
									". Trying a different format...");
							try {
								date = DateFormat.getDateInstance(DateFormat.LONG).parse(bdout);
								cs.setBIOSDate(date.getTime());
                             
							} catch (ParseException err) {
								logger_.debug(err.getMessage());
								logger_.debug("Couldn't parse date: " + bdout + 
										". Expected format: February 16, 2002" +
										". Setting date to 0");						
							}
						}
						
					}	
				}
			}
			
		} catch (Exception e) {
			logger_.debug("Unexpected error executing command: [" + bios_date + "] "
					+ e);
		}
		

	}
	
	/**
	 * Not used on Solaris.
	 * 
	 * @param fstr String that contains the filesystem infomation
	 * @return null
	 */
	protected UnixFileSystem getVFS(String fstr) {
		return null;
	}

	/**
	 * Not used on Solaris.
	 * 
	 * @param fstr String that contains the NFS mount information
	 * @return null
	 */
	protected NFSFileSystem getNFS(String fstr) {
		return null;
	}
	

	/**
	 * Tests if Lsof is installed and supports the -C option
	 * @return true if lsof on Solaris supports '-C' option
	 */
	private boolean lsofSupportsNoKernelNameCachingOption(){
		
		// Runs "lsof -C -p 0" with stderr merged, and caches the answer in lsofC because every
		// lsof command builder asks again. Output containing "illegal option character" anywhere
		// (DOTALL lets it span lines) means no support. A failed run also counts as no support.
		if ( lsofC != null ) {
				return lsofC.booleanValue();
		}
		
		OsCmd lsofCommand = getCommandLsof();		
		lsofCommand.append("-C -p 0 2>&1");			
		String output = "";
		try{
			logger_.debug("Test if lsof installed on OS supports -C option");
			output = lsofCommand.execute();			
		} catch (OsException e) {
			logger_.debug("Unable to determine if lsof supports -C option");					
			lsofC = Boolean.FALSE;
			return false;
		}
		
		Pattern pattern = Pattern.compile(".*illegal option character.*", Pattern.DOTALL);
		Matcher matcher = pattern.matcher(output);
		if(matcher.matches()){
			logger_.debug("lsof installed on OS does not support -C option");
			lsofC = Boolean.FALSE;
			return false;
		}			
		logger_.debug("lsof installed on OS supports -C option");
		lsofC = Boolean.TRUE;
		return true;	
	}
	
	/**
	 * Test to see if filename exists
	 */
	@Override
	public boolean testFileExists(String filename) throws OsException {
		// On a local session, the file's existence is checked with java.io.File. Remotely, the
		// scoped test command (default /bin/test) runs with -e; a SessionClientException or an
		// interruption then means the file is taken to be absent.
		boolean retval = true;
		String fixedFilename = preparePath(filename);
		logger_.debug("testFileExists:" + fixedFilename);
		if (session_ instanceof LocalSessionClient) {
			File file = new File(fixedFilename);

			if (!file.exists()) {
				logger_.debug("testFileExists: Throw exception for Local file: "
						+ fixedFilename);
				return false;
			}

		} else {
			String message = "testFileExists: Remote file :" + fixedFilename
					+ " does not exist";
			try {
				session_.executeCommand(ScopedProps.getTestCommand(getUname(), session_.getHost(), "/bin/test") + " -e " + fixedFilename);
				logger_.debug("testFileExists: remote file" + fixedFilename + "exists");
			} catch (SessionClientException e) {
				logger_.debug(message);
				return false;
			} catch (InterruptedException e) {
				logger_.debug(message + "Interrupted exception");
				return false;
			}

		}
		return retval;
	}

	/**
	 * returns the command used to retrieve this types OsMode
	 */
	@Override
	public OsCmd getCommandOsMode() {
		return new OsCmd(this, "isainfo -v");
	}
	
	/*
	 * Storage operations are delegated to SolarisStorage implementation
 	 */
	/**
	 * @see com.seldelor.platform.os.OsWithStorage#getStorageVolumes()
	 */
	public StorageVolume[] getStorageVolumes() throws OsException {

		// A virtual zone always gets an empty array here; the global zone and hosts without zones
		// delegate to SolarisStorage.
		if ( isVirtualZone() )
		{
			// No storage volumes are returned for a virtual zone
			ArrayList<StorageVolume> vols = new ArrayList<StorageVolume>();
			return vols.toArray(new StorageVolume[0]);
		}
		
		return storage_.getStorageVolumes();	
	}
	/**
	 * @see com.seldelor.platform.os.OsWithStorage#getFibreChannelVolumes()
	 */
	public FCVolume[] getFibreChannelVolumes() throws OsException {
		// Fibre channel, local disk and partition queries go straight to SolarisStorage, without
		// the zone check that getStorageVolumes makes.
		return storage_.getFibreChannelVolumes();
	}
	/**
	 * @see com.seldelor.platform.os.OsWithStorage#getLocalDiskVolumes()
	 */
	public StorageVolume[] getLocalDiskVolumes() throws OsException {
		return storage_.getLocalDiskVolumes();
	}
	/**
	 * @see com.seldelor.platform.os.OsWithStorage#getDiskPartitions()
	 */
	public DiskPartition[] getDiskPartitions() throws OsException {
		return storage_.getDiskPartitions();
	}
	/**
	 * @return Returns the solarisStorage.
	 */
	public SolarisStorage getSolarisStorage() {
		// The cast holds because storage_ is only ever given a SolarisStorage.
		return (SolarisStorage) storage_;
	}
	
	/**
	 * Gets the SMS Version from the running ssd process
	 */
	public String getSMSVersion() {
		// Reads the arguments of processes matched by "grep ssd". The version, the fourth
		// argument, is kept only when the third argument has the expected product prefix and the
		// version starts with "1."; otherwise the result is null. Only non-null values stay
		// cached, so a host without it runs ps on every call.
		if (smsVersion_ != null) {
			return smsVersion_;
		}
		
		try {
			String prod = null;
			prod = session_.executeCommand("ps -ef  -o args | grep ssd | awk '{print $3}'");
			
			if((prod != null) && prod.trim().startsWith("SMS")) {
				smsVersion_ = session_.executeCommand("ps -ef  -o args | grep ssd | awk '{print $4}'");
				if ((smsVersion_ != null) && (smsVersion_.trim().startsWith("1."))) {
					smsVersion_ = smsVersion_.trim();
				}
				else {
					smsVersion_ = null;
				}		
			}
			else {
				smsVersion_ = null;
			}
		} 
		catch (Exception e) {
			logger_.debug("Exception running smsversion command " + e);
		} 
		
		return smsVersion_;
	}

	/**
	 * @return Command to list Solaris zones
	 */
	private OsCmd getCommandZoneadm() {
		String command = ScopedProps.getZoneadmCommand(UNAME_SOLARIS_, this.getSession().getHost());
		// This is a fall back if we dont know what zoneadm is
		if ((command == null) || (command.length() == 0)) {
			command = "zoneadm";
			
		}
		// zoneadm list -v prints a header and then one row per zone; awk keeps the ID and NAME
		// columns that getZones splits.
		command = command + " list -v | awk '{print $1, $2 }'";
		return new OsCmd(this, command);
	}
	/**
	 * gets Zones, keyed by zone id with the zone name as value
	 */
	public Hashtable<String, String> getZones() {
		// Returns a cached table from zone id to zone name, or builds it. Null is returned when
		// the release cannot be read, is not 5.10 or later, or when zoneadm or parsing fails.
		// isVirtualZone, ignoreVirtualInterfaces, isOsVirtualizationImplemented and
		// runLsofAgainstLocalZones all depend on this table.
		if (zones_ != null) {
			return zones_;
		}
		
		String cmdResult = null;
		String osVersion = null;
		try {
			osVersion = getOsVersion();
		}catch (OsException e) {
			logger_.debug("Unable to obtain OS version to determine if the operating system supports zones");
			
			return null;
		}
		// Only releases whose uname -r starts with "5.1", such as 5.10 and 5.11, are asked for
		// zones.
		if ((osVersion != null) && osVersion.startsWith("5.1")) {

			try {
				cmdResult = getCommandZoneadm().execute();
			} 
			catch (OsException ex) {
				logger_.debug("Unable to get zone information :", ex);
				return null;
			}	
			BufferedReader bin = new BufferedReader(new StringReader(cmdResult));
			String zone = null;
			zones_ = new Hashtable<String, String>();
			try {
				zone = bin.readLine(); // Skip over header
				while ((zone = bin.readLine()) != null) {
					zone = zone.trim();
					logger_.debug("Got line: " + zone);
					// Each row splits at its first space: "0 global" is stored as "0" -> "global".
					// A row without a space throws, which returns null from the catch below.
					zones_.put(zone.substring(0,zone.indexOf(' ')).trim(),zone.substring(zone.indexOf(' '),zone.length()).trim());
				}
			} catch (Exception e) {
				logger_.debug("Error parsing output to get zones info. ", e);
				return null;
			}
			return zones_;
		}
		return null;
	}
	
	/**
	 * get Virtual Os IP Address
	 */
	@Override
	protected IpAddress getVirtualOsIPAddress(String virtualZoneName ) {

		// The cast holds because getZoneIPAddresses builds a TreeSet or returns null; the set's
		// order, with the host-resolved address first when there is one, decides which address
		// findReachableIp tries first.
		TreeSet<String> ips = (TreeSet<String>) getZoneIPAddresses(virtualZoneName);
		return findReachableIp(ips, virtualZoneName);
	}
	/**
	 * Tries the addresses in set order and returns the first one on which a session can be opened
	 * with the profile properties. If none can, or if ips is null or empty, the zone name is added
	 * to the unreachable list and null is returned.
	 */
	public IpAddress findReachableIp( TreeSet<String> ips, String virtualZoneName){
	    if ( ips != null && ips.size() >0 )
	    {
	        IpAddress ipAddr = null;
			Iterator<String> ipsitr = ips.iterator();
			boolean ipsfound = false;
			while ( ipsitr.hasNext() && !ipsfound)
			{       
				String itradds = ipsitr.next();
				logger_.debug("SolarisOS Iterator Address " + itradds  );
				try
				{
					InetAddress itrinet = InetAddress.getByName(itradds);
					{
						boolean itrinetval = false;
						try{
							logger_.debug("Inetaddress is " + itrinet);
							// InetAddress.toString() has the form "<hostname>/<literal>", so the
							// text after '/' is the literal address used to open the session.
							String[] inetTmp = itrinet.toString().split("/");
							IpAddress newAddress = IpFactory.newAddress( inetTmp[1] );
							logger_.debug("Converted Address is " + newAddress);
							//Attempt to get a session on this address and if successful, set reachable to true.
							logger_.debug("Attempting GetSession " + newAddress);
							SessionFactory.getSession( newAddress, getDiscoveryContext().getProfileProperties() );
							logger_.debug("GetSession Successful. Reachable set to true");
							itrinetval = true;
							ipAddr = newAddress;
						}catch(Exception e){
							logger_.debug("GetSession failed. Unable to lookup " + itrinet);
							logger_.debug(e);
						}

						logger_.debug("SolarisOS Iterator NetAddress " + itradds + " Reachable = " + itrinetval);

						if ( itrinetval == true ) {
							ipsfound = true;
							break;
						} else if ( itrinetval == false ) {
							logger_.debug("SolarisOS Reachable False - Next address ");
						}
					}
				} 
				catch (Exception e){
					logger_.debug("Unable to lookup " + itradds );
				}
			}   
			if (!ipsfound){
				getUnreachableInstances().add(virtualZoneName);
			}
			return ipAddr;         
		}else {
			getUnreachableInstances().add(virtualZoneName);
			logger_.debug("SolarisOS Could not get IP address for zone ");
			return null;
		}	
	}
	/**
	 * Returns the list of filesystems.
	 * If the running os is global zone, then it will return its file systems.
	 * If the running os is local zone, then it will return its lofs filesystems
	 */
	@Override
	public FileSystem[] getFileSystems(ComputerSystem csys) throws OsException {
		
		// Outside a virtual zone this defers to the superclass. Inside one, the loopback-mounted
		// file systems from df -F lofs and the general df output are joined with a newline and
		// parsed together, which also runs mount -v.
		if ( !isVirtualZone() ) {
			return super.getFileSystems(csys);
		}
		
		try {
			String command = ScopedProps.getZonesFileSystemsCommand(UNAME_SOLARIS_, this.getSession().getHost());
			// This is a fall back if no zones df command is configured
			if ((command == null) || (command.length() == 0)) {	
				// The default drops error lines and the df header, keeping file system, total,
				// available and mount point, the same columns as the general df command.
				command = "df -kF lofs | grep -v 'No such file or directory' | grep -v 'Input/output error' | grep -v 'Filesystem' | awk '{print $1, $2, $4, $6}'";
			}
			StringBuilder res = new StringBuilder("");
			
			// Get the lofs file systems installed in the virtual zone

			String lofs_res = getFileSystemsOutput(new OsCmd(this, command));
			logger_.debug("Got lofs File Systems " + lofs_res);
			if (lofs_res != null){
				res.append(lofs_res);
			}

			// Get the NFS Filesystems
			String nfs_res = getFileSystemsOutput(getCommandFileSystems());
			logger_.debug("Got NFS File Systems " + nfs_res);
			if (nfs_res != null){
				res.append("\n");
				res.append(nfs_res);
			}

			return getFileSystems(csys, res.toString());
		} catch (Exception e ) {
			throw OsException.wrap(e);
		}
	}
	
	/**
	 * return Get FileSystems output.
	 */
	protected String getFileSystemsOutput(OsCmd command) throws OsException {
		
		// Runs a piped command so that its output survives a nonzero exit of the first stage. The
		// first stage runs alone first, and the full pipeline only if that succeeds. If either run
		// fails with captured stdout, the rest of the pipeline is applied to that stdout through
		// processCommand. A failure with no stdout, or of any other kind, is rethrown.
		String remCommand = null;
		OsCmd fullCmd = null;
		String res = null;
		
		try {
			fullCmd = command;
			String fullCommand = fullCmd.getCommand();
			logger_.debug("fullCmd=" + fullCommand);
			String basicCommand = null;
			if (fullCommand.indexOf("|") == -1) {
				basicCommand = fullCommand;
			} else {
				// For "df -k | grep -v x", the basic command is "df -k" (one character before the
				// pipe is dropped, removing the space) and remCommand is "| grep -v x".
				basicCommand = fullCommand.substring(0, fullCommand.indexOf("|") - 1 );
				remCommand = fullCommand.substring(fullCommand.indexOf("|"));
			}
			logger_.debug("basicCmd=" + basicCommand + "\nremCmd=" + remCommand);
			if (remCommand == null) {
				res = command.execute().trim();
			} else {
				String tout = new OsCmd(fullCmd.os_, basicCommand).execute().trim();
				logger_.debug("tout=>\n" + tout);
				if (tout != null) {
					logger_.debug("fullCommand=>\n" + fullCmd);
					res = fullCmd.execute().trim();
				}
			}
		} catch (OsException ose) {
			Throwable e = ose.getCause();
			if (e instanceof com.seldelor.platform.session.SessionCommandFailedException) {
				logger_.debug("Its a session command failed exception");
				com.seldelor.platform.session.SessionCommandFailedException scfe = (com.seldelor.platform.session.SessionCommandFailedException)e;
				logger_.debug("exit status =" + scfe.getExitStatus() + ",stdout=" + scfe.getStdout_());
				if (scfe.getStdout_() == null) {
					logger_.debug("StdOut is null , throwing back the exception");
					throw ose;
				} else {
					logger_.debug("Setting the stdout");

					// Run the rest of the piped command on the output of the failed command
					String tout = scfe.getStdout_();
					// The processed text becomes the result and is also written back into the
					// exception's stdout.
					res = processCommand(fullCmd.os_, tout, remCommand);
					scfe.setStdout_(res);
					scfe.getExitStatus();
				}
					
			} else {
				logger_.debug("Its NOT a session command failed exception " + e.getClass());
				throw ose;
			}
		}
		
		return res;
	}
	/**
	 * Returns the IP addresses of the zone 
	 * @param zoneName
	 * @return A <code>Set</code> of Strings that have IP addresses
	 */
	public Set<String> getZoneIPAddresses(String zoneName)
	{
		String cmdResult = null;
		TreeSet<String> set = new TreeSet<String>();
		// The global zone has no zonecfg entry of its own, so null is returned for it.
		if ( zoneName.compareTo("global") == 0 ) {
			logger_.debug("IPAddress cannot be returned for the global zone");
			return null;
		}
		try {
			// Exclusive-IP zones have their own IP stack. With no physical interface configured,
			// addresses come from a host lookup of the zone name and from the anet (VNIC)
			// settings. With one, they come from ifconfig run inside the zone.
			String ipType = session_.executeCommand("LANG=C /usr/sbin/zonecfg -z " + zoneName + " info | grep ip-type: | awk '{print $2}'").trim();
			if(ipType.trim().equals("exclusive")){
				String physicalIntf = session_.executeCommand("LANG=C /usr/sbin/zonecfg -z " + zoneName + " info net | grep physical: | awk '{print $2}'").trim();
				String command = "";
				if(physicalIntf == null || physicalIntf.length() <= 0){
					
					// The fourth field of "<name> has address <ip>" is the address. The property
					// defaults to true, and when it is off the set holds only VNIC addresses.
					if ( Props.getBooleanProperty("com.seldelor.hostnameforzoneip", true) ) {
						String ip = session_.executeCommand("LANG=C host " + zoneName + " | awk ' { print $4 }'");
						if(ip != null) ip = ip.trim();
						
						// ZonesComparator makes the host-resolved address sort before every other
						// entry, so findReachableIp tries it first.
						set = new TreeSet<String>(new ZonesComparator(ip));
						set.add(ip);
					}
					
					String vnicConfig = session_.executeCommand("LANG=C /usr/sbin/zonecfg -z " + zoneName + " info anet");
					
					set.addAll(SolarisOsCommandParser.getVirtualNetworkIPs(vnicConfig));
					
					return set;
				}else{
					command = ScopedProps.getZloginCommand(UNAME_SOLARIS_, this.getSession().getHost());
					// This is a fall back if we dont know what zlogin is
					if ((command == null) || (command.length() == 0)) {
						command = "zlogin";
						
					}
					String intfOutput = session_.executeCommand("LANG=C " + command + " " + zoneName + " ifconfig -a inet"  ).trim();
				
					set = parseZoneIPAddresses(physicalIntf, intfOutput);
				}
			}else{
				cmdResult = session_.executeCommand("LANG=C /usr/sbin/zonecfg -z " + zoneName + " info net").trim();
				// The address branch below runs only when the whole trimmed zonecfg net output is
				// a single dotted IPv4 address. Any other output, including empty output, takes
				// the physical-interface path, which returns the set right away.
				Pattern pattern = Pattern.compile("^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$");
				Matcher matcher = pattern.matcher(cmdResult);
				if (cmdResult.trim().equals("") || !matcher.matches()){
					String physicalIntf = session_.executeCommand("LANG=C /usr/sbin/zonecfg -z " + zoneName + " info net | grep physical: | awk '{print $2}'").trim();
					if(physicalIntf != null && physicalIntf.length() > 0){
						String command = ScopedProps.getZloginCommand(UNAME_SOLARIS_, this.getSession().getHost());
						// This is a fall back if we dont know what zlogin is
						if ((command == null) || (command.length() == 0)) {
							command = "zlogin";
							
						}
						String intfOutput = session_.executeCommand("LANG=C " + command + " " + zoneName + " ifconfig -a inet"  ).trim();
						
						set = parseZoneIPAddresses(physicalIntf, intfOutput);
					}
					return set;
				}
				// Each entry from zonecfg is kept if it is a valid IP. Otherwise it is resolved
				// through a DNS lookup run on the discovered host, and entries that cannot be
				// resolved are logged as warnings and skipped.
				String[] ips = SolarisOsCommandParser.getZoneIPs(cmdResult);
				for( int i = 0; i < ips.length; i++ )
				{
					if ( IPUtils.isValidIP( ips[i] ) ) {
						set.add(ips[i]);
					} else {
						// Resolve the name with a DNS lookup on the discovered host
						try {
							String ip = dnsLookupOnHost(session_.getIp().getStringNotation(), ips[i]).getIp().getStringNotation();
							if(ip != null){
								set.add(ip);
							}
						} catch (Exception ex) {
								logger_.warning(SRV_MSG.getFormattedMessage("GenericServerSensor.W.3", new Object[]{ips[i]}));
								logger_.debug("Unable to get IP address for address " + ips[i]);
						}
					}
				}
				
			}
		}catch (SessionCommandFailedException ex) {
			// A failure of any zonecfg, host or zlogin command returns null rather than a partial
			// set.
			logger_.debug("Unable to get zone IP address :", ex);
			return null;
		}catch (SessionClientException sce) {
			logger_.debug("Unable to get zone IP address :", sce);
			return null;
		}catch (InterruptedException ie) {
			logger_.debug("Unable to get zone IP address :", ie);
			return null;
		}
		return set;
	}
	
	private TreeSet<String> parseZoneIPAddresses(
			String physicalIntf, String intfOutput) {
		// physicalIntf may list several interface names separated by whitespace. Each ifconfig
		// entry whose base name is one of them adds its address, taken from group 4 of the
		// parser's pattern.
		TreeSet<String> set = new TreeSet<String>();
		Matcher matcher = SolarisOsCommandParser.RE_PATTERN_IFCONFIG.matcher(intfOutput);
		StringTokenizer physIntfTokenizer = new StringTokenizer(physicalIntf);
		Set<String> physIntfTokens = new HashSet<String>();
		while(physIntfTokenizer.hasMoreTokens()){
			physIntfTokens.add(physIntfTokenizer.nextToken());
		}
		while (matcher.find()) {
			String physicalName = matcher.group(1);
			
			// A logical suffix is removed before the comparison, so "e1000g1:2" is checked as
			// "e1000g1".
			int i = physicalName.indexOf(":");
	    	if (i != -1) {
	    		physicalName = physicalName.substring(0, i);
	    	}

			if(physIntfTokens.contains(physicalName)){
				String ip = matcher.group(4);
				set.add(ip);
			}
		}
		return set;
	}
	/**
	 * Gets the zone autoboot status
	 * @param zoneName
	 * @return true or false already set
	 */
	public boolean getZoneAutoboot(String zoneName)
	{
		String cmdResult = null;
		try {
			// Only "true", in any letter case, gives true; any other value or a command failure
			// gives false.
			cmdResult = session_.executeCommand("LANG=C /usr/sbin/zonecfg -z " + zoneName + " info | grep autoboot: | awk '{print $2}'").trim();
		}catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get zone autoboot :", ex);
			return false;
		}catch (SessionClientException sce) {
			logger_.debug("Unable to get zone autoboot :", sce);
			return false;
		}catch (InterruptedException ie) {
			logger_.debug("Unable to get zone autoboot :", ie);
			return false;
		}
		if( cmdResult.compareToIgnoreCase("true") == 0 )
			return true;
		return false;
	}

	/**
	 * getZoneRowData
	 */
	public LogicalContent[] getZoneRowData(String zoneName){
		String cmdResult = null;
		try {
			// The raw zonecfg output, untrimmed here unlike the other zonecfg readers, is stored
			// whole, so the MD5 checksum covers exactly what the command printed.
			cmdResult = session_.executeCommand("LANG=C /usr/sbin/zonecfg -z " + zoneName + " info");
		}catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get zone autoboot :", ex);
			return null;
		}catch (SessionClientException sce) {
			logger_.debug("Unable to get zone autoboot :", sce);
			return null;
		}catch (InterruptedException ie) {
			logger_.debug("Unable to get zone autoboot :", ie);
			return null;
		}
		
		LogicalContent zoneLC = ModelFactory.newInstance(LogicalContent.class);
		zoneLC.setContent(cmdResult);
		zoneLC.setChecksum(ChecksumCalculator.getMD5Checksum(cmdResult));
		// The fixed path leaves out the host, so the same zone command maps to the same path on
		// every system, while the URI includes the primary IP to tell hosts apart.
		zoneLC.setFixedPath(URIUtils.newURI(ComputerSystem.class, "/Solaris", "zonecfg -z " + zoneName + " info").toString());
		zoneLC.setURI(URIUtils.newURI(ComputerSystem.class, getPrimaryIP() + "/Solaris", "zonecfg -z " + zoneName + " info").toString());
		
		LogicalContent[] logicalContentArray = new LogicalContent[1];
		logicalContentArray[0] = zoneLC;
		
		return logicalContentArray;
	}
	
	/*
	 * Gets the file systems of a given zone from its zonecfg output
	 */	
	public Vector<UnixFileSystem> getZoneFileSystems(String zoneName, FileSystem[] globalZoneFileSystems){
		
		String cmdResult = null;
		try {
			cmdResult = session_.executeCommand("LANG=C /usr/sbin/zonecfg -z " + zoneName + " info").trim();
		}catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get zone File Systems info :", ex);
			return null;
		}catch (SessionClientException sce) {
			logger_.debug("Unable to get zone File Systems info :", sce);
			return null;
		}catch (InterruptedException ie) {
			logger_.debug("Unable to get zone File Systems info :", ie);
			return null;
		}
		
		// Walks zonecfg output line by line. An inherit-pkg-dir entry becomes a file system as
		// soon as its dir: line is read. An fs: block starts a new one: dir: sets its description,
		// special: its mount point and the global file system it inherits from, type: its type,
		// and options: closes the block and adds it. raw values are only logged.
		BufferedReader lnr = new BufferedReader(new StringReader(cmdResult));
		Vector<UnixFileSystem> fileSystems = new Vector<UnixFileSystem>();
		boolean inheritedPkgDirFound = false;
		boolean fsFound = false;
		String fsInfo = null;
		UnixFileSystem sfs = null;
		try {
			String thisLine;
			while ((thisLine = lnr.readLine()) != null) {
				thisLine = thisLine.trim();
			
				logger_.debug("InheritPkgDir - Analyzing " + thisLine);

				// "fs:", "dir: /data", "special: /export/data", "type: lofs", "options: []" gives
				// a file system described as /data, mounted from /export/data, of type lofs, and
				// inheriting from the global file system at /export/data, /export or /, whichever
				// matches first.
				if (thisLine.startsWith(INHERIT_PKG_DIR)){
					inheritedPkgDirFound = true;
				}
				if (thisLine.startsWith(DIRECTORY) && inheritedPkgDirFound){

					fsInfo = thisLine.substring(DIRECTORY.length()).trim();
					logger_.debug(fsInfo);
					
					sfs = ModelFactory.newInstance(UnixFileSystem.class);
					sfs.setMountPoint(fsInfo);
					sfs.setDescription(fsInfo); 
					sfs.setInheritedFileSystem(getInheritedFileSystem(fsInfo, globalZoneFileSystems));
					
					fileSystems.add(sfs);
					inheritedPkgDirFound = false;
				}
				if (thisLine.startsWith(FILE_SYSTEM)){
					fsFound = true;
					sfs = ModelFactory.newInstance(UnixFileSystem.class);
				}
				if (thisLine.startsWith(DIRECTORY) && fsFound){

					fsInfo = thisLine.substring(DIRECTORY.length()).trim();
					logger_.debug("DIRECTORY found. Now fs is " + fsInfo);
					sfs.setDescription(fsInfo);
				}
				if (thisLine.startsWith(SPECIAL) && sfs != null){

					fsInfo = thisLine.substring(SPECIAL.length()).trim();
					sfs.setMountPoint(fsInfo);
					sfs.setInheritedFileSystem(getInheritedFileSystem(fsInfo, globalZoneFileSystems));
					
					logger_.debug("SPECIAL found. Now fs is " + fsInfo);
				}
				if (thisLine.startsWith(RAW)){

					fsInfo = thisLine.substring(RAW.length()).trim();
					logger_.debug("RAW found. Now fs is " + fsInfo);
				}
				if (thisLine.startsWith(RAW_NOT_SPECIFIED)){
					fsInfo = "$";
					logger_.debug("RAW_NOT_SPECIFIED found. Now fs is " + fsInfo);
				}
				if (thisLine.startsWith(TYPE) && sfs != null){
					fsInfo = thisLine.substring(TYPE.length()).trim();
					sfs.setType(fsInfo);

					logger_.debug("TYPE found. Now fs is " + fsInfo);
				}
				if (thisLine.startsWith(OPTIONS)){

					fsInfo = thisLine.substring(OPTIONS.length()).trim();
					logger_.debug("OPTIONS found. Now fs is " + fsInfo);
					fileSystems.add(sfs);
					fsFound = false;
				}
			}
		} catch (IOException e) {
			logger_.debug("Unable to parse line :", e);
			return null;
		}
		return fileSystems;
	}
	
	/**
	 * This method tries to resolve if a file system within a zone is inheriting a file system
	 * from a global zone. The file system name and each of its parent directories are compared
	 * with the mount points of the global zone file systems; the first match is returned.
	 * @param fsName
	 * @param fileSystems
	 */
	private FileSystem getInheritedFileSystem(String fsName, FileSystem[] fileSystems){
		// Returns the global file system whose mount point equals fsName or, failing that, its
		// nearest parent directory. "/export/home/u" is compared as itself, then "/export/home",
		// "/export" and "/". Matching is by exact string, and null is returned when nothing
		// matches or no global file systems were given.
		if (fileSystems == null || fileSystems.length == 0){
			logger_.debug("No file systems from global zone. Return");
			return null;
		}else{
			File f = new File (fsName);
			String partialName = fsName;
			while (partialName != null){
				logger_.debug("analyzing " + partialName);
				for (int i = 0; i < fileSystems.length; i++) {
					FileSystem fs = fileSystems[i];
					if (fs.hasMountPoint()){
						try {
							logger_.debug("comparing " + fs.getMountPoint() + " and " + partialName);
							if (fs.getMountPoint().compareTo(partialName) == 0){
								logger_.debug("file system " + fsName + " inherits from " + partialName);
								return fs;
							}
						} catch (AttributeNotSetException e) {
							e.printStackTrace();
						}
					}else{
						logger_.debug("mountPoint not set");
					}
				}
				// getParent returns null above the root, which ends the loop after "/" has been
				// tried.
				partialName = f.getParent();
				
				if (partialName != null){
					f = new File(partialName);
				}
			}
		}
		
		return null;
	}

	/**
	 * Gets the media access devices of the zone
	 * @param zoneName
	 * @return the devices matched in the zone configuration
	 */
	public Vector<MediaAccessDevice> getMediaAccessDevices(String zoneName)
	{
		// Every "match:" line of the zone's configuration becomes one MediaAccessDevice named by
		// its value, so "match: /dev/rdsk/c1t0d0s0" yields a device named "/dev/rdsk/c1t0d0s0".
		// Command failures return null; a zone without match lines gives an empty vector.
		String cmdResult = null;
		
		try {
			cmdResult = session_.executeCommand("LANG=C /usr/sbin/zonecfg -z " + zoneName + " info").trim();
		}catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get zone File Systems info :", ex);
			return null;
		}catch (SessionClientException sce) {
			logger_.debug("Unable to get zone File Systems info :", sce);
			return null;
		}catch (InterruptedException ie) {
			logger_.debug("Unable to get zone File Systems info :", ie);
			return null;
		}
		
		BufferedReader lnr = new BufferedReader(new StringReader(cmdResult));
		Vector<MediaAccessDevice> mad = new Vector<MediaAccessDevice>();
		String deviceName = null;
		try {
			String thisLine;
			while ((thisLine = lnr.readLine()) != null) {
				thisLine = thisLine.trim();
			
				logger_.debug("GetMediaAccessDevices - Analyzing " + thisLine);

				if (thisLine.startsWith(MATCH)){

					deviceName = thisLine.substring(MATCH.length()).trim();
					logger_.debug("Found device: " + deviceName);
					
					MediaAccessDevice ad = ModelFactory.newInstance(MediaAccessDevice.class);
					ad.setName(deviceName);
					mad.add(ad);
				}
			}
		} catch (IOException e) {
			logger_.debug("Unable to parse line :", e);
			return null;
		}
		return mad;
	}

	/**
	 * On Solaris 10 or later this returns false only when the zone table has a single entry that
	 * is not "0". A table holding just the global zone, several zones, or none at all gives true.
	 * Before Solaris 10 it returns false only when the kernel version mentions "Virtual" or
	 * "BrandZ" after its first character.
	 */
	protected boolean ignoreVirtualInterfaces() {
		int solarisVersion = getSolarisVersion();

		String kernelVersion = null;
		try {
			kernelVersion = getKernelVersion();
		} catch (Exception ex) {
			logger_.debug("Exception while discovering OS Kernel Version: ", ex);
		}

		if (solarisVersion >= 10) {
			Hashtable<String, String> zones = getZones();
			if ((zones != null) && (zones.size() >= 1)) {
				if ((zones != null) && (zones.size() == 1) && zones.containsKey("0")) {
					logger_.debug("Global zone. Ignore virtual interface");
					return true;
				} else if ((zones != null) && (zones.size() > 1)) {
					logger_.debug("Global zone with local ones. Ignore virtual interface");
					return true;
				} else {
					logger_
						.debug("Ingore virtual interfaces is returning false");
					return false;
				}
			} else {
				logger_.debug("Found no Zone configuration.  Ignore virtual interfaces");
				return true;
			}
		} else {
			logger_.debug("No solaris 10. Check if it's branded zone");
			if ((kernelVersion != null)
					&& ((kernelVersion.indexOf("Virtual") > 0) || (kernelVersion.indexOf("BrandZ") > 0))) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public boolean isOsVirtualizationImplemented() {
		// True only on Solaris 10 or later with more than one zone listed, meaning the global zone
		// plus at least one other.
		int solarisVersion = getSolarisVersion();
		if (solarisVersion >= 10) {
			Hashtable<String, String> zones = getZones();
			if ((zones != null) && (zones.size() > 1)) {
				logger_.debug("OS virtualization implemented");
				return true;
			}
		}
		return false;
	}

	public boolean isVirtualZone() {
		logger_.debug("isVirtualZone invoked");
		// Runs zonename once and caches the answer. Any name other than "global" marks a virtual
		// zone, while a failure, a release before 10 or null output leaves it false.
		// buildProcessPortMap may overwrite the cached value with one supplied by its caller.
		if ( isVirtualZone_ == null ) {
			isVirtualZone_ = Boolean.FALSE;
			int solarisVersion = getSolarisVersion();
			if (solarisVersion >= 10) {
				String zoneName = null;
				try {
					zoneName = getCommandZoneName().execute();
					if(zoneName != null){
						if("global".equals(zoneName.trim())){
							logger_.debug("global Zone");
						}
						else{
							logger_.debug("virtual Zone");
							isVirtualZone_ = Boolean.TRUE;
						}
					}
				} catch (OsException e) {
					logger_.debug("Unable to get zonename.", e);
				}
			}
		}
		return isVirtualZone_.booleanValue();
	}
	
	public boolean isBrandedZone(){
		logger_.debug("Checking if branded zone");
		int solarisVersion = getSolarisVersion();
		// Only Solaris 8 and 9 are checked: any visible zsched process means a branded zone.
		// Nothing is cached, so ps runs on every call.
		if (solarisVersion > 7 && solarisVersion < 10 ) {
			
			String output = null;
			try {
				output = getCommandZoneScheduler().execute().trim();
			} catch (OsException e) {
				logger_.debug("Failed to run ps -ef ", e);			
			}
			if(output == null || "".equals(output)){
				return false;
			}else{
				logger_.debug("branded zone is defined for Solaris version"
						+ solarisVersion);
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean isProcessRunningOnLocalIP(Long pid) {
		// In a global zone with other zones, and once pidsInGlobalZone_ holds any PIDs, only PIDs
		// in that set count as local; every other case returns true.
		if ( !isVirtualZone() && isOsVirtualizationImplemented() ) {
			if ( pidsInGlobalZone_ != null && pidsInGlobalZone_.size() > 0 ) {
				return pidsInGlobalZone_.contains(pid);
			}
		}else{
			return true;
		}
		return true;
	}
	
	/**
	 * Takes the number after the first dot of uname -r: "5.10" gives 10, and "5.11.2" gives 11
	 * because it is cut at the next dot. A release without a dot, or one that cannot be read,
	 * gives -1, which fails every version test in this class.
	 */
	private int getSolarisVersion() {
		String sunOsVersion = null;
		int solarisVersion = -1;
		try {
			sunOsVersion = getOsVersion();
		} catch (OsException e) {
			logger_.debug("Unable to obtain OS version to determine if the operating system supports zones");
			return solarisVersion;
		}
		if ( (sunOsVersion != null) && (sunOsVersion.indexOf('.') > 0)) {
			sunOsVersion = sunOsVersion.substring(sunOsVersion.indexOf('.') + 1);
			if ( (sunOsVersion != null) && (sunOsVersion.indexOf('.') > 0)) {
				sunOsVersion = sunOsVersion.substring(0, sunOsVersion.indexOf('.'));
			}
			solarisVersion = Integer.valueOf(sunOsVersion);
		}

		return solarisVersion;
	}

	@Override
	protected String getOpenFilesOutput(String cmdOut) throws Exception {
		// On the pfiles path, cmdOut is the ptree PID list from getCommandPortMap. Each PID's
		// pfiles output is stored in pfilesOutputMap_, and sockets that look like listeners are
		// counted. The literal "pfiles" is returned instead of the output because parseLsofOutput
		// on this path reads the map and ignores its argument.
		if (!useSolarisPfiles_) return super.getOpenFilesOutput(cmdOut);
		
		BufferedReader portBuf = new BufferedReader(new StringReader(cmdOut));
		
		String processString = null;
		String command = ScopedProps.getPfilesCommand(getUname(), this.getSession().getHost());
		// This is a fall back if we dont know what pfiles is
		if ((command == null) || (command.length() == 0)) {
			command = "pfiles";
		}
		while ((processString = portBuf.readLine()) != null) {
			try {
				// Lines that are not plain numbers, such as a header, are skipped, so only PIDs
				// reach pfiles.
				Long.parseLong(processString.trim());
			} catch (NumberFormatException ex) {
				logger_.debug("processString is not a process ID " + processString);
				continue;
			}
			logger_.debug("Running pfiles for process " + processString);

			try {
				OsCmd pFilesCmd = new OsCmd(this, command + " " + processString);

				// Each pfiles run gets its own 240000 limit, and one failing process is only
				// logged, so the remaining PIDs are still examined.
				String pFilesOut = pFilesCmd.execute(240000);
				BufferedReader binPort = new BufferedReader(new StringReader(pFilesOut));
				String pfiles_line = null;
				while ((pfiles_line = binPort.readLine()) != null) {
					// A line passes if it contains either "sockname: AF_INET" (which also matches
					// AF_INET6) or "port:"; port 0 lines are then dropped.
					if ((pfiles_line.indexOf("sockname: AF_INET") < 0)
							&& (pfiles_line.indexOf("port:") < 0)) {
						continue;
					}

					if (pfiles_line.indexOf("port: 0") >= 0) {
						continue;
					}

					String nextLine = null;
					// A socket line whose next line is not a peername line has no peer, so it is
					// counted as listening; the line read as nextLine is consumed and not examined
					// itself.
					if (((nextLine = binPort.readLine()) != null) && !nextLine.startsWith("peername")) {
						listenCount++;
					}
				}
				pfilesOutputMap_.put(
						Long.valueOf(processString), pFilesOut);

			} catch (OsException ex) {
				logger_.debug(ex);
			}

		}
		return "pfiles";
	}

	@Override
	protected LogicalConnection[] parseLsofOutput(String lsofOutput)
			throws IOException {
		// On the pfiles path this ignores lsofOutput and walks every stored pfiles output. Sockets
		// followed by a peername line are recorded as connections, the rest as listening bind
		// addresses, and both land in the inherited maps. The result array is always empty.
		if (!useSolarisPfiles_) return super.parseLsofOutput(lsofOutput);
		
		Iterator<Long> processIter = pfilesOutputMap_.keySet().iterator();
		Long pid = null;
		String pFilesOut = null;
		while (processIter.hasNext()) {
			pid = processIter.next();
			
			pFilesOut = (String)pfilesOutputMap_.get(pid);
			
			BufferedReader binPort = new BufferedReader(new StringReader(pFilesOut));
			
			String pfiles_line = null;
			while ((pfiles_line = binPort.readLine()) != null) {
				if ((pfiles_line.indexOf("sockname: AF_INET") < 0)
						&& (pfiles_line.indexOf("port:") < 0)) {
					continue;
				}

				if (pfiles_line.indexOf("port: 0") >= 0) {
					continue;
				}

				if (ignoreLoopbackProcesses_) {
					logger_.debug("Ignore loopback process = true");
					if (pfiles_line.indexOf("127.0.0.1") >= 0) {
						continue;
					}
				} else logger_.debug("Ignore loopback process = false");

				// The following line is consumed here in every case, so it is never examined as a
				// socket line itself.
				String nextLine = binPort.readLine();
				if ((nextLine != null) && nextLine.trim().startsWith("peername")) {					
					handleConnection(pfiles_line, nextLine, pid);
					continue;
				}

				Integer port = Integer.valueOf(0);
				String ipadr ="";
				try {
					// An IPv6 socket is recorded as listening on all interfaces ("*"), and only
					// its port is read.
					if (pfiles_line.indexOf("AF_INET6") > 0) {
						ipadr = "*";
						Pattern ipv6_pattern = Pattern.compile(".*port:\\s(\\S+)");
						Matcher matcher = ipv6_pattern.matcher(pfiles_line);
						if (matcher.find()) {
							port = Integer.valueOf((String)matcher.group(1));
						}
					}else if (pfiles_line.indexOf("AF_INET ") > 0) {
						Pattern ipv4_pattern = Pattern.compile(".*AF_INET\\s(\\S+)\\s+port:\\s(\\S+)");
						Matcher matcher = ipv4_pattern.matcher(pfiles_line);
						
						if (matcher.find()) {
							ipadr = (String)matcher.group(1);
							port = Integer.valueOf((String)matcher.group(2));
						}						
					}					
					
					// Anything other than a valid IPv4 address or "*" is skipped, as is any line
					// whose port fails to parse.
					if ((!IPv4Utils.isValidIP(ipadr)) && (!ipadr.equals("*"))) {
						logger_.debug("Ignoring " + pfiles_line + ": " +  ipadr + " Is not a valid IPv4 address");
						continue;
					} 
					
					logger_.debug("Inside parsePorts() Got : " + pfiles_line + " parsed to:" + pid + "/" + ipadr + ":" + port);
				} catch (Exception ex) {
					logger_.debug("Ignoring Error Inside parsePorts() : " + pfiles_line + " - Exception : " + ex);
					continue;
				}

				IpSimple ia = this.getPrimaryIP();
				IpAddress ipPrimary = ia.getIpAddress();

				// The "*" represents all listening interfaces
				String newAddress = ipadr;
				if (ipadr.equals("*")) {
					// this is not technically an valid IP address but means listening on all
					// interfaces.
					newAddress = "0.0.0.0";
					logger_.debug("Inside parsePorts() - Listening on all interfaces. Primary Address is : " + ipPrimary);
				}

				IpAddress ipa = IpFactory
						.newAddress(newAddress);
				BindAddress tp = IpFactory
						.newBindAddress(ipa, ipPrimary, port.intValue(), 1);

				logger_.debug("Inside parsePorts() - Created  Bind Address : " + tp);
				// tcpPortToBindAddressMap_ holds every listening port seen so far;
				// handleConnection uses it to decide which end of a connection is the server.
				tcpPortToBindAddressMap_.put(port, tp);

				addListenPortToProcess(pid, tp);
			}
		}
		logger_.debug("Constructed Port Map : " + pidToListenBindAddressMap_);
		return(new LogicalConnection[0]);
	}
	
	public LogicalConnection[] parseLsofOutput(String lsofOutput, Map<Long, String> pfilesOutputMap) throws IOException {
		LogicalConnection[] connections = null;
		// A supplied pfiles map replaces the current one; null keeps whatever getOpenFilesOutput
		// stored.
		if ( pfilesOutputMap != null ) {
			pfilesOutputMap_ = pfilesOutputMap;
		}
		connections = parseLsofOutput(lsofOutput);
		builtProcessPortMap_ = true;
		return connections;
	}
	
	private Set<Long> parsePsOutputWithPidsOnly(String psOutput) {
		// One PID per line; lines that are not numbers, such as the ps "PID" header, are skipped,
		// and null input gives an empty set.
		Set<Long> pids = new HashSet<Long>();
		if ( psOutput != null ) {
			ArrayList<String> list = StringUtils.splitLines(psOutput);
			Long lpid;
			for ( String pid : list ) {
				try {	
					lpid = Long.valueOf(pid.trim());
					pids.add(lpid);
				} catch (NumberFormatException e) {
					logger_.debug("parsePsOutputWithPidsOnly: invalid pid: " + pid);
					continue;
				}
			}
		}
		logger_.debug("parsePsOutputWithPidsOnly: create set with size=" + pids.size());
		return pids;
	}
	
	@Override
	public List<RuntimeProcess> parseProcesses(OperatingSystem osRunning, String psOutput, String psEnvOutput) {
		// Outside a virtual zone, the global-zone PIDs are gathered before the superclass parses
		// processes, so that isProcessRunningOnLocalIP has the set from then on. A failure leaves
		// the previous set in place.
		if ( !isVirtualZone() ) {
			OsCmd cmd = new OsCmd(this, "ps -z global | awk '{print $1}'");
			try {
				String res = cmd.execute().trim();
				pidsInGlobalZone_ = parsePsOutputWithPidsOnly(res);
			} catch (OsException ex) {
				logger_.debug("Couldn't check if process is running on global zone" + ex);
			}			
		}
		return super.parseProcesses(osRunning, psOutput, psEnvOutput);
	}
	
	public void buildProcessPortMap(OperatingSystem operatingSystem, String lsofOutput, Map<Long, String> pfilesOutputMap, String psOutput, String psEnvOutput, Boolean isVirtualZone, String psOutputPidsInGlobalZone) throws OsException {
		logger_.debug("SolarisOs.buildProcessPortMap: enter");
		// Builds the port map from outputs handed in by the caller instead of running commands, at
		// most once per instance. The built flag is checked before and again inside
		// pidPortMapLock_, so a thread that waited on the lock returns without parsing again.
		if ( builtProcessPortMap_ ) {
			logger_.debug("buildProcessPortMap: exit1, builtProcessPortMap_=true");
			return;
		}
		
		ignoreLoopbackProcesses_ = ScopedProps.getIgnoreLoopbackProcesses(getUname(), this.getSession().getHost());
		synchronized (pidPortMapLock_) {
			if ( builtProcessPortMap_ ) {
				logger_.debug("buildProcessPortMap: exit2, builtProcessPortMap_=true");
				return;
			}
			try {
				// Empty lsof output returns without setting the built flag, so a later call can
				// still build the map.
				if ( lsofOutput == null || lsofOutput.trim().length() == 0 ) {
					logger_.debug("buildProcessPortMap: lsof output is null or empty. Nothing to be parsed.");
					return;
				}
				// The caller's zone state and global-zone PIDs are set before parsing, so
				// isProcessRunningOnLocalIP uses them during parseProcesses.
				this.isVirtualZone_ = isVirtualZone;
				pidsInGlobalZone_ = parsePsOutputWithPidsOnly(psOutputPidsInGlobalZone);
				this.parseLsofOutput(lsofOutput, pfilesOutputMap);
				builtProcessPortMap_ = true;
				// The port map counts as built even if process parsing is skipped here because
				// either ps output is empty.
				if ( psOutput == null || psOutput.trim().length() == 0 ) {
					logger_.debug("buildProcessPortMap: Ps output is null or empty. Nothing to be parsed.");
					return;
				}
				if ( psEnvOutput == null || psEnvOutput.trim().length() == 0 ) {
					logger_.debug("buildProcessPortMap: Ps with env output is null or empty. Nothing to be parsed.");
					return;
				}
				this.parseProcesses(operatingSystem, psOutput, psEnvOutput);
			} catch (IOException e) {
				logger_.debug("Exception executing command", e);
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.84", e);
			}
		}
		logger_.debug("SolarisOs.buildProcessPortMap: exit");
	}
	
	private void handleConnection(String source, String target, Long pid) {
		logger_.debug("Port Connection Info : " + source + "\nPort Connection Info : " + target);
		LogicalConnection tcon = ModelFactory.newInstance(LogicalConnection.class);
		try{
			String lHost = null;
			Integer lPort = Integer.valueOf(0);
			String rHost = null;
			Integer rPort = Integer.valueOf(0);
			Pattern pattern = null;
			// The pattern is chosen from the peer line's address family and applied to both lines.
			// The IPv6 form takes the text after the last colon of a "::"-prefixed address, so
			// "::ffff:<v4>" yields <v4>. Peer lines of any other family are ignored.
			if (target.indexOf("AF_INET6") >= 0) {
				pattern = Pattern.compile(".*AF_INET6\\s::.*:(\\S+)\\s+port:\\s(\\S+)");
			} else if (target.indexOf("AF_INET ") >= 0) {
				pattern = Pattern.compile(".*AF_INET\\s(\\S+)\\s+port:\\s(\\S+)");
			} else {
				return;
			}
			if (pattern == null) {
				return;
			}
			Matcher lmatcher = pattern.matcher(source);
			if (lmatcher.find()) {
				lHost = (String)lmatcher.group(1);
				lPort = Integer.valueOf((String)lmatcher.group(2));
			}
			Matcher rmatcher = pattern.matcher(target);
			if (rmatcher.find()) {
				rHost = (String)rmatcher.group(1);
				rPort = Integer.valueOf((String)rmatcher.group(2));
			}


			IpSimple rightIpSimple = createIpSimple(rHost);
			IpSimple leftIpSimple = null;
			if ( lHost != null && lHost.equals("127.0.0.1") ) {
				leftIpSimple = getPrimaryIP();
			} else {
				leftIpSimple = createIpSimple(lHost);
			}
			
			if (!matchL2Interface(leftIpSimple.getStringNotation(), ignoreLoopbackProcesses_)) {
				logger_.debug("Ignoring Connection since it originates from a service on loopback interface");
				return;
			}
			
			BindAddress leftPort = IpFactory.newBindAddress(leftIpSimple.getIpAddress(), getPrimaryIP().getIpAddress(), lPort.intValue(), 1);

			if (lPort.intValue() == 0) {
				Object[] params = {leftPort};
				logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.91", params));
			}

			BindAddress rightPort = IpFactory.newBindAddress(rightIpSimple.getIpAddress(), rightIpSimple.getIpAddress(), rPort.intValue(), 1);

			if (rPort.intValue() == 0) {
				Object[] params = {rightPort};
				logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.92", params));
			}

			// If the local port is not a known listening port, this process is the client: the
			// port is added to it, and the connection runs from local to remote. Otherwise the
			// connection runs from remote to local. The map holds only listeners parsed before
			// this line, so the order of parsing affects the direction.
			if (tcpPortToBindAddressMap_.get(lPort) == null) {
				addPortToProcess(pid, leftPort);

				tcon.setFromPort(leftPort.getPortNumber());
				tcon.setFromIp(leftIpSimple.toString());
				tcon.setToPort(rightPort.getPortNumber());
				tcon.setToIp(rightIpSimple.toString());
			} else {
				tcon.setFromPort(rightPort.getPortNumber());
				tcon.setFromIp(rightIpSimple.toString());
				tcon.setToPort(leftPort.getPortNumber());
				tcon.setToIp(leftIpSimple.toString());
			}
			logger_.debug("Adding To Result: Connection : " + pid + "/" + tcon.getFromIp() + ":" + tcon.getFromPort() + "/" + tcon.getToIp() + ":" + tcon.getToPort());

			addConnectionToProcess(pid, tcon);
		} catch (Exception ex) {
			logger_.debug("Ignoring Error Inside parseConnections() :  - Exception : " + ex);
		}
	}

	/*
	 * For every non global zone ( <id> != 0) run lsof and store its output in a Map.
	 * The Map key is the IpAddress of the Virtual Zone and the value is the lsof output.
	 */
	private void runLsofAgainstLocalZones()
	{
		// Lets get all the Virtual zones.
		Hashtable<String, String> zones = getZones();
		// Runs lsof once per local zone and stores the output under the zone's reachable address,
		// replacing any earlier entry for that address. Zones without a reachable address are
		// skipped and recorded by findReachableIp, and a failing lsof is only logged, so the loop
		// goes on.
		String solarisZoneName = null;
		if ( (zones != null) && (zones.size() > 0) )  {
			String zoneId = null;
			Enumeration<String> i = zones.keys();
			if ( zonesLsofOutput_==null){
				zonesLsofOutput_ = new HashMap<IpAddress, String>(20);
			}
			while (i.hasMoreElements()) {
				zoneId = i.nextElement();
				solarisZoneName = (String)zones.get(zoneId);
				// Don't care about the global zone.
				if ( zoneId.equals("0") ) {
					logger_.debug("global zone: skip it");
					continue;
				}
				String command = this.getCommandLsof().getCommand();
				// -z <zone> -a restricts lsof to that zone's sockets, and awk keeps columns 2, 10,
				// 11 and 3, sorted on the second printed column and deduplicated.
				command = command + " -z " + solarisZoneName + " -a -nP -i" + (lsofSupportsNoKernelNameCachingOption()? " -C" : "")
				+ " | awk '{print $2, $10, $11, $3}' | sort -k 2 | uniq";
				OsCmd zoneCmd = new OsCmd(this, command);
				// The IP Address of the zone is the key for the lsof output.
				IpAddress virtualOsIPAddress = getVirtualOsIPAddress(solarisZoneName);
				try{
					if(virtualOsIPAddress == null){
						// No reachable IP address for the zone, skip it
					}
					else {
						String output = zoneCmd.execute(240000);
						zonesLsofOutput_.put(virtualOsIPAddress, output);
					}
				}catch(Exception ex){
					logger_.debug(ex);
				}
			}
		}		
	}
	
	/**
	 * returns the command used to retrieve the IPv6 Routing table for the system
	 */
	@Override
	OsCmd getCommandIPv6Routing() throws OsException {
		// Keeps the first three columns of the IPv6 routing table: destination, gateway and
		// interface.
		return new OsCmd( this, "netstat -f inet6 -nrv | awk '{print $1, $2, $3}'");
		}
	
    /**
     * Private method that checks if lsof is available in the system path
     * @return Boolean indicating True if lsof exists on the system
     */
	private boolean isLsofAvailable(){
		// Runs bare lsof; any nonempty output counts as available, and an empty output or a failed
		// run counts as not.
		String lsofCommand = this.getCommandLsof().getCommand();
		OsCmd oscmd = new OsCmd(this, lsofCommand);
		
		try {
			String lsofOutput = oscmd.execute();
			if (lsofOutput == null || lsofOutput.length() <= 0){
				return false;
			}else{
				return true;
			}
		} catch (OsException e) {
			return false;
		}
	}
	
	public String[] getPrtdiagCommands(){
		// The property holds a colon-separated list of prtdiag paths tried in order, so
		// "/a/prtdiag:/b/prtdiag" gives two entries. The default path contains `uname -i`, which
		// the remote shell replaces with the platform name.
		String path2Prtdiag = ScopedProps.getStringProperty("com.seldelor.discover.agent.path.SunOS.prtdiag", getSession().getHost());
		if (path2Prtdiag == null) {
			String[] path2PrtdiagAtt = {"/usr/platform/`uname -i`/sbin/prtdiag"};
			return path2PrtdiagAtt;		
		}else{
			String[] path2PrtdiagAtt = path2Prtdiag.split(":");
			return path2PrtdiagAtt;
		}
	}
	
	public OsCmd getSystemConfiguration(String cmd) {
		// Keeps only the text after "System Configuration: " on prtdiag's header line.
		String command = "LANG=C " + cmd + " |grep 'System Configuration: ' |sed 's/^System Configuration: //'";
		return new OsCmd(this, command);
	}
	/**
	 * Returns the command used to obtain a list of Users on this system
	 */
	@Override
	public OsCmd getCommandUsers() {
		// Prints name, uid, gid, comment, home and shell from each passwd line, skipping the
		// password field; %d turns a non-numeric id into 0.
		return new OsCmd(this, "awk -F: '{printf(\"%s:%d:%d:%s:%s:%s\",$1,$3,$4,$5,$6,$7); print \"\"}' /etc/passwd");
	}
	
	/**
	 * Returns the command used to obtain a list of Groups on this system
	 */
	@Override
	public OsCmd getCommandGroups() {
		// Prints group name, gid and member list, skipping the password field.
		return new OsCmd(this, "awk -F: '{printf(\"%s:%d:%s\",$1,$3,$4); print \"\"}' /etc/group");
	}
	
	@Override
	public Integer getCPUDiesInstalled() {
		// Counts physical processors with psrinfo -p. If that gives nothing or 0, it counts the
		// prtconf lines that contain the kstat implementation name instead. Every failure is
		// logged and added to the message list, and null is returned if both sources fail.
		Integer physicalCPU = null;
		String cmdOutput = null;

		try {
			cmdOutput = getCommandNumberOfCPUs().execute();
			if (cmdOutput != null)
				physicalCPU = Integer.valueOf(cmdOutput.trim());				
		} catch (NumberFormatException ex) {
			logger_.warning(SRV_MSG.getMessage("SunSparcComputerSystemSensor.W.1"));
			logger_.debug(ex);
			getMessagesList().add(UI_MSG.composeMessage("SunSparcComputerSystemSensor.W.1"));
		} catch (OsException e) {
			logger_.warning(SRV_MSG.getMessage("SunSparcComputerSystemSensor.W.1"));
			logger_.debug(e);
			getMessagesList().add(UI_MSG.composeMessage("SunSparcComputerSystemSensor.W.1"));
		}

		if(physicalCPU == null || physicalCPU == 0)
		{
			try {
				cmdOutput = getCommandNumberOfCPUsPrtconf().execute();
				if (cmdOutput != null)
					physicalCPU = Integer.valueOf(cmdOutput.trim());
			} catch (NumberFormatException ex) {
				logger_.warning(SRV_MSG.getMessage("SunSparcComputerSystemSensor.W.1"));
				logger_.debug(ex);
				getMessagesList().add(UI_MSG.composeMessage("SunSparcComputerSystemSensor.W.1"));
			} catch (OsException e) {
				logger_.warning(SRV_MSG.getMessage("SunSparcComputerSystemSensor.W.1"));
				logger_.debug(e);
				getMessagesList().add(UI_MSG.composeMessage("SunSparcComputerSystemSensor.W.1"));
			}
		}
		return physicalCPU;
	}
	
	@Override
	public Integer getCPUCoresInstalled() {
		Integer cpuCores = null;
		String output = null;
		
		try {
			output = getCommandNumberOfCPUCores().execute();
			if (output != null)
				cpuCores = Integer.valueOf(output.trim());				
		} catch (NumberFormatException ex) {
			logger_.warning(SRV_MSG.getMessage("SunSparcComputerSystemSensor.W.2"));
			logger_.debug(ex);
			getMessagesList().add(UI_MSG.composeMessage("SunSparcComputerSystemSensor.W.2"));
		} catch (OsException e) {
			logger_.warning(SRV_MSG.getMessage("SunSparcComputerSystemSensor.W.2"));
			logger_.debug(e);
			getMessagesList().add(UI_MSG.composeMessage("SunSparcComputerSystemSensor.W.2"));
		}
		return cpuCores;
	}
	
	private OsCmd getCommandNumberOfCPUs() {
		return new OsCmd(this, "LANG=C psrinfo -p | sed s'/ //g'");
	}
	
	private OsCmd getCommandNumberOfCPUsPrtconf() {
		// The final sed removes a leading zero, so a count of "0" becomes "", which
		// Integer.valueOf rejects; a zero count therefore ends as a warning and null.
		return new OsCmd(this, "LANG=C prtconf | grep `kstat cpu_info | grep -w implementation | awk {'print $2'} | uniq` | wc -l | sed 's/ //g' | sed 's/^0//'");
	}
	
	private OsCmd getCommandNumberOfCPUCores() {
		// Counts distinct core_id lines of kstat cpu_info, that is, the number of distinct core
		// ids reported.
		return new OsCmd(this, "LANG=C kstat cpu_info | grep -w core_id | sort | uniq | wc -l | sed s'/ //g'");
	}	
	
	private OsCmd getCommandCPUConfiguration() {
		// Blank lines between kstat instances become "##", so getCPUs can split the output into
		// one block per instance, and the module: and name: labels are removed.
		return new OsCmd(this, "LANG=C kstat cpu_info | sed s'/^$/##/g' | sed -e's/module://g' -e's/name://g'");
	}
	
	@Override
	public CPU[] getCPUs(ComputerSystem cs) {
		
		// Each parsed CPU gets cs as parent, an index from 0 in parse order, and the virtual flag
		// when cs is virtual. Its cores get the CPU as master, their own index from 0, and their
		// count. A failed kstat gives an empty array.
		List<CPU> cpusConfig = new ArrayList<CPU>();
		int indexCPU = 0;
		String cmdOutput = null;
		try {
			cmdOutput = getCommandCPUConfiguration().execute();
			if (cmdOutput != null && cmdOutput.length() > 0) {
				String [] cpus = cmdOutput.trim().split("##");
				cpusConfig = SolarisOsCommandParser.getCPUs(Arrays.asList(cpus));
			}
		} catch (OsException e) {
			logger_.debug("An error occurred while running command: kstat cpu_info");
		}
		
		for (CPU cpu: cpusConfig) {
			cpu.setParent(cs);
			cpu.setIndexOrder(Integer.toString(indexCPU));
			indexCPU++;
			try {
				if (cs.hasVirtual() && cs.getVirtual()) {
					cpu.setVirtual(true);
				}
				
			} catch (AttributeNotSetException e1) {
				logger_.debug("Unable to get virtual state for Computer System", e1);
			}
			if (cpu.hasChildCPUCores()) {
				try {
					CPUCore [] cores = cpu.getChildCPUCores();
					for (int indexCore = 0; indexCore < cores.length; indexCore++) {
						cores[indexCore].setMasterCPU(cpu);
						cores[indexCore].setIndexOrder(Integer.toString(indexCore));
					}
					cpu.setCPUCoresInstalled(cores.length);
				} catch (AttributeNotSetException e) {
					logger_.debug("Unable to get child cpu cores", e);
				}
			}
		}
		return cpusConfig.toArray(new CPU[cpusConfig.size()]);
	}
	
	public OsCmd getCommandUUID() {
		// The configured command, or smbios by default, is asked for its type 1 record, and the
		// value after the first "UUID: " is kept.
		String command = ScopedProps.getDmidecodeCommand("SunOS", this.getSession().getHost());
		if ((command == null) || (command.length() == 0)) {
			command = "smbios";
			
		}
		command = command + " -t 1 | grep 'UUID: ' | head -n 1 | sed -e 's/.*UUID: //'";
		return new OsCmd(this, command);
	}
	
	/**
	 * Only a value that passes the UUID sanity check is trimmed and upper-cased; other output is
	 * returned as it is, and a failure gives "".
	 */
	public String getUUID() {
		try {
			String uuid = getCommandUUID().execute();
			if(isAttributeSane(uuid, SanityCheckAttributes.UUID)){
				uuid = uuid.trim().toUpperCase();
			}
			return uuid;
		} catch (OsException e) {
			logger_.debug("Failed to get UUID", e);
		}
		return "";
	}

	private OsCmd getCommandZoneHostId(String zoneName) {
		String command = ScopedProps.getZloginCommand(UNAME_SOLARIS_, this.getSession().getHost());
		// This is a fall back if we dont know what zlogin is
		if ((command == null) || (command.length() == 0)) {
			command = "zlogin";
			
		}
		// Runs hostid inside the named zone through zlogin, which is configured per host or taken
		// from the PATH.
		return new OsCmd(this, command + " " + zoneName + " hostid");
	}
	
	public String getZoneHostID(String zoneName) {
		try {
			// Null output or a failure gives "", so callers only test for an empty string.
			String zoneHostId = getCommandZoneHostId(zoneName).execute();
			if(zoneHostId == null){
				return "";
			}
			return zoneHostId.trim();
		} catch (OsException e) {
			logger_.debug("Failed to get zone hostid", e);
		}
		return "";
	}

	private OsCmd getCommandZoneName() {
		return new OsCmd(this, "zonename");
	}
	private OsCmd getCommandBrandedZoneName() {
		return new OsCmd(this, "cat /etc/zones/index | awk -F: '{print $1}'");
	}
	public String getLocalZoneName() {
		// In a non-global zone, zonename gives the name. A failure falls through to the branded
		// check, which on Solaris 8 and 9 reads the first field of each /etc/zones/index line.
		// Otherwise the result is "".
		if ( isVirtualZone() ) {
			try {			    
				String zoneName = getCommandZoneName().execute();
				if(zoneName != null){
				    return zoneName.trim();
				}
			} catch (OsException e) {
				logger_.debug("Failed to get local zone name", e);
			}
		}
		if(isBrandedZone()){
			try {			    
				String zoneName = getCommandBrandedZoneName().execute();
				if(zoneName == null){
					return "";
				}
				return zoneName.trim();
			} catch (OsException e) {
				logger_.debug("Failed to get branded zone name", e);
			}
		}
		return "";
	}
	
	private OsCmd getCommandZoneScheduler() {
		// grep -v grep removes the grep process itself, so any remaining line is a real zsched
		// process.
		return new OsCmd(this, "LANG=C ps -ef | grep zsched | grep -v grep");
	}
	
	public List<String> getUnreachableInstances(){
		return unreachableZones;
	}
	
	/**
	 * Whether the OS instance is a non global zone or a branded zone.
	 * @return true branded zone or a non global zone
	 */
	public boolean isVirtualInstance() {
    	// The branded check runs first; on Solaris 8 and 9 it runs ps each time, and isVirtualZone
    	// is reached only when that check is false.
    	return isBrandedZone() || isVirtualZone();
    }
	
    /**
     * Returns the lsof output of the virtual instances, keyed by their IP address,
     * if present
     */ 
    public Map<IpAddress, String> getOpenFilesOutput() {
        // Null until the lsof path of getCommandPortMap has run in a global zone with other zones.
        return zonesLsofOutput_;
    }
    
    /**
     * No pids output for Solaris.
     */
    public String getPidsOutput() {
        return null;
    }	

	/**
	 * Orders one chosen string before all others and the rest in natural order: with "b" chosen,
	 * "a", "b" and "c" sort as b, a, c. Equal strings compare as 0, so a TreeSet using it still
	 * drops duplicates.
	 */
	private static class ZonesComparator implements Comparator<String>{

		private String first;
		
		ZonesComparator(String first){
			this.first = first;
		}
		
		@Override
		public int compare(String o1, String o2) {
			if(o1.equals(o2)){
				return 0;
			}else{
				if(o1.equals(first)){
					return -1;
				}else if (o2.equals(first)){
					return 1;
				}else {
					return o1.compareTo(o2);
				}
				
			}
		}
		
	};
	
}
