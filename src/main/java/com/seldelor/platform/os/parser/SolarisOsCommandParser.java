/*
 * Turns the text output of Solaris commands into topology model objects. parseIfconfigOutput runs
 * RE_PATTERN_IFCONFIG over ifconfig output and hands each match to createIpInterface. Within one
 * call, a name-to-L2Interface map lets blocks with the same interface name share one L2Interface,
 * and the addresses are collected per L2Interface for OsUtils.assignMsn; getIpInterfaces then adds
 * FQDNs. Other static methods parse package lines into software components, merge owner, group and
 * permission lines into file systems by mount point, group per-processor key/value blocks into CPU
 * objects by chip_id, and pull zone addresses from zone configuration text.
 */
package com.seldelor.platform.os.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.phys.physcomp.CPUCore;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.platform.ip.IpSimpleV6;
import com.ibm.cdb.util.IPAddressType;
import com.ibm.cdb.util.IPFormatException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the output of Solaris OS commands such as ifconfig.
 */
public class SolarisOsCommandParser extends UnixOsCommandParser {
	
	static Logger logger_ = LogFactory.getLogger(SolarisOsCommandParser.class);

	/**
	 * A regular expression, not a literal backslash-n, so String.split cuts on newline characters.
	 */
	private static final String END_LINE = "\\n";
	/**
	 * With MULTILINE, one match spans a header line and the lines after it. Group 1 is the name, 2
	 * the flag list, 3 the mtu, 4/5 the inet address and hex netmask, 6/7 the point-to-point local
	 * address and netmask, 8/9 the inet6 address and prefix, and 10 an optional ether MAC. Tunnel
	 * lines are skipped possessively, and exactly one address alternative must match, so a block
	 * with no inet or inet6 line yields no match.
	 */
	public static final Pattern RE_PATTERN_IFCONFIG = Pattern.compile(
			"^([A-Za-z0-9,_:\\.]+):" +							// interface name
			"\\s+flags=.+<([A-Za-z0-9,_]+)>\\s+mtu ([0-9]+).*$" + 	// flag and mtu vaule
			"(?:\\s*(?:tunnel|inet tunnel|inet6 tunnel).*$)*+" +	// does not capture
	    	"(?:" +
			"\\s*inet ([0-9\\.]+)\\s+netmask ([0-9A-Fa-f]+).*$|" +	// ip address, netmask
			"\\s*inet ([0-9\\.]+)\\s+-->\\s+(?:[0-9\\.]+)\\s+netmask ([0-9A-Fa-f]+).*$|" + 		// ipv4 point 2 point, netmask
			"\\s*inet6 ([0-9A-Fa-f:\\.]+)/([0-9]+).*$" +			// ipv6 address, prefix length
			")" +
			"(?:" +
			"\\s*ether ([0-9A-Fa-f:]+).*$" +					// mac address
			")?" 
		,Pattern.MULTILINE);
	
	/**
	 * Group 1 is the first word (the key), group 2 the whitespace and group 3 the rest of the
	 * line, e.g. "clock_MHz  1200" gives key clock_MHz and value 1200.
	 */
	private static final Pattern PATTERN_CPU_CONFIG = Pattern.compile("^(\\w+)(\\s+)(.+)");
	

	/**
	 * Helper method for getting an ipinterface instance based on Matcher
	 * instance.
	 * 
	 * @param Matcher
	 * @param Map
	 *            with (key: interface name, value L2Intrerface instance)
	 * @return com.seldelor.platform.model.topology.net.IpInterface instance if
	 *         the string hasn't UP flag then null value returned
	 */
	
