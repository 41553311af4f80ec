package com.seldelor.platform.ip;

import com.seldelor.platform.ip.messages.PlatformIpLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * PlatformIp properties that can change based on a
 * particular session's scope location.
 *
 */
public class ScopedProps extends Props {
	private static final Logger LOG = LogFactory.getLogger(ScopedProps.class);

	/**
	 * Read once at class load; changing the setting later has no effect on the debug output in
	 * this class.
	 */
	private static final boolean extraDebugging_ = getPlatformIpExtraDebugging();

	/**
	 * A mapping of property base names to the values of each
	 * scope-qualified version of the property, keyed by scope name.
	 * 
	 * Example:  a.b.c.myScope => value
	 * would be:
	 *		a.b.c => { "myScope" => value }
	 * 
	 * The scope name is a string, rather than an integer.
	 */
	private static Map<String,Map<String,String>> scopedProperties_ = initScopedProperties();

	/**
	 * A mapping from scope name to scope for all known scopes.
	 */
	private static Map<String,Scope> scopeNameMap_ = null;

        /**
         * A list of all known scopes.
         */
        private static List<Scope> scopes_ = null;

        /**
         * For synchronizing reads/writes/lazy-initialization of scopeNameMap_ and scopes_
         */
        private static ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
        private static Lock readLock  = readWriteLock.readLock();
        private static Lock writeLock = readWriteLock.writeLock();

	public static final String ANCHOR_SSH = "ssh";
	public static final String ANCHOR_DIRECT = "direct";
        
	protected ScopedProps() { }

	private static boolean isInt(final String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
        
	/**
	 * Values outside 0 to 2 are replaced by 0, not by default0; default0 is used only when the
	 * property is missing.
	 */
	public static int getSessionLayerMode(final String ip, final int default0) {
		int ret = getIntProperty("com.ibm.sensors.sessionLayer.mode", ip, default0);
		// The range check comes after parsing, so a non-numeric value throws before it is reached.
		if (ret < 0 || ret > 2) {
			ret = 0;
		}
		return ret;
	}
	
	static Map<String,Map<String,String>> initScopedProperties() {
		Properties props;
		Map<String,Map<String,String>> ret = null;

		ret = new HashMap<String,Map<String,String>>();

		// When scopes are ignored the map stays empty, so getStringPropertyWithScope always
		// returns null and only IP-qualified and unqualified values are used.
		if (getIgnorePropertyScopes()) {
			return ret;
		}

		// Read once, while the class is initialized, into the static field; system properties set
		// later are never seen as scoped values.
		props = System.getProperties();

		for (Map.Entry<Object,Object> entry : props.entrySet()) {
			// Casts assume every system property key and value is a String; a non-String entry put
			// into System properties throws ClassCastException here, which fails class
			// initialization.
			final String key = (String) entry.getKey();
			final String value = (String) entry.getValue();

			// Split at the last dot only, so a key such as a.b.c.myScope gives base "a.b.c" and
			// scope "myScope"; a scope name therefore can never contain a dot.
			final int lastDot = key.lastIndexOf(".");
			if (lastDot == -1) {
				// If have no "." in the property name, there
				// can't be a scope.
				continue;
			}

			final String baseKey = key.substring(0, lastDot);
			final String scopeName = key.substring(lastDot + 1);

			// Keeps plain numeric suffixes out of the scope table, so a key such as x.y.2 does not
			// make "2" look like a scope name; the same test does not reject other suffixes, so
			// any key whose tail is not an integer gets a map entry even if no scope by that name
			// exists.
			if (isInt(scopeName)) {
				// An integer after the last dot is not taken
				// as a scope name.
				continue;
			}

			Map<String,String> map = ret.get(baseKey);

			// Either add or change scope for an existing property
			// or, if it's a new base property name, create a map for it.
			if (map == null) {
				// No entries for the this base name yet, so
				// create a map for it.
				map = new HashMap<String,String>();
				ret.put(baseKey, map);
			}

			// Either add this scope or change its value.
			map.put(scopeName, value);
		}

		return ret;
	}

	/**
	 * Refresh all the scopes.
         * This method will check for new scopes, and possibly
         * do an atomic update from the old set of scope to the new set.
         * Synchronized with the readers and other possible writers of
         * the global scope data
	 * @throws ScopeException 
	 */
	private static void refreshScopes() throws ScopeException {
            // If someone else is refreshing the scopes for ScopeToIpSet
            // there is no point doing everything below, so
            // do first scope refresh check under read lock
            List<Scope> scopes = null;
            // Cheap first pass under the read lock: if ScopeMap reports no change, return at once
            // without taking the write lock.
            try {
                if(extraDebugging_){
                    LOG.debug("refreshScopes - Acquiring readLock");
                }
                readLock.lock();
                scopes = ScopeMap.getScopeIfUnChangedCheckSimpleHighProbScenario();
                if (scopes != null) {
                    if(extraDebugging_){
			LOG.debug("refreshScopes - existing scopes_="+ scopes.size() +
				" scopeNameMap_="+(scopeNameMap_ == null ? "null" : scopeNameMap_.size()));
                    }
                    return;
                }                
            }
            finally {
                // The read lock must be released before the write lock is taken below; a
                // ReentrantReadWriteLock cannot upgrade a held read lock to a write lock, and
                // trying would block forever.
                readLock.unlock();
            }
            // If scope has changed, do checks if more costly, and update scope map under write lock
            if(extraDebugging_){
                    LOG.debug("refreshScopes - Acquiring writeLock");
            }
            // Between releasing the read lock and taking this lock another thread may already have
            // refreshed; the identity test below makes a repeated refresh harmless.
            writeLock.lock();
            try{
                scopes = ScopeMap.readScopes();

                // Compared by reference, not by content: a new list object from
                // ScopeMap.readScopes causes a rebuild even when it holds the same scopes.
                if (scopes != scopes_) {
                    // Detected a change in the set of scopes, so update.
                    scopes_ = scopes;
                    // scopes_ is assigned before the new map is filled; if a scope without a name
                    // throws below, scopes_ already points to the new list while scopeNameMap_
                    // holds only the scopes added so far, and the next call with an unchanged list
                    // skips the rebuild.
                    scopeNameMap_ = new HashMap<String, Scope>(scopes_.size());

                    for (Scope scope : scopes) {
                        // Add all the new scopes.
                        String scopeName;

                        try {
                            scopeName = scope.getName();
                        }
                        catch (AttributeNotSetException e) {
                        // A scope without a name is useless to us.
                        Object args[] = {scope};
                        // Any unnamed scope aborts the whole refresh with MalformedScopeException;
                        // scopes after it in the list are not added.
                        throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString(
                                "PLATFORM.IP.E.33",
                                args
                            )
                        );
                        }
                        // Two scopes with the same name leave only the later one in the map.
                        scopeNameMap_.put(scopeName, scope);
                    }
                    if(extraDebugging_){
                            LOG.debug("refreshScopes - " +
                                            "scopes_="+(scopes ==null? "null" : scopes.size()) +
                                            " scopeNameMap_="+(scopeNameMap_ == null ? "null" : scopeNameMap_.size()));
                    }
                }
            } finally {
                writeLock.unlock();
            }
	}

