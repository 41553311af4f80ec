package com.seldelor.platform.os.parser;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.phys.physcomp.CPUCore;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.PageSpace;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * This class contains methods for parsing Linux OsCommands
 */

public class LinuxOsCommandParser extends UnixOsCommandParser {
	private static Logger LOG = LogFactory.getLogger(LinuxOsCommandParser.class);

	private static final String END_LINE ="\\n";
	private static final String DELIMITER =" ";

	private static final String RE_IFCONFIG = "^([A-Za-z[-]0-9:_\\.]+) +Link encap:([A-Z,a-z,0-9,\\-, ]+(?=HWaddr|\\r?\\n))(?:HWaddr +([0-9,:abcdefABCDEF]+))?.*\\r?\\n *((?:inet addr:([0-9\\.]+))?. *(?:P-t-P:([0-9,\\.]+))?.* +(?:Mask:([0-9\\.]+))?.*\\r?\\n(?:.*inet6.*\\r?\\n)*)? *([A-Z, ]+) MTU:([0-9]+)";

	/*
	 * ifconfig -a pattern groupings for RE_IFCONFIG
	 * Group(0): Whole match
	 * Group(1): interface name
	 * Group(2): if Encap (optional)
	 * Group(3): if Mac (optional)
	 * Group(4): if ipv4 address info including subnet mask and peer(optional)
	 * Group(5): if ipv4 address
	 * Group(6): Peer IP (optional)
	 * Group(7): if ipv4 subnet mask (optional)
	 * Group(8): if flags(UP,BROADCAST,PROMISC etc)
	 * Group(9): if mtu
	 */

	private static final String RE_IFCONFIG_RH7 = "^([A-Za-z[-]\\d:._]+):\\s+flags=\\d+\\<([A-Z,]+)\\>\\s+\\s*(?:mtu\\s+(\\d+))?\\r?\\n\\s*(?:inet\\s+([\\d,\\.]+))\\s+(?:netmask\\s+([\\d,\\.]+))(?:P-t-P\\s+([\\d,\\.]+))?.*\\r?\\n(?:\\s*(?:inet6.*\\r?\\n)*)*\\s*(?:ether\\s+([\\d,:,abcdef,ABCDEF]+))?.*(?:txqueuelen\\s\\d+\\s*\\(([\\w,\\d,\\-, ]+)\\))";

	/*
	 * ifconfig -a pattern groupings for RE_IFCONFIG_RH7
	 * Group(0): Whole match
	 * Group(1): interface name
	 * Group(2): if flags(BROADCAST,PROMISC etc)
	 * Group(3): if mtu (optional)
	 * Group(4): if ipv4 address
	 * Group(5): if ipv4 subnet mask
	 * Group(6): Peer IP
	 * Group(7): if ipv4 mac
	 * Group(8): if Encap (optional)
	 */

	private static final String RE_INTFC_IPV6 = " *inet6 addr: +([A-F,a-f,0-9,:,\\.]+)/(\\d+) +Scope:(\\S+)";
	/*
	 * Group(0): Whole match
	 * Group(1): IPv6 address
	 * Group(2): Subnet length
	 * Group(3): Type
	 *
	 * Example
	 *           inet6 addr: fe80::213:72ff:fed4:cc4b/64 Scope:Link
	 */

	private static final String RE_INTFC_IPV6_RH7 = " *inet6 +([A-F,a-f,0-9,:,\\.]+) +prefixlen +(\\d+) +scopeid +[0-9x]+\\<([A-Za-z]+)\\>";
	/*
	 * Group(0): Whole match
	 * Group(1): IPv6 address
	 * Group(2): Subnet length
	 * Group(3): Type
	 *
	 * Example
	          inet6 fe80::200:5eff:fe00:1028  prefixlen 64  scopeid 0x20<link>
	 */

	private static final Pattern IFCONFIG_PATTERN =
		Pattern.compile(RE_IFCONFIG,
				Pattern.MULTILINE);

	private static final Pattern IFCONFIG_PATTERN_RH7 =
		Pattern.compile(RE_IFCONFIG_RH7,
				Pattern.MULTILINE);

	private static final Pattern INTFC_IPV6_PATTERN =
		Pattern.compile(RE_INTFC_IPV6);

	private static final Pattern INTFC_IPV6_PATTERN_RH7 =
		Pattern.compile(RE_INTFC_IPV6_RH7);


	private static final Pattern MEMORY_SIZE_PATTERN = Pattern.compile("^\\s+Size:\\s+(\\d+)\\s+(\\w+)", Pattern.MULTILINE);

	//**************************** ip addr option  patterns  ****************************//

	private static final Pattern IP_ADDR_PATTERN = Pattern.compile("(?:[0-9]+:+ +([A-Za-z0-9:._\\-]+): +\\<([A-Z,_]+)\\>(?: +mtu +([0-9]+))(?: +qdisc+ +[a-z_]+)(?: +state+ +[A-Z]+)*(?: +[A-Za-z0-9 ]+)*[\\r?\\n]*)(?: +link+\\/+([a-z]+) +([0-9,:,.,abcdef,ABCDEF]+) +brd+ +[0-9,:,.,abcdef,ABCDEF]+[\\r?\\n]*)(?: +inet+ +([0-9\\.]+)\\/+([0-9]+) +.*(?:\\r?\\n +(?!inet)+.*)*[\\r?\\n]*)*(?: +inet6+ +.*(?:\\r?\\n +(?!inet)+.*)*[\\r?\\n]*)*");

	/*
	 * ip addr pattern groupings
	 * Group(0): Whole match
	 * Group(1): interface name
	 * Group(2): if flags(BROADCAST,PROMISC etc)
	 * Group(3): if mtu
	 * Group(4): if Encap (link type)
	 * Group(5): if mac
	 * Group(6): if ipv4 address
	 * Group(7): if ipv4 prefix length
	 */


	private static final Pattern IP_ADDR_POINTTOPOINT_PATTERN = Pattern.compile("(?:[0-9]+:+ +([A-Za-z0-9:._\\-]+): +\\<([A-Z,_]+)\\>(?: +mtu +([0-9]+))(?: +qdisc+ +[a-z_]+)(?: +state+ +[A-Z]+)*(?: +[A-Za-z0-9 ]+)*[\\r?\\n]*)(?: +link+\\/+([a-z]+)*.*[\\r?\\n]*)(?: +inet+ +([0-9\\.]+)(?:\\/+([0-9]+))*(?: +peer+ +([0-9\\.]+)(?:\\/+([0-9]+))*)* +.*(?:\\r?\\n +(?!inet)+.*)*[\\r?\\n]*)*(?: +inet6+ +.*(?:\\r?\\n +(?!inet)+.*)*[\\r?\\n]*)*");

	/*
	 * ip addr point-to-point pattern groupings
	 * Group(0): Whole match
	 * Group(1): interface name
	 * Group(2): if flags(POINTOPOINT, NOARP,UP etc)
	 * Group(3): if mtu
	 * Group(4): if Encap (link type, optional)
	 * Group(5): if ipv4 address
	 * Group(6): if ipv4 prefix length (optional)
	 * Group(7): peer ip address (optional)
	 * Group(8): peer prefix length (optional)
	 */

