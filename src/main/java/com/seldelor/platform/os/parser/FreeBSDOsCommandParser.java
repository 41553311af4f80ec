/*
 * Parses FreeBSD command output into topology model objects. Filesystem lines become
 * UnixFileSystem or NFSFileSystem, ifconfig text becomes IpInterface objects tied to L2Interface
 * objects, colon-separated package lines become SoftwareComponent children of an OperatingSystem,
 * and media text sets link speed and duplex. parseIfconfigOutput reads the ifconfig text line by
 * line and treats the L2Interface from the most recent header line as the current interface, so
 * the ether, inet and inet6 lines below a header attach to it. getIpInterfaces runs that parse and
 * then resolves FQDNs. The filesystem overrides return null for a line they cannot read.
 */
package com.seldelor.platform.os.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.platform.ip.IpSimpleV6;
import com.ibm.cdb.util.IPAddressType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FreeBSDOsCommandParser extends UnixOsCommandParser {

	private static Logger LOG = LogFactory.getLogger(FreeBSDOsCommandParser.class);
	
	/**
	 * Group 1 is the interface name, group 2 the comma list inside the angle brackets, group 3
	 * "metric N" or any other text, and group 4 the MTU digits; for example "lan1:
	 * flags=8843<UP,BROADCAST,...> metric 0 mtu 1500" gives lan1 and 1500.
	 */
	public static final String RE_IFCONFIG = "(\\S+):\\s+flags=\\S+<(\\S+)>\\s*(metric [0-9]+|.*)\\s+mtu ([0-9]+).*$";

    private static final Pattern RE_IFCONFIG_PATTERN = Pattern.compile(RE_IFCONFIG);
    
    /**
     * Matches a hardware address line such as "ether 00:0c:29:6f:15:bc" and captures the address
     * in group 1.
     */
    private static final Pattern RE_INTFC_HW_PATTERN = Pattern.compile("\\s*ether ([0-9A-Fa-f:]+).*$");
   
	// [whitespace] inet <IP> netmask <hex mask> ...
	private static final Pattern RE_INTFC_IPV4_PATTERN = Pattern.compile("\\s*inet\\s+([\\d\\.]+).*netmask\\s+(0x\\p{XDigit}+).*$");
	
	// [whitespace] inet6 <address>[%<interface>] followed by either /<number> or "prefixlen <number>".
	// Eg: inet6 fe80::213:3bff:fe36:e2ab%em0 prefixlen 64 tentative
	// Group 1 holds a plain address, group 2 an address with %<interface>;
	// group 3 holds the /<number> prefix length, group 4 the "prefixlen" one
	private static final Pattern RE_INTFC_IPV6_PATTERN = Pattern.compile("\\s*inet6\\s+(?:([\\p{XDigit}:\\.]+)|([\\p{XDigit}:\\.]+)%[0-9a-zA-Z]+)(?:/(\\d+)|\\s+prefixlen\\s+([0-9]+)).*$");
	
	// Example ifconfig output:
	// lan1: flags=8843<UP,BROADCAST,RUNNING,SIMPLEX,MULTICAST> metric 0 mtu 1500
	//  	options=8<VLAN_MTU>
	//	ether 00:0c:29:6f:15:bc
	//  	media: Ethernet autoselect (1000baseT <full-duplex>)
	//  	status: active
	//  	inet <IP> netmask 0xffffff00 broadcast <address>
	//  	inet6 fe80::20c:29ff:fe6f:15bc%lan1 prefixlen 64 scopeid 0x1
	//  	nd6 options=3<PERFORMNUD,ACCEPT_RTADV>

	/**
	 * Override Unix Os Parser as FreeBSD filsystem has reordered fields 
	 */
	@Override
	protected UnixFileSystem getVFS(String fstr){
		try{
			UnixFileSystem sfs = ModelFactory.newInstance(UnixFileSystem.class);

			// fields: description, type, size, used, available, percentage, mount point
			StringTokenizer st = new StringTokenizer(fstr);
			sfs.setDescription(st.nextToken());
			sfs.setType(st.nextToken());
			
			// convert to mb
			sfs.setCapacity(new Long(st.nextToken()).longValue()/1024);
			// Skips the used field, which is not stored.
			st.nextToken();
			// Sizes are read as kilobytes and divided by 1024, so 2048000 becomes 2000.
			sfs.setAvailableSpace(new Long(st.nextToken()).longValue()/1024);

			// Lose this percentage field
			st.nextToken();

			// mount point
			sfs.setMountPoint(st.nextToken());
			return sfs;

		} catch (Exception ex) {
			LOG.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.80"),ex);
			// A missing token or a non-numeric size makes the whole line unusable, so callers must
			// expect null here.
			return null;
		}
	}
	
	@Override
	protected NFSFileSystem getNFS(String fstr) {
		try {
			LOG.debug("FreeBSDOs.getNFS:" + fstr);
			NFSFileSystem nfs = (NFSFileSystem) ModelFactory
					.newInstance(NFSFileSystem.class);
			StringTokenizer st = new StringTokenizer(fstr);
			// A line with fewer than seven tokens is not a complete entry and is dropped without
			// logging.
			if (st.countTokens() < 7)
				return null;
			
			String sstr = st.nextToken();
			LOG.debug("NFS Server String :" + sstr);
			// "srv:/export/home" gives server srv and export /export/home; with no colon or more
			// than one colon, both attributes stay unset.
			String[] exp = sstr.split(":");

			if (exp.length == 2) {
				nfs.setServerName(exp[0]);
				nfs.setExportName(exp[1]);
			}
			// Skips the filesystem type field.
			st.nextToken();
			// convert to mb
			try {
				// Unlike getVFS, a non-numeric size here only leaves capacity unset, and the rest
				// of the entry is still parsed.
				nfs.setCapacity(Long.parseLong(st.nextToken()) / 1024);
			} catch (NumberFormatException mfe) {
				LOG.debug("Can not set capacity for " + fstr);
			}
			// Skips the used field.
			st.nextToken();
			try {
				nfs.setAvailableSpace(Long.parseLong(st.nextToken()) / 1024);
			} catch (NumberFormatException mfe) {
				LOG.debug("Can not set available space for " + fstr);
			}
			// Lose this percentage field
			st.nextToken();
			// mount point
			nfs.setMountPoint(st.nextToken());
			return nfs;
		} catch (Exception ex) {
			LOG.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.71"),
					ex);
			return null;
		}
	}
	
	public static synchronized IpInterface[] parseIfconfigOutput(String ifconfigOutput) {
		ArrayList<IpInterface> ipifList = new ArrayList<IpInterface>();
		// Collects the addresses found on each L2 interface, for OsUtils.assignMsn after the loop.
		Map<L2Interface, List<String>> ips = new HashMap<L2Interface, List<String>>();
		// Stays null until the first header line, so an address line that appears before any
		// header gets a null L2 interface and is stored under the null map key.
		L2Interface l2intf = null;
		
		try {
			LOG.debug("getIpInterfaces. Getting IP interfaces for FreeBSD");
			String[] iflines = ifconfigOutput.split("\n");
			for (int i = 0; i < iflines.length; i++) {
				String line = iflines[i];
				// Header lines are tested first, then inet, inet6 and ether lines; "inet6" never
				// matches the IPv4 pattern because that pattern needs whitespace after "inet".
				Matcher matcherIfconfig = RE_IFCONFIG_PATTERN.matcher(line);
				Matcher matcherIPv4 = RE_INTFC_IPV4_PATTERN.matcher(line);
				Matcher matcherIPv6 = RE_INTFC_IPV6_PATTERN.matcher(line);
				Matcher matcherHwAddr = RE_INTFC_HW_PATTERN.matcher(line);

				// Interface name + flags
				if (matcherIfconfig.matches()) {
					String name = matcherIfconfig.group(1);
					String flags = matcherIfconfig.group(2);
					LOG.debug("phy      = " + name);
					LOG.debug("flags    = " + flags);
					// save the l2interface and additional L3 interfaces if we
					// have them
					l2intf = (L2Interface) ModelFactory
							.newInstance(L2Interface.class);
					l2intf.setDescription(name);
					l2intf.setName(name);
					String mtu = matcherIfconfig.group(4);
					LOG.debug("mtu    = " + mtu);
					try {
						// The regex only lets digits into this group, so parsing can fail only
						// when the number overflows an int.
						l2intf.setMtu(Integer.parseInt(mtu));
					} catch (NumberFormatException nfe) {
						LOG
								.debug("Unable to set mtu value from: " + mtu,
										nfe);
					}


					// save the flags
					l2intf.setBroadcast(flags.indexOf("BROADCAST") >= 0 ? true
							: false);
					// Each flag is found by substring search in the bracketed list; for example
					// UP,LOOPBACK,RUNNING,MULTICAST sets loopback to true and broadcast to false.
					l2intf.setLoopback(flags.indexOf("LOOPBACK") >= 0 ? true
							: false);
					l2intf.setPromiscuous(flags.indexOf("PROMISC") >= 0 ? true
							: false);
				}
				// IPv4 Address
				else if (matcherIPv4.matches()) {
					String ipv4 = matcherIPv4.group(1);
					String rawnmask = matcherIPv4.group(2);
					String netmask = null;
					String hexnetmask = null;
					if (rawnmask.startsWith("0x")) {
						hexnetmask = rawnmask.substring(2);
					} else {
						hexnetmask = rawnmask;
					}
					// The hex digits after 0x, such as ffffff00, are passed to IPAddressType to
					// get the dotted netmask.
					netmask = IPAddressType.convertHexToDotNotation(hexnetmask);

					LOG.debug("ipv4     = " + ipv4);
					LOG.debug("netmask  = " + netmask);

					IpInterface intf = getIpV4Interface(createIpSimple(ipv4), netmask);
					List<String> list = ips.get(l2intf);
					if (null == list)
						list = new ArrayList<String>();
					list.add(ipv4);
					// Putting the list back is needed when it was just created; for an existing
					// list it re-stores the same object.
					ips.put(l2intf, list);
					intf.setL2Interface(l2intf);
					LOG.debug("Found interface: " + intf.getIpAddress().getStringNotation());
					ipifList.add(intf);
				}
				// IPv6 Address
				else if (matcherIPv6.matches()) {
					String ipv6 = matcherIPv6.group(1);
					String prefixLengthString = matcherIPv6.group(3);
					// The "/64" form fills group 3 and the "prefixlen 64" form fills group 4;
					// "inet6 fe80::1%lo0 prefixlen 64 scopeid 0x2" gives address fe80::1 from
					// group 2 and prefix 64.
					if ((line.contains("prefixlen")) && (prefixLengthString == null) ) {
						prefixLengthString = matcherIPv6.group(4);
					}
					if (line.contains("%")) {
						ipv6 = matcherIPv6.group(2);
					}
					LOG.debug("ipv6    = " + ipv6);
					LOG.debug("prefixlen  = " + prefixLengthString);

					// Parse the Prefix Length
					int prefixLength;
					try {
						// A null or non-numeric string falls back to prefix length 0.
						prefixLength = Integer.parseInt(prefixLengthString);
					} catch (NumberFormatException e) {
						prefixLength = 0;
						LOG.debug("Prefix Length (" + prefixLengthString + ") cannot be parsed.");
					}

					IpInterface intf = getIpV6Interface(IpSimpleV6.create(ipv6),prefixLength);

					intf.setL2Interface(l2intf);

					List<String> list = ips.get(l2intf);
					if (null == list)
						list = new ArrayList<String>();
					list.add(ipv6);
					ips.put(l2intf, list);

					LOG.debug("Found interface: " + intf.getIpAddress().getStringNotation());
					ipifList.add(intf);
				} else if (matcherHwAddr.matches() && l2intf != null) {
					String hwAddr = matcherHwAddr.group(1);
					LOG.debug("hwAddr    = " + hwAddr);
					hwAddr = StringUtils.canonicalMac(hwAddr);
					l2intf.setHwAddress(hwAddr);
				} else {
					LOG.debug("Unrecognized line format:" + line);
				}
			}
			LOG.debug("Returning IPInterface List");
			if (ipifList.size() == 0) {
				LOG.debug("No IPInterfaces in the list");
			}

		} catch (Throwable t) {
			// Any failure, such as a NullPointerException on null input at split, is only logged,
			// and the interfaces collected before it are still returned.
			LOG.debug("Unable to create IpIterfaces: " +t);
		}
		// Runs after the catch, so MSNs are assigned even when parsing stopped early.
		OsUtils.assignMsn(ips);
		IpInterface[] returnList = (ipifList.toArray(new IpInterface[0]));
		return returnList;
	}
	
	/**
	 * parseIfconfigOutput never returns null but can return an empty array, which skips the FQDN
	 * lookup. Both methods lock on the class, and the nested call re-enters that same lock.
	 */
	public static synchronized IpInterface[] getIpInterfaces(String ifconfigOutput) {
		IpInterface[] ipInterfaceList = FreeBSDOsCommandParser.parseIfconfigOutput(ifconfigOutput);
		if (ipInterfaceList != null && ipInterfaceList.length >0){
			OsUtils.setFqdnsForInterfaces(ipInterfaceList, true);
		}
		return ipInterfaceList;
	}
	

	
	public static LogicalContent parseInstalledSoftware(String pkraw, OperatingSystem osys) {

		// expected output <name> ":" <version> ":" <description>
		if (null != pkraw) {
			ArrayList<String> lines = StringUtils.splitLines(pkraw);
			List<SoftwareComponent> softwares = new LinkedList<SoftwareComponent>();

			for (int i = 0; i < lines.size(); ++i) {
				String line = lines.get(i);
				StringTokenizer st = new StringTokenizer(line, ":");
				if (st.hasMoreTokens()) {

					// create the software
					SoftwareComponent software = ModelFactory.newInstance(SoftwareComponent.class);
					
					// we have at least one token: parse it
					int j = 0;
					// Position is counted by token index, and whitespace-only tokens still advance
					// j. StringTokenizer yields no empty tokens, so "pkg::desc" takes desc as the
					// version.
					while (st.hasMoreTokens()){
						String token = st.nextToken();
						if (token != null && 0 != token.trim().length()){
							token = token.trim();
							switch (j){
								case 0:
									software.setName(token);
									LOG.debug("SC name="+token);
									break;
								case 1:
									software.setSoftwareVersion(token);
									LOG.debug("SC version="+token);
									break;
								case 2:
									software.setDescription(token);
									LOG.debug("SC description="+token);
									break;
								default:
									// not interested in the remaining tokens
							}
						}
						++j;
					}
					// set up associations
					software.setParent(osys);
					
					// filter out malformed software components
					if (software.hasName() && software.hasSoftwareVersion()){
						// Only entries with both a name and a version are kept; the parent is set
						// on discarded entries too, but they are not attached to osys.
						softwares.add(software);
					}
				} else {
					LOG.debug("raw software list contained an unparsable line: "+line);
				}
			}

			// parsing is complete; set the softwares into the operating system
			if (softwares.size() > 0){
				// osys is left unchanged when no line produced a valid component.
				osys.setSoftwareComponents(softwares.toArray(new SoftwareComponent[softwares.size()]));
			}
		} else {
			LOG.debug("raw software list is null: parsing skipped");
		}
		// Always returns null; the parsed results are delivered only through osys.
		return null;
	}
	
	/**
	 * analyse (the result from) a "media" command to get info on a L2 interface.
	 * raw results for analysis may look like:
	 * media: Ethernet autoselect (1000baseT <full-duplex>)
	 * media: Ethernet 10baseT/UTP <half-duplex>
	 */
	public static void discoverL2InterfaceInformation(L2Interface l2intf, String result) {

		String name = null;
		if (l2intf.hasName()){
			try {
				name = l2intf.getName();
			} catch (AttributeNotSetException e) {
				LOG.debug("L2 Interface Name is not set");
			}
		}

		// Without an interface name nothing is read from the media text.
		if (name == null) return;
		LOG.debug("Discover L2 Interface Information: "+name); 
		
		if (result != null && result.length() > 0) {
			
			// Lowercasing makes the keyword checks case-insensitive.
			String lowResult = result.toLowerCase();
			LOG.debug("l2intf media output: "+lowResult);
			
			// autonegotiation is enabled
			if (lowResult.contains("autoselect")){
				l2intf.setAutoNegotiation(true);
			}
			
			// speed and duplex
			long speed = -1;
			int duplex = -1;
			
			// speed in bits per second
			if (lowResult.indexOf("1000base") >= 0){
				// Speeds are in bits per second; "(1000baseT <full-duplex>)" gives speed
				// 1000000000 and duplex 1.
				speed = 1000000000;
			} else if (lowResult.indexOf("100base") >= 0){
				speed = 100000000;
			} else if (lowResult.indexOf("10base") >= 0){
				speed = 10000000;
			}
			// Speed and duplex stay at -1 when no keyword matches, and the setters are skipped, so
			// any earlier values on the interface are kept.
			if (speed >= 0) {
				l2intf.setSpeed(speed);
			}
			
			// duplex
			if (lowResult.indexOf("full-duplex") >= 0){
				duplex = 1;
			} else if (lowResult.indexOf("half-duplex") >=0){
				duplex = 0;
			}
			if (duplex >= 0){
				l2intf.setDuplex(duplex);
			}
			
			LOG.debug("Interface duplex: " + duplex + " speed: " + speed);
		}
	}
}
