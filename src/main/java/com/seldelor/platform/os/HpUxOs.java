/*
 * Discovers facts about an HP-UX host over a remote shell session. Each method either builds a
 * shell command string as an OsCmd or runs a command through session_, then parses the text it
 * returns into topology model objects such as interfaces, routes, file systems and CPUs. Most
 * results are cached in fields, many of them inherited, so each command normally runs once per
 * instance; a few caches also keep failed or null outcomes. Several commands can be replaced per
 * host through ScopedProps or the discovery profile properties, with a built-in default used when
 * the configured value is null or empty. Storage queries are handed to an HpUxStorage instance,
 * and IPv6 routes are parsed by the nested netstat helper.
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
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.model.topology.net.IpV6Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.phys.physcomp.CPUCore;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.hpux.HpUx;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.parser.HpUxOsCommandParser;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.osgi.api.InterPluginServerMessageUtils;
import com.ibm.cdb.osgi.api.InterPluginUIMessageUtils;
import com.ibm.cdb.osgi.api.OSGiApiFactory;
import com.ibm.cdb.platform.ip.IPv6Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.util.IPAddressType;
import com.ibm.cdb.util.IPFormatException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HP-UX specific implementation of OS methods.
 */
public class HpUxOs extends UnixOs implements OsWithStorage {
	private static final long serialVersionUID = 665970667837667758L;
	private static Logger sLogger_ = LogFactory.getLogger(HpUxOs.class);
	private static final InterPluginUIMessageUtils UI_MSG = OSGiApiFactory
			.getUIMessageUtils(HpUxOs.class);
	private static final InterPluginServerMessageUtils SRV_MSG = OSGiApiFactory
			.getServerMessageUtils(HpUxOs.class);

	/**
	 * Storage delegate that receives this instance; getStorageVolumes, getFibreChannelVolumes,
	 * getLocalDiskVolumes and getDiskPartitions forward to it unchanged.
	 */
	private HpUxStorage storage_ = new HpUxStorage(this);
	/**
	 * Lazily resolved swlist command, filled on the first getSwlistCommand call and reused
	 * afterwards by both the software and the patch queries.
	 */
	private String swlistCommand;

	static final Pattern NETSTAT_PATTERN = Pattern
			.compile("(\\S+)\\s+\\d+\\s+.*");

	/**
	 * RE_PATTERN_IFCONFIG (Regular Expression) is the ifconfig patterns<br>
	 */
	static final Pattern RE_PATTERN_IFCONFIG = Pattern
			.compile("^([A-Za-z]+[0-9]+[0-9:]*):\\s+" + "flags=.+<([A-Za-z0-9,]+)>\\s+"
					+ "(?:" + "\\s*inet\\s+([0-9\\.]+)\\s+netmask ([0-9A-Fa-f]+).*$" + "|\\s*inet6\\s+([0-9A-Fa-f:\\.]+)\\s+prefix\\s+([0-9]+).*$"
					+ "|\\s*inet6\\s+([0-9A-Fa-f:\\.]+)\\s*-->\\s+([0-9A-Fa-f:\\.]+)\\s+prefix\\s+([0-9]+).*$" + ")", Pattern.MULTILINE);

	/**
	 * NET_INTERFACE_PATTERN: patterns to extract ppa from interface name<br>
	 */
	static final Pattern NET_INTERFACE_PATTERN = Pattern
			.compile("[A-Za-z]+([0-9]+)[:0-9]*");

	protected static String UNAME_HPUX_ = "HP-UX";

	/**
	 * Cached serial number; it stays null when the sanity check rejects the command output, so the
	 * command runs again on the next call.
	 */
	private String serialNumber_;

	/**
	 * Cached mpsched output: null means not yet fetched, and an empty string means the command
	 * failed or printed nothing, which also stops later calls from retrying.
	 */
	private String mpSchedOutput_;

	/**
	 * Constructor
	 */
	public HpUxOs() {
		logger_ = LogFactory.getLogger(HpUxOs.class);
		logger_.debug("HpUxOs created");
		// uname_ and osType_ are inherited fields that identify this OS flavour to the shared Unix
		// code.
		uname_ = UNAME_HPUX_;
		// OS type code for HP-UX
		osType_ = 5;
	}