	private static synchronized IpInterface createIpInterface(Matcher matcher,
			Map<String, L2Interface> nameToL2Interface,	Map<L2Interface, List<String>> ips) {
		try {
			Object[] params = { matcher.group(0) };
			logger_.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.76", params));
			String flags = matcher.group(2);
			
			// A plain substring test on the captured flag list, e.g. "UP,BROADCAST,RUNNING"; any
			// block without "UP" is dropped before any other work.
			if (flags.indexOf("UP") < 0) {
				return null;
			}
			IpInterface ipInterface = null;
			String ipv4Addr = matcher.group(4);
			String ipv4AddrPP = matcher.group(6);
			String ipv6Addr = matcher.group(8);
			String ipv4Mask = null;
			String address;
			// Only one address alternative of the pattern can match, so at most one of groups 4, 6
			// and 8 is non-null.
			if (ipv6Addr != null) {
				String prefixLengthString = matcher.group(9);
				int prefixLength;
				try {
					prefixLength = Integer.parseInt(prefixLengthString);
				} catch (NumberFormatException e) {
					// The pattern only captures digits here, so this fallback to 0 is reached only
					// when the number overflows an int.
					prefixLength = 0;
					logger_.debug("Prefix Length (" + prefixLengthString + ") cannot be parsed.");
				}
				ipInterface = getIpV6Interface(IpSimpleV6.create(ipv6Addr), prefixLength);
				address = ipv6Addr;
			} else {
				if (ipv4Addr != null) {
					ipv4Mask = matcher.group(5);
				} else if (ipv4AddrPP != null) { // point-to-point: 203.0.113.1 --> 203.0.113.2
					ipv4Addr = ipv4AddrPP;
					ipv4Mask = matcher.group(7);
				}else{
					logger_.debug("Unable to recognize IP type for: "+ matcher.group(0));
					return null;
				}
				
				//Ignore missed interfaces
				if (ipv4Addr.equals("0.0.0.0")) {
					return null;
				}
				
				try{
					// The pattern captures the netmask as hex digits, e.g. ffffff00; a conversion
					// failure discards the whole match.
					ipv4Mask = IPAddressType.convertHexToDotNotation(ipv4Mask);
				}catch(IPFormatException ipef){
					logger_.debug("Cannot convert netmask to dot notation");
					return null;
				}
				ipInterface = getIpV4Interface(createIpSimple(ipv4Addr), ipv4Mask);
				address = ipv4Addr;
			}
			String name = matcher.group(1);

			L2Interface l2Intf = null;
			// Later blocks with the same name, such as an inet6 block following an inet block,
			// reuse the first L2Interface. Its mtu, flags and MAC are kept from the first block.
			// Names with a suffix like "net0:1" are separate keys.
			if (nameToL2Interface.containsKey(name)) {
				l2Intf = nameToL2Interface.get(name);
				ipInterface.setL2Interface(l2Intf);
			} else {
				l2Intf = ModelFactory.newInstance(L2Interface.class);
				ipInterface.setL2Interface(l2Intf);
				l2Intf.setDescription(name);
				l2Intf.setName(name);
				String mtu = matcher.group(3);
				try {
					l2Intf.setMtu(Integer.parseInt(mtu));
				} catch (NumberFormatException nfe) {
					logger_.debug("Unable to set mtu value from: " + mtu, nfe);
				}
				l2Intf.setBroadcast(flags.indexOf("BROADCAST") >= 0);
				l2Intf.setLoopback(flags.indexOf("LOOPBACK") >= 0);
				l2Intf.setPrivate(flags.indexOf("PRIVATE") >= 0);
				// Group 10 is only set when an ether line follows the address line, so interfaces
				// without one get neither a MAC nor an encapsulation.
				String hwAddr = matcher.group(10);
				if (hwAddr != null) {
					hwAddr = StringUtils.canonicalMac(hwAddr);
					l2Intf.setHwAddress(hwAddr);
					l2Intf.setEncapsulation("Ethernet");
				}
				nameToL2Interface.put(name, l2Intf);
			}
			// Appends this address to the list kept for its L2Interface, so assignMsn later sees
			// every address per physical interface.
			List<String> list = ips.get(l2Intf);
			if (list == null) {
				list = new ArrayList<String>();
			}
			list.add(address);
			ips.put(l2Intf, list);
			logger_.debug("Found interface: " + ipInterface);
			return ipInterface;
		} catch (OsException ose) {
			logger_.debug("Unable to create ip interface from: "+ matcher.group(0));
			return null;
		}
	}

