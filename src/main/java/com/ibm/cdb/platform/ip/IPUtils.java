package com.ibm.cdb.platform.ip;

import com.seldelor.platform.ip.AnchorInfo;
import com.seldelor.platform.ip.IpAddressSet;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpNetworkSet;
import com.seldelor.platform.ip.IpRangeSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.ip.ScopeToIpSet;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.AddressSpaceResolver;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.util.IPFormatException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IPUtils {
	
	private static final String COPYRIGHT = "\n\n"
		+ "Licensed Materials - Property of Example Corp\n"
		+ "5724-N55\n"
		+ "(C)Copyright Example Corporation 2006, 2007, 2012.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication \n"
		+ "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	private static final String ANCHOR_HOST     = "anchor_host";
	private static final String ANCHOR_SCOPE    = "anchor_scope";
	private static final String ANCHOR_ZONE     = "anchor_zone";
	private static final String ANCHOR_LOCATION = "anchor_location";
	private static final Logger LOG = LogFactory.getLogger(IPUtils.class);
	
	private static final char anchorIpPrefix_              = '?';
	private static final boolean extraDebugging_           = Props.getPlatformIpExtraDebugging();
	private static final long propertyFilePollTimeMsec_    = Props.getPropertyFilePollTimeMsec();
	private static final HashMap<String, AnchorInfo> anchorMap_ = new HashMap<String, AnchorInfo>();
	private static long scopeLastModified_  = 0;
	private static long anchorLastModified_ = 0;
	private static long lastFileCheck_      = 0;
	private static int skipCount_           = 0;
	
	private IPUtils() {
	}
	
	/**
	 * Validates whether or not a IP is valid. 
	 * No range checking! Just format.
	 * @param stringNotation
	 * @return true if the IP structure is either an IPv6 or IPv4 if IP structure
	 * is wrong then reported as wrong index number.
	 */
	public static boolean isValidIP(String stringNotation) {
		if ( !IPv4Utils.isValidIP(stringNotation) && !IPv6Utils.isValidIP(stringNotation) )
			return false;
		else 
			return true;
	}

	
	/**
	 * Get a normalized StringNotation
	 * @param stringNotation
	 * @return stringNotation
	 * @throws IPFormatException
	 */
	public static String getNormalizedNotation(String stringNotation) throws IPFormatException {
		if ( IPv4Utils.isValidIP(stringNotation) )
			return IPv4Utils.getNormalizedNotation(stringNotation);
		else if ( IPv6Utils.isValidIP(stringNotation) )
			return IPv6Utils.getNormalizedNotation(stringNotation);
		else 
			throw new IPFormatException();
	}

	/**
	 * Determines if the address is any valid loopback IP
	 * @param stringNotation
	 * @return true if loopback IP (definitely valid)
	 */
	public static boolean isLoopbackIP(String stringNotation) {
		if (IPv4Utils.isLoopbackIP(stringNotation) || IPv6Utils.isLoopbackIP(stringNotation)) 
			return true;
		else 
			return false;
	}
	
	/**
	 * Determines if the given L2 interface has the MAC address configured
	 * to be ignored as a Microsoft loopback adapter.
	 * @param ipInterface
	 * @return true if the configured MAC address is set on the L2 interface
	 */
	public static boolean isMicrosoftLoopbackAdapter(IpInterface ipInterface) {
		String defaultMac = Props.getIgnoreMicrosoftLoopbackAdapter();
		try {
			if ( defaultMac != null && ipInterface.getL2Interface().hasHwAddress() ) {
				String mac = ipInterface.getL2Interface().getHwAddress();
				if (defaultMac.equals(mac))
					return true;
				else
					return false;
			}
		} 
		catch (AttributeNotSetException e) { return false; }
		return false;
	}
	
	/**
	 * Determines if the L2 interface description matches the configured ignore pattern.
	 */
	public static boolean isIgnoredL2Description(IpInterface ipInterface) {
		String prop = Props.getIgnoreL2Description();
		try {
			if (prop != null && ipInterface.getL2Interface().hasDescription() ) {
				String l2desc = ipInterface.getL2Interface().getDescription();
				Pattern p = Pattern.compile (prop);
				Matcher m = p.matcher(l2desc);
				if ( !m.find() )
					return false;
				LOG.debug("Ignoring L2 interface with description: "+l2desc);
				return true;
			}
		} 
		catch (AttributeNotSetException e) { return false; }
		return false;
	}
	
	
	/**
	 * getAnchorIpPrefix
	 * 
	 * @return The IP address prefix used by anchors to indicate when a given
	 *         address is indecisive regarding network zone.
	 */
	public static char getAnchorIpPrefix() {
		return anchorIpPrefix_;
	}


	private static void clearAttribute(ModelObject mo, String attribute) {
		try {
			// Works by reflection, and relies on the model class declaring a boolean field named
			// the attribute plus "Defined_", for example "addressSpaceDefined_". Any failure is
			// logged and not thrown.
			Field field = mo.getClass().getDeclaredField(attribute+"Defined_");
			field.setAccessible(true);
			field.setBoolean(mo, false);
			mo.getAllAttributes().remove(attribute);
		} catch (Exception e) {
			LOG.error("clearAttribute("+attribute+") failed", e);
		}
	}


	private static void unsetAddressSpace(ModelObject ip) {
		if (ip instanceof IpAddress)
			((IpAddress)ip).setAddressSpace(null);
		else
			((IpNetwork)ip).setAddressSpace(null);
		clearAttribute(ip, "addressSpace");
	}


	private static void fixupIpNetworkName(ModelObject mo, String addressSpace) {
		if (!(mo instanceof IpNetwork) || addressSpace==null)
			return;

		// Append the address space to the IpNetwork's name
		IpNetwork ipNetwork = (IpNetwork)mo;
		String name; try { name = ipNetwork.getName(); } 
			catch (AttributeNotSetException e) { name = null; }
		String subnet; try { subnet = ipNetwork.getSubnetAddress(); } 
			catch (AttributeNotSetException e) { subnet = null; }
		String netmask; try { netmask = ipNetwork.getNetmask(); } 
			catch (AttributeNotSetException e) { netmask = null; }
		LOG.debug("fixupIpNetworkName(name="+name+" subnet="+subnet+" netmask="+netmask+" address space="+addressSpace);
		if (name == null) {
			LOG.error("IpNetwork "+ipNetwork+" has no name!");
		} else if (name.indexOf(" [") != -1) {
			LOG.error("IpNetwork "+ipNetwork+" already has address space "+addressSpace);
		} else {
			name += " [" + addressSpace + "]";
			LOG.debug("IpNetwork "+ipNetwork+" has new name "+name);
			ipNetwork.setName(name);
		}
	}


	/**
	 * setAddressSpaceIfNAT
	 * 
	 * @param ip
	 *            An IpAddress or IpNetwork object.
	 * 
	 *            An address space can be marked as indecisive regarding network
	 *            zone by adding the prefix '?' to an anchor IP address. If the
	 *            prefix is NOT present, the address space is kept and, for an
	 *            IpNetwork, appended to its name.
	 * 
	 *            If the prefix is present, the rest of the address space is the
	 *            anchor IP, which is looked up in the anchor.properties file. If
	 *            no matching anchor is configured, the anchor has no IpSet, or
	 *            the given IpAddress (or IpNetwork) is not within that IpSet,
	 *            the address space is cleared. Otherwise the address space is
	 *            set to the zone configured for the anchor.
	 */
	public static void setAddressSpaceIfNAT(ModelObject ip) {
		String addressSpace = null;
		
		try {
			if (ip == null) {
				LOG.debug("getAddressSpaceIfNAT(): ip object is null");
				return;
			}
			// Any other type leaves addressSpace null, so the null check below returns without
			// changing anything.
			if (ip instanceof IpAddress)
				addressSpace = ((IpAddress)ip).getAddressSpace();
			else if (ip instanceof IpNetwork)
				addressSpace = ((IpNetwork)ip).getAddressSpace();
			else {
				LOG.debug("getAddressSpaceIfNAT("+ip+"): object is wrong class "+ip.getClass());
			}
		} catch (AttributeNotSetException e) {
			if (extraDebugging_)
				LOG.debug("getAddressSpaceIfNAT("+ip+"): addressSpace is not set");
			return;
		}
		if (addressSpace==null) {
			if (extraDebugging_)
				LOG.debug("getAddressSpaceIfNAT("+ip+"): addressSpace is null");
			return;
		}
		// An empty address space throws StringIndexOutOfBoundsException here, because charAt(0)
		// needs at least one character. Only a value starting with the anchor prefix goes on to
		// the anchor lookup. Any other value is kept and only appended to an IpNetwork name.
		if (addressSpace.charAt(0) != getAnchorIpPrefix()) {
			fixupIpNetworkName(ip, addressSpace);
			return;
		}

		String anchorIp = addressSpace.substring(1);
		String msg = "getAddressSpaceIfNAT(anchorIp="+anchorIp+", ip="+ip+"): ";

		AnchorInfo anchorInfo = getAnchorInfo(anchorIp);
		if (anchorInfo == null) {
			if (extraDebugging_)
				LOG.debug(msg+"no anchorInfo found for anchorIp");
			unsetAddressSpace(ip);
			return;
		}
		
		IpSet ipSet = anchorInfo.getIpSet();
		if (ipSet == null) {
			if (extraDebugging_)
				LOG.debug(msg+"ipSet is null");
			unsetAddressSpace(ip);
			return;
		}

		if (ip instanceof IpAddress) {
			if (!ipSet.contains((IpAddress)ip)) {
				if (extraDebugging_)
					LOG.debug(msg+"ipSet=["+ipSet+"] does not contain ip "+ip);
				unsetAddressSpace(ip);
				return;
			}
		} else {
			IpNetwork ipNetwork = (IpNetwork)ip;
			// A network only has to overlap the anchor's IpSet, not lie fully inside it, to take
			// on the zone.
			if (!ipSet.overlaps(ipNetwork)) {
				if (extraDebugging_)
					LOG.debug(msg+"ipSet=["+ipSet+"] does not overlap network "+ipNetwork);
				unsetAddressSpace(ipNetwork);
				return;
			}
		}
		
		String oldAddressSpace = addressSpace;
		addressSpace = anchorInfo.getZone();
		LOG.debug(msg + "addressSpace changed from "+oldAddressSpace+" to "+addressSpace);
		
		if (ip instanceof IpAddress) {
			((IpAddress)ip).setAddressSpace(addressSpace);
		} else {
			((IpNetwork)ip).setAddressSpace(addressSpace);
			// The name is fixed only after the new zone is set. A name that already contains " ["
			// is left alone and an error is logged, so calling this twice never appends twice.
			fixupIpNetworkName(ip, addressSpace);
		}
	}




	/**
	 * 
	 * Given an IP address and an address space, derive a potential address space:
	 *    Address space is null: ==> null
	 *    Address space available from the resolver: ==> resolver's address space
	 *    Given address space is not of ? form
	 *       ==> address space
	 *    Given address space of ? form
	 *       No anchor found: ==> anchor address space from context IP if enabled, else null
	 *       IP not in anchor's IpSet: ==> null 
	 *       IP is in anchor's IpSet: ==> anchor zone
	 * 
	 * @param stringNotation
	 * @param addressSpace
	 * @return null, addressSpace, or the anchor zone.
	 */
	public static String fixAddressSpaceIfNAT(String stringNotation, String addressSpace) {
		String header = "fixAddressSpaceIfNAT("+stringNotation+", "+addressSpace+"): ";
		
		if (addressSpace == null) {
			LOG.debug(header+"addressSpace is null");
			return addressSpace;
		}
		
		// A resolver value overrides everything else, including a null-free plain address space
		// and any anchor lookup.
		String addrSpaceFromResolver = AddressSpaceResolver.retrieveAddressSpace();
		if (addrSpaceFromResolver != null) {
    		LOG.debug("addrSpaceFromResolver =  "+ addrSpaceFromResolver );
    		addressSpace = addrSpaceFromResolver;
    		return addressSpace;
		}
		
		if (addressSpace.charAt(0) != getAnchorIpPrefix()) {
			LOG.debug(header+"addressSpace is already valid");
			return addressSpace;
		}

		String anchorIp = addressSpace.substring(1);
		int indexOf = anchorIp.indexOf("(");
		if (indexOf > 0)
			anchorIp = anchorIp.substring(0,indexOf);

		AnchorInfo anchorInfo = getAnchorInfo(anchorIp);
		// When no anchor matches and the property is enabled, the context IP's anchor address
		// space is returned without any IpSet check.
		if (anchorInfo == null && Props.getBooleanProperty("com.seldelor.discover.anchor.zone.fromContextIP")) {
	        addressSpace = SystemSigner.getAnchorAddressSpace();
	        LOG.debug(header+"Setting addressSpace from anchor: " + addressSpace);
	        return addressSpace;
		} else if (anchorInfo == null) {
			LOG.debug(header+"anchorInfo for "+anchorIp+" is null");
			return null;
		}
		
		IpSet ipSet = anchorInfo.getIpSet();
		if (ipSet == null) {
			LOG.debug(header+"ipSet for "+anchorIp+" is null");
			return null;
		}

		IpAddress ipAddress = ModelFactory.newInstance(IpAddress.class);
		ipAddress.setStringNotation(stringNotation);
		// Clears the address space on the temporary IpAddress, both the value and its defined
		// flag, so only the notation takes part in the contains test.
		unsetAddressSpace(ipAddress);

		if (!ipSet.contains(ipAddress)) {
			LOG.debug(header+"ipSet for "+anchorIp+" does not contain "+stringNotation);
			return null;
		}
		
		addressSpace = anchorInfo.getZone();
		LOG.debug(header+"setting addressSpace to "+addressSpace);
		return addressSpace;
	}


	private static String getTrimmedProperty(Properties props, String key, int index) {
		// Keys are numbered with an underscore, for example "anchor_host_1". Blank values are
		// treated the same as missing ones.
		String value = props.getProperty(key + "_" + index);
    	if (value == null)
    		return null;
    	value = value.trim();
    	if (value.length() == 0)
    		return null;
    	return value;
	}


	public static AnchorInfo getAnchorInfo(String anchorIp) {
		// Refresh and lookup happen under a single lock, so a reader never sees the map part-way
		// through rebuilding.
		synchronized (anchorMap_) {
			refreshAnchorMap();
			return anchorMap_.get(anchorIp);
		}
	}


	private static void refreshAnchorMap() {
		synchronized (anchorMap_) {

			long now = System.currentTimeMillis();
			// Checks the files at most once per poll interval. Calls skipped in between are
			// counted and reported with the next reload.
			if (now-lastFileCheck_ < propertyFilePollTimeMsec_) {
				skipCount_++;
				return;
			}
			lastFileCheck_ = now;

			String dist = Props.getHome();
			File anchorFile = new File(dist+"/etc/anchor.properties");
			File scopeFile = new File(dist+"/etc/scope.properties");
			long newAnchorLastModified = anchorFile.lastModified();
			// File.lastModified returns 0 when the file is missing or cannot be read. In that case
			// the current map is kept and the timestamps stay unchanged.
			if (newAnchorLastModified == 0) {
				LOG.debug("Unable to get last modified time for "+anchorFile);
				return;
			}
			long newScopeLastModified = scopeFile.lastModified();
			if (newScopeLastModified == 0) {
				LOG.debug("Unable to get last modified time for "+scopeFile);
				return;
			}
			
			// The map is rebuilt when either file changes, even though only anchor.properties is
			// read here. A change to scope.properties still matters because the scopes are
			// resolved by name.
			if (newScopeLastModified == scopeLastModified_ && newAnchorLastModified == anchorLastModified_) {
				if (extraDebugging_)
					LOG.debug("refreshAnchorMap: last modified time has not changed");
				return;
			}
			
			Properties properties = new Properties();
			try {
			    FileInputStream fstream = new FileInputStream(anchorFile);
			    properties.load(fstream);
			    fstream.close();
			} catch (IOException e) {
				LOG.debug("Error reading properties from "+anchorFile);
				return;
			}
			// Timestamps are recorded only after a successful read, so a failed read is retried
			// after the next poll interval.
			scopeLastModified_ = newScopeLastModified;
			anchorLastModified_ = newAnchorLastModified;

			anchorMap_.clear();
			int i = 1;
			// Reading stops at the first index with no anchor_host. A gap, for example _1 and _3
			// without _2, hides every entry after the gap.
			while (true) {
				String ip = getTrimmedProperty(properties, ANCHOR_HOST, i);
				if (ip == null) break;
				
				String zone = getTrimmedProperty(properties, ANCHOR_ZONE, i);
				String ltag = getTrimmedProperty(properties, ANCHOR_LOCATION, i);
				// An entry that has neither a zone nor a location is skipped.
				if (zone == null && ltag == null) {
					i++; continue;
				}

				String scopeSpec = null;
				Scope scope = null;
				IpSet ipSet = null;
				try {
					scopeSpec = getTrimmedProperty(properties, ANCHOR_SCOPE, i);
					scope = ScopedProps.getScopeByName(scopeSpec);
					ipSet = ScopeToIpSet.convert(scope);
				} catch (Exception e) {
					LOG.debug("Failed to read scope. Scope is not specified or it's in improper format.", e);
				}
				// A zone is dropped when it has no usable scope. An entry that has only a location
				// can still be added with a null IpSet.
				if (zone != null && ipSet == null) {
					LOG.debug("A zone "+zone+" was specified for anchor "+ip+", index "+i
							+", but no scope was specified. A zone always requires a scope.");
					i++; continue;
				}
				if (ltag == null && (zone==null || ipSet==null) ) {
					i++; continue;
				}

				// A resolver address space replaces the configured zone for every entry. It is
				// also stored separately in the AnchorInfo.
				String addrSpace = AddressSpaceResolver.retrieveAddressSpace();
				if ( addrSpace!=null ) {
					zone = addrSpace;
				}
				LOG.debug("Address space = "+addrSpace);
				AnchorInfo anchorInfo = new AnchorInfo(ip, ipSet, zone, ltag, addrSpace);
				// Putting the same host under a later index replaces the earlier entry.
				anchorMap_.put(ip, anchorInfo);
				LOG.info("Added "+anchorInfo+" to anchorMap");
				i++;
			}
			double seconds = ((double)(System.currentTimeMillis() - now)) / 1000;
			LOG.info("Read " + anchorMap_.size() + " anchors in " + seconds + " seconds; skip count=" + skipCount_);
			skipCount_ = 0;
			
		}
	}


	/**
	 * ipSetIsEmpty
	 * 
	 * @param ipSet
	 * @return True if the given IpSet has not yet been initialized, false
	 *         otherwise.
	 */
	public static boolean ipSetIsEmpty(IpSet ipSet) {
		// Types other than these four are never reported as empty.
		if (ipSet instanceof IpAddressSet) {
			if (((IpAddressSet) ipSet).getIp() == null)
				return true;
		} else if (ipSet instanceof IpCompositeSet) {
			if (((IpCompositeSet) ipSet).getIncludes().isEmpty())
				return true;
		} else if (ipSet instanceof IpNetworkSet) {
			if (((IpNetworkSet) ipSet).getNetwork() == null)
				return true;
		} else if (ipSet instanceof IpRangeSet) {
			if (((IpRangeSet) ipSet).getStart() == null)
				return true;
		}
		return false;
	}


	/**
	 * Return true if a String is a valid FQDN. 
	 * This should work for IPv6 and IPv4.
	 * @param fqdn
	 * @return true if there is no leading or trailing . and it matches an FQDN or host pattern.
	 */
	public static boolean isValidFqdn(String fqdn) {
		// Dots at either end are rejected before the pattern checks run.
		if (fqdn == null || fqdn.length() == 0)
			return false;
		if (fqdn.startsWith(".") || fqdn.endsWith("."))
			return false;
		else
			return (Props.isFQDN(fqdn) || Props.isHost(fqdn));
	}


    /**
     * Parses the passed byte array to determine what type of address it is.<br>  
     * @param address the byte array representation of the IP address.
     * @return 0 if address is not supported (unknown),<br>
     *         2 if address is loopback,
     *         3 if address is wildcard (any local),
     *         4 if address is global (non site-local),
     *         5 if address is non-routable (link-local),
     *         6 if address is non-routable (site-local),
     *         7 if address is any multicast address.
     */
    public static int getAddressType(byte[] address) {
    	int rc = 0;
    	InetAddress inetAddress;
    	try {
    		// InetAddress.getByAddress accepts only 4-byte or 16-byte arrays. Any other length
    		// throws, so the method returns 0.
    		inetAddress = InetAddress.getByAddress(address);
    	} catch (UnknownHostException e) {
    		return rc;
    	}
    	
		// The order of these checks sets the priority. Loopback wins first and anything left over
		// counts as global (4). Value 1 is never returned.
		if (inetAddress.isLoopbackAddress()) {
			rc = 2;
		} else
		if (inetAddress.isAnyLocalAddress()) {
			rc = 3;
		} else
		if (inetAddress.isLinkLocalAddress()) {
			rc = 5;
		} else
		if (inetAddress.isSiteLocalAddress()) {
			rc = 6;
		} else
		if (inetAddress.isMulticastAddress()) {
			rc = 7;
		} else
		{
			rc = 4;
		}

		return rc;
    }


}