	/**
	 * Get the Architecture of a Server
	 * 
	 * @return Architecture
	 */
	public String getArchitecture() {
		// Only a PA-RISC answer is cached, so for any other model string the model command runs
		// again on each call.
		if (architecture_ != null) {
			return architecture_;
		}

		try {
			String res = session_.executeCommand("LANG=C model");
			// The model output is matched by prefix only, so a model beginning with "9000/6",
			// "9000/7" or "9000/8" maps to "HP PA-RISC" and anything else falls through to return
			// null.
			if (res.startsWith("9000/6") || res.startsWith("9000/7")
					|| res.startsWith("9000/8")) {
				architecture_ = "HP PA-RISC";
				return architecture_;
			}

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
		return new OsCmd(this, "nslookup");
	}

	/**
	 * Returns the OsCmd object wrapping the arguments to execute the
	 * "df" command.
	 */
	@Override
	public OsCmd getCommandFileSystems() {
		// A per-host file-system command from ScopedProps takes precedence; the default df -kP
		// pipeline removes error lines and the header so that each remaining line describes one
		// file system for the parser.
		String command = ScopedProps.getFileSystemsCommand(UNAME_HPUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "df -kP | grep -v 'No such file or directory' | "
					+ "grep -v 'Input/output error' | grep -v Filesystem";
		}
		return new OsCmd(this, command);
	}

	/**
	 * Get command for getInterfaces
	 */
	@Override
	protected OsCmd getCommandForInterfaces() {
		try {
			// Lists interface names from netstat -in: the header line is dropped, only the first
			// column is kept, and names ending in an asterisk are filtered out.
			String lanscanresult = getSession().executeCommand(
					"LANG=C netstat -in |grep -v '^Name' |awk '{print $1}' "
							+ "|grep -v '\\*$'").trim();
			ArrayList list = new ArrayList(Arrays.asList(lanscanresult
					.split("[\r]?\n")));
			StringBuffer command = new StringBuffer();
			int numInterfaces = list.size();
			// Joins one ifconfig pipeline per name with semicolons, placing no separator after the
			// last one; the names lan0 and lan1 give "LANG=C ifconfig lan0 | grep inet | awk
			// '{print $2}';LANG=C ifconfig lan1 | ...".
			for (int i = 0; i < numInterfaces; i++) {
				String lan = (String) list.get(i);
				command.append("LANG=C ifconfig " + lan
						+ " | grep inet | awk '{print $2}'");
				if (i < numInterfaces - 1) {
					command.append(";");
				}
			}
			return new OsCmd(this, command.toString());
		} catch (Exception e) {
			// If the name listing fails for any reason, the command falls back to querying lan0
			// only.
			logger_.debug("getCommandForInterfaces: " + e.toString());
			return new OsCmd(this, "ifconfig lan0 | grep inet | awk '{print $2}'");
		}
	}

	public OsCmd getCommandGrep() {
		return new OsCmd(this, "grep");
	}

	/**
	 * Get the command for hostid
	 * 
	 * @return OS Command
	 */
	@Override
	protected OsCmd getCommandHostId() {
		return new OsCmd(this, "uname -i");
	}

	/**
	 * Returns a command to determine the kernel architecture. This is
	 * 32-bit or 64-bit.<br>
	 * 
	 * For example, this is the command for a 32-bit environment on a Sun
	 * Solaris server :<br>
	 * 
	 * <pre>
	 * isainfo -b
	 * </pre>
	 * 
	 * @see getKernelArchictecture
	 * @return a command to determine the kernel architecture
	 * @throws OsException
	 */
	@Override
	public OsCmd getCommandKernelArchitecture() throws OsException {
		// Every call throws, so callers of the kernel-architecture command must handle
		// MethodNotImplementedOsException.
		throw new MethodNotImplementedOsException();

	}

	/**
	 * Returns a command to list the kernel modules ( or specified package
	 * groups for IBM AIX) installed on the operating system.<br>
	 * 
	 * For example, this is the command to list the modules on a Sun Solaris
	 * server : <br>
	 * 
	 * <pre>
	 * /usr/sbin/modinfo | tail -n +2 | awk '{print $4}' | sort
	 * </pre>
	 * 
	 * The output is converted to a String using getKernelModules.
	 * 
	 * @see getKernelModules
	 * @return an array of commands to determine the kernel modules
	 */
	@Override
	protected OsCmd getCommandKernelModules() {
		String command = ScopedProps.getKmadminCommand(UNAME_HPUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "kmadmin";
		}
		// tail +3 starts the output at its third line, which drops the first two lines; the first
		// column of each remaining line is then sorted into a list of module names.
		return new OsCmd(this, command + " -s | tail +3 |  awk '{print $1}' | "
				+ "sort");
	}

	/**
	 * Operating System kernel version
	 * 
	 */
	@Override
	public OsCmd getCommandKernelVersion() {
		return new OsCmd(this, "uname -v");
	}

	/**
	 * Get the command lsof api
	 */
	public OsCmd getCommandLsof() {
		String command = getDiscoveryContext().getProfileProperties()
				.getLsofCommand(UNAME_HPUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "lsof";
		}
		return new OsCmd(this, command);
	}

	/**
	 * Get the Command for CPU Speed
	 * 
	 * @return OS Command
	 */
	public OsCmd getCommandCPUSpeed() {
		String adbCommand = getDiscoveryContext().getProfileProperties()
				.getAdbCommand(UNAME_HPUX_, getSession().getHost());
		if (adbCommand == null || adbCommand.length() == 0) {
			adbCommand = "adb";
		}

		String minus_k = "";
		try {
			// " -k" is added only when the OS version string contains "11.00"; if the version
			// cannot be read, the flag is silently left off.
			String osv = getOsVersion();
			if (osv.indexOf("11.00") >= 0) {
				minus_k = " -k";
			}
		} catch (OsException e) {
		}

		// awk prints the second field divided by 10000, and only when that field is positive; a
		// field of 15000000 prints 1500, which createCPUs later multiplies by 1000000 to store
		// 1500000000.
		String command = "echo 'itick_per_tick/D' | LANG=C "
				+ adbCommand
				+ minus_k
				+ " /stand/vmunix /dev/kmem | tail -1 | awk '$2 > 0 { print $2/10000 }'";
		return new OsCmd(this, command);
	}

	/**
	 * Get the Command for Memory Size
	 * 
	 * @return OS Command
	 */
	public OsCmd getCommandMemorySize() {
		String adbCommand = getDiscoveryContext().getProfileProperties()
				.getAdbCommand(UNAME_HPUX_, getSession().getHost());
		if (adbCommand == null || adbCommand.length() == 0) {
			adbCommand = "adb";
		}
		String minus_k = "";
		String dee = "";
		try {
			String osv = getOsVersion();
			if (osv.indexOf("11.00") >= 0) {
				minus_k = " -k";
			}
			// A version containing "11.2", such as B.11.23, appends a second D to the adb format,
			// giving "memory_installed_in_machine/DD"; on 11.00 the " -k" flag is added the same
			// way as for the CPU speed command.
			if (osv.indexOf("11.2") >= 0) {
				dee = "D";
			}
		} catch (OsException e) {
		}
		// awk prints the last field divided by 256, and only when it is positive; a last field of
		// 1048576 prints 4096, which getMemorySize then parses as an integer.
		String command = "echo 'memory_installed_in_machine/D"
				+ dee
				+ "' | LANG=C "
				+ adbCommand
				+ minus_k
				+ " /stand/vmunix /dev/kmem | tail -1 | awk '$NF > 0 { print $NF/256 }'";
		return new OsCmd(this, command);
	}

	/**
	 * Get the Netstat command api
	 */
	public OsCmd getCommandNetstat() {
		return new OsCmd(this, "netstat -f inet");
	}

	/**
	 * Override the default NFSMap command for HP-UX to use the -N flag.
	 * 
	 * @see com.seldelor.platform.os.AbstractOs#getCommandNFSMap()
	 */
	@Override
	public OsCmd getCommandNFSMap() {
		String command = getDiscoveryContext().getProfileProperties()
				.getLsofCommand(UNAME_HPUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "lsof";
		}
		// Keeps fields 2, 9 and 10 of each lsof line, then sorts the lines and removes duplicates.
		command = command + " -N -C | awk '{print $2, $9, $10}' | sort | uniq";
		return new OsCmd(this, command);
	}

	/**
	 * Get the Command for Operating System Version
	 * 
	 * @return OS Command
	 */
	@Override
	public OsCmd getCommandOsVersion() {
		return new OsCmd(this, "uname -r");
	}

	/**
	 * Get the command parsed IP Interface
	 */
	public OsCmd getCommandParsedIPInterface() {
		// Builds a single command whose backtick substitution passes every non-asterisk interface
		// name from netstat -in to one ifconfig call, and then prints the second field of each
		// inet line.
		String command = "ifconfig `netstat -in |grep -v '^Name' |awk '{print $1}'"
				+ " |grep -v '\\*$'` | grep inet |  awk '{print $2}'";
		return new OsCmd(this, command);
	}

	/**
	 * Get command for portmap
	 */
	public OsCmd getCommandPortMap() {
		String command = getDiscoveryContext().getProfileProperties()
				.getLsofCommand(UNAME_HPUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "lsof";
		}
		// Keeps fields 2, 5, 9 and 10 of each lsof line, sorts on the second output column and
		// removes duplicate lines.
		command = command
				+ " -nP -i -C | awk '{print $2, $5, $9, $10}' | sort -k 2 | uniq";
		return new OsCmd(this, command);
	}

	/**
	 * Get the command psDetails
	 */
	public OsCmd getCommandPsDetails() {
		String command = getDiscoveryContext().getProfileProperties()
				.getPsDetailsCommand(UNAME_HPUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			// The default prefixes ps with UNIX95=, which lets the -o column list be used; the
			// parent and users commands follow the same configured-or-default pattern.
			command = "sh UNIX95= ps -elfx -o pid,tty,state,time,args";
		}
		return new OsCmd(this, command);
	}

	@Override
	protected OsCmd getCommandPsEnv() {
		// Environment discovery reuses the details command, so both share the same configured
		// override.
		return getCommandPsDetails();
	}

	/**
	 * Get the ps parent command
	 */
	public OsCmd getCommandPsParent() {
		String command = getDiscoveryContext().getProfileProperties()
				.getPsParentCommand(UNAME_HPUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "sh UNIX95= ps -elfx -o ruser,pid,ppid,comm";
		}
		return new OsCmd(this, command);
	}

	/**
	 * Get the ps users command
	 */
	public OsCmd getCommandPsUsers() {
		String command = getDiscoveryContext().getProfileProperties()
				.getPsUsersCommand(UNAME_HPUX_, getSession().getHost());
		if (command == null || command.length() == 0) {
			command = "ps -efx";
		}
		return new OsCmd(this, command);
	}

	/**
	 * Get the Model of a Computer
	 * 
	 * @return Computer Model
	 */
	public String getComputerModel() {
		if (computerModel_ != null) {
			return computerModel_;
		}

		try {
			// Unlike getArchitecture, the raw model output is cached as is, without trimming.
			String res = session_.executeCommand("LANG=C model");
			computerModel_ = res;
			return res;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get Model :", ex);
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get Model :", sce);
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get Model :", ie);
		}

		return null;
	}

	/**
	 * Create ComputerSystem from the given HostId
	 * 
	 * @param hostid
	 *            HostId
	 * @return ComputerSystem
	 * @throws OsException
	 * @see com.seldelor.platform.os.Os#getComputerSystemByHostId(java.lang.String,
	 *      java.lang.String)
	 */
	public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
		try {
			HpUxUnitaryComputerSystem csys;
			csys = ModelFactory.newInstance(HpUxUnitaryComputerSystem.class);

			HpUx hpux = ModelFactory.newInstance(HpUx.class);
			// The OS name always comes from getOsName(), so the value passed in as systype is
			// never read.
			systype = getOsName();
			hpux.setName(systype);
			hpux.setOSName(systype);
			csys.setSystemId(hostid);
			csys.setOSRunning(hpux);
			csys.setType("ComputerSystem");
			hpux.setParent(csys);
			// The OS object and the computer system are linked in both directions: csys gets hpux
			// as its running OS, and hpux gets csys as its parent.
			hpux.setOsId(1);

			return csys;
		}
		catch (Exception e) {
			logger_.debug("getComputerSystemByHostId() failed", e);
			throw new OsException(e);
		}
	}