	/**
	 * Parsing a notification line like available in ifconfig -a result, and
	 * returns an array IpInterface which contains all IP interfaces discovered
	 * in ifconfig line
	 * 
	 * @param ifconfig
	 *            data output as a string.
	 * @return com.seldelor.platform.model.topology.net.IpInterface[] discovered
	 *         ip interfaces.
	 */

	public static synchronized IpInterface[] parseIfconfigOutput(String ifconfigOutput) {
		// The maps are created per call, so interfaces are never shared between two ifconfig
		// outputs.
		ArrayList<IpInterface> ipInterfacesList = new ArrayList<IpInterface>();
		Map<String, L2Interface> nameToL2InterfaceMap = new HashMap<String, L2Interface>();
		Map<L2Interface, List<String>> ips  = new HashMap<L2Interface, List<String>>();
		if (ifconfigOutput != null) {
			Matcher matcher = RE_PATTERN_IFCONFIG.matcher(ifconfigOutput);
			// Each find resumes after the previous match, so every interface block is consumed
			// once and in order.
			while (matcher.find()) {
				IpInterface ipInterface = createIpInterface(matcher, nameToL2InterfaceMap, ips );
				if (ipInterface != null) {
					ipInterfacesList.add(ipInterface);
				}
			}
			// Runs after all matches, when ips holds the complete address list of each
			// L2Interface.
			OsUtils.assignMsn(ips);
		} else {
			logger_.debug("ifconfig output is null");
		}
		// A null input gives an empty array, not null.
		IpInterface[] ipInterfaces = ipInterfacesList.toArray(new IpInterface[0]);
		return ipInterfaces;
	}

	/**
	 * Get IpInterfaces parsed from the ifconfig output.
	 * 
	 * @param ifconfigOutput
	 * @return IpInterface array filling the properties with fullyqualifiedname
	 *         & hostname.
	 */
	public static synchronized IpInterface[] getIpInterfaces(String ifconfigOutput) {

		IpInterface[] ipInterfaceList = parseIfconfigOutput(ifconfigOutput);

		if (ipInterfaceList != null && ipInterfaceList.length > 0) {
			// The FQDN lookup is made only when at least one interface was found.
			OsUtils.setFqdnsForInterfaces(ipInterfaceList, true);
		}

		return ipInterfaceList;
	}
	
	/**
	 * Fills the OS with all installed software elements. Each line holds
	 * the fields name, description & version separated by ':'.
	 * 
	 * @param rawInstallData
	 *            Raw package data, one package per line.
	 * @param osys
	 *            The OS topology element that receives the software
	 *            components.
	 * @return always null; the parsed components are set on osys
	 */

	public static LogicalContent getInstalledSoftware(String rawInstallData,
			OperatingSystem osys) {

		ArrayList<String> lines = StringUtils.splitLines(rawInstallData);
		logger_.debug("getInstalledSoftwareforSolarisComputerSystem: "
				+ lines.size() + " items");
		ArrayList<SoftwareComponent> softwares = new ArrayList<SoftwareComponent>();

		for (int i = 0; i < lines.size(); i++) {
			SoftwareComponent software = ModelFactory
					.newInstance(SoftwareComponent.class);
			String line = lines.get(i);

			// The limit -1 keeps empty trailing fields. Blank fields still advance j, so positions
			// hold: "pkgA::1.0" sets name pkgA and version 1.0 and leaves the description unset.
			// Fields after the third are ignored.
			String[] fields = line.split(":", -1);
			int j = 0;
			for (String token : fields) {

				if ((token != null) && (token.trim().length() != 0)) {
					token = token.trim();
				} else {
					j++;
					continue;
				}

				switch (j) {
				case 0:
					software.setName(token);
					break;
				case 1:
					software.setDescription(token);
					break;
				case 2:
					software.setSoftwareVersion(token);
					break;
				default:
					break;
				}
				j++;
			}

			// Only entries with both a name and a version are kept; all others are logged and
			// dropped.
			if (software.hasName() && software.hasSoftwareVersion()) {
				software.setParent(osys);
				softwares.add(software);
			} else {
				logger_.debug("getInstalledSoftwareforSolarisComputerSystem: unable to store software component "
						+ software);
			}

		}

		// Replaces the OS's components with this list; empty input gives an empty array.
		osys.setSoftwareComponents(softwares
				.toArray(new SoftwareComponent[] {}));

		return null;
	}
	
	
	/**
	 * Inserting new file system attributes like Owner, group, permission
	 */

