/*
 * Discovers the hardware, operating system, network, file system, CPU and process layout of a
 * Linux host. It runs shell commands through the session, or through OsCommand in the static
 * lookup, and turns their output into topology model objects, partly with LinuxOsCommandParser.
 * Most getters cache their result in a field, so a later call returns the stored value without
 * running the command again. Command text comes from ScopedProps or profile properties when those
 * return a non-empty value, and from a built-in default otherwise. Several getters switch to
 * another command path when the architecture starts with "ppc64" or a logical partition ID is
 * found. getIpInterfaces must run before storeAllL2Interfaces, and buildMountMap before
 * getFsFromFilename, because the later methods read fields the earlier ones fill.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.phys.physcomp.CPUCore;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.PageSpace;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.linux.Linux;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.parser.LinuxOsCommandParser;
import com.seldelor.platform.os.parser.UnixOsCommandParser;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.osgi.api.InterPluginServerMessageUtils;
import com.ibm.cdb.osgi.api.InterPluginUIMessageUtils;
import com.ibm.cdb.osgi.api.OSGiApiFactory;
import com.ibm.cdb.platform.ip.IPUtils;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.ip.IpSimple;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Linux flavour of UnixOs that also answers storage queries, by delegating to a LinuxStorage
 * helper bound to this instance.
 */
public class LinuxOs extends UnixOs implements OsWithStorage {

	private static final long serialVersionUID = -625081258139189872L;
	/**
	 * Static logger, needed because getFqdnOnLinux is static and cannot use the instance logger_.
	 */
	private static Logger sLogger_ = LogFactory.getLogger(LinuxOs.class);
	private static final InterPluginUIMessageUtils UI_MSG = OSGiApiFactory.getUIMessageUtils(LinuxOs.class);
	private static final InterPluginServerMessageUtils SRV_MSG = OSGiApiFactory.getServerMessageUtils(LinuxOs.class);

	/**
	 * Storage helper built with a back-reference to this object; every storage getter below
	 * delegates to it.
	 */
	private LinuxStorage storage_ = new LinuxStorage(this);
	
	/**
	 * Cached serial number; stays null after a failed or rejected lookup, so the next call runs
	 * the command again.
	 */
	protected String serialNumber_;
	/**
	 * Cached UUID; null means not yet found, so a failed lookup is retried on the next call.
	 */
	protected String uuidNumber_;
	/**
	 * Cached logical partition ID or name, filled by getLogicalPartitionID or set directly through
	 * setLogicalPartitionID.
	 */
	private String lparID_;
	/**
	 * Every L2 interface parsed from the same ifconfig or ip addr output that gave the IP
	 * interfaces; stays null until getIpInterfaces runs and is read by isUnconfiguredL2Available
	 * and storeAllL2Interfaces.
	 */
	List<L2Interface> allL2Interfaces = null;
	
	private static String UNAME_LINUX_ = "Linux";
	
	/**
	 * Resolves an IP address to host names with the host command run locally, not through a
	 * session, and returns null when no valid name is found.
	 */
	public static String[] getFqdnOnLinux(String ip) {
		sLogger_.debug("Probed local Linux");
		// A temporary instance is built only to take the text of its DNS lookup command.
		LinuxOs os = new LinuxOs();
		OsCommand oscommand = new OsCommand();
		// The awk step keeps the fifth word of each answer line, e.g. "x.in-addr.arpa domain name
		// pointer host.domain." gives "host.domain.". Alias lines are dropped first, and the
		// address is shell-quoted so it reaches host as one argument.
		oscommand.setCommand(os.getCommandDNSLookup() + " " + shellQuote(ip.trim()) + "| grep -v 'is an alias for' | awk '{print $5}' ");
		int res;
		try {
			res = oscommand.execute();
			if (res != 0) {
				sLogger_.debug("getFQDN for os returned invalid return code: " + res);
				return null;
			}
		} catch (InterruptedException e) {
			Object[] params = new Object[] {oscommand.toString()};
			sLogger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.111", params));//$NON-NLS-1$
			sLogger_.debug("Error executing osCommand:" + oscommand.toString(), e); //$NON-NLS-1$
		}
		String output = oscommand.getOutput().trim();
		// A not-found answer, or the bare word "no", means no name exists, so null is returned
		// before any parsing.
		if (output.indexOf("3(NXDOMAIN)") >= 0 || output.equals("no")) {
			return null;
		}
		
		ArrayList<String> fqdn = new ArrayList<String>();
		String stoken = null, token = null;
		try {
			StringTokenizer st = new StringTokenizer(output, "\n");
			int numOfNames = st.countTokens();
			sLogger_.debug("Num of Names: " + numOfNames);
			while (st.hasMoreTokens()) {
				stoken = st.nextToken();
				sLogger_.debug("Next Token:" + stoken); 
				token = null;
				int lh = stoken.length();
				// A name ending in a dot is fully qualified; the trailing dot is cut off, so
				// "host.domain." becomes "host.domain".
				if (stoken.trim().endsWith(".")) {
					token = stoken.substring(0, lh - 1).trim();
				}
				else {
					token = stoken;
				}
				// Each remaining line must pass IPUtils.isValidFqdn; "no" is also checked with a
				// trailing carriage return, which a CRLF line ending would leave behind.
				if (token.indexOf("3(NXDOMAIN)") < 0 && !token.equals("no") && !token.equals("no\r") && IPUtils.isValidFqdn(token)) {
					fqdn.add(token);
				}
				else {
					sLogger_.debug("Invalid fqdn output:" + token);
				}					
			}
		}
		catch (Exception e) { 
			sLogger_.debug("Error getting Fqdn on Linux: " + StringUtils.toString(e), e); //$NON-NLS-1$
		}
		if (fqdn != null) sLogger_.debug("Returning FQDNs: " + fqdn.toString());
		// An empty list becomes null, so callers test for null rather than for a zero-length
		// array.
		if (fqdn.size() > 0) return fqdn.toArray(new String[0]);
		else return null;
	}
	
	public LinuxOs() {
		super();
		logger_ = LogFactory.getLogger(LinuxOs.class);
		logger_.debug("LinuxOs created");
		// uname_ and osType_ are inherited fields; uname_ is the "Linux" key that every profile
		// and ScopedProps lookup below uses to pick Linux-specific commands.
		uname_ = UNAME_LINUX_;
		osType_ = 2;
	}
	
	public String getArchitecture() {
		// A successful result is cached; a failure returns null without caching, so the arch
		// command is tried again next time.
		if(architecture_ != null){
			return architecture_;
		}
		
		try {
			String res = getCommandArchitecture().execute();
			if (res != null) {
				res = res.trim();
			}
			architecture_ = res;
			return res;
		} catch (OsException e) {
			logger_.debug("Unable to get Architecture :",e); //$NON-NLS-1$
			return null;
		}	
	}
	
	public OsCmd getCommandArchitecture() {
        return new OsCmd(this, "arch"); //$NON-NLS-1$		
	}
	
	// getArchitecture() may return null
	private boolean isPowerArchitecture() {
		// The "ppc64" prefix covers both big- and little-endian POWER names such as "ppc64" and
		// "ppc64le".
		return getArchitecture() != null && getArchitecture().toLowerCase().startsWith("ppc64");
	}
	
	// Get OS information
	public OsCmd getCommandComputerModel() {
	    OsCmd cmd = getCommandDmidecode();
        // Keeps the first "Product Name:" value within the ten lines after the "System
        // Information" header of dmidecode, with the label and leading spaces removed.
        cmd.append("| grep 'System Information' -A 10 | grep 'Product Name:' | head -n 1 | sed 's/^.*Product Name: *//'");
        return cmd;
	}
	
	public OsCmd getCommandUUID() {
		OsCmd cmd = getCommandDmidecode();
	    cmd.append("| grep 'UUID: ' | head -n 1 | sed -e 's/.*UUID: //'");
	    return cmd;
	}
	
	public String getUUID() {
		String uuid = null;
		if(uuidNumber_ == null){
			try {
				uuid = getCommandUUID().execute();
				// Output that fails the UUID sanity check is dropped to null; valid output is
				// trimmed and upper-cased.
				if(isAttributeSane(uuid, AbstractOs.SanityCheckAttributes.UUID)){
					uuid = uuid.trim().toUpperCase();
 				} else {
 					uuid = null;
				}
				
			} catch (OsException e) {
				logger_.debug("Failed to get UUID", e); //$NON-NLS-1$
			}
			// The command result is stored even when it is null, but a null field makes the next
			// call run the command again.
			logger_.debug("Get UUID using: getcommandUUID() - command execute directly on host");
			uuidNumber_ = uuid;
			return uuidNumber_;
		}
		logger_.debug("Get UUID using: previously cached value: " + uuidNumber_); //$NON-NLS-1$
		return uuidNumber_;
	}

	public OsCmd getCommandCPUSpeed() {
		String command = ScopedProps.getCPUSpeedCommand(UNAME_LINUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			// Default: the last "cpu MHz" line of /proc/cpuinfo, split by awk as "cpu", "MHz", ":"
			// and the value, so "cpu MHz : 2400.000" yields "2400.000".
			command = "cat /proc/cpuinfo | grep 'cpu MHz'|awk '{print $4}'| tail -1";//$NON-NLS-1$
		}
		return new OsCmd(this, command);
	}

	public OsCmd getCommandCPUType(){
		// Keeps the text after the colon of the last "model name" line, with its leading space;
		// getCPUType trims it.
		return new OsCmd(this, "cat /proc/cpuinfo | grep \"model name\" | tail -1 | cut -f2 -d:"); //$NON-NLS-1$
	}
	
	/**
	 * Shared base for the model, UUID, manufacturer, serial number, memory and BIOS commands,
	 * which append their own filters to it; a configured dmidecode command replaces the plain one
	 * for all of them.
	 */
	public OsCmd getCommandDmidecode() {
		String command = ScopedProps.getDmidecodeCommand(UNAME_LINUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "dmidecode";//$NON-NLS-1$
		}
		return new OsCmd(this, command); 
	}
	
	public OsCmd getCommandCat() {
		// Unlike the ScopedProps lookups, the cat override comes from the profile properties of
		// the discovery context.
		String command = getDiscoveryContext().getProfileProperties().getCatCommand(UNAME_LINUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "cat";//$NON-NLS-1$
		}
		return new OsCmd(this, command); 
	}
	
