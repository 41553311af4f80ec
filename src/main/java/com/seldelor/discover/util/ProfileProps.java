/*
 * Resolves discovery settings for a target host by layering a profile's own properties over the
 * scoped and general runtime properties read through ScopedProps and Props. The static factories
 * turn a profile's Property array into a map from name to list, with scope-restricted entries
 * ahead of unrestricted ones. The private getStringProp walks that list and accepts the first
 * entry that is unscoped or whose scope contains the target IP, then tries the IP-scoped store, an
 * OS-version-suffixed global key, and finally the plain global key. The public four-argument
 * getStringProp first runs that whole chain with the name suffixed by "." and the uname, and falls
 * back to the base name. The public getters each fix one property name and convert the found
 * string with toInt, toBool or stripQuotes, or substitute a fixed default when nothing is found.
 */
package com.seldelor.discover.util;

import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.ScopeToIpSet;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.Property;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.ip.IpFactory;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Instances hold only the name-to-list map, and the target IP is passed on each call, so one
 * object can answer lookups for any number of hosts.
 */
public class ProfileProps implements Serializable {
    private static final long serialVersionUID = 5908201486791023069L;

    private static final Logger LOG = LogFactory.getLogger(ProfileProps.class);

    @SuppressWarnings("unused")
    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Corp\n" + "5724-N55\n"
                    + "(C)Copyright Example Corp 2006, 2007, 2012, 2013.\n"
                    + "All Rights Reserved.\n"
                    + "US Government Users Restricted Rights - Use, duplication \n"
                    + "or disclosure restricted by GSA ADP Schedule "
                    + "Contract with Example Corp.\n\n";

    /**
     * Fallback script root used by getTaddmScriptRootPath when no property is set and uname is
     * anything other than exactly "Windows".
     */
    private static final String PATH_DEFAULT_SCRIPTROOT_UNIX = "/tmp/taddm"; //$NON-NLS-1$

    /**
     * Windows fallback, returned with %windir% left unexpanded.
     */
    private static final String PATH_DEFAULT_SCRIPTROOT_WINDOWS =
            "%windir%\\temp\\taddm"; //$NON-NLS-1$

    /**
     * Maps each property name to its candidate entries. createProperties keeps every
     * scope-restricted entry ahead of every unrestricted one, so the first-match walk in
     * getStringProp prefers scoped values. An empty map makes every lookup fall through to the
     * runtime properties.
     */
    private final Map<String, LinkedList<Property>> properties;

    /**
     * Stores the map as given; instances come only from the static factories, which each build a
     * fresh map.
     */
    private ProfileProps(final Map<String, LinkedList<Property>> props) {
        properties = props;
    }

    private String getStringProp(final String name, final String ip,
            final String osVersion) {
        String osVersionSet = null;
        String ipProperty = null;

        LOG.debug("Calling for property: " + name);

        // first look in the profile
        if (properties.containsKey(name)) {
            LOG.debug("Property defined in profile."); //$NON-NLS-1$
            final LinkedList<Property> list = properties.get(name);

            final Iterator<Property> it = list.iterator();
            while (it.hasNext()) {
                final Property prop = it.next();
                // Entries are tried in list order, so a scoped entry covering ip beats an unscoped
                // one. With a null ip, isContained is false, so only unscoped entries can match.
                if (!prop.hasScope() || isContained(prop, ip)) {
                    try {
                        return prop.getValue();
                    } catch (final AttributeNotSetException e) {
                        LOG.debug("No property value found for " + prop); //$NON-NLS-1$
                        // continue to look for proper value
                    }
                }
            }
        }

        // scoped properties, then os-version specific ones
        LOG.debug("Trying scoped property."); //$NON-NLS-1$
        // Both the scoped store and the OS-version key need an IP. With a null ip the lookup goes
        // straight to the general property.
        if (ip != null) {
            ipProperty = ScopedProps.getStringProperty(name, ip);
            if (ipProperty != null) {
                return ipProperty;
            } else if(osVersion != null) {
                // The version string is appended with no separator, so a name ending in ".ps" with
                // version "5.3" becomes a key ending in ".ps5.3".
                osVersionSet = Props.getStringProperty(name + osVersion);
                if(osVersionSet != null) {
                    return osVersionSet;
                }
            }
        }

        // general properties
        LOG.debug("Trying general property."); //$NON-NLS-1$
        // Can return null when no tier defines the name; callers either pass that null on or
        // supply their own default.
        return Props.getStringProperty(name);
    }