	protected static void addExtendedAtr2FileSystem(FileSystem fileSys,
			String[] extendedAtr) {
		// Index 0 of extendedAtr is the path; indexes 1 to 3 are owner, group and permissions, so
		// the array needs at least four entries.
		if (fileSys instanceof UnixFileSystem) {
			((UnixFileSystem) fileSys).setOwner(extendedAtr[1]);
			((UnixFileSystem) fileSys).setGroup(extendedAtr[2]);
			((UnixFileSystem) fileSys).setPermissions(extendedAtr[3]);

		} else if (fileSys instanceof NFSFileSystem) {
			((NFSFileSystem) fileSys).setOwner(extendedAtr[1]);
			((NFSFileSystem) fileSys).setGroup(extendedAtr[2]);
			((NFSFileSystem) fileSys).setPermissions(extendedAtr[3]);

		}

		else {
			// Other file system types are left unchanged.
			logger_.debug("FileSystem no match");
		}
	}
	

	/**
	 * Adds owner, group and permissions to the given file systems, matching
	 * their mount points against the first field of each raw data line.
	 * Lines whose permissions start with "d" replace earlier ones for the
	 * same path.
	 * 
	 * @param fileSystems
	 *            file systems to populate.
	 * @param extendedAtrRaw
	 *            raw attribute lines.
	 * @param mntAtrRaw
	 *            raw mount point attribute lines.
	 */

	public static void populateFileSystems(FileSystem[] fileSystems,
			String extendedAtrRaw, String mntAtrRaw) throws Exception{
		
		String name = "";
		String fsname = "";
		String[] attr = null;
		
		ArrayList<String> lines = StringUtils.splitLines(extendedAtrRaw);
		
		Hashtable<String, String[]> filesystems = new Hashtable<String, String[]>();
		
		for (String line : lines) {
			
			// Splits on single spaces, so runs of spaces produce empty fields and shift the
			// indexes.
			attr = line.split(" ");
			
			// The first line for a path wins unless a later line's permissions start with "d". For
			// example, "/export root sys drwxr-xr-x" replaces an earlier /export entry.
			if (filesystems.containsKey(attr[0])) {

				if(attr[3].startsWith("d")){
					filesystems.put(attr[0], attr);
				}
								
			} else {
				filesystems.put(attr[0], attr);
			}
			
		}
		
		
		
		// Mount point lines go into the same table under the same rule, so a "d" entry here can
		// override an extended-attribute entry.
		lines = StringUtils.splitLines(mntAtrRaw);
		
		for (String line : lines) {
		
			attr = line.split(" ");
				
			if (filesystems.containsKey(attr[0])) {
				
				if(attr[3].startsWith("d")){
					filesystems.put(attr[0], attr);
				}
				
			} else {
			
				filesystems.put(attr[0], attr);
			
			}
		
		}

		// For each collected path, every file system is scanned; the attributes are applied only
		// on an exact string match with the mount point.
		Enumeration<String> enu = filesystems.keys();

		while (enu.hasMoreElements()) {
			name = enu.nextElement();
			//Populate the FileSystems with new attributes
			for (FileSystem fs : fileSystems) {
				
				try{
					if (fs.hasMountPoint()){
						
						fsname = fs.getMountPoint();
						logger_.debug("FileSystem : " + fsname);
						attr = filesystems.get(name);
						
						if(fsname.equals(name)){
							logger_.debug("FileSystem extra properties : " + StringUtils.toCommaSeparatedString(attr));
							addExtendedAtr2FileSystem(fs, attr);
						}						
					}
				} catch(AttributeNotSetException e){
					logger_.debug("File system does not have set its NFS.desctiption or Unit.mounting point attribute "+fs.getMountPoint());
					logger_.debug(e.getMessage());
				}					
			}
		}

	}
	
