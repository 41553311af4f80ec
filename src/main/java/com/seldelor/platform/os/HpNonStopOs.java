/*
 * Discovers an HP NonStop target by running SCF queries through gtacl on the shared session_, and
 * caches what it finds in inherited fields: hostname_, ipInterfaceList_, fileSystems_ and
 * signature_. getIpInterfaces parses the subnet listing, runs deepDiscoverL2InterfaceInfo, and
 * then checks the interfaces for MAC addresses. If none has one, it assigns a fixed hardware
 * address to the lowest IP. discoverL2InterfaceInformation reads one interface's MAC from INFO LIF
 * output, and file systems are parsed from df output passed in by the caller. Many other overrides
 * return null or false, or do nothing, so those operations yield no data on this platform.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.hpnonstop.HpNonStop;
import com.seldelor.platform.model.topology.sys.hpnonstop.HpNonStopComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.parser.HpNonStopOsCommandParser;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HP NonStop operating system support built on UnixOs. Only host name, host
 * id, IP interfaces, L2 interface MAC addresses and file systems are
 * discovered; most other methods return null.
 */
public class HpNonStopOs extends UnixOs {
	private static final long serialVersionUID = 1L;

	private static final String COPYRIGHT = "\n"
			+ "\n"
			+ "Licensed Materials - Property of Example Corp\n"
			+ "5724-N55\n"
			+ "(C)Copyright Example Corporation 2006, 2007, 2012, 2013.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" + "\n";

	/**
	 * The uname value identifying NonStop systems.
	 */
	protected static String UNAME_NonStop_ = "NONSTOP";

	/**
	 * Manufacturer name reported for NonStop systems.
	 */
	protected static String HP_MANUFACTURER_ = "Hewlett-Packard";

	/**
	 * Legacy Tandem manufacturer name.
	 */
	protected static String TANDEM_MANUFACTURER_ = "TANDEM COMPUTERS";

	protected String serialNumber_;

	/**
	 * Pattern to pull out the mac address from the INFO LIF command.
	 */
	private static final Pattern MAC_ADDRESS = Pattern.compile("\\s*MAC Address\\s*.*?\\s*([0-9A-Fa-f:]+).*$", Pattern.MULTILINE);

	/**
	 * The no parameter constructor.
	 */
	public HpNonStopOs() {
		// Assigning logger_ in the constructor makes this instance's debug output carry this
		// class's name.
		logger_ = LogFactory.getLogger(HpNonStopOs.class);
		logger_.debug("HpNonStopOs created");

		// Both identifiers are fixed at construction and are not read from the target.
		uname_ = UNAME_NonStop_;
		osType_ = 47;
	}

	/**
	 * Get a DNS lookup on a host.
	 * 
	 * @param ip
	 *            an IP address to get the DNS lookup on
	 * @param name
	 *            the name for the host
	 * @return the DNS lookup
	 * @exception OsException
	 */
	@Override
	protected DNSLookup dnsLookupOnHost(String ip, String name) throws OsException {
		return null;
	}

	/**
	 * No interface command is supplied, because getIpInterfaces runs its own SCF subnet query
	 * directly on the session.
	 */
	@Override
	protected OsCmd getCommandForInterfaces() throws OsException {
		return null;
	}

	@Override
	protected OsCmd getCommandHostId() throws OsException {
		// Takes the last whitespace-separated field of the "System number" line in the SCF sysinfo
		// output, which becomes the host id.
		String command = "gtacl -p scf 'sysinfo' | grep \"System number\" | awk '{print $NF}'";
		return new OsCmd(this, command);
	}

	@Override
	OsCmd getCommandIPv6Routing() throws OsException {
		return null;
	}

	@Override
	protected OsCmd getCommandKernelModules() throws OsException {
		return null;
	}

	@Override
	protected IpAddress getVirtualOsIPAddress(String virtualOsName) {
		// Not implemented
		return null;
	}

	/**
	 * Does nothing, so process discovery gets no data from this class.
	 */
	@Override
	public void parseProcesses() throws OsException {
	}

	/**
	 * Get a reverse DNS lookup on the host.
	 * 
	 * @param ip
	 *            an IP address to get the reverse lookup on
	 * @return the reverse lookup
	 * @exception OsException
	 */
	@Override
	protected String[] reverseDnsLookupOnHost(String ip) throws OsException {
		return null;
	}

	/**
	 * Method to copy files from this Computer to the target system.
	 * 
	 * @param sourceUri
	 *            The source file uri
	 * @param destUri
	 *            The destination file uri
	 */
	@Override
	public void copyFile(String sourceUri, String destUri) throws OsException {
	}