	/**
	 * Returns null when no scope has that name. refreshScopes must run before the lookup so
	 * scopeNameMap_ is built; otherwise it is still null and the get throws NullPointerException.
	 */
	public static Scope getScopeByName(final String scopeName)
	throws ScopeException {
            // First ensure that the scopes are up to date
            if(extraDebugging_){
                LOG.debug("getScopeByName - Going for refreshScopes");
            }
            // Runs outside any lock held by this method, because refreshScopes takes the read and
            // then the write lock itself.
            refreshScopes();
            // Then get the desired scope and return.
            try{
                if(extraDebugging_){
                    LOG.debug("getScopeByName - Acquiring readLock for fetching Scope by scopename");
                }
                // Read lock so a concurrent refresh cannot swap scopeNameMap_ during the lookup.
                readLock.lock();
                return scopeNameMap_.get(scopeName);
            }
            finally{
                readLock.unlock();
            }
	}

	/**
	 * Given a property name and the session location expressed as
	 * a plain string IP address, obtain the value of a scoped project property.
	 * Returns null if there is no such property in this scope or
	 * there are no scoped properties at all.
	 * 
	 * @return	The scoped property value.
	 */
	public static String getStringPropertyWithScope(final String name, final String ip) {
            try {
                if(extraDebugging_){
                    LOG.debug("getStringPropertyWithScope - Acquiring writeLock");
                }
                // Takes the write lock for the whole lookup, so lookups run one at a time and no
                // refresh can replace scopeNameMap_ while the loop below uses it. refreshScopes is
                // called while this lock is held; the reentrant lock lets the same thread take the
                // read and write lock again inside it.
                writeLock.lock();
                // Checked before any scope refresh, so properties without scoped values never
                // touch the scope data.
                final Map<String, String> scopedPropertyMap = scopedProperties_.get(name);

                if (scopedPropertyMap == null) {
                    if (extraDebugging_) {
                            LOG.debug("getStringPropertyWithScope: property " + name + " has no scoped values");
                    }
                    return null;
                }

                try {
                    // A failed refresh is only logged; the lookup goes on with whatever scope map
                    // is already present, and gives no scoped value if no refresh has ever succeeded.
                    refreshScopes();
                }
                catch (ScopeException e) {
                    // There is some error or problem with scopes. No point trying to salvage it now.
                    LOG.error(PlatformIpLocalizedMessages.getString(
                            "PLATFORM.IP.E.34"),
                            e
                        );
                }

                if (scopeNameMap_ == null) {
                    return null;
                }

                // Perform a lookup based on ipaddr.
                final IpAddress ipaddr = ModelFactory.newInstance(IpAddress.class);
                // The IP is parsed once and tested against every scope below.
                ipaddr.setStringNotation(ip);

                // HashMap order decides which value wins when the IP lies in more than one scope;
                // the first matching scope returns, so with overlapping scopes the result is not
                // fixed by configuration order.
                for (Map.Entry<String,String> entry : scopedPropertyMap.entrySet()) {
                    // For each scope, look up the IP.
                    final String scopeName = entry.getKey();
                    final String value = entry.getValue();

                    try {
                            // A scope name from the properties that no known scope has gives null
                            // here, which is passed on to ScopeToIpSet.convert.
                            final Scope scope = scopeNameMap_.get(scopeName);

                            IpCompositeSet ipset;
                            ipset = ScopeToIpSet.convert(scope);

                            // A null IP set means the scope matches no address, and the next scope
                            // is tried.
                            if (ipset != null) {
                                    // We must have a list of IPs. Otherwise, treat it as empty.

                                    if (ipset.contains(ipaddr)) {
                                            if (extraDebugging_) {
                                                    LOG.debug("getStringPropertyWithScope: return name=[" + name + "] value=[" + value + "]");
                                            }

                                            return value;
                                    }
                            }
                    }
                    catch (ScopeException e) {
                            // Log the failing scope and go on with the next one.
                            final Object[] params = { scopeName };

                            LOG.error(PlatformIpLocalizedMessages.getFormattedString(
                                    "PLATFORM.IP.E.35",
                                    params
                                ), e
                            );
                    }
                }
            
                // No scope contains the IP, so the caller falls back to the unqualified property.
                return null;
            } finally {
                writeLock.unlock();
            }
	}