	/**
	 * Each string in cpusList describes one processor as "key value" lines. These become maps, and
	 * consecutive entries sharing a chip_id are merged into one CPU.
	 */
	public static List<CPU> getCPUs(List<String> cpusList)	{
		
		String current = null, next = null;
		boolean isDynamicSystemDomain = false;
		List<Map<String, String>> totalCPUs = new ArrayList<Map<String,String>>();
		List<CPU> cpus = new ArrayList<CPU>();
		
		for(String cpuInfo : cpusList){
			
			String[] cpuDetails = cpuInfo.split(END_LINE);
			Map<String, String> cpu = new HashMap<String, String>();
			
			for (String item : cpuDetails) {
				
				Matcher macher = PATTERN_CPU_CONFIG.matcher(item.trim());
				if (macher.find()) {
					cpu.put(macher.group(1), macher.group(3));
				}
				
			}
			
			totalCPUs.add(cpu);
						
		}	
		
		Map<String, String> physicalCPU = new HashMap<String, String>();
		
		Set<String> logicalCpuPerPhysical = new HashSet<String>();
		Set<String> coresPerCPU = new HashSet<String>();
		
		for(int i = 0; i < totalCPUs.size(); i++){
			
			Map<String, String> itemCPU = totalCPUs.get(i);
			
			// The type comes from brand, else implementation, else cpu_type. Once cpu_type is
			// used, isDynamicSystemDomain stays true for the rest of the list, and cpu_info is no
			// longer counted.
			if(itemCPU.containsKey("brand")){
				
				physicalCPU.put("type", itemCPU.get("brand").trim());
			}else if(itemCPU.containsKey("implementation")){
				
				physicalCPU.put("type", itemCPU.get("implementation").trim());
			}else{
				physicalCPU.put("type", itemCPU.get("cpu_type").trim());
				isDynamicSystemDomain = true;
			}
			
			// Logical CPUs are counted as distinct cpu_info values and cores as distinct core_id
			// values within the current group.
			if(itemCPU.containsKey("cpu_info") && !isDynamicSystemDomain){
				logicalCpuPerPhysical.add(itemCPU.get("cpu_info").trim());
			}
			
			if(itemCPU.containsKey("core_id")){
				coresPerCPU.add(itemCPU.get("core_id").trim());
			}
			
			if(itemCPU.containsKey("clock_MHz")){
				physicalCPU.put("cpuspeed", itemCPU.get("clock_MHz").trim());
			}
							
			// Both counts are rewritten on each entry, so the values stored when the group is
			// emitted cover the whole group.
			physicalCPU.put("logicalcpu", String.valueOf(logicalCpuPerPhysical.size()));
			physicalCPU.put("cores", String.valueOf(coresPerCPU.size()));
			
			// With chip_ids 0,0,1,1: at i=0 the next id is equal, so nothing is emitted; at i=1 it
			// differs, so one CPU is built from two entries. The last entry always reaches the
			// else branch and emits the final group. An entry without chip_id is emitted on its
			// own.
			if(itemCPU.containsKey("chip_id") && ((i + 1 ) < totalCPUs.size())){
				
				current = itemCPU.get("chip_id").trim();
				next = totalCPUs.get(i+1).get("chip_id").trim();				
				
				if(!current.equals(next)){										
					cpus.add(createCPUs(physicalCPU));
					//Reset variables
					logicalCpuPerPhysical.clear();
					coresPerCPU.clear();
					physicalCPU.clear();
				}	
				
			}else{				
				cpus.add(createCPUs(physicalCPU));	
				//Reset variables
				logicalCpuPerPhysical.clear();
				coresPerCPU.clear();
				physicalCPU.clear();
			}			
			
		}
				
		return cpus;
	}
	
