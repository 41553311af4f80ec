/*
 * Command-line client that logs in to a remote data server, runs one command against it and exits
 * with status 0 on success or 1 on failure. main sets the log file property and calls parse. parse
 * reads the global options (user, password, host, port, trust store, version), calls login to fill
 * the shared static connection, session and API handle, then passes the remaining words to the
 * handler chosen by the first of them. Each handler parses its own options with a fresh
 * CmdLineParser, calls the API and prints to standard output. Failures surface as
 * IllegalArgumentException or ApiException, which parse turns into messages and a false result.
 * The static fields are usable only after login, and parse closes them all in its finally block.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.platform.ip.ScopeException;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.logger.Log;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.RunDefinition;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.PerfCount;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.TaddmServer;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.topomgr.TopologyVersion;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.platform.ip.IPUtils;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import jargs.gnu.CmdLineParser;
import jargs.gnu.CmdLineParser.IllegalOptionValueException;
import jargs.gnu.CmdLineParser.Option;
import jargs.gnu.CmdLineParser.UnknownOptionException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

/**
 * Holds only static members; the API, connection and session fields are shared by every handler
 * and are set once per run by login.
 */
public class ApiCLI {
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n"
			+ "(C)Copyright Examplesoft 2006, 2007, 2012.\n" + "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

	private static final Logger LOG = LogFactory.getLogger(ApiCLI.class);
	/**
	 * Usage text printed for -h and after most argument and option errors caught in parse.
	 */
	private static final String USAGE = ProxyApiLocalizedMessages.getUIString("ApiCLI.useage2");
	// Profile used when the user has no default profile preference
	private static final String DEFAULT_PROFILE = "Level 3 Discovery";
	/**
	 * API handle used by every handler; null until login succeeds, and replaced by a new handle
	 * when a topology version is selected.
	 */
	private static CMDBApi API;
	/**
	 * Connection and session are kept so parse can close them at the end, and so parseNaming can
	 * open a naming API on the same session.
	 */
	private static ApiConnection conn_;
	private static ApiSession sess_;

	private static void usage() {
		System.out.println(USAGE);

	}

	/**
	 * Resolves the host, opens a connection and a session, and creates the API handle. A host
	 * given on the command line must be a valid IP address or FQDN, otherwise the call fails
	 * before connecting; with no host the configured RMI bind hostname is used. A null port is
	 * passed on as -1.
	 */
	private static void login(String user, String password, String host, Integer port, String truststore,
			boolean useSSL, String version) throws ApiException, IllegalArgumentException {
		if (host == null) {
			host = Props.getRmiBindHostname();
		} else {
			if (!IPUtils.isValidIP(host) && !IPUtils.isValidFqdn(host)) {
				String msg = ProxyApiLocalizedMessages.getFormattedString("ApiConnection.E.0", new Object[] { host, port });
				LOG.error(msg);
				throw new IllegalArgumentException(msg);
			}
		}
		if (port != null) {
			conn_ = ApiFactory.getInstance().getApiConnection(host, port.intValue(), truststore, useSSL);
		} else {
			conn_ = ApiFactory.getInstance().getApiConnection(host, -1, truststore, useSSL);
		}
		long versionId = 0L;
		// The first session is always opened at version 0. It stays the working session when no
		// version is requested, and otherwise is only used to resolve a version name.
		sess_ = ApiFactory.getInstance().getSession(conn_, user, password, versionId, "CMD Line");
		API = sess_.createCMDBApi();
		// A version is taken as a number when it parses as a long, e.g. "-v 5" selects version 5.
		// Otherwise it is treated as a name and looked up in the version list, e.g. "-v baseline"
		// picks the version whose name is exactly "baseline". The version-0 session is closed and
		// a new session is opened on the chosen id.
		if (version != null) {
			try {
				versionId = Long.parseLong(version);
			} catch (Exception e) {
				TopologyVersion[] allVersions = API.getAllVersions();
				int i = 0;
				for (i = 0; i < allVersions.length; i++) {
					if (allVersions[i].getName().equals(version)) {
						versionId = allVersions[i].getVersion();
						break;
					}
				}
				// The loop ran to the end without a break, so no version has that name.
				if (i >= allVersions.length) {
					// didn't find it.
					throw new IllegalArgumentException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1110", new Object[] { version }));
				}
			}
			sess_.close();
			sess_ = ApiFactory.getInstance().getSession(conn_, user, password, versionId);
			API = sess_.createCMDBApi();
		}

	}