	/**
	 * Get CPU Speed of a Server
	 * 
	 * @return a string with the CPU Speed
	 * @throws OsException
	 *             OS Exception
	 */
	public String getCPUSpeed() throws OsException {
		if (cpuSpeed_ != null) {
			return cpuSpeed_;
		}

		OsCmd cmd = this.getCommandCPUSpeed();
		// The trimmed command output is cached without any check, so an empty string is cached
		// too; a failure inside execute propagates as an OsException and nothing is cached.
		String res = cmd.execute().trim();
		cpuSpeed_ = res;
		return res;
	}

	/**
	 * Get CPU Type of a Server
	 * 
	 * @return CPU Type
	 * @throws OsException
	 *             OS Exception
	 */
	public String getCPUType() throws OsException {
		if (cpuType_ != null) {
			return cpuType_;
		}

		String res = null;
		try {
			// Runs each named test command in turn and echoes its name when that command succeeds,
			// so the output lists the names that matched; the final true keeps the overall exit
			// status at zero.
			res = session_.executeCommand("LANG=C;export LANG;"
					+ "hp9000s200 && echo hp9000s200;"
					+ "hp9000s300 && echo hp9000s300;"
					+ "hp9000s500 && echo hp9000s500;"
					+ "hp9000s800 && echo hp9000s800;" + "pdp11 && echo pdp11;"
					+ "u3b && echo u3b;" + "u3b2 && echo u3b2;"
					+ "u3b5 && echo u3b5;" + "u3b10 && echo u3b10;"
					+ "u370 && echo u370;" + "vax && echo vax;" + "true");

			cpuType_ = res;
			return res;

		} catch (SessionCommandFailedException ex) {
			logger_.debug("CPU Type Return Code 1");

			// a failed command may still have produced output
			if ((res != null) && (res.trim().length() > 0)) {
				cpuType_ = res.trim();
				return cpuType_;
			}
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get CPU Type :", sce);
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get CPU Type :", ie);
		}
		throw new OsException(PlatformOsLocalizedMessages.class,
				"PLATFORM.OS.E.104");
	}

	/**
	 * @throws OsException
	 * @see com.seldelor.platform.os.Os#getExportedFileSystemsNFS()
	 */
	public String getExportedFileSystemsNFS() throws OsException {
		if (exportedFileSystems_ != null) {
			return exportedFileSystems_;
		}

		try {
			// showmount output is cached without its "no exported file systems" line; any failure
			// throws E.105 and leaves the cache empty, so the next call retries.
			exportedFileSystems_ = session_
					.executeCommand("LANG=C showmount -e | grep -v 'no exported file systems'");
			return exportedFileSystems_;
		} catch (Exception ex) {
			throw new OsException(PlatformOsLocalizedMessages.class,
					"PLATFORM.OS.E.105");
		}
	}

	/**
	 * Check if IP Forwarding of a Server is enabled for the IP version
	 * specified. If the checkIpV6 flag is true, the check is done for IPv6
	 * Forwarding.
	 * 
	 * @param checkIpV6
	 *            - whether to check IPv6 forwarding
	 * @return a boolean
	 */
	public Boolean getIpForwarding(boolean checkIpV6) {
		String networkDevice;
		String parameter;
		if (checkIpV6) {
			networkDevice = "/dev/ip6";
			parameter = "ip6_forwarding";
		} else {
			networkDevice = "/dev/ip";
			parameter = "ip_forwarding";
		}

		try {
			String res = session_.executeCommand("LANG=C ndd -get "
					+ networkDevice + " " + parameter).trim();
			// ndd answers "2" and "1" both count as forwarding enabled and "0" as disabled; any
			// other output, or a failed command, gives null.
			if (res.equals("2")) {
				return Boolean.TRUE;
			} else if (res.equals("1")) {
				return Boolean.TRUE;
			} else if (res.equals("0")) {
				return Boolean.FALSE;
			}

		} catch (Exception e) {
			logger_.debug("Unable to check if forwarding is enabled :", e);
		}
		return null;
	}

	@Override
	public Boolean getIpForwarding() {
		// The discovered flag is set before the query runs, so a null result is cached too and the
		// ndd command runs at most once per instance.
		if (ipForwardingDiscovered_) {
			return ipForwarding_;
		}
		ipForwardingDiscovered_ = true;
		ipForwarding_ = getIpForwarding(false);
		return ipForwarding_;
	}

	public synchronized Boolean getIPv6Forwarding() throws OsException {
		if (ipV6ForwardingDiscovered_) {
			return ipV6Forwarding_;
		}
		// IPv6 forwarding uses its own flag and value, so it is cached separately from the IPv4
		// result.
		ipV6ForwardingDiscovered_ = true;
		ipV6Forwarding_ =getIpForwarding(true);
		return ipV6Forwarding_;
	}

