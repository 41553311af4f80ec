package com.seldelor.platform.os.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.platform.ip.IPUtils;
import com.ibm.cdb.util.IPAddressType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses HP NonStop listings: IPv4 interfaces from the interface listing and file systems from the
 * df-style listing.
 */
public class HpNonStopOsCommandParser extends UnixOsCommandParser {

	private static Logger LOG = LogFactory.getLogger(HpNonStopOsCommandParser.class);
	// [whitespace] #<name> [\]<process name> <IP> <type> %H<hex netmask> ...
	private static final Pattern RE_INTFC_IPV4_PATTERN = Pattern.compile("\\s*#(\\w+)\\s*\\\\?([\\w+,.,:,$]+)\\s*([\\d\\.]+)\\s*([\\w,-]+)\\s*%H(\\w+).*$");
	/**
	 * Parses and returns the IPv4 IpInterfaces present in the given interface listing output.
	 * Each IP address is added only once.
	 * 
	 * @param ifconfigOutput the interface listing output
	 * @return the parsed interfaces
	 */
	public static synchronized IpInterface[] parseIfconfigOutput(String ifconfigOutput) {
		ArrayList<IpInterface> ipifList = new ArrayList<IpInterface>();
		Set<String> IPs = new HashSet<String>();
		
		try {
			LOG.debug("getIpInterfaces. Getting IP interfaces for HP NonStop");
			String[] iflines = ifconfigOutput.split("\n");
			for (int i = 0; i < iflines.length; i++) {
				String line = iflines[i];
				LOG.debug("Parsing Line = "+line);
				Matcher matcherIPv4 = RE_INTFC_IPV4_PATTERN.matcher(line);

				// IPv4 Address
				if (matcherIPv4.matches()) {
					String ipv4 = matcherIPv4.group(3);
					String hexnetmask = matcherIPv4.group(5);
					String netmask = IPAddressType.convertHexToDotNotation(hexnetmask);
					LOG.debug("ipv4     = " + ipv4);
					LOG.debug("netmask  = " + netmask);

					// DO NOT ADD IF WE ALREADY HAVE THE INTERFACE
					if (!IPs.contains(ipv4) && IPUtils.isValidIP(ipv4)) {
						IPs.add(ipv4);
						IpInterface intf = getIpV4Interface(createIpSimple(ipv4), netmask);
						LOG.debug("Found interface: " + intf.getIpAddress().getStringNotation());
						ipifList.add(intf);
						L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
						String name = matcherIPv4.group(2);
						// Keeps only the part after the first dot, then drops one leading "$"; a
						// name with no dot is kept whole, because indexOf returns -1 and substring
						// starts at 0.
						name = name.substring(name.indexOf(".") + 1,name.length());
						if (name.startsWith("$")) name = name.replaceFirst("\\$","");
						l2intf.setDescription(name);
						l2intf.setName(name);
						String encaps = matcherIPv4.group(4);
						if (encaps != null) {
							encaps = encaps.trim();
							l2intf.setEncapsulation(encaps);
						} else
							encaps = "";

						// add loopback status to this interface
						l2intf.setLoopback(encaps.indexOf("LOOP-BACK") >= 0 ? true : false);

						intf.setL2Interface(l2intf);
					}
				}
				else {
					LOG.debug("Unrecognized line format:" + line);
				}
			}

			LOG.debug("Returning IPInterface List");

			if (ipifList.size() == 0) {
				LOG.debug("No IPInterfaces in the list");
			}
			
		} catch (Exception ex) {
			LOG.debug("Unable to create IpIterfaces: "+ ex);
		}
		IpInterface[] returnList = (ipifList.toArray(new IpInterface[ipifList.size()]));
		return returnList;
	}

	/**
	 * Parses the interfaces, sets the hardware address of each L2 interface found
	 * by name in the given map, and resolves the FQDNs of the interfaces.
	 */
	