	/**
	 * Lookup the value of a possibly IP-qualified global property
	 * with the given IP.  If the IP is null, treat this as
	 * if it were no IP.  If no IP-qualified value exists with
	 * the given IP, return the global value.  If no such global
	 * value exists, return null.
	 * @param name	Name of property to lookup, e.g. "a.b.c".
	 * @param ip	IP address in plain notation, e.g. "127.0.0.1".
	 * @return  Value of the property, or null if no such value exists.
	 */
	public static String getStringProperty(final String name, final String ip) {
		// Lookup order: exact IP suffix first (name.10.0.0.1), then a scope that contains the IP,
		// then the bare name. A null IP skips the first two steps.
		if (ip != null) {
			String value;

			value = getStringProperty(name + '.' + ip);
			if (value != null) {
				// Return the global IP-qualified value.

				if (extraDebugging_) {
					LOG.debug("[by ip] " + name + "=>" + value);
				}

				return value;
			}

			value = getStringPropertyWithScope(name, ip);
			if (value != null) {
				// Return the IP-qualified value.

				if (extraDebugging_) {
					LOG.debug("[by scope] " + name + "=>" + value);
				}

				return value;
			}
		}

		// Fall through to the unqualified value.

		final String value = getStringProperty(name);

		if (extraDebugging_) {
			LOG.debug("[without ip] " + name + "=>" + value);
		}

		return value;
	}

	/**
	 * Lookup the value of a property, qualifying it with the
	 * sub-type (not dial-tone) of the agent.  Look up the IP-qualified
	 * version first, then fall back to the unqualified version.
	 * @param	name	Property name
	 * @param	ip	IP or null if none relevant
	 * @return      Value of the property
	 */
	public static String getStringProperty(
			final String name, final String uname, final String ip) {

		// The uname-qualified name goes through the whole IP and scope lookup before the plain
		// name is tried. Example: name "x", uname "Linux" tries x.Linux.<ip>, x.Linux by scope,
		// x.Linux, then x.<ip>, x by scope, x.
		if (uname != null) {
			// Look for a type-specific value first.
			final String value = getStringProperty(name + '.' + uname, ip);

			if (value != null) {
				return value;
			}
		}

		// Resort to the generic type. This may be null.
		return getStringProperty(name, ip);
	}

	/**
	 * Convert a string to an integer.  If the string is null,
	 * return the default value.
         * @param value	String value to convert.
	 * @param default0	Default value to return.
	 * @return		The integer value.
	 */
	private static int toInt(final String value, final int default0) {
		if (value != null) {
			// Surrounding blanks are allowed, but any other non-integer text, including an empty
			// value, throws NumberFormatException to the caller instead of giving the default.
			return Integer.parseInt(value.trim());
		}

		return default0;
	}

	/**
	 * Lookup the integer value of a property, qualifying it with the
	 * sub-type (not dial-tone) of the agent.  Look up the IP-qualified
	 * version first, then fall back to the unqualified version.
	 * If no value is found, return "default0"
	 * @param name	Property name
	 * @param ip	IP or null if none relevant
	 * @param default0	Default value
	 * @return      Value of the property, or the default.
	 */
	public static int getIntProperty(
			final String name, final String uname, final String ip, final int default0) {

		final String value = getStringProperty(name, uname, ip);

		return toInt(value, default0);
	}

	/**
	 * Same as the four-argument form with no uname.
	 */
	public static int getIntProperty(final String name, final String ip, final int default0) {
		final String value = getStringProperty(name, null, ip);

		return toInt(value, default0);
	}

	/**
	 * Lookup the integer value of a property, qualifying it with the
	 * sub-type (not dial-tone) of the agent.  Look up the IP-qualified
	 * version first, then fall back to the unqualified version.
	 * If no value is found, return 0.
	 * @param name        Property name
	 * @param ip	  IP or null if none relevant
	 * @return            Value of the property, or the default.
	 */
	public static int getIntProperty(
			final String name, final String uname, final String ip) {

		final String value = getStringProperty(name, uname, ip);

		return toInt(value, 0);
	}

	/**
	 * Same as above with 0 as the default.
	 */
	public static int getIntProperty(final String name, final String ip) {
		final String value = getStringProperty(name, null, ip);

		return toInt(value, 0);
	}

	/**
	 * Convert a string to a boolean.  If the string is null,
	 * return the default value.
	 * @param value	String value to convert.
	 * @param default0	Default value to return.
	 * @return		The boolean value.
	 */
	private static boolean toBool(final String value, final boolean default0) {
		if (value != null) {
			// Only "true" in any case counts as true; any other text, even "yes" or "1", gives
			// false rather than the default.
			return value.trim().equalsIgnoreCase("true");
		}

		return default0;
	}

	/**
	 * Lookup the boolean value of a property, qualifying it with the
	 * sub-type (not dial-tone) of the agent.  Look up the IP-qualified
	 * version first, then fall back to the unqualified version.
	 * If no value is found, return "default0".
	 * @param name        Property name
	 * @param ip	  IP or null if none relevant
	 * @param default0	default value
	 * @return            Value of the property
	 */
	public static boolean getBooleanProperty(
			final String name, final String uname, final String ip, final boolean default0) {

		final String value = getStringProperty(name, uname, ip);

		return toBool(value, default0);
	}

	/**
	 * Same as the four-argument form with no uname.
	 */
	public static boolean getBooleanProperty(final String name, final String ip, final boolean default0) {
		final String value = getStringProperty(name, null, ip);
		return toBool(value, default0);
	}

	/**
	 * Lookup the boolean value of a property, qualifying it with the
	 * sub-type (not dial-tone) of the agent.  Look up the IP-qualified
	 * version first, then fall back to the unqualified version.
	 * If no value is found, return false.
	 * @param name        Property name
	 * @param ip	  IP or null if none relevant
	 * @return            Value of the property
	 */
	public static boolean getBooleanProperty(
			final String name, final String uname, final String ip) {

		return getBooleanProperty(name, uname, ip, false);
	}