	public synchronized IpInterface[] getIpInterfaces() throws OsException {

		// Cached after the first successful run, so every later call returns the same array
		// without running any commands.
		if (ipInterfaceList_ != null) {
			return ipInterfaceList_;
		}

		try {
			// Get list of All configured interfaces. netstat -i gives all interfaces
			logger_.debug("getIpInterfaces. Getting IP interfaces for HpUx");

			// Interface discovery has two stages: netstat -in supplies the candidate names, and
			// ifconfig supplies the per-address details for each name.
			String netstat = session_.executeCommand("LANG=C netstat -in")
					.trim();

			/*
			 * From netstat output to interface name(s) conversion
			 */
			final Set ipInterfaceNamesSet = new HashSet();
			// A HashSet collapses repeated names, such as one interface listed on several rows, so
			// each name is queried once, but the order in which names are queried is not defined.
			final String[] netstatLines = netstat.split("\n");

			for (int i = 0; i < netstatLines.length; i++) {
				final Matcher matcherNetstat = NETSTAT_PATTERN
						.matcher(netstatLines[i]);

				if (matcherNetstat.matches()) {
					ipInterfaceNamesSet.add(matcherNetstat.group(1));
				}
			}

			// An empty name set only produces an informational log entry; the method still goes on
			// and returns an empty array.
			if (ipInterfaceNamesSet.isEmpty()) {
				final Object[] params = new Object[] { session_.getHost() };
				logger_.info(PlatformOsLocalizedMessages.getFormattedString(
						"PLATFORM.OS.I.106", params));
			}

			List ipifList = new ArrayList();

			/*
			 * For each interface use ifconfig to discover interface
			 * (non-l2) attributes
			 */
			final Iterator iter = ipInterfaceNamesSet.iterator();

			while (iter.hasNext()) {
				final String ipInterfaceName = (String) iter.next();
				// A failing ifconfig leaves the output empty, so the pattern finds nothing and
				// that name adds no interfaces.
				String ifconfigOutput = "";
				try {
					ifconfigOutput = session_.executeCommand(
							"LANG=C ifconfig " + ipInterfaceName).trim();
				}
				catch (Exception e) {
				}

				// Group 1 is the name and group 2 the flag list inside the angle brackets; groups
				// 3 and 4 hold an inet address and its hex netmask, groups 5 and 6 hold an inet6
				// address and prefix, and groups 7 to 9 hold an inet6 tunnel source, destination
				// and prefix.
				final Matcher matcher = RE_PATTERN_IFCONFIG
						.matcher(ifconfigOutput);
				// find() is called in a loop because one ifconfig output can hold several blocks,
				// and each matching block becomes its own IpInterface; a block whose flags do not
				// contain "UP" is skipped.
				while (matcher.find()) {
					final String interfaceName = matcher.group(1);
					final String flags = matcher.group(2);

					// IPv4
					final String ipv4Addr = matcher.group(3);
					String ipv4Hexnetmask = matcher.group(4);

					// IPv6 native
					final String ipv6Addr = matcher.group(5);
					final String ipv6PrefixLengthString = matcher.group(6);

					// IPv6 tunnel: source address and the prefix length that
					// follows the destination address
					final String ipv6TunnelAddrSrc = matcher.group(7);
					final String ipv6TunnelAddrDestPref = matcher.group(9);

					/*
					 * Discard if interface is not UP
					 */
					if (flags.indexOf("UP") < 0) {
						continue;
					}

					IpInterface ipInterface = null;
					if (ipv4Addr != null) {
						if (ipv4Addr.equals("0.0.0.0")) {
							continue;
						}
						// A netmask printed as "0xffffff00" loses its 0x before it goes to
						// IPAddressType.convertHexToDotNotation; a mask that the converter rejects
						// skips the whole block.
						if (ipv4Hexnetmask.startsWith("0x"))
							ipv4Hexnetmask = ipv4Hexnetmask.substring(2);
						String ipv4Netmask;
						try {
							ipv4Netmask = IPAddressType
									.convertHexToDotNotation(ipv4Hexnetmask);
						} catch (IPFormatException e) {
							logger_
									.debug("Cannot convert netmask to dot notation");
							continue;
						}
						ipInterface = getIpV4Interface(createIpSimple(ipv4Addr),
								ipv4Netmask);
					} else if (ipv6Addr != null) {
						int ipv6PrefixLength;
						try {
							// A prefix length that cannot be parsed is logged and replaced by 0,
							// and the interface is still created.
							ipv6PrefixLength = Integer.parseInt(ipv6PrefixLengthString);
						} catch (NumberFormatException e) {
							ipv6PrefixLength = 0;
							logger_.debug("Prefix Length ("+ipv6PrefixLengthString+") cannot be parsed.");
						}
						ipInterface = getIpV6Interface(createIpSimple(ipv6Addr), ipv6PrefixLength);
					} else if (ipv6TunnelAddrSrc != null) {
						int ipv6PrefixLength;
						try {
							// For tunnels the prefix length comes from group 9, the number after
							// the destination address; group 8, the destination itself, is not
							// used.
							ipv6PrefixLength = Integer.parseInt(ipv6TunnelAddrDestPref);
						} catch (NumberFormatException e) {
							ipv6PrefixLength = 0;
							logger_.debug("Prefix Length ("+ipv6TunnelAddrDestPref+") cannot be parsed.");
						}
						ipInterface = getIpV6Interface(createIpSimple(ipv6TunnelAddrSrc), ipv6PrefixLength);
					} else {
						logger_.debug("Unable to recognize IP type for: "+ matcher.group(0));
						continue;
					}

					// Each address gets a new L2Interface named after the ifconfig name, so two
					// addresses on the same name produce two separate L2Interface objects.
					final L2Interface l2intf = ModelFactory
							.newInstance(L2Interface.class);
					l2intf.setDescription(interfaceName);
					l2intf.setName(interfaceName);
					boolean isLoopback = flags.indexOf("LOOPBACK") >= 0;
					boolean isTunnel = flags.indexOf("TUNNEL") >= 0;
					// A colon after the first character marks a logical name such as lan0:1; such
					// interfaces, like tunnels, skip the lanscan hardware-address lookup.
					boolean isLogicalInterface = interfaceName.indexOf(':') > 0;

					if (isLoopback) {
						l2intf.setEncapsulation("Local Loopback");
						l2intf.setLoopback(true);
					} else {
						l2intf.setLoopback(false);
						// only non-logical interfaces will have a hardwareaddress attached
						//Tunnel interfaces do not have MAC addresses
						if (! (isTunnel ||isLogicalInterface)) {
							// The lanscan line containing the interface name supplies its second
							// column as the MAC, which StringUtils.canonicalMac normalizes; if
							// this command throws, the outer catch turns it into an OsException.
							String hardwareAddr = session_.executeCommand("LANG=C lanscan | grep "+ interfaceName + " | awk '{print $2}'").trim();
							logger_.debug(" Returned hardware address for "+ interfaceName +" is : " + hardwareAddr);
							l2intf.setHwAddress(StringUtils.canonicalMac(hardwareAddr));
						}
					}

					// The broadcast setting is applied to every kept interface, loopback included,
					// based on the BROADCAST flag.
					l2intf.setBroadcast(flags.indexOf("BROADCAST") >= 0);

					ipInterface.setL2Interface(l2intf);

					logger_.debug("Found interface: " + ipInterface);

					ipifList.add(ipInterface);

				} // matcher matches loop

			} // loop over ipInterfaceNames

			logger_.debug("Returning IPInterface List");

			if (ipifList.size() == 0) {
				logger_.debug("No IPInterfaces in the list");
			}

			// The array is cached before deepDiscoverL2InterfaceInfo and
			// OsUtils.setFqdnsForInterfaces run; if either of them throws, the call fails, but the
			// cached array stays and is returned by later calls.
			ipInterfaceList_ = (IpInterface[]) ipifList
					.toArray(new IpInterface[0]);

			deepDiscoverL2InterfaceInfo();

			OsUtils.setFqdnsForInterfaces(ipInterfaceList_);

			return ipInterfaceList_;

		} catch (Throwable t) {
			throw new OsException(t);
		}
	}

	/**
	 * Get Manufacturer of a Server
	 * 
	 * @return Manufacturer`s Name
	 */
	public String getManufacturer() {
		return "HP";
	}

	/**
	 * Get Memory Size of a Server in megabytes.
	 * 
	 * @return a string with Memory Size
	 */
	public String getMemorySize() {
		if (memorySize_ != null) {
			return memorySize_;
		}

		try {
			OsCmd cmd = this.getCommandMemorySize();
			// getCommandMemorySize yields the memory figure computed by awk; only a non-empty
			// result is parsed with Integer.valueOf and cached as a decimal string.
			String kbres = cmd.execute().trim();
			if (kbres != null && kbres.length() > 0) {
				int res = (Integer.valueOf(kbres.trim())).intValue();
				memorySize_ = "" + res;
				return memorySize_;
			} else {
				logger_
						.debug("Unable to get Memory. Check user privileges to run commmand adb");
			}
		} catch (OsException ie) {
			logger_.debug("Unable to get Memory Size :", ie);
		}
		return null;
	}

