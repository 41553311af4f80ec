/*
 * Turns the text output of AIX system commands into topology model objects: IP and layer-2
 * interfaces, installed software, file systems, MTU, memory and CPU figures, WPAR child systems,
 * paging spaces, and TCP sockets keyed by process id or by port. Nearly every method is static and
 * stands alone, taking raw command text and returning model objects or maps; getVFS and getNFS
 * instead override instance hooks of UnixOsCommandParser. Interface parsing keeps state within one
 * call, because each interface header line creates an L2Interface that the following address lines
 * attach to. The socket methods join two outputs on a shared socket key, one giving a hex process
 * id and one giving the netstat line, and all of them build addresses through createBindAddress.
 */
package com.seldelor.platform.os.parser;

import com.seldelor.platform.logger.Log;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.AixSoftwareComponent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.PageSpace;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.WPARComputerSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IPv6Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.ip.IpSimpleV6;
import com.ibm.cdb.util.IPAddressType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AixOsCommandParser extends UnixOsCommandParser {
	private static Logger LOG = LogFactory
			.getLogger(AixOsCommandParser.class);
	/**
	 * String.split treats this as a regex, so it splits on each newline character; a carriage
	 * return before it stays in the line.
	 */
	private static final String END_LINE = "\\n";
	private static final String DELIMITER = " ";
	/**
	 * Separator given to StringUtils.parseOutputAsMap when socket output is read into a map from
	 * socket key to netstat text; those keys are then looked up in the map built by
	 * getSocketPidsMap.
	 */
	private static final String SOCKET_DELIMITER = " #### ";
	/**
	 * Wildcard address text for a socket bound to every address; createBindAddress replaces it
	 * with one of the zero addresses below.
	 */
	private static final String IP_STAR = "*";

	/**
	 * Matches an interface header such as "en0: flags=863<UP,BROADCAST,RUNNING>": group 1 is the
	 * name and group 2 is the comma list inside the angle brackets, which must hold no whitespace.
	 */
	public static final String RE_IFCONFIG = "(\\S+):\\s+flags=\\S+<(\\S+)>\\s*";
	private static final Pattern RE_IFCONFIG_PATTERN = Pattern
			.compile(RE_IFCONFIG);
	/**
	 * Needs inet, a 0x hex netmask and a broadcast address on one line; group 1 is the address,
	 * group 2 the mask and group 3 the broadcast. An inet line without broadcast falls through to
	 * RE_VIRTUAL_INTFC_IPV4_PATTERN.
	 */
	private static final Pattern RE_INTFC_IPV4_PATTERN = Pattern
			.compile("\\s*inet\\s+([\\d\\.]+).*netmask\\s+(0x\\p{XDigit}+).*broadcast\\s+([\\d\\.]+)\\s*");
	/**
	 * Group 1 is the IPv6 address with any %zone digits left out, and group 2 is the prefix length
	 * after the slash, e.g. "inet6 fe80::1%2/64" gives fe80::1 and 64.
	 */
	private static final Pattern RE_INTFC_IPV6_PATTERN = Pattern
			.compile("\\s*inet6\\s+([\\p{XDigit}:\\.]+)[%\\d]*/(\\d+)\\s*");
	// this is a pattern of output for lpar. But for wpar we will have null for
	// values.
	// tcp_sendspace 16384 tcp_recvspace 16384 rfc1323 0
	private static final Pattern RE_IFCONFIG_PARAM_PATTERN = Pattern
			.compile("\\s*tcp_sendspace\\s+(\\d+)\\s+tcp_recvspace\\s+(\\d+)\\s+rfc1323\\s+(\\d+)");
	/**
	 * With MULTILINE, group 1 is the word after "ACTIVE " and group 2 is the first word of the
	 * next line, because . does not cross the newline; getSocketPidsMap reads group 1 as a hex pid
	 * and group 2 as the socket key.
	 */
	private static final Pattern RE_SOCKET_PID_PATTERN = Pattern.compile(
			"^.*ACTIVE\\s(\\w+).+\\n(\\w+)",
			Pattern.MULTILINE);
	private static final Pattern RE_SOCKET_PORT_PATTERN = Pattern
			.compile("(tcp\\d?)\\s+(\\*|\\d+\\.\\d+\\.\\d+\\.\\d+|([A-Fa-f0-9]{0,4}::?){1,7}[A-Fa-f0-9]{0,4})\\.(\\d+).*LISTEN.*");
	/**
	 * Matches an ESTABLISHED or CLOSE_WAIT line with IPv4 or wildcard addresses only: groups 2 and
	 * 3 are the local address and port, and groups 4 and 5 are the remote ones.
	 */
	private static final Pattern RE_SOCKET_LOGICAL_CONN_PATTERN = Pattern
			.compile("(tcp\\d?)\\s+(\\*|\\d+.\\d+.\\d+.\\d+).(\\d+)\\s+(\\*|\\d+.\\d+.\\d+.\\d+).(\\d+)\\s+(?:ESTABLISHED|CLOSE_WAIT).*");
	/**
	 * The inet part of RE_INTFC_IPV4_PATTERN without the broadcast; parseIfconfigOutput applies it
	 * only when the next line contains "iflist :".
	 */
	public static final Pattern RE_VIRTUAL_INTFC_IPV4_PATTERN = Pattern
			.compile("\\s*inet\\s+([\\d\\.]+).*netmask\\s+(0x\\p{XDigit}+)");

	/**
	 * Replacement addresses for "*": createBindAddress uses the IPv6 form for tcp6 sockets and the
	 * IPv4 form otherwise, and the socket parsers compare string notation against the IPv6 form to
	 * spot wildcards.
	 */
	private static final String IPv4_ADDRESS_FOR_STAR = "0.0.0.0";
	private static final String IPv6_ADDRESS_FOR_STAR = "0:0:0:0:0:0:0:0";

	/**
	 * Applied with matches() to the raw address text from netstat, so 127.x.x.x, "::1" and the
	 * expanded IPv6 loopback are filtered out whenever ignoreLoopback is set.
	 */
	static final Pattern LOOPBACK_PATTERN = Pattern
			.compile("127\\.\\d+\\.\\d+\\.\\d+|::1|0:0:0:0:0:0:0:1");

	/**
	 * Scans the output line by line: a header line creates a new L2Interface, and every following
	 * inet, inet6 or virtual inet line becomes one IpInterface linked to it until the next header,
	 * so address lines before any header get a null link. The header test runs first, then full
	 * IPv4, IPv6 and virtual IPv4, so each line is used by at most one branch. Any Throwable,
	 * including one from a null argument, ends the scan; the interfaces collected so far are still
	 * returned, so the result is never null.
	 */
	public static synchronized IpInterface[] parseIfconfigOutput(
			String ifconfigOutput) {
		ArrayList<IpInterface> ipifList = new ArrayList<IpInterface>();

		try {
			LOG.debug("getIpInterfaces. Getting IP interfaces for AIX");
			String[] iflines = ifconfigOutput.split("\n");
			L2Interface l2intf = null;
			// indexed loop because the following line is inspected for virtual interfaces
			for (int i = 0; i < iflines.length; i++) {
				String line = iflines[i];
				Matcher matcherIfconfig = RE_IFCONFIG_PATTERN.matcher(line);
				Matcher matcherIfconfigParam = RE_IFCONFIG_PARAM_PATTERN
						.matcher(line);

				Matcher matcherIPv4 = RE_INTFC_IPV4_PATTERN.matcher(line);
				Matcher matcherIPv6 = RE_INTFC_IPV6_PATTERN.matcher(line);
				Matcher matcherIPv4Virtual = RE_VIRTUAL_INTFC_IPV4_PATTERN
						.matcher(line);

				if (matcherIfconfig.matches()) {
					String name = matcherIfconfig.group(1);
					String flags = matcherIfconfig.group(2);

					LOG.debug("phy:" + name);
					LOG.debug("flags:" + flags);

					l2intf = (L2Interface) ModelFactory
							.newInstance(L2Interface.class);
					l2intf.setDescription(name);
					l2intf.setName(name);

					// Each flag is a substring test on the whole list, e.g. flags
					// "UP,BROADCAST,RUNNING" give broadcast true, loopback false and promiscuous
					// false.
					l2intf.setBroadcast(flags.indexOf("BROADCAST") >= 0);
					l2intf.setLoopback(flags.indexOf("LOOPBACK") >= 0);
					l2intf.setPromiscuous(flags.indexOf("PROMISC") >= 0);
				} else if (matcherIPv4.matches()) {
					String ipv4 = matcherIPv4.group(1);
					String rawnmask = matcherIPv4.group(2);
					String bcast = matcherIPv4.group(3);

					String netmask = null;
					String hexnetmask = null;
					// after adding support of hexNotation, this component can
					// parse it too.
					if (rawnmask.startsWith("0x"))
						hexnetmask = rawnmask.substring(2);
					else
						hexnetmask = rawnmask;
					netmask = IPAddressType.convertHexToDotNotation(hexnetmask);

					LOG.debug("ip:" + ipv4);
					LOG.debug("netmask:" + netmask);

					LOG.debug("broadcast:" + bcast);

					// The broadcast address from group 3 is only logged; the interface is built
					// from the address and the converted netmask by inherited helpers.
					IpInterface intf = getIpV4Interface(createIpSimple(ipv4),
							netmask);
					intf.setL2Interface(l2intf);

					LOG.debug("Found interface: "
							+ intf.getIpAddress().getStringNotation());
					ipifList.add(intf);
				} else if (matcherIPv6.matches()) {
					String ipv6 = matcherIPv6.group(1);

					String prefixLengthString = matcherIPv6.group(2);

					LOG.debug("ip:" + ipv6);
					LOG.debug("prefixlen:" + prefixLengthString);
					int prefixLength;
					try {
						// A digit string too long for an int, such as "99999999999", throws here
						// and falls back to prefix length 0; the regex already ensures that only
						// digits reach this point.
						prefixLength = Integer.parseInt(prefixLengthString);
					} catch (NumberFormatException e) {
						prefixLength = 0;
						LOG.debug("Prefix Length (" + prefixLengthString
								+ ") cannot be parsed.");
					}

					IpInterface intf = getIpV6Interface(
							IpSimpleV6.create(ipv6), prefixLength);
					intf.setL2Interface(l2intf);
					LOG.debug("Found interface: "
							+ intf.getIpAddress().getStringNotation());
					ipifList.add(intf);
				} else if (matcherIPv4Virtual.matches()
						&& iflines.length > (i + 1)
						&& iflines[i + 1].matches(".*iflist :.*")) {
					// Reached only for an inet line without broadcast whose following line
					// contains "iflist :"; the length check keeps i + 1 inside the array. That
					// following line is still examined on the next iteration like any other.
					LOG.debug("It is a virtual interface. MAC address will not be set.");
					String ipv4 = matcherIPv4Virtual.group(1);
					String rawnmask = matcherIPv4Virtual.group(2);

					String netmask = null;
					String hexnetmask = null;
					// after adding support of hexNotation, this component can
					// parse it too.
					if (rawnmask.startsWith("0x"))
						hexnetmask = rawnmask.substring(2);
					else
						hexnetmask = rawnmask;
					netmask = IPAddressType.convertHexToDotNotation(hexnetmask);

					LOG.debug("ip:" + ipv4);
					LOG.debug("netmask:" + netmask);

					IpInterface intf = getIpV4Interface(createIpSimple(ipv4),
							netmask);
					intf.setL2Interface(l2intf);
					LOG.debug("Found interface: "
							+ intf.getIpAddress().getStringNotation());
					ipifList.add(intf);
				} else if (matcherIfconfigParam.matches()) {
					// The TCP buffer values are only logged and are never stored on the interface.
					String tcpSendspace = matcherIfconfigParam.group(1);
					String tcpRecvspace = matcherIfconfigParam.group(2);
					String rfc1323 = matcherIfconfigParam.group(3);
					LOG.debug("tcpSendspace:" + tcpSendspace);
					LOG.debug("tcpRecvspace:" + tcpRecvspace);
					LOG.debug("rfc1323:" + rfc1323);
				} else {
					LOG.debug("Unrecognized line format:" + line);
				}
			}
			LOG.debug("Returning IPInterface List");
			if (ipifList.size() == 0)
				LOG.debug("No IPInterfaces in the list");

		} catch (Throwable t) {
			// Earlier results are not discarded: ipifList keeps everything added before the
			// failure and is converted below.
			LOG.debug("Unable to create IpIterfaces: ", t);
		} // catch

		IpInterface[] ipInterfaces = ipifList.toArray((new IpInterface[ipifList
				.size()]));
		return ipInterfaces;
	}

	/**
	 * Runs parseIfconfigOutput, then looks up the link name of each interface that has a layer-2
	 * link in hardwareAddressMap; on a hit it sets that MAC and marks the link as Ethernet, and
	 * otherwise leaves the link unchanged. hardwareAddressMap must be non-null once any named link
	 * exists. IP interfaces that share one link, such as an IPv4 and an IPv6 address under en0,
	 * set the same values on that link more than once.
	 */
	public static synchronized IpInterface[] getIpInterfaces(
			String ifconfigOutput, Map<String, String> hardwareAddressMap) {
		IpInterface[] ipInterfaceList = parseIfconfigOutput(ifconfigOutput);
		if ((ipInterfaceList != null) && (ipInterfaceList.length > 0)) {
			LOG.debug("getIpInterfaces found " + ipInterfaceList.length
					+ " interfaces");
			for (IpInterface ipInterface : ipInterfaceList) {
				if (ipInterface.hasL2Interface()) {
					try {
						L2Interface l2Interface = ipInterface
								.getL2Interface();
						String name = l2Interface.getName();
						if (name != null) {
							String hwAddress = hardwareAddressMap.get(name);
							if (hwAddress != null) {
								l2Interface.setHwAddress(hwAddress);
								l2Interface.setEncapsulation("Ethernet");
							}
						}
					} catch (AttributeNotSetException e) {
						// A link whose name attribute is unset is skipped, and the loop moves on.
						; // next
					}
				}
			}

			// Called only when at least one interface was parsed; an empty array is returned as it
			// is.
			OsUtils.setFqdnsForInterfaces(ipInterfaceList, true);
		}
		return ipInterfaceList;
	}

	/**
	 * Needs a named link and otherwise returns without changes. Each output is searched for
	 * substrings: "Auto negotiation" can only set auto-negotiation to true, and the first of 1000,
	 * 100 or 10 Mbps found sets the speed, e.g. "1000 Mbps Full Duplex" gives speed 1,000,000,000
	 * and duplex 1. Speed and duplex stay unset when no phrase is found. The MTU comes from mtuMap
	 * by link name, and mtuMap must not be null.
	 */
	public static void discoverL2InterfaceInformation(L2Interface l2intf,
			String runSpeedOutput, String autoNegOutput,
			Map<String, Integer> mtuMap) {

		String name = null;
		if (l2intf.hasName()) {
			try {
				name = l2intf.getName();
			} catch (AttributeNotSetException e) {
				// next
			}
		}
		if (name == null) {
			return;
		}
		LOG.debug("Discover L2 Interface Information: " + name);
		if (autoNegOutput != null && autoNegOutput.length() > 0) {
			LOG.debug("l2intf auto negotiation output: " + autoNegOutput);
			if (autoNegOutput.contains("Auto negotiation"))
				l2intf.setAutoNegotiation(true);
		}

		if (runSpeedOutput != null && runSpeedOutput.length() > 0) {
			LOG.debug("l2intf speed output: " + runSpeedOutput);
			long speed = -1;
			int duplex = -1;
			LOG.debug("l2intf runspd: " + runSpeedOutput);
			// The 1000 Mbps test comes first, so text naming several speeds takes the highest of
			// them; none of the three phrases is a substring of another.
			if (runSpeedOutput.indexOf("1000 Mbps") >= 0) {
				speed = 1000 * 1000 * 1000L;
			} else if (runSpeedOutput.indexOf("100 Mbps") >= 0) {
				speed = 100 * 1000 * 1000L;
			} else if (runSpeedOutput.indexOf("10 Mbps") >= 0) {
				speed = 10 * 1000 * 1000L;
			}
			if (speed >= 0)
				l2intf.setSpeed(speed);

			if (runSpeedOutput.indexOf("Full Duplex") >= 0)
				duplex = 1; // duplexMode.Full
			else if (runSpeedOutput.indexOf("Half Duplex") >= 0)
				duplex = 0; // duplexMode.Half
			if (duplex >= 0)
				l2intf.setDuplex(duplex);
			LOG.debug("Interface duplex: " + duplex + " speed: " + speed);
		}

		Integer mtu = mtuMap.get(name);
		if (mtu != null)
			l2intf.setMtu(mtu);
	}

	public static void discoverL2InterfaceInformation(L2Interface l2intf,
			String runSpeedOutput, String autoNegOutput, String mtuOutput) {
		// Rebuilds the MTU map from the raw text on every call before delegating.
		Map<String, Integer> mtuMap = createMtuMap(mtuOutput);
		discoverL2InterfaceInformation(l2intf, runSpeedOutput, autoNegOutput,
				mtuMap);

	}

	/**
	 * Each line is split on ':' and the fields are numbered from 0: field 1 is the name, 2 the
	 * version, 5 the state letter, 6 the type and 7 the description; all other fields are ignored.
	 * StringTokenizer drops empty tokens, so the indexes count only non-empty fields. A component
	 * is kept, with osys as its parent, only when both name and version were set. The result
	 * reaches the caller through osys.setSoftwareComponents, which receives a new array even when
	 * it is empty; the return value is always null.
	 */
	@SuppressWarnings("unchecked")
	public static LogicalContent getInstalledSoftware(String rawInstallData,
			OperatingSystem osys) {
		ArrayList<String> lines = StringUtils.splitLines(rawInstallData);
		LOG.debug("getInstalledSoftwareforAixComputerSystem: " + lines.size()
				+ " items");
		ArrayList<SoftwareComponent> softwares = new ArrayList<SoftwareComponent>();

		for (int i = 0; i < lines.size(); i++) {

			AixSoftwareComponent software = (AixSoftwareComponent) ModelFactory
					.newInstance(AixSoftwareComponent.class);

			String line = lines.get(i);
			StringTokenizer st = new StringTokenizer(line, ":");
			int j = 0;
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				switch (j) {
				// Blank or whitespace-only names and versions are not set, and that later drops
				// the component.
				case 1:
					if (token != null && !token.trim().equals("")) {
						software.setName(token);
					}
					break;
				case 2:
					if (token != null && !token.trim().equals("")) {
						software.setSoftwareVersion(token);
					}
					break;
				case 6:
					if (token != null) {
						software.setType(token);
					}
					break;
				case 7:
					if (token != null) {
						software.setDescription(token);
					}
					break;
				// The state letter is compared case-insensitively; A, B, C, E, O and ? each map to
				// a fixed code, and any other letter gives 0.
				case 5:

					if (token == null)
						break;
					else if (token.equalsIgnoreCase("A")) {
						software.setInstallState(2);
					} else if (token.equalsIgnoreCase("B")) {
						software.setInstallState(4);
					} else if (token.equalsIgnoreCase("C")) {
						software.setInstallState(5);
					} else if (token.equalsIgnoreCase("E")) {
						software.setInstallState(7);
					} else if (token.equalsIgnoreCase("O")) {
						software.setInstallState(8);
					} else if (token.equalsIgnoreCase("?")) {
						software.setInstallState(1);
					} else

						software.setInstallState(0);
				}
				j++;
			}
			if (software.hasName() && software.hasSoftwareVersion()) {
				software.setParent(osys);
				softwares.add(software);
			} else {
				LOG.debug("getInstalledSoftware: couldn't retrieve the "
						+ "name for the software component");
			}
		}

		osys.setSoftwareComponents(softwares
				.toArray(new SoftwareComponent[] {}));
		LOG.debug("getInstalledSoftware found " + softwares.size()
				+ " components");
		return null;
	}

	/**
	 * Reads four whitespace tokens in order: device, total size, free size and mount point;
	 * further tokens are ignored. Sizes are divided by 1024 with integer division, e.g. "/dev/hd4
	 * 2097152 1048576 /" gives capacity 2048, available 1024 and mount point "/". A non-numeric
	 * size is logged and skipped but its token is still consumed. Fewer than four tokens throws
	 * inside the try, so the error is logged and null is returned.
	 */
	@Override
	protected UnixFileSystem getVFS(String fstr) {
		try {
			UnixFileSystem sfs = ModelFactory
					.newInstance(UnixFileSystem.class);
			StringTokenizer st = new StringTokenizer(fstr);
			String fs = st.nextToken();
			sfs.setDescription(fs);

			try {
				sfs.setCapacity(new Long(st.nextToken()) / 1024);
			} catch (NumberFormatException ex) {
				LOG.debug("Can not set capacity for " + fstr);
			}

			try {
				sfs.setAvailableSpace(new Long(st.nextToken()) / 1024);
			} catch (NumberFormatException ex) {
				LOG.debug("Can not set available space for " + fstr);
			}

			sfs.setMountPoint(st.nextToken());

			return sfs;
		} catch (Exception ex) {
			LOG.error(
					PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.70"),
					ex);
		}
		return null;
	}

	/**
	 * Needs at least four tokens and otherwise returns null. The first token is split at ':' into
	 * server and export name, which are set only when the split gives exactly two parts. Then come
	 * total size, free size and mount point, with sizes divided by 1024, e.g. "srv1:/export/home
	 * 4096 1024 /mnt" gives capacity 4, available 1 and mount point "/mnt". A non-numeric size is
	 * logged and skipped while its token is still consumed.
	 */
	@Override
	protected NFSFileSystem getNFS(String fstr) {
		try {
			NFSFileSystem nfs = ModelFactory
					.newInstance(NFSFileSystem.class);

			StringTokenizer st = new StringTokenizer(fstr);
			if (st.countTokens() < 4)
				return null;

			String sstr = st.nextToken();
			LOG.debug("NFS Server String :" + sstr);

			String[] exp = sstr.split(":");

			if (exp.length == 2) {
				nfs.setServerName(exp[0]);
				nfs.setExportName(exp[1]);
			}

			try {
				nfs.setCapacity(Long.parseLong(st.nextToken()) / 1024);
			} catch (NumberFormatException ex) {
				LOG.debug("Can not set capacity for " + fstr);
			}

			try {
				nfs.setAvailableSpace(Long.parseLong(st.nextToken()) / 1024);
			} catch (NumberFormatException ex) {
				LOG.debug("Can not set available space for " + fstr);
			}

			nfs.setMountPoint(st.nextToken());
			return nfs;
		} catch (Exception ex) {
			LOG.error(
					PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.71"),
					ex);
		}
		return null;
	}

	/**
	 * Drops leading lines that hold no digit, then reads each remaining line as
	 * whitespace-separated columns, with the link name first and its MTU second, e.g. "en0 1500
	 * link#2 ..." maps en0 to 1500. A name that appears on several lines keeps the last parsed
	 * value. A non-numeric second column is logged and skipped, and null input gives an empty map.
	 */
	public static Map<String, Integer> createMtuMap(String netstatMtuOutput) {
		Map<String, Integer> mtuMap = new HashMap<String, Integer>();
		LOG.debug("createMtuMap: processing: " + netstatMtuOutput);
		if (netstatMtuOutput != null) {
			ArrayList<String> lines = StringUtils.splitLines(netstatMtuOutput);
			// matches() tests the whole line, so a header line is removed only if it holds no
			// digit anywhere; removal stops at the first line that has a digit or is empty.
			while (lines.size() > 0 && lines.get(0).matches("[^\\d]+")) {
				lines.remove(0); // remove leading header lines without digits
			}
			for (String line : lines) {
				String[] attrs = line.split("\\s+");
				if (attrs.length >= 2) {
					String name = attrs[0];
					try {
						Integer mtu = Integer.valueOf(attrs[1]);
						mtuMap.put(name, mtu);
					} catch (NumberFormatException e) {
						LOG.debug("Invalid mtu: [" + line + "]", e);
					}
				} else {
					LOG.debug("Invalid netstat output: [" + line + "]");
				}
			}
		}
		LOG.debug("createMtuMap: processed " + mtuMap.size() + " entries");
		return mtuMap;
	}

	public static String getMemorySize(String memSize) {
		String randomAccessMemory = null;
		try {
			if (memSize != null && memSize.length() > 0) {
				// Integer division truncates, e.g. "4194304" becomes "4096" and "1023" becomes
				// "0"; null, empty or non-numeric input returns null.
				int mbytes = Integer.parseInt(memSize.trim()) / 1024; // convert KB to MB
				randomAccessMemory = "" + mbytes;
			}
		} catch (NumberFormatException e) {
			LOG.debug("getMemorySize error: cannot parse: [" + memSize
					+ "] " + e);
		}
		return randomAccessMemory;
	}

	public static String getCPUSpeed(String speed) {
		String cpuSpeed = null;
		try {
			if (speed != null && speed.length() != 0) {
				long freq = Long.parseLong(speed.trim());
				// Truncates to whole MHz, e.g. "1648000000" gives "1648" and "999999" gives "0"; a
				// decimal string such as "1.6E9" fails the parse and returns null.
				freq /= 1000000; // convert Hz to MHz
				cpuSpeed = "" + freq;
			}
		} catch (NumberFormatException e) {
			LOG.debug("getCPUSpeed error: cannot parse: [" + speed + "] "
					+ e);
		}
		return cpuSpeed;
	}

	// example line: wpar01:Active:Shared:1:False:0:0.00:0.00:0:0:False:No:No:/
	public static ArrayList<ComputerSystem> getChildSystems(
			ComputerSystem hostSystem, String lswparOutput,
			String lswparNetworkInfoOutput) {

		// Needs more than one line and skips lines starting with '#'. Each remaining line must
		// split into exactly 14 ':' fields; String.split drops trailing empty strings, so a row
		// that ends in empty fields is also skipped. Fields 3 and 5 are not read. For the example
		// above the result is: name wpar01, active because "Active" holds 'A', type 2 because
		// "Shared" holds 'S', owner "False", CPU shares and limits "0.00", memory values "0",
		// autostart and checkpointable false, directory "/". A WPAR is returned only when
		// getIpAddress finds an address for it.
		ArrayList<ComputerSystem> wpars = new ArrayList<ComputerSystem>();
		LOG.debug("getChildSystems: processing: " + lswparOutput);
		if (lswparOutput != null && lswparOutput.length() > 0) {
			// split into lines using newline delimiter
			ArrayList<String> lswpars = StringUtils.splitLines(lswparOutput);
			// The network map is built before any row is read, so lswparNetworkInfoOutput must be
			// non-null whenever lswparOutput is non-empty.
			Map<String, List<String>> wparNetworkInfoMap = getWparNetworkInfoMap(lswparNetworkInfoOutput);

			// A single line, whether a lone header or a lone row, yields no WPARs.
			if (lswpars.size() > 1) {
				for (String wparInfo : lswpars) {
					if (wparInfo.startsWith("#")) {
						LOG.debug("getChildSystems: skipping: " + wparInfo); // header
						continue;
					}

					LOG.debug("getChildSystems: parsing: " + wparInfo);

					WPARComputerSystem wpar = getWparComputerSystemModelObject();
					wpar.setHostSystem(hostSystem);
					wpar.setType("ComputerSystem");
					wpar.setVirtual(true);
					String[] attrs = wparInfo.split(":");
					if (attrs.length != 14) {
						LOG.debug("getChildSystems: parse error: "
								+ "wrong number of attributes: " + attrs.length);
						continue;
					}

					String wparName = attrs[0];
					wpar.setName(wparName);

					String wparStates = attrs[1];
					if (wparStates.length() > 0) {
						// The test is case-sensitive: only an uppercase 'A' marks the WPAR active,
						// and an empty field leaves the attribute unset.
						wpar.setIsWparActive(wparStates.contains("A"));
					}

					String wparType = attrs[2];
					if (wparType.length() > 0) {
						// 'S' is tested before 'A', so a type holding both letters gets code 2;
						// any non-empty type with neither letter gets 1.
						if (wparType.contains("S"))
							wpar.setWparType(2);
						else if (wparType.contains("A"))
							wpar.setWparType(3);
						else
							wpar.setWparType(1);
					}

					if (attrs[4].length() > 0) {
						wpar.setWparOwner(attrs[4]);
					}
					if (attrs[6].length() > 0) {
						wpar.setWparCPUShares(attrs[6]);
					}
					if (attrs[7].length() > 0) {
						wpar.setWparCPULimits(attrs[7]);
					}
					if (attrs[8].length() > 0) {
						wpar.setWparMemoryShares(attrs[8]);
					}
					if (attrs[9].length() > 0) {
						wpar.setWparMemoryLimits(attrs[9]);
					}
					if (attrs[10].length() > 0) {
						wpar.setWparPerProcessVirtualMemoryLimit(attrs[10]);
					}

					if (attrs[11].length() > 0) {
						// Only "yes", in any case, gives true; any other non-empty text, such as
						// "No", gives false.
						boolean autoStart = "yes".equalsIgnoreCase(attrs[11]);
						wpar.setIsWparAutostart(autoStart);
					}
					if (attrs[12].length() > 0) {
						boolean checkpointable = "yes".equalsIgnoreCase(attrs[12]);
						wpar.setIsWparCheckpointable(checkpointable);
					}
					if (attrs[13].length() > 0) {
						wpar.setWparInstalledDirectory(attrs[13]);
					}

					String ipAddress = getIpAddress(wparName, wparNetworkInfoMap);

					LOG.debug("wpar ipaddress: [" + ipAddress + "]");

					if (ipAddress != null && ipAddress.length() > 0) {
						// The address from the network line is trimmed before IpFactory parses it.
						IpAddress ip = IpFactory.newAddress(ipAddress.trim(), false);
						wpar.setAssignedIp(ip);
						((ArrayList<ComputerSystem>) wpars).add(wpar);
					} else {
						LOG.debug("Cannot create wpar: invalid or missing wpar ip address");
					}
				}
			}
		}

		LOG.debug("getChildSystems: found " + wpars.size() + " wpars");
		return wpars;
	}

	/**
	 * Groups the '|'-delimited lswpar network lines by wpar name.
	 */
	public static Map<String, List<String>> getWparNetworkInfoMap(
			String lswparNetworkInfoOutput) {
		Map<String, List<String>> wparNetworkMap = new HashMap<String, List<String>>();
		LOG.debug("getWparNetworkInfoMap: processing: " + lswparNetworkInfoOutput);
		if (lswparNetworkInfoOutput.length() > 1) {
			// split wpar network info into lines using newline delimiter
			ArrayList<String> lswparNetworkInfo = StringUtils
					.splitLines(lswparNetworkInfoOutput);
			for (String wparNetworkInfo : lswparNetworkInfo) {
				if (wparNetworkInfo.startsWith("#")) {
					LOG.debug("getWparNetworkInfoMap: skipping: "
							+ wparNetworkInfo); // header
					continue;
				}

				LOG.debug("getWparNetworkInfoMap: parsing: " + wparNetworkInfo);
				String[] attrs = wparNetworkInfo.split("[|]");
				if (attrs.length != 5) {
					LOG.debug("getWparNetworkInfoMap: parse error: "
							+ "wrong number of attributes: " + attrs.length);
					continue;
				}
				String wparName = attrs[0];
				List<String> networkInfoList = wparNetworkMap.get(wparName);
				if (networkInfoList == null) {
					networkInfoList = new ArrayList<String>();
					wparNetworkMap.put(wparName, networkInfoList);
				}
				networkInfoList.add(wparNetworkInfo);
			}
		}
		LOG.debug("getWparNetworkInfoMap: processed " + wparNetworkMap.size()
				+ " wpars");
		return wparNetworkMap;
	}

	/**
	 * Chooses the line whose field 1, the interface name, is lowest by ethCompare and returns its
	 * field 2 untrimmed; ties keep the earlier line. Given lines for en1 and then en0, the en0
	 * address wins. The comparison works on characters, so "en10" ranks below "en2". A WPAR absent
	 * from the map gives null.
	 */
	public static String getIpAddress(String wparName,
			Map<String, List<String>> wparNetworkInfoMap) {
		String ipAddress = null;
		List<String> networkInfoList = wparNetworkInfoMap.get(wparName);
		if (networkInfoList != null) {
			String minNetInfo = networkInfoList.get(0);
			String minEth = minNetInfo.split("[|]")[1];
			for (String netInfo : networkInfoList) {
				String[] attr = netInfo.split("[|]");
				String ethName = attr[1];
				// we have to choose the address for the "lower" ethernet device
				// this is the one involved in assigning the address used in
				// actual communication
                
				int res = ethCompare(ethName, minEth);
				if (res < 0) {
					minEth = ethName;
					minNetInfo = netInfo;
				}
			}
			String[] attrs = minNetInfo.split("[|]");
			ipAddress = attrs[2];
			LOG.debug("Setting ipAddress:" + ipAddress);
		}
		return ipAddress;
	}

	/**
	 * Plain case-sensitive String.compareTo, so names are ordered by character codes and not by
	 * their numeric suffix.
	 */
	private static int ethCompare(String eth1, String eth2) {
		return eth1.compareTo(eth2);
	}

	/**
	 * Marks the WPAR virtual, sets its id and, when non-empty, its name, then picks the assigned
	 * IP from its interfaces. The first interface is the default; when the wparmultiinterfaces
	 * property is true, which is also its default, every interface with a named, non-loopback link
	 * competes and the lowest name wins. The array must hold at least one interface, because
	 * indexing an empty one throws an exception that is not caught here. Serial number and primary
	 * MAC are cleared on both objects, and the WPAR's FQDN becomes its label and the copy's FQDN.
	 */
	public static void updateWPAR(WPARComputerSystem wpar,
			WPARComputerSystem copy, int wparID, String wparName) {

		wpar.setVirtual(true);
		wpar.setWparID(wparID);

		LOG.debug("updateWPAR: processing: id: [" + wparID + "] name: ["
				+ wparName + "]");

		if (wparName.length() > 0) {
			wpar.setName(wparName);
		}

		try {
			IpInterface[] ipInterfaces = wpar.getIpInterfaces();
			IpInterface ipInterface = ipInterfaces[0];
			// we have to choose the address for the "lower" ethernet device
			// this is the one involved in assigning the address used in actual
			// communication
			String minEth = null;
			// An AttributeNotSetException from any of these getters skips IP assignment entirely,
			// while the serial, MAC and FQDN steps below still run. If the first link has no
			// interface name, minEth stays null and the first qualifying interface in the loop
			// takes over.
			if (ipInterface.getL2Interface().hasInterfaceName())
				minEth = ipInterface.getL2Interface().getInterfaceName();
			
			if (Props.getBooleanProperty(
					"com.seldelor.platform.os.AixOs.wparmultiinterfaces", true)) {
				
				for (IpInterface ipIntr : ipInterfaces) {
					// An interface qualifies when it has a link whose loopback flag is unset or
					// false and which has an interface name.
					if (ipIntr.hasL2Interface() && (!ipIntr.getL2Interface().hasLoopback() 
							|| !ipIntr.getL2Interface().getLoopback()) && ipIntr.getL2Interface().hasInterfaceName()) {
						String ethName = ipIntr.getL2Interface()
								.getInterfaceName();
						LOG.debug("getWparNetworkInfoMap: intrName= " + ethName);
						if (minEth == null || ethCompare(ethName, minEth) < 0) {
							minEth = ethName;
							ipInterface = ipIntr;
						}
					}
				}

			}

			String ipAddress = ipInterface.getIpAddress().getStringNotation();
			
			LOG.debug("Ip assigned to WPAR" + ipAddress);
			IpAddress ip = IpFactory.newAddress(ipAddress, false);
			wpar.setAssignedIp(ip);
		} catch (AttributeNotSetException e) {
			Log.debug("Unexpected error: " + e.getMessage());
		}

		// The WPAR and its copy both lose these values, but only when the WPAR itself has them
		// set.
		if (wpar.hasSerialNumber()) {
			wpar.setSerialNumber(null);
			copy.setSerialNumber(null);
		}
		if (wpar.hasPrimaryMACAddress()) {
			wpar.setPrimaryMACAddress(null);
			copy.setPrimaryMACAddress(null);
		}

		try {
			// The FQDN is copied to the WPAR's label and to the copy; an unset FQDN leaves both
			// unchanged.
			if (wpar.hasFqdn()) {
			    String fqdn = wpar.getFqdn();
				LOG.debug("updateWPAR: fqdn is: " + fqdn);
				wpar.setLabel(fqdn);
				copy.setFqdn(fqdn);
			} else {
				LOG.debug("updateWPAR: fqdn is null");
			}
		} catch (AttributeNotSetException e) {
		}

		LOG.debug("updateWPAR: processing complete");
	}

	/**
	 * Every WPAR built by getChildSystems is created here through ModelFactory.
	 */
	public static WPARComputerSystem getWparComputerSystemModelObject() {
		return ModelFactory.newInstance(WPARComputerSystem.class);
	}

	// Operation paging space
	public static List<PageSpace> getPageSpace(String ps) {
		// Each line is trimmed and split on single spaces, and it must give exactly four tokens:
		// name, size, active flag and type. Repeated spaces create empty tokens, so such a line is
		// skipped. For "hd6 512 yes lv" the size is 512 × 1024 × 1024 = 536,870,912, the type code
		// is 4 because of "lv" (any other text gives 1), and the space is active because of the
		// exact lowercase "yes". A non-numeric size is logged, and the page space is still added
		// without it.
		List<PageSpace> listPages = new ArrayList<PageSpace>();

		if (ps != null && ps.length() > 0) {
			String[] pages = ps.split(END_LINE);
			if (pages != null && pages.length > 0) {
				for (String detail : pages) {
					String[] psDetails = detail.trim().split(DELIMITER);
					if (psDetails != null && psDetails.length == 4) {
						PageSpace pageSpace = ModelFactory.newInstance(PageSpace.class);

						pageSpace.setName(psDetails[0]);
						try {
							pageSpace.setSize(Long.parseLong(psDetails[1])
									* 1024 * 1024);
						} catch (NumberFormatException e) {
							LOG.debug("Unbale to parse pageSpace size" + e);
						}
						
						if ("lv".equals(psDetails[3])) {
							pageSpace.setType(4);
						} else
							pageSpace.setType(1);
						
						if ("yes".equals(psDetails[2])) {
							pageSpace.setIsActive(true);
						} else
							pageSpace.setIsActive(false);
						
						listPages.add(pageSpace);
						
					} else {
						LOG.debug("Unrecognized command lsps -a output");
					}
				}
			}

		}

		return listPages;

	}

	public static Long getVirtualMemorySize(String vm) {
		Long virtualMemorySize = null;
		try {
			if (vm != null && vm.length() > 0) {
				// Multiplies by 4096 and keeps fractions until rounding, e.g. "2.5" gives 10240
				// and "0.0001" gives 0; null, empty or non-numeric input returns null.
				double bytes = Double.parseDouble(vm) * 1024 * 4;
				virtualMemorySize = Math.round(bytes);
			}
		} catch (NumberFormatException e) {
			LOG.debug("getVirtualMemorySize error: cannot parse: [" + vm
					+ "] " + e);
		}
		return virtualMemorySize;
	}

	/**
	 * Handles only names starting with "en": every "en" in the name becomes "ent", so en0 gets the
	 * alternative name ent0. The slot text is then searched for the first line that starts, after
	 * any spaces, with that name and later holds "-C" plus digits. Because .+ is greedy, the last
	 * such group that still has a character after it is taken, e.g. "ent0 Available U1-P1-C7-T1"
	 * sets index 7. slotNumber must be non-null, and an unset name is only logged.
	 */
	public static void discoverSlotNumber(L2Interface l2intf, String slotNumber) {

		try {
			String name = l2intf.getName();
			if (!name.startsWith("en"))
				return;
			name = name.replace("en", "ent");
			l2intf.setAlternativeName(name);

			if (slotNumber.length() > 0) {
				// Compiled on each call because the pattern embeds the interface name.
				final Pattern PATTERN = Pattern.compile("^\\s*" + name
						+ ".+-C(\\d+).+", Pattern.MULTILINE);
				Matcher matcher = PATTERN.matcher(slotNumber);
				if (matcher.find()) {
					try {
						Integer result = Integer.valueOf(matcher.group(1));
						l2intf.setIndex(result);
					} catch (NumberFormatException numberFormatException) {
						LOG.debug("Error parsing value. ",
								numberFormatException);
					}
				}

			}

		} catch (AttributeNotSetException e) {
			LOG.debug("L2Interface name is not set:", e);
		}

	}

	/**
	 * Gives one entry per newline-separated line, untrimmed; blank or null input gives an empty
	 * list. A non-empty result comes from Arrays.asList, so it has a fixed size and nothing can be
	 * added to it or removed from it.
	 */
	public static List<String> getActiveWpars(String cmdOutput) {

		List<String> wparsList = new ArrayList<String>();
		if (cmdOutput != null && cmdOutput.trim().length() > 0) {
			String[] wpars = cmdOutput.split("\n");
			wparsList = Arrays.asList(wpars);
		}

		return wparsList;
	}

	/**
	 * Splits the output into chunks at "####" and takes the first ACTIVE match in each chunk:
	 * group 1, read as hexadecimal, becomes the pid and group 2 becomes the socket key, e.g.
	 * "ACTIVE 1f4 ..." followed by a line starting "f1000" maps f1000 to 500. A key seen twice
	 * keeps the later pid. A group-1 word that is not valid hex, such as one containing 'g',
	 * throws NumberFormatException out of the method.
	 */
	public static Map<String, Long> getSocketPidsMap(String output) {

		final Map<String, Long> socketPidMap = new HashMap<String, Long>();

		if (output != null && output.trim().length() > 0) {
			String[] sockPids = output.split("####");
			Matcher matcherSocketPid;
			for (String socketInf : sockPids) {
				matcherSocketPid = RE_SOCKET_PID_PATTERN.matcher(socketInf);
				if (matcherSocketPid.find()) {
					Long processPid = Long.valueOf(matcherSocketPid.group(1),16);
					socketPidMap.put(matcherSocketPid.group(2), processPid);
				}
			}
		}

		return socketPidMap;

	}

	/**
	 * Joins the pid map to the socket-line map by socket key. Each pid that has a socket line gets
	 * a list, created before the LISTEN test, so a pid whose lines are all non-listening or
	 * loopback still maps to an empty list. Every LISTEN line yields a BindAddress unless its port
	 * is 0 or the address cannot be built.
	 */
	private static Map<Long, List<BindAddress>> parseSocketsToPidBindAddress(
			Map<String, Long> pids, Map<String, String> sockets, IpAddress primaryIp, boolean ignoreLoopback) {
		Map<Long, List<BindAddress>> pidBindAddress = new HashMap<Long, List<BindAddress>>();
		for (Map.Entry<String, Long> entry : pids.entrySet()) {
			Long pid = entry.getValue();

			String socketInfo = sockets.get(entry.getKey());
			if (socketInfo == null)
				continue;

			List<BindAddress> portList = pidBindAddress.get(pid);

			if (portList == null) {
				portList = new ArrayList<BindAddress>();
				pidBindAddress.put(pid, portList);
			}

			Matcher matcherPortPid;
			matcherPortPid = RE_SOCKET_PORT_PATTERN.matcher(socketInfo);

			if (matcherPortPid.find()) {

				String type = matcherPortPid.group(1);
				String ip = matcherPortPid.group(2);

				Integer port = Integer.valueOf(matcherPortPid.group(4)); // collect port list as integers

				// Loopback addresses are skipped before any BindAddress is built, so the pid's
				// list stays as it was.
				if (ignoreLoopback){
					if (LOOPBACK_PATTERN.matcher(ip).matches()){
						LOG.debug("Ignoring loopback processes. IP:"+ip);
						continue;			
					}
				}
				
				BindAddress bindAddress = createBindAddress(type, ip, port, primaryIp);
				if (bindAddress != null) {
					portList.add(bindAddress);
					
					// a wildcard or IPv4-mapped IPv6 address also gets an IPv4 duplicate
					try {
						String bindAddressIp = bindAddress.getIpAddress().getStringNotation();
					if (bindAddressIp.equals(IPv6_ADDRESS_FOR_STAR) 
						|| IPv6Utils.isIPv4MappedAddress(bindAddressIp)) {
						// Unlike parsePortToBindAddress, both the IPv6 entry and its IPv4
						// duplicate are kept in the list for this pid.
						// The wildcard is passed as "*" and a mapped address as its IPv4 part.
						String ipv4 = bindAddressIp.equals(IPv6_ADDRESS_FOR_STAR) ? IP_STAR
								: IPv6Utils.getIPv4AddressFromIPv4MappedIPv6Address(bindAddressIp);
						BindAddress duplicatedBindAddress = createBindAddress("tcp4", ipv4, port, primaryIp);
						if (duplicatedBindAddress != null) {
						portList.add(duplicatedBindAddress);
						String duplicateBA = duplicatedBindAddress.getIpAddress().getStringNotation();
						LOG.debug("Created duplicate IPv4 BindAddress: " + bindAddressIp + ":" + port + " -> " 
							+ duplicateBA + ":" + port);
						}
					}
					} catch (AttributeNotSetException e) {
						;
					}
				}
			}

		}
		return pidBindAddress;
	}

	private static BindAddress createBindAddress(String type, String ip, Integer port, IpAddress primaryIp) {
		if (port == 0) {
			LOG.debug("createBindAddress(): Port is 0 for ip=" + ip);
			return null;
		}
		
		IpAddress ipAddress = null;
		boolean isIPv4 = "tcp4".equals(type);
		boolean isIPv6 = "tcp6".equals(type);
		if (IP_STAR.equals(ip)) {
			if (isIPv6) {
				ipAddress = IpFactory.newIpV6Address(IPv6_ADDRESS_FOR_STAR);
			} else
				ipAddress = IpFactory.newIpV4Address(IPv4_ADDRESS_FOR_STAR);
		} else if (!isIPv6 && IPv4Utils.isValidIP(ip)) {
			ipAddress = IpFactory.newIpV4Address(ip);
		} else if (!isIPv4 && IPv6Utils.isValidIP(ip)) {
			ipAddress = IpFactory.newIpV6Address(ip);
		}

		if (ipAddress == null) {
			LOG.debug("createBindAddress(): Couldn't create IP Address for " + ip);
			return null;
		}
		BindAddress bindAddress = IpFactory.newBindAddress(ipAddress, primaryIp, port.intValue());
		bindAddress.setType(1);
		return bindAddress;
	}

	/**
	 * Reads ESTABLISHED and CLOSE_WAIT lines from the socket map and builds a [local, remote] pair
	 * for each one, skipping the line when either side cannot be built, for instance when a port
	 * is 0. Each pair is stored under the pid of the same socket key, and lines without a pid are
	 * dropped. A pid that owns several connections keeps only one pair, since each put replaces
	 * the previous one and the order follows HashMap iteration.
	 */
	public static Map<Long, List<BindAddress>> parseNetstatPidPortMap(String pidsOutput, String socketsOutput, IpAddress primaryIp) {

		Map<String, Long> pids = getSocketPidsMap(pidsOutput);

		Map<Long, List<BindAddress>> pidConnectionMap = new HashMap<Long, List<BindAddress>>();

		Map<String, String> socketsMap = StringUtils.parseOutputAsMap(
				socketsOutput, SOCKET_DELIMITER);

		Matcher logicalConnection;

		for (Map.Entry<String, String> entry : socketsMap.entrySet()) {

			logicalConnection = RE_SOCKET_LOGICAL_CONN_PATTERN
					.matcher(entry.getValue());

			if (logicalConnection.find()) {

				String type = logicalConnection.group(1);

				Integer leftPort = Integer.valueOf(logicalConnection.group(3));
				String leftIP = logicalConnection.group(2);
				BindAddress leftBindAddress = createBindAddress(type, leftIP, leftPort, primaryIp);
				if (leftBindAddress == null) {
					LOG.debug("parseNetstatPidPortMap(): Ignoring connection."
							+ "Unable to create left BindAddress of type="
							+ type + " ip=" + leftIP + " port=" + leftPort);
					continue;
				}

				Integer rightPort = Integer.valueOf(logicalConnection.group(5));
				String rightIP = logicalConnection.group(4);
				BindAddress rightBindAddress = createBindAddress(type, rightIP, rightPort, primaryIp);
				if (rightBindAddress == null) {
					LOG.debug("parseNetstatPidPortMap(): Ignoring connection."
							+ "Unable to create left BindAddress of type="
							+ type + " ip=" + rightIP + " port=" + rightPort);
					continue;
				}

				List<BindAddress> bdAddress = new ArrayList<BindAddress>();
				bdAddress.add(leftBindAddress);
				bdAddress.add(rightBindAddress);

				Long pid = pids.get(entry.getKey());
				if (pid != null) {
					pidConnectionMap.put(pid, bdAddress);
				}
			}
		}

		return pidConnectionMap;
	}

	// returns the netstat lines that do not belong to any of the given wpars
	public static String parseLparOpenSockets(final Map<String, String> wparsNet,
			final String netstatOutput) {

		// Compares exact, untrimmed lines in a set, so duplicate netstat lines collapse into one
		// and the output order is not the input order. A line that differs from a WPAR line only
		// in spacing is kept; each kept line is trimmed and ends with a newline. Every map value
		// must be non-null.
		final Set<String> allSockets = new HashSet<String>(Arrays.asList(netstatOutput.split(END_LINE)));
		
		for (Map.Entry<String,String> en : wparsNet.entrySet()){
			LOG.debug("Remove open sockets from allSocketsSet for wpar: "+ en.getKey());
			String wparNetstatOut = en.getValue();
			List<String> socketsWpar = Arrays.asList(wparNetstatOut.split(END_LINE));		
			allSockets.removeAll(socketsWpar);
		}
		StringBuilder lparNetstatOutput = new StringBuilder();
		for (String lparSock : allSockets) {
			lparNetstatOutput.append(lparSock.trim()).append("\n");
		}
		return lparNetstatOutput.toString();

	}

	public static Map<Long, List<BindAddress>> parsePidToBindAddressMap(
			String netstatOutput, String pidsOutput, IpAddress primaryIP, boolean ignoreLoopback) {
		
		// A null for either input gives null rather than an empty map, so callers must test for
		// it.
		if(netstatOutput==null || pidsOutput ==null) return null;
		final Map<String, Long> socketPids = getSocketPidsMap(pidsOutput);
		final Map<String, String> socketsMap = StringUtils.parseOutputAsMap(netstatOutput, SOCKET_DELIMITER);

		return parseSocketsToPidBindAddress(socketPids, socketsMap,
				primaryIP, ignoreLoopback);

	}

	/** 
	* map of Integer(port) -> BindAddress IP:port
	* @param netstatOutput : netstat output
	* @param primaryIp : primaryIP of the device 
	* @param ignoreLoopback : boolean value for loopback/non-loopback 
	* @return map of Integer(port) -> BindAddress
	*/ 
	public static Map<Integer, BindAddress> parsePortToBindAddress(final String netstatOutput, 
			final IpAddress primaryIp, final boolean ignoreLoopback) {

		if(netstatOutput==null) return null;
		final Map<Integer, BindAddress> portBA = new HashMap<Integer, BindAddress>();

		final Map<String, String> socketsMap = StringUtils.parseOutputAsMap(netstatOutput,SOCKET_DELIMITER); 
		for (Map.Entry<String,String>en :     socketsMap.entrySet()) {
			final Matcher portBindAdd = RE_SOCKET_PORT_PATTERN.matcher(en.getValue()); 
			if(portBindAdd.find()){
				Integer port = Integer.valueOf(portBindAdd.group(4)); 
				String ip = portBindAdd.group(2); 

				if (ignoreLoopback){
					if (LOOPBACK_PATTERN.matcher(ip).matches()){
						LOG.debug("Ignoring loopback processes. IP:"+ip);
						continue;			
					}
				}

				BindAddress ba = createBindAddress(portBindAdd.group(1),portBindAdd.group(2), port, primaryIp);					
				if (ba != null) {
					portBA.put(port, ba);
					
					// a wildcard or IPv4-mapped IPv6 address is replaced by its IPv4 duplicate
					try {
						String bindAddressIp = ba.getIpAddress().getStringNotation();
					if (bindAddressIp.equals(IPv6_ADDRESS_FOR_STAR) 
						|| IPv6Utils.isIPv4MappedAddress(bindAddressIp)) {
						String ipv4 = bindAddressIp.equals(IPv6_ADDRESS_FOR_STAR) ? IP_STAR
								: IPv6Utils.getIPv4AddressFromIPv4MappedIPv6Address(bindAddressIp);
						BindAddress duplicatedBindAddress = createBindAddress("tcp4", ipv4, port, primaryIp);
						// This put replaces the IPv6 entry stored just above for the same port, so
						// a wildcard or IPv4-mapped IPv6 listener is kept only in its IPv4 form
						// when that form can be created.
						if (duplicatedBindAddress != null) {
						portBA.put(port, duplicatedBindAddress);
						String duplicateBA = duplicatedBindAddress.getIpAddress().getStringNotation();
						LOG.debug("Created duplicate IPv4 BindAddress: " + bindAddressIp + ":" + port + " -> " 
							+ duplicateBA + ":" + port);
						}
					}
					} catch (AttributeNotSetException e) {
						; // OK to ignore
					}
				}
			}			
		}

		return portBA;
	}
}