	private static final Pattern IP_ADDR_IPV6_PATTERN = Pattern.compile( " *inet6 +([A-F,a-f,0-9,:,\\.]+)\\/+(\\d+) +scope +.*\\r?\\n.*[\\r?\\n]*");


	/*
	 * Group(1): IP address
	 * Group(2): prefixLength
	 */
	//********************************************************************************//





	/**
	 * @param fstr - a line of df output
	 * @return UnixFileSystem containing the information from fstr.
	 */
	@Override
	protected UnixFileSystem getVFS(String fstr) {
		try {
			UnixFileSystem sfs = ModelFactory.newInstance(UnixFileSystem.class);
			StringTokenizer st = new StringTokenizer(fstr);
			sfs.setDescription(st.nextToken());
			sfs.setType(st.nextToken());
			// The df columns are taken by position: device, type, size, used, available, use%,
			// mount point. The size and available values are divided by 1024 using integer
			// division, e.g. 1048576 becomes 1024. A short line or a non-numeric value makes this
			// method log the error and return null.
			sfs.setCapacity(new Long(st.nextToken())/1024);
			st.nextToken(); // Used Space
			sfs.setAvailableSpace(new Long(st.nextToken())/1024);
			st.nextToken(); // Capacity
			sfs.setMountPoint(st.nextToken());
			return sfs;
		} catch (Exception ex) {
			LOG.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.80"), ex);
			return null;
		}
	}


	/**
	 * @param fstr - a line of df output
	 * @return NFSFileSystem containing the information from fstr.
	 */
	@Override
	protected NFSFileSystem getNFS(String fstr) {
		try {
			LOG.debug("LinuxOs.getNFS:" + fstr);
			NFSFileSystem nfs = ModelFactory.newInstance(NFSFileSystem.class);
			StringTokenizer st = new StringTokenizer(fstr);
			// At least seven tokens are needed because seven positional columns are read below.
			// Shorter lines return null without logging an error.
			if(st.countTokens()<7)
				return null;
			String sstr =st.nextToken();
			LOG.debug("NFS Server String :"+sstr);
			String[] exp = sstr.split(":");
			LOG.debug("Split NFS str :"+exp);
			// The first column is expected as "server:export". Any other number of ':' parts
			// leaves the server and export unset but still records the sizes.
			if(exp.length==2){
				nfs.setServerName(exp[0]);
				nfs.setExportName(exp[1]);
			}
			st.nextToken(); // Type
			// The sizes are divided by 1024 with integer division, as in getVFS.
			nfs.setCapacity(new Long(st.nextToken())/1024);
			st.nextToken(); // Used Space
			nfs.setAvailableSpace(new Long(st.nextToken())/1024);
			st.nextToken(); // Capacity
			nfs.setMountPoint(st.nextToken());
			return nfs;
		} catch (Exception ex) {
			LOG.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.71"), ex);
			return null;
		}
	}
	/**
	 * Uses above regex to parse the ifconfig -a output
	 * @param ifconfigOutput - result from the Linux ifconfig -a command
	 * @return IpInterface containing the information from ifconfigOutput.
	 */