	/**
	 * Get No of CPUs of a Server
	 * 
	 * @return a string with No of CPUS
	 */
	public String getNumCPUs() {
		if (numCpus_ != null) {
			return numCpus_;
		}

		try {
			// wc -l counts the ioscan lines that mention processor; the raw output, which may
			// contain whitespace, is cached, and getCPUs trims it before parsing.
			String res = session_
					.executeCommand("LANG=C ioscan -k |grep -n processor |wc -l");
			numCpus_ = res;
			return res;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get Num CPUs :", ex);
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get Num CPUs :", sce);
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get Num CPUs :", ie);
		}

		return null;
	}

	/**
	 * Get OperatingSystem Name
	 * 
	 * @return OperatingSystem`s name
	 */
	public String getOsName() {
		return "HP-UX";
	}

	/**
	 * Get the swlist command name
	 * 
	 * @return swlist command name
	 */
	private String getSwlistCommand() {

		// A blank configured value, including one made only of whitespace, falls back to plain
		// "swlist".
		if (swlistCommand == null) {
			swlistCommand = ScopedProps.getSwListCommand(UNAME_HPUX_, getSession().getHost());

			if (swlistCommand == null || swlistCommand.trim().length() == 0) {
				swlistCommand = "swlist";
			}
		}
		return swlistCommand;
	}

	/**
	 * Get Raw Installed Software data
	 * 
	 * @return Installed Software Raw Data
	 */
	public String getRawInstalledSoftwareData() {
		// Leading spaces are removed, blank lines and # lines are dropped, the rest is sorted in
		// dictionary order ignoring case, and awk puts " : " after the first two fields; "pkgA 1.0
		// Tools" becomes "pkgA : 1.0 : Tools" followed by spaces for the empty fields.
		String cmd = getSwlistCommand() + " | sed 's/^ \\+//'"
				+ " | egrep -v '^($|#)' | sort -df"
				+ " | awk '{print $1,\":\",$2,\":\", $3,$4,$5,$6,$7,$8,$9}'";

		try {
			String res = session_.executeCommand(cmd);
			return res;
		} catch (Exception ex) {
			logger_.debug("Exception while getting packages : ", ex);
		}
		return null;
	}

	/**
	 * Get Raw Patch data.
	 * 
	 * @return Patch Related Raw Data
	 */
	public String getRawPatchData() {
		try {
			// The backslashes keep the remote shell from expanding the asterisks, so swlist
			// receives the selector *.*,c=patch literally.
			String cmd = getSwlistCommand() + " -l patch \\*.\\*,c=patch";
			logger_.debug("Getting patch information using : " + cmd);
			String res = session_.executeCommand(cmd);
			return res;
		} catch (Exception ex) {
			logger_.debug("Exception while getting patches : ", ex);
		}
		return null;
	}

	/**
	 * Create Router Functional component either from Discovered or Static Route
	 * Information
	 * 
	 * @param sys
	 *            ComputerSystem
	 * @return RouterFunction
	 * @throws OsException
	 */
	public IpV4Router getRouterFunction(ComputerSystem sys) throws OsException {
		logger_.debug("getRouterFunction: HPUX");

		// The router is built once and cached; a later call with a different sys still returns the
		// router whose parent is the first sys.
		if (routerFunction_ != null) {
			return routerFunction_;
		}

		IpV4Router router;
		router = ModelFactory.newInstance(IpV4Router.class);
		router.setName("Router");
		router.setParent(sys);
		// Forwarding is set on the router only when ndd gave a definite answer; a null result
		// leaves the attribute unset.
		Boolean forwarding = getIpForwarding();
		if (forwarding != null) {
			router.setForwarding(forwarding.booleanValue());
		}

		// Appends to "netstat -f inet", giving "netstat -f inet -nr", and drops the header lines
		// that contain "Dest" or "Routing tables".
		OsCmd cmd = getCommandNetstat().append(
				" -nr | grep -v Dest| grep -v 'Routing tables'");
		String ret = cmd.execute().trim();

		ArrayList routeList = new ArrayList();
		/*
		 * Example netstat -nr output for HPUX
		 * 
		 * Routing tables
		 * 
		 * Dest/Netmask Gateway Flags Refs Interface Pmtu default 172.17.9.1 UG 0
		 * 1500 127.0.0.1 127.0.0.1 UH 0 4136 172.17.8.1 172.17.9.130 U 0 5710
		 */
		StringTokenizer t = new StringTokenizer(ret, "\n");
		while (t.hasMoreTokens()) {

			// StringTokenizer skips empty lines, so blank lines in the output create no routes.
			String line = t.nextToken().trim();
			logger_.debug("Adding route: " + line);

			IpRoute route = ModelFactory.newInstance(IpRoute.class);
			route.setParent(router);
			// Columns are split on runs of spaces: index 0 is the destination, 1 the gateway, 2
			// the flags and 4 the interface; index 3 and the last column are not read, and a line
			// with fewer than five columns throws out of the method.
			String[] fields = line.split(" +");

			String destination = fields[0];
			logger_.debug("dest=" + destination);
			// HP-UX uses "default" instead of 0.0.0.0 in netstat -nr
			if (destination.equals("default")) {
				destination = "0.0.0.0";
			}
			route.setDestination(IpFactory.newAddress(destination));

			String gateway = fields[1];
			logger_.debug("gw=" + gateway);
			route.setNextHop(IpFactory.newAddress(gateway));

			String flags = fields[2].trim();
			logger_.debug("flags=" + flags);
			if (flags.indexOf("H") != -1) {
				route.setMask(IpFactory.newAddress("255.255.255.255"));
			}

			String iface = fields[4];
			logger_.debug("iface=" + iface);
			L2Interface l2Iface;
			// An L2Interface is created and attached only when the interface column does not start
			// with a digit; "lan0" is attached, while a numeric value in that column is ignored.
			if (iface != null && !Character.isDigit(iface.charAt(0))) {
				l2Iface = ModelFactory.newInstance(L2Interface.class);
				l2Iface.setName(iface);
				l2Iface.setParent(sys);
				route.setInterface(l2Iface);
			}

			if (destination.equals("0.0.0.0")) {
				logger_.debug("Set default route=" + route);
				router.setDefaultRoute(route);
				if (!route.hasMask()) {
					route.setMask(IpFactory.newAddress("0.0.0.0"));
				}
			}

			routeList.add(route);
		}

		IpRoute[] routes = (IpRoute[]) routeList.toArray(new IpRoute[0]);
		router.setRoutingTable(routes);
		// The routing table is built once and cached together with the router, so the netstat
		// command runs once per instance.
		routerFunction_ = router;
		return router;
	}

	/**
	 * Create UnixFileSystem object from the filesystem string representation
	 * 
	 * @param fstr
	 *            File System String representation
	 * @return UnixFileSystem Model Object
	 */
	protected UnixFileSystem getVFS(String fstr) {
		try {
			UnixFileSystem sfs = ModelFactory.newInstance(UnixFileSystem.class);
			StringTokenizer st = new StringTokenizer(fstr);
			// A df -kP line holds, in order: file system, total, used, available, capacity and
			// mount point. "/dev/vg00/lvol3 2097152 1048576 1048576 50% /" gives capacity 2048 and
			// available 1024 after dividing by 1024, with mount point "/".
			String fs = st.nextToken();
			sfs.setDescription(fs);

			// The type is the fifth column of the mount -v line whose first column matches the
			// device by whole word, which costs one remote command per file system.
			String fstype = session_.executeCommand("LANG=C mount -v | awk '{print $1, $5}' | grep -w " + fs
					+ "| awk '{print $2}'").trim();
			sfs.setType(fstype);

			sfs.setCapacity(new Long(st.nextToken()) / 1024);
			st.nextToken();
			sfs.setAvailableSpace(new Long(st.nextToken()) / 1024);
			st.nextToken();
			sfs.setMountPoint(st.nextToken());

			return sfs;
		} catch (Exception ex) {
			logger_.error(PlatformOsLocalizedMessages
					.getString("PLATFORM.OS.E.107"), ex);
			// A line that is too short or not numeric is logged as E.107 and gives null instead of
			// a file system.
			return null;
		}
	}

