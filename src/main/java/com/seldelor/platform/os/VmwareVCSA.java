/*
 * Builds a ComputerSystem model for an appliance host by running its networking.* shell commands
 * through OsCmd and parsing their labelled text output with regular expressions. getIpInterfaces
 * drives discovery: it lists interfaces, then queries IPv4 and IPv6 settings for each active one,
 * linking every resulting IpInterface to an L2Interface built for that NIC. Interfaces, signature,
 * FQDN and hostname are cached in fields after their first successful lookup, and
 * getComputerSystem assembles them once. The L2 interface array is filled only as a side effect of
 * interface parsing, so parsing must run before that array is read. Copy, script and IPv6 router
 * operations throw MethodNotImplementedOsException.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpV6Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.parser.OsCommandParser;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterrupter;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpSimple;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VmwareVCSA extends DefaultEmbeddedOs {

	private static final long serialVersionUID = 1L;
	/**
	 * Expects six consecutive labelled lines from networking.ipv4.get in exactly this order; only
	 * group 5, the address, and group 3, the prefix length, are used, the other groups are matched
	 * but ignored.
	 */
	private static final String RE_IPv4CONFIG = "Defaultgateway: *([0-9\\.]+).*\\r?\\n\\s*Updateable: (.+)*\\r?\\n\\s*Prefix: ([0-9]+)*\\r?\\n\\s*Mode: (.+)*\\r?\\n\\s*Address: *([0-9\\.]+).*\\r?\\n\\s*Interface: *([A-Za-z0-9:_\\.]+)";
	/**
	 * Matches one interface record as consecutive Status, Mac and Name lines; group 1 is the
	 * status, group 2 the MAC and group 3 the interface name.
	 */
	private static final String RE_IFCONFIG = "Status: *([A-Za-z0-9]+).*\\r?\\n\\s*Mac: *([0-9:abcdefABCDEF]+).*\\r?\\n\\s*Name: *([A-Za-z0-9:_\\.]+).*";
	/**
	 * Group 3 is the interface, and group 6 captures every line after the Addresses: header up to
	 * the end of the output, which is then scanned with RE_IPv6ADDRESS.
	 */
	private static final String RE_IPv6CONFIG = "Defaultgateway: *([A-F,a-f,0-9,:,\\.]+).*\\r?\\n\\s*Updateable: (.+)*\\r?\\n\\s*Interface: *([A-Za-z0-9:_\\.]+)\\r?\\n\\s*Dhcp: (.+)*\\r?\\n\\s*Autoconf: (.+)*\\r?\\n\\s*Addresses: *\\r?\\n\\s*((.*\\r?\\n)*)";
	/**
	 * Each address entry is four lines, Origin, Status, Prefix and Address; group 3 is the prefix
	 * length and group 4 the address.
	 */
	private static final String RE_IPv6ADDRESS = "Origin:\\s*(.*)\\r?\\n\\s*Status:\\s*(.*)\\r?\\n\\s*Prefix:\\s*([0-9]+)*\\r?\\n\\s*Address:\\s*([A-F,a-f,0-9,:,\\.]+)";
	private static final String NAME_PREFIX = "Name: ";
	
	private static final Pattern IFCONFIG_PATTERN = Pattern.compile(RE_IFCONFIG, Pattern.MULTILINE);
	private static final Pattern IPv4CONFIG_PATTERN = Pattern.compile(RE_IPv4CONFIG, Pattern.MULTILINE);
	private static final Pattern IPv6CONFIG_PATTERN = Pattern.compile(RE_IPv6CONFIG, Pattern.MULTILINE);
	private static final Pattern IPv6ADDRESS_PATTERN = Pattern.compile(RE_IPv6ADDRESS, Pattern.MULTILINE);
	private static Logger logger_ = LogFactory.getLogger(VmwareVCSA.class);
	private ComputerSystem csys;
	private String primaryMac_;
	private IpInterface[] ipInterfaces_;
	private L2Interface[] allL2Intf;
	private String hostFqdn_;
	private String signature_;
	private String hostname_;

	/**
	 * Sets the inherited uname_ and osType_ identity fields.
	 */
	public VmwareVCSA() {
		logger_.debug("VmwareVCSA created");
		this.uname_ = "VCSA";
		this.osType_ = 48;
	}

	@Override
	public synchronized ComputerSystem getComputerSystem() throws OsException {
		if (this.csys == null) {
			this.csys = ModelFactory.newInstance(ComputerSystem.class);
			String signature = getHostSignature();
			// primaryMac_ is only set by getPrimaryMacAddress, so it is computed here before the
			// check.
			if (getPrimaryMacAddress() != null) {
				this.csys.setPrimaryMACAddress(getPrimaryMacAddress());
			}

			this.csys.setName(getHostName());
			this.csys.setSignature(signature);
			this.csys.setFqdn(getHostFqdn());
			this.csys.setType("ComputerSystem");

			IpInterface[] interFaces = getIpInterfaces();
			if (interFaces != null) {
				this.csys.setIpInterfaces(interFaces);
			}
			// allL2Intf is filled only by parseIfconfigOutput, which getIpInterfaces has already
			// run or cached by this point.
			if (this.allL2Intf != null) {
				this.csys.setL2Interfaces(this.allL2Intf);
			}
		}

		return this.csys;
	}

	/**
	 * Derived from the interface list and cached once found; fails with E.101 when there are no
	 * interfaces and with E.102, naming the session host, when the parser yields no signature.
	 */
	public String getHostSignature() throws OsException {
		if (this.signature_ != null) {
			return this.signature_;
		}
		IpInterface[] ipInterfaces = getIpInterfaces();
		if ((ipInterfaces == null) || (ipInterfaces.length == 0)) {
			logger_.debug("Unable to capture interfaces, invalid signature");
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.101");
		}
		this.signature_ = OsCommandParser.getHostSignature(getIpInterfaces());
		if (this.signature_ == null) {
			Object[] params = { getSession().getHost() };
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.102",
					params);
		}

		return this.signature_;
	}

	public String getOsName() {
		return "VCSA";
	}

	/**
	 * Runs networking.interfaces.list, which leads to one IPv4 and one IPv6 command per active
	 * interface; an empty result throws E.78, otherwise FQDNs are attached to the interfaces
	 * before they are returned.
	 */
	public IpInterface[] getIpInterfaces() throws OsException {
		if (this.ipInterfaces_ != null) {
			return this.ipInterfaces_;
		}

		String ifconfigOutput = null;
		OsCmd cmd = new OsCmd(this, "networking.interfaces.list");

		ifconfigOutput = cmd.execute();

		this.ipInterfaces_ = parseIfconfigOutput(ifconfigOutput);
		if ((this.ipInterfaces_ == null) || (this.ipInterfaces_.length == 0)) {
			logger_.debug("No IPInterfaces in the list");
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.78");
		}

		OsUtils.setFqdnsForInterfaces(this.ipInterfaces_);

		return this.ipInterfaces_;
	}

	// Builds L2 interfaces for all active NICs and collects their IPv4/IPv6 interfaces
	private IpInterface[] parseIfconfigOutput(final String ifConfigOutput) throws OsException {
		List<IpInterface> ipifList = new ArrayList<IpInterface>();
		List<L2Interface> l2Intf = new ArrayList<L2Interface>();

		String interfaceName = null;
		String mac = null;
		IpInterface ipInterface;
		List<IpInterface> ipInterfaces;

		Matcher ifMatcher = IFCONFIG_PATTERN.matcher(ifConfigOutput);
		while (ifMatcher.find()) {
			interfaceName = ifMatcher.group(3);
			// The check is case-sensitive, so any status without the substring "up" counts as
			// inactive, and such interfaces get neither an L2 nor an IP entry.
			if (ifMatcher.group(1).indexOf("up") < 0) {
				logger_.debug("Interface: " + interfaceName + " not active");
			} else {
				mac = ifMatcher.group(2);

				if ((interfaceName != null) && (interfaceName.length() > 0)) {
					L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
					l2intf.setDescription(interfaceName);
					l2intf.setName(interfaceName);
					l2intf.setHwAddress(StringUtils.canonicalMac(mac));
					l2Intf.add(l2intf);

					// An interface with no matching IPv4 block still keeps its L2 entry and may
					// still gain IPv6 entries.
					ipInterface = getIp4Interface(interfaceName);
					if (ipInterface != null) {
						ipInterface.setL2Interface(l2intf);
						ipifList.add(ipInterface);
					}

					ipInterfaces = getIp6Interface(interfaceName);
					if ((ipInterfaces != null) && (ipInterfaces.size() > 0)) {
						for (IpInterface interFace : ipInterfaces) {
							interFace.setL2Interface(l2intf);
							ipifList.add(interFace);
						}
					}
				}
				logger_.debug("Added: " + interfaceName);
			}
		}

		// Replaced on every parse and later read by getComputerSystem.
		this.allL2Intf = l2Intf.toArray(new L2Interface[l2Intf.size()]);

		IpInterface[] ipInterfaces_ = ipifList.toArray(new IpInterface[ipifList.size()]);
		return ipInterfaces_;
	}

	/**
	 * Returns null when the output lacks the IPv4 block. Example: the line "Prefix: 24" gives
	 * group 3 "24", which is converted to a dotted mask before the interface is built around the
	 * group 5 address.
	 */
	IpInterface getIp4Interface(String interfaceName) throws OsException {
		IpInterface ipInterface = null;
		String ifInterfaceOutput = new OsCmd(this, "networking.ipv4.get --interface " + interfaceName).execute();
		Matcher ipMatcher = IPv4CONFIG_PATTERN.matcher(ifInterfaceOutput);

		if (ipMatcher.find()) {
			String ipAddress = ipMatcher.group(5);
			String interfaceMask = IPv4Utils.bitsMaskToDottedDecimalMask(ipMatcher.group(3));
			ipInterface = OsCommandParser.getIpV4Interface(OsCommandParser.createIpSimple(ipAddress), interfaceMask);
		}

		return ipInterface;
	}

	/**
	 * Returns an empty list, never null, when no IPv6 block matches.
	 */
	List<IpInterface> getIp6Interface(String interfaceName) throws OsException {
		List<IpInterface> ipInterfaces = new ArrayList<IpInterface>();
		String ifInterfaceOutput = new OsCmd(this, "networking.ipv6.get --interface " + interfaceName).execute();
		Matcher ipMatcher = IPv6CONFIG_PATTERN.matcher(ifInterfaceOutput);

		String iPv6Address = null;
		String iPvPrefix = null;
		int intIPvPrefix;
		
		if (ipMatcher.find()) {
			String ipAddresses = ipMatcher.group(6);
			Matcher iPv6AddressMatcher = IPv6ADDRESS_PATTERN.matcher(ipAddresses);

			while (iPv6AddressMatcher.find()) {
				iPv6Address = iPv6AddressMatcher.group(4);
				iPvPrefix = iPv6AddressMatcher.group(3);
				intIPvPrefix = Integer.parseInt(iPvPrefix);
				try {
					IpInterface intf = OsCommandParser.getIpV6Interface(OsCommandParser.createIpSimple(iPv6Address), intIPvPrefix);
					ipInterfaces.add(intf);
				} catch (OsException e) {
					logger_.debug("parseIfConfigOutput: getIpV6Interface failed: " + e);
				}
			}
		}

		return ipInterfaces;
	}

	/**
	 * Not cached: each call recomputes primaryMac_ from the cached interfaces.
	 */
	public String getPrimaryMacAddress() throws OsException {
		IpInterface[] inters = getIpInterfaces();
		this.primaryMac_ = OsCommandParser.getPrimaryMacAddress(inters);
		return this.primaryMac_;
	}

	/**
	 * Picks the interface that matches the session IP; if none matches or any exception occurs, it
	 * falls back to the session IP itself.
	 */
	public IpSimple getPrimaryIP() {
		try {
			IpInterface ifc = OsUtils.getPrimaryIP(getIpInterfaces(), this.session_.getIp().getStringNotation());
			if (ifc != null) {
				IpSimple primaryIP = IpSimple.create(ifc.getIpAddress());
				logger_.debug("getPrimaryIP returning primaryIP:" + primaryIP + " and fqdn:"
						+ (ifc.getIpAddress().hasFqdns() ? OsUtils.printFqdns(ifc.getIpAddress().getFqdns()) : ""));
				return primaryIP;
			}
		} catch (Exception e) {
			// Checks for a sensor interrupt before the exception is swallowed.
			SensorInterrupter.checkInterrupt();
			logger_.debug("Caught exception in evaluation of primaryIP", e);
		}
		return IpSimple.create(this.session_.getIp());
	}

	/**
	 * Caches the result; when the session IP is not set it returns null without caching, so later
	 * calls try again.
	 */
	public String getHostFqdn() throws OsException {
		if (this.hostFqdn_ != null) {
			return this.hostFqdn_;
		}

		try {
			IpInterface primaryIp = OsUtils.getPrimaryIP(getIpInterfaces(), this.session_.getIp().getStringNotation());
			this.hostFqdn_ = OsCommandParser.getHostFqdn(this.session_.getIp().getStringNotation(), getHostName(),
					null, getIpInterfaces(), primaryIp, false);
		} catch (AttributeNotSetException e) {
			logger_.debug("getHostFqdn: Ip for session not set: " + e);
			return null;
		}
		return this.hostFqdn_;
	}
	
	/**
	 * Expects output beginning with "Name: " and keeps the rest without trimming, so "Name: host1"
	 * yields "host1"; any other output throws E.178 naming the command.
	 */
	public String getHostName() throws OsException {
		if (this.hostname_ != null) {
			return this.hostname_;
		}
		String command = "networking.dns.hostname.get";
		String hostNameOutput = new OsCmd(this, command).execute();
		if (hostNameOutput.startsWith(NAME_PREFIX)) {
			this.hostname_ = hostNameOutput.substring(NAME_PREFIX.length());
			return this.hostname_;
		}
		else {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.178", new Object[] { command });
		}
	}

	/**
	 * These operations are unsupported here and always throw.
	 */
	public IpV6Router getIPv6RouterFunction(ComputerSystem sys) throws OsException {
		throw new MethodNotImplementedOsException("getIPv6RouterFunction");
	}

	public Boolean getIPv6Forwarding() throws OsException {
		throw new MethodNotImplementedOsException("getIPv6Forwarding");
	}

	public String executeScript(String scriptPath, String prefix) throws OsException {
		throw new MethodNotImplementedOsException("executeScript");
	}

	public void copyToRemote(String local, String remote) throws OsException {
		throw new MethodNotImplementedOsException("copyToRemote");
	}

	public void copyToLocal(String remote, String local) throws OsException {
		throw new MethodNotImplementedOsException("copyToLocal");
	}
	
	public void copyToLocal(String remote, String local, boolean recursive) throws OsException {
		throw new MethodNotImplementedOsException("copyToLocal");
	}
	
}