	/**
	 * Same as above with false as the default.
	 */
	public static boolean getBooleanProperty(final String name, final String ip) {
		return getBooleanProperty(name, null, ip, false);
	}

	/**
	 * Remove surrounding double quote characters if they exist.
	 * This is a common special case used in properties where
	 * a command is to be executed.  This allows the user's
	 * properties file to maintain the correct quotes for a
	 * shell that would use the value of the command
	 * (like tsh).
	 * @param command       Maybe-quoted command
	 * @return              Unquoted command
	 */
	private static String stripQuotes(final String command) {
		String ret = command;

		if (ret != null) {
			ret = ret.trim();
			if (ret.startsWith("\"")) {
				// Removes the first and the last character after trimming, whether or not the last
				// one is a quote. Example: "\"ls -l\"" becomes "ls -l".
				ret = ret.substring(1, ret.length() - 1);
			}
		}
		return ret;
	}

	/**
	 * Lookup a list of strings in a global property,
	 * split on ";" and return an array of those values.
	 * @param name	Base property name that is a list of values.
	 * @return An array of strings that were the elements of the list. The
	 *         result may be empty, but never null.
	 */
	private static String[] getStringList(final String name)
	{
		final String value = getStringProperty(name);
		String[] list;

		if (value == null) {
			if (extraDebugging_) {
				LOG.debug("getStringList: " + name + " is empty");
			}
			return new String[0]; // Represents the empty set
		}

		// Empty parts between separators stay in the array; "a;;b" gives three elements, the
		// middle one empty.
		list = value.split(";");

		if (extraDebugging_) {
			LOG.debug("getStringList: " + name + ": " + list.length + " elements:");
			for (int i = 0; i < list.length; ++i) {
				LOG.debug("    " + name + "[" + i + "]=" + list[i]);
			}
		}

		return list;
	}

	public static int getMindtermSsh2KeepAlive(final String ip) {
		final String name = "com.seldelor.mindterm.Ssh2KeepAlive";
		return getIntProperty(name, ip, 30);
	}

	public static int getMindtermSsh2LogLevel(final String ip) {
		final String name = "com.seldelor.mindterm.Ssh2LogLevel";
		return getIntProperty(name, ip, 0);
	}

	public static String getMindtermSsh2LogFilePrefix(final String ip) {
		final String name = "com.seldelor.mindterm.Ssh2LogFilePrefix";
		String value = getStringProperty(name, ip);
		if (value == null) {
			value = "/tmp/ssh2";
		}
		return value;
	}

	public static boolean getMindtermSsh2BlowfishOnly(final String ip) {
		final String name = "com.seldelor.mindterm.Ssh2BlowfishOnly";
		return getBooleanProperty(name, ip, false);
	}

	public static String[] getSshWeirdErrorList() {
		final String name = "com.seldelor.SshWeirdErrorList";
		return getStringList(name);
	}

	public static String[] getSshWeirdReauthErrorList() {
		final String name = "com.seldelor.SshWeirdReauthErrorList";
		return getStringList(name);
	}

	public static String[] getEmptyOutputNotOkayList() {
		final String name = "com.seldelor.EmptyOutputNotOkayList";
		return getStringList(name);
	}

	public static int getSessionPoolSize(final String ip) {
		final String name = "com.seldelor.platform.session.PoolSize";
		return getIntProperty(name, ip);
	}

	public static int getGatewaySessionPoolSize(final String ip) {
		final String name = "com.seldelor.platform.session.GatewayPoolSize";
		return getIntProperty(name, ip);
	}

	public static boolean getSshSessionWinAuth(final String ip) {
		final String name = "com.seldelor.platform.session.ssh.winAuth";
		return getBooleanProperty(name, ip, true);
	}

	public static boolean getTraceAllConnectFailures(final String ip) {
		final String name = "com.seldelor.platform.session.TraceAllConnectFailures";
		return getBooleanProperty(name, ip, false);
	}

	/**
	 * Path the the OS dependent tools which are to be copied to the target OS.
	 */
	public static String getOsPath(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.path";
		return getStringProperty(name, uname, ip);
	}