	public static IpInterface[] parseIfconfigOutput(String ifconfigOutput) {
		// The classic "Link encap" layout is tried first. The RH7 "flags=<...>" layout is used
		// only when the first pattern yields no interface at all. A contextIp of null is passed
		// through to ScopedProps in both cases.
		IpInterface[] ipInterfaces = parseIfconfigOutput(ifconfigOutput, null);
		if (ipInterfaces == null || ipInterfaces.length == 0) {
			ipInterfaces = parseIfconfigRH7Output(ifconfigOutput, null);
		}
		return ipInterfaces;
	}
	/**
	 * Uses above regex to parse the ifconfig -a output. This method is to support contextIP as the input param from which the context settings can be modified.
	 * @param ifconfigOutput - result from the Linux ifconfig -a command
	 * @return IpInterface containing the information from ifconfigOutput.
	 */
	public static IpInterface[] parseIfconfigOutput(String ifconfigOutput, String contextIp) { 
		// Map each ipAddress to its associated L2Interface.
		// if Interface has a master, the L2Interface should store masters IP address.
		// if Interface has a slave(s), then slaves should store master IP address.
		// Also, before adding the L2Interface and its associated IPInterface
		// to the return array, we must make sure to set the masters IP address
		// with the associated L2Interface.

		Map<String /* IP Address */, IpInterface> ipIntfMap = new HashMap<String,IpInterface>();
		Map<String /* IP Address */, L2Interface> masterL2IntfMap = new HashMap<String,L2Interface>();
		Map<String /* IP Address */, List<L2Interface>> slaveL2IntfMap = new HashMap<String,List<L2Interface>>();
		
		ArrayList<IpInterface> ipifList = new ArrayList<IpInterface>();
		Map<L2Interface /* L2Interface */, List<String> /* All valid Ip Addresses */> ips = new HashMap<L2Interface, List<String>>();

		Matcher matcher = IFCONFIG_PATTERN.matcher(ifconfigOutput);
		while (matcher.find()) {
			LOG.debug("Found re match containing "+matcher.groupCount()+" groups:\n"+matcher.group(0));
			for (int i = 1; i <= matcher.groupCount(); i++) {
				LOG.debug("Group " + i + " = " +matcher.group(i));
			}
			// Interfaces that are not UP are dropped before any address or L2Interface is
			// recorded, so they never appear in the result.
			if (matcher.group(8).indexOf("UP") < 0) {
				continue;
			}

			String mac = matcher.group(3);
			// This MAC value identifies XEN interfaces; the whole interface is skipped, including
			// its IPv6 addresses.
			if (mac != null && mac.trim().equals("FE:FF:FF:FF:FF:FF")) {
				LOG.debug("ignoring XEN interface " + matcher.group(1) + " with ethernet address FE:FF:FF:FF:FF:FF");
				continue;
			}

			String ipAddress = matcher.group(5);
			String encaps = matcher.group(2);
			IpInterface intf = null;
			Set<String> ipIntfSet = new HashSet<String>();
			if (ipAddress != null) {
				try {
					// Group 7 (the mask) may be null when the block has no Mask field. If building
					// the interface fails, the whole ifconfig block is skipped, IPv6 addresses
					// included.
					intf = getIpV4Interface(createIpSimple(ipAddress), matcher.group(7));
				} catch (Exception e) {
					LOG.debug("parseIfConfigOutput: getIpV4Interface failed: " + e);
					continue;
				}
				// The tunnel check comes after the IPv4 interface is built but before it is
				// stored, so a tunnel's addresses never reach ipIntfMap.
				if (encaps != null && (encaps.contains("IPIP Tunnel"))) {
					LOG.debug("Skipping IPIP Tunnel interface " + matcher.group(1));
					continue;
				}
				ipIntfMap.put(ipAddress, intf);
				ipIntfSet.add(ipAddress);
			}

			/* Pass interface text to specific regex to parse IPv6 addresses */
			Matcher matcher2 = INTFC_IPV6_PATTERN.matcher(matcher.group(0));
			while (matcher2.find()) {
				LOG.debug("Found IPv6 match containing "+matcher2.groupCount()+" groups\n"+matcher2.group(0));
				for (int i = 1; i <= matcher2.groupCount(); i++) {
					LOG.debug("Group " + i + " = " + matcher2.group(i));
				}
				ipAddress = matcher2.group(1);
				String prefixLengthString = matcher2.group(2);
				int prefixLength;
				try {
					prefixLength = Integer.parseInt(prefixLengthString);
				} catch (NumberFormatException e) {
					// A prefix that cannot be parsed becomes 0 rather than dropping the address.
					prefixLength = 0;
					LOG.debug("PrefixLength (" + prefixLengthString + ") cannot be parsed.");
				}
				try {
					intf = getIpV6Interface(createIpSimple(ipAddress), prefixLength);
				} catch (Exception e) {
					LOG.debug("parseIfConfigOutput: getIpV6Interface failed: " + e);
					// Here continue skips only this one IPv6 address. The surrounding interface is
					// still processed.
					continue;
				}
				if (encaps != null && (encaps.contains("IPIP Tunnel"))) {
					LOG.debug("Skipping IPIP Tunnel interface " + matcher.group(1));
					continue;
				}
				ipIntfMap.put(ipAddress, intf);
				ipIntfSet.add(ipAddress);
			}

			// The L2Interface is created for every UP interface, even one with no address, but it
			// is returned only through an address mapped to it below.
			L2Interface l2intf = createL2Interface(matcher, contextIp);

			/* get the l2Interface Name, if exists */
			String l2Name = getL2InterfaceName(l2intf);       
			// An interface without the SLAVE flag is treated as the master for all of its own
			// addresses. Slaves are listed under each address they carry, so they attach to the
			// master with the same address.
			if (matcher.group(8).indexOf("SLAVE") < 0) {
				Iterator<String> i = ipIntfSet.iterator();
				while (i.hasNext()) {
					String ip = i.next();
					masterL2IntfMap.put(ip, l2intf);
				}
				LOG.debug("Found (master) interface (name=" + l2Name + ")");
			} else {
				Iterator<String> i = ipIntfSet.iterator();
				while (i.hasNext()) {
					String ip = i.next();
					List<L2Interface> slaveList = slaveL2IntfMap.get(ip);
					if (slaveList == null) {
						slaveList = new ArrayList<L2Interface>();
						slaveL2IntfMap.put(ip, slaveList);
					}
					slaveList.add(l2intf);
				}
				LOG.debug("Found (slave) interface (name=" + l2Name + ")");
			}
		}
		Set<String> ipAddressSet = ipIntfMap.keySet();
		LOG.debug("Discovered " + ipAddressSet.size() + " IpInterface(s)");

		Iterator<String> i = ipAddressSet.iterator();
		while (i.hasNext()) {
			String ipAddress = i.next();
			IpInterface ipIntf = ipIntfMap.get(ipAddress);                
			L2Interface masterL2Intf = masterL2IntfMap.get(ipAddress);
			if (masterL2Intf != null) {
				ipifList.add(ipIntf);
				ipIntf.setL2Interface(masterL2Intf);
				String l2Name = getL2InterfaceName(masterL2Intf);
				List<String> list = ips.get(masterL2Intf);
				if (list == null) {
					list = new ArrayList<String>();
				}
				list.add(ipAddress);
				ips.put(masterL2Intf, list);
				LOG.debug("Set L2Interface (name=" + l2Name + ") with IpInterface " + ipAddress);
				List<L2Interface> slaveList = slaveL2IntfMap.get(ipAddress);
				if ((slaveList != null) && (!slaveList.isEmpty())) {
					L2Interface [] slaves = slaveList.toArray(new L2Interface [0]); 
					masterL2Intf.setInterfaceStackLowerLayer(slaves);
					LOG.debug("Set " + slaves.length + " slave L2Interface(s) with master L2Interface " + l2Name);
				}
			} else {
				LOG.debug("Ignoring interface, because there is no corresponding master interface");
			}
		}
		if (ipifList.size() == 0) {
			LOG.debug("No IP Interfaces in the list");
		}
		IpInterface[] ipInterfaces = ipifList.toArray(new IpInterface[0]);
		OsUtils.assignMsn(ips);
		return ipInterfaces;
	}
	private static L2Interface createL2Interface(Matcher matcher, String contextIp) {
		L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
		String name = matcher.group(1);
		String encap = matcher.group(2);
		String mac = matcher.group(3);
		l2intf.setDescription(name);
		l2intf.setName(name);
		if (encap != null) {
			encap = encap.trim();
			l2intf.setEncapsulation(encap);
		} else {
			encap = "";
		}
		String zeroMac = "00:00:00:00:00:00";
		String hsi = "hsi";

		//Check if virtual mac entries need to be ignored
		boolean ignore_virtual = ScopedProps.getIgnoreVirtualMAC("Linux", contextIp);
		// With the virtual-MAC option on, alias names containing ':' or '.' get no hardware
		// address.
		if (ignore_virtual && (name.indexOf(":") >= 0 || name.indexOf(".") >= 0)) {
			//do nothing
		} else {
		mac = matcher.group(3);
        if (mac != null) {

			// Two cases get no hardware address: an hsi interface whose MAC is all zeros, and an
			// UNSPEC encapsulation whose MAC reads just "00".
			if (! ((name.startsWith(hsi) && (mac.trim().equals(zeroMac))) || ((mac.trim().equals("00")) && (encap.toLowerCase().equals("unspec"))))) {
				l2intf.setHwAddress(StringUtils.canonicalMac(mac));
			}
		} else if (matcher.group(6) != null) {
			l2intf.setHwAddress("P-t-P:" + StringUtils.canonicalMac(matcher.group(6)));
		}
		}

		// Group 8 is required by RE_IFCONFIG, so these flag tests and the MTU parse in group 9
		// never see null.
		l2intf.setBroadcast(matcher.group(8).indexOf("BROADCAST") >= 0);
		l2intf.setPromiscuous(matcher.group(8).indexOf("PROMISC") >= 0);
		l2intf.setLoopback(matcher.group(8).indexOf("LOOPBACK") >= 0);
		l2intf.setMtu(Integer.parseInt(matcher.group(9)));
		return l2intf;
	}

	/**
	 * Uses above regex to parse the ifconfig -a output of RH7 servers
	 * @param ifconfigOutput - result from the Linux ifconfig -a command
	 * @return IpInterface containing the information from ifconfigOutput.
	 */