	public static synchronized IpInterface[] getIpInterfaces(String ifconfigOutput, Map<String,String> hardwareAddressMap) {
		IpInterface[] ipInterfaceList = parseIfconfigOutput(ifconfigOutput);
		if (ipInterfaceList != null && ipInterfaceList.length >0){
			for( IpInterface ipInterface : ipInterfaceList) {
				if ( ipInterface.hasL2Interface() ) {
					try {
						L2Interface l2Interface = ipInterface.getL2Interface();
						String name = l2Interface.getName();
						if ( name != null ) {
							// The lookup uses the interface name after the dot and "$" have been
							// stripped.
							String hwAddress = hardwareAddressMap.get(name);
							if ( hwAddress != null ) {
								l2Interface.setHwAddress(hwAddress);
								l2Interface.setEncapsulation("Ethernet");
							}
						}
					} catch (AttributeNotSetException e) {
						// Interfaces whose name cannot be read are left without a hardware
						// address.
						continue;
					}
				}
			}
			OsUtils.setFqdnsForInterfaces(ipInterfaceList, true);
		}
		return ipInterfaceList;
	}
	
	@Override
	public FileSystem[] getFileSystems(ComputerSystem csys, String dfOutput) throws AttributeNotSetException, IOException {
		FileSystem[] fileSystems = null;
		ArrayList<FileSystem> fsList = new ArrayList<FileSystem>();
		Set<String> addedSet = new HashSet<String>();
		if (dfOutput != null) {
			BufferedReader bin = new BufferedReader(new StringReader(dfOutput));
			String confStr = null;
			while ((confStr = bin.readLine()) != null) {
				confStr = confStr.trim();
				FileSystem fs = null;
				LOG.debug("Got FileSystem String : " + confStr);
				if (confStr.startsWith("Filesystem")) {
					continue;
				}
				// A null result means the line was unparsable or its state was STOPPED or UNKNOWN.
				fs = this.getVFS(confStr);
				if (fs == null) {
					// the entry may be wrapped onto the next line
					String nextLine;
					// Retries once with the next line joined on. If the joined line still fails,
					// the reader is reset so that next line is parsed on its own.
					bin.mark(dfOutput.length() + 1);
					if ((nextLine = bin.readLine()) != null) {
						confStr = confStr + nextLine;
						fs = this.getVFS(confStr);
					}
					if (fs == null) {
						bin.reset();
						continue;
					}
				}
				
				LOG.debug("Created UnixFileSystem  : " + fs);
				// Only the first file system for each mount point is kept.
				if (addedSet.contains(fs.getMountPoint()) == false) {
					fsList.add(fs);
					addedSet.add(fs.getMountPoint());
				} else {
					LOG.debug("Ommiting filesystem : " + fs + " , mountpoint already exists");
				}
			}
		}
		fileSystems = fsList.toArray(new FileSystem[0]);
		setFileSystemParent(fileSystems, csys);
		return fileSystems;
	}
	
	@Override
	protected UnixFileSystem getVFS(String fstr){
		try{
			UnixFileSystem sfs = ModelFactory.newInstance(UnixFileSystem.class);

			// fields: description, state, size, used, available, percentage, mount point
			StringTokenizer st = new StringTokenizer(fstr);
			sfs.setDescription(st.nextToken());
			String state = st.nextToken();
			LOG.debug("State = "+state);
			// File systems in these states are skipped rather than reported with stale sizes.
			if (("STOPPED".equals(state)) || ("UNKNOWN".equals(state)))
				return null;
			sfs.setCapacity(new Long(st.nextToken()).longValue()/1024);
			// The used column is consumed here, so this nextToken call must stay even if the debug
			// line is removed.
			LOG.debug("Used = "+st.nextToken());
			sfs.setAvailableSpace(new Long(st.nextToken()).longValue()/1024);
			// Lose this percentage field
			st.nextToken();
			// mount point
			sfs.setMountPoint(st.nextToken());
			return sfs;
		} catch (Exception ex) {
			LOG.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.80"),ex);
			return null;
		}
	}
}