	/**
	 * Create NFSFileSystem object from the string representation.
	 * 
	 * @param fstr
	 *            NFSFile System String representation
	 * @return NFSFileSystem Model Object
	 */
	protected NFSFileSystem getNFS(String fstr) {
		try {
			NFSFileSystem nfs = ModelFactory.newInstance(NFSFileSystem.class);
			StringTokenizer st = new StringTokenizer(fstr);
			// Fewer than six tokens returns null without logging, so lines that are too short are
			// dropped quietly.
			if (st.countTokens() < 6) {
				return null;
			}
			String sstr = st.nextToken();
			logger_.debug("NFS Server String :" + sstr);
			// Only an exact "server:export" pair sets both names, as in "srv:/export/home", which
			// gives srv and /export/home; a value without a colon, or with more than one, leaves
			// both unset.
			String[] exp = sstr.split(":");
			logger_.debug("Split NFS str :" + Arrays.toString(exp));

			if (exp.length == 2) {
				nfs.setServerName(exp[0]);
				nfs.setExportName(exp[1]);
			}

			// The four size and percentage columns are skipped, and the sixth token becomes the
			// mount point, for example /home.
			st.nextToken();
			st.nextToken();
			st.nextToken();
			st.nextToken();

			nfs.setMountPoint(st.nextToken());

			return nfs;
		} catch (Exception ex) {
			logger_.error(PlatformOsLocalizedMessages
					.getString("PLATFORM.OS.E.108"), ex);
			return null;
		}
	}

	@Override
	protected void discoverL2InterfaceInformation(L2Interface l2intf) {
		try {
			String interfaceName = l2intf.getName();
			logger_.debug("Discover L2 Interface Information:" + interfaceName);
			try {
				// Loopback interfaces are skipped; when the loopback attribute was never set, the
				// exception is logged and discovery goes on.
				if (l2intf.getLoopback() == true) {
					logger_.debug("Loopback interface, will not discover l2 information");
					return;
				}
			} catch (AttributeNotSetException anse) {
				logger_
						.debug("Loopback attribute not set - ignore interface");
			}
			long speed = -1;
			int duplex = -1;
			String encap = null;
			String ppa = null;
			String command = getDiscoveryContext().getProfileProperties().getPrivilegedInterfaceSettingsCommand(UNAME_HPUX_,
					getSession().getHost());
			// Without a configured privileged interface command nothing is queried, so speed,
			// duplex, MTU and encapsulation stay unset.
			if (command == null || command.length() == 0) {
				logger_.debug("No command configured in collation.properties"
						+ " for privileged interface information capture");
				return;
			}
			try {
				// The interface number is taken from the name's digits before any colon, so
				// "lan1:2" gives 1 and "lan0" gives 0; a name that does not match leaves it null
				// and only logs.
				Matcher matcher = NET_INTERFACE_PATTERN.matcher(interfaceName);
				if (matcher.matches()) {
					ppa = matcher.group(1);
				}
				if (ppa != null && ppa.length() != 0) {
					logger_.debug("Got ppa:" + ppa);

					// Compute encapsulation (Ethernet or Token-Ring)
					encap = session_.executeCommand("LANG=C " + command + " -g "
							+ ppa + " | grep Type | awk '{print $4}'").trim();
					try {
						String sspeed = session_.executeCommand("LANG=C "
								+ command
								+ " -g "
								+ ppa
								+ " | grep Speed | awk '{print $3}'").trim();
						// A speed that cannot be parsed leaves the -1 sentinel in place, and the
						// Description flags below may still supply a value.
						speed = Long.parseLong(sspeed);
					} catch (Exception e) {
						logger_.debug("Exception getting speed:", e);
					}
					String descr = session_.executeCommand("LANG=C " + command
							+ " -g " + ppa + " | grep Description");

					// The flag text is whatever lies between the first [ and the first ], or up to
					// the end of the line when ] is missing; without [ the whole Description line
					// is used.
					int startbrace = descr.indexOf("[");
					int endbrace = descr.indexOf("]");
					String flags = null;
					if (startbrace == -1) {
						flags = descr;
					} else {
						if (endbrace == -1) {
							endbrace = descr.length();
						}
						flags = descr.substring(startbrace + 1, endbrace);
					}
					logger_.debug("Found interface flags:" + flags);
					// A speed found in the flags replaces the numeric Speed value; "[1000BASE-T FD
					// AUTO]" gives a speed of 1000000000, duplex 1 and auto-negotiation on.
					if (flags.indexOf("1000BASE") >= 0) {
						speed = 1000000000;
					} else if (flags.indexOf("100BASE") >= 0) {
						speed = 100000000;
					} else if (flags.indexOf("10BASE") >= 0) {
						speed = 10000000;
					}
					// Full duplex is checked first, so a line containing both FD and HD gives
					// duplex 1; when neither appears, duplex stays -1 and is not set.
					if (flags.indexOf("FD") >= 0
							|| flags.indexOf("Full-Duplex") >= 0) {
						duplex = 1;
					} else {
						if (flags.indexOf("HD") >= 0
								|| flags.indexOf("Half-Duplex") >= 0) {
							duplex = 0;
						}
					}
					if (flags.indexOf("AUTO") >= 0) {
						logger_.debug("Interface is auto negotiating");
						l2intf.setAutoNegotiation(true);
					}

					try {
						// A missing or non-numeric MTU is ignored, and the interface keeps no MTU.
						String mtu = session_.executeCommand("LANG=C "
								+ command
								+ " -g "
								+ ppa
								+ " | grep MTU | awk '{print $4}'").trim();
						int imtu = Integer.parseInt(mtu);
						logger_.debug("Setting MTU:" + mtu);
						l2intf.setMtu(imtu);
					} catch (Exception e) {
						;
					}

					// The -1 sentinels for duplex and speed mean not discovered, so only values of
					// zero or more are written to the interface.
					if (duplex >= 0) {
						l2intf.setDuplex(duplex);
					}
					if (encap != null) {
						// Any encapsulation text containing "ethernet", in any case, is stored as
						// "Ethernet", and other text is stored as is; an empty string is stored
						// too, because only null is skipped.
						int index = encap.toLowerCase().indexOf("ethernet");
						if (index > -1) {
							l2intf.setEncapsulation("Ethernet");
						} else {
							l2intf.setEncapsulation(encap);
						}
					}
					if (speed >= 0) {
						l2intf.setSpeed(speed);
					}
					logger_.debug("Setting interface encapsulation:" + encap
							+ " duplex:" + duplex + " speed:" + speed);
				} else {
					logger_.debug("Error getting ppa for interface:"
							+ interfaceName);
				}
			} catch (SessionClientException e) {
				logger_
						.debug("Cannot capture privileged interface information. Error executing command:"
								+ command);
			} catch (InterruptedException e) {
				;
			}
		} catch (Exception ex) {
			logger_
					.debug(
							"General Exception getting privileged interface information",
							ex);
		}

	}