	public static IpInterface[] parseIfconfigRH7Output(String ifconfigOutput, String contextIp) {
		// Map each ipAddress to its associated L2Interface.
		// if Interface has a master, the L2Interface should store masters IP address.
		// if Interface has a slave(s), then slaves should store master IP address.

		// Also, before adding the L2Interface and its associated IPInterface
		// to the return array, we must make sure to set the masters IP address
		// with the associated L2Interface.

		Map<String /* IP Address */, IpInterface> ipIntfMap = new HashMap<String,IpInterface>();
		Map<String /* IP Address */, L2Interface> masterL2IntfMap = new HashMap<String,L2Interface>();
		Map<String /* IP Address */, List<L2Interface>> slaveL2IntfMap = new HashMap<String,List<L2Interface>>();

		ArrayList<IpInterface> ipifList = new ArrayList<IpInterface>();
		Map<L2Interface /* L2Interface */, List<String> /* All valid Ip Addresses */> ips = new HashMap<L2Interface, List<String>>();

		Matcher matcher = IFCONFIG_PATTERN_RH7.matcher(ifconfigOutput);
		while (matcher.find()) {
			LOG.debug("Found re match containing "+matcher.groupCount()+" groups:\n"+matcher.group(0));
			for (int i = 1; i <= matcher.groupCount(); i++) {
				LOG.debug("Group " + i + " = " +matcher.group(i));
			}
			// In the RH7 layout, group 2 holds the flag list, so this group serves both for the UP
			// test and for the flags set below.
			if (matcher.group(2).indexOf("UP") < 0) {
				continue;
			}

			String mac = matcher.group(7);
			if (mac != null && mac.trim().equals("FE:FF:FF:FF:FF:FF")) {
				LOG.debug("ignoring XEN interface " + matcher.group(1) + " with ethernet address FE:FF:FF:FF:FF:FF");
				continue;
			}

			String ipAddress = matcher.group(4);
			String encaps = matcher.group(8);
			IpInterface intf = null;
			Set<String> ipIntfSet = new HashSet<String>();
			if (ipAddress != null) {
				try {
					// RE_IFCONFIG_RH7 requires both inet and netmask, so a block without an IPv4
					// address never matches at all.
					intf = getIpV4Interface(createIpSimple(ipAddress), matcher.group(5));
				} catch (Exception e) {
					LOG.debug("parseIfConfigOutput: getIpV4Interface failed: " + e);
					continue;
				}
				if (encaps != null && (encaps.contains("IPIP Tunnel"))) {
					LOG.debug("Skipping IPIP Tunnel interface " + matcher.group(1));
					continue;
				}
				ipIntfMap.put(ipAddress, intf);
				ipIntfSet.add(ipAddress);
			}

			/* Pass interface text to specific regex to parse IPv6 addresses */
			Matcher matcher2 = INTFC_IPV6_PATTERN_RH7.matcher(matcher.group(0));
			while (matcher2.find()) {
				LOG.debug("Found IPv6 match containing "+matcher2.groupCount()+" groups\n"+matcher2.group(0));
				for (int i = 1; i <= matcher2.groupCount(); i++) {
					LOG.debug("Group " + i + " = " +matcher2.group(i));
				}
				ipAddress = matcher2.group(1);
				String prefixLengthString = matcher2.group(2);
				int prefixLength;
				try {
					prefixLength = Integer.parseInt(prefixLengthString);
				} catch (NumberFormatException e) {
					prefixLength = 0;
					LOG.debug("PrefixLength (" + prefixLengthString + ") cannot be parsed.");
				}
				try {
					intf = getIpV6Interface(createIpSimple(ipAddress), prefixLength);
				} catch (Exception e) {
					LOG.debug("parseIfConfigOutput: getIpV6Interface failed: " + e);
					continue;
				}
				if (encaps != null && (encaps.contains("IPIP Tunnel"))) {
					LOG.debug("Skipping IPIP Tunnel interface " + matcher.group(1));
					continue;
				}

				ipIntfMap.put(ipAddress, intf);
				ipIntfSet.add(ipAddress);
			}

			L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
			String name = matcher.group(1);
			l2intf.setDescription(name);
			l2intf.setName(name);
			if (encaps != null) {
				encaps = encaps.trim();
				l2intf.setEncapsulation(encaps);
			} else {
				encaps = "";
			}
			String zeroMac = "00:00:00:00:00:00";
			String hsi = "hsi";
			//Check if virtual mac entries need to be ignored
			boolean ignore_virtual = ScopedProps.getIgnoreVirtualMAC("Linux", contextIp);
			if (ignore_virtual && (name.indexOf(":") >= 0 || name.indexOf(".") >= 0)) {
				//do nothing
			} else {
			mac = matcher.group(7);
			if (mac != null) {
                if (! ((name.startsWith(hsi) && (mac.trim().equals(zeroMac))) || ((mac.trim().equals("00")) && encaps.toLowerCase().equals("unspec")))) {
					l2intf.setHwAddress(StringUtils.canonicalMac(mac));
				}
			} else if (matcher.group(6) != null) {
				l2intf.setHwAddress("P-t-P:" + StringUtils.canonicalMac(matcher.group(6)));
			}
			}

			l2intf.setBroadcast(matcher.group(2).indexOf("BROADCAST") >= 0);
			l2intf.setPromiscuous(matcher.group(2).indexOf("PROMISC") >= 0);
			l2intf.setLoopback(matcher.group(2).indexOf("LOOPBACK") >= 0);
			// The mtu group is optional in RE_IFCONFIG_RH7, so a block without an mtu would make
			// parseInt throw NumberFormatException here.
			l2intf.setMtu(Integer.parseInt(matcher.group(3)));

			/* get the l2Interface Name, if exists */
			String l2Name = getL2InterfaceName(l2intf);       
			if (matcher.group(2).indexOf("SLAVE") < 0) {
				Iterator<String> i = ipIntfSet.iterator();
				while (i.hasNext()) {
					String ip = i.next();
					masterL2IntfMap.put(ip, l2intf);
				}
				LOG.debug("Found (master) interface (name=" + l2Name + ")");
			} else {
				Iterator<String> i = ipIntfSet.iterator();
				while (i.hasNext()) {
					String ip = i.next();
					List<L2Interface> slaveList = slaveL2IntfMap.get(ip);
					if (slaveList == null) {
						slaveList = new ArrayList<L2Interface>();
						slaveL2IntfMap.put(ip, slaveList);
					}
					slaveList.add(l2intf);
				}
				LOG.debug("Found (slave) interface (name=" + l2Name + ")");
			}
		}

		Set<String> ipAddressSet = ipIntfMap.keySet();
		LOG.debug("Discovered " + ipAddressSet.size() + " IpInterface(s)");

		Iterator<String> i = ipAddressSet.iterator();
		while (i.hasNext()) {
			String ipAddress = i.next();
			IpInterface ipIntf = ipIntfMap.get(ipAddress);                
			L2Interface masterL2Intf = masterL2IntfMap.get(ipAddress);
			if (masterL2Intf != null) {
				ipifList.add(ipIntf);
				ipIntf.setL2Interface(masterL2Intf);
				String l2Name = getL2InterfaceName(masterL2Intf);
				List<String> list = ips.get(masterL2Intf);
				if (list == null) {
					list = new ArrayList<String>();
				}
				list.add(ipAddress);
				ips.put(masterL2Intf, list);
				LOG.debug("Set L2Interface (name=" + l2Name + ") with IpInterface " + ipAddress);
				List<L2Interface> slaveList = slaveL2IntfMap.get(ipAddress);
				if (slaveList != null && (!slaveList.isEmpty())) {
					L2Interface [] slaves = slaveList.toArray(new L2Interface [0]); 
					masterL2Intf.setInterfaceStackLowerLayer(slaves);
					LOG.debug("Set " + slaves.length + " slave L2Interface(s) with master L2Interface " + l2Name);
				}
			} else {
				LOG.debug("Ignoring interface, because there is no corresponding master interface");
			}
		}
		if (ipifList.size() == 0) {
			LOG.debug("No IP Interfaces in the list");
		} 
		IpInterface[] ipInterfaces = ipifList.toArray(new IpInterface[0]);
		OsUtils.assignMsn(ips);
		return ipInterfaces;
	}