	/**
	 * Full path to the cat command.
	 */
	public static String getCatCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.cat";
		return getStringProperty(name, uname, ip);
	}

	/**
	 * Full path to the dmidecode command.
	 */
	public static String getDmidecodeCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.dmidecode";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	/**
	 * Skip signature check.
	 */
	public static boolean getSignatureIgnore(final String ip) {
		final String name = "com.seldelor.discover.agent.signature.ignore";
		return getBooleanProperty(name, null, ip, false);
	}
	
	public static String getKmadminCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.kmadmin";
		return stripQuotes(getStringProperty(name, uname, ip));
	}

	public static String getAdbCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.adb";
		return stripQuotes(getStringProperty(name, uname, ip));
	}

	public static boolean getIgnoreLoopbackProcesses(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.ignoreLoopbackProcesses";
		return getBooleanProperty(name, uname, ip, true);
	}

	public static boolean getIgnoreVirtualMAC(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.ignoreVirtualMAC";
		return getBooleanProperty(name, uname, ip, true);
	}

	public static boolean getTelnetAccessEnabled(final String ip) {
		final String name = "com.seldelor.TelnetAccessEnabled";
		return getBooleanProperty(name, null, ip, false);
	}

	public static int getTelnetSessionIdleTimeout(final String ip) {
		final String name = "com.seldelor.TelnetSessionIdleTimeout";
		return getIntProperty(name, ip, 300000);
	}

	public static int getTelnetSessionExpectTimeout(final String ip) {
		final String name = "com.seldelor.TelnetSessionCommandTimeout";
		return getIntProperty(name, ip, 240000);
	}

	public static int getLoginExpectTimeout(final String ip)
	{
		return getIntProperty("com.seldelor.ExpectTimeout", ip);
	}

	public static boolean getRestartWmiOnFailure(final String ip) {
		final String name = "com.seldelor.RestartWmiOnFailure";
		return getBooleanProperty(name, null, ip, true);
	}

	public static boolean getRestartWmiOnAutoDeploy(final String ip) {
		final String name = "com.seldelor.RestartWmiOnAutoDeploy";
		return getBooleanProperty(name, null, ip, true);
	}

	public static boolean getWmiAccessEnabled(final String ip) {
		final String name = "com.seldelor.WmiAccessEnabled";
		return getBooleanProperty(name, null, ip, true);
	}

	public static boolean getSshAccessEnabled(final String ip) {
		final String name = "com.seldelor.SshAccessEnabled";
		return getBooleanProperty(name, null, ip, true);
	}

	public static boolean getPreferWindowsSshOverGateway(final String ip) {
		// The ip parameter is not used; only the global property decides, and only when private
		// gateways are allowed.
		if (getAllowPrivateGateways()) {
			return getBooleanProperty("com.seldelor.PreferWindowsSshOverGateway");
		}
		
		return false;
	}

	public static boolean getPreferPowerShellOverWMI(final String ip) {
		return getBooleanProperty("com.seldelor.PreferPowerShellOverWMI", null, ip, true);
	}

	/* fileinfo */
	
	/**
	 * Path to the ls command used by fileinfo.
	 */
	public static String getFileInfoLsCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.fileinfo.ls";
		return getStringProperty(name, uname, ip);
	}

	/**
	 * Path to the cksum command used by fileinfo.
	 */
	public static String getFileInfoCksumCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.fileinfo.cksum";
		return getStringProperty(name, uname, ip);
	}

	/**
	 * Path to the dd command used by fileinfo.
	 */
	public static String getFileInfoDdCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.fileinfo.dd";
		return getStringProperty(name, uname, ip);
	}

	/**
	 * Tells fileinfo whether only directories are to be walked recursively.
	 */
	public static boolean getFileInfoOnlyDirectoryRecurisve(final String ip) {
		return getBooleanProperty("com.seldelor.platform.os.command.fileinfo.OnlyDirectoryRecursive", 
				null, ip, false);
	}

	/* end fileinfo */
	
	public static int getTaddmToolTimeoutFudge(final String ip) {
		final String name = "com.seldelor.TaddmToolTimeoutFudge";
		return getIntProperty(name, ip, 10000);
	}

	public static int getPowerShellTimeoutFudge(final String ip) {
		final String name = "com.seldelor.PowerShellTimeoutFudge";
		return getIntProperty(name, ip, 10000);
	}

	public static String getTaddmToolAdminShare(final String ip) {
		final String name = "com.seldelor.TaddmToolAdminShare";
		return getStringProperty(name, ip);
	}

	public static boolean getTaddmToolUseSshInput(final String ip) {
		final String name = "com.seldelor.TaddmToolUseSshInput";
		return getBooleanProperty(name, ip, false);
	}

	public static boolean getWindowsOsProviderMustBeUpToDate(final String ip) {
		final String name = "com.seldelor.WindowsOsProviderMustBeUpToDate";
		return getBooleanProperty(name, ip, false);
	}

	public static boolean getWindowsOsAutoDeploy(final String ip) {
		final String name = "com.seldelor.platform.os.WindowsOs.AutoDeploy";
		return getBooleanProperty(name, ip, true);
	}

	public static boolean getWindowsOsFilterAuthByDomain(final String ip) {
		final String name = "com.seldelor.WindowsOsFilterAuthByDomain";
		return getBooleanProperty(name, ip, false);
	}

	public static int getSshPort(final String ip) {
		final String name = "com.seldelor.SshPort";
		return getIntProperty(name, ip, 22);
	}

	public static String getCrontabEntriesCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.crontabEntriesCommand";
		return stripQuotes(getStringProperty(name, uname, ip));
	}

	public static String getCrontabEntriesUsers(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.crontabEntriesUsers";
		return stripQuotes(getStringProperty(name, uname, ip));
	}

	public static String getLVMLvDisplay(final String ip)
	{
		return getStringProperty(
			"com.seldelor.platform.os.command.lvm.lvdisplay", ip);
	}

	public static String getLVMPvDisplay(final String ip)
	{
		return getStringProperty(
			"com.seldelor.platform.os.command.lvm.pvdisplay", ip);
	}

	public static String getLVMVgDisplay(final String ip)
	{
		return getStringProperty(
			"com.seldelor.platform.os.command.lvm.vgdisplay", ip);
	}

	public static String getCommandPartitionTableListing(final String uname, final String host)
	{
		final String name = "com.seldelor.platform.os.command.partitionTableListing";
		return stripQuotes(getStringProperty(name, uname, host));
	}

	public static boolean getPlatformSessionExtraDebugging(final String ip)
	{
		return getBooleanProperty(
			"com.seldelor.platform.session.ExtraDebugging", ip, false);
	}

	public static String getLpUtil(final String uname, final String ip) {
		return getStringProperty(
				"com.seldelor.platform.os.command.lputil", uname, ip);

	}

	public static boolean getForceDNSLookupForFqdn(final String ip) {
		return getBooleanProperty(
				"com.seldelor.platform.os.forceDNSLookupForFqdn", ip, false);
	}

	public static boolean getSshKbdInteractive(final String ip) {
		final String name = "com.seldelor.platform.session.KeyboardInteractive";
		return getBooleanProperty(name, ip, true);
	}
	
	public static String getFQDNCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.fqdn";
		return getStringProperty(name, uname, ip);
	}
	
	public static int getExchangeServerInformationTimeout(final String ip, final int def) {
		return getIntProperty("com.seldelor.discover.agent.exchange.command.timeout", ip, def);
	}
	
	public static String getWebSphereVersionScript(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.WebSphereVersionAgent.versionscript";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getDB2FindScript(final String ip) {
		final String name = "com.seldelor.discover.agent.DB2Agent.db2findscript";
		return stripQuotes(getStringProperty(name, ip));
	}
	
	public static String getDB2FindSchemaScript(final String ip) {
		final String name = "com.seldelor.discover.agent.DB2Agent.db2findschemascript";
		return stripQuotes(getStringProperty(name, ip));
	}
	
	public static String getDB2SystemCommand(final String ip) {
		final String name = "com.seldelor.discover.agent.DB2Agent.systemcommand";
		return stripQuotes(getStringProperty(name, ip));
	}
	
	public static String getMqMqscCommand(final String ip, final String uname) {
		final String name = "com.seldelor.discover.agent.MqServerAgent.mqscCommand";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getMqStatusCommand(final String ip, final String uname) {
		final String name = "com.seldelor.discover.agent.MqServerAgent.statusCommand";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getMqVersionCommand(final String ip, final String uname) {
		final String name = "com.seldelor.discover.agent.MqServerAgent.versionCommand";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getUnixGetFilesLsCommand(final String ip) {
		final String name = "com.seldelor.platform.os.unix.getfiles.ls";
		return stripQuotes(getStringProperty(name, ip));
	}
	
	public static String getUnixGetFilesFindCommand(final String ip) {
		final String name = "com.seldelor.platform.os.unix.getfiles.find";
		return stripQuotes(getStringProperty(name, ip));
	}
	
	public static String getOracleAppUnixCommand(final String ip) {
		final String name = "com.seldelor.oracleapp.opmnctl.unix.command";
		return stripQuotes(getStringProperty(name, ip));
	}
	
	public static String getOracleAppWindowsCommand(final String ip) {
		final String name = "com.seldelor.oracleapp.opmnctl.windows.command";
		return stripQuotes(getStringProperty(name, ip));
	}
	
	public static String getPfilesCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.pfiles";
		return stripQuotes(getStringProperty(name, uname, ip));
	}

	public static String getPtreeCommand(final String uname, final String ip) {
			final String name = "com.seldelor.platform.os.command.ptree";
			return stripQuotes(getStringProperty(name, uname, ip));
	}

	public static boolean getUseSolarisPfiles(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.useSolarisPfiles";
		return getBooleanProperty(name, uname, ip, false);
	}

	public static boolean getDoForceScriptDiscovery(final String ip) {
		final String name = "com.seldelor.discover.forceScripts";
		return getBooleanProperty(name, ip, false);
	}
	
	/**
	 * Returns true when the property is missing; only the value "direct", in any case, gives
	 * false.
	 */
	public static boolean getConnectType(final String ip) {
		// Any connect type other than "direct" counts as true.
		String str = getStringProperty("com.seldelor.discover.anchor.connectType", ip);
		if (str != null && str.equalsIgnoreCase("direct")) {
			return false;
			} else {
				return true;
			}
	}
	
	public static String getShowHACMPSharedFileSystemsCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.cllsfs";
		return stripQuotes(getStringProperty(name, uname, ip));
	}

	/************************** Taddm discovery install directory.************************* */
	public static String getAnchorRoot(final String uname, final String ip) {
		final String anchorRootValue = getStringProperty("com.ibm.cdb.taddm.anchor.root", uname, ip);
		return prepareDirPath(anchorRootValue, ANCHOR);
	}
	
	public static String getTaddmAsdTemp(final String uname, final String ip) {
		final String fileTempValue = getStringProperty("com.ibm.cdb.taddm.asd.temp", uname, ip);
		return prepareDirPath(fileTempValue, ASD);
	}

	private static final String TADDM = "taddm";
	private static final String ANCHOR = "anchor";
	private static final String ASD = "asd";
	
	/**
	 * Example: baseDir "/opt" and endDir "anchor" give "/opt/taddm" followed by the version text,
	 * then "/anchor". A null or empty baseDir leaves the path relative, starting at "taddm".
	 */
	private static String prepareDirPath(final String baseDir, final String endDir) {
		final StringBuilder path = new StringBuilder();
		if (baseDir != null && baseDir.length() > 0) {
			path.append(baseDir);
			path.append('/');
		}

		/*
		 * Begin 'taddm'.
		 */
		path.append(TADDM);

		/*
		 * Append the TADDM version.
		 */
		path.append(getVersion());

		path.append('/');
		path.append(endDir);

		return path.toString();
	}
		
	public static String getTargetTarPath(final String osName, final String targetIp) {
		return getStringProperty("com.ibm.cdb.targettarpath", osName, targetIp);
	}
	
	public static String getTargetGzipPath(final String osName, final String targetIp) {
		return getStringProperty("com.ibm.cdb.targetgzippath", osName, targetIp);
	}
	
	public static String getFqdnOrder(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.fqdnSearchOrder";
		return getStringProperty(name, uname, ip);
	}
	
	public static String getVmwareCmdValue(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.vmwareCmd";
		return getStringProperty(name, uname, ip);
	}

	/**
	 * The command string to disable paging on a Cisco ASA appliance.
	 */
	public static String getCiscoASAPagerCommand(final String ip) {
		final String prop = "com.seldelor.asa.pager.command";
		return getStringProperty(prop, ip);
	}

	/**
	 * The command string to disable paging on a Cisco PIX appliance.
	 */
	public static String getCiscoPixPagerCommand(final String ip)	{
		final String prop = "com.seldelor.pix.pager.command";
		return getStringProperty(prop, ip);
	}

	public static String getVmcp(final String uname, final String ip) {
		return getStringProperty("com.seldelor.discover.agent.command.vmcp", uname, ip);
	}
	
	public static String getHalogin(final String uname, final String ip){
		final String name = "com.seldelor.discover.agent.command.halogin";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getHaclus(final String uname, final String ip){
		final String name = "com.seldelor.discover.agent.command.haclus";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getHasys(final String uname, final String ip){
		final String name = "com.seldelor.discover.agent.command.hasys";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
public static String getHastatus(final String uname, final String ip){
		final String name = "com.seldelor.discover.agent.command.hastatus";
		return stripQuotes(getStringProperty(name, uname, ip));
	}

	public static String getHares(final String uname, final String ip){
		final String name = "com.seldelor.discover.agent.command.hares";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getHagrp(final String uname, final String ip){
		final String name = "com.seldelor.discover.agent.command.hagrp";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getHatype(final String uname, final String ip){
		final String name = "com.seldelor.discover.agent.command.hatype";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getHauser(final String uname, final String ip){
		final String name = "com.seldelor.discover.agent.command.hauser";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	/**
	 * Command used to obtain VERITAS VxVM disk information.
	 */
	public static String getVxdisk(final String uname, final String ip){
		final String name = "com.seldelor.discover.agent.command.vxdisk";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getVxdg(final String uname, final String ip){
		final String name = "com.seldelor.discover.agent.command.vxdg";
		return stripQuotes(getStringProperty(name, uname, ip));
	}

	public static String getVxprint(final String uname, final String ip){
		final String name = "com.seldelor.discover.agent.command.vxprint";
		return stripQuotes(getStringProperty(name, uname, ip));
	}	

	public static String getVxupgrade(final String uname, final String ip){
		final String name = "com.seldelor.discover.agent.command.vxupgrade";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getVxdf(final String uname, final String ip){
		final String name = "com.seldelor.discover.agent.command.vxdf";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static boolean getHandleInterfaceDupsByName(final String ip) {
		final String name = "com.seldelor.discover.agent.net.handleInterfaceDupsByName";
		return getBooleanProperty(name, ip, false);
	}

	public static String getCapabilitiesSessionPriority(final String ip) {
		final String name = "com.ibm.cdb.discover.capabilities.SessionPriority";
		return stripQuotes(getStringProperty(name, ip));
	}

	public static String getCpuCountCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.CpuCount"; //Note capital C!
		return getStringProperty(name, uname, ip);
	}
	
	public static String getFileSystemsCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.filesystems";
		return stripQuotes(getStringProperty(name, uname, ip));
	}

	public static String getZonesFileSystemsCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.filesystems.zones";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getNfsFileSystemsCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.nfsfilesystems";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getCPUSpeedCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.CPUSpeed"; //Note capital C!
		return stripQuotes(getStringProperty(name, uname, ip));
	}

	public static String getIfConfigCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.ifconfig";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getIpAddrCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.ipaddr";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	//Note capital O and M in OsMode.
	public static String getOsModeCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.OsMode";
		return getStringProperty(name, uname, ip);
	}
	
	public static String getOsVersionCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.osVersion";
		return getStringProperty(name, uname, ip);
	}
	
	public static String getSerialNumberCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.command.serialNumber";
		return getStringProperty(name, uname, ip);
	}
	
	public static String getSolarisArpCommand(final String uname, final String ip) {
		return getStringProperty("com.seldelor.discover.agent.command.arp", uname, ip);
	}

	public static String getHardwareAddress(final String uname, final String ip, final String def) {
		final String name = "com.seldelor.discover.agent.command.hardwareaddress";
		return getStringProperty(name, uname, ip, def);
	}
	
	public static String getHostOfHostname(final String uname, final String ip, final String def) {
		final String name = "com.seldelor.platform.os.command.hostOfHostname";
		return getStringProperty(name, uname, ip, def);
	}
	
	public static String getHpvmInfoCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.hpvminfo";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getHpvmStatusCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.hpvmstatus";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getKcmoduleCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.kcmodule";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getLsWparCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.lswpar";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getMachinfoCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.machinfo";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static int getLsofCommandTimeout(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.lsofTimeout";
		return getIntProperty(name, uname, ip, 240000);
	}
	
	public static String getNetstatCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.netstat";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static int getNetstatCommandTimeout(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.netstatTimeout";
		return getIntProperty(name, uname, ip, 30000);
	}
	
	public static String getOsLevelCommand(final String uname, final String ip, final String def) {
		final String name = "com.seldelor.discover.agent.command.oslevel";
		return getStringProperty(name, uname, ip, def);
	}
	
	public static String getSwListCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.swlist";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getLscfgCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.lscfg";
		return stripQuotes(getStringProperty(name, uname, ip, "lscfg"));
	}
	
	public static String getZloginCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.zlogin";
		return stripQuotes(getStringProperty(name, uname, ip));
	}

	/**
	 * Unlike the three-argument form, a found value is trimmed; default0 is returned only when no
	 * qualified or unqualified value exists.
	 */
	public static String getStringProperty(final String name, final String uname, final String ip, final String default0) {
		return toString(getStringProperty(name, uname, ip), default0);
	}

	private static String toString(final String value, final String default0) {
		if (value != null) {
			return value.trim();
		}

		return default0;
	}

	/**
	 * The profile name is passed where the other getters pass an IP, so it is used as the suffix
	 * and scope lookup key.
	 */
	public static boolean getPreferOSLCAutomationSession(final String profileName)	{
		final String name = "com.ibm.cdb.session.prefer.OSLCAutomation";
		return getBooleanProperty(name, null, profileName, false);
	}

	public static boolean getAllowOSLCAutomationSession(final String profileName)	{
		final String name = "com.ibm.cdb.session.allow.OSLCAutomation";
		return getBooleanProperty(name, null, profileName, true);
	}

	public static boolean getPreferItmSession(final String profileName)	{
		final String name = "com.ibm.cdb.session.prefer.ITM";
		return getBooleanProperty(name, null, profileName, false);
	}

	public static boolean getAllowItmSession(final String profileName)	{
		final String name = "com.ibm.cdb.session.allow.ITM";
		return getBooleanProperty(name, null, profileName, true);
	}

	public static String getTestCommand(final String uname, final String ip, final String defaultTestCmd) {
		final String name = "com.seldelor.discover.agent.command.test";
		return getStringProperty(name, uname, ip, defaultTestCmd);
	}

	public static String getAixViosCommand(final String ip) {
		return stripQuotes(getStringProperty(
			"com.seldelor.platform.os.command.aixViosCommand", null, ip,
			"sh -c 'cat /usr/ios/cli/ios.level'"));
	}

	public static int getEsxCimPort(final String ip) {
		final String name = "com.seldelor.discover.vmware.cimport";
		return getIntProperty(name, null, ip, 5989);
	}
	
	public static String getSystemSCPCommand(final String ip) {
		final String name = "com.seldelor.platform.os.scp.command";
		return stripQuotes(getStringProperty(name, ip));
	}
	
	public static boolean getTectiaFilepathRemoveColon(final String ip) {
		final String name = "com.ibm.cdb.session.tectia.filepath.removeColon";
		return getBooleanProperty(name, ip, false);
	}
	
	public static String getRemoteServerResolveCommand(final String uname, final String ip) {
		final String name = "com.seldelor.platform.os.remoteserver.command";
		return stripQuotes(getStringProperty(name, uname, ip));
	}

	public static String getLdapSensorLdapsPorts(final String ip) {
		return stripQuotes(getStringProperty("com.seldelor.ldapsensor.ports.ldaps", ip));
	}
	
	public static String getLdapSensorStartTlsPorts(final String ip) {
		return stripQuotes(getStringProperty("com.seldelor.ldapsensor.ports.starttls", ip));
	}
	
	public static String getZoneadmCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.zoneadm";
		return stripQuotes(getStringProperty(name, uname, ip));		
	}
	
	public static String getHacmpCommandPrefix(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.hacmp.prefix";
		// An empty default means a missing prefix gives an empty string rather than null.
		return stripQuotes(getStringProperty(name, uname, ip, ""));
	}
	
	public static boolean getIgnoreVirtualInterfaces(final String uname, final String ip) {
		final String name = "com.seldelor.ignoreVirtualInterfaces";
		return getBooleanProperty(name, uname, ip, true);
	}
	public static boolean getPreferNetstatOverLsof(final String uname, final String ip) {
		final String name = "com.seldelor.netstatoverlsof";
		return getBooleanProperty(name, uname, ip, false);
	}
	
	public static boolean getSkipSqlAuthentication(final String ip) {
		final String name = "com.seldelor.discover.agent.sqlserver.skipSqlAuthentication";
		return getBooleanProperty(name, ip, true);
	}
	
	public static int getPidsInfoCommandTimeout(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.pidsInfoTimeout";
		return getIntProperty(name, uname, ip, 360000);
	}
	
	public static boolean getIgnoreUUID(final String uname, final String ip) {
		final String name = "com.ibm.cdb.discover.agent.ignoreUUID";
		return getBooleanProperty(name, uname, ip, true);
	}
	
	/**
	 * Whether Windows software is skipped during discovery.
	 */
	public static boolean getSkipWindowsSoftware(final String uname, final String ip) {
		final String name = "com.ibm.cdb.skipWindowsSoftware";
		return getBooleanProperty(name, uname, ip, false);
	}
  
	public static String getSshVersionSessionSkipList(final String ip) {
		final String name = "com.ibm.cdb.platform.SshVersionSessionSkipList";
		return stripQuotes(getStringProperty(name, null, ip, "Cisco,Data ONTAP"));
	}
  
	public static int getSybaseSensorJdbcLoginTimeout(final String ip) {
		final String name = "com.seldelor.sybasesensor.jdbclogin.timeout";
		return getIntProperty(name, null, ip, 15000);
	}

	public static String getKdbCommand(final String uname, final String ip) {
		final String name = "com.seldelor.discover.agent.command.kdb";
		return stripQuotes(getStringProperty(name, uname, ip));
	}
	
	public static String getMACAddressPrefixListToSkip(final String ip) {
		final String name = "com.seldelor.discover.agent.BridgeSnmpAgent.MACAddressPrefixSkipList";
		return stripQuotes(getStringProperty(name, null, ip));
	}
	
	public static String getIISServerSensorTnsNamesLocation(final String ip){
		final String name = "com.ibm.cdb.tnsNamesLocation";
		return stripQuotes(getStringProperty(name, null, ip, "tnsnames.ora"));
	}
	
	public static boolean getPowerShellUseSSL(final String ip) {
		final String name = "com.ibm.cdb.session.ps.useSSL";
		return getBooleanProperty(name, ip, false);
	}

	public static boolean getPowerShellAllowDNS(final String ip) {
		final String name = "com.ibm.cdb.session.ps.allowDNS";
		return getBooleanProperty(name, ip, true);
	}

	public static boolean getPowerShellFallbackToIP(final String ip) {
		final String name = "com.ibm.cdb.session.ps.fallbackToIP";
		return getBooleanProperty(name, ip, true);
	}

	public static String getPowerShellUrlPrefix(final String ip) {
		return getStringProperty("com.ibm.cdb.session.ps.urlPrefix", null, ip, "wsman");
	}
	
}