	/**
	 * Get the Host Id of a Server
	 * 
	 * @return Host Id
	 * @throws OsException
	 *             OS Exception
	 */
	@Override
	public String getHostId() throws OsException {
		if (hostid_ != null) {
			return hostid_;
		}

		try {

			// uname -i output with an inner space is rejected with E.110, since a host id here
			// must be a single token.
			String hostid = getCommandHostId().execute().trim();

			if (hostid == null) {
				logger_.debug("getHostId() returning null");
				throw new OsException(PlatformOsLocalizedMessages.class,
						"PLATFORM.OS.E.109");
			} else {
				if (hostid.trim().indexOf(" ") > 0) {
					Object[] params = { hostid };
					throw new OsException(PlatformOsLocalizedMessages.class,
							"PLATFORM.OS.E.110", params);
				}
				String signature = null;
				try {
					ComputerSystem computerSystem = ModelFactory.newInstance(ComputerSystem.class);
					// The signature comes from a new, empty ComputerSystem; when it can be
					// computed, the id becomes "id[signature]", and otherwise the plain trimmed id
					// is cached.
					signature = getSignature(computerSystem);
				} catch (OsException ose) {
					logger_.debug("signature not calculated using system id alone for host id");
				}
				hostid_ = hostid.trim() + (signature != null ? "[" + signature  + "]" : "");
				logger_.debug("Succesfully got hostid :" + hostid);
				return hostid_;
			}
		} catch (Exception e) {
			// Any failure, including the E.110 OsException thrown above, is wrapped again in a new
			// OsException.
			logger_.debug("getHostId() failed", e);
			throw new OsException(e);
		}
	}

	/**
	 * Get All Storage Volumes
	 * 
	 * @return Storage Volumes
	 * @throws OsException
	 *             OS Exception
	 */
	public StorageVolume[] getStorageVolumes() throws OsException {
		return storage_.getStorageVolumes();
	}

	/**
	 * Get Fibre Channel Volumes
	 * 
	 * @return Fibre Channel Volumes
	 * @throws OsException
	 *             OS Exception
	 */
	public FCVolume[] getFibreChannelVolumes() throws OsException {
		return storage_.getFibreChannelVolumes();
	}

	/**
	 * Get Local Disk Volumes
	 * 
	 * @return List of Local Disk Volumes
	 * @throws OsException
	 *             OS Exception
	 */
	public StorageVolume[] getLocalDiskVolumes() throws OsException {
		return storage_.getLocalDiskVolumes();
	}

	/**
	 * Get Disk Partitions
	 * 
	 * @return Disk Partitions
	 * @throws OsException
	 *             OS Exception
	 */
	public DiskPartition[] getDiskPartitions() throws OsException {
		return storage_.getDiskPartitions();
	}