	public static IpInterface[] getIpInterfaces(String ifconfigOutput) {
		IpInterface[] ipInterfaceList = parseIfconfigOutput(ifconfigOutput);
		// FQDNs are resolved only when at least one interface was found.
		if (ipInterfaceList != null && ipInterfaceList.length > 0) {
			OsUtils.setFqdnsForInterfaces(ipInterfaceList, true);
		}
		return ipInterfaceList;
    }

	private static String getL2InterfaceName(L2Interface l2Interface) {
		String name = null;
		try {
			name = l2Interface.getName();
		} catch (AttributeNotSetException e) {
			LOG.debug("Unable to getName for l2Interface", e);
		}
		return name;
	}

	public static LogicalContent parseInstalledSoftware(String pkraw, OperatingSystem osys) {
		if (null != pkraw) {
			ArrayList<String> lines = StringUtils.splitLines(pkraw);
			List<SoftwareComponent> softwares = new LinkedList<SoftwareComponent>();

			for (int i = 0; i < lines.size(); i++) {
				String line = lines.get(i);
				// Each line holds '#'-separated fields: name, version, release, publisher,
				// description. Fields after the fifth are ignored.
				StringTokenizer st = new StringTokenizer(line, "#");
				if (st.hasMoreTokens()) {
					SoftwareComponent software = ModelFactory.newInstance(SoftwareComponent.class);
					int j = 0;
					while (st.hasMoreTokens()) {
						String token = st.nextToken();
						// A blank field still advances j, so the fields after it keep their column
						// positions.
						if (null == token || 0 == token.trim().length()) {
							//ignore
						} else {
							token = token.trim();
							switch (j) {
							case 0: software.setName(token); break;
							case 1: software.setSoftwareVersion(token); break;
							case 2: software.setRelease(token); break;
							case 3: software.setPublisher(token); break;
							case 4: software.setDescription(token); break;
							default: break;
							}
						}
						++j;
					}
					software.setParent(osys);
					softwares.add(software);
				} else {
					LOG.debug("raw software list contained an unparsable line: " + line);
				}
			}
			// An empty list leaves the operating system's existing software components untouched.
			if (softwares.size() > 0) {
				osys.setSoftwareComponents(
					softwares.toArray(new SoftwareComponent[softwares.size()]));
			}
		} else {
			LOG.debug("raw software list is null: parsing skipped");
		}
		// The result is recorded on osys; the return value is always null.
		return null;
	}


	public static Long getVirtualMemorySize(String
			memSize) {
		Long memorySize = null;
		try {
			if (memSize != null && memSize.length() > 0) {
				// The input is multiplied by 1024 and rounded, e.g. "2.5" gives 2560. Null, empty
				// or unparsable input returns null.
				double bytes = Double.parseDouble(memSize) * 1024;
				memorySize = Math.round(bytes);
			}
		} catch(NumberFormatException e) {
			LOG.debug("getMemorySize error: cannot parse: [" + memSize + "] " + e);
		}
		return memorySize;
	}

	public static List<PageSpace> getPageSpace(String ps){
		List<PageSpace> listPages = new ArrayList<PageSpace>();

		if (ps != null && ps.length() > 0) {
			// END_LINE is the regex \n, so each output line is handled separately.
			String[] pages = ps.split(END_LINE);
			if (pages != null && pages.length > 0){
				for (String detail: pages) {
					// The split is on a single space, so only lines with exactly four
					// space-separated fields are used.
					String[] psDetails = detail.trim().split(DELIMITER);  

					/* Lines that do not have exactly four columns (e.g. without priority) are skipped. */

					if (psDetails != null && psDetails.length == 4) {
						PageSpace pageSpace = ModelFactory.newInstance(PageSpace.class);
						pageSpace.setName(psDetails[0]);
						try{
							// The size column is multiplied by 1024. If it cannot be parsed, the
							// size is left unset but the entry is still added.
							pageSpace.setSize((Long.parseLong(psDetails[2]))*1024);
						}catch(NumberFormatException e){
							LOG.debug("Unbale to parse pageSpace size"+ e);
						}
						// Type codes: "file" is 2, "partition" is 3, and anything else is 1.
						if("file".equals(psDetails[1])){
							pageSpace.setType(2);
						}else if("partition".equals(psDetails[1])){
							pageSpace.setType(3);
						} else {
							pageSpace.setType(1);
						}
						try{
							pageSpace.setPageSpacePriority(Integer.parseInt(psDetails[3]));
						}catch(NumberFormatException e){
							LOG.debug("Unbale to parse pageSpace priority"+ e);
						}
						listPages.add(pageSpace);
					} else {
						LOG.debug("Unrecognized command swapon -s output");
					}
				}
			}
		}
		return listPages;

	}

	public static java.util.List<CPU> getCPUs(java.util.List<String> cpusList) {
		List<CPU> cpusConfig = new ArrayList<CPU>();
		List<Map<String, String>> totalCPUs = new ArrayList<Map<String, String>>();
		Set<String> physicalCPUs = new HashSet<String>();

		for (String cpuInfo : cpusList) {
			// Whitespace around ':' is collapsed to ": " so the map keys and values come out
			// trimmed, e.g. "cpu MHz\t\t: 1600.101" becomes "cpu MHz: 1600.101".
			cpuInfo = cpuInfo.replaceAll("[\t ]+:[\t ]+", ": ");
			Map<String, String> cpuDetails = StringUtils.parseOutputAsMap(cpuInfo, ": ");
			
			//example: {physical id=2, core id=2, apicid=5, fpu_exception=yes, cpuid level=11, fpu=yes, siblings=12, vendor_id=GenuineIntel, cpu MHz=1600.101, processor=11, flags=fpu vme de pse tsc msr pae mce cx8 apic mtrr pge mca cmov pat pse36 clflush dts acpi mmx fxsr sse sse2 ss ht tm pbe syscall nx pdpe1gb rdtscp lm constant_tsc arch_perf pebs bts rep_good nopl xtopology nonstop_tsc aperfmperf eagerfpu pni pclmulqdq dtes64 monitor ds_cpl vmx smx est tm2 ssse3 cx16 xtpr pdcm pcid dca sse4_1 sse4_2 x2apic popcnt tsc_deadline_timer aes xsave avx f16c rdrand lahf_lm ida xsaveopt dtherm arat pln pts, cache alignment=64, microcode=0x30, cpu core=6, cache size=15360 KB, power management=, model=63, clflush size=64, bogomips=4800.22, address sizes=46 bits physical, 48 bits virtual, stepping=2, model name=Intel(R) Xeon(R) CPU E5-2620 v3 @ 2.40GHz, cpu family=6}
			totalCPUs.add(cpuDetails);
		}		
		for(int i=0; i<totalCPUs.size(); i++){
			Map<String, String> itemCPU = totalCPUs.get(i);


			/* Skip empty CPU entries */
			if (!itemCPU.isEmpty()) { 
				//only one CPU is created per physical id
				if(itemCPU.containsKey("physical id")){
					String currentPhysCPU = itemCPU.get("physical id").trim();
					// Within a run of entries sharing a physical id, only the entry just before a
					// change of id creates a CPU, and only if that id has not been seen yet.
					if(i+1 < totalCPUs.size()){

						String nextPhysCPU = totalCPUs.get(i+1).get("physical id");
						if (nextPhysCPU != null) {
							nextPhysCPU = nextPhysCPU.trim();
						}
						if(!currentPhysCPU.equals(nextPhysCPU)){
							if(!physicalCPUs.contains(currentPhysCPU)){
								cpusConfig.add(createCPUs(itemCPU));
								physicalCPUs.add(currentPhysCPU);
							}
						}
					}else{
						// The final entry creates a CPU if its id was not already recorded. It is
						// not added to physicalCPUs because the loop ends here.
						if(!physicalCPUs.contains(currentPhysCPU)){
							cpusConfig.add(createCPUs(itemCPU));
						}
					}
				}else{
					// Entries without a physical id each produce their own CPU, with no
					// deduplication.
					cpusConfig.add(createCPUs(itemCPU));
				}
			}
		}

		return cpusConfig;
	}