	/**
	 * Method to delete a file on the target system.
	 * 
	 * @param filename
	 *            The file name to delete
	 */
	@Override
	public void deleteFile(String filename) throws OsException {
	}

	@Override
	public ArrayList<String> getAdsiEnum(String url, String type) throws OsException {
		return null;
	}

	@Override
	public Map<String, String> getAdsiInfo(String url) throws OsException {
		return null;
	}

	public OsCmd getCommandPortMap() throws OsException {
		return null;
	}

	public OsCmd getCommandPsDetails() throws OsException {
		return null;
	}

	public OsCmd getCommandPsParent() throws OsException {
		return null;
	}

	public OsCmd getCommandPsUsers() throws OsException {
		return null;
	}

	public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
		try {
			// Builds a detached model pair: the HpNonStop OS names itself with systype and points
			// to the computer system as its parent, and the computer system records it as the
			// running OS and carries hostid as its system id.
			HpNonStopComputerSystem csysNonStop = ModelFactory.newInstance(HpNonStopComputerSystem.class);
			HpNonStop os = ModelFactory.newInstance(HpNonStop.class);
			os.setName(systype);
			os.setOSName(systype);
			os.setParent(csysNonStop);
			os.setOsId(1);
			os.setOSConfidence(100);
			csysNonStop.setSystemId(hostid);
			csysNonStop.setOSRunning(os);
			csysNonStop.setType("ComputerSystem");

			return csysNonStop;
		} catch (Exception e) {
			// Any model-creation or setter failure is logged and rethrown wrapped in OsException,
			// so the caller never gets a half-built system.
			logger_.debug("getComputerSystemByHostId() failed", e);
			throw new OsException(e);
		}
	}

	@Override
	public MediaAccessDevice[] getDevices(ComputerSystem csys) throws OsException {
		return null;
	}

	@Override
	public String getEnv() throws OsException {
		return null;
	}

	public String getExportedFileSystemsNFS() throws OsException {
		return null;
	}

	@Override
	public ArrayList<Map<String, String>> getExportedFileSystemsSMB() throws OsException {
		return null;
	}

	@Override
	public FileSystemContent getFileInfo(String path) throws OsException {
		return null;
	}

	@Override
	public FileSystemContent getFileInfo(String path, int maxSize) throws OsException {
		return null;
	}

	/**
	 * This overload always returns null; file systems are only built by the overload below, which
	 * takes df output.
	 */
	@Override
	public FileSystem[] getFileSystems(ComputerSystem csys) throws OsException {
		return null;
	}

	@Override
	public FileSystemContent[] getFiles(String[] paths, OsException[] e, int[] maxSizes, boolean[] recursives) {
		return null;
	}

	@Override
	public FileSystemContent[] getFiles(String wildcard, int maxSize, boolean recursive) throws OsException {
		return null;
	}

	public Boolean getIPv6Forwarding() throws OsException {
		return null;
	}

	public IpInterface[] getIpInterfaces() throws OsException {
		// A cached list, even a zero-length one, is returned without re-running SCF; a null list
		// means no successful query yet.
		if (ipInterfaceList_ != null) {
			return ipInterfaceList_;
		}

		String ifconfigOutput = null;
		// A failure in the command or the parser is only logged here and leaves ipInterfaceList_
		// as it was, so the empty check below decides whether the call fails.
		try {
			// execute command
			ifconfigOutput = session_.executeCommand("gtacl -p scf 'info subnet $*.*'");

			// parse output
			ipInterfaceList_ = HpNonStopOsCommandParser.parseIfconfigOutput(ifconfigOutput);
		}

		// log any failure; an empty list is reported below
		catch (Exception ex) {
			logger_.debug("Unable to get IpInterfaces:", ex);
		}

		// no interfaces?
		if (ipInterfaceList_ == null || ipInterfaceList_.length == 0) {
			// A null list and a zero-length array both end in OsException PLATFORM.OS.E.78, so
			// callers never receive an empty result from a fresh query.
			logger_.debug("No IPInterfaces in the list");

			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.78");
		}
		// some interfaces
		else {

			// set the IPInterfaces fqdns
			OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
			// discover L2 Interface information
			deepDiscoverL2InterfaceInfo();

			// get signature
			TreeSet<String> ips = new TreeSet<String>();
			// Set as soon as any interface already has a hardware address, which cancels the
			// fallback below.
			boolean macFound = false;

			// Scans in list order and stops at the first interface with a MAC. Interfaces before
			// it that have none contribute their IP to ips. An interface whose L2 interface or
			// address is unset throws AttributeNotSetException and is skipped.
			for (IpInterface ipInt : ipInterfaceList_) {
				try {
					if (ipInt.getL2Interface().hasHwAddress()) {
						// At least one interface has a MAC address, so no
						// fallback is needed
						logger_.debug("Found at least one IP Address with MAC address");
						macFound = true;
						break;
					} else {
						ips.add(ipInt.getIpAddress().getStringNotation());
					}
				} catch (AttributeNotSetException ex) {
					logger_.debug("Did not find HW Address");
				}
			}

			if (!macFound && !ips.isEmpty()) {
				logger_.debug("No interfaces with MAC addresss. Assign hw address=ETHERNET");

				/*
				 * Assign a hard coded MAC address to the first ip in the TreeSet.
				 */
				String firstIP = ips.first();
				for (IpInterface ipInt : ipInterfaceList_) {
					try {
						if (firstIP.equals(ipInt.getIpAddress().getStringNotation())) {
							ipInt.getL2Interface().setHwAddress("ETHERNET");
							// signature_ is only set in this fallback case, and to the same IP
							// whose interface received the fixed address.
							signature_ = ips.first();
							break;
						}
					} catch (AttributeNotSetException ex) {

					}
				}
			}

		}

		return ipInterfaceList_;
	}

	@Override
	public FileSystemContent getLogicalContent(String uriStr, int maxSize, int accessType) throws OsException {
		return null;
	}

	@Override
	public FileSystemContent getLogicalContent(String uriStr, int maxSize) throws OsException {
		return null;
	}

	@Override
	public String getPathChecksum(String path) throws OsException {
		return null;
	}

	@Override
	public ProcessFileSystemMapping[] getProcessFSMap(ComputerSystem sys) throws OsException {
		return null;
	}

	public String getRawInstalledSoftwareData() throws OsException {
		return null;
	}

	public String getRawPatchData() throws OsException {
		return null;
	}

	@Override
	public FileSystemContent getRecursiveDirectoryContent(String uriStr, int maxSize) throws OsException {
		return null;
	}

	public IpV4Router getRouterFunction(ComputerSystem sys) throws OsException {
		return null;
	}

	@Override
	public ArrayList<Map<String, String>> getSqlServerTable(String[] user, String[] password, String server,
			String instance, String table) throws OsException {
		return null;
	}

	@Override
	public String getWindowsDomainName(String ip) throws OsException {
		return null;
	}

	@Override
	public String[] listDirectory(String path, boolean recursive, String mustContain, String excludeContaining)
			throws OsException {
		return null;
	}

	@Override
	public String[] listWildcard(String filespec) throws OsException {
		return null;
	}

	@Override
	public void makeDirectory(String remoteDirectory) throws OsException {
	}

	public void prepareScript(String name, String host, SessionClient session) throws OsException {
	}

	public void prepareScript(String srcname) throws OsException {
	}

	@Override
	public String queryRegistry(String rootAndPath) throws OsException {
		return null;
	}

	@Override
	public boolean testDirectoryExists(String directoryPath) throws OsException {
		return false;
	}

	@Override
	public boolean testFileExists(String filename) throws OsException {
		return false;
	}

	public String getArchitecture() throws OsException {
		return null;
	}

	public String getCPUSpeed() throws OsException {
		return null;
	}

	public String getCPUType() throws OsException {
		return null;
	}

	public String getComputerModel() throws OsException {
		return null;
	}

	/**
	 * Get the host name of the target.
	 * 
	 * @return the hostname of the target
	 * @exception OsException
	 *                if the command fails
	 */
	@Override
	public String getHostName() throws OsException {
		// The host name is fetched once; later calls return the cached value.
		if (hostname_ != null) {
			return hostname_;
		}

		String res = null;
		try {
			// Takes the last field of the "System name" line, and cut -c2- drops that field's
			// first character.
			res = session_.executeCommand("gtacl -p scf 'sysinfo' | grep \"System name\" | awk '{print $NF}'  | cut -c2-");
			logger_.debug("getHostName() : Retried. Got Name " + res);

		} catch (Exception e) {
			// On failure hostname_ stays null, so the next call runs the command again.
			throw OsException.wrap(e);
		}

		// trim removes the trailing newline from the shell output before the name is cached.
		hostname_ = res.trim();
		logger_.debug("getHostName() :Returning " + hostname_);

		return hostname_;

	}

	@Override
	public String getKernelArchitecture() throws OsException {
		return null;
	}

	@Override
	public String getKernelVersion() throws OsException {
		return null;
	}

	public String getMemorySize() throws OsException {
		return null;
	}

	public String getNumCPUs() throws OsException {
		return null;
	}

	@Override
	public String getOsMode() throws OsException {
		return null;
	}

	public String getOsName() throws OsException {
		return null;
	}

	@Override
	public String getOsVersion() throws OsException {
		return null;
	}

	@Override
	public boolean getRegistryCanBeQueried() {
		return false;
	}
	
	@Override
	public void discoverL2InterfaceInformation(L2Interface l2intf){
		// Every exception is logged here, so this method never throws and leaves the interface
		// unchanged on any error.
		try {
			String interfaceName = l2intf.getName();
			logger_.debug("Discover L2 Interface Information:" + interfaceName);
			// Loopback interfaces are skipped before any command runs.
			if (l2intf.getLoopback() == true) {
				logger_.debug("Loopback interface should not be discover");
				return;
			}

			// matches tests the whole name, so "eth0" and "eth12" are skipped, but "eth0:1" and
			// "LAN1" go on to the INFO LIF query.
			if(interfaceName.matches("eth\\d+")) {
				logger_.debug("Do not run INFO LIF for eth interface ");
				return;
			}

			// The interface name is appended to the $ZZLAN prefix to form the LIF name that the
			// DETAIL query asks about.
			String detailLIFCommand = "gtacl -p scf 'INFO LIF $ZZLAN." + interfaceName + ", DETAIL'";

			try {
				logger_.debug("LIF Command =" + detailLIFCommand);
				String detailOutput = session_.executeCommand(detailLIFCommand);
				if (detailOutput != null && detailOutput.length() > 0) {
					// Finds the "MAC Address" label and captures the first following run of hex
					// digits and colons; MULTILINE lets the label match at any line in the output.
					Matcher matcher = MAC_ADDRESS.matcher(detailOutput);

					if (matcher.find()) {
						// Only the first match is used, and it is stored after
						// StringUtils.canonicalMac. If nothing matches, the hardware address is
						// left unset.
						l2intf.setHwAddress(StringUtils.canonicalMac(matcher.group(1)));
					}
				}
				else {
					logger_.debug("Unable to run INFO LIF command");
				}
			} catch (SessionClientException se) {
				logger_.debug("Cannot capture Interface MAC Address. Error executing command:" + se);
			} catch (InterruptedException ie) {
				logger_.debug("Cannot capture Interface MAC Address. Error executing command:" + ie);
			}

		} catch (Exception e) {
			logger_.debug("General Exception getting privileged interface information", e);
		}
	}
	
	@Override
	protected OsCmd getCommandFileSystems() throws OsException {		
		return null;
	}

	@Override
	public OsCmd getCommandKernelArchitecture() throws OsException {
		return null;
	}

	@Override
	public OsCmd getCommandKernelVersion() throws OsException {
		return null;
	}

	@Override
	protected OsCmd getCommandNFSMap() throws OsException {
		return null;
	}

	@Override
	public OsCmd getCommandOsMode() throws OsException {
		return null;
	}

	@Override
	public OsCmd getCommandOsVersion() throws OsException {
		return null;
	}

	@Override
	protected OsCmd getCommandPsEnv() throws OsException {
		return null;
	}

	/**
	 * Method to find the file systems on the target.
	 * 
	 * @exception OsException
	 */

	@Override
	public FileSystem[] getFileSystems(ComputerSystem hpCSys,String dfOutput) throws OsException {
		
		// return them if already set
		if (fileSystems_ != null) {
			// On a cache hit the cached file systems are re-parented to the given system before
			// they are returned.
			setFileSystemParent(fileSystems_, hpCSys);
			return fileSystems_;
		}
		HpNonStopOsCommandParser parser = new HpNonStopOsCommandParser();
		try {
			// If the parser throws AttributeNotSetException or IOException, fileSystems_ stays
			// null, null is returned, and the next call parses again.
			fileSystems_ = parser.getFileSystems(hpCSys, dfOutput);
		} catch (AttributeNotSetException e) {

		} catch (IOException e) {

		}
		return fileSystems_;
	}

	public String getManufacturer() throws OsException {
		// Always reports the NonStop manufacturer constant and runs no command.
		return HP_MANUFACTURER_;
	}

	@Override
	public String getCommandKill() throws OsException {
		return "";
	}
	
}