	private static CPU createCPUs(Map<String, String> cpuInfo){
		
		CPU cpu = ModelFactory.newInstance(CPU.class);
		cpu.setCPUType(cpuInfo.get("type"));
		
		try{
			// clock_MHz is converted to Hz, e.g. "1200" gives 1200000000. A value that cannot be
			// parsed leaves the speed unset.
			cpu.setCPUSpeed((long)(Double.parseDouble(cpuInfo.get("cpuspeed")) * 1000000));	
		}catch (NumberFormatException e) {
			logger_.debug("Unbale to parse cpu speed"+e);				
		}		
		
		// getCPUs always stores both counts, so the parse has a string; a count of zero leaves the
		// attribute unset.
		int numCpus = Integer.parseInt(cpuInfo.get("logicalcpu")); 
		if (numCpus > 0) {
			cpu.setNumCPUs(numCpus);
		}
		
		int cpuCores = Integer.parseInt(cpuInfo.get("cores"));
		if (cpuCores > 0) {
			List<CPUCore> coresList = new ArrayList<CPUCore>();
			cpu.setCPUCoresInstalled(cpuCores);
			// One CPUCore is created per distinct core_id counted, each given state 2.
			for (int coreIndex = 0; coreIndex < cpuCores; coreIndex++) {
				CPUCore core = ModelFactory.newInstance(CPUCore.class);
				core.setState(2);
				coresList.add(core);
			}
			cpu.setChildCPUCores(coresList.toArray(new CPUCore[coresList.size()]));
		}
		
		return cpu;
	}
	
	// address and physical interface of a zone net resource
	public static final Pattern RE_PATTERN_IFCONFIG_ZONES = Pattern.compile(
			"^\\s*address:\\s+([A-Za-z0-9\\.]+).*\\s+" +
			"(?:.*\\n)*\\s*physical:\\s+([a-zA-Z0-9]+)\\s*"
			,Pattern.MULTILINE);
	
	//zone IPs, e.g. "allowed-address: 192.168.20.59,192.168.20.60,192.168.20.61"
	public static final Pattern RE_VNIC_ZONES_IPS = Pattern.compile(
			"(?:allowed-address:\\s*|\\G,)(\\d+.\\d+.\\d+.\\d+)",Pattern.MULTILINE);
	
	public static String[] getZoneIPs(String cmdOutput) {
		List<String> ips = new ArrayList<String>();
		String[] ipPhysInterfaces = cmdOutput.split("net:");
		for(String ipInt: ipPhysInterfaces) {
			Matcher matcher = RE_PATTERN_IFCONFIG_ZONES.matcher(ipInt.trim());
			while(matcher.find()) {
				String ipIntName = matcher.group(2).trim();
				if(ipIntName != null && !ipIntName.startsWith("lo")) {
					ips.add(matcher.group(1).trim());
				}
			}
		}
		return ips.toArray(new String[ips.size()]);
	}
	
	public static Set<String> getVirtualNetworkIPs(String vnic){
		// A TreeSet returns the addresses sorted as strings and drops duplicates.
		Set<String> ips = new TreeSet<String>();
		if(vnic!=null && vnic.trim().length()>0){
			Matcher matcher = RE_VNIC_ZONES_IPS.matcher(vnic);

			while(matcher.find()){
				logger_.debug("Found ip :"+matcher.group(1));
				ips.add(matcher.group(1));
			}
		}else{
			// Null or blank input yields an empty set.
			logger_.debug("Interface address not available for exclusive ip-type");
		}
		
		return ips;
	}

}