	private static CPU createCPUs(Map<String, String> cpuDetails) {
		String resultItem =null;
		CPU cpu = ModelFactory.newInstance(CPU.class);
		/* Retrieving clock speed*/
		resultItem = cpuDetails.get("cpu MHz");
		if(resultItem != null && !resultItem.trim().equals("")){
			// MHz is converted to Hz and truncated, e.g. "1600.101" gives 1600101000. A
			// non-numeric value throws NumberFormatException out of getCPUs.
			cpu.setCPUSpeed((long)(Double.parseDouble(resultItem.trim())*1000000));
		}

		/* Retrieving CPU type*/
		resultItem = cpuDetails.get("model name");
		if(resultItem != null && !resultItem.trim().equals("")){
			//model name      : Intel(R) Xeon(R) CPU           X5560  @ 2.80GHz
			//example: Genuine Intel(R) CPU 0000 @ 2.00GHz
			int indexOfCPU = resultItem.indexOf("CPU");
			// The text before "CPU" is kept as the type, e.g. "Intel(R) Xeon(R) CPU E5-2620 v3 @
			// 2.40GHz" gives "Intel(R) Xeon(R)". A name with no "CPU", or one starting with it,
			// sets no type.
			if(indexOfCPU > 0){
				cpu.setCPUType(resultItem.substring(0,indexOfCPU).trim());
			}
		}

		/* Getting total logical Processors*/
		resultItem = cpuDetails.get("siblings");
		if(resultItem != null && !resultItem.trim().equals("")){
			try{
				// The siblings value is taken as the count of logical processors. If it is missing
				// the count is 1. If it cannot be parsed, the count is left unset.
				cpu.setNumCPUs(Integer.parseInt(resultItem));
			}catch(NumberFormatException e){
				LOG.debug("Unbale to parse logical cpus number"+ e);
			}
		}else{
			cpu.setNumCPUs(1);
		}
		
		/* parsing cpu core details*/
		resultItem = cpuDetails.get("cpu cores"); 
		if(resultItem != null && !resultItem.trim().equals("")){
			List<CPUCore> coresList = new ArrayList<CPUCore>();
			try{
				
				// One CPUCore with state 2 is created per core. A count that cannot be parsed
				// still sets an empty core array.
				int coresCount = Integer.parseInt(resultItem);
				cpu.setCPUCoresInstalled(coresCount);	
				for(int index=0; index<coresCount; index++){
					CPUCore core = ModelFactory.newInstance(CPUCore.class);
					core.setState(2);
					coresList.add(core);
				}
			}catch(NumberFormatException e){
				LOG.debug("Unbale to parse cores number"+ e);
			}
			cpu.setChildCPUCores(coresList.toArray(new CPUCore[coresList.size()]));
		}
		return cpu;
	}

	public static int getTotalCPUCores(String cmdOutput) {
		Set<String> totalCores = new HashSet<String>();

		// Blocks are separated by "--" lines. After removing all whitespace, identical blocks
		// count once, and only blocks mentioning "coreid" are counted.
		String[] cpuCores = cmdOutput.split("--");
		if(cpuCores != null && cpuCores.length > 0){
			for(String item : cpuCores){
				item = item.replaceAll("\\s", "");//minimize line
				if(item.length() > 0 && item.contains("coreid")){
					totalCores.add(item);
				}
			}
		}
		return totalCores.size();
	}

	/* This will return number of physical processors */
	public static int getPhysicalCPUs(String cmdOutput) {
		Set<String> physicalCPUs = new HashSet<String>();

		String[] cpus = cmdOutput.split("\n");
		if(cpus != null && cpus.length > 0){
			for(String item : cpus){
				// Each distinct line counts as one processor after whitespace is removed. An empty
				// line adds "" and therefore counts once as well.
				item = item.replaceAll("\\s", "");
				physicalCPUs.add(item);
			}
		}
		return physicalCPUs.size();
	}

	// dom0 is always type "Xen"
	public static void processDom0(String uuid, ComputerSystem sys, ComputerSystem sys1) {
		ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class);
		cs.setHierarchyType("Xen");
		cs.setHierarchyDomain("sys.cs");
		cs.setType("Xen");
		// The UUID is trimmed and upper-cased, so the same host matches however its UUID text was
		// cased. A null uuid throws.
		cs.setUUID(uuid.trim().toUpperCase());
		cs.setIsPlaceholder(true);
		sys.setHostSystem(cs);
		// Both systems get VMID "0" and share the same placeholder Xen host.
		sys.setVMID("0");
		sys.setVirtual(true);
		sys.setManufacturer(null);
		sys1.setManufacturer(null);