	/**
	 * Get a CommandObject for Discovering Operating System Mode, namely whether
	 * it is 32bit or 64 bit.
	 * 
	 * @return OS Command
	 * @throws OsException
	 *             OS Exception
	 */
	@Override
	public OsCmd getCommandOsMode() throws OsException {
		// Every call throws E.4, so the OS mode cannot be discovered through this class.
		throw new MethodNotImplementedOsException(
				PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.4");
	}

	/**
	 * Get SerialNumber of Machine. On HPUX, uses getconf by default.
	 * 
	 * @return a string with Serial Number
	 */
	@Override
	public String getSerialNumber() {

		// The property check runs before the cache, so turning the property off makes every call
		// return null, even after a serial number was cached.
		boolean setSerialNumber = Props.getHpUxSetSerialNumber();
		if (!setSerialNumber) {
			logger_.debug("Property com.seldelor.discover.agent.sys.HpUxComputerSystemAgent.setSerialNumber is set to false. Skiping serialNumber");
			return null;
		}


		if (serialNumber_ != null) {
			return serialNumber_;
		}

		String res = null;
		try {
			// A per-host command from ScopedProps is used when it is not blank; otherwise getconf
			// MACHINE_SERIAL is run.
			String serialNumberCommand = ScopedProps.getSerialNumberCommand(UNAME_HPUX_, getSession().getHost());
			if (serialNumberCommand == null || serialNumberCommand.trim().length() == 0) {
				serialNumberCommand = "getconf MACHINE_SERIAL";
			}
			res = session_.executeCommand(serialNumberCommand);
			// Output that fails the SERIAL_NUMBER sanity check is logged and discarded; because
			// the cache stays null, the command runs again on the next call.
			if (isAttributeSane(res, SanityCheckAttributes.SERIAL_NUMBER)) {
				serialNumber_ = res.trim();
			} else {
				logger_.warning("Serial number " + res + " appears invalid; setting to null");
				serialNumber_ = null;
			}
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get Serial Number :", sce);
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get Serial Number :", ie);
		}

		return serialNumber_;
	}

	@Override
	OsCmd getCommandIPv6Routing() throws OsException {
		// The inherited IPv6 route discovery runs this command and hands its output to the helper
		// returned by getIPv6RouteParserHelper.
		return new OsCmd(this, "netstat -f inet6 -nr");
	}

	@Override
	protected IPv6RouteParserHelper getIPv6RouteParserHelper(ComputerSystem sys){
		return new IPv6HpUxNetstatParserHelper(sys);
	}

	/**
	 * Parses HP-UX netstat IPv6 route output for the inherited IPv6 routing logic, and records the
	 * route it treats as the default in the inherited defaultRoute field.
	 */
	static class IPv6HpUxNetstatParserHelper extends IPv6NetstatParserHelper {

		/**
		 * Expects six columns, of which destination, gateway and interface are captured; "default
		 * fe80::1 UG 0 lan0 1500" gives default, fe80::1 and lan0, while the header line fails
		 * because its second column is not an address.
		 */
		private static final Pattern PATTERN_NETSTAT_NR =
				Pattern.compile("^(\\S+)\\s+([0-9A-Fa-f:\\.]+)\\s+\\S+\\s+\\d+\\s+(\\S+)\\s+\\d+$", Pattern.MULTILINE);

		private static final Logger LOG = LogFactory.getLogger(IPv6HpUxNetstatParserHelper.class);

		public IPv6HpUxNetstatParserHelper(ComputerSystem sys) {
			super(sys);
		}
		@Override
		IpRoute[] parseRoutingString(String output, IpV6Router router) {
			// Null or empty output returns null rather than an empty array.
			if (output == null || output.length() < 1) {
				return null;
			}

			List routes = new ArrayList();
			final Matcher matcher = PATTERN_NETSTAT_NR.matcher(output);
			while (matcher.find()) {
				final String destination = matcher.group(1);
				final String gateway = matcher.group(2);
				final String networkInterface = matcher.group(3);
				IpRoute route = createIpRouteFromNetstatEntry(destination, gateway,
						networkInterface, router);
				// Lines whose destination or gateway is rejected are skipped, so the array holds
				// only valid routes.
				if (route == null) {
					continue;
				}

				routes.add(route);
			}

			LOG.debug("Found " + routes.size() + " routes");

			return (IpRoute[]) routes.toArray(new IpRoute[0]);
		}
		private IpRoute createIpRouteFromNetstatEntry(String destination,
				String gateway, String networkInterface, IpV6Router ipV6Router) {

			int prefixLength = 0;

			// destination may carry a "/prefix" suffix
			int slashInd = destination.indexOf('/');
			String destinationAddr;
			// "2001:db8::/64" splits into the address 2001:db8:: and prefix 64; a prefix that
			// cannot be parsed stays 0, as does any destination without a slash.
			if (slashInd > 0) {
				destinationAddr = destination.substring(0, slashInd);
				try {
					prefixLength = Integer.parseInt(destination.substring(slashInd + 1));
				} catch (NumberFormatException e) {
					LOG.debug("PrefixLength cannot be read from address:" + destination);
				}
			} else {
				destinationAddr = destination;
			}

			IpV6Address destinationIpAddress = null;
			boolean isDefault = false;
			// "default" becomes the all-zero address ::, keeping prefix 0; any other text that is
			// not a valid IPv6 address drops the route.
			if (IPv6Utils.isValidIP(destinationAddr)) {
				destinationIpAddress = IpFactory.newIpV6Address(destinationAddr);
			} else if ("default".equals(destinationAddr)) {
				destinationIpAddress = IpFactory.newIpV6Address("::");
			} else {
				LOG.debug("Not valid destination address: " + destinationAddr);
				return null;
			}

			try {
				// A route is treated as default when its address notation equals the inherited
				// NORMALIZED_NOTATION constant; a missing notation attribute just leaves it
				// non-default.
				if (NORMALIZED_NOTATION.equals(destinationIpAddress.getStringNotation())) {
					isDefault = true;
				}
			} catch (AttributeNotSetException e) {
			}
			IpV6Address nextHop = null;
			if (IPv6Utils.isValidIP(gateway)) {
				nextHop = IpFactory.newIpV6Address(gateway);
			} else {
				LOG.debug("Not valid gateway address: " + gateway);
				return null;
			}
			// The interface is looked up by name in the inherited l2NameToL2Interface map and
			// passed as is into the new route.
			L2Interface l2int = (L2Interface) l2NameToL2Interface.get(networkInterface);
			LOG.debug("Got valid route: " + destinationIpAddress + " -> " + nextHop);

			IpRoute route = IpFactory.newIpV6Route(destinationIpAddress, prefixLength,
					nextHop, null, l2int);
			route.setParent(ipV6Router);
			// When several default lines appear, the last one wins, because each of them
			// overwrites defaultRoute.
			if (isDefault) {
				this.defaultRoute = route;
			}

			return route;
		}
	}

	@Override
	public FileSystem[] getFileSystems(ComputerSystem csys, String dfOutput) throws OsException {
		// A cached array is re-parented to the csys passed on each call before it is returned.
		if (fileSystems_ != null) {
			setFileSystemParent(fileSystems_, csys);
			return fileSystems_;
		}
		try {
			// With null df output and nothing cached, fileSystems_ is still null, so the method
			// returns null; a parser failure is rethrown through OsException.wrap.
			if (dfOutput != null) {
				HpUxOsCommandParser parser = new HpUxOsCommandParser();
				fileSystems_ = parser.getFileSystems(csys, dfOutput);
			}
			return fileSystems_;

		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}
	public OsCmd getMpSchedCommand() {
		String mpschedCommand = getDiscoveryContext().getProfileProperties().getMpSchedCommand(UNAME_HPUX_, getSession().getHost());

		// Without a configured command, a version string containing 11.23, 11.11 or 11.00 uses
		// mpsched -s with stderr merged and the first six lines removed; every other version, and
		// a failed version lookup, uses mpsched -K with the first four lines removed.
		if ((mpschedCommand == null) || (mpschedCommand.length() == 0)) {
			try {
				String osv = getOsVersion();
				if (osv.indexOf("11.23") >= 0
						|| osv.indexOf("11.11") >= 0
						|| osv.indexOf("11.00") >= 0) {
					// older releases: skip the first six header lines
					mpschedCommand = "mpsched -s 2>&1 | sed  '1,6d'";

				} else {
					mpschedCommand = "mpsched -K | sed  '1,4d'";
				}
			} catch (OsException oe) {
				logger_.warning("Unable to retrieve OS version for  " + getSession().getHost());
				mpschedCommand = "mpsched -K | sed  '1,4d'";
			}
		}
		return new OsCmd(this, mpschedCommand);
	}
	protected String getMpSchedOutput() {
		// The output is fetched once; both an empty output and a failure cache "" and add the W.1
		// warning to the message list, so that warning is added at most once per instance.
		if (mpSchedOutput_ != null) {
			return mpSchedOutput_;
		}
		OsCmd command = getMpSchedCommand();

		try {
			mpSchedOutput_ = command.execute();
			if ((mpSchedOutput_ != null) && (mpSchedOutput_.trim().length() > 0)) {
				mpSchedOutput_ = mpSchedOutput_.trim();
			} else {
				mpSchedOutput_ = "";
				logger_.warning(SRV_MSG.getMessage("HpUxComputerSystemSensor.W.1"));
				getMessagesList().add(UI_MSG.composeMessage("HpUxComputerSystemSensor.W.1"));
			}
		} catch (OsException e) {
			mpSchedOutput_ = "";
			logger_.warning(SRV_MSG.getMessage("HpUxComputerSystemSensor.W.1"));
			sLogger_.debug(e);
			getMessagesList().add(UI_MSG.composeMessage("HpUxComputerSystemSensor.W.1"));
		}
		return mpSchedOutput_;
	}
	@Override
	public Integer getCPUDiesInstalled() throws OsException {
		// Each line of the cached mpsched output counts as one die, so three lines give 3; empty
		// output gives null.
		String cpusConfig = getMpSchedOutput();
		if (cpusConfig.length() > 0) {
			String[] sockets = cpusConfig.split("\n");
			if (sockets != null && sockets.length > 0) {
				return sockets.length;
			}
		}

		return null;
	}

	@Override
	public CPU[] getCPUs(ComputerSystem cs) {
		List<CPU> cpusConfig = new ArrayList<CPU>();
		String cpus = getMpSchedOutput();
		// When mpsched gave output, HpUxOsCommandParser builds the CPU list from it; otherwise one
		// empty CPU is created per processor counted by getNumCPUs, and when that count is null
		// the list stays empty.
		if (cpus.length() > 0) {
			cpusConfig = HpUxOsCommandParser.getCPUs(cpus);

		} else {
			String numCPUs = getNumCPUs();
			if (numCPUs != null) {
				int cpuNumber = Integer.parseInt(numCPUs.trim());
				for (int i=0;i<cpuNumber;i++) {
					cpusConfig.add(ModelFactory.newInstance(CPU.class));
				}
			}
		}
		return createCPUs(cpusConfig, cs);


	}
	protected CPU[] createCPUs(List<CPU> cpusConfig, ComputerSystem cs) {
		// A speed of "1500" from getCPUSpeed becomes 1500000000; a missing speed leaves 0, and 0
		// is never written to a CPU.
		long cpuSpeed = 0;
		int indexCPU = 0;

		try {
			String speed = getCPUSpeed();
			if ((speed != null) && (speed.trim().length() > 0)) {
				cpuSpeed = (long) (Double.parseDouble(speed.trim()) * 1000000);
			}
		} catch (OsException e1) {
			sLogger_.debug("Unable to get CPU Speed :", e1);
		}

		String cpuType = null;
		try {
			// A failed type lookup is only logged, and the CPUs are still returned without a type.
			cpuType = getCPUType();
		} catch (OsException e1) {
			sLogger_.debug("Unable to get CPU type :", e1);
		}

		// CPUs are numbered "0", "1" and so on in list order, and each one gets the same type and
		// speed.
		for (CPU cpu : cpusConfig) {
			cpu.setParent(cs);
			cpu.setIndexOrder(Integer.toString(indexCPU));
			indexCPU++;
			if (cpuType != null && cpuType.trim().length() > 0) {
				cpu.setCPUType(cpuType.trim());
			}
			if (cpuSpeed > 0) {
				cpu.setCPUSpeed(cpuSpeed);
			}

			// The cores of each CPU are numbered from "0" within that CPU and linked back to it as
			// master, and the enabled-core count is set to the number of child cores.
			if (cpu.hasChildCPUCores()) {
				try {
					CPUCore[] cores =  cpu.getChildCPUCores();
					for (int indexCore = 0; indexCore < cores.length; indexCore++) {
						cores[indexCore].setMasterCPU(cpu);
						cores[indexCore].setIndexOrder(Integer.toString(indexCore));
					}
					cpu.setCPUCoresEnabled(cores.length);
				} catch (AttributeNotSetException e) {
					logger_.debug("Unable to get child cpu cores", e);
				}
			}
		}
		return cpusConfig.toArray(new CPU[cpusConfig.size()]);

	}



}