    /**
     * Skips the OS-version tier and the uname-qualified retry.
     */
    private String getStringProp(final String name, final String ip) {
        return getStringProp(name, ip, null);
    }

    /**
     * Runs name + "." + uname through every tier first, so a uname-specific global property
     * outranks a generic profile entry for the base name. Example: name "a.b" with uname "Linux"
     * looks up "a.b.Linux" fully, and only if that yields null looks up "a.b". A null uname skips
     * the first pass.
     */
    public String getStringProp(final String name, final String uname, final String ip, final String osVersion) {
        String value;
        if (uname != null) {
            value = getStringProp(name + "." + uname, ip, osVersion);
            if ( value != null)
                return value;
        }
        return getStringProp(name, ip, osVersion);
    }

    /**
     * Converts the result with toBool, so defaultValue applies only when no tier yields a value.
     */
    private boolean getBooleanProp(final String name, final String uname, final String ip, final String osVersion, final boolean defaultValue) {
        return toBool(getStringProp(name, uname, ip, osVersion), defaultValue);
    }

    /**
     * A missing property yields 0. A value that is not an integer after trimming makes toInt throw
     * NumberFormatException.
     */
    private int getIntProp(final String name, final String ip) {
        return toInt(getStringProp(name, ip), 0);
    }
    
    /**
     * Same conversion as above, but with the uname retry, the OS-version tier and a default chosen
     * by the caller.
     */
    private int getIntProp(final String name, final String uname, final String ip, final String osVersion,final int defaultValue) {
        return toInt(getStringProp(name, uname, ip, osVersion), defaultValue);
    }

    /**
     * A null profile, a profile without properties, or one whose properties attribute turns out
     * unset all give an empty instance rather than null, so the getters can always be called on
     * the result.
     */
    public static ProfileProps createProperties(final DiscoveryProfile profile) {
        if (profile == null || !profile.hasProperties()) {
            return createEmpty();
        }
        try {
            return createProperties(profile.getProperties());
        } catch (final AttributeNotSetException e) {
            LOG.debug(e);
            return createEmpty();
        }
    }

    /**
     * Construct a new ProfileProps that is based on the given properties.
     *
     * @param props Property[] the array of properties.
     * @return ProfileProps the new instance.
     */
    public static ProfileProps createProperties(final Property[] props) {
        // Scope-restricted properties are put first in each list, so they win over unrestricted ones
        if (props == null || (props.length <= 0)) {
            return createEmpty();
        }

        // The first entry for a name opens its list whatever its scope. Later scoped entries go to
        // the front and unscoped ones to the back, which keeps all scoped entries ahead of all
        // unscoped ones. Example: [scoped S1, unscoped U1, scoped S2] builds [S1], then [S1, U1],
        // then [S2, S1, U1], so S2 is tried first.
        final Map<String, LinkedList<Property>> profileProperties = new HashMap<String, LinkedList<Property>>();
        for (final Property prop : props) {
            // Null array elements are skipped.
            if (prop != null) {
                final boolean scopeRestricted = prop.hasScope();

                String propName;
                try {
                    propName = prop.getName();
                } catch (final AttributeNotSetException e) {

                    // An entry with no name cannot be keyed, so it is logged and dropped.
                    LOG.debug("No property name found for " + prop); //$NON-NLS-1$
                    continue;
                }
                // The map holds what ModelFactory.newInstance returns for the entry, not the array
                // element itself.
                final Property clonedProperty = ModelFactory.newInstance(prop);
                if (profileProperties.containsKey(propName)) {
                    if (scopeRestricted) {
                        profileProperties.get(propName).addFirst(clonedProperty);
                    } else {
                        profileProperties.get(propName).addLast(clonedProperty);
                    }
                } else {
                    final LinkedList<Property> list = new LinkedList<Property>();
                    list.add(clonedProperty);
                    profileProperties.put(propName, list);
                }
            }
        }
        return new ProfileProps(profileProperties);
    }

    /**
     * Every lookup on an empty instance falls through to the scoped and general runtime
     * properties.
     */
    public static ProfileProps createEmpty() {
        return new ProfileProps(new HashMap<String, LinkedList<Property>>());
    }