	public OsCmd getCommandDNSLookup() {
		return new OsCmd(this, "host"); //$NON-NLS-1$
	}
	
	public OsCmd getCommandExportedFileSystems(){
		String command = ScopedProps.getNfsFileSystemsCommand(UNAME_LINUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			// Prints the first word of each showmount -e line, which is the exported directory on
			// the data lines.
			command = "showmount -e | awk '{print $1}'";//$NON-NLS-1$
		}
		return new OsCmd(this, command);
	}
	
	@Override
    public OsCmd getCommandFileSystems(){
		String command = ScopedProps.getFileSystemsCommand(UNAME_LINUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			// -T adds the file system type column and -P keeps each entry on one line, with sizes
			// in kB from -k.
			command = "df -kTP";//$NON-NLS-1$
		}
		return new OsCmd(this, command);
	}
	
	@Override
	protected OsCmd getCommandForInterfaces() {
		// Handles both ifconfig formats: "inet addr:<ip>" is reduced by cut to the address, while
		// "inet <ip>" has no colon and passes through unchanged. Loopback addresses are filtered
		// out.
		return new OsCmd(this, "ifconfig -a | grep inet | grep -v 127.0.0 | grep -v 127.255.255 | awk '{print $2}'| cut -d : -f2"); //$NON-NLS-1$
	}
	
	@Override
	protected OsCmd getCommandHostId() {
		return new OsCmd(this, "hostid"); //$NON-NLS-1$
	}

	public OsCmd getCommandIfConfig(){
		String command = ScopedProps.getIfConfigCommand(UNAME_LINUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "ifconfig";//$NON-NLS-1$
		}
		return new OsCmd(this, command);
	}
	
	public OsCmd getCommandIpAddr(){
		String command = ScopedProps.getIpAddrCommand(UNAME_LINUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "ip addr";//$NON-NLS-1$
		}
		return new OsCmd(this, command);
	}
	
	public OsCmd getCommandIpForwarding() {
		return new OsCmd(this, "cat /proc/sys/net/ipv4/ip_forward");//$NON-NLS-1$
	}
	
	@Override
	public OsCmd getCommandKernelArchitecture() {
		return new OsCmd(this, "uname -m"); //$NON-NLS-1$
	}
	
	@Override
	protected OsCmd getCommandKernelModules() {
		// lsmod prints the module name first; the header line holding "Module" is dropped and the
		// names are sorted.
		return new OsCmd(this, "lsmod | awk '{print $1}' | grep -v Module | sort");//$NON-NLS-1$
	}
	
	@Override
	public OsCmd getCommandKernelVersion() {
		return new OsCmd(this, "uname -r");//$NON-NLS-1$
	}
	