		sys1.setVMID("0");
		sys1.setHostSystem(cs);
	}

	public static String parseMemorySize(String memOutput) {
		int totalMemory = 0;
		Matcher matcher = MEMORY_SIZE_PATTERN.matcher(memOutput);
		while (matcher.find()) {
			int curentMemDevice = 0;
			try {
				// Sizes are summed in MB, with "GB" entries multiplied by 1024, e.g. 2 GB plus 512
				// MB gives "2560". Any other unit is added as it stands. A total of zero returns
				// null.
				curentMemDevice = Integer.parseInt(matcher.group(1));
				if("GB".equals(matcher.group(2))){
					curentMemDevice = curentMemDevice * 1024;
				}
			} catch(NumberFormatException ex) {
				LOG.debug("Unbale to parse memory size"+ ex);
			}
			totalMemory += curentMemDevice;
		}
		if(totalMemory == 0){
			return null;
		}
		return String.valueOf(totalMemory);

	}

	public static List<L2Interface> parseL2Interfaces(String output, String contextIp) {
		LOG.debug("Parsing whole L2Interfaces list.");
		List<L2Interface> allL2Intf = new ArrayList<L2Interface>();
		Matcher matcher = IFCONFIG_PATTERN.matcher(output);
		while (matcher.find()) {
			LOG.debug("Found re match containing "+matcher.groupCount()+" groups:\n"+matcher.group(0));
			String encaps = matcher.group(2);
			// Unlike parseIfconfigOutput, this includes interfaces that are down and interfaces
			// without addresses. Only IPIP tunnels are left out.
			if (encaps != null && (encaps.contains("IPIP Tunnel"))) {
				LOG.debug("Skipping IPIP Tunnel interface " + matcher.group(1));
				continue;
			}
			L2Interface l2intf = createL2Interface(matcher, contextIp);
			LOG.debug("Found L2Interface name:"+matcher.group(1));
			allL2Intf.add(l2intf);
		}
		return allL2Intf;
	}

	/**
	 * Computes a dotted netmask from a CIDR prefix length.
	 */

	public static String getNetmaskFromCIDR (String cidr) throws NumberFormatException 
	{
		// Example: "24" gives bits = 8 and mask = -(1 << 8) = 0xFFFFFF00, which prints as
		// 255.255.255.0. A null or non-numeric prefix throws NumberFormatException to the caller.
		int bits = 32 - Integer.parseInt(cidr);
		int mask = (bits == 32) ? 0 : -(1 << bits);

		return Integer.toString((mask >> 24) & 0xff, 10) + "." +
				Integer.toString((mask >> 16) & 0xff, 10) + "." +
				Integer.toString((mask >>  8) & 0xff, 10) + "." +
				Integer.toString((mask >>  0) & 0xff, 10);
	}

	public static IpInterface[] parseIpAddrOutput(String ipAddrOutput, String contextIp) { 
		// Map each ipAddress to its associated L2Interface.
		// if Interface has a master, the L2Interface should store masters IP address.
		// if Interface has a slave(s), then slaves should store master IP address.
		// Also, before adding the L2Interface and its associated IPInterface
		// to the return array, we must make sure to set the masters IP address
		// with the associated L2Interface.

		Map<String /* IP Address */, IpInterface> ipIntfMap = new HashMap<String,IpInterface>();
		Map<String /* IP Address */, L2Interface> masterL2IntfMap = new HashMap<String,L2Interface>();
		Map<String /* IP Address */, List<L2Interface>> slaveL2IntfMap = new HashMap<String,List<L2Interface>>();
		
		ArrayList<IpInterface> ipifList = new ArrayList<IpInterface>();
		Map<L2Interface /* L2Interface */, List<String> /* All valid Ip Addresses */> ips = new HashMap<L2Interface, List<String>>();


		boolean isPtP = false;
		// The choice is made once for the whole output. If any interface is POINTOPOINT, every
		// interface is matched with the point-to-point pattern, and mac stays null for all of
		// them.
		if (ipAddrOutput.contains("POINTOPOINT")) {
			isPtP = true;
		}

		Matcher matcher = null;
		if (!isPtP) {
			matcher = IP_ADDR_PATTERN.matcher(ipAddrOutput);
		} else {
			matcher = IP_ADDR_POINTTOPOINT_PATTERN.matcher(ipAddrOutput);
		}
		while (matcher.find()) {
			LOG.debug("Found re match containing "+matcher.groupCount()+" groups:\n"+matcher.group(0));
			for (int i = 1; i <= matcher.groupCount(); i++) {
				LOG.debug("Group " + i + " = " +matcher.group(i));
			}

			String name = matcher.group(1);
			String flags = matcher.group(2);
			String mtu = matcher.group(3);
			String encaps = matcher.group(4);
			String mac = null;
			String ipAddress = null;
			String netmask = null;
			String peer = null;

			// The two patterns number their groups differently. In the point-to-point layout,
			// group 5 is the address and group 7 is the peer, not a MAC address.
			if (!isPtP) {
				mac = matcher.group(5);
				ipAddress = matcher.group(6);
				netmask = matcher.group(7);
			} else {
				ipAddress = matcher.group(5);
				netmask = matcher.group(6);
				peer = matcher.group(7);
			}

			/* compute netmask from number of bits */
			try {
				// This runs before the UP check, so down interfaces are converted too. A missing
				// prefix (null) or a non-numeric one leaves netmask null, and getIpV4Interface
				// then receives null.
				netmask = LinuxOsCommandParser.getNetmaskFromCIDR(netmask);
			} catch (NumberFormatException e) {
				netmask = null;
			}


			// This is a substring test, so any flag whose text contains "UP" counts as up.
			if (flags.indexOf("UP") < 0) {
				continue;
			}

			if (mac != null && mac.trim().equals("FE:FF:FF:FF:FF:FF")) {
				LOG.debug("ignoring XEN interface " + name + " with ethernet address FE:FF:FF:FF:FF:FF");
				continue;
			}

			IpInterface intf = null;
			Set<String> ipIntfSet = new HashSet<String>();
			if (ipAddress != null) {
				try {
					intf = getIpV4Interface(createIpSimple(ipAddress), netmask);
				} catch (Exception e) {
					LOG.debug("parseIfConfigOutput: getIpV4Interface failed: " + e);
					continue;
				}
				if (encaps != null && (encaps.contains("IPIP Tunnel"))) {
					LOG.debug("Skipping IPIP Tunnel interface " + name);
					continue;
				}
				ipIntfMap.put(ipAddress, intf);
				ipIntfSet.add(ipAddress);
			}

			/* Pass interface text to specific regex to parse IPv6 addresses */
			Matcher matcher2 = IP_ADDR_IPV6_PATTERN.matcher(matcher.group(0));
			while (matcher2.find()) {
				LOG.debug("Found IPv6 match containing "+matcher2.groupCount()+" groups\n"+matcher2.group(0));
				for (int i = 1; i <= matcher2.groupCount(); i++) {
					LOG.debug("Group " + i + " = " + matcher2.group(i));
				}
				ipAddress = matcher2.group(1);
				String prefixLengthString = matcher2.group(2);
				int prefixLength;
				try {
					prefixLength = Integer.parseInt(prefixLengthString);
				} catch (NumberFormatException e) {
					prefixLength = 0;
					LOG.debug("PrefixLength (" + prefixLengthString + ") cannot be parsed.");
				}
				try {
					intf = getIpV6Interface(createIpSimple(ipAddress), prefixLength);
				} catch (Exception e) {
					LOG.debug("parseIfConfigOutput: getIpV6Interface failed: " + e);
					continue;
				}
				if (encaps != null && (encaps.contains("IPIP Tunnel"))) {
					LOG.debug("Skipping IPIP Tunnel interface " + matcher.group(1));
					continue;
				}
				ipIntfMap.put(ipAddress, intf);
				ipIntfSet.add(ipAddress);
			}

			L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);

			l2intf.setDescription(name);
			l2intf.setName(name);
			if (encaps != null) {
				encaps = encaps.trim();
				l2intf.setEncapsulation(encaps);
			} else {
				encaps = "";
			}

			String zeroMac = "00:00:00:00:00:00";
			String hsi = "hsi";

			//Check if virtual mac entries need to be ignored
			boolean ignore_virtual = ScopedProps.getIgnoreVirtualMAC("Linux", contextIp);
			if (ignore_virtual && (name.indexOf(":") >= 0 || name.indexOf(".") >= 0)) {
				//do nothing
			} else {
			if (mac != null) {
			
				if (! ((name.startsWith(hsi) && (mac.trim().equals(zeroMac))) || ((mac.trim().equals("00")) && (encaps.toLowerCase().equals("unspec"))))) {
					l2intf.setHwAddress(StringUtils.canonicalMac(mac));
				}
			} else if ((isPtP) && (peer != null)) {
				// A point-to-point link has no MAC address, so the peer address stands in as the
				// hardware address, with a "P-t-P:" prefix that keeps it apart from real MACs.
				l2intf.setHwAddress("P-t-P:" + StringUtils.canonicalMac(peer));
			}
			}

			l2intf.setBroadcast(flags.indexOf("BROADCAST") >= 0);
			l2intf.setPromiscuous(flags.indexOf("PROMISC") >= 0);
			l2intf.setLoopback(flags.indexOf("LOOPBACK") >= 0);
			// mtu is required by both ip addr patterns, so parseInt sees digits only. A value too
			// large for an int would still throw, and nothing here catches it.
			l2intf.setMtu(Integer.parseInt(mtu));

			/* get the l2Interface Name, if exists */
			String l2Name = getL2InterfaceName(l2intf);       
			if (flags.indexOf("SLAVE") < 0) {
				Iterator<String> i = ipIntfSet.iterator();
				while (i.hasNext()) {
					String ip = i.next();
					masterL2IntfMap.put(ip, l2intf);
				}
				LOG.debug("Found (master) interface (name=" + l2Name + ")");
			} else {
				Iterator<String> i = ipIntfSet.iterator();
				while (i.hasNext()) {
					String ip = i.next();
					List<L2Interface> slaveList = slaveL2IntfMap.get(ip);
					if (slaveList == null) {
						slaveList = new ArrayList<L2Interface>();
						slaveL2IntfMap.put(ip, slaveList);
					}
					slaveList.add(l2intf);
				}
				LOG.debug("Found (slave) interface (name=" + l2Name + ")");
			}
		}
		Set<String> ipAddressSet = ipIntfMap.keySet();
		LOG.debug("Discovered " + ipAddressSet.size() + " IpInterface(s)");

		// Only addresses owned by a master (non-SLAVE) interface are returned. Result order
		// follows HashMap iteration, not the order of the command output.
		Iterator<String> i = ipAddressSet.iterator();
		while (i.hasNext()) {
			String ipAddress = i.next();
			IpInterface ipIntf = ipIntfMap.get(ipAddress);                
			// If two master interfaces report the same address, the one parsed last owns it,
			// because masterL2IntfMap.put overwrites the earlier entry.
			L2Interface masterL2Intf = masterL2IntfMap.get(ipAddress);
			if (masterL2Intf != null) {
				ipifList.add(ipIntf);
				ipIntf.setL2Interface(masterL2Intf);
				String l2Name = getL2InterfaceName(masterL2Intf);
				List<String> list = ips.get(masterL2Intf);
				if (list == null) {
					list = new ArrayList<String>();
				}
				list.add(ipAddress);
				ips.put(masterL2Intf, list);
				LOG.debug("Set L2Interface (name=" + l2Name + ") with IpInterface " + ipAddress);
				// obtain slaves of master and add as slaves to this master
				List<L2Interface> slaveList = slaveL2IntfMap.get(ipAddress);
				if ((slaveList != null) && (!slaveList.isEmpty())) {
					// Every slave that reported this address becomes a lower layer of the master,
					// replacing any lower layers set for an earlier address of the same master.
					L2Interface [] slaves = slaveList.toArray(new L2Interface [0]); 
					masterL2Intf.setInterfaceStackLowerLayer(slaves);
					LOG.debug("Set " + slaves.length + " slave L2Interface(s) with master L2Interface " + l2Name);
				}
			} else {
				LOG.debug("Ignoring interface, because there is no corresponding master interface");
			}
		}
		if (ipifList.size() == 0) {
			LOG.debug("No IP Interfaces in the list");
		}
		IpInterface[] ipInterfaces = ipifList.toArray(new IpInterface[0]);
		// ips groups every returned address under its master L2Interface, and it is passed on
		// complete only after all masters are resolved.
		OsUtils.assignMsn(ips);
		return ipInterfaces;
	}

	public static List<L2Interface> parseL2InterfacesFromIpAddrCommand(String output, String contextIp) {
		LOG.debug("Parsing whole L2Interfaces list.");
		List<L2Interface> allL2Intf = new ArrayList<L2Interface>();
		boolean isPtP = false;
		// isPtP is always false here, so only IP_ADDR_PATTERN is used and
		// createL2InterfaceFromIpAddrCommand reads the MAC from group 5.
		Matcher matcher = null;
		if (!isPtP) {
			matcher = IP_ADDR_PATTERN.matcher(output);
		} else {
			matcher = IP_ADDR_POINTTOPOINT_PATTERN.matcher(output);
		}
		while (matcher.find()) {
			LOG.debug("Found re match containing "+matcher.groupCount()+" groups:\n"+matcher.group(0));
			String encaps = matcher.group(2);
			if (encaps != null && (encaps.contains("IPIP Tunnel"))) {
				LOG.debug("Skipping IPIP Tunnel interface " + matcher.group(1));
				continue;
			}
			L2Interface l2intf = createL2InterfaceFromIpAddrCommand(matcher, contextIp, isPtP);
			LOG.debug("Found L2Interface name:"+matcher.group(1));
			allL2Intf.add(l2intf);
		}
		return allL2Intf;
	}

	private static L2Interface createL2InterfaceFromIpAddrCommand(Matcher matcher, String contextIp, boolean isPtP) {
		L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
		/* includes name */
		String name = matcher.group(1);
		String flags = matcher.group(2);
		String mtu = matcher.group(3);
		String encap = matcher.group(4);
		String mac = null;
		String peer = null; 
		// The group numbers for the MAC and the peer depend on which pattern built the matcher, so
		// isPtP must match the pattern used by the caller.
		if (!isPtP) {
			mac = matcher.group(5);
		} else {
			peer = matcher.group(7);
		}

		l2intf.setDescription(name);
		l2intf.setName(name);
		if (encap != null) {
			encap = encap.trim();
			l2intf.setEncapsulation(encap);
		}else{
			encap = "";
		}

		String zeroMac = "00:00:00:00:00:00";
		String hsi = "hsi";

		//Check if virtual mac entries need to be ignored
		boolean ignore_virtual = ScopedProps.getIgnoreVirtualMAC("Linux", contextIp);
		if (ignore_virtual && (name.indexOf(":") >= 0 || name.indexOf(".") >= 0)) {
			//do nothing
		} else {
		if (mac != null) {

			if (! ((name.startsWith(hsi) && (mac.trim().equals(zeroMac))) || ((mac.trim().equals("00")) && (encap.toLowerCase().equals("unspec"))))) {
				l2intf.setHwAddress(StringUtils.canonicalMac(mac));
			}
		} else if ((isPtP) && (peer != null)) {
			l2intf.setHwAddress("P-t-P:" + StringUtils.canonicalMac(peer));
		}
		}

		l2intf.setBroadcast(flags.indexOf("BROADCAST") >= 0);
		l2intf.setPromiscuous(flags.indexOf("PROMISC") >= 0);
		l2intf.setLoopback(flags.indexOf("LOOPBACK") >= 0);
		l2intf.setMtu(Integer.parseInt(mtu));
		return l2intf;
	}
}