    /**
     * True only when the profile contributed no named entries; runtime properties still apply to
     * lookups.
     */
    public boolean isEmpty() {
        return properties.isEmpty();
    }

    /**
     * Returns null when unset, and the value is not passed through stripQuotes.
     */
    public String getOsPath(final String uname, final String ip) {
        final String name = "com.seldelor.discover.agent.path"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, ip, null);
        return value;
    }

    public String getCatCommand(final String uname, final String ip) {
        final String name = "com.seldelor.discover.agent.command.cat"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, ip, null);
        return value;
    }

    /**
     * Delegates with a null osVersion, which skips the version-suffixed tier.
     */
    public String getLsofCommand(final String uname, final String ip) {
        return getLsofCommand(uname, ip, null);
    }

    /**
     * The osVersion overload lets a version-specific global key answer when no profile or scoped
     * value exists. The result is trimmed and stripped of enclosing quotes.
     */
    public String getLsofCommand(final String uname, final String ip, final String osVersion) {
        final String name = "com.seldelor.discover.agent.command.lsof"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, ip, osVersion);
        return stripQuotes(value);
    }

    public String getAdbCommand(final String uname, final String ip) {
        final String name = "com.seldelor.discover.agent.command.adb"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, ip, null);
        return stripQuotes(value);
    }

    public String getMpSchedCommand(final String uname, final String ip) {
        final String name = "com.seldelor.discover.agent.command.mpsched"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, ip, null);
        return stripQuotes(value);
    }
    
    public String getPrivilegedInterfaceSettingsCommand(final String uname, final String ip) {
        final String name = "com.seldelor.discover.agent.command.interfacesettings"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, ip, null);
        return value;
    }

    /**
     * Each two-argument ps getter delegates with a null osVersion. The three-argument forms return
     * the raw value without quote stripping.
     */
    public String getPsDetailsCommand(final String uname, final String ip) {
        return getPsDetailsCommand(uname, ip, null);
    }

    public String getPsDetailsCommand(final String uname, final String ip, final String osVersion) {
        final String name = "com.seldelor.platform.os.command.ps"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, ip, osVersion);
        return value;
    }

    public String getPsEnvCommand(final String uname, final String ip) {
        return getPsEnvCommand(uname, ip, null);
    }

    public String getPsEnvCommand(final String uname, final String ip, final String osVersion) {
        final String name = "com.seldelor.platform.os.command.psEnv"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, ip, osVersion);
        return value;
    }

    public String getPsParentCommand(final String uname, final String ip) {
        return getPsParentCommand(uname, ip, null);
    }

    public String getPsParentCommand(final String uname, final String ip, final String osVersion) {
        final String name = "com.seldelor.platform.os.command.psParent"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, ip, osVersion);
        return value;
    }

    public String getPsUsersCommand(final String uname, final String ip) {
        return getPsUsersCommand(uname, ip, null);
    }

    public String getPsUsersCommand(final String uname, final String ip, final String osVersion) {
        final String name = "com.seldelor.platform.os.command.psUsers"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, ip, osVersion);
        return value;
    }

    public String getCrontabEntriesCommand(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.command.crontabEntriesCommand"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, ip, null);
        return stripQuotes(value);
    }

    public String getCrontabEntriesUsers(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.command.crontabEntriesUsers"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, ip, null);
        return stripQuotes(value);
    }

    /**
     * The host argument is used as the IP for scope matching.
     */
    public String getCommandPartitionTableListing(final String uname, final String host) {
        final String name = "com.seldelor.platform.os.command.partitionTableListing"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, host, null);
        return stripQuotes(value);
    }

    /**
     * The LVM lookups use the two-argument path, so no uname-qualified key and no OS-version key
     * are tried.
     */
    public String getLVMLvDisplay(final String ip) {
        final String name = "com.seldelor.platform.os.command.lvm.lvdisplay"; //$NON-NLS-1$
        final String value = getStringProp(name, ip);
        return value;
    }

    public String getLVMPvDisplay(final String ip) {
        final String name = "com.seldelor.platform.os.command.lvm.pvdisplay"; //$NON-NLS-1$
        final String value = getStringProp(name, ip);
        return value;
    }

    public String getLVMVgDisplay(final String ip) {
        final String name = "com.seldelor.platform.os.command.lvm.vgdisplay"; //$NON-NLS-1$
        final String value = getStringProp(name, ip);
        return value;
    }

    public String getLpUtil(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.command.lputil"; //$NON-NLS-1$
        final String value = getStringProp(name, uname, ip, null);
        return value;
    }

    /**
     * A missing value gives 0; a non-numeric value throws NumberFormatException.
     */
    public int getMindtermSsh2KeepAlive(final String ip) {
        final String name = "com.seldelor.mindterm.Ssh2KeepAlive"; //$NON-NLS-1$
        return getIntProp(name, ip);
    }

    public int getMindtermSsh2LogLevel(final String ip) {
        final String name = "com.seldelor.mindterm.Ssh2LogLevel"; //$NON-NLS-1$
        return getIntProp(name, ip);
    }

    /**
     * Falls back to a fixed prefix, so it never returns null.
     */
    public String getMindtermSsh2LogFilePrefix(final String ip) {
        final String name = "com.seldelor.mindterm.Ssh2LogFilePrefix"; //$NON-NLS-1$
        String value = getStringProp(name, ip);
        if (value == null) {
            value = "/tmp/ssh2"; //$NON-NLS-1$
        }
        return value;
    }

    /**
     * Unset means false. Any set value other than "true" (case-insensitive) also means false.
     */
    public boolean getMindtermSsh2BlowfishOnly(final String ip) {
        final String name = "com.seldelor.mindterm.Ssh2BlowfishOnly"; //$NON-NLS-1$
        return getBooleanProp(name, null, ip, null, false);
    }

    /**
     * Specify in the property the list of key exchange algorithms that should be used in SSH communication based on
     * which algorithms are supported by the remote end point. Once the list is given, the negotiation follows the
     * ordered preference of what the client want.In MindTerm, both the server and client negotiate the key on the first
     * key exchange algorithm they both have in their list. They look in both lists for duplicates starting with the
     * first entries in each list.
     *
     * @param ip the IP in which the runtime property must be looked for.
     * @return The comma separated list of key exchange algorithms.
     */
    public String getMindtermSsh2KexAlgorithms(final String ip) {
        final String name = "com.seldelor.mindterm.Ssh2KexAlgorithms"; //$NON-NLS-1$
        return getStringProp(name, ip);
    }

    public String getMindtermSsh2Preferences(final String ip) {
        final String name = "com.seldelor.mindterm.Ssh2Preferences"; //$NON-NLS-1$
        return getStringProp(name, ip);
    }
    /**
     * Works like getIntProp(name, ip) and gives 0 when unset.
     */
    public int getSessionPoolSize(final String ip) {
        final String name = "com.seldelor.platform.session.PoolSize"; //$NON-NLS-1$
        return toInt(getStringProp(name, ip), 0);
    }

    public int getGatewaySessionPoolSize(final String ip) {
        final String name = "com.seldelor.platform.session.GatewayPoolSize"; //$NON-NLS-1$
        return getIntProp(name, ip);
    }

    public boolean getTraceAllConnectFailures(final String ip) {
        final String name = "com.seldelor.platform.session.TraceAllConnectFailures"; //$NON-NLS-1$
        return getBooleanProp(name, null, ip, null, false);
    }

    /**
     * Defaults to true when unset.
     */
    public boolean getSshKbdInteractive(final String ip) {
        final String name = "com.seldelor.platform.session.KeyboardInteractive"; //$NON-NLS-1$
        return getBooleanProp(name, null, ip, null, true);
    }
    
    public boolean getTelnetAccessEnabled(final String ip) {
        final String name = "com.seldelor.TelnetAccessEnabled"; //$NON-NLS-1$
        return getBooleanProp(name, null, ip, null, false);
    }
    
    /**
     * The default is 1000 * 60 * 5 = 300000 ms, five minutes. A null uname means only the base
     * name is tried.
     */
    public int getTelnetSessionIdleTimeout(final String ip) { //in milliseconds
        final String name = "com.seldelor.TelnetSessionIdleTimeout"; //$NON-NLS-1$
        return getIntProp(name, null, ip, null, 1000 * 60 * 5);
    }
    
    /**
     * The default is 1000 * 60 * 4 = 240000 ms, four minutes.
     */
    public int getTelnetSessionExpectTimeout(final String ip) { // in milliseconds
        final String name = "com.seldelor.TelnetSessionCommandTimeout"; //$NON-NLS-1$
        return getIntProp(name, null, ip, null, 1000 * 60 * 4);
    }

    /**
     * Unlike the telnet timeouts, these default to 0 when unset.
     */
    public int getLoginExpectTimeout(final String ip) {
        return getIntProp("com.seldelor.ExpectTimeout", ip);
    }
    
	public int getCiscoExpectTimeout(final String ip) {
		return getIntProp("com.seldelor.CiscoExpectTimeout", ip);
	}
    
    /**
     * Defaults differ by protocol: WMI and SSH default to enabled, PowerShell and telnet to
     * disabled.
     */
    public boolean getWmiAccessEnabled(final String ip) {
        final String name = "com.seldelor.WmiAccessEnabled"; //$NON-NLS-1$
        return getBooleanProp(name, null, ip, null, true);
    }
    
    public boolean getPowerShellAccessEnabled(final String ip) {
        final String name = "com.seldelor.PowerShellAccessEnabled"; //$NON-NLS-1$
        return getBooleanProp(name, null, ip, null, false);
    }
    
    public boolean getSshAccessEnabled(final String ip) {
        final String name = "com.seldelor.SshAccessEnabled"; //$NON-NLS-1$
        return getBooleanProp(name, null, ip, null, true);
    }
    
    /**
     * Defaults to 22 when no tier defines a port. A non-numeric value throws
     * NumberFormatException.
     */
    public int getSshPort(final String ip) {
        final String name = "com.seldelor.SshPort"; //$NON-NLS-1$
        return getIntProp(name, null, ip, null, 22);
    }
    
    /**
     * Shared default returned by getPowerShellPorts when the property is unset. It is
     * unmodifiable, so adding to it throws UnsupportedOperationException.
     */
    private static final Set<Integer> DEFAULT_PS_PORTS = setDefaultPowerShellPorts();
    
    /**
     * Runs during class initialization, before any instance exists.
     */
    private static Set<Integer> setDefaultPowerShellPorts() {
        final Set<Integer> ports = new HashSet<Integer>();
        ports.add(Integer.valueOf(5985));
        ports.add(Integer.valueOf(5986));
        return Collections.unmodifiableSet(ports);
    }
    
    /**
     * Matches a whole entry made of two digit runs joined by a hyphen, with spaces allowed around
     * the hyphen, e.g. "5985 - 5990".
     */
    private static final Pattern PORT_RANGE = Pattern.compile("(\\d+)\\s*-\\s*(\\d+)");
    
    /**
     * Parses a comma-separated list of single ports and inclusive ranges. Example: "5985,
     * 6000-6002" gives {5985, 6000, 6001, 6002}.
     */
    public Set<Integer> getPowerShellPorts(final String ip) {
        // Uses the three-argument private lookup with a null osVersion, so no uname-qualified key
        // applies and the OS-version tier is skipped.
        final String portsProp = getStringProp("com.seldelor.PowerShellPorts", ip, null);
        if (portsProp == null)
            return DEFAULT_PS_PORTS;
        
        final Set<Integer> portSet = new HashSet<Integer>();
        // Empty pieces, such as those left by a trailing comma, are ignored after trimming.
        for(String port : portsProp.split(",")) {
            port = port.trim();
            if (port.length() > 0) {
                final Matcher range = PORT_RANGE.matcher(port);
                if (range.matches()) {
                    final int lower = Integer.parseInt(range.group(1));
                    int upper = Integer.parseInt(range.group(2));
                    // Only the upper bound is clamped. A lower bound above the clamped upper, e.g.
                    // "70000-70010", adds nothing. A digit run too large for int makes parseInt
                    // throw NumberFormatException.
                    if (upper > 65535) upper = 65535;
                    for(int i = lower; i <= upper; i++) {
                        portSet.add(Integer.valueOf(i));
                    }
                } else {
                    // A non-range entry must parse as an integer or Integer.valueOf throws
                    // NumberFormatException. Single ports are not clamped.
                    portSet.add(Integer.valueOf(port));
                }
            }
        }
        
        // A fresh mutable set is returned when the property is set, unlike the shared default.
        return portSet;
        
    }
    
    public String getRequiredVersionForLsof(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.requiredVersionForLsof"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    /**
     * These registry getters all resolve with the uname retry and return the raw string, or null
     * when unset.
     */
    public String getRegistryKeyVolume(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.key.volume"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryKeyPartition(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.key.partition"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryKeyRaidPartition(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.key.raidPartition"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryKeyDiskDrive(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.key.diskDrive"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryKeyProtocol(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.key.protocol"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryKeyController(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.key.controller"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryValueName(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.value.name"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryValueVendor(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.value.vendor"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryValueModel(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.value.model"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryValueRevision(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.value.revision"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryValueType(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.value.type"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryValueBlockSize(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.value.blockSize"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryValueNumBlocks(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.value.numBlocks"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryValueRaidLevel(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.value.raidLevel"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getRegistryValueProtocol(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.registry.value.protocol"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    public String getScriptPrefix(final String uname, final String ip) {
        final String name = "com.ibm.cdb.taddm.asd.prefix"; //$NON-NLS-1$
        return getStringProp(name, uname, ip, null);
    }

    /**
     * Never returns null. When unset, the fallback depends on uname, and only the exact,
     * case-sensitive "Windows" selects the Windows path. Example: uname "Windows" first tries the
     * name suffixed with ".Windows", then the base name, then the Windows default.
     */
    public String getTaddmScriptRootPath(final String uname, final String ip) {
        final String name = "com.ibm.cdb.taddm.script.path"; //$NON-NLS-1$
        String value = getStringProp(name, uname, ip, null);
        if (value == null) {
            if ("Windows".equals(uname)) {
                value = PATH_DEFAULT_SCRIPTROOT_WINDOWS;
            } else {
                value = PATH_DEFAULT_SCRIPTROOT_UNIX;
            }
        }
        return value;
    }

    /**
     * Falls back to getTaddmScriptRootPath, which never returns null, so this method never returns
     * null either.
     */
    public String getOperatingSystemUtilizationSensorWorkingDirectory(final String uname, final String ip) {
        final String name = "com.ibm.cdb.discover.sensor.sys.utilization.workingdir"; //$NON-NLS-1$
        String value = getStringProp(name, uname, ip, null);
        if (value == null) {
             value = getTaddmScriptRootPath(uname, ip);
        }
        return value;
    }

    /**
     * Same fallback as above, so the result is never null.
     */
    public String getTaddmScriptTemp(final String uname, final String ip) {
        final String name = "com.ibm.cdb.taddm.file.temp"; //$NON-NLS-1$
        String value = getStringProp(name, uname, ip, null);
        if (value == null) {
            value = getTaddmScriptRootPath(uname, ip);
        }
        return value;
    }

    /**
     * Returns true only when the property has a scope, ip is non-null and the converted scope
     * contains the address. Any exception while reading or converting the scope is logged and
     * treated as not contained, so that entry is skipped rather than failing the lookup.
     */
    private static boolean isContained(final Property prop, final String ip) {
        if (prop.hasScope() && ip != null) {
            final IpAddress ipaddr = IpFactory.newAddress(ip);
            IpCompositeSet ipset = null;
            try {
                final Scope scope = prop.getScope();
                ipset = ScopeToIpSet.convert(scope);
            } catch (final Exception e) {
                LOG.debug("Can not convert scope to IpSet"); //$NON-NLS-1$
            }
            if (ipset != null && ipset.contains(ipaddr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Trims the value and, when the result starts with a double quote, removes its first and last
     * characters; the last character is removed without being checked. Example: "  \"lsof -n\" "
     * becomes lsof -n. A value with no leading quote is returned trimmed, and null stays null.
     */
    private static String stripQuotes(final String command) {
        String ret = null;
        if (command != null) {
            ret = command.trim();
            if (ret.startsWith("\"")) { //$NON-NLS-1$
                // strip quotes that delimit command
                ret = ret.substring(1, ret.length() - 1);
            }
        }
        return ret;
    }

    /**
     * Trims before parsing, so " 30 " gives 30. A non-numeric value throws NumberFormatException
     * to the caller instead of falling back to defaultValue.
     */
    private static int toInt(final String value, final int defaultValue) {
        if (value != null) {
            return Integer.parseInt(value.trim());
        } else {
            return defaultValue;
        }
    }

    /**
     * Only a trimmed, case-insensitive "true" gives true. Any other non-null value, such as "yes"
     * or "1", gives false rather than the default.
     */
    private static boolean toBool(final String value, final boolean defaultValue) {
        if (value != null) {
            return value.trim().equalsIgnoreCase("true"); //$NON-NLS-1$
        } else {
            return defaultValue;
        }
    }

    /**
     * The result is quote-stripped like the command getters.
     */
    public String getHostAppdescriptorFilesDir(final String uname, final String ip) {
        final String name = "com.seldelor.platform.os.hostappdescriptorfiles.dir"; //$NON-NLS-1$
        return stripQuotes(getStringProp(name, uname, ip, null));
    }

    /*
     * ------- DISCOVERY SELECT PROPERTIES ------------------------------------------------------------------------
     */

    public boolean getPreferScriptDiscovery() {
        // Passes a null ip, so scoped profile entries and ScopedProps are never consulted; only
        // unscoped profile entries and the general property count.
        final String name = "com.ibm.cdb.discover.PreferScriptDiscovery"; //$NON-NLS-1$
        return getBooleanProp(name, null, null, null, false);
    }

    public boolean getRunDeltaDiscovery() {
        final String name = "com.ibm.cdb.discover.RunDeltaDiscovery"; //$NON-NLS-1$
        return getBooleanProp(name, null, null, null, false);
    }

    /**
     * For these session flags, the allow properties default to true and the prefer properties to
     * false.
     */
    public boolean getPreferItmSession(final String ip) {
        final String name = "com.ibm.cdb.session.prefer.ITM"; //$NON-NLS-1$
        return getBooleanProp(name, null, ip, null, false);
    }

    public boolean getAllowItmSession(final String ip) {
        final String name = "com.ibm.cdb.session.allow.ITM"; //$NON-NLS-1$
        return getBooleanProp(name, null, ip, null, true);
    }

    public boolean getPreferOslcAutomationSession(final String ip) {
        final String name = "com.ibm.cdb.session.prefer.OSLCAutomation"; //$NON-NLS-1$
        return getBooleanProp(name, null, ip, null, false);
    }

    public boolean getAllowOslcAutomationSession(final String ip) {
        final String name = "com.ibm.cdb.session.allow.OSLCAutomation"; //$NON-NLS-1$
        return getBooleanProp(name, null, ip, null, true);
    }

    /**
     * Profile-wide flag read with no IP; defaults to true.
     */
    public boolean getStartOslcAutomationSessionDirectly() {
        final String name = "com.ibm.cdb.discovery.StartOSLCSessionDirectly"; //$NON-NLS-1$
        return getBooleanProp(name, null, null, null, true);
    }

    /**
     * Port returned by getPingUDPPorts when its property is unset or empty.
     */
    private static final int DEFAULT_UDP_PORT_161 = 161;

    /**
     * Returns the raw comma list as a string. Only an absent or empty value is replaced, so
     * whitespace-only values are returned unchanged.
     */
    public String getPingUDPPorts() {
        final String name = "com.ibm.cdb.discover.pingUDPPorts"; //$NON-NLS-1$
        final String propValue = getStringProp(name, null);
        if (propValue == null || "".equals(propValue)) { //$NON-NLS-1$
            // use default port of 161
            return String.valueOf(DEFAULT_UDP_PORT_161);
        }
        return propValue;
    }

    public boolean getEnablePingDiscoveryOverUdp() {
        final String name = "com.ibm.cdb.discover.enablePingDiscoveryOverUdp"; //$NON-NLS-1$
        return getBooleanProp(name, null, null, null, false);
    }

    /**
     * Returns a comma separated list of DiscoveryWarning that must be suppressed during pattern. If none have been
     * defined or it is NULL, returns <em>null</em> to avoid NPE.
     *
     * @param ip the IP in which the runtime property must be looked for.
     *
     * @return String comma-separated list of DiscoveryWarning names. It would be null if no warnings exist.
     */
    public String getSuppressedWarnings(final String ip) {
        // Returns null when no tier defines the property.
        final String name = "com.ibm.cdb.discover.suppressedWarnings"; //$NON-NLS-1$
        return getStringProp(name, ip);
    }

    /**
     * Returns true if local patterns/TBSM can discovery any IP that is outside the scope defined.
     * Default value of property is TRUE.
     *
     * @param ip the IP in which the runtime property must be looked for.
     *
     * @return boolean indicating whether or not to discover options IPs out of scope.
     */
    public boolean getDiscoverOutsideScope(final String ip) {
        // Looked up by ip, so a scope-restricted profile entry can change this for particular
        // hosts only.
        return getBooleanProp("com.seldelor.security.discoverOutsideScope", null, ip, null, true); //$NON-NLS-1$
    }

    /**
     * Public constants naming the keys read by the isAuthCache getters below.
     */
    public static final String COM_IBM_CDB_SECURITY_AUTH_CACHE_DISABLED = "com.ibm.cdb.security.auth.cache.disabled"; //$NON-NLS-1$
    public static final String COM_IBM_CDB_SECURITY_AUTH_CACHE_FALLBACK_FAILED = "com.ibm.cdb.security.auth.cache.fallback.failed"; //$NON-NLS-1$
    public static final String COM_IBM_CDB_SECURITY_AUTH_CACHE_ITM_DISABLED = "com.ibm.cdb.security.auth.cache.itm.disabled"; //$NON-NLS-1$
    public static final String COM_IBM_CDB_SECURITY_AUTH_CACHE_FALLBACK_INVALID = "com.ibm.cdb.security.auth.cache.fallback.invalid"; //$NON-NLS-1$

    /**
     * Returns true if the cache for failed authentication should be consulted before invoking authentication against
     * providers. Default value of property is TRUE.
     */
    public boolean isAuthCacheFallbackForFailed(final String ip) {
        return getBooleanProp(COM_IBM_CDB_SECURITY_AUTH_CACHE_FALLBACK_FAILED, null, ip, null, true);
    }

    /**
     * Returns true if the cache for failed authentication should be consulted before invoking authentication against
     * providers. This specifically refers to authentication attempts made using invalid credential sets.
     *
     * Default value of property is TRUE.
     */
    public boolean isAuthCacheFallbackForInvalid(final String ip) {
        return getBooleanProp(COM_IBM_CDB_SECURITY_AUTH_CACHE_FALLBACK_INVALID, null, ip, null, true);
    }

    /**
     * Returns true if the cache for failed authentication should be disabled entirely. When false, authentication may
     * still be consulted but it will not include any connection statuses. Default value of property is FALSE.
     */
    public boolean isAuthCacheDisabled(final String ip) {
        return getBooleanProp(COM_IBM_CDB_SECURITY_AUTH_CACHE_DISABLED, null, ip, null, false);
    }

    /**
     * Returns true if the cache for failed authentication should not be used when proving access to an instance of ITM.
     * Default value of property is TRUE.
     */
    public boolean isAuthCacheItmDisabled(final String ip) {
        return getBooleanProp(COM_IBM_CDB_SECURITY_AUTH_CACHE_ITM_DISABLED, null, ip, null, true);
    }

    /**
     * Returns a comma-separated list of TCP ports that should be queried to determine agent responsiveness.
     */
    public String getPingAgentPorts() {
        // Passes a null ip, so only unscoped profile entries and the general property apply.
        // Returns null when unset.
        return getStringProp("com.seldelor.pingagent.ports", null); //$NON-NLS-1$
    }

    /**
     * Returns a value to indicate the maximum number of agents that should run on a remote host at any given time.
     *
     * @return value greater than zero to indicate the number
     */
    public int getMaxRunningAgents(final String ip) {
        // The default comes from Props.getDiscoverWorkerCount(), evaluated on every call before
        // the lookup. A set but non-numeric value throws NumberFormatException.
        return getIntProp("com.ibm.cdb.discover.agents.max", null, ip, null, Props.getDiscoverWorkerCount()); //$NON-NLS-1$
    }

    
    /**
     * Returns a boolean to indicate whether ZLinux VMCP command will be ignored.
     *
     * @param ip - string representing the IP of the worker.
     * @return value - true to indicate ignore; false otherwise.
     */
    public boolean isZLinuxVmcpCommandIgnored(final String ip) {
        // Defaults to false when unset; only a value of "true" turns it on.
        return getBooleanProp("com.ibm.cdb.discover.zlinux.ignoreVMCPCommand", null, ip, null, false); //$NON-NLS-1$
    }
    
}