	public OsCmd getCommandLsof() {
		String command = getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_LINUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "lsof";//$NON-NLS-1$
		}
		return new OsCmd(this, command);
	}
	
	public OsCmd getCommandManufacturer() {
		OsCmd cmd = getCommandDmidecode();
		cmd.append("| grep 'System Information' -A 10 | grep 'Manufacturer:' | head -n 1 | sed 's/^.*Manufacturer: *//'");
	    return cmd;
	}
	
	public OsCmd getCommandMemorySize() {
		// free -b reports bytes; getMemorySize converts the second field of the Mem line to MB
		// with parseCommandMemorySizeToMb.
		return new OsCmd(this, "free -b | grep Mem | awk '{print $2}'"); //$NON-NLS-1$
	}
	
	public OsCmd getCommandNetstat() {
		return new OsCmd(this, "netstat --inet");//$NON-NLS-1$
	}
	
	@Override
	public OsCmd getCommandNFSMap() {
		// Same lsof source as getCommandLsof; -N limits lsof to NFS files, and the pid, name
		// column and the column after it are kept with duplicates removed.
		String command = getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_LINUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "lsof";//$NON-NLS-1$
		}
		return new OsCmd(this, command + " -N  | awk '{print $2, $9, $10}' | sort | uniq"); //$NON-NLS-1$
	}
	
	public OsCmd getCommandNslookup(String name) {
		// The name is shell-quoted. sed drops every line up to the first "Name:" line so the
		// server's own address is skipped, then commas are removed and the second word of each
		// "Address" line is printed.
		String command = "nslookup -sil " + shellQuote(name) +"|sed -e \"1,/^Name:/d\" -e \"s/,//\" |  grep \"Address\" |awk '{print $2}'"; //$NON-NLS-1$
		return new OsCmd(this, command); 
	}

	// Wraps a value in single quotes so the shell passes it as one literal argument
	private static String shellQuote(String value) {
		// An embedded single quote is closed, escaped and reopened, so it's shown becomes 'it'\''s
		// shown'.
		return "'" + value.replace("'", "'\\''") + "'"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public OsCmd getCommandNumCPUs(){
		// Counts the lines whose first word matches "processor", giving one per logical CPU listed
		// in /proc/cpuinfo.
		return new OsCmd(this, "cat /proc/cpuinfo | awk '{print $1}' | egrep -c processor");//$NON-NLS-1$
	}
	
	@Override
	public OsCmd getCommandOsVersion(){
		return new OsCmd(this, "cat /etc/issue | grep -v Kernel");//$NON-NLS-1$
	}

	public OsCmd getCommandParsedIPInterface() {
		return new OsCmd(this, "ifconfig -a | grep inet | grep -v 127.0.0 | awk '{print $2}'| cut -d : -f2");//$NON-NLS-1$
	}
	
	public OsCmd getCommandPortMap() {
		String command = getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_LINUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "lsof";//$NON-NLS-1$
		}
		// lsof -nP -i lists network files without name or port resolution. When the last field is
		// a parenthesised state such as "(LISTEN)", awk prints pid, type, address and state;
		// otherwise pid, type, address and an empty state. Output is sorted on the type column
		// with duplicates removed.
		return new OsCmd(this, command + " -nP -i | awk '{ if (match($NF, /\\(.+\\)/)) print" //$NON-NLS-1$
							+ " $2, $5, $(NF-1), $NF; else print $2, $5, $NF, \"\"}' | sort -k 2 | uniq"); //$NON-NLS-1$
	}
	
	public OsCmd getCommandPsDetails() {
	    String command = getDiscoveryContext().getProfileProperties().getPsDetailsCommand(UNAME_LINUX_, getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            command = "ps axww"; //$NON-NLS-1$
        }
        return new OsCmd(this, command);
	}
	
	@Override
	protected OsCmd getCommandPsEnv() {
	    String command = getDiscoveryContext().getProfileProperties().getPsEnvCommand(UNAME_LINUX_, getSession().getHost());
	    if (command == null || command.trim().length() == 0) {
	        command = "ps axwweee"; //$NON-NLS-1$
	    }
	    // Drops the PID header line so the result holds only process rows with their environments.
	    return new OsCmd(this, command+ "| grep -v '^ *PID.*'"); //$NON-NLS-1$
	}

	public OsCmd getCommandPsParent() {
	    String command = getDiscoveryContext().getProfileProperties().getPsParentCommand(UNAME_LINUX_, getSession().getHost());
	    if (command == null || command.trim().length() == 0) {
	        command = "ps -ax -o ruser,pid,ppid,comm";//$NON-NLS-1$
	    }
		return new OsCmd(this, command);
	}
	
	public OsCmd getCommandPsUsers() {
	    String command = getDiscoveryContext().getProfileProperties().getPsUsersCommand(UNAME_LINUX_, getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            command = "ps auxw";//$NON-NLS-1$
        }
        return new OsCmd(this, command);
	}

	// On POWER the serial number is read from /proc/device-tree/system-id
	public OsCmd getCommandSerialNumber() throws OsException{
		OsCmd cmd = null;
		// The check for the device-tree file runs on the host, so this method can throw before any
		// command text is built.
		if(testFileExists("/proc/device-tree/system-id")){
			cmd = getCommandCat();
			// cut -c 7-13 keeps characters seven to thirteen of system-id, seven characters in
			// all.
			cmd.append(" /proc/device-tree/system-id | cut -c 7-13");
		}else{
			cmd = getCommandDmidecode();
			cmd.append("| grep 'System Information' -A 10 | grep 'Serial Number:' | head -n 1 | sed 's/^.*Serial Number: *//'");
		}
		return cmd;
	}
	
	public OsCmd getCommandLogicalPartitionID() {
	    return new OsCmd(this, "cat " + getFileLogicalPartitionID()); //$NON-NLS-1$
	}
	
	public OsCmd getCommandLogicalPartitionName() {
		return new OsCmd(this, "lparstat -i | grep \"Partition Name\" | sed 's/^.*://'"); //$NON-NLS-1$
	}
	
	/**
	 * Binary device-tree file whose first four bytes hold the partition number;
	 * getLogicalPartitionID decodes it.
	 */
	public String getFileLogicalPartitionID() {
		return "/proc/device-tree/ibm,partition-no"; //$NON-NLS-1$
	}
	
	public OsCmd getCommandLogicalPartitionID(Byte replaceByte) {
	    // The Java "\r" puts a real carriage-return byte into the sed pattern, so every carriage
	    // return in the file is replaced by the chosen letter; %c writes the Byte as that letter.
	    return new OsCmd(this, "cat " + getFileLogicalPartitionID() + String.format(" | sed 's/\r/%c/g'", replaceByte)); //$NON-NLS-1$   
	}
	
	//End Get OS Information
	
	public String getComputerModel() {
		if(computerModel_ == null) {
			try {
				// When the device tree provides a model, only the part after its first comma is
				// kept, e.g. "abc,def" gives "def".
				if(testFileExists("/proc/device-tree/model")) {
					computerModel_ = session_.executeCommand("cat /proc/device-tree/model | cut -f2 -d,"); //$NON-NLS-1$
				}
				else {
					computerModel_ = getCommandComputerModel().execute();
				}
				// Both sources pass through OsUtils.getCorrectedComputerModelString before
				// caching; any failure leaves the field null and it is retried next call.
				computerModel_ = OsUtils.getCorrectedComputerModelString(computerModel_);
				logger_.debug("Model: " + computerModel_); //$NON-NLS-1$
			}
			catch (Exception e) {
				logger_.debug("Error getting computer model: " + e.toString()); //$NON-NLS-1$
				logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.112"), e); //$NON-NLS-1$
			}
		}
		return computerModel_;
	}
	
	public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
		try {
			LinuxUnitaryComputerSystem csys = ModelFactory.newInstance(LinuxUnitaryComputerSystem.class);
			Linux linux = ModelFactory.newInstance(Linux.class);

			String sysType=getOsName();
			// getUUID is cached, so this reuses an earlier lookup instead of running dmidecode
			// again.
			String uuid = getUUID();

			// The UUID is set only when it is non-empty and passes the sanity check; otherwise the
			// system is built without one.
			if (uuid != null && uuid.length()>0) {
				if (isAttributeSane(uuid, AbstractOs.SanityCheckAttributes.UUID)) {
					csys.setUUID(uuid);
				} else {
					logger_.debug("In LinuxOs.java file - UUID"+uuid+ " has been filtered out in SanityCheckAttributes");
				}
			}

			linux.setName(sysType);
			linux.setOSName(sysType);
			csys.setSystemId(hostid);
			csys.setOSRunning(linux);
			csys.setType("ComputerSystem");//$NON-NLS-1$
			// Links the operating system and computer system in both directions before the system
			// is returned.
			linux.setParent(csys);
			linux.setOsId(1);

			return csys;
		} catch (Exception e) {
			logger_.debug("getComputerSystemByHostId() failed", e);
			// Any failure, including one from model creation, is wrapped in OsException.
			throw new OsException(e);
		}
	}

	public String getCPUSpeed() throws OsException{
		if(cpuSpeed_ != null){
			return cpuSpeed_;
		}
		
		try {
			String res = getCommandCPUSpeed().execute();
			// An empty "cpu MHz" result falls back to the "clock" line of /proc/cpuinfo, which
			// POWER kernels use.
			if(res == null || res.trim().length() == 0){
				String res2 = session_.executeCommand("cat /proc/cpuinfo | grep 'clock'|awk '{print $3}'| tail -1");//$NON-NLS-1$
				logger_.debug("Info for clock speed from cpuinfo:" + res2); //$NON-NLS-1$
				if(res2 != null && res2.trim().length() > 0){
					// Upper-casing lets "MHz" be found as "MHZ"; e.g. "3425.000000MHz" gives
					// "3425.000000".
					res2 = res2.toUpperCase().trim();
					int indexofMHz = res2.indexOf("MHZ"); //$NON-NLS-1$
					String speed = res2.substring(0, indexofMHz);
					logger_.debug("Parsing clock speed from cpuinfo:" + speed); //$NON-NLS-1$
					cpuSpeed_ = speed;
					return speed;
				}
			}
			logger_.debug("CPU Speed: " + res); //$NON-NLS-1$
			cpuSpeed_ = res;
			return res;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get CPU Speed :",ex); //$NON-NLS-1$
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get CPU Speed :",sce); //$NON-NLS-1$
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get CPU Speed :",ie); //$NON-NLS-1$
		}
		// Reached only when a session exception was caught; the cause is logged and a localized
		// OsException is thrown.
		throw new OsException (PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.113");		 //$NON-NLS-1$
	}
			
	public String getCPUType() throws OsException{
		if(cpuType_ != null){
			return cpuType_;
		}
		
		try {
			String res = null;
			// On POWER or LPARs the CPU type is read from the "cpu" lines of /proc/cpuinfo
			if(!isPowerArchitecture() && getLogicalPartitionID() == null) {
				res = getCommandCPUType().execute();
			}else{
				res = getCommandPowerCPUType().execute();
			}
			// Null output caches an empty string, so the commands are not run again.
			if(res == null){
				cpuType_ = "";//$NON-NLS-1$
				return cpuType_;
			}
			res = res.trim();
			if(res.length() == 0){
				cpuType_ = res;
				return cpuType_;
			}
			// Text from "CPU" onward is cut off, so "Example Model CPU @ 2.40GHz" becomes "Example
			// Model "; a value starting with "CPU" is kept whole because the index must be above
			// zero.
			int indexOfCPU = res.indexOf("CPU");//$NON-NLS-1$
			if(indexOfCPU > 0) {
				cpuType_ = res.substring(0, indexOfCPU);
				return cpuType_;
			}
			cpuType_ = res;
			return cpuType_;
		} catch (OsException e) {
			logger_.debug("Unable to get CPU Type :",e); //$NON-NLS-1$
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.104");			 //$NON-NLS-1$
		}
	}
	
	public DNSLookup dnsLookupOnHost(String name) throws OsException {
		try {
			DNSLookup dl = ModelFactory.newInstance(DNSLookup.class);
			dl.setName(name);
			dl.setOriginatingIp(IpFactory.newAddress(session_.getHost()));
			// "localhost" would resolve to the loopback address, so the session host name is
			// looked up instead; dl keeps the name as it was passed in.
			if (name.trim().equals("localhost")) { //$NON-NLS-1$
				name = session_.getHost();
			}
			String res = getCommandNslookup(name).execute(); //$NON-NLS-1$
			res = res.trim();
			logger_.debug("Got DNS Lookup IP " + res); //$NON-NLS-1$
			
			// Empty output means nslookup found no address, and the DNSLookup is returned with
			// only its name and originating IP set.
			if(!res.equals("")){ //$NON-NLS-1$
				dl.setIp(IpFactory.newAddress(res)); //$NON-NLS-1$
			}
			logger_.debug("Returning DNSLookup " + dl); //$NON-NLS-1$
			return dl;
		} catch (Exception ex) {
			logger_.debug("Error Getting DNSLookup", ex);//$NON-NLS-1$
			throw new OsException(ex);
		}
	}
	
	public String getExportedFileSystemsNFS() throws OsException{
	    // A successful result is cached; any failure becomes a localized OsException without
	    // caching.
	    if(exportedFileSystems_ != null){
			return exportedFileSystems_;
		}
		try {
			exportedFileSystems_ = getCommandExportedFileSystems().execute();
			return exportedFileSystems_;
		} catch (Exception ex) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.74");			 //$NON-NLS-1$
		}
	}
	
	@Override
	public Boolean getIpForwarding() {
		// The discovered flag is set before the command runs, so a failed read is not retried and
		// later calls return the field as it stands.
		if (ipForwardingDiscovered_) return ipForwarding_;
		try {
			ipForwardingDiscovered_ = true;
			String ret = getCommandIpForwarding().execute().trim();
			// The kernel writes "0" when forwarding is off; any other single digit counts as on,
			// and any other output gives null.
			if(ret.equals("0")){ //$NON-NLS-1$
				ipForwarding_ = Boolean.FALSE;
				return ipForwarding_;
			} 
			else if(ret.length() == 1 && Character.isDigit(ret.charAt(0))){
				ipForwarding_ = Boolean.TRUE;
				return ipForwarding_;
			}
			else return null;
		} catch (Exception ex) {
			return null;
		}
	}
	
	/**
	 * Synchronized so concurrent callers do not run and parse the commands twice or see a
	 * half-built list.
	 */
	public synchronized IpInterface[] getIpInterfaces() throws OsException {
		if(ipInterfaceList_ != null){
			return ipInterfaceList_;
		}
		String ifconfigOutput = null;
		try {
			// Both IP and L2 interfaces are parsed from one ifconfig -a output, so the two lists
			// describe the same snapshot.
			ifconfigOutput = getCommandIfConfig().append(" -a").execute();
			ipInterfaceList_ = LinuxOsCommandParser.parseIfconfigOutput(ifconfigOutput, getSession().getHost());
			allL2Interfaces = LinuxOsCommandParser.parseL2Interfaces(ifconfigOutput, getSession().getHost());
			// When the first parser finds nothing, the alternative ifconfig parser reads the same
			// output, which covers the newer ifconfig layout.
			if(ipInterfaceList_ == null || ipInterfaceList_.length == 0) {
				ipInterfaceList_ = LinuxOsCommandParser.parseIfconfigRH7Output(ifconfigOutput, getSession().getHost());
			}
		} catch (Exception e) {
			logger_.debug("Unable to get IpInterfaces:",e); 
		}
		
		// If ifconfig failed or gave nothing usable, ip addr output is parsed instead and also
		// replaces allL2Interfaces.
		if (ipInterfaceList_ == null || ipInterfaceList_.length == 0) {
			String ipAddrOutput = null;
			try{
				ipAddrOutput = getCommandIpAddr().execute();
				ipInterfaceList_ = LinuxOsCommandParser.parseIpAddrOutput(ipAddrOutput, getSession().getHost());
				allL2Interfaces = LinuxOsCommandParser.parseL2InterfacesFromIpAddrCommand(ipAddrOutput, getSession().getHost());
			} catch (Exception e) {
				logger_.debug("Unable to get IpInterfaces with ip addr command:",e); //$NON-NLS-1$
			}	
		}
			
		// FQDNs and L2 details are filled in only for a non-empty list; an empty or null result
		// throws and leaves the field empty, so the next call tries again.
		if(ipInterfaceList_ != null && ipInterfaceList_.length != 0) {
			OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
			deepDiscoverL2InterfaceInfo();
			return ipInterfaceList_;
		}
		else {
			logger_.debug("No IPInterfaces in the list"); //$NON-NLS-1$
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.78"); //$NON-NLS-1$
		}
	}
	
	/**
	 * "(10+)" matches 10, 100, 1000 and larger, but only 10, 100 and 1000 are turned into bits per
	 * second below; e.g. "Speed: 10000Mb/s" matches yet leaves the speed unset.
	 */
	private static final Pattern RE_SPEED = Pattern.compile("\\s*Speed:\\s+(10+)Mb/s\\s*");
	private static final Pattern RE_DUPLEX = Pattern.compile("\\s*Duplex:\\s+(\\w+)\\s*");
	private static final Pattern RE_AUTO_NEGOTIATION = Pattern.compile("\\s*Auto-negotiation:\\s+(\\w+)\\s*");
	
	@Override
	protected void discoverL2InterfaceInformation(L2Interface l2intf) {
		try {
			String name = l2intf.getName();//gets the name of the interface
			logger_.debug("Discover L2 Interface Information:" + name);
			long speed = -1;
			int duplex = -1;
			if (l2intf.getLoopback()) { //Do not discover loopback interface
				logger_.debug("Loopback interface should not be discover");
				return;
			}
	
			// The slot index is read before the privileged command check, so it is set even when
			// no ethtool-style command is configured.
			linuxForPowerUpdate(l2intf);
			
			// There is no built-in default: without a configured command the speed, duplex and
			// auto-negotiation are left unset.
			String ethtoolCmd = getDiscoveryContext().getProfileProperties()
					.getPrivilegedInterfaceSettingsCommand(UNAME_LINUX_, 
							getSession().getHost());
			if (ethtoolCmd == null || ethtoolCmd.length() == 0){
				logger_.debug("No command configured in collation.properties for privileged interface " +
						"information capture");
				return; //Command to run is not configured.
			}
			logger_.debug("Privileged command:" + ethtoolCmd);
			try{
				// LANG=C forces English labels so the patterns above can match; the interface name
				// is appended as the command's argument.
				String ethtoolOutput = session_.executeCommand("LANG=C " + ethtoolCmd
						+ " " + name);
				if (ethtoolOutput != null && ethtoolOutput.length() > 0){
					Matcher matcher = RE_AUTO_NEGOTIATION.matcher(ethtoolOutput);
					//Get interface autonegotiation 
					if(matcher.find()){
						String value = matcher.group(1);
						if (value.equalsIgnoreCase("on")){
							logger_.debug("setting autonegotiation to true");
							l2intf.setAutoNegotiation(true);
						}else if (value.equalsIgnoreCase("off")){
							l2intf.setAutoNegotiation(false);
						}
					}
					
					//Get interface speed 
					matcher = RE_SPEED.matcher(ethtoolOutput);
					// Speed is converted from Mb/s to bits per second, so "100" becomes 100000000.
					if(matcher.find()) {
						String value = matcher.group(1);
						  if (value.equals("1000")){ //1Gbits
							  speed = 1000000000L;
						  }else if (value.equals("100")){ //100Mbits
							  speed = 100000000L;
						  }else if (value.equals("10")){ //10Mbits
							  speed = 10000000L;
						  }
					}
					
					//Get Interface duplex
					matcher = RE_DUPLEX.matcher(ethtoolOutput);
					// Duplex is stored as 1 for full and 0 for half; any other word leaves it at
					// -1 so it is not set.
					if(matcher.find()) {
						String value = matcher.group(1);
						if (value.equalsIgnoreCase("full")){ 
							duplex = 1;
						}else if (value.equalsIgnoreCase("half")){ 
							duplex = 0;
						}
					}
					
					if (speed >= 0){
						logger_.debug("Setting speed:" + speed);
						l2intf.setSpeed(speed);
					}
					
					if (duplex >= 0){
						logger_.debug("Setting duplex:" + duplex);
						l2intf.setDuplex(duplex);
					}
					return;
				}
				logger_.debug("Unable to run ethtool");
				return;
			} catch (SessionClientException e) {
				logger_.debug("Cannot capture privileged interface information. Error executing " +
						"command:" + ethtoolCmd); //Command was not executed
				return;
			}catch (InterruptedException e){
				logger_.debug("Interrupted Exception: privileged interface information:" + ethtoolCmd);//command had exception
				return;						
			}
		}catch(Exception ex){
			logger_.debug("General Exception getting privileged interface information",ex);
			return;
		}
	}

	// On POWER virtual I/O, derive the interface index from the hex slot number in the sysfs path
	private void linuxForPowerUpdate(L2Interface l2intf) {
		if (l2intf.hasName()) {
			String name;
			try {
				name = l2intf.getName();
				// Only names starting with "eth" are checked.
				if (!name.startsWith("eth")) return;
			} catch (AttributeNotSetException e1) {
				logger_.debug("linuxForPowerUpdate:Attribute not set");
				return;
			}
			String commandResult;
			try {
				// The glob matches any vio device directory whose name starts with 3 that contains
				// this interface.
				commandResult = new OsCmd(this,"ls /sys/devices/vio/3*/net/" + name + " -d").execute();//$NON-NLS-1$
			} catch (OsException e) {
				logger_.debug("OsException. Command : ls /sys/devices/vio/3*/net/" + name + " -d");
				return;
			}
			if (commandResult != null) {
				// Parses the text between "vio/3" and "/net" as hex, e.g.
				// "/sys/devices/vio/3000000a/net/eth0" gives "000000a", index 10. When "vio/3" is
				// absent, b is 4 and nothing is set.
				int b = commandResult.indexOf("vio/3") + 5;//$NON-NLS-1$
				int e = commandResult.indexOf("/net");//$NON-NLS-1$
				Integer index = null;
				if (b > 4 && e > -1) {
					String slotToParse = commandResult.substring(b, e);
					try {
						index = Integer.valueOf(slotToParse, 16);
					} catch (NumberFormatException e1) {
						logger_.debug("NumberFormatException " + slotToParse);
					}
					if (index != null)
						l2intf.setIndex(index);
				}
			}
		}
	}

	@Override
	public FileSystem[] getFileSystems(ComputerSystem csys, String dfOutput) throws OsException {
		String mountOutput = null;
		// awk keeps the device and file system type from lines of the form "device on mountpoint
		// type fstype (options)".
		String mountCmd = "LANG=C mount | awk '{print $1, $5}'";
		try {
			mountOutput = session_.executeCommand(mountCmd);
			// A failed mount command leaves mountOutput null and is passed on as such; only the
			// parser step below can make this method throw.
			if (mountOutput != null) mountOutput = mountOutput.trim();
		} catch (Exception e) {
			logger_.debug("Unexpected error executing command: [" + mountCmd + "] " + e);
		}
		
		try {
			return getFileSystems(csys, dfOutput, mountOutput);
		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}
	
    public FileSystem[] getFileSystems(ComputerSystem csys, String dfOutput,
			String mountOutput) throws Exception {
		
		// Cached file systems are re-parented to the caller's computer system before being
		// returned, so a second caller gets them under its own system.
		if(fileSystems_ != null){
			setFileSystemParent(fileSystems_, csys);
			return fileSystems_;
		}
		LinuxOsCommandParser parser = new LinuxOsCommandParser();
		fileSystems_ = parser.getFileSystems(csys, dfOutput, mountOutput);
		return fileSystems_;
	}
	
	public String getManufacturer() {
		if(manufacturer_ == null) {
			// On POWER the manufacturer is set to IBM instead of using dmidecode
				if(isPowerArchitecture()) {
					manufacturer_ = "IBM";
				}
				else {
					try {
						manufacturer_ = getCommandManufacturer().execute();
						logger_.debug("Manufacturer: " + manufacturer_); //$NON-NLS-1$
					} catch (Exception e) {
						logger_.debug("Error getting manufacturer: " + e.toString()); //$NON-NLS-1$
					}
				}
		}
		return manufacturer_;
	}
	
	// Tries dmidecode first, then /var/log/dmesg, then free
	public String getMemorySize() {
		if(memorySize_ != null){
			return memorySize_;
		}
		
		String res = null;
		OsCmd cmd = getCommandDmidecode();
		cmd.append(" --type memory | grep \"Size\"" );
		try {
			res = cmd.execute();
			if (res != null){
				// The dmidecode result is kept only when the parser returns non-null; otherwise
				// the dmesg and free sources are tried in turn.
				memorySize_ = LinuxOsCommandParser.parseMemorySize(res);		
				logger_.debug("Linux Computer System via getCommandDmidecode====>"+ memorySize_);
				if (memorySize_ != null){
					return memorySize_;
				}
			}
		} catch (OsException ex) {
			logger_.debug("Unable to get Memory Size with dmidecode command.",ex);
		}
		
		try {
			res = new OsCmd(this, "cat /var/log/dmesg | grep Memory:" ).execute();
			memorySize_ = parseDmsgMemory(res);
			logger_.debug("Linux Computer System via parseDmsgMemory====>"+ memorySize_);
			if(memorySize_ != null){
				return memorySize_;
			}
		} catch (Exception e) {
			logger_.debug("Unable to get Memory Size with /var/log/dmesg:",e);
		}
		
		try {
			// The last source is free -b, converted from bytes to MB; a failure here leaves the
			// method returning the earlier, possibly null, res.
			res = parseCommandMemorySizeToMb(getCommandMemorySize().execute());
			memorySize_ = res;
			logger_.debug("Linux Computer System via parseCommandMemorySizeToMb getCommandMemorySize====>"+ res);
			return res;
		} catch (OsException e) {
			logger_.debug("Unable to get Memory Size :",e); 
		}
		return res;
	}
	
	public String parseCommandMemorySizeToMb(String res) {
	    //Converts the byte count of getCommandMemorySize() to MB
		double fact = 1048576.0;
		BigDecimal retMem=null;
		if(res != null){
			retMem = new BigDecimal(Double.parseDouble(res) / fact);
			return retMem.toString();
		}
		return null;
	}
	
	// Extracts the total kB value from a dmesg "Memory:" line and returns it in MB
	public String parseDmsgMemory(String res){
		// Takes the digits between a slash and "k ", e.g. "Memory: 3882568k/4194304k available"
		// gives 4194304, and integer division by 1024 yields "4096".
		String pattern = ".*?/(\\d*)k .*";
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(res);
		boolean found = m.find();
		if (found) {
			return Integer.parseInt(m.group(1))/1024+""; //$NON-NLS-1$
		}
		return null;
	}

	public String getNumCPUs() {
		if(numCpus_ != null){
			return numCpus_;
		}
		String res =null;
		try {
			res = getCommandNumCPUs().execute();
			// The raw command output is cached and returned without trimming; callers such as
			// discoverCPUPowerConfiguration trim it themselves.
			numCpus_ = res;
			return res;
		} catch (OsException e) {
			logger_.debug("Unable to get number of CPUs :", e);
		}
		return res;
	}

    public String getOsName() {
		return "Linux";
	}
	
	@Override
    public String getOsVersion() {
		if(osVersion_!=null){
			return osVersion_;
		}
		String res=null;

		try {
			// Release files are tried one after another; the first non-empty output is cached and
			// returned. This first branch caches the untrimmed text but returns it trimmed.
			res = session_.executeCommand("cat /etc/redhat-release | grep -v Kernel");//$NON-NLS-1$
			if(res!=null && res.length()>0){
				osVersion_=res;
				return res.trim();
			}
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get OS Version :", ex); //$NON-NLS-1$  
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get OS Version :", sce); //$NON-NLS-1$  
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get OS Version :", ie); //$NON-NLS-1$  
		}

		try{
			res = session_.executeCommand("cat /etc/os-release | grep PRETTY_NAME | cut -d '\"' -f2");//$NON-NLS-1$
			if(res!=null && res.length()>0){
				osVersion_=res.trim();
				return osVersion_;
			}
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get OS Version :", ex); //$NON-NLS-1$  
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get OS Version :", sce); //$NON-NLS-1$  
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get OS Version :", ie); //$NON-NLS-1$  
		}

		try {
			res = session_.executeCommand("cat /etc/SuSE-release | grep -v VERSION");//$NON-NLS-1$
			if(res!=null && res.length()>0){
				osVersion_=res.trim();
				return osVersion_;
			}
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get OS Version :", ex); //$NON-NLS-1$ 
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get OS Version :", sce); //$NON-NLS-1$ 
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get OS Version :", ie); //$NON-NLS-1$ 
		}
		
		try {
			res = session_.executeCommand("cat /etc/UnitedLinux-release | grep -v VERSION");//$NON-NLS-1$
			if(res!=null && res.length()>0){
				osVersion_=res.trim();
				return osVersion_;
			}
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get OS Version :", ex); //$NON-NLS-1$ 
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get OS Version :", sce); //$NON-NLS-1$ 
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get OS Version :", ie); //$NON-NLS-1$ 
		}
		// Build OS name and version from /etc/lsb-release
		try {
		    // Builds "id,release" from the two lsb-release values, e.g. "DISTRIB_ID=Name" and
		    // "DISTRIB_RELEASE=14.04" give "Name,14.04"; if only one is found, the other part is
		    // left out.
		    StringBuffer osv = new StringBuffer();
			String distrib = session_.executeCommand("cat /etc/lsb-release | grep ID");//$NON-NLS-1$
			if(distrib!=null && distrib.length()>0){
			    // DISTRIB_ID=Ubuntu
				int i = distrib.indexOf('=');
				if (i >= 0) {
					distrib = distrib.substring(i+1);
					osv.append(distrib.trim());
				}
			}
			//DISTRIB_RELEASE=14.04
			String release = session_.executeCommand("cat /etc/lsb-release | grep RELEASE");//$NON-NLS-1$
			if(release!=null && release.length()>0){
				int i = release.indexOf('=');
				if (i >= 0) {
					release = release.substring(i+1);
					osv.append("," + release.trim());
				}
			}
			if(osv.length() > 0){
				osVersion_=osv.toString();
				return osVersion_;
			}
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get OS Version :", ex); //$NON-NLS-1$ 
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get OS Version :", sce); //$NON-NLS-1$ 
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get OS Version :", ie); //$NON-NLS-1$ 
		}
		
		try {
		        res = session_.executeCommand("cat /etc/oracle-release | grep -v Kernel");//$NON-NLS-1$
		        if(res!=null && res.length()>0){
		        	osVersion_=res;
		                return res.trim();
		        }
		} catch (SessionCommandFailedException ex) {
		        logger_.debug("Unable to get OS Version :", ex); 
		} catch (SessionClientException sce) {
		        logger_.debug("Unable to get OS Version :", sce); 
		} catch (InterruptedException ie) {
		        logger_.debug("Unable to get OS Version :", ie); 
		}
		
		// Fall back to /etc/issue
		if ((res == null || res.length() <= 0)  ) {
			try{
				res = getCommandOsVersion().execute().trim();
				String fluff ="Welcome to";//$NON-NLS-1$
				int fluffi = res.indexOf(fluff);
				if (fluffi >= 0){
					res = res.substring(fluff.length()).trim();
				}
				osVersion_=res;
				return res;
			} catch (OsException e) {
				logger_.debug("Unable to get OS Version :",e); //$NON-NLS-1$  
				return null;
			}
		}
		return null;
	}
	
	@Override
    public int getWordSize() {
		// getconf LONG_BIT prints the bit width of a long, e.g. "64"; null, empty or non-numeric
		// output and session errors all give -1.
		int ret = -1;
		//Calling getconf LONG_BIT
		try {
			String res = session_.executeCommand("getconf LONG_BIT");
			if(res ==null){
				logger_.debug("getconf LONG_BIT returns null");
				return -1;
			}else{
				res = res.trim();
				if(res.length() ==0){
					logger_.debug("getconf LONG_BIT returns empty");
					return -1;
				}else{
					try{
						ret = Integer.parseInt(res);
						return ret;
					} catch(NumberFormatException e){
						logger_.debug("getconf LONG_BIT returns empty");
						return -1;
					}
				}
			}
		} catch (SessionClientException e1) {
			logger_.error(e1);
			return -1;
		} catch (InterruptedException e1) {
			logger_.error(e1);
			return -1;
		}

	}
	
    /**
     * Combines dpkg and rpm package lists, one package per line with '#' before each field after
     * the name; a host with only one of the tools still returns that tool's list.
     */
    public String getRawInstalledSoftwareData() {
		String res = null;
		try {
			// dpkg lines start with '#' before the package name; grep keeps only lines with at
			// least four '#' characters, so malformed entries are dropped.
			res = session_.executeCommand("LANG=C dpkg-query -W -f='\\#${Package} \\#${Version} \\#${Revision} \\#${Maintainer} \\#${Description}\\n' |sort -f| grep \".*#.*#.*#.*#\"");//$NON-NLS-1$
		} catch (Exception ex) {
			logger_.debug("Exception while getting packages from dpkg-query: ", ex); //$NON-NLS-1$
		}
		try {
		// get rpm packages also
			String resRpm = session_.executeCommand("LANG=C rpm -qa --qf ' %{NAME} \\#%{VERSION} \\#%{RELEASE} \\#%{VENDOR} \\#%{SUMMARY}\\n'|sort -f|grep \".*#.*#.*#.*#\"");//$NON-NLS-1$
			if (res != null)res = res + '\n' + resRpm;
			else res = resRpm;
		} catch (Exception ex) {
			logger_.debug("Exception while getting packages from rpm : ", ex); //$NON-NLS-1$
		}
		return res;
	}
	
	public String getRawPatchData() {
	    return null;
	}
	
	public IpV4Router getRouterFunction(ComputerSystem sys) throws OsException {
		if(routerFunction_ != null){
			return routerFunction_;
		}
		logger_.debug("getRouterFunction: " + uname_); //$NON-NLS-1$
		// Builds the router from the forwarding flag and the numeric routing table, then caches it
		// for later calls.
		IpV4Router ipV4Router = ModelFactory.newInstance(IpV4Router.class);
		ipV4Router.setName("Router");
		ipV4Router.setParent(sys);
		
		Boolean forwarding = getIpForwarding();
		if(forwarding != null){
			ipV4Router.setForwarding(forwarding);
		}

		String ret = getCommandNetstat().append(" -nr").execute().trim();
		ArrayList routeList = new ArrayList<IpRoute>();
		// Parse netstat -nr output & create list of IpRoute from routing table

		StringTokenizer t = new StringTokenizer(ret, "\n");
		boolean valid = false;
		while (t.hasMoreTokens()) {
			try {
				String line = t.nextToken().trim();
				// Lines before the "Destination" header are skipped; every line after it is read
				// as a route.
				if(line.startsWith("Destination")){ // indicator that the following info is the OUTPUT we need.
					valid = true;
					continue;
				}else if(line.startsWith("") && !valid){ // skip any lines before the header
					continue;
				}
				logger_.debug("Adding route: " + line);
				IpRoute route = ModelFactory.newInstance(IpRoute.class); 
				route.setParent(ipV4Router);
				// netstat -nr columns are Destination, Gateway, Genmask, Flags, MSS, Window, irtt
				// and Iface, so field 7 is the interface.
				String[] fields = line.split(" +");
				String dest = fields[0];
				logger_.debug("dest="+dest);
				if(dest.equals("default")){
					dest = "0.0.0.0";
				}
				route.setDestination(createIpSimple(dest).getIpV4Address());
				
				String gw = fields[1];
				// A route whose gateway is not a valid IPv4 address is skipped and not added to
				// the table.
				if (!IPv4Utils.isValidIP(gw)) {
					logger_.debug("Invalid route gateway: " + gw);
					continue;
				}
				route.setNextHop(createIpSimple(gw).getIpV4Address());
				logger_.debug("gw="+gw);
				String iface = null;
				String mask = fields[2];
				logger_.debug("linux mask="+mask);
				route.setMask(createIpSimple(mask).getIpV4Address());
				// A line too short to hold an interface column leaves the route without one
				// instead of failing.
				try {
					iface = fields[7].trim();
				}
				catch(ArrayIndexOutOfBoundsException e){
					// ignore
				}
				if (iface != null) {
					L2Interface l2Iface = ModelFactory.newInstance(L2Interface.class);
					l2Iface.setName(iface);
					l2Iface.setParent(sys);
					route.setInterface(l2Iface);
				}

				if (dest.equals("0.0.0.0")) {
					logger_.debug("Set default route=" + route);
					ipV4Router.setDefaultRoute(route);
					// Determine if route is well formed, else set to default mask
					if (!route.hasMask()) {
						route.setMask(createIpSimple("0.0.0.0").getIpV4Address());
					}
				}
				
				routeList.add(route);
			} catch (IpSimple.IpFormatException ipfe) {
				logger_.debug("Wrong IpAddress definition.",ipfe); //$NON-NLS-1$  
			} catch (IpSimple.IsNotV4Exception e) {
				// Address originally is not IpV4
			}
		}

		IpRoute routes[] = (IpRoute[]) routeList.toArray(new IpRoute[0]);
		ipV4Router.setRoutingTable(routes);
		routerFunction_ = ipV4Router;
	
		return ipV4Router;
	}
	
	@Override
    public String getSerialNumber() throws OsException {
		if(serialNumber_ == null){
			try {
				serialNumber_ = getCommandSerialNumber().execute();
				logger_.debug("Serial number: " + serialNumber_); //$NON-NLS-1$
				// Text failing the serial number sanity check is logged and cleared to null, so it
				// is neither returned nor cached.
				if(isAttributeSane(serialNumber_, AbstractOs.SanityCheckAttributes.SERIAL_NUMBER))
				{
					serialNumber_ = serialNumber_.trim();
				} else {
					logger_.warning("Serial number " + serialNumber_ + " appears invalid; setting to null");
	                serialNumber_ = null;
				}
			} catch (Exception e) {
				logger_.debug("Error getting serial number: " + e.toString()); //$NON-NLS-1$
			}
		}
		return serialNumber_;
	}
	
	@Override
    public String getLogicalPartitionID() {
		
		// Prefer the logical partition name when lparstat provides one
		if(lparID_ == null ){
			try {
				String lparName = getCommandLogicalPartitionName().execute();
				// A name of "-" from lparstat means no name and is ignored, as is empty output.
				if (lparName != null && lparName.trim().length() > 0 && !lparName.trim().equals("-")){ //$NON-NLS-1$
					lparID_ = lparName.trim();
					return lparID_;
				}
			} catch (OsException ex) {
				logger_.debug("Unable to get logical partition name.", ex);
			}
			
			// The encoding is saved so the finally block can restore it whatever happens while it
			// is switched.
			String sessionEncoding = null;
			try {
				sessionEncoding = getSession().getEncoding();
				if (testFileExists(getFileLogicalPartitionID())) {
					// to get the byte stream, do not want encoding to interpret bytes
					String ISO_8859_1 = "ISO-8859-1"; //$NON-NLS-1$
					// ISO-8859-1 maps each byte to one character and back, so the binary file
					// survives the trip through a String.
					getSession().setEncoding( ISO_8859_1 );
					String cmdResult = getCommandLogicalPartitionID().execute();
					byte[] bytes = new byte[4];
					byte[] source = cmdResult.getBytes( ISO_8859_1 );
					if (source.length >= bytes.length) {
						// The LPAR ID is in the first 4 bytes of the stream
						System.arraycopy(source, 0, bytes, 0, bytes.length );
						byte searchValue = 0x0A;
						boolean containsSearchValue = false;
						// A 0x0A byte can be a real part of the number, e.g. partition 10 is
						// stored as 00 00 00 0A.
						for (byte b : bytes) {
							if (b == searchValue) {
								containsSearchValue = true;
								break;
							}
						}
						// In that case the file is read again with carriage returns replaced by a
						// letter absent from the first bytes, and the letter is then turned back
						// into 0x0D, so those bytes reach readInt intact.
						if (containsSearchValue) {
							Byte replaceByte = getReplaceByte(bytes);
							if (replaceByte != null) {
								cmdResult = getCommandLogicalPartitionID(replaceByte).execute();
								bytes = cmdResult.getBytes(ISO_8859_1 );
								// restore the carriage return bytes that were masked by the replacement byte
								for (int i = 0; i < bytes.length; i++) {
									if (bytes[i] == replaceByte) {
										bytes[i] = 0x0d;
									}
								}
							}
						}
						DataInputStream dis = new DataInputStream( new ByteArrayInputStream(bytes) );
						// readInt reads the four bytes big-endian, so 00 00 00 0A gives "10".
						int lparid = dis.readInt();
						lparID_ = String.valueOf(lparid);
						logger_.debug("getLogicalPartitionID: " + lparID_);
					}
				}
			} catch (OsException e) {
				logger_.debug("getLogicalPartitionID: error: " + e.getMessage());
			} catch (SessionClientException e) {
				logger_.debug("getLogicalPartitionID: error: " + e.getMessage());
			} catch (IOException ioe) {
				logger_.debug("getLogicalPartitionID: error: " + ioe.getMessage());
			} finally {
				try {
					getSession().setEncoding(sessionEncoding);
				} catch (SessionClientException e) {
					logger_.debug("getLogicalPartitionID: error: " + e.getMessage());
				}
			}
		}
		return lparID_;
	}

	// Picks a byte from 'A'..'E' that does not occur in the given bytes
	private Byte getReplaceByte(byte[] reservedBytes) {
  		// Candidates are the letters A to E; letters found among the bytes are removed and any
  		// remaining letter is returned. With the four bytes passed in, at least one letter is
  		// left, so null is not returned for that input.
  		Set<Byte> chars = new HashSet<Byte>();
		for (byte i = 0; i < 5; i++) {
			chars.add(new Byte( (byte) (i + 'A')));
		}
		for (byte b : reservedBytes) {
			chars.remove(new Byte(b));
		}
		if (chars.size() == 0) {
			return null;
		}
		return (Byte)(chars.toArray()[0]);
	}

	@Override
    public void setLogicalPartitionID(String lparID) {
		lparID_ = lparID;
	}
	
	protected UnixFileSystem getVFS(String fstr) {
		return null; //For Linux, VFS not supported.
	}

	Map<String,FileSystem> mountMap_ = null;
	/**
	 * Maps each mount point to its file system once; later calls return early. A file system whose
	 * mount point cannot be read is skipped, and a repeated mount point keeps the last entry.
	 */
	synchronized void buildMountMap(FileSystem[] fsystems) {
		if (mountMap_ != null) return;
		mountMap_ = Collections.synchronizedMap(new HashMap<String,FileSystem>(fsystems.length));
		for (int i=0; i < fsystems.length; i++) {
			try {
				mountMap_.put(fsystems[i].getMountPoint(),fsystems[i]);
			} catch (Exception e) {
				logger_.debug(fsystems[i] + " not added to mountMap");
			}
		}
	}
	
	/**
	 * Returns the file system with the longest mount point that prefixes the path, starting from
	 * "/". The last path part is not checked, so for "/var/log/x/fakename" with mounts "/" and
	 * "/var/log" the result is the "/var/log" entry. buildMountMap must run first.
	 */
	FileSystem getFsFromFilename(String fname) {
		String[] path_parts = fname.split("/");
		FileSystem fs = mountMap_.get("/");
		String check_str = "/";
		for (int i=0; i<path_parts.length-1; i++) {
			if (!path_parts[i].trim().equals("")) {
				check_str = check_str + path_parts[i];
				if (mountMap_.containsKey(check_str)) {
					fs = mountMap_.get(check_str);
				}
				check_str += "/";
			}
		}
		return fs;
	}
	
	List<ProcessFileSystemMapping> generateLocalProcessFSMaps(String lsof_out, OperatingSystem os) {
		// Each match is one "pid directory" line; "." stops at a newline, so the directory keeps
		// embedded spaces but never spans lines.
		final Pattern p = Pattern.compile("(\\d+)[ \\t]+(.+)");
		final Matcher m = p.matcher(lsof_out);
		Set<ProcessFileSystemMapping> pfsmaps = new HashSet<ProcessFileSystemMapping>();
		ProcessFileSystemMapping pfsm;
		RuntimeProcess rp;
		FileSystem fs;
		Long pid = null;
		String pid_str;
		Set<ProcessFileSystemMapping> pidfsmap;
		String file;
		HashMap<String,String> dedup = new HashMap<String,String>();
		while (m.find()) {
			pid_str = m.group(1);
			file = m.group(2);
			pid = null;
			try {
				pid = Long.valueOf(pid_str);
			}
			catch (Exception e) {
				logger_.debug("Unable to convert " + pid_str + " to a long.  skipping.");
				continue;
			}
			// The placeholder file name makes getFsFromFilename check the whole directory path,
			// since it skips the last path part.
			fs = getFsFromFilename(file + "/fakename");
			if (fs == null) {
				continue;
			}
			// dedup search
			try {
				String mount = fs.getMountPoint();
				// Only the first directory per process and mount point is kept, so a process with
				// many open files in one file system gives one mapping.
				String dedupstr = mount + pid;
				if (dedup.containsKey(dedupstr)) {
					continue;
				}
				else {
					dedup.put(dedupstr,"");
				}
			}
			catch (Exception e) { } // ignore
			rp = ModelFactory.newInstance(RuntimeProcess.class);
			rp.setPID(pid);
			rp.setParent(os);
			pfsm = ModelFactory.newInstance(ProcessFileSystemMapping.class);
			pfsm.setParent(rp);
			pfsm.setFileSystem(fs);
			pfsmaps.add(pfsm);
			pidfsmap = null;
			// Besides the returned list, each mapping is stored in the shared procFsMap_ under its
			// pid, with a synchronized set created the first time a pid appears.
			if (procFsMap_.containsKey(pid)) {
				pidfsmap = procFsMap_.get(pid);
			}
			else {
				pidfsmap = Collections.synchronizedSet(new HashSet<ProcessFileSystemMapping>());
				procFsMap_.put(pid,pidfsmap);
			}
			pidfsmap.add(pfsm);
		}
		return new LinkedList<ProcessFileSystemMapping>(pfsmaps);
	}
	
	@Override
    List<ProcessFileSystemMapping> getLocalProcessFileSystemMapping(ComputerSystem sys) {
		try {
			String command = getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_LINUX_, getSession().getHost());
			if (command == null || command.length() == 0) {
				command = "lsof";//$NON-NLS-1$
			}
			// Keeps regular files only, joins the pid with every column from the ninth on so names
			// with spaces stay whole, then sed strips the last path part, e.g. "1234
			// /var/log/messages" becomes "1234 /var/log", deduplicated by sort -u.
			OsCmd lsof = new OsCmd(this, command + " -nP |grep REG |awk '{l=$2;for (i=9;i<=NF;i++) {l=sprintf(\"%s %s\",l,$i)}; print l}' | sed -e \"s%\\(.*\\)/.*%\\1%\" |sort -u");
			String lsof_out = lsof.execute().trim();
			return getLocalProcessFileSystemMapping(sys, lsof_out);
		} catch (Exception e) {
			logger_.debug("Unable to get process filesystem mapping.",e);
			// Any failure, including the lsof command itself, yields an empty list instead of an
			// exception.
			return new LinkedList<ProcessFileSystemMapping>();
		}
	}
	
	List<ProcessFileSystemMapping> getLocalProcessFileSystemMapping(ComputerSystem sys, String lsofOutput) {
		try {
			// The mount map is built from the system's file systems before the lsof lines are
			// matched against it.
			buildMountMap(getFileSystems(sys));
			return generateLocalProcessFSMaps(lsofOutput, sys.getOSRunning());
		} catch (Exception e) {
			logger_.debug("Unable to get process filesystem mapping.",e);
			return new LinkedList<ProcessFileSystemMapping>();
		}
	}
	
	public ProcessFileSystemMapping[] getProcessFSMap(ComputerSystem sys, String remoteFSMappingOutput, String lsofOutput) throws OsException {
		// Once the map has been built, the saved array is returned and neither argument is parsed
		// again.
		if (builtProcFsMap_) return fsmapa_;
		List<ProcessFileSystemMapping> remoteFSMap = getRemoteProcessFileSystemMapping(sys, remoteFSMappingOutput);
		List<ProcessFileSystemMapping> localFSMap = getLocalProcessFileSystemMapping(sys, lsofOutput);
		return mergeAndSaveProcessFSMaps(localFSMap, remoteFSMap);
	}
	
    public boolean hasRawKernelModuleData() {
		return false;
	}
	
    public boolean hasRawPatchData() {
		return false;
	}
	
    public boolean hasRawSoftwareInstalledData() {
		return true;
	}
	
	protected NFSFileSystem getNFS(String fstr) {
		return null; //For Linux, NFS not supported.
	}
	
	public StorageVolume[] getStorageVolumes() throws OsException {
		return storage_.getStorageVolumes();
	}
	
	public FCVolume[] getFibreChannelVolumes() throws OsException {
		return storage_.getFibreChannelVolumes();
	}
				
	public StorageVolume[] getLocalDiskVolumes() throws OsException {
		return storage_.getLocalDiskVolumes();
	}
	
	public DiskPartition[] getDiskPartitions() throws OsException {
		return storage_.getDiskPartitions();
	}
	
	@Override
    OsCmd getCommandIPv6Routing() {
		// Keeps destination, next hop and interface columns of the IPv6 routing table.
		return new OsCmd(this, "netstat --inet6 -rn | awk '{print $1, $2, $7}'");
    }
	
	public Boolean getIPv6Forwarding() throws OsException {
		if (ipV6ForwardingDiscovered_) return ipV6Forwarding_;
		ipV6ForwardingDiscovered_ = true;
		// "1" and "0" set the flag; any other output leaves ipV6Forwarding_ as it was. The flag is
		// set first, so a failed read is not repeated.
		String ret = executeCommand("cat /proc/sys/net/ipv6/conf/all/forwarding").trim();
		if(ret.equals("0")){
			ipV6Forwarding_ = Boolean.FALSE;
		} 
		else if (ret.equals("1")) {
			ipV6Forwarding_ = Boolean.TRUE;
		}
		return ipV6Forwarding_;
	}
	
	public void setBiosInfo(ComputerSystem cs) {
		String bmout = null;
		OsCmd cmd = getCommandDmidecode();	
		// Getting BIOS Manufacturer info
		cmd.append(" | awk -F: '{if(f>0){if(match($1,\"Vendor\")>0){print $2;f=-80}};if(match($1,\"BIOS\")>0){f++}}' | sed 's/^ *//g'");
		try {
			bmout = cmd.execute();
			if (bmout != null) {
				bmout = bmout.trim();
				if (bmout.length() != 0) {
					cs.setBIOSManufacturer(bmout);
				}
			}
		} catch (Exception e) {
		    logger_.debug("Unexpected error executing command: [" + cmd + "] " + e);
		}
		// Getting BIOS Date info
		cmd = getCommandDmidecode();	
		// Same counter scheme as above for the "Date" line; the text is turned into a number by
		// formatDateToLong and stored only if that is not null.
		cmd.append(" | awk -F: '{if(f>0){if(match($1,\"Date\")>0){print $2;f=-80}};if(match($1,\"BIOS\")>0){f++}}'");
		try {
			bmout = cmd.execute();
			if (bmout != null) {
				bmout = bmout.trim();
				if (bmout.length() != 0) { 
					Long dateLong = formatDateToLong(bmout);
					if(null != dateLong){
						cs.setBIOSDate(dateLong);
					}
				}
			}
		} catch (Exception e) {
		    logger_.debug("Unexpected error executing command: [" + cmd + "] " + e);
		}
		// Getting BIOS Version info
		cmd = getCommandDmidecode();	
		// -s bios-version asks dmidecode for that one string directly.
		cmd.append(" -s bios-version");
		try {
			bmout = cmd.execute();
			if (bmout != null) {
				bmout = bmout.trim();
				if (bmout.length() != 0) {
					cs.setBIOSVersion(bmout);
				}
			}
		} catch (Exception e) {
		    logger_.debug("Unexpected error executing command: [" + cmd + "] " + e);
		}
	}
	
	public void setTimeZone(ComputerSystem cs) {
		String cmdout = null;
		// %Z prints the zone abbreviation; empty output leaves the time zone unset.
		OsCmd cmd = new OsCmd(this, "date +%Z");
		try {
			cmdout = cmd.execute();
			if (cmdout != null) {
				cmdout = cmdout.trim();
				if (cmdout.length() != 0) {
					cs.setTimeZone(cmdout);
				}
			}
		} catch (Exception e) {
		    logger_.debug("Unexpected error executing command: [" + cmd + "] " + e);
		}
	}
	
	public void setKernelBits(OperatingSystem os) {
		String cmdout = null;
		OsCmd cmd = new OsCmd(this, "uname -m");
		int bits = 32;
		try {
			cmdout = cmd.execute();
			if (cmdout != null) {
				logger_.debug("Result from command: [" + cmd + "] is " + cmdout);
                cmdout = cmdout.trim();
                if (cmdout.length() != 0) {
                	// Machine names holding "64", and s390x, give 64 bits. Any other non-empty output
                	// sets 32. Empty output leaves the word size unset.
                	if (cmdout.indexOf("64") >= 0 || cmdout.equals("s390x")) { // x86_64, ia64, ppc64le, aarch64
            			bits = 64;
                	}
                	os.setWordSize(bits);
                }
			}
		} catch (Exception e) {
		    logger_.debug("Unexpected error executing command: " + cmd + e);
		}
	}
	
	public void updateFileSystemsAttr(FileSystem[] fileSystems){
		try {
			// Lists mount points of df entries whose device starts with "/" and runs ls -ld on
			// each, so the parser can add owner, group and permissions.
			OsCmd lsoutCmd = new OsCmd(this, "for fs in `LANG=C  df -P |awk '{ if( substr($1,1,1)==\"/\") { print $6 }}'`; do LANG=C ls -ld ${fs} ; done");
			String lsout = lsoutCmd.execute(); 
			UnixOsCommandParser.populateFileSystemsWithExtraData(fileSystems, lsout);
		} catch (Exception e) {
			logger_.debug("Unexpected error while adding owner, group and permission: " + e);
		}
	}
	
	@Override
	public OsCmd getCommandOsMode() throws OsException {
		return new OsCmd(this, "cat /etc/*-release|head -1");
	}

	@Override
	public OsCmd getCommandUsers() {
	 // Prints name, uid, gid, comment, home and shell from /etc/passwd, skipping the password
	 // field; %d forces the IDs to numbers.
	 return new OsCmd(this,"awk -F: '{printf(\"%s:%d:%d:%s:%s:%s\",$1,$3,$4,$5,$6,$7); print \"\"}' /etc/passwd");
	}

	@Override
	public OsCmd getCommandGroups() {
	 // Prints group name, gid and member list from /etc/group, skipping the password field.
	 return new OsCmd(this,"awk -F: '{printf(\"%s:%d:%s\",$1,$3,$4); print \"\"}' /etc/group");
	}

	@Override
	public void assignAdditionalNamingRule(ComputerSystem cs){
		logger_.debug("assignAdditionalNamingRule");
		try {
			// Model, manufacturer and serial number are copied onto the system only when a logical
			// partition ID is found, and the ID becomes its VM ID.
			String id = getLogicalPartitionID();
			if( id != null) {
				cs.setVMID(id);
				String res = getManufacturer();
				if(res != null && !res.trim().equals(""))//$NON-NLS-1$
						cs.setManufacturer(res.trim());
				res = getComputerModel();
				if(res != null && !res.trim().equals(""))//$NON-NLS-1$
				    cs.setModel(res.trim());
		        res = getSerialNumber();
		        if (res != null)
		            cs.setSerialNumber(res.trim());
		        logger_.debug("assignAdditionalNamingRule finished ok");
		        
			}
		} catch (OsException e) {
			logger_.debug("Problem assigning additional naming rule", e);
		}
	}
	
	private OsCmd getCommandVirtualMemory() {
		// Prints the third column of vmstat's last line; LANG=C keeps the layout the parser
		// expects.
		return new OsCmd(this, "LANG=C vmstat | sed -n '$p'| awk '{print $3}'"); 
	}
	
	public void setVirtualMemory(OperatingSystem os){
		OsCmd command = getCommandVirtualMemory();
		try{
			String vm = command.execute().trim();
			logger_.debug("Command output of virtual memory " + vm);
			Long virtualMemory = LinuxOsCommandParser.getVirtualMemorySize(vm);
			if (virtualMemory != null) {
				os.setVirtualMemorySize(virtualMemory);
			} else {
				// A value the parser cannot read is reported both in the server log and in the
				// message list shown to the user.
				logger_.warning(SRV_MSG.getMessage("LinuxComputerSystemSensor.W.2"));
				getMessagesList().add(UI_MSG.composeMessage("LinuxComputerSystemSensor.W.2"));
			}
		} catch (OsException e) {
			logger_.warning(SRV_MSG.getMessage("LinuxComputerSystemSensor.W.2"));
			logger_.debug(e);
			getMessagesList().add(UI_MSG.composeMessage("LinuxComputerSystemSensor.W.2"));
		}
	}
	
	private OsCmd getCommandPageSpace() {
		// Skips swapon's header and prints file name, type, size and priority, leaving out the
		// used column.
		return new OsCmd(this, "LANG=C swapon -s | sed -n '2,$p' | awk '{print $1, $2, $3, $5}'"); 
	}
	
	public void setPageSpace(OperatingSystem os){
		OsCmd command = getCommandPageSpace();
		try{
			String pS = command.execute().trim();
			logger_.debug("Command output of page space " + pS);
			List<PageSpace> pageSpace = LinuxOsCommandParser.getPageSpace(pS);
			// Each page space is linked back to the operating system before the array is stored on
			// it.
			for(PageSpace p: pageSpace){
				p.setOperatingSystem(os);
			}
			os.setPageSpace(pageSpace.toArray(new PageSpace[pageSpace.size()]));
		} catch (OsException e) {
			logger_.warning(SRV_MSG.getMessage("LinuxComputerSystemSensor.W.1"));
			logger_.debug(e);
			getMessagesList().add(UI_MSG.composeMessage("LinuxComputerSystemSensor.W.1"));
		}
		
	}
	
	private OsCmd getCommandPhysicalCPU(){
		return new OsCmd(this, "LANG=C cat /proc/cpuinfo |grep \"physical id\"");
	}
	
	@Override
	public Integer getCPUDiesInstalled(){
		OsCmd command = getCommandPhysicalCPU();
		Integer physicalCPU = null;
		try {
			String cmdOutput = command.execute();
			if (cmdOutput != null) {
				physicalCPU = LinuxOsCommandParser.getPhysicalCPUs(cmdOutput);
			} 
		} catch (OsException e) {
			logger_.warning(SRV_MSG.getMessage("LinuxComputerSystemSensor.W.3"));
			logger_.debug(e);
			getMessagesList().add(UI_MSG.composeMessage("LinuxComputerSystemSensor.W.3"));
		}
		return physicalCPU;
	}
		
	private OsCmd getCommandCPUCores(){
		// grep -A 2 adds the two lines after each "physical id"; the "siblings" lines are removed
		// so the parser sees the core lines.
		return new OsCmd(this, "LANG=C cat /proc/cpuinfo |grep \"physical id\" -A 2 | grep -v \"siblings\"");
	}
	
	@Override
	public Integer getCPUCoresInstalled(){
		Integer cpuCores = null;
		try {
			if(!isPowerArchitecture() && getLogicalPartitionID() == null) {
				OsCmd command = getCommandCPUCores();
				String cmdOutput = command.execute();
				if (cmdOutput != null) {
					cpuCores = LinuxOsCommandParser.getTotalCPUCores(cmdOutput);
				}	
			}else{
				// Both lines come from lscpu's Socket-related output; "Core(s) per socket: 8" and
				// "Socket(s): 2" give 8 × 2 = 16 cores.
				String cmdOutput1 = getCommandPowerCPUCores().append(" | grep -i 'core' | sed 's/.*://'").execute().trim();
				String cmdOutput2 = getCommandPowerCPUCores().append(" | grep -i '^Socket(s)' | sed 's/.*://'").execute().trim();
				if (cmdOutput1 != null && cmdOutput2 != null) {
					cpuCores = Integer.parseInt(cmdOutput1) * Integer.parseInt(cmdOutput2);
				}else {
					logger_.debug("Result obtained from command execution : " + cmdOutput1 + "and " + cmdOutput2);
				}
			}
		} catch (OsException e) {
			logger_.warning(SRV_MSG.getMessage("LinuxComputerSystemSensor.W.4"));
			logger_.debug(e);
			getMessagesList().add(UI_MSG.composeMessage("LinuxComputerSystemSensor.W.4"));
		}
		return cpuCores;
	}
	
	// On POWER/LPARs the cores are computed as sockets * cores per socket
	private OsCmd getCommandPowerCPUCores() {
		return new OsCmd(this, "LANG=C lscpu | grep -i 'Socket'"); 
	}
	
	private OsCmd getCommandCPUConfiguration(){
		// Takes each "model name" line and nine lines after it, dropping fields the parser does
		// not use.
		return new OsCmd(this, "LANG=C cat /proc/cpuinfo | grep \"model name\" -A 9 | grep -v \"stepping\"| grep -v \"cache size\" | grep -v \"apicid\"| grep -v \"microcode\"");
	}
	private OsCmd getCommandPowerCPUType(){
		// On POWER /proc/cpuinfo has "cpu : name ..." lines; the first word after the colon is
		// kept, with duplicates removed.
		return new OsCmd(this, "LANG=C cat /proc/cpuinfo |grep cpu | sort | uniq | sed 's/.*://' | awk '{print $1}'"); 
	}
	
	// Number of virtual CPUs on an LPAR
	private OsCmd getCommandPowerVirtualNumCPUs(){
		return new OsCmd(this, "LANG=C cat /proc/ppc64/lparcfg | grep \"partition_active_processors\"| sed 's/.*=//'"); 
	}
	
	private List<String> discoverCPUConfiguration(){
		OsCmd command = getCommandCPUConfiguration();
		List<String> cpusConfig = new ArrayList<String>();
		try{
			String output = command.execute();
			// avoid creating a list when there is no output
			  if (output != null && output.length() > 0){
			    // grep separates the context groups with "--" lines, so the split yields one text
			    // block per processor.
			    String[] cpuModels = output.split("--");
			    cpusConfig = Arrays.asList(cpuModels);
			  }
		}catch (OsException e) {
			logger_.debug("Unable to discover details cpu configuration", e);
		}
		return cpusConfig;
	}
	
	// Builds one virtual CPU per active processor of the LPAR
	private List<CPU> discoverCPUPowerConfiguration(){
		OsCmd command= getCommandPowerVirtualNumCPUs();
		String virtualCPUOutput=null;
		List<CPU> cpusConfig = new ArrayList<CPU>();
		
		try {
			virtualCPUOutput = command.execute();
			
			// getNumCPUs counts the logical processors, e.g. 32 hardware threads.
			int logicalCPUs = Integer.parseInt(getNumCPUs().trim());
			int threadsPerCPU=0;
			int virtualCPUs=0;
		
			try{
				if (virtualCPUOutput != null && virtualCPUOutput.trim().length() > 0) {
					virtualCPUs=Integer.parseInt(virtualCPUOutput.trim());
					// With 32 logical CPUs and 4 active processors, each virtual CPU gets 32 / 4 =
					// 8 threads; empty output leaves both at 0 and no CPUs are created.
					threadsPerCPU = logicalCPUs / virtualCPUs;
				}
			} catch (NumberFormatException e1) {
				logger_.debug("Unable to parse virtual cpu.", e1);
			}
			
			for(int j=0; j<virtualCPUs;j++){
				CPU cpu = ModelFactory.newInstance(CPU.class);
				
				cpu.setCPUType(getCPUType());
				String speed = getCPUSpeed();
				if (speed != null && !speed.trim().equals("")){//$NON-NLS-1$
					// Speed is in MHz, so "3425.000000" is stored as 3425000000 Hz.
					cpu.setCPUSpeed((long)(Double.parseDouble(speed.trim())*1000000));//$NON-NLS-1$
				}	
				
				// number of hardware threads per virtual CPU
				if (threadsPerCPU > 0) {			
					cpu.setNumCPUs(threadsPerCPU);
				}
				
				cpu.setVirtual(true);
				
				cpusConfig.add(cpu);
			}
	    } catch (OsException e) {
			logger_.debug("Unable to discover details cpu configuration on LPAR.", e);
		}
		return cpusConfig;
	}
	
	@Override
    public CPU[] getCPUs(ComputerSystem cs){	
		int indexCPU = 0;
		List<CPU> cpus = new ArrayList<CPU>();
		
		// Non-POWER machines without a partition ID are parsed from /proc/cpuinfo; the others get
		// one virtual CPU per active processor.
		if(!isPowerArchitecture() && getLogicalPartitionID() == null) {
			List<String> cpusConfig = discoverCPUConfiguration();
			cpus = LinuxOsCommandParser.getCPUs(cpusConfig);
		}else{
			cpus = discoverCPUPowerConfiguration();
		}
		
		for(CPU cpu: cpus){
			cpu.setParent(cs);
			// CPUs and their cores get zero-based index strings in list order, and the core count
			// is taken from the child array.
			cpu.setIndexOrder(Integer.toString(indexCPU));
			indexCPU++;
			
			if(cpu.hasChildCPUCores()){
				CPUCore[] cores;
				try {
					cores = cpu.getChildCPUCores();
					for(int indexCore = 0; indexCore < cores.length; indexCore++){
						cores[indexCore].setMasterCPU(cpu);
						cores[indexCore].setIndexOrder(Integer.toString(indexCore));
					}
					cpu.setCPUCoresInstalled(cores.length);
				} catch (AttributeNotSetException e) {
					logger_.debug("Unable to get child cpu cores", e);
				}
			}
		}
		return cpus.toArray(new CPU[cpus.size()]);
	}
	
	/**
	 * True when some L2 interface carries no IP, e.g. three parsed L2 interfaces against two
	 * distinct names used by IP interfaces. It relies on getIpInterfaces having filled both lists.
	 */
	private boolean isUnconfiguredL2Available(){
		Set<String> ipSet = new HashSet<String>();
		if (ipInterfaceList_ != null && ipInterfaceList_.length > 0) {
			for (IpInterface ipInf : ipInterfaceList_){
				if (ipInf.hasL2Interface()){
					try {
						ipSet.add(ipInf.getL2Interface().getName());
					} catch (AttributeNotSetException e) {
					}
				}
			}
			logger_.debug("allL2Interfaces size:" + allL2Interfaces.size());
			logger_.debug("L2Interfaces (with defined IpAddresses) size :" + ipSet.size());
			if (allL2Interfaces.size() > ipSet.size()){
				return true;
			}
		}
		return false;
	}
	
	public void storeAllL2Interfaces(ComputerSystem cs) {
		if (isUnconfiguredL2Available()){
			// All L2 interfaces, including those with IPs, are re-parented to the system and
			// stored as its L2 list.
			for (L2Interface l2 : allL2Interfaces){
				l2.setParent(cs);
			}
			cs.setL2Interfaces(allL2Interfaces.toArray(new L2Interface[allL2Interfaces.size()]));
		}
	}
	
	 public boolean checkIfVMware() {             
	        try { 
	        	// Any matching vendor line in /proc/scsi/scsi counts as a match; session errors
	        	// give false.
	        	String commandResult = session_.executeCommand("cat /proc/scsi/scsi | grep \"Vendor: VMware\"");
	        	if (commandResult != null && commandResult.length() > 0) {
					return true;
	        	}
	        	return false;
	        } 
	        catch (SessionClientException e) {
				logger_.debug("Command execution fail. Command : cat /proc/scsi/scsi");
				return false;
			} catch (InterruptedException e) {
				logger_.debug("Command execution fail. Command : cat /proc/scsi/scsi");
				return false;
			}                                                                     
	    }
	
}