	/**
	 * Runs one of four kinds of query, chosen in this order: a change search when -c is given, a
	 * single object by GUID (-g), a count (-t), or an MQL or class query taken from the one
	 * remaining argument. The first two collect XML text in result, which is printed at the end.
	 * The count is printed at once. The last kind streams its XML itself.
	 */
	private static void parseFind(String[] args) throws IllegalArgumentException, ApiException,
			IllegalOptionValueException, UnknownOptionException {
		CmdLineParser parser = new CmdLineParser();
		CmdLineParser.Option depthOpt = parser.addIntegerOption('d', "depth");
		CmdLineParser.Option indentOpt = parser.addIntegerOption('i', "indent");

		CmdLineParser.Option jdoOpt = parser.addStringOption('j', "jdo");
		CmdLineParser.Option jdoVarOpt = parser.addStringOption('v', "jdoVar");

		CmdLineParser.Option changetypeOpt = parser.addIntegerOption('c', "changetype");
		CmdLineParser.Option changeFromOpt = parser.addStringOption('f', "from");
		CmdLineParser.Option changeEndOpt = parser.addStringOption('e', "end");

		CmdLineParser.Option objGuidOpt = parser.addStringOption('g', "guid");

		CmdLineParser.Option mssGuidOpt = parser.addStringOption('m', "mssguid");
		CmdLineParser.Option mssNameOpt = parser.addStringOption('n', "mssname");
		CmdLineParser.Option maxFileOpt = parser.addStringOption('x', "maxfilesize");
		CmdLineParser.Option outFileOpt = parser.addStringOption('o', "outfile");
		CmdLineParser.Option suppressOpt = parser.addStringOption('s', "suppress");
		CmdLineParser.Option countOpt = parser.addStringOption('t', "count");

		parser.parse(args);

		Integer depthValue = (Integer) parser.getOptionValue(depthOpt);
		Integer indentValue = (Integer) parser.getOptionValue(indentOpt);

		String jdoValue = (String) parser.getOptionValue(jdoOpt);
		String jdoVarValue = (String) parser.getOptionValue(jdoVarOpt);

		Integer changeTypeValue = (Integer) parser.getOptionValue(changetypeOpt);
		String dateFromValue = (String) parser.getOptionValue(changeFromOpt);
		String dateEndValue = (String) parser.getOptionValue(changeEndOpt);

		String objGuidValue = (String) parser.getOptionValue(objGuidOpt);

		String mssGuidValue = (String) parser.getOptionValue(mssGuidOpt);
		String mssNameValue = (String) parser.getOptionValue(mssNameOpt);
		String outFileValue = (String) parser.getOptionValue(outFileOpt);
		String maxFileValue = (String) parser.getOptionValue(maxFileOpt);
		String suppressValue = (String) parser.getOptionValue(suppressOpt);
		String countValue = (String) parser.getOptionValue(countOpt);

		String result = null;
		String[] remainder = parser.getRemainingArgs();

		// Depth defaults to 2 and indent to 4. A depth above 3 prints a warning to stderr and the
		// log, but the query still runs at that depth.
		int depth = 2;
		if (depthValue != null) {
			depth = depthValue.intValue();
		}
		// warn about deep queries
		if (depth > 3) {
			String depthWarning = ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1115", new Object[] { Integer.valueOf(depth) });
			System.err.println(depthWarning);
			LOG.info(depthWarning);
		}
		int indent = 4;
		if (indentValue != null) {
			indent = indentValue.intValue();
		}
		// 0 stands for no -x value; it is passed on only in the outfile branch. A non-numeric
		// value throws NumberFormatException, which is an IllegalArgumentException, so parse
		// treats it as a usage error.
		long maxFileSize = 0;
		if (maxFileValue != null) {
			maxFileSize = Long.parseLong(maxFileValue);
		}

		// -n and -m both name a management software system, so giving both is rejected before any
		// lookup.
		if (mssNameValue != null && mssGuidValue != null) {
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1008"));
		}

		Guid mssGuid = null;
		// The name must match exactly one system. No match throws with the name; several matches
		// throw with their GUIDs joined by toGuidListString.
		if (mssNameValue != null) {
			ModelObject mo[] = API.find("SELECT guid FROM ManagementSoftwareSystem WHERE subcomponentInstanceName == '"
					+ mssNameValue + "'", 1, null, null);

			if (mo.length != 1) {
				if (mo.length == 0) {
					LOG.error(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1010", new Object[] { mssNameValue }));
					throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1010", new Object[] { mssNameValue }));
				} else {
					String errMsg = ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1084", new Object[] { toGuidListString(mo) });
					LOG.error(errMsg);
					throw new ApiException(errMsg);
				}
			}
			try {
				mssGuid = mo[0].getGuid();
			} catch (AttributeNotSetException e) {
				LOG.error(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1009", new Object[] { mssNameValue }), e);
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1009", new Object[] { mssNameValue }));
			}
		}

		// The Guid constructor's StringIndexOutOfBoundsException and GuidFormatException are both
		// turned into ApiException with a readable message.
		if (mssGuidValue != null) {
			try {
				mssGuid = new Guid(mssGuidValue);
			} catch (StringIndexOutOfBoundsException ex) {
				LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1011"), ex);
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1012", new Object[] { ex.getMessage() }));
			} catch (GuidFormatException e) {
				LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1006"), e);
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1006"));
			}
		}

		// A change search needs exactly one root argument and a -f start date. The change type
		// comes from -c as an integer.
		if (changeTypeValue != null) {
			if (remainder.length != 1 || dateFromValue == null) {
				throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1000"));
			}
			String root = remainder[0];
			Date fromDate = null;
			// Without -e the end of the window is the current time.
			Date endDate = new Date();
			// Dates use a two-digit year, a 12-hour clock with an AM/PM marker, and the English
			// locale for that marker.
			SimpleDateFormat format = new SimpleDateFormat("MM/dd/yy hh:mm:ss a", Locale.ENGLISH);
			if (dateFromValue != null) {
				try {
					fromDate = format.parse(dateFromValue);
				} catch (ParseException e) {
					throw new IllegalArgumentException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1001",
							new Object[] { dateFromValue }));
				}
			}
			if (dateEndValue != null) {
				try {
					endDate = format.parse(dateEndValue);
				} catch (ParseException e) {
					throw new IllegalArgumentException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1002",
							new Object[] { dateEndValue }));
				}
			}
			// A root with no space after its first character is treated as a bare class name and
			// wrapped into a select, e.g. "ComputerSystem" becomes "select * from ComputerSystem".
			// A full query such as "select * from X" is kept as given.
			if (root.indexOf(" ") < 1) {
				root = "select * from " + root;
			}
			ModelObject[] changes = API.findChanges(root, depth, fromDate.getTime(), endDate.getTime(),
					changeTypeValue.intValue());
			// The changes are rendered as XML under an api-results root element, using the same
			// indent and depth as the query.
			result = ModelObjectFactory.toXML(changes, "api-results", indent, depth);
		} else if (objGuidValue != null) {
			// A GUID lookup takes no positional arguments.
			if (remainder.length != 0) {
				throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1003"));
			}
			try {
				// A null result means no object was found for this GUID and system, and it is
				// reported as an error.
				result = API.findXML(new Guid(objGuidValue), indent, depth, mssGuid, null);

				if (result == null) {
					throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1000",
							new Object[] { objGuidValue, mssGuid }));
				}
			} catch (StringIndexOutOfBoundsException ex) {
				LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1004"), ex);
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1005", new Object[] { ex.getMessage() }));
			} catch (GuidFormatException e) {
				LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1006"));
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1006"));
			}
		} else if (countValue != null) {
			// A count query takes its MQL from -t and allows no positional arguments. The number
			// is printed directly and result stays null.
			if (remainder.length != 0) {
				throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1111"));
			}
			System.out.println(API.findCount(countValue, null));
		} else {
			if (remainder.length != 1) {
				throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1007"));
			}
			String root = remainder[0];
			result = null;
			// The API writes the XML itself, so result stays null and nothing more is printed
			// here. With -o the output goes to that file together with the -x size; otherwise it
			// goes to standard output, which is flushed.
			if (null != outFileValue) {
				API.findXML(root, depth, indent, jdoValue, jdoVarValue, mssGuid, null, suppressValue,
						outFileValue, maxFileSize);
			} else {
				API.findXML(root, depth, indent, jdoValue, jdoVarValue, mssGuid, null, suppressValue,
						System.out);
				System.out.flush();
			}
		}
		if (result != null) {
			System.out.println(result);
		}
	}

	
	/**
	 * Returns the given profile name unchanged unless it is null or empty. In that case it reads
	 * the user's defaultProfile preference, falls back to DEFAULT_PROFILE when there is no such
	 * preference or its value is unset, and prints which profile was picked. It never returns null
	 * or an empty string.
	 */
	private static String checkProfileName(String profileName, String user) throws ApiException {
		if (profileName == null || profileName.length() == 0) {
			// profile name not specified, get the default one from prefs
			@SuppressWarnings("unchecked")
			ModelObject mo[] = API.find("SELECT * FROM com.seldelor.platform.model.gui.preferences.Preference "
					+ "WHERE name == 'defaultProfile' and parent.userName == '" + user + "'", true, null, null);
			if (mo != null && mo.length != 0 && mo[0] != null) {
				try {
					profileName = ((Preference) mo[0]).getValue();
				} catch (AttributeNotSetException e) {
					profileName = DEFAULT_PROFILE;
				}
			} else {
				profileName = DEFAULT_PROFILE;
			}
			System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.W.0924", new Object[] { profileName }));
		}
		return profileName;
	}

	/**
	 * Handles the discoverloadbalanced subcommands start, startFromFiles, startFromDirectory,
	 * abort/stop, pause, resume and status. The Discover permission is checked first; any negative
	 * decision prints a message and returns normally without running the subcommand.
	 */
	@SuppressWarnings("unused")
	private static void parseLoadbalancedDiscovery(String[] args, String user) throws IllegalArgumentException,
			ApiException, IllegalOptionValueException, UnknownOptionException {
		if (args.length == 0) {
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1013"));
		}
		// Check the user's discover permission
		RuntimeAccessDecision decisions[] = API.getRuntimeAccessDecisionsForUser(user,
				new String[] { "Discover" });
		for (RuntimeAccessDecision decision : decisions) {
			if (!decision.getRuntimeAccessDecision()) {
				System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiLogin.E.1009", new Object[] { user,
						"Discover" }));
				return;
			}
		}
		String subcommand = args[0];
		if ("start".equals(subcommand)) {
			// start discovery
			CmdLineParser parser = new CmdLineParser();
			CmdLineParser.Option poolNameOpt = parser.addStringOption('d', "poolName");
			CmdLineParser.Option profileOpt = parser.addStringOption('p', "profile");
			CmdLineParser.Option ltagOpt = parser.addStringOption('l', "locationTag");
			CmdLineParser.Option groupNameOpt = parser.addStringOption('g', "scopeGroup");
			CmdLineParser.Option atagOpt = parser.addStringOption('a', "addressSpace");

			// Drops the subcommand word so the option parser sees only the options that follow it.
			String[] discover_args = new String[args.length - 1];
			for (int i = 1; i < args.length; i++) {
				discover_args[i - 1] = args[i];
			}

			parser.parse(discover_args);

			// The pool name and scope group are mandatory here. requireOption throws
			// IllegalArgumentException naming the missing long option.
			String discoPoolName = (String) requireOption(parser, poolNameOpt);
			String scopeGroupName = (String) requireOption(parser, groupNameOpt);

			String profileName = (String) parser.getOptionValue(profileOpt);
			String locationTag = (String) parser.getOptionValue(ltagOpt);
			String addressSpace = (String) parser.getOptionValue(atagOpt);

			profileName = checkProfileName(profileName, user);
			// An empty location tag or address space is treated the same as one that was not
			// given.
			if (locationTag != null && locationTag.length() == 0)
				locationTag = null;
			if (addressSpace != null && addressSpace.length() == 0)
				addressSpace = null;
			API.startLoadbalancedDiscovery(scopeGroupName, discoPoolName, profileName, locationTag, addressSpace);
			System.out.println(ProxyApiLocalizedMessages.getFormattedString("CLDDiscoveryServerController.I.4", new Object[] { "com.ibm.cdb.internalscheduling.discoverypool.enabled" }));
		} else if ("startFromFiles".equals(subcommand)) {
			CmdLineParser parser = new CmdLineParser();
			CmdLineParser.Option profileOpt = parser.addStringOption('p', "profile");
			CmdLineParser.Option ltagOpt = parser.addStringOption('l', "locationTag");
			CmdLineParser.Option filesOpt = parser.addStringOption('f', "files");
			CmdLineParser.Option maxScopeSizeOpt = parser.addIntegerOption('s', "maxScopeSize");
			String[] discover_args = new String[args.length - 1];
			for (int i = 1; i < args.length; i++) {
				discover_args[i - 1] = args[i];
			}
			parser.parse(discover_args);
			
			// -f holds a comma-separated list, e.g. "a.txt,b.txt" gives two file names. -s is an
			// integer option, so a non-integer value already fails inside parser.parse.
			String[] fileNames = ((String) requireOption(parser, filesOpt)).split(",");
			int maxScopeSize = (Integer) requireOption(parser, maxScopeSizeOpt);
			String profileName = (String) parser.getOptionValue(profileOpt);
			profileName = checkProfileName(profileName, user);
			String locationTag = (String) parser.getOptionValue(ltagOpt);
			API.startLoadbalancedDiscovery(fileNames, maxScopeSize, profileName, locationTag);
			//TODO: Change to a new message key.
			System.out.println(ProxyApiLocalizedMessages.getString("CLDDiscoveryServerController.I.4"));
		} else if ("startFromDirectory".equals(subcommand)) {
			CmdLineParser parser = new CmdLineParser();
			CmdLineParser.Option profileOpt = parser.addStringOption('p', "profile");
			CmdLineParser.Option ltagOpt = parser.addStringOption('l', "locationTag");
			CmdLineParser.Option dirOpt = parser.addStringOption('f', "dir");
			CmdLineParser.Option maxScopeSizeOpt = parser.addIntegerOption('s', "maxScopeSize");
			String[] discover_args = new String[args.length - 1];
			for (int i = 1; i < args.length; i++) {
				discover_args[i - 1] = args[i];
			}
			parser.parse(discover_args);
			
			String dirName = (String) requireOption(parser, dirOpt);
			File dirFile = new File(dirName);
			// The path must name an existing directory; anything else is an argument error.
			if(!dirFile.isDirectory()) {
				throw new IllegalArgumentException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1085", new Object[] { dirName }));
			}
			int maxScopeSize = (Integer) requireOption(parser, maxScopeSizeOpt);
			String profileName = (String) parser.getOptionValue(profileOpt);
			profileName = checkProfileName(profileName, user);
			String locationTag = (String) parser.getOptionValue(ltagOpt);
			
			// Every entry directly in the directory, subdirectories included, is passed on as an
			// absolute path. listFiles does not recurse.
			File[] files = dirFile.listFiles();
			String [] paths = new String[files.length];
			for(int i = 0; i < files.length; i++) {
				paths[i] = files[i].getAbsolutePath();
			}
			
			API.startLoadbalancedDiscovery(paths, maxScopeSize, profileName, locationTag);
			// TODO: Change to a new message key.
			System.out.println(ProxyApiLocalizedMessages.getString("CLDDiscoveryServerController.I.4"));
		} else if ("abort".equals(subcommand) || "stop".equals(subcommand)) {
			// abort, stop, pause and resume each need exactly one word after the subcommand, e.g.
			// "stop poolA" gives an args length of 2.
			int len = args.length;
			if (len != 2) {
				throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1086"));
			} else {
				API.stopLoadbalancedDiscovery(args[1]);
			}
		} else if ("pause".equals(subcommand)) {
			int len = args.length;
			if (len != 2) {
				throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1086"));
			} else {
				API.pauseLoadbalancedDiscovery(args[1]);
			}
		} else if ("resume".equals(subcommand)) {
			int len = args.length;
			if (len != 2) {
				throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1086"));
			} else {
				API.resumeLoadbalancedDiscovery(args[1]);
			}
		} else if ("status".equals(subcommand)) {
			// status takes no further words. When no pool is in progress it prints one message and
			// returns.
			if (args.length != 1) {
				throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1087"));
			}
			LoadbalancedDiscoveryStatus lds = API.loadbalancedDiscoveryStatus();
			LoadBalancedDiscoveryPoolStatus[] poolsStats = lds.getPoolsInProgress();
			if (poolsStats.length == 0) {
				System.out.println(ProxyApiLocalizedMessages.getString("ApiCLI.I.1092"));
				return;
			}
			// For each pool it prints a paused or running line, then the in-progress scopes as key
			// : value pairs, then the scopes still waiting, then a blank gap.
			for (LoadBalancedDiscoveryPoolStatus poolStatus : poolsStats) {
				String poolName = poolStatus.getPoolName();
				if (poolStatus.isPaused()) {
					System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1088", new Object[] { poolName }));
				} else {
					System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1089", new Object[] { poolName }));
				}
				System.out.println(ProxyApiLocalizedMessages.getString("ApiCLI.I.1090"));
				for (Entry<String, String> entry : poolStatus.scopesInProgress().entrySet()) {
					System.out.println(entry.getKey() + " : " + entry.getValue());
				}
				System.out.println(ProxyApiLocalizedMessages.getString("ApiCLI.I.1091"));
				for (String scopeName : poolStatus.scopesToTake()) {
					System.out.println(scopeName);
				}
				System.out.println("\n");
			}
		} else {
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1014", new Object[] { subcommand }));
		}

	}

	/**
	 * Handles the discover subcommands after the same Discover permission check. On an enterprise
	 * server only status and loadbalanced are allowed; any other subcommand prints a message and
	 * returns normally.
	 */
	@SuppressWarnings("unused")
	private static void parseDiscover(String[] args, String user) throws IllegalArgumentException, ApiException,
			IllegalOptionValueException, UnknownOptionException {
		if (args.length == 0) {
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1013"));
		}

		// Check the user's discover permission
		RuntimeAccessDecision decisions[] = API.getRuntimeAccessDecisionsForUser(user,
				new String[] { "Discover" });
		for (RuntimeAccessDecision decision : decisions) {
			if (!decision.getRuntimeAccessDecision()) {
				System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiLogin.E.1009", new Object[] { user,
						"Discover" }));
				return;
			}
		}

		String subcommand = args[0];
		// enterprise server restriction
		if (API.isEnterprise() && !(subcommand.equals("status") || subcommand.equals("loadbalanced"))) {
			System.out
					.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1109", new Object[] { "discover" }));
			return;
		}

		// start builds and launches one discovery run from the options and the positional scope
		// arguments, then prints the run id.
		if ("start".equals(subcommand)) {
			String runName = null;
			String profileName = null;
			String locationTag = null;
			String addressSpace = null;
			// start discovery
			CmdLineParser parser = new CmdLineParser();
			CmdLineParser.Option nameOpt = parser.addStringOption('n', "name");
			CmdLineParser.Option profileOpt = parser.addStringOption('p', "profile");
			CmdLineParser.Option ltagOpt = parser.addStringOption('l', "locationTag");
			CmdLineParser.Option atagOpt = parser.addStringOption('a', "addressSpace");

			String[] discover_args = new String[args.length - 1];
			for (int i = 1; i < args.length; i++) {
				discover_args[i - 1] = args[i];
			}

			parser.parse(discover_args);

			runName = (String) parser.getOptionValue(nameOpt);
			profileName = (String) parser.getOptionValue(profileOpt);
			locationTag = (String) parser.getOptionValue(ltagOpt);
			addressSpace = (String) parser.getOptionValue(atagOpt);

			profileName = checkProfileName(profileName, user);

			// An empty location tag or address space is treated as not given, as in the other
			// start paths.
			if (locationTag != null && locationTag.length() == 0)
				locationTag = null;
			if (addressSpace != null && addressSpace.length() == 0)
				addressSpace = null;
			// Scope
			String[] scope = parser.getRemainingArgs();

			// checkProfileName has already filled in a profile. The profile is fetched by name at
			// depth 4, and the positional arguments become one scope through processScopeNames.
			// Both must succeed before a RunDefinition is built.
			if (profileName != null) {
				@SuppressWarnings("unchecked")
				ModelObject mo[] = API.find("SELECT * FROM " + DiscoveryProfile.class.getName() + " "
						+ "WHERE name == '" + profileName + "'", 4, null, null);
				Scope discoveryScope = processScopeNames(API, scope);
				// quit if no scope could be built
				if (discoveryScope == null) {
					throw new ApiException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1100"));
				}
				// profile name matching
				if (mo == null || mo.length == 0 || mo[0] == null) {
					throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1101", new Object[] { profileName }));
				}
				// The run definition is created for the location tag, then given the profile,
				// scope and address space.
				RunDefinition runDef = ModelFactory.newInstance(RunDefinition.class, locationTag);
				runDef.setProfile((DiscoveryProfile) mo[0]);
				runDef.setScope(discoveryScope);
				runDef.setAddressSpace(addressSpace);
				// The returned run id is printed; the abort subcommand accepts this id to stop
				// just this run.
				long runId = API.startDiscoveryRetID(runDef, runName);
				System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1106", new Object[] { String
						.valueOf(runId) }));
			} else {
				long runId = API.startDiscoveryRetID(scope, runName, locationTag, addressSpace);
				System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1106", new Object[] { String
						.valueOf(runId) }));
			}
			System.out.println(ProxyApiLocalizedMessages.getString("ApiCLI.I.25"));
		} else if ("loadbalanced".equals(subcommand)) {
			CmdLineParser parser = new CmdLineParser();
			CmdLineParser.Option poolNameOpt = parser.addStringOption('d', "poolName");
			CmdLineParser.Option profileOpt = parser.addStringOption('p', "profile");
			CmdLineParser.Option ltagOpt = parser.addStringOption('l', "locationTag");
			CmdLineParser.Option groupNameOpt = parser.addStringOption('g', "scopeGroup");
			CmdLineParser.Option atagOpt = parser.addStringOption('a', "addressSpace");

			String[] discover_args = new String[args.length - 1];
			for (int i = 1; i < args.length; i++) {
				discover_args[i - 1] = args[i];
			}
			parser.parse(discover_args);
			String discoPoolName = (String) parser.getOptionValue(poolNameOpt);
			String scopeGroupName = (String) parser.getOptionValue(groupNameOpt);

			String profileName = (String) parser.getOptionValue(profileOpt);
			String locationTag = (String) parser.getOptionValue(ltagOpt);
			String addressSpace = (String) parser.getOptionValue(atagOpt);
			// check for profile name
			profileName = checkProfileName(profileName, user);
			if (locationTag != null && locationTag.length() == 0)
				locationTag = null;
			if (addressSpace != null && addressSpace.length() == 0)
				addressSpace = null;
			API.startLoadbalancedDiscovery(scopeGroupName, discoPoolName, profileName, locationTag, addressSpace);
			System.out.println("Scheduled loadbalanced discovery for pool: " + discoPoolName);
		} else if ("abort".equals(subcommand) || "stop".equals(subcommand)) {
			// With no id all discovery is aborted; with one, only that run. A non-numeric id
			// throws NumberFormatException, which parse handles as an argument error.
			int len = args.length;
			if (len == 1) {
				API.abortDiscovery();
				System.out.println(ProxyApiLocalizedMessages.getString("ApiCLI.I.1083"));
			} else if (len == 2) {
				long runId = Long.parseLong(args[1]);
				API.abortDiscovery(runId);
				System.out.println(ProxyApiLocalizedMessages.getString("ApiCLI.I.1083"));
			}
		} else if ("status".equals(subcommand)) {
			int len = args.length;
			// Only the exact word verbose, surrounding spaces trimmed, selects the detailed
			// status. Anything else prints the short status.
			if (len == 2 && args[1].trim().equals("verbose")) {
				System.out.println(API.getDiscoveryStatus());
			} else {
				System.out.println(API.getStatus());
			}
		} else {
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1014", new Object[] { subcommand }));
		}
	}

	/**
	 * Starts a rediscovery of the objects whose GUIDs are given as arguments and returns
	 * logResult's verdict. parse returns this value directly as its own result. A permission
	 * denial returns false.
	 */
	private static boolean parseReDiscover(String[] args, String user) throws IllegalArgumentException, ApiException {
		if (args.length == 0) {
			LOG.debug("Rediscovery - invalid argument.");
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1013"));
		}

		// Check the user's discover permission
		RuntimeAccessDecision decisions[] = API.getRuntimeAccessDecisionsForUser(user,
				new String[] { "Discover" });
		for (RuntimeAccessDecision decision : decisions) {
			if (!decision.getRuntimeAccessDecision()) {
				System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiLogin.E.1009", new Object[] { user,
						"Discover" }));
				return false;
			}
		}

		try {
			// Every argument must be a valid GUID. The first bad one stops the command before
			// anything starts, as an IllegalArgumentException wrapping the GuidFormatException.
			Guid[] guidList = new Guid[args.length];
			for (int i = 0; i < args.length; i++) {
				guidList[i] = new Guid(args[i]);
			}
			String runName = "Rediscover Run";
			RediscoveryResult r = null;
			r = API.startReDiscovery(guidList, runName);

			LOG.debug("Rediscover of :" + Arrays.toString(guidList) + " has been started.");
			System.out.println(ProxyApiLocalizedMessages.getString("ApiCLI.I.25"));

			return logResult(r, args.length);
		} catch (GuidFormatException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Prints the result and counts it as a success only if no server failed, no object lacks
	 * rediscovery information, and the result covers as many entries as GUIDs were requested. For
	 * example, 3 GUIDs with r.size() of 2 gives false.
	 */
	private static boolean logResult(RediscoveryResult r, int length) {
		System.out.println(r);
		Log.debug(r.toString());
		//if all of the servers succeeded, return true
		return r.getFailedServers().size() == 0 && r.getMissingRediscoveryInfo().size() == 0 && length == r.size();
	}

	/**
	 * With no arguments it prints storage servers and then discovery servers, without counters.
	 * The status variants of each subcommand add performance counters. An unknown subcommand
	 * prints the servers usage text and returns normally.
	 */
	private static void parseServers(String args[]) throws ApiException, IllegalArgumentException {
		if (args.length == 0) {
			printServerMap(API.getStorageServers(), false);
			printServerMap(API.getDiscoveryServers(), false);
			return;
		}
		String subcommand = args[0];
		if ("getlocalserver".equals(subcommand)) {
			printLocalServerStatus(false);
		} else if ("getstorageservers".equals(subcommand)) {
			printServerMap(API.getStorageServers(), false);
		} else if ("getdiscoveryservers".equals(subcommand)) {
			printServerMap(API.getDiscoveryServers(), false);
		} else if ("getservers".equals(subcommand)) {
			printServerMap(API.getStorageServers(), false);
			printServerMap(API.getDiscoveryServers(), false);
		} else if ("getlocalserverstatus".equals(subcommand)) {
			printLocalServerStatus(true);
		} else if ("getstorageserverstatus".equals(subcommand)) {
			printServerMap(API.getStorageServers(), true);
		} else if ("getdiscoveryserverstatus".equals(subcommand)) {
			printServerMap(API.getDiscoveryServers(), true);
		} else if ("getserverstatus".equals(subcommand)) {
			printServerMap(API.getStorageServers(), true);
			printServerMap(API.getDiscoveryServers(), true);
		} else {
			System.out.println(ProxyApiLocalizedMessages.getUIString("ApiCLI.servers.usage"));
		}
	}

	/**
	 * Prints the local server without any indent before its counter lines.
	 */
	public static void printLocalServerStatus(boolean printPerfCounters) throws ApiException {
		printServerStatus(API.getLocalServer(), printPerfCounters, null);
	}

	/**
	 * Prints each server in the map's iteration order, with its counter lines indented by four
	 * spaces.
	 */
	public static void printServerMap(Map<ServerID, ? extends TaddmServer> serverMap, boolean printPerfCounters) {
		for (ServerID serverId : serverMap.keySet()) {
			TaddmServer server = serverMap.get(serverId);
			printServerStatus(server, printPerfCounters, "    ");
		}
	}

	/**
	 * Prints one line made of the type, the server, an arrow and the status string. With counters
	 * enabled it then prints one label=count line per counter, sorted by label and prefixed by
	 * indent when that is not null. For example, a counter "requests" with count 12 printed
	 * through printServerMap gives "    requests=12".
	 */
	public static void printServerStatus(TaddmServer server, boolean printPerfCounters, String indent) {
		StringBuilder sb = new StringBuilder();
		sb.append(server.getServerType());
		sb.append(" ");
		sb.append(server);
		sb.append(" -> ");
		sb.append(server.getStatusString());
		System.out.println(sb.toString());

		if (printPerfCounters) {
			Map<String, PerfCount> perfCounts = server.getPerfCounts();
			if (perfCounts != null) {
				// Sort the labels into a new list so we can display the perf counts in a nice order.
				List<String> labels = new ArrayList<String>(perfCounts.keySet());
				Collections.sort(labels);
				for (String label : labels) {
					sb = new StringBuilder();
					PerfCount perfCount = perfCounts.get(label);
					long count = perfCount.getCount();
					if (indent != null) {
						sb.append(indent);
					}
					sb.append(label);
					sb.append("=");
					sb.append(count);
					System.out.println(sb.toString());
				}
			}
		}
	}
	
	/**
	 * Builds one scope named CLI from the given names. Each name is first looked up as a saved
	 * Scope. If there is none, the name is parsed as a scope element, and a name that cannot be
	 * parsed fails the whole call. A saved plain scope contributes its elements; a scope group
	 * contributes the elements of each of its sub-scopes. Returns null only when scopes is null,
	 * and an empty array gives a CLI scope with no elements set.
	 */
	protected static Scope processScopeNames(CMDBApi api, String[] scopes) throws ApiException {
		if ( scopes == null ) {
			return null;
		}
		Set<String> included = new HashSet<String>();
		List<ScopeElement> elements = new ArrayList<ScopeElement>();

		String qrystart = "SELECT * FROM " + Scope.class.getName() + " WHERE name == '";
		String qryend = "'";
		// Depth used both for the query and for reading the first matching object. A group is read
		// again at one level deeper.
		int basedepth = 4;

		for ( String scope: scopes ) {
			if ( included.contains(scope)) {
				continue;
			}
			DataResultSet drs = null;
			try {
				drs = api.executeQuery(qrystart + scope + qryend, basedepth, null, null);

				// No saved scope has this name, so the string itself must describe a scope
				// element.
				if ( !drs.next() ) {
					// Not a known scope group, try to parse to scope element
					try {
						ScopeElement se = ScopeFactory.convertToScopeElement(scope);
						if ( se == null ) {
							throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1108",new Object[] {scope}));
						}
						else {
							elements.add(se);
							continue;
						}
					} catch (ScopeException se) {
						throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1108",new Object[] {scope}));
					}
				}

				try {
					Scope truescope = (Scope) drs.getModelObject(basedepth);

					// This is not a scope group
					if ( !(truescope instanceof ScopeGroup) ) {
						// A plain scope with no elements adds nothing, but it is not an error.
						if ( truescope.hasElements() ) {
							elements.addAll(Arrays.asList(truescope.getElements()));
						}
						continue;
					}

					// This is a scope "group"
					ScopeGroup scopegroup = (ScopeGroup) drs.getModelObject(basedepth+1);
					if ( scopegroup.hasSubScopes() ) {
						// Copy elements from each sub-scope into the list
						for ( Scope subscope: scopegroup.getSubScopes() ) {
							// Each sub-scope's elements are copied into the flat list, so the
							// result carries elements only and keeps no reference to the group.
							if ( !included.contains(subscope.getName()) ) {
								elements.addAll(Arrays.asList(subscope.getElements()));
							}
						}
					}
				}
				catch (AttributeNotSetException e) {
					// A scope with an unset attribute is logged at debug level and skipped,
					// without failing the call.
					LOG.debug(e);
				}

			} finally {
				// Runs on every path, including continue and thrown exceptions, so each result set
				// is closed.
				close(drs);
			}
		} // end for scopes 
		// this is a New Custom Scope Group
		Scope outscope = ScopeFactory.create("CLI");
		
		// Elements are set only when at least one was collected.
		if (!elements.isEmpty()) {
			outscope.setElements(elements.toArray(new ScopeElement[elements.size()]));
		}
		return outscope;
	}

	/**
	 * Close errors are logged at debug level and swallowed, so they cannot replace the exception
	 * or result of the caller.
	 */
	private static void close(DataResultSet drs) {
		if ( drs != null ) {
			try { drs.close(); } catch (Exception e) {LOG.debug("Failed to close DataResultSet", e);}
		}
	}


	/**
	 * Prints the change history of one object as XML. The arguments are a GUID, a start date and
	 * an optional end date, which defaults to now. An ApiException from the call is printed to
	 * stderr here and not rethrown, so parse still reports success for it. Bad GUIDs and dates are
	 * rethrown.
	 */
	private static void parseChanges(String[] args) throws ApiException, IllegalOptionValueException,
			UnknownOptionException {
		try {
			CmdLineParser parser = new CmdLineParser();
			parser.parse(args);
			String[] remainder = parser.getRemainingArgs();
			if (remainder.length != 2 && remainder.length != 3) {
				throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1015"));
			}
			Guid guid = new Guid(remainder[0]);
			Date fromDate;
			Date toDate;

			SimpleDateFormat format = new SimpleDateFormat("MM/dd/yy hh:mm:ss a", Locale.ENGLISH);
			// Strict parsing: out-of-range fields such as month 13 are rejected instead of being
			// rolled over into the next year.
			format.setLenient(false);
			fromDate = format.parse(remainder[1]);
			if (remainder.length == 3) {
				toDate = format.parse(remainder[2]);
			} else {
				toDate = new Date();
			}
			System.out.println(API.getChangeHistoryInXML(guid, fromDate.getTime(), toDate.getTime()));
		} catch (ApiException ex) {
			LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1073"), ex);
			String msg = ex.getMessage();
			// When the exception has a cause, the cause's message is shown instead of the
			// wrapper's.
			if (ex.getCause() != null) {
				msg = ex.getCause().getMessage();
			}
			System.err.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1074", new Object[] { msg }));
		} catch (StringIndexOutOfBoundsException ex) {
			LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1016"), ex);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1017", new Object[] { ex.getMessage() }));
		} catch (ParseException ex) {
			LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1018"), ex);
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1019", new Object[] { ex.getMessage() }));
		} catch (GuidFormatException ex) {
			LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1020"), ex);
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1020"));
		}
	}

	/**
	 * Exports data to the directory given as the only positional argument. An optional system GUID
	 * comes from -n (looked up by name) or -m, and -s is a maximum file size that is 0 when
	 * absent. A non-numeric -s throws NumberFormatException, which is handled as an argument
	 * error.
	 */
	private static void parseExport(String[] args) throws ApiException, IllegalArgumentException,
			IllegalOptionValueException, UnknownOptionException {
		CmdLineParser parser = new CmdLineParser();
		CmdLineParser.Option mssGuidOpt = parser.addStringOption('m', "mssguid");
		CmdLineParser.Option mssNameOpt = parser.addStringOption('n', "mssname");
		CmdLineParser.Option mxFileSzOpt = parser.addStringOption('s', "maxfilesize");

		parser.parse(args);

		String mssGuidValue = (String) parser.getOptionValue(mssGuidOpt);
		String mssNameValue = (String) parser.getOptionValue(mssNameOpt);
		String mxFileSzValue = (String) parser.getOptionValue(mxFileSzOpt);
		String[] remainder = parser.getRemainingArgs();
		if (remainder.length != 1) {
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1021"));
		}
		if (mssNameValue != null && mssGuidValue != null) {
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1022"));
		}
		Guid guid = null;
		long maxFileSize = 0;
		if (mssNameValue != null) {
			ModelObject mo[] = API.find("SELECT guid FROM" + " ManagementSoftwareSystem WHERE subcomponentInstanceName == '" + mssNameValue + "'", 1, null, null);

			if (mo.length != 1) {
				if (mo.length == 0) {
					LOG.error(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1081", new Object[] { mssNameValue }));
					throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1081", new Object[] { mssNameValue }));
				} else {
					String errMsg = ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1084", new Object[] { toGuidListString(mo) });
					LOG.error(errMsg);
					throw new ApiException(errMsg);
				}
			}
			try {
				guid = mo[0].getGuid();
			} catch (AttributeNotSetException e) {
				LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1023"), e);
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1024", new Object[] { mssNameValue }));
			}
		}
		// Both options together were rejected earlier, so at most one of these two blocks sets
		// guid.
		if (mssGuidValue != null) {
			try {
				guid = new Guid(mssGuidValue);
			} catch (StringIndexOutOfBoundsException ex) {
				LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1026"), ex);
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1027", new Object[] { ex.getMessage() }));
			} catch (GuidFormatException e) {
				LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1028"));
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1028"));
			}
		}
		if (mxFileSzValue != null) {
			maxFileSize = Long.parseLong(mxFileSzValue);
		}
		try {
			File dir = new File(remainder[0]);
			API.exportData(dir, maxFileSize,guid);
			System.out.println(ProxyApiLocalizedMessages.getString("ApiCLI.I.1029"));
		} catch (IllegalArgumentException e) {
			// Rethrown with the message only, so parse prints that text followed by the usage.
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	/**
	 * Joins the GUIDs with ", ". Objects without a GUID are logged and skipped, e.g. GUIDs A,
	 * unset, B give "A, B". A null array gives an empty string.
	 */
	private static String toGuidListString(ModelObject[] mos) {
		if (mos == null) {
			return "";
		}

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < mos.length; i++) {
			try {
				String guid = mos[i].getGuid().toString();

				if (sb.length() > 0) {
					sb.append(", ");
				}
				sb.append(guid);
			} catch (AttributeNotSetException e) {
				LOG.error(e);
			}
		}
		return sb.toString();
	}

	/**
	 * Imports XML from one file or directory, optionally under a system GUID from -n or -m. A
	 * non-zero -o timeout wraps the import in a bulk-load transaction that starts before
	 * importData and ends after it returns. A non-numeric timeout throws NumberFormatException,
	 * handled as an argument error.
	 */
	private static void parseImport(String[] args) throws ApiException, IllegalOptionValueException,
			UnknownOptionException {
		CmdLineParser parser = new CmdLineParser();
		CmdLineParser.Option timeoutOpt = parser.addStringOption('o', "timeout");
		CmdLineParser.Option mssGuidOpt = parser.addStringOption('m', "mssguid");
		CmdLineParser.Option mssNameOpt = parser.addStringOption('n', "mssname");

		parser.parse(args);

		String timeoutValue = (String) parser.getOptionValue(timeoutOpt);
		String mssGuidValue = (String) parser.getOptionValue(mssGuidOpt);
		String mssNameValue = (String) parser.getOptionValue(mssNameOpt);
		String[] remainder = parser.getRemainingArgs();
		if (remainder.length != 1) {
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1030"));
		}
		if (mssNameValue != null && mssGuidValue != null) {
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1031"));
		}
		Guid guid = null;
		long timeout = 0;
		String source = remainder[0];
		if (timeoutValue != null) {
			timeout = Long.parseLong(timeoutValue);
		}

		if (mssNameValue != null) {
			ModelObject mo[] = API.find("SELECT guid FROM" + " ManagementSoftwareSystem WHERE subcomponentInstanceName == '"
							+ mssNameValue + "'", 1, null, null);

			if (mo.length != 1) {
				if (mo.length == 0) {
					LOG.error(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1033", new Object[] { mssNameValue }));
					throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1033", new Object[] { mssNameValue }));
				} else {
					String errMsg = ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1084", new Object[] { toGuidListString(mo) });
					LOG.error(errMsg);
					throw new ApiException(errMsg);
				}
			}
			try {
				guid = mo[0].getGuid();
			} catch (AttributeNotSetException e) {
				LOG.error(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1032", new Object[] { mssNameValue }), e);
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1032", new Object[] { mssNameValue }));
			}
		}
		if (mssGuidValue != null) {
			try {
				guid = new Guid(mssGuidValue);
			} catch (StringIndexOutOfBoundsException ex) {
				LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1034"), ex);
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1082", new Object[] { ex.getMessage() }));
			} catch (GuidFormatException e) {
				LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1035"), e);
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1035"));
			}
		}
		try {
			long transId = 0;
			// transId stays 0 when no timeout was given, which also skips endBulkload. endBulkload
			// runs only after importData returns normally.
			if (timeout != 0) {
				transId = API.startBulkload(timeout);
			}
			URI sourceURI;
			try {
				// Plain Windows paths are not valid URIs. On failure, an existing file is turned
				// into a URI directly. Otherwise backslashes become slashes and parsing is tried
				// once more, for example "C:\data\a.xml" becomes "C:/data/a.xml". A second
				// failure ends up in the URISyntaxException handler below.
				sourceURI = new URI(source);
			} catch (URISyntaxException ex) {
				LOG.debug("Could not create URI, assuming it is a file and retrying...");
				String alteredSource = source.replace('\\', '/');
				sourceURI = new File(source).exists() ? new File(source).toURI() : new URI(alteredSource);
				LOG.debug("Successfully created URI");
			}
			importData(sourceURI, guid);
			if (transId != 0) {
				API.endBulkload(transId);
			}
			System.out.println(ProxyApiLocalizedMessages.getString("ApiCLI.I.1036"));
		} catch (IllegalArgumentException e) {
			LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1038"), e);
			throw new IllegalArgumentException(e.getMessage());
		} catch (ResourceInUseException e) {
			// A resource-in-use failure becomes an ApiException with a fixed message.
			LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1039"), e);
			throw new ApiException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1039"));
		} catch (URISyntaxException e) {
			LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1040"), e);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1041", new Object[] { e.getMessage() }));
		}

	}
	
	/**
	 * True if any object in the array is a Scope or a ScopeElement; null or empty arrays give
	 * false. importData uses it to skip files that hold scope definitions.
	 */
	private static boolean isScope(ModelObject mobjs[]) {
		if (mobjs != null) {
			for (ModelObject mo: mobjs) {
				if (mo instanceof Scope || mo instanceof ScopeElement) {
					return true;
				}
			}
		}
		return false;		
	}

	/**
	 * Reads the URI's path as a local file or directory. Each plain file is read as text, turned
	 * into model objects and sent with update under the given system GUID. Files holding scopes
	 * are reported and skipped. Any failure, including a missing path, is rethrown as an
	 * ApiException carrying the exception's toString.
	 */
	private static void importData(URI source, Guid mss) throws ApiException {
		try {
			File f = new File(source.getPath());

			if(!f.exists()) {
				throw new ApiException("The file or directory does not exist.");
			}
			
			if (f.isDirectory()) {
				LOG.info(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.I.1005", new Object[] { f.toString() }));
				List<File> fileList = new ArrayList<File>(Arrays.asList(f.listFiles()));
				// indexOf relies on File.equals, so the match is on the path built from the
				// directory and this fixed file name.
				int i = fileList.indexOf(new File(f, "com.seldelor.platform.model.topology.meta.UserDataMeta.xml"));
				if (i >= 0) {
					// Moves that file to the front, so it is imported before every other file in
					// the directory.
					fileList.add(0, fileList.remove(i));
				}
				for (File dirElement : fileList) {
					// Subdirectories are skipped; the walk is not recursive.
					if (dirElement.isFile()) {
						String xml = readData(dirElement.toString());
						ApiModel model = new ApiModel(xml, false);
						ModelObject mos[] = model.toModel();
						if (isScope(mos)) {
							System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1114", new Object[] {dirElement.toString()}));
							continue;							
						}
						API.update(mos, mss);
					}
				}
			} else if (f.isFile()) {
				LOG.info(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.I.1006", new Object[] { f.toString() }));
				String xml = readData(f.toString());
				ApiModel model = new ApiModel(xml, false);
				ModelObject mos[] = model.toModel();
				if (isScope(mos)) {
					System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1114", new Object[] {f.toString()}));
				} else { 
					API.update(mos, mss);
				}
			} 
			LOG.info(ProxyApiLocalizedMessages.getString("DataApiImpl.I.1007"));
		} catch (Exception ex) {
			LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1008"), ex);
			throw new ApiException(ex.toString());
		}
	}

	/**
	 * Collects GUIDs from a file (-f), from an MQL query (-m) or from the positional arguments, in
	 * that order of preference, and deletes them. It prints the deleted and requested counts, then
	 * fails if fewer objects were deleted than GUIDs were collected.
	 */
	private static void parseDelete(String[] args) throws ApiException, IllegalOptionValueException,
			UnknownOptionException {
		try {
			CmdLineParser parser = new CmdLineParser();
			CmdLineParser.Option fileOpt = parser.addStringOption('f', "file");
			CmdLineParser.Option mqlOpt = parser.addStringOption('m', "mql");

			parser.parse(args);

			// Get values passed from command line
			String fileVarValue = (String) parser.getOptionValue(fileOpt);
			String mqlVarValue = (String) parser.getOptionValue(mqlOpt);
			String[] remainder = parser.getRemainingArgs();
			int count = 0;
			Set<Guid> guidSet = new HashSet<Guid>();

			// from a file
			if (fileVarValue != null) {
				// read the file:
				String fileWithGuids = readData(fileVarValue);
				// find valid guids, may be one in a line separated by space
				String[] lines = fileWithGuids.split("\n"); // assuming that file uses only one of them \n
				for (String line : lines) {
					// The character class matches a space, a tab or a literal pipe. Only
					// 32-character tokens are kept, so any other word is silently ignored, and
					// duplicates collapse in the set.
					String[] guidsStr = line.split("[ |\t]"); // assuming that line use only one of them: SPACE or TAB
					for (String guidStr : guidsStr) {
						if (!guidStr.isEmpty() && guidStr.length() == 32) {
							guidSet.add(new Guid(guidStr));
						}
					}
				}
				// A file without a single usable GUID is an error, raised before anything is
				// deleted.
				if (guidSet.isEmpty()) {
					String msg = ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1049", new Object[] {fileVarValue});
					LOG.error(msg);
					throw new ApiException(msg);
				}
				Guid[] guids = guidSet.toArray(new Guid[guidSet.size()]);
				count = API.delete(guids, null);
			// from MQL
			} else if (mqlVarValue != null) {
				if (mqlVarValue.isEmpty()) {
					throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1042"));
				}

				// For MQL, the found objects themselves are deleted. Their GUIDs only feed the
				// count check, and an object without a GUID is left out of the set with its stack
				// trace printed.
				ModelObject[] mos = API.find(mqlVarValue, false, null, null);
				for (ModelObject modelObject : mos) {
					try {
						guidSet.add(modelObject.getGuid());
					} catch (AttributeNotSetException e) {
						e.printStackTrace();
					}
				}
				count = API.delete(mos, null);
			} else {
				//from command line
				if (remainder.length < 1) {
					throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1042"));
				}
				// Positional words of any length other than 32 are dropped without a message, so
				// an all-invalid list ends with an empty delete.
				for (String guidStr : remainder) {
					if (guidStr.length() == 32) {
						guidSet.add(new Guid(guidStr));
					}
				}
				Guid[] guids = guidSet.toArray(new Guid[guidSet.size()]);

				count = API.delete(guids, null);
			}
					
			System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1044", new Object[] {Integer.valueOf(count), Integer.valueOf(guidSet.size())}));
			// Fails after the counts are printed, e.g. 3 GUIDs with a count of 2 throws
			// ApiException.
			if (count < guidSet.size()) {
				// Not all guids deleted although they are in topology, fail
				String msg = ProxyApiLocalizedMessages.getString("ApiCLI.E.1126");
				LOG.error(msg);
				throw new ApiException(msg);
			}
			System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1043", new Object[] {guidSet.toString()}));

		} catch (StringIndexOutOfBoundsException ex) {
			String msg = ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1045", new Object[] {ex.getMessage()});
			LOG.error(msg,ex);
			throw new ApiException(msg);
		} catch (GuidFormatException e) {
			String msg = ProxyApiLocalizedMessages.getString("ApiCLI.E.1046");
			LOG.error(msg);
			throw new ApiException(msg);
		} catch (IllegalArgumentException e) {
			LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1047"), e);
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	/**
	 * -c and -e call createVersion and createEmptyVersion, and -d deletes by numeric id or by
	 * name. The optional single positional word is the description for the create options. The
	 * word getall also lists all versions, and if -c or -e is given too it is used as their
	 * description as well.
	 */
	private static void parseVersion(String[] args) throws ApiException, IllegalOptionValueException,
			UnknownOptionException {
		try {
			CmdLineParser parser = new CmdLineParser();
			CmdLineParser.Option createVersionOpt = parser.addStringOption('c', "create");
			CmdLineParser.Option createEmptyVersionOpt = parser.addStringOption('e', "createempty");
			CmdLineParser.Option deleteVersionOpt = parser.addStringOption('d', "delete");
			parser.parse(args);
			String createVersionValue = (String) parser.getOptionValue(createVersionOpt);
			String createEmptyVersionValue = (String) parser.getOptionValue(createEmptyVersionOpt);
			Object deleteVersionValue = parser.getOptionValue(deleteVersionOpt);
			String[] remainder = parser.getRemainingArgs();
			String versionDescription = "";
			if (remainder.length > 1) {
				throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1048"));
			} else if (remainder.length == 1) {
				versionDescription = remainder[0];
			}
			if (createVersionValue != null) {
				long id = API.createVersion(createVersionValue, versionDescription);
				System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1052", new Object[] {Long.toString(id)}));
			}
			if (createEmptyVersionValue != null) {
				long id = API.createEmptyVersion(createEmptyVersionValue, versionDescription);
				System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1053", new Object[] {Long.toString(id)}));
			}
			if (deleteVersionValue != null) {
				long versionId = 0;
				try {
					// -d 7 deletes version 7 directly. Any exception on this path, including a
					// failed deleteVersion, falls through to the search by name, e.g. -d nightly.
					versionId = Long.parseLong((String) deleteVersionValue);
					API.deleteVersion(versionId);
					System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1054", new Object[] {Long.toString(versionId)}));
				}
				catch (Exception e) {
					// Not a long.  Search for the version.
					TopologyVersion[] allVersions = API.getAllVersions();
					int i = 0;
					for (i = 0; i < allVersions.length; i++) {
						if (allVersions[i].getName().equals(deleteVersionValue)) {
							versionId = allVersions[i].getVersion();
							API.deleteVersion(versionId);
							System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1054", new Object[] {Long.toString(versionId)}));
							break;
						}
					}
					// No version has that name: a message is printed, but the command still counts
					// as successful.
					if (i >= allVersions.length) {
						System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1110", new Object[] {deleteVersionValue}));
					}
				}
			}
			if (versionDescription.equals("getall")) {
				// get all versions
				TopologyVersion[] allVersions = API.getAllVersions();
				System.out.println(ProxyApiLocalizedMessages.getString("ApiCLI.I.1056"));
				System.out.println("------+------------------+------------------");
				for (int i = 0; i < allVersions.length; i++) {
					// The id and the name are padded and truncated to 6 and 18 characters to fit
					// the header columns; the user version is printed in full.
					System.out.printf("%-6.6s %-18.18s %s\n", allVersions[i].getVersion(), allVersions[i].getName(),
							allVersions[i].getUserVersion());
				}
			}
		} catch (IllegalArgumentException e) {
			LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1057"), e);
			throw new IllegalArgumentException(e.getMessage());
		}

	}

	/**
	 * At least a subcommand word is required. groups prints one tab-separated line per group:
	 * name, status flag and last completion time, which is blank when the group has none.
	 */
	private static void parseTopology(String[] args) throws IllegalArgumentException, ApiException {
		if (args.length == 0) {
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1058"));
		}
		String subcommand = args[0];
		if (subcommand.equals("groups")) {
			Map<String, Boolean> groupsStatus = API.getGroupsStatus();
			Map<String, Date> groupsLastCompletionTime = API.getGroupsLastCompletionTime();
			DateFormat dateFormat = DateFormat.getDateTimeInstance();
			StringBuilder statusBuilder = new StringBuilder();
			for (Iterator<Entry<String, Boolean>> groupEntryIterator = groupsStatus.entrySet().iterator(); groupEntryIterator
					.hasNext();) {
				Entry<String, Boolean> groupEntry = groupEntryIterator.next();
				statusBuilder.append(groupEntry.getKey());
				statusBuilder.append('\t');
				statusBuilder.append(groupEntry.getValue());
				statusBuilder.append('\t');
				if (groupsLastCompletionTime.containsKey(groupEntry.getKey())) {
					statusBuilder.append(dateFormat.format(groupsLastCompletionTime.get(groupEntry.getKey())));
				}
				statusBuilder.append('\n');
			}
			System.out.println(statusBuilder);
			return;
		}
		// This subcommand calls clearTopology. It is refused, with a message and a normal return,
		// on an enterprise server and when the database name is db2zos.
		if ("cl34r".equals(subcommand)) {
			// enterprise server restriction
			if (API.isEnterprise()) {
				System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1109", new Object[] {"topology clear"}));
				return;
			}

			// db2zos restriction
			if ("db2zos".equals(API.getDbName())) {
				System.out.println(ProxyApiLocalizedMessages.getFormattedString("ControlApiImpl.E.16", new Object[] {"topology clear"}));
				return;
			}
			API.clearTopology();
			System.out.println(ProxyApiLocalizedMessages.getString("ApiCLI.I.1059"));
		} else if ("r3bu1ld".equals(subcommand)) {
			// This subcommand calls rebuildTopology, except on an enterprise server where it only
			// prints a message.
			if (!API.isEnterprise()) {
				API.rebuildTopology();
				System.out.println(ProxyApiLocalizedMessages.getString("ApiCLI.I.1060"));
			} else {
				System.out.println("rebuild not supported");
			}
		} else {
			LOG.error(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1061", new Object[] {subcommand}));
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1061", new Object[] {subcommand}));
		}
	}

	private static void parseNaming(String[] args) throws IllegalArgumentException, ApiException {
		if (args.length != 2) {
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1102"));
		}
		String subcommand = args[0];
		String fileName = args[1];

		if (!"-f".equals(subcommand) && !"--file".equals(subcommand)) {
			LOG.error(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1104", new Object[] {subcommand}));
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1104", new Object[] {subcommand}));
		}

		String fileContents = readData(fileName);
		LOG.debug("parseNaming: converting the following file to model objects: "
				+ fileName);
		ModelObject modelObjects[] = ModelObjectFactory.fromXML(fileContents);
		LOG.debug("parseNaming: Found " + modelObjects.length + " model objects in file");

		NamingUtilityApi namingUtility = sess_.createNamingApi();

		for (int i = 0; i < modelObjects.length; i++) {
			GuidResult[] guidResults = namingUtility.evaluateGuids(modelObjects[i]);
			if (guidResults.length > 0) {
				GuidResult gr = guidResults[0];
				System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1103", new Object[] {gr.getObject().toString(), gr.getGuidList().toString()}));
			}
		}

	}

	// util function
	private static CMDBDomain getDomainByName(String domainName) {
		// Returns the first domain with that name, or null when none exists or the query fails.
		// parseSync reports null as a domain that does not exist.
		try {
			ModelObject mo[] = API.find("SELECT * FROM com.seldelor.platform.model.domain.CMDBDomain "
							+ "WHERE name == '" + domainName + "'", 4, null, null);
			if (mo.length <= 0) {
				return null;
			}
			return (CMDBDomain) mo[0];
		} catch (ApiException e) {
			LOG.error("An error occurred when trying to fetch domain " + domainName, e);
			return null;
		}
	}

	/**
	 * Writes to both the log and stderr; this form also prints the stack trace.
	 */
	private static void log_error(String msg, Throwable e) {
		LOG.error(msg, e);
		System.err.println(msg);
		e.printStackTrace();
	}

	private static void log_error(String msg) {
		LOG.error(msg);
		System.err.println(msg);
	}

	/**
	 * Prints the message and the sync usage lines, then always throws, so callers never continue
	 * past a call to it.
	 */
	private static void syncUsage(String msg) {
		log_error(msg);
		log_error("Usage: sync <command> <domain> args...");
		log_error("Examples:");
		log_error("Usage: sync start <domain>");
		log_error("Usage: sync status <domain>");
		log_error("Usage: sync logs <domain>");
		log_error("Usage: sync stop <domain>");
		log_error("Usage: sync delete <domain>");
		throw new IllegalArgumentException("Incorrect usage for sync command");
	}

	/**
	 * Same pattern as syncUsage: prints the merge usage lines, then always throws.
	 */
	private static void mergeUsage(String msg) {
		log_error(msg);
		log_error("Usage: merge <DurableCI_GUID> <TransientCI_GUID> [<type>  0=shallow(default), 1=deep]");
		log_error("Examples:");
		log_error("Usage: merge 25892e1732f0223 7395632f0223");
		log_error("Usage: merge 25892e1732f0223 7395632f0223 1");
		throw new IllegalArgumentException("Incorrect usage for merge command");
	}

	/**
	 * A delete in progress is reported on its own. A failure of that check is ignored, and the
	 * sync status is shown instead. Codes -2 to 2 map to fixed text; any other code is printed
	 * raw.
	 */
	private static void printDomainStatus(CMDBDomain domain) {
		try {
			if (API.isDeleteInProgress(domain)) {
				System.out.println("A delete of the domain is in progress.");
				return;
			}
		} catch (Exception e) {
		}
		try {
			int code = API.getSyncStatus(domain);
			String status;
			switch (code) {
				case -2 :
					status = "failed";
					break;
				case -1 :
					status = "was aborted";
					break;
				case 0 :
					status = "has completed";
					break;
				case 1 :
					status = "is running";
					break;
				case 2 :
					status = "has been submitted";
					break;
				default :
					status = "is in an unknown state (code=" + code + ")";
					break;
			}
			System.out.println("The sync for the domain " + status + ".");
		} catch (Throwable e) {
			// A missing schedule is recognised by the class name text anywhere in the cause chain,
			// not by catching a type.
			if (causeContains(e, "NoScheduleForDomainException")) {
				System.out.println("There is no schedule for this domain.");
			} else {
				log_error("An error occurred when getting status for the domain", e);
			}
		}
	}

	/**
	 * Walks t and each of its causes and matches msg against their toString, which includes the
	 * class name. For example, a wrapper exception whose cause is a NoScheduleForDomainException
	 * matches.
	 */
	private static boolean causeContains(Throwable t, String msg) {
		for (; t != null; t = t.getCause()) {
			if (t.toString().indexOf(msg) != -1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The arguments are a command, matched in lowercase, and a domain name; the domain must exist
	 * before any command runs. API failures in each command are logged and printed, but they do
	 * not make parse fail.
	 */
	private static void parseSync(String[] args) throws IllegalArgumentException {
		if (args.length < 2) {
			syncUsage("There are not enough arguments provided.");
		}
		String command = args[0].toLowerCase();
		String domainName = args[1];
		CMDBDomain domain = getDomainByName(domainName);
		if (domain == null) {
			throw new IllegalArgumentException("Domain " + domainName + " does not exist.");
		}
		if (command.equals("start")) {
			try {
				API.startSync(domain);
				System.out.println("The sync has been started.");
				printDomainStatus(domain);
			} catch (Exception e) {
				log_error("An error occurred when trying to start the domain sync", e);
			}
		} else if (command.equals("status")) {
			printDomainStatus(domain);
		} else if (command.equals("logs")) {
			try {
				String logs = API.getSyncLogs(domain);
				System.out.println("Logs for domain sync:\n" + logs);
			} catch (Exception e) {
				log_error("An error occurred when getting logs for the domain", e);
			}
		} else if (command.equals("stop")) {
			try {
				boolean success = API.stopSync(domain);
				System.out.println("The stop command " + (success ? "succeeded." : "failed."));
				printDomainStatus(domain);
			} catch (Exception e) {
				log_error("An error occurred when trying to stop the domain sync", e);
			}
		} else if (command.equals("delete")) {
			try {
				boolean success = API.deleteDomain(domain);
				System.out.println("The deletion of the domain " + (success ? "succeeded." : "failed."));
			} catch (Exception e) {
				log_error("An error occurred when trying to delete the domain", e);
			}
		} else {
			syncUsage("Unrecognized sync command \"" + command + "\".");
		}
	}
	
	/**
	 * Takes two GUIDs, durable then transient as the usage text gives them, and an optional merge
	 * type. Return code 0 prints success. Each other listed code prints its own message through
	 * log_error, and unlisted codes print a generic error. None of these outcomes makes the
	 * command fail.
	 */
	private static void merge(String[] args) throws IllegalArgumentException {
		if (args.length < 2) {
			mergeUsage("There are not enough arguments provided.");
		}

		String durableCI = args[0];
		String transientCI = args[1];
		Props.validateGuid(durableCI);
		Props.validateGuid(transientCI);
		
		int type = 0;		
		if (args.length ==3 ) {
			// A non-numeric type throws NumberFormatException, handled by parse as a usage error.
			// Values outside 0..1 become 0, e.g. 5 or -1 both give a shallow merge.
			type = Integer.valueOf(args[2]);
			type = (type > 1 || type < 0 ) ? 0 : type;
		}
		
		try {
			int rc = API.mergeObjects(new Guid(durableCI), new Guid(transientCI), type);
			
			switch (rc) {
				case 0: System.out.println(TopomgrLocalizedMessages.getString("MergeUtility.I.8")); 
						break;
				case 1: log_error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.41"));
						break;
				case 2: log_error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.42"));
						break;
				case 3: log_error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.47"));
						break;
				case 4: log_error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.48"));
						break;
				
				case 7: log_error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.46"));
						break;
				case 8: log_error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.43", durableCI, transientCI));
						break;

				case 10: log_error(TopomgrLocalizedMessages.getString("MergeUtility.E.1"));
						 break;
				case 11: log_error(TopomgrLocalizedMessages.getString("MergeUtility.E.2"));
						 break;
				
				case 13: log_error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.45"));
						 break;
				case 14: log_error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.44", durableCI));
						 break;
				case 15: log_error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.51"));
		 				 break;
				case 16: log_error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.52"));
						break;
				case 20: log_error( TopomgrLocalizedMessages.getFormattedString("MergeUtility.E.3", durableCI));
						break;

				default: log_error("An unknown error occured. Please check logs");
						 break;
			}		
			
		} catch (Exception e) { log_error("An error occurred when trying to merge CIs", e); }
	}
	
	
	/**
	 * Reads a whole text file through FileReader with the platform default charset and ends every
	 * line with \n, so CRLF line ends come back as \n only. A missing file and other I/O errors
	 * become ApiException, and so does a failure while closing.
	 */
	private static String readData(String filepath) throws ApiException
    {  
        FileReader fr = null;
        BufferedReader br = null;
        String tmp = null;
        StringBuilder xml = new StringBuilder("");
        
        LOG.info(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1105", new Object[] {filepath}));
        try
        {
            fr = new FileReader(filepath);
            br = new BufferedReader(fr);
            while ((tmp = br.readLine() ) != null)
            {
                xml.append(tmp);
                xml.append('\n');
            }

        } catch(FileNotFoundException ex){
            LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1106"), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1011", new Object[] {ex.toString()}));
        } catch(IOException ex){
            LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1107"), ex);
            throw new ApiException(ex.toString());        
        } finally {
            if(fr != null) {
                try {
                    fr.close();
                }catch (IOException ex) {
                    LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1107"), ex);
                    throw new ApiException(ex.toString());
                }
            }
            if(br != null) {
                try {
                    br.close();
                }catch (IOException ex) {
                    LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1107"), ex);
                    throw new ApiException(ex.toString());
                }
            }
        }
                
        return xml.toString();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
	private static Object requireOption(CmdLineParser parser, Option option) throws IllegalArgumentException {
		Object value = parser.getOptionValue(option);
		if (value == null) {
			LOG.error(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1063", new Object[] { option.longForm() }));
			throw new IllegalArgumentException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1063",
					new Object[] { option.longForm() }));
		}
		return value;
	}

	/**
	 * Parses cmdline.
	 * 
	 * @param args
	 * @return true if command was successful and false otherwise
	 */
	@SuppressWarnings("unused")
	static boolean parse(String[] args) {
		// Login happens only after the command word and the password are known. An unknown command
		// word is reported only after a successful login. The finally block closes the shared
		// resources on every path, including the early return for rediscover.
		CmdLineParser parser = new CmdLineParser();
		boolean success = true;

		try {
			CmdLineParser.Option userOpt = parser.addStringOption('u', "user");
			CmdLineParser.Option passwordOpt = parser.addStringOption('p', "password");
			CmdLineParser.Option helpOpt = parser.addBooleanOption('h', "help");
			CmdLineParser.Option hostOpt = parser.addStringOption('H', "host");
			CmdLineParser.Option portOpt = parser.addIntegerOption('P', "port");
			CmdLineParser.Option truststoreOpt = parser.addStringOption('T', "truststorefile");
			CmdLineParser.Option versionOpt = parser.addStringOption('v', "version");

			parser.parse(args);

			Boolean helpRequested = (Boolean) parser.getOptionValue(helpOpt);
			// Help prints the usage and returns before any login or other checks.
			if (helpRequested != null && helpRequested.booleanValue()) {
				usage();
				return true;
			}
			String[] remainder = parser.getRemainingArgs();
			if (remainder.length == 0) {
				throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1065"));
			}

			String command = remainder[0];
			// Everything after the command word goes to the handler, e.g. "discover status
			// verbose" gives the command discover and the args [status, verbose].
			String[] commandArgs = new String[remainder.length - 1];
			System.arraycopy(remainder, 1, commandArgs, 0, commandArgs.length);

			String password;
			// Without -p the password is asked for on the console. A null from the prompt or an
			// I/O error ends as an argument error.
			try {
				password = (String) requireOption(parser, passwordOpt);
			} catch (IllegalArgumentException ex) {
				// no password specified, so prompt for one.
				char[] pwd = null;
				try {
					pwd = PasswordField.getPassword(System.in, "Password: ");
					if (pwd == null) {
						throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1066"));
					}
					password = new String(pwd);
				} catch (IOException ioe) {
					LOG.error(ioe);
					throw new IllegalArgumentException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1067"));
				}
			}

			// read in host and perform sanity check
			String trustStoreVal = (String) parser.getOptionValue(truststoreOpt);
			String hostVal = (String) parser.getOptionValue(hostOpt);

			// On a secure server, naming a host requires a trust store. Separately, any non-empty
			// trust store switches the connection to SSL.
			if (Props.isServerSecure() && hostVal != null) {
				if (trustStoreVal == null || trustStoreVal.isEmpty()) {
					String msg = ProxyApiLocalizedMessages.getString("ApiCLI.E.1125");
					LOG.error(msg);
					throw new IllegalArgumentException(msg);
				}
			}

			boolean useSSL = false;
			if (trustStoreVal != null && !trustStoreVal.isEmpty())
				useSSL = true;

			String user = (String) requireOption(parser, userOpt);
			login((String) requireOption(parser, userOpt), password, hostVal, (Integer) parser
					.getOptionValue(portOpt), trustStoreVal, useSSL, (String) parser.getOptionValue(versionOpt));

			if ("find".equals(command)) {
				parseFind(commandArgs);
			} else if ("discover".equals(command)) {
				parseDiscover(commandArgs, user);
			} else if ("discoverloadbalanced".equals(command)) {
				parseLoadbalancedDiscovery(commandArgs, user);
			} else if ("rediscover".equals(command)) {
				// rediscover returns its own verdict. The other handlers signal failure only by
				// throwing.
				return parseReDiscover(commandArgs, user);
			} else if ("servers".equals(command)) {
				parseServers(commandArgs);
			} else if ("changes".equals(command)) {
				parseChanges(commandArgs);
			} else if ("export".equals(command)) {
				parseExport(commandArgs);
			} else if ("import".equals(command)) {
				parseImport(commandArgs);
			} else if ("delete".equals(command)) {
				parseDelete(commandArgs);
			} else if ("version".equals(command)) {
				parseVersion(commandArgs);
			} else if ("topology".equals(command)) {
				parseTopology(commandArgs);
			} else if ("naming".equals(command)) {
				parseNaming(commandArgs);
			} else if ("sync".equals(command)) {
				parseSync(commandArgs);
			} else if ("merge".equals(command)) {
				merge(commandArgs);
			} else {
				System.err.println(ProxyApiLocalizedMessages.getString("ApiCLI.E.1068"));
				usage();
				success = false;
			}
		} catch (IllegalOptionValueException e) {
			LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1069"), e);
			System.err.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1070", new Object[] { e.getValue() }));
			usage();
			success = false;
		} catch (UnknownOptionException e) {
			LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1071"), e);
			System.err.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1072", new Object[] { e.getOptionName() }));
			usage();
			success = false;
		} catch (IllegalArgumentException e) {
			LOG.debug(ProxyApiLocalizedMessages.getString("ApiCLI.E.1080"), e);
			System.err.println(e.getMessage());
			usage();
			success = false;
		} catch (ApiException e) {
			LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1073"), e);
			System.err.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1074", new Object[] { e.getMessage() }));
			success = false;
		} catch (Exception e) {
			LOG.error(ProxyApiLocalizedMessages.getString("ApiCLI.E.1077"), e);
			System.err.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1078", new Object[] { e.getMessage() }));
			success = false;
		} finally {
			// Closes the API, then the session, then the connection; an ApiException from closing
			// is ignored.
			try {
				if (API != null) {
					API.close();
				}
				if (sess_ != null) {
					sess_.close();
				}
				if (conn_ != null) {
					conn_.close();
				}
			} catch (ApiException e) {
			}
		}

		return success;
	}

	/**
	 * Sets the log file property only when it is unset. A preset value is kept, except the value
	 * stdout, which is removed from the system properties.
	 */
	public static void initLog(String logfile) {
		if (System.getProperty("com.seldelor.LogFile") == null) {
			System.setProperty("com.seldelor.LogFile", logfile);
		} else if(System.getProperty("com.seldelor.LogFile").equals("stdout")) { // discard stdout from logger
			Properties props = System.getProperties();
			props.remove("com.seldelor.LogFile");
			System.setProperties(props);
		}
	}

	/**
	 * Exits with 0 after a successful parse; a failing postProcess then only prints a stack trace.
	 * A false result or any Throwable escaping parse exits with 1.
	 */
	public static void main(String[] args) {
		
		initLog(Props.getHome() + "/log/api-client.log");
		try {
			if (parse(args)) {
				try {
					ApiFactory.getInstance().postProcess();
				} catch (ApiException e) {
					e.printStackTrace();
				}
				System.exit(0);
			} else {
				System.exit(1);
			}
		} catch (Throwable e) {
			System.err.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1079", new Object[] {e}));
			e.printStackTrace();
			System.exit(1);
		}
	}
}
