package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.model.topology.net.IpV6Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.LocalFileSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RemoteFileSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.parser.BootTimeOsCommandParser;
import com.seldelor.platform.os.parser.UnixOsCommandParser;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.Base64Encoder;
import com.seldelor.platform.util.LocaleUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.platform.util.URIUtils;
import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterrupter;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IPv6Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.ip.IpSimple;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class UnixOs extends AbstractOs {

	/**
	 * Static logger used by formatDateToLong, storeCommandOutput, getLastRebootTime and
	 * ensureDirectoryExistsWithFullAccessPermissions; most other instance methods write to the
	 * inherited logger_, and the static initializers use sLogger_.
	 */
	private static final Logger logger = LogFactory.getLogger(UnixOs.class);

	private static final long serialVersionUID = 3891669158623760008L;

	/**
	 * Timeout for the NFS map and ps commands, set to twice the configured SSH session command
	 * timeout and fixed at class load; a configured value of 60 gives these commands 120, in the
	 * same unit.
	 */
	private static final int EXECUTE_COMMAND_TIMEOUT = Props.getSshSessionCommandTimeout() * 2;

	/**
	 * Matches an ls -ld line whose first field is a ten-character mode string and captures it as
	 * group 1; for "drwxrwxrwx  2 root root 4096 ..." the group is "drwxrwxrwx". DOTALL lets the
	 * trailing .* take the newline the command output ends with, which matches() would otherwise
	 * reject.
	 */
	private static final Pattern PERM_RE = Pattern.compile("\\s*([ldrwxXst-]{10})\\s+.*", Pattern.DOTALL);

	private static final String REQUIRED_PERM = "rwxrwxrwx";

	public final static String L2INTERFACE_ENCAPSULATION_ETHERNET = "Ethernet";

	public static final String L2INTERFACE_ENCAPSULATION_LOOPBACK = "Local Loopback";

	/**
	 * Nominal link speeds as plain counts for gigabit, fast and classic Ethernet: 10^9, 10^8 and
	 * 10^7.
	 */
	public static final int GIGA_ETHERNET = 1000000000;

	public static final int FAST_ETHERNET = 100000000;

	public final static int ETHERNET = 10000000;

	/**
	 * Second static logger for the same class; the static initializers below log through it, so it
	 * has to stay declared above forcedServerList_ and forcedServerSubProcessMap_ because static
	 * fields initialize in textual order.
	 */
	private final static Logger sLogger_ = LogFactory.getLogger(UnixOs.class);

	/**
	 * Loaded once when the class initializes; an absent property or any error yields an empty
	 * array, and createRuntimeProcess then finds no forced servers.
	 */
	private static final String[] forcedServerList_ = getUnixForcedServerList();

	/**
	 * Maps a command key to the argument substrings that mark its forced sub-processes; built once
	 * at class load and empty when no matching properties exist or reading them fails.
	 */
	private static final Map<String, String[]> forcedServerSubProcessMap_ = getUnixForcedServerSubProcessMap();

	/**
	 * Pattern matching a PID in fuser output.
	 */
	protected static final String RE_FUSER = "(\\d+)";

	/**
	 * Parses one ps line per match thanks to MULTILINE: group 1 PID, group 2 terminal, group 3
	 * state letters with '<' and '+', group 4 CPU time made of digits, '/', ':', '.' and '-',
	 * group 5 the rest of the line as the command. For "  812 ?  Ss  00:00:03 /usr/sbin/sshd -D"
	 * the groups are 812, "?", "Ss ", "00:00:03" and "/usr/sbin/sshd -D"; the state can keep
	 * trailing spaces because its class includes whitespace.
	 */
	static final Pattern PS_PATTERN = Pattern
			.compile("^\\s*(\\d+)\\s+(\\S+)\\s+([a-zA-Z\\<\\+\\s]+)\\s+([0-9//://.//-]+)\\s+(\\S.*)$", Pattern.MULTILINE);

	/**
	 * Cached parse of the file-system command output; once set, both getFileSystems methods return
	 * it after re-parenting instead of running the command again.
	 */
	protected FileSystem[] fileSystems_;

	/**
	 * Cached result of getHostName, also settable through setHostName so the hostname command is
	 * skipped.
	 */
	protected String hostname_;

	/**
	 * Cached first token of the host-lookup command output from getHostOfHostname.
	 */
	protected String hostOfHostname_;

	/**
	 * Cached output of env, set only after a successful command.
	 */
	private String env_;

	/**
	 * Number of LISTEN lines counted by getOpenFilesOutput; getPortMap compares it with the
	 * netstat listener count to judge whether the port-map command saw every listener.
	 */
	protected int listenCount = 0;

	/**
	 * Prepended to every command sent through the two-argument executeCommand so tools print in
	 * the C locale and parsers see predictable text; it must end with ';' because it is joined
	 * directly to the command. detectLocale replaces it with an en_US prefix for the detected
	 * charset.
	 */
	private String prefix_ = "LC_ALL=C;LANG=C;export LANG LC_ALL;";

	/**
	 * Merged local and remote mappings stored by mergeAndSaveProcessFSMaps and returned as is once
	 * builtProcFsMap_ is true.
	 */
	ProcessFileSystemMapping[] fsmapa_ = null;

	/**
	 * Per-PID sets of mappings filled by generateProcessFileSystemMappings and
	 * getRemoteProcessFileSystemMapping and read by getProcessFSMapByPID; the map and each set are
	 * synchronized wrappers.
	 */
	Map<Long, Set<ProcessFileSystemMapping>> procFsMap_ = Collections
			.synchronizedMap(new HashMap<Long, Set<ProcessFileSystemMapping>>());

	/**
	 * Set by mergeAndSaveProcessFSMaps; while true both getProcessFSMap variants return fsmapa_
	 * without running anything.
	 */
	boolean builtProcFsMap_ = false;

	/**
	 * Default for asking fileinfo.sh to base64-encode captured content; getLogicalContent works on
	 * a local copy, so a failed uuencode probe turns encoding off only for that call.
	 */
	private static final boolean uuencodeFileCapture_ = Props.getUnixUuencodeFileCapture();

	public String getPrefix() {
		return prefix_;
	}

	public void setPrefix(String prefix) {
		this.prefix_ = prefix;
	}

	/**
	 * Runs the command from the directory chmod property, "chmod 777" by default, on the escaped
	 * path, so the property can swap in another mode or tool. Failures surface as the OsException
	 * thrown by executeCommand.
	 */
	public void setFullAccessPermission(String path) throws OsException {
		// chmod 777 path
		// $ chmod <permissions> <file> (i.e. chmod +x file.sh)
		String chmod = Props.getStringProperty("com.seldelor.platform.os.unix.chmod.permissions.directory", "chmod 777");
		logger_.trace("chmod is: " + chmod + " path is:" + path);
		executeCommand(chmod + " " + preparePath(path));
	}

	/**
	 * Adds execute permission to the escaped path with chmod +x.
	 */
	public void setExecutePermission(String path) throws OsException {
		executeCommand("chmod +x " + preparePath(path));
	}

	/**
	 * Exports PATH so the interpreter inherits it, then runs the script with the given interpreter
	 * or sh; prefix "bash" and scriptPath "/tmp/a.sh" give "export PATH;bash /tmp/a.sh". The
	 * result is the command output from executeCommand.
	 */
	public String executeScript(String scriptPath, String prefix) throws OsException {
		// export PATH;sh scriptPath
		// The prefix, if any, is used in place of the default sh interpreter.
		StringBuilder sb = new StringBuilder("export PATH;");
		if (prefix != null) {
			// If the prefix is not null, then use the prefix.
			sb.append(prefix);
		} else {
			// If the prefix is null, then use the sh shell as the default shell.
			sb.append("sh");
		}
		// scriptPath goes in without preparePath, so a caller passing a path with spaces or shell
		// symbols has to escape it first.
		sb.append(' ').append(scriptPath);
		return executeCommand(sb.toString());
	}

	@Override
	public String executeCommand(final String command, final int timeout) throws OsException {
		// Every timed command goes through here, so prefix_ sets the locale for all of them.
		return executeLocalizedCommand(prefix_, command, timeout);
	}

	/**
	 * Joins prefix and command with no separator and runs them on session_. Any failure first
	 * passes through SensorInterrupter.checkInterrupt, so an interrupted discovery is handled
	 * there before the error is wrapped into an OsException.
	 */
	public String executeLocalizedCommand(final String prefix, final String command, final int timeout) throws OsException {
		try {
			return session_.executeCommand(prefix + command, timeout);
		} catch (Exception e) {
			SensorInterrupter.checkInterrupt();
			throw OsException.wrap(e);
		}
	}

	/**
	 * Caches the trimmed output of the subclass command; on OsException it logs, returns null and
	 * leaves the cache empty, so the next call runs the command again. getKernelVersion,
	 * getOsVersion and getOsMode follow the same pattern.
	 */
	public String getKernelArchitecture() throws OsException {
		if (kernelArchitecture_ != null)
			return kernelArchitecture_;
		try {
			kernelArchitecture_ = getCommandKernelArchitecture().execute().trim();
		} catch (OsException e) {
			logger_.debug("Unable to get Kernel Arch :", e);
			return null;
		}
		return kernelArchitecture_;
	}

	public String getKernelVersion() throws OsException {
		if (kernelVersion_ != null)
			return kernelVersion_;
		try {
			kernelVersion_ = getCommandKernelVersion().execute().trim();
		} catch (OsException e) {
			logger_.debug("Unable to get Kernel Version :", e);
			return null;
		}
		return kernelVersion_;
	}

	public String getOsVersion() throws OsException {
		if (osVersion_ != null)
			return osVersion_;
		try {
			osVersion_ = getCommandOsVersion().execute().trim();
		} catch (OsException e) {
			logger_.debug("Unable to get OS Version :", e);
			return null;
		}
		return osVersion_;
	}

	public String getOsMode() throws OsException {
		if (osMode_ != null)
			return osMode_;
		try {
			osMode_ = getCommandOsMode().execute().trim();
		} catch (OsException e) {
			logger_.debug("Unable to get OS Version :", e);
			return null;
		}
		return osMode_;
	}

	/**
	 * Supplies the command whose trimmed output getOsMode caches.
	 */
	public abstract OsCmd getCommandOsMode() throws OsException;

	/**
	 * Parses a date in the JVM default locale's DateFormat styles, returning epoch milliseconds or
	 * null when every attempted style fails. The initial new Date() only holds a value and is
	 * overwritten by each successful parse.
	 */
	protected Long formatDateToLong(String value) {
		Date date = new Date();

		// A '/' at index 1 or later selects the SHORT style only; if that parse fails the method
		// returns null without trying the other styles. A '/' at index 0 does not count.
		if (value.indexOf("/") > 0) {
			try {
				date = DateFormat.getDateInstance(DateFormat.SHORT).parse(value);
				return Long.valueOf(date.getTime());
			} catch (ParseException e) {
				logger.debug(e.getMessage());
				logger.debug("Couldn't parse date: " + value + ". Expected format: mm/dd/yyyy. Setting the date value to 0");
				return null;
			}
		}

		// With no usable slash, MEDIUM, FULL and LONG styles are tried in that order and the first
		// that parses wins; only the LONG failure ends in null.
		try {
			date = DateFormat.getDateInstance(DateFormat.MEDIUM).parse(value);
			return Long.valueOf(date.getTime());
		} catch (ParseException e) {
			logger.debug(e.getMessage());
			logger.debug("Couldn't parse date: " + value + ". Expected format: Feb 16, 2002. Trying a different format...");
		}

		try {
			date = DateFormat.getDateInstance(DateFormat.FULL).parse(value);
			return Long.valueOf(date.getTime());
		} catch (ParseException er) {
			logger.debug(er.getMessage());
			logger.debug("Couldn't parse date: " + value + ". Expected format: Saturday, February 16, 2002. Trying a different format...");
		}

		try {
			date = DateFormat.getDateInstance(DateFormat.LONG).parse(value);
			return Long.valueOf(date.getTime());
		} catch (ParseException err) {
			logger.debug(err.getMessage());
			logger.debug("Couldn't parse date: " + value + ". Expected format: February 16, 2002. Setting date to 0");
			return null;
		}
	}

	/**
	 * Prints the second field of each line containing "nameserver" in /etc/resolv.conf, after
	 * dropping lines that start, optionally after whitespace, with '#'.
	 */
	@Override
	public OsCmd getCommandDNSServers() {
		return new OsCmd(this, "grep nameserver /etc/resolv.conf |egrep -v '^\\s*#' | awk '{print $2}'");
	}

	/**
	 * Wraps fuser in sh -c with PATH passed through and stderr merged into stdout; fuser writes
	 * the mount name and colon to stderr and the PIDs to stdout, so the merge produces the single
	 * "mount: pids" text that parseFuser splits on ':'.
	 */
	public OsCmd getCommandFuser(final String mountstr) {
		return new OsCmd(this, "sh -c \"PATH=$PATH fuser -u " + mountstr + " 2>&1\"");
	}

	/**
	 * Runs the command, drops one trailing newline, and stores the text as logical content named
	 * fileName on the OS model. A missing model attribute is only logged; a failing command
	 * propagates as OsException.
	 */
	private void storeCommandOutput(OperatingSystem os_, IpSimple primaryIp_, OsCmd oscmd, String fileName) throws OsException {
		String value = oscmd.execute();

		// remove trailing newline "\n"
		if (value.length() > 0 && value.charAt(value.length() - 1) == '\n')
			value = value.substring(0, value.length() - 1);

		try {
			LogicalContent lc = UnixOsCommandParser.createLogicalContent(value, fileName, primaryIp_, os_.getName());

			if (null != lc)
				UnixOsCommandParser.addLogicalContent(os_, lc);

		} catch (AttributeNotSetException e) {
			logger.error(e);
		}
	}

	/**
	 * Stores user data only when a subclass supplies a users command; with the default null
	 * command nothing runs. storeGroups works the same way for groups.
	 */
	public void storeUsers(OperatingSystem os_, IpSimple primaryIp_) throws OsException {
		OsCmd oscmd = getCommandUsers();
		if (null != oscmd)
			storeCommandOutput(os_, primaryIp_, oscmd, "users");
	}

	public void storeGroups(OperatingSystem os_, IpSimple primaryIp_) throws OsException {
		OsCmd oscmd = getCommandGroups();
		if (null != oscmd)
			storeCommandOutput(os_, primaryIp_, oscmd, "groups");
	}

	/**
	 * A null return means the platform has no users command; subclasses override it to enable
	 * storeUsers. getCommandGroups below plays the same role for storeGroups.
	 */
	public OsCmd getCommandUsers() {
		return null;
	}

	public OsCmd getCommandGroups() {
		return null;
	}

	/**
	 * Reads the forced-server list as one semicolon-separated property, so "java;httpd" becomes
	 * ["java", "httpd"]. Entries are not trimmed, and createRuntimeProcess matches each as a plain
	 * substring of the command.
	 */
	private static String[] getUnixForcedServerList() {
		try {
			String list = Props.getUnixForcedServerList();
			sLogger_.debug("getUnixForcedServerList: list=[" + list + "]");
			if (list == null) {
				sLogger_.debug("No forced servers found in collation.properties");
				return new String[0];
			}
			String[] servers = list.split(";");
			sLogger_.debug("getUnixForcedServerList: servers=[" + Arrays.toString(servers) + "]");
			sLogger_.debug(servers.length + " forced servers found in collation.properties");
			for (int i = 0; i < servers.length; i++) {
				sLogger_.debug("Unix forced server[" + i + "]=[" + servers[i] + "]");
			}
			return servers;
		} catch (Exception e) {
			sLogger_.debug("getUnixForcedServerList: unexpected exception", e);
			return new String[0];
		}
	}

	/**
	 * Builds the sub-process map from every property whose name matches the forcedServerList
	 * pattern: the name with a fixed-length prefix cut off, trimmed, is the key, and the value
	 * split on ';' gives the identifiers, so a value "-Dapp=a;-Dapp=b" yields two. Properties
	 * without a value are skipped, and any exception stops the scan but keeps entries added so
	 * far.
	 */
	private static Map<String, String[]> getUnixForcedServerSubProcessMap() {
		Map<String, String[]> forcedServerSubProcessMap = new HashMap<String, String[]>();
		try {
			Set<String> forcedServerSubProcesses = Props
					.getPropertyNames("com\\.collation\\.platform\\.os\\.UnixOs\\.forcedServerList\\..+");
			for (String forcedServerSubProcess : forcedServerSubProcesses) {
				String subProcessIdentifiers = Props.getStringProperty(forcedServerSubProcess, null);
				if (subProcessIdentifiers != null) {
					sLogger_.debug("getUnixForcedServerSubProcessMap: " + forcedServerSubProcess + "=[" + subProcessIdentifiers + "]");
					String[] identifiers = subProcessIdentifiers.split(";");
					String forcedServerSubProcessCommand = forcedServerSubProcess.substring(
							"com.seldelor.platform.os.UnixOs.forcedServerList.".length()).trim();
					forcedServerSubProcessMap.put(forcedServerSubProcessCommand, identifiers);
					sLogger_.debug("getUnixForcedServerSubProcessMap: identifiers=[" + Arrays.toString(identifiers) + "]");
					sLogger_.debug(identifiers.length + " forced server " + forcedServerSubProcessCommand
							+ " sub process identifiers found in collation.properties");
					for (int i = 0; i < identifiers.length; i++) {
						sLogger_.debug("Unix forced server [" + forcedServerSubProcessCommand + "]=[" + identifiers[i] + "]");
					}
				}
			}
		} catch (Exception e) {
			sLogger_.debug("getUnixForcedServerSubProcessMap: unexpected exception", e);
		}
		return forcedServerSubProcessMap;
	}

	/**
	 * Returns one entry per output line of the listing command, as split by the inherited
	 * parseOutputAsList.
	 */
	public String[] listDirectory(final String path, final boolean recursive, final String mustContain,
			final String excludeContaining) throws OsException {
		String command = getDirectoryListingCommand(path, recursive, mustContain, excludeContaining);
		List<String> list = parseOutputAsList(executeCommand(command));
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Builds a find (recursive) or ls -1 command on the escaped path and appends grep filters. For
	 * ".", find's "./" prefix is stripped by sed so names come out relative. Path "/etc",
	 * non-recursive, mustContain "conf" gives "ls -1 /etc | grep 'conf'". Filters are
	 * single-quoted grep regular expressions, and deleteFiles reuses this command inside
	 * backticks.
	 */
	private String getDirectoryListingCommand(String path, boolean recursive, String mustContain, String excludeContaining) {
		String fixedPath = preparePath(path);
		String command;
		if (recursive) {
			if (fixedPath.equals(".")) {
				command = "find . -print | sed 's,^./,,'";
			} else {
				command = "find " + fixedPath + " -print";
			}
		} else {
			command = "ls -1 " + fixedPath;
		}

		if (mustContain != null) {
			command += " | grep '" + mustContain + "'";
		}

		if (excludeContaining != null) {
			command += " | grep -v '" + excludeContaining + "'";
		}

		return command;
	}

	/**
	 * Resolves the path on this session's host and captures it with no size limit (-1), without
	 * stats-only, recursion or wildcard handling. The overload below passes a caller-chosen
	 * maxSize instead.
	 */
	public FileSystemContent getFileInfo(final String path) throws OsException {
		String uriStr = URIUtils.newURI(session_.getHost(), path).toString();
		return getLogicalContent(uriStr, -1, false, false, false);
	}

	public FileSystemContent getFileInfo(final String path, final int maxSize) throws OsException {
		String uriStr = URIUtils.newURI(session_.getHost(), path).toString();
		return getLogicalContent(uriStr, maxSize, false, false, false);
	}

	/**
	 * Captures several paths with parallel arrays: e must be at least as long as paths, and
	 * maxSizes and recursives may be null, meaning -1 and false. Each e[i] is cleared before its
	 * attempt and holds the OsException if that path fails, so one bad path does not stop the
	 * others; contents of all successful paths are concatenated in input order.
	 */
	public FileSystemContent[] getFiles(final String[] paths, final OsException[] e, final int[] maxSizes, final boolean[] recursives) {
		List<FileSystemContent> contentList = new ArrayList<FileSystemContent>();
		for (int i = 0; i < paths.length; i++) {
			try {
				int maxSize = (maxSizes == null ? -1 : maxSizes[i]);
				boolean recursive = (recursives == null ? false : recursives[i]);
				e[i] = null;
				FileSystemContent[] contents = getFiles(paths[i], maxSize, recursive, recursive);
				for (int j = 0; j < contents.length; j++) {
					contentList.add(contents[j]);
				}
			} catch (OsException oe) {
				e[i] = oe;
			}
		}

		return contentList.toArray(new FileSystemContent[contentList.size()]);
	}

	public FileSystemContent[] getFiles(final String path, final int maxSize, final boolean recursive) throws OsException {
		return getFiles(path, maxSize, recursive, recursive);
	}

	/**
	 * Expands a path or wildcard pattern into captured FileSystemContent objects. The pattern is
	 * split into dir and file at the last '/' before the first '*' or '?', then resolved through
	 * getLogicalContent directly (only-directory recursion), or listed with find (recursive) or ls
	 * piped through grep (wildcard), and each resulting path is captured.
	 */
	@Override
	public FileSystemContent[] getFiles(final String pattern, final int maxSize, final boolean recursive,
			final boolean recurseDirectoryContent) throws OsException {
		// A maxSize of 0 is the stats-only request; -1 elsewhere means no size limit.
		boolean getFileStatsOnly = (maxSize == 0);
		String ip = null;
		try {
			// The session IP selects scoped find and ls properties and the NFS exclusion flag; it
			// stays null when the session has no IP.
			ip = session_.getIp().getStringNotation();
		} catch (AttributeNotSetException anse) {
			logger_.debug("Unable to get IP address from session.");
		}
		String[] filePaths;

		String dir;
		String file;

		int wildcardIndex = -1;
		int lastSlashIndex = -1;

		// Searches for wildcards; with no '*' or '?' the whole pattern is the directory and "*"
		// the file part.
		int starIndex = pattern.indexOf('*');
		int qmarkIndex = pattern.indexOf('?');

		// find the dir path and file name wih wildcard
		if ((starIndex <= -1) && (qmarkIndex <= -1)) {
			dir = pattern;
			file = "*";
		} else {

			// An absent wildcard is set to the pattern length so the smaller index picks the one
			// present. For "/var/log/app*.log", star is 12 and qmark becomes 17, so wildcardIndex
			// is 12, the last slash before it is 8, dir is "/var/log/" and file is "app*.log".
			starIndex = (starIndex == -1) ? pattern.length() : starIndex;
			qmarkIndex = (qmarkIndex == -1) ? pattern.length() : qmarkIndex;

			wildcardIndex = (starIndex < qmarkIndex) ? starIndex : qmarkIndex;
			lastSlashIndex = pattern.lastIndexOf('/', wildcardIndex);
			dir = pattern.substring(0, lastSlashIndex + 1);
			file = pattern.substring(lastSlashIndex + 1);
		}

		String toSkip = null;
		StringBuffer commandBuff = new StringBuffer();

		if (recursive) {
			String findCommand = ScopedProps.getUnixGetFilesFindCommand(ip);

			boolean onlyDirRecursive = ScopedProps.getFileInfoOnlyDirectoryRecurisve(getSession().getHost());

			// Only-directory recursion skips find: a wildcard pattern is first resolved by
			// getLogicalContent in wildcard mode, whose content is a whitespace-separated list of
			// matches, and each match is then captured separately; a plain path is captured once
			// with recursion passed through.
			if (onlyDirRecursive) {

				List<FileSystemContent> filesContentList = new ArrayList<FileSystemContent>();

				FileSystemContent fsc = null;

				if (wildcardIndex > -1) {
					try {

						// this command will find matched files or directories
						fsc = getLogicalContent(pattern, maxSize, getFileStatsOnly, recurseDirectoryContent, true);

						StringTokenizer st = new StringTokenizer(fsc.getContent(), "\t\n\r\f ");

						int numFiles = st.countTokens();
						for (int i = 0; i < numFiles; i++) {
							String fileordirName = st.nextToken();
							logger_.debug("Matched file or dir Name:" + fileordirName);
							fsc = getLogicalContent(fileordirName.trim(), maxSize, getFileStatsOnly, recurseDirectoryContent, false);
							filesContentList.add(fsc);
						}

					} catch (Exception e) {
						logger_.debug("Path was not found!");
						throw OsException.wrap(e);
					}

				} else { // for Directory Path, Recursive
					try {
						fsc = getLogicalContent(pattern, maxSize, getFileStatsOnly, recurseDirectoryContent, false);
						filesContentList.add(fsc);
					} catch (Exception e) {
						throw OsException.wrap(e);
					}
				}

				return filesContentList.toArray(new FileSystemContent[filesContentList.size()]);
			} else {

				// construct "find" command
				// in this command, will discover the matched files or direcotory recursively that may cause the
				// performance slow
				if (wildcardIndex - 1 == lastSlashIndex) // * or ?
				{
					// store path to be skipped in set, since it is a directory
					// only when finding all the files inside it.
					toSkip = dir;
				}

				// An unset find property falls back to plain find.
				findCommand = ScopedProps.getUnixGetFilesFindCommand(ip);
				if (findCommand == null)
					findCommand = "find";

				// Without a wildcard the last component becomes the -name argument, so
				// "/usr/abc.txt" yields dir "/usr" and file "abc.txt"; the grep added later keeps
				// only lines containing that name.
				if (wildcardIndex == -1) {
					// If recursive is true, and we passed in the entire path with file name, it will cause problem.
					// i.e. /usr/abc.txt
					// We will passed to "find" /usr -name abc.txt
					// If abc.txt is a directory, the instead as we want, only abc.txt will be returned, all
					// subdirectory and file under abc.txt is expected to be returned.
					file = dir.substring(dir.lastIndexOf("/") + 1);
					dir = dir.substring(0, dir.lastIndexOf("/"));
				}

				String excludeNFS = "com.seldelor.platform.os.unix.find.excludenfsmount";
				// When the property is true for this IP, -mount keeps find on the starting file
				// system.
				boolean exludeNFSMount = ScopedProps.getBooleanProperty(excludeNFS, ip, false);

				logger_.debug("exludeNFSMount: " + exludeNFSMount + " for IP: " + ip);

				commandBuff.append(findCommand);
				commandBuff.append(' ');
				commandBuff.append(dir);

				if (exludeNFSMount) {
					commandBuff.append(" -mount");
				}

				commandBuff.append(" -name ");
				commandBuff.append('\"');
				commandBuff.append(file);
				commandBuff.append('\"');
				// Errors are merged into the pipe so the Permission denied cleanup below sees
				// them; cut -f 2- keeps tab-separated fields from the second onward, and lines
				// with no tab pass through whole under cut's default.
				commandBuff.append(" 2>&1 | cut -f 2-");
			}
		} else if (wildcardIndex > -1) {
			// Non-recursive wildcard: ls -a1 prints one bare name per line, dot entries included,
			// for the quoted directory, and the grep added below does the wildcard match.
			String lsCommand = ScopedProps.getUnixGetFilesLsCommand(ip);
			if (lsCommand == null)
				lsCommand = "ls";

			// only with wildcard or * or ? will run in this section

			// construct "ls" command
			commandBuff.append(lsCommand);
			commandBuff.append(" -a1 \"");
			commandBuff.append(dir);
			commandBuff.append("\"");
		}

		if ((wildcardIndex > -1) || (recursive)) {

			// Wildcards become an anchored grep regex through convertToRegEx: non-recursive
			// "/var/log/app*.log" filters the ls names with "^app.*\.log$", while the recursive
			// case converts the whole pattern minus its first character.
			if (wildcardIndex > -1) {
				commandBuff.append(" | grep ");
				commandBuff.append('\"');
				commandBuff.append('^');
				if (recursive)
					commandBuff.append(convertToRegEx(pattern.substring(1)));
				else
					commandBuff.append(convertToRegEx(file));
				commandBuff.append('$');
				commandBuff.append('\"');
			} else { // for Non-Wildcard Path + Recursive, When Non-Exist Path, use grep to filter out

				// A non-wildcard recursive find keeps only lines containing the file name, which
				// also filters out messages printed when the path does not exist.
				commandBuff.append(" | grep \"" + file + "\"");
			}

			// execute "find" or "ls | grep" command
			String command = commandBuff.toString();
			// The cleanup that follows removes the longer forms "> : Permission denied" and "':
			// Permission denied" before the bare ": Permission denied", so no stray '>' or quote
			// is left behind.
			String result = executeCommand(command);

			// strip the "Permission denied" messages from the output
			result = result.replaceAll("> : Permission denied", "").replaceAll("': Permission denied", "").replaceAll(
					": Permission denied", "");
			// Re-adds the leading character that was cut from dir, treating dir as a regex; with
			// dir "/var/log/" every "var/log/" becomes "/var/log/". A one-character dir such as
			// "/" is left alone.
			if (dir.length() > 1)
				result = result.replaceAll(dir.substring(1), dir);
			// Splits on LF or CRLF line ends.
			filePaths = (result.split("\\r?\\n"));
		} else {
			// A plain path without recursion is captured directly as the only entry.
			filePaths = new String[] { pattern };
		}

		// Guarantees a trailing slash before ls names are joined to dir.
		if (!dir.endsWith("/"))
			dir = dir + "/";

		// Trims and removes duplicate lines; being a HashSet, the iteration order does not follow
		// the command output.
		Set<String> filePathsList = new HashSet<String>();
		for (String x : filePaths) {
			filePathsList.add(x.trim());
		}

		List<FileSystemContent> filesContentList = new ArrayList<FileSystemContent>();

		// iterate through each line for returned content
		for (Iterator<String> it = filePathsList.iterator(); it.hasNext();) {

			String filePath = it.next();

			// Skips the . and .. entries that ls -a prints.
			if (filePath.equals(".") || filePath.equals("..")) {
				continue;
			}

			// for non-recursive wildcard patterns ls returns bare names, so join them with dir;
			// for recursive, find already returns the full or partial path
			if (!recursive && wildcardIndex > -1) {
				filePath = dir + filePath;
			}

			if (toSkip != null) {
				if (toSkip.equals(filePath)) {
					continue;
				}
			}

			FileSystemContent fsc = null;

			try {
				// To Do: set recursive and wildcard to false may not be correct, since we are send a corrected full-path
				// contain file name
				fsc = getLogicalContent(filePath.trim(), maxSize, getFileStatsOnly, recurseDirectoryContent, false);
				filesContentList.add(fsc);
			} catch (Exception e) {
				throw OsException.wrap(e);
			}
		}

		return filesContentList.toArray(new FileSystemContent[filesContentList.size()]);
	}

	/**
	 * Turns a shell wildcard into a regex for grep: dots are escaped first so the dots added for
	 * '?' and '*' stay unescaped, and "a?.c*" becomes "a.\.c.*". Other regex symbols pass through
	 * unchanged.
	 */
	private String convertToRegEx(String pattern) {
		String regex = pattern.replaceAll("\\.", "\\\\.");
		regex = regex.replaceAll("\\?", ".");
		regex = regex.replaceAll("\\*", ".*");
		return regex;
	}

	/**
	 * ls -1d lists matching directories as entries instead of their contents; preparePath leaves
	 * '*' and '?' alone, so the remote shell expands the pattern.
	 */
	public String[] listWildcard(final String filespec) throws OsException {
		String command = "ls -1d " + preparePath(filespec);
		List<String> list = parseOutputAsList(executeCommand(command));
		return list.toArray(new String[list.size()]);
	}

	/**
	 * URIs naming another host are delegated to an Os for that host; the rest are captured here
	 * without stats-only, recursion or wildcard.
	 */
	public FileSystemContent getLogicalContent(final String uriStr, final int maxSize) throws OsException {
		Os remoteOs = getRemoteHost(uriStr);
		if (remoteOs != null)
			return remoteOs.getLogicalContent(uriStr, maxSize);
		return getLogicalContent(uriStr, maxSize, false, false, false);
	}

	/**
	 * Same routing as getLogicalContent, but local capture asks fileinfo.sh for recursive
	 * directory content.
	 */
	public FileSystemContent getRecursiveDirectoryContent(final String uriStr, final int maxSize) throws OsException {
		Os remoteOs = getRemoteHost(uriStr);
		if (remoteOs != null)
			return remoteOs.getRecursiveDirectoryContent(uriStr, maxSize);
		return getLogicalContent(uriStr, maxSize, false, true, false);
	}

	/**
	 * Captures one path by running fileinfo.sh and parsing its reply: key:value lines for cksum,
	 * type, size, lastmod, owner, group and perms, then a data: line followed by the content. On a
	 * File not found or access denied message, or exit code 4, it retries through
	 * doPrivilegedFileCapture, which answers in the same format. The result is a Directory when
	 * type is "directory" and a ConfigFile otherwise, with its URI rebuilt on this host's FQDN or
	 * IP.
	 */
	protected FileSystemContent getLogicalContent(String uriStr, final int maxSize, final boolean getFileStatsOnly,
			final boolean recursive, final boolean wildcard) throws OsException {

		logger_.debug("Get logical content:" + uriStr + " maxsize:" + maxSize + " getOnlyFileStats:" + getFileStatsOnly
				+ " recursive:" + recursive + " uuencodeFileCapture:" + uuencodeFileCapture_);
		// Null or blank input is rejected with PLATFORM.OS.E.0 before any URI parsing.
		if (uriStr == null || uriStr.trim().length() == 0) {
			Object[] params = new Object[] { uriStr };
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.0", params);
		}

		boolean uuencodeFile = uuencodeFileCapture_;
		try {
			URI uri = URIUtils.newURI(uriStr);
			String host = uri.getHost();
			String path = uri.getPath();
			if (path.contains("2520")) {
				path = URIUtils.uriDecodingForUnix(path);
			}
			logger_.debug("Host:" + host + " Path: " + path);

			SessionClient session = null;
			// A URI without a host is treated as a bare path on this session, so the whole uriStr
			// becomes the path; otherwise a session for the named host is looked up, and a null
			// session fails with PLATFORM.OS.E.1.
			if (host == null) {
				host = session_.getHost();
				path = uriStr;
				session = session_;
			} else {
				session = OsUtils.getSession(host, getDiscoveryContext());
			}
			if (session == null) {
				Object[] params = new Object[] { uriStr };
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.1", params);
			}

			// Run script to get the file information
			String all = null;
			// Gets the remote path of the bundled bin/fileinfo.sh from prepareScript and escapes
			// it for the shell.
			String remoteFilePath_ = preparePath(prepareScript("bin/fileinfo.sh", session));
			sLogger_.debug("Remote fileinfo script name:" + remoteFilePath_);
			try {
				try {

					// Probes uuencode with a short base64 encode; if that command fails with
					// SessionClientException, encoding is turned off for this call only.
					if (uuencodeFile) {
						session_.executeCommand("echo 'test' | uuencode -m test");
					}
				} catch (SessionClientException e) {
					// uuencode utility is not supported
					logger_.debug("uuencode is not supported.");
					uuencodeFile = false;
				}

				// Wildcard replies list matching names, not file content, so they are not encoded.
				if (uuencodeFile && wildcard) {
					uuencodeFile = false;
					logger_.debug("Will not uuencode content because path contains wildcard");
				}

				String perlCommand = null;
				try {
					// Subclasses may throw MethodNotImplementedOsException here, which leaves
					// perlCommand null and drops the -p flag.
					perlCommand = getCommandStringPerl();
				} catch (MethodNotImplementedOsException mnie) {
				}

				boolean normalizeLsDates = Props.getBooleanProperty("com.seldelor.discover.agent.normalizelsdates", false);
				// Flag rules: -c <maxSize> only for a positive limit, -s when maxSize is 0 or
				// stats-only, -r for recursion, -w for wildcard else -l, -u for uuencode and -lsn
				// when date normalization is on. For maxSize 4096, encoding on and path
				// "/etc/hosts" the command ends, spacing aside, with "-p perl -c 4096 -l -u
				// /etc/hosts".
				String command = "LANG=C " + remoteFilePath_ + (perlCommand != null ? " -p " + perlCommand : "")
						+ (maxSize != 0 && maxSize != -1 ? " -c " + maxSize : "")
						+ ((maxSize == 0 || getFileStatsOnly) ? " -s" : "") + (recursive ? " -r " : "")
						+ (wildcard ? " -w " : " -l ") + (uuencodeFile ? " -u " : "") + (normalizeLsDates ? " -lsn " : "")
						+ preparePath(path);

				all = session_.executeCommand(command);
			} catch (SessionClientException e) {
				logger_.debug("Unable to get fileinfo for : " + uri);
				String privFileCaptureOutput = null;
				String exMsg = e.getMessage();
				logger_.debug("Exception msg=" + exMsg);

				if (exMsg != null) {
					String msgID = null;

					// Only an access-denied message or exit code 4 (the text matches the session's
					// message, two spaces included) leads to the privileged retry. A null result,
					// meaning privileged capture is not configured, or a failed retry selects
					// PLATFORM.OS.E.3.
					if (exMsg.indexOf("File not found or access denied") != -1
							|| ((e instanceof SessionCommandFailedException) && (exMsg.indexOf("failed with a result code of  4") != -1))) {

						// try using privileged file access commands
						try {
							logger_.debug("Trying privileged file capture");
							privFileCaptureOutput = doPrivilegedFileCapture(path, maxSize, getFileStatsOnly, recursive, wildcard,
									uuencodeFile);
							if (privFileCaptureOutput == null) {
								msgID = "PLATFORM.OS.E.3";
							}
						} catch (SessionClientException e2) {
							msgID = "PLATFORM.OS.E.3";
							logger_.debug("Privileged file capture failed : " + uri);
							exMsg = e2.getMessage();
							logger_.debug("Exception msg=" + exMsg);
						}
					}

					// Reports the message after its first line; for a failed privileged retry this
					// drops the added "File not found or access denied" line and keeps the
					// underlying error. Without a newline, indexOf gives -1 and the whole message
					// is kept.
					if (msgID != null) {
						int i = exMsg.indexOf("\n");
						String error = exMsg.substring(i + 1);
						Object[] params = new Object[] { error };

						logger_.info(PlatformOsLocalizedMessages.getFormattedString(msgID, params));
						params = new Object[] { uri };
						throw new InaccessibleLogicalContentOsException(PlatformOsLocalizedMessages.class, msgID, params);
					}
				}

				// Errors that did not qualify for the privileged retry are rethrown wrapped; a
				// successful retry supplies the reply to parse.
				if (privFileCaptureOutput == null)
					throw OsException.wrap(e);
				else
					all = privFileCaptureOutput;
			}
			// Defaults act as absence markers: null strings, lastmod 0 and size -1 leave the
			// matching model attributes unset.
			String ck = null;
			String filetype = null;
			String co = null;
			long lastmod = 0, size = -1;
			String permissions = null;
			String owner = null;
			String group = null;

			String cksumid = "cksum:";
			String typeid = "type:";
			String sizeid = "size:";
			String modtimeid = "lastmod:";
			String ownerid = "owner:";
			String groupid = "group:";
			String dataid = "data:";
			String perms = "perms:";

			int nextline;

			// Consumes the reply one line at a time, matching its key prefix, until the data:
			// line, whose remainder is the content. Lines with unknown keys are skipped.
			while (true) {
				int i = all.indexOf('\n'); // w/o \r\n
				nextline = i + 1;
				// Excludes a CR before the LF so CRLF replies give clean values: "size:1024\r\n"
				// yields "1024".
				if (i != 0 && all.charAt(i - 1) == '\r') // w/ \r\n
					i--;

				if (all.startsWith(cksumid)) {
					ck = all.substring(cksumid.length(), i);
					logger_.debug("Checksum:" + ck);
				} else if (all.startsWith(typeid)) {
					filetype = all.substring(typeid.length(), i);
					logger_.debug("filetype:" + filetype);
				} else if (all.startsWith(sizeid)) {
					String res = all.substring(sizeid.length(), i);
					try {
						size = Long.valueOf(res).longValue();
						logger_.debug("Size:" + size);
					} catch (NumberFormatException ne) {
						logger_.debug("Invalid size for : " + uri + " : " + res);
					}
				} else if (all.startsWith(modtimeid)) {
					String res = all.substring(modtimeid.length(), i);
					try {
						// fileinfo.sh reports seconds, and multiplying by 1000 gives milliseconds,
						// so 86400 becomes 86400000. A reported 0 stays 0 and the attribute is
						// left unset.
						lastmod = Long.valueOf(res).longValue() * 1000L; // - Convert to milliseconds UTC
						if (lastmod == 0) {
							logger_.debug("Unable to compute last modification time, check if perl exists on remote server in path");
						}
						logger_.debug("Last Mod:" + lastmod);
					} catch (NumberFormatException ne) {
						logger_.debug("Invalid lastmod for : " + uri + " : " + res);
					}
				} else if (all.startsWith(ownerid)) {
					owner = all.substring(ownerid.length(), i);
					logger_.debug("owner:" + owner);
				} else if (all.startsWith(groupid)) {
					group = all.substring(groupid.length(), i);
					logger_.debug("Group:" + group);
				} else if (all.startsWith(perms)) {
					permissions = all.substring(perms.length(), i);
					logger_.debug("Permissions:" + permissions);
				} else if (all.startsWith(dataid)) {
					// The content starts after the data: line; if that line ends the reply there
					// is no content and co stays null.
					i = all.indexOf('\n');

					if (i + 1 >= all.length()) {
						logger_.debug("No content");
						co = null;
						break;
					}

					// Extract the content of a file
					co = all.substring(i + 1);

					// Encoded replies carry a header line, base64 lines and a "====" terminator:
					// the header is skipped, the body up to the terminator is joined without line
					// breaks, decoded and converted to text. A null decode result or a failed
					// conversion leaves co holding the joined base64 text.
					if (uuencodeFile) {
						int end = co.indexOf("\n====");
						i = co.indexOf('\n', i + 1);
						if (i + 1 >= end) {
							logger_.debug("No content");
							co = null;
							break;
						}
						// Decode the file content using Base64
						co = co.substring(i + 1, end);
						co = co.replaceAll("[\r\n]", ""); // Remove any \r or \n characters
						logger_.debug("Data:" + co);

						byte[] array = Base64Encoder.decode(co);
						if (array == null) {
							logger_.debug("array is null");
							break;
						}

						try {
							// The session charset is the default, but an encoding found by
							// getXmlEncoding in the decoded bytes wins; a null encoding falls back
							// to the platform default. CRs are then removed.
							String encoding = getCharset();

							// get encoding from xml
							try {
								encoding = getXmlEncoding(array);
							} catch (OsException oe) {
								// ignore
							}
							logger_.debug("Encoding:" + encoding);
							if (encoding == null) {
								co = new String(array);
							} else {
								co = new String(array, encoding);
							}

							co = co.replaceAll("\r", "");
							logger_.debug("Decoded data:" + co);
						} catch (Exception e) {
							logger_.debug("Failed to decode data:", e);
						}
					}
					break;
				}
				// make sure that the index does not go out of bounds
				if (nextline < all.length()) {
					// Stops when the current line was the last one, so a reply without data: still
					// ends the loop.
					all = all.substring(nextline);
				} else {
					break;
				}
			}

			// The returned URI uses this host's FQDN, or the primary IP when the FQDN lookup
			// throws, so the content is keyed by the host rather than by the name the caller used.
			String ip = getPrimaryIP().getStringNotation();
			if (ip == null) {
				ip = session_.getHost();
			}
			try {
				String hostname = getHostFqdn();
				logger_.debug("CONFIG: hostname to URI:" + hostname + " path:" + path);
				uriStr = URIUtils.newURI(hostname, path).toString();
			} catch (Exception e) {
				uriStr = URIUtils.newURI(ip, path).toString();
			}
			FileSystemContent fsc = null;
			// Anything but type "directory", including a missing type, becomes a ConfigFile.
			if (filetype != null && filetype.equals("directory")) {
				fsc = ModelFactory.newInstance(Directory.class);
			} else {
				fsc = ModelFactory.newInstance(ConfigFile.class);
			}
			fsc.setURI(uriStr);
			fsc.setFixedPath(path);
			// Content is set to "" rather than left unset when nothing was captured.
			if (co != null && co.length() > 0)
				fsc.setContent(co);
			else
				fsc.setContent("");
			if (ck != null)
				fsc.setChecksum(ck);
			if (lastmod != 0)
				fsc.setLastModified(lastmod);
			if (size != -1)
				fsc.setSize(size);
			if (owner != null)
				fsc.setOwner(owner);
			if (group != null)
				fsc.setGroup(group);
			if (permissions != null)
				fsc.setPermissions(permissions);

			// Return
			return fsc;
		} catch (InaccessibleLogicalContentOsException ilce) {
			// Inaccessible files are logged at info and rethrown; any other error is logged as an
			// error and wrapped.
			logger_.info("Unable to capture " + uriStr);
			throw OsException.wrap(ilce);
		} catch (Exception e) {
			logger_.error(e);
			throw OsException.wrap(e);
		}
	}

	/**
	 * Utility method to find all the file names that matches the file pattern (that contains wildcards - * and ?).
	 * 
	 * @param path
	 *            the working directory where the filenames are located
	 * @param filenames
	 *            list of all the file and directory names in the working directory
	 * @param filePattern
	 *            file pattern that contains wildcards - * or ?
	 * @return a space separated list of file names that match the specified <code>filePattern</code> or an empty string
	 *         if no match is found.
	 */
	private String getMatchingFiles(final String path, final String[] filenames, final String filePattern) {

		// setup regex
		String regexPattern = filePattern.replaceAll("\\.", "\\\\.");
		// Dots are escaped before '*' and '?' are turned into regex so the generated dots stay
		// wildcards; matches() requires the whole name to fit.
		regexPattern = regexPattern.replaceAll("\\*", ".*");
		regexPattern = regexPattern.replaceAll("\\?", ".");
		logger_.debug("getMatchingFiles path=" + path + " filePathern=" + filePattern + " regexPattern=" + regexPattern);
		Pattern p = Pattern.compile(regexPattern);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < filenames.length; i++) {
			String filename = filenames[i];
			Matcher m = p.matcher(filename);
			if (m.matches()) {
				// Each match is prefixed with path and followed by a space, so basePath "/etc/"
				// and pattern "*.conf" over "a.conf b.txt c.conf" give "/etc/a.conf /etc/c.conf ".
				sb.append(path + filename + " ");
			}
		}
		String result = sb.toString();

		logger_.debug("getMatchingFiles result: [" + result + "]");
		return result;
	}

	/**
	 * The purpose of this method is to try getting file information using privileged access commands. The commands that
	 * may be used to capture file info are ls, dd and cksum. All three commands have to be configured in the properties,
	 * otherwise privileged file capture is not done.
	 * 
	 * @param path
	 *            the input path
	 * @param maxSize
	 *            the max file content (bytes) to return
	 * @param getFileStatsOnly
	 *            true if only file stats are to be returned, otherwise returns file stats and content
	 * @param recursive
	 *            set to true for recursive traversal
	 * @param wildcard
	 *            set to true if wildcard is in the path
	 * @param uuencode
	 *            set to true if uuencode is to be invoked on the output
	 * @return An output string similar to those returned by fileinfo.sh script, or null if the commands are not set
	 * @throws SessionClientException
	 *             any exception that occurs during the process.
	 * @throws InterruptedException
	 *             thrown if the SessionClient is interrupted
	 */
	private String doPrivilegedFileCapture(String path, int maxSize, boolean getFileStatsOnly, boolean recursive,
			boolean wildcard, boolean uuencode) throws SessionClientException, InterruptedException {
		String fixedPath = preparePath(path);
		String type = null;
		String perms = null;
		String owner = null;
		String group = null;
		String size = null;
		String cksum = null;
		String content = null;

		boolean isFile = false;
		String command = null;
		// The ls, dd and cksum command strings come from properties scoped by uname and host; if
		// any is unset the method returns null, which getLogicalContent reports as inaccessible.
		String lsCmd = ScopedProps.getFileInfoLsCommand(getUname(), getSession().getHost());
		String ddCmd = ScopedProps.getFileInfoDdCommand(getUname(), getSession().getHost());
		String cksumCmd = ScopedProps.getFileInfoCksumCommand(getUname(), getSession().getHost());

		logger_.debug("doPrivilegedFileCapture lsCmd property: [" + lsCmd + "]");
		logger_.debug("doPrivilegedFileCapture ddCmd property: [" + ddCmd + "]");
		logger_.debug("doPrivilegedFileCapture cksumCmd property: [" + cksumCmd + "]");

		if (lsCmd == null || ddCmd == null || cksumCmd == null) {
			logger_.debug("doPrivilegedFileCapture: privileged file capture not enabled. One or more required properties are not set.");
			return null;
		}

		try {
			// Wildcard mode returns fixed stat lines and, as content, the list of matching paths;
			// getFiles then captures each listed path on its own.
			if (wildcard) {
				cksum = "10";
				type = "directory";
				size = "10";
				owner = "owner";
				group = "group";
				perms = "perm";
				int lastSeperator = fixedPath.lastIndexOf("/");
				// With no slash the shell expands the whole pattern under ls -d.
				if (lastSeperator == -1) {
					// Path does not contain any "/", so we list the whole path (assumes going to return an array of
					// files)
					command = lsCmd + " -d " + fixedPath + " 2>&1";
					content = session_.executeCommand(command);
				} else {
					// Path contains "/", so we separate the path into base path and wildcard matching pattern and then
					// find all
					// the files that matches the specification.
					String basePath = fixedPath.substring(0, lastSeperator + 1);
					String filePattern = fixedPath.substring(lastSeperator + 1); // filePattern could be a normal path or
					// a path with * or ?
					command = lsCmd + " " + basePath + " 2>&1";
					content = session_.executeCommand(command);
					String[] filenames = content.split("\\s+");
					content = getMatchingFiles(basePath, filenames, filePattern);
				}
			} else {
				// Reads stats from the ls -ld fields mode, link count, owner, group and size. For
				// "-rw-r--r-- 1 root sys 512 ..." perms is "-rw-r--r--", owner root, group sys and
				// size 512.
				command = lsCmd + " -ld " + fixedPath + " 2>&1";
				String result = session_.executeCommand(command).trim();
				String[] results = result.split("\\s+");
				perms = results[0];
				owner = results[2];
				group = results[3];
				size = results[4];
				// Only a leading 'd' marks a directory; links, devices and the like are handled as
				// files.
				isFile = !perms.startsWith("d"); // assume regular file, not device, symbolic link, etc.
				type = isFile ? "file" : "directory";

				// Files take the first field of cksum output as their checksum.
				if (isFile) {
					// checksum of the file
					command = cksumCmd + " " + fixedPath + " 2>&1";
					result = session_.executeCommand(command).trim();
					results = result.split("\\s+");
					cksum = results[0];
				} else {
					// Runs ls -l alone first so an unreadable directory fails with
					// SessionClientException here; in the pipeline that follows the exit status is
					// awk's, so a failing ls would go unnoticed.
					command = lsCmd + " -l " + fixedPath + " 2>&1";
					session_.executeCommand(command);
					// checksum of the directory listing
					command = lsCmd + " -l " + fixedPath + " | cksum | awk '{print $1}'";
					cksum = session_.executeCommand(command).trim();
				}

				// get file content only if required and if you are not generating directory content
				if (((maxSize != 0) && !getFileStatsOnly) || !isFile) {
					// Content is read for files unless maxSize is 0 or stats-only is set, and for
					// directories in every case, where the content is the listing.
					String dd_args = "";
					if (isFile) {
						// Files are read by dd in one block of maxSize bytes, so 4096 gives
						// "bs=4096 count=1"; -1 reads the whole file.
						if (maxSize != 0 && maxSize != -1) {
							dd_args = "bs=" + maxSize + " count=1";
						}
						command = ddCmd + " if=" + fixedPath + " " + dd_args + " 2>/dev/null";
					} else {
						// Directory listings (ls -Ll, with -R when recursive) are cut by dd to
						// maxSize bytes, one byte per block, e.g. "bs=1 count=4096".
						if (maxSize != 0 && maxSize != -1) {
							dd_args = "bs=1 count=" + maxSize;
						}
						String recursiveFlag = (recursive) ? "-R" : "";
						command = lsCmd + " -Ll " + recursiveFlag + " " + fixedPath + " | dd " + dd_args + " 2>/dev/null";
					}

					// uuencode -m produces the base64 form that getLogicalContent decodes when
					// uuencode is on.
					if (uuencode) {
						command = command + " | uuencode -m " + fixedPath;
					}
					content = session_.executeCommand(command);
				}
			}

			// Rebuilds the fileinfo.sh reply format: the available stat lines, then a data: line
			// and the content, which getLogicalContent parses the same way.
			StringBuffer sb = new StringBuffer();

			// generate the output similar to that get genereated by fileInfo.sh
			if (cksum != null)
				sb.append("cksum:").append(cksum).append("\n");

			if (type != null)
				sb.append("type:").append(type).append("\n");

			if (size != null)
				sb.append("size:").append(size).append("\n");

			if (owner != null)
				sb.append("owner:").append(owner).append("\n");

			if (group != null)
				sb.append("group:").append(group).append("\n");

			if (perms != null)
				sb.append("perms:").append(perms).append("\n");

			sb.append("data:").append("\n");
			if (content != null)
				sb.append(content);
			return sb.toString();
		} catch (SessionClientException e) {
			// The failure message gets a "File not found or access denied" first line so
			// getLogicalContent reports the path as inaccessible and shows the original message
			// from the second line on.
			logger_.debug("doPrivilegedFileCapture failed: command=" + command + " exception message=" + e.getMessage());
			String exMsg = e.getMessage();

			// prefix the message so that the caller reports the file as inaccessible
			exMsg = "File not found or access denied\n" + exMsg;
			logger_.debug("doPrivilegedFileCapture failed: new exception message: " + exMsg);
			throw new SessionClientException(exMsg, e);
		}
	}

	protected abstract OsCmd getCommandFileSystems() throws OsException;

	public abstract OsCmd getCommandKernelArchitecture() throws OsException;

	public abstract OsCmd getCommandKernelVersion() throws OsException;

	protected abstract OsCmd getCommandNFSMap() throws OsException;

	public abstract OsCmd getCommandOsVersion() throws OsException;

	/**
	 * Executable name passed to fileinfo.sh through -p; subclasses may change it or throw
	 * MethodNotImplementedOsException to omit it.
	 */
	protected String getCommandStringPerl() throws OsException {
		return "perl";
	}

	protected abstract OsCmd getCommandPsEnv() throws OsException;

	/**
	 * Runs hostname once and caches the trimmed reply; failures are wrapped and not cached.
	 */
	public String getHostName() throws OsException {
		if (hostname_ != null)
			return hostname_;

		String res = null;
		try {
			res = session_.executeCommand("hostname");
			sLogger_.debug("getHostName() : Retried. Got Name " + res);

		} catch (Exception e) {
			throw OsException.wrap(e);
		}
		hostname_ = res.trim();
		sLogger_.debug("getHostName() :Returning " + hostname_);

		return hostname_;
	}

	public void setHostName(String hostname) {
		hostname_ = hostname;
	}

	// GetFileSystems
	public FileSystem[] getFileSystems(ComputerSystem csys) throws OsException {
		// A cached result is re-parented to the given computer system on each call, since callers
		// may pass a different csys object.
		if (fileSystems_ != null) {
			setFileSystemParent(fileSystems_, csys);
			return fileSystems_;
		}

		String remCommand = null;
		OsCmd fullCmd = null;

		try {
			String res = null;
			int commandExitStatus = 0;
			SessionCommandFailedException scfExcep = null;

			try {
				fullCmd = getCommandFileSystems();
				String fullCommand = fullCmd.getCommand();
				logger_.debug("fullCmd=" + fullCommand);

				String basicCommand = null;

				// Find any trailing command in "fullCmd"
				if (fullCommand.indexOf("|") == -1)
					basicCommand = fullCommand;
				else {
					// Splits the command at its first '|': the part before it, less one character
					// for the space before the pipe, is the basic command, and everything from the
					// pipe on is remCommand. "df -k | grep -v tmpfs" gives "df -k" and "| grep -v
					// tmpfs".
					basicCommand = fullCommand.substring(0, fullCommand.indexOf("|") - 1);
					remCommand = fullCommand.substring(fullCommand.indexOf("|"));
				}

				logger_.debug("basicCmd=" + basicCommand + "\nremCmd=" + remCommand);

				// - Execute the command
				// - remCommand is the remaining command after the pipe

				if (remCommand == null) {

					// Without a pipe the command runs once; with one, the basic command runs alone
					// first so that, if it fails, its stdout can still be passed through the rest
					// of the pipeline in the catch below, and if it succeeds the full pipeline
					// runs.
					res = getCommandFileSystems().execute().trim();
				} else {

					String tout = new OsCmd(fullCmd.os_, basicCommand).execute().trim();

					logger_.debug("tout=>\n" + tout);

					if (tout != null) {
						logger_.debug("fullCommand=>\n" + fullCmd);
						res = fullCmd.execute().trim();
					}
				}

			} catch (OsException ose) {
				Throwable e = ose.getCause();

				// A command that fails but still printed output keeps that output: processCommand
				// pushes it through remCommand and the result is parsed. A failure without stdout,
				// or of any other kind, is rethrown.
				if (e instanceof SessionCommandFailedException) {
					logger_.debug("Its a session command failed exception");
					SessionCommandFailedException scfe = (SessionCommandFailedException) e;
					logger_.debug("exit status =" + scfe.getExitStatus() + ",stdout=" + scfe.getStdout_());

					// use the stdout of the failed command, if there is any
					if (scfe.getStdout_() == null) {
						logger_.debug("StdOut is null , throwing back the exception");
						throw ose;
					}

					logger_.debug("Setting the stdout");
					String tout = scfe.getStdout_();
					// run the rest of the pipeline on the captured output
					res = processCommand(fullCmd.os_, tout, remCommand);
					scfe.setStdout_(res);
					scfExcep = scfe;
					commandExitStatus = scfe.getExitStatus();
				} else {
					logger_.debug("Its NOT a session command failed exception " + e.getClass());
					throw ose;
				}
			}

			logger_.debug("Got File Systems " + res);

			if (res == null)
				return null;

			// Parsing also fills the fileSystems_ cache.
			FileSystem[] retFS = getFileSystems(csys, res);

			// Resolve the remote server names with the configured command
			String command = ScopedProps.getRemoteServerResolveCommand(uname_, session_.getIp().getStringNotation());
			// When a resolve command is configured, each remote file system whose server name is
			// not an IPv4 literal gets $1 replaced by the single-quoted name, and non-empty
			// output, trimmed, becomes the new server name. quoteReplacement keeps '$' or
			// backslashes in the name from being read as replacement syntax; template "host $1"
			// and server "nfs1" run "host 'nfs1'".
			if (command != null && command.length() > 0) {
				for (FileSystem fs : retFS) {
					if (fs instanceof RemoteFileSystem) {
						try {
							String serverName = ((RemoteFileSystem) fs).getServerName();
							if (!IPv4Utils.isValidIP(serverName)) {
								String resolveCommand = command.replaceAll("\\$1", Matcher.quoteReplacement(quoteShellArgument(serverName)));
								String resSN = session_.executeCommand(resolveCommand);
								if (resSN != null && resSN.length() > 0) {
									((RemoteFileSystem) fs).setServerName(resSN.trim());
								}
							}
						} catch (AttributeNotSetException anse) {// pass through
						}
					}
				}
			}

			return retFS;

		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}

	/**
	 * Wraps the value in single quotes and turns each inner quote into '\'' (close, escaped quote,
	 * reopen), so the shell sees one literal word: it's becomes 'it'\''s'.
	 */
	private static String quoteShellArgument(String value) {
		return "'" + value.replace("'", "'\\''") + "'";
	}

	/**
	 * Parses df-style output only when nothing is cached; null output leaves the cache null and
	 * returns null.
	 */
	public FileSystem[] getFileSystems(ComputerSystem csys1, String dfOutput) throws OsException {
		if (fileSystems_ != null) {
			setFileSystemParent(fileSystems_, csys1);
			return fileSystems_;
		}

		try {
			if (dfOutput != null) {
				UnixOsCommandParser parser = new UnixOsCommandParser();
				fileSystems_ = parser.getFileSystems(csys1, dfOutput);
			}

			return fileSystems_;

		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}

	/**
	 * Feeds captured text through the remainder of a pipeline by running echo "<input>" followed
	 * by remCommand. Commands are kept under 8000 characters: the input budget is 8000 minus the
	 * 6-character echo prefix and the closing quote, space and remCommand, so "| grep -v tmpfs"
	 * (15 characters) leaves 7977. Longer input is cut into pieces and the trimmed outputs of the
	 * pieces are concatenated.
	 */
	protected String processCommand(Os os, String input, String remCommand) throws OsException {

		String startCmd = "echo \"";
		String endCmd = "\" " + remCommand;

		int newlineChar = 10;
		// - Max Command size
		int cmdLength = 8000;
		int maxToutLength = cmdLength - startCmd.length() - endCmd.length();
		// - For the Rest of the pipeline
		String cmd = null;

		if (input.length() <= maxToutLength) {
			cmd = startCmd + input + endCmd;
			logger_.debug("newCmd=>\n" + cmd);
			return new OsCmd(os, cmd).execute().trim();
		}

		// - Need to break it into Pieces
		StringBuffer buf = new StringBuffer();
		int startCharPos = 0;

		int lastNewLinePos = 0;
		while (startCharPos < input.length()) {

			// Each piece ends at the last newline inside the budget, or at the end of input, and
			// the next piece starts after that newline.
			lastNewLinePos = ((startCharPos + maxToutLength) >= input.length()) ? input.length()
					: input.lastIndexOf(newlineChar, startCharPos + maxToutLength);
			cmd = input.substring(startCharPos, lastNewLinePos);
			startCharPos = lastNewLinePos + 1;

			cmd = startCmd + cmd + endCmd;
			logger_.debug("newCmd=>\n" + cmd);
			buf.append(new OsCmd(os, cmd).execute().trim());
		}

		return buf.toString();
	}

	/**
	 * Creates one mapping per PID in pids that rpmap knows, pointing to a new RuntimeProcess
	 * carrying only parent, PID and command; PIDs whose attributes cannot be read are skipped.
	 * Each mapping is also added to procFsMap_ under its PID for getProcessFSMapByPID.
	 */
	List<ProcessFileSystemMapping> generateProcessFileSystemMappings(Map<Long, RuntimeProcess> rpmap, FileSystem fs, List<Long> pids) {

		logger_.debug("generateProcessFileSystemMappings using a map of " + rpmap.size() + " elements for " + pids.size() + " processes");
		LinkedList<ProcessFileSystemMapping> pfsms = new LinkedList<ProcessFileSystemMapping>();

		for (Long pid : pids) {
			if (rpmap.containsKey(pid)) {
				logger_.trace("generateProcessFileSystemMapping() creating mapping for " + pid);
				ProcessFileSystemMapping pfsm = ModelFactory.newInstance(ProcessFileSystemMapping.class);
				RuntimeProcess shellrp = ModelFactory.newInstance(RuntimeProcess.class);
				RuntimeProcess rp = rpmap.get(pid);
				try {
					shellrp.setParent(rp.getParent());
					shellrp.setPID(rp.getPID());
					shellrp.setCommand(rp.getCommand());
				} catch (Exception e) {
					logger_.trace("generateProcessFileSystemMapping() skipping " + pid);
					continue;
				}
				pfsm.setParent(shellrp);
				pfsm.setFileSystem(fs);
				pfsms.add(pfsm);

				Set<ProcessFileSystemMapping> pidfsmap = null;
				// Creates the PID's set on first use; later mappings for the same PID join it.
				if (procFsMap_.containsKey(pid)) {
					pidfsmap = (Set<ProcessFileSystemMapping>) procFsMap_.get(pid);
				} else {
					pidfsmap = Collections.synchronizedSet(new HashSet<ProcessFileSystemMapping>());
					procFsMap_.put(pid, pidfsmap);
				}
				pidfsmap.add(pfsm);
			} else {
				logger_.trace("generateProcessFileSystemMappings() rpmap does not contain " + pid);
			}
		}
		logger_.debug("generateProcessFileSystemMappings() returning " + pfsms.size() + " mappings.");

		return pfsms;
	}

	/**
	 * Keeps, in input order, the PIDs that are keys in servers.
	 */
	List<Long> filterServerProcesses(Long pids[], Map<Long, String> servers) {
		LinkedList<Long> spids = new LinkedList<Long>();
		for (int i = 0; i < pids.length; i++) {
			if (servers.containsKey(pids[i]))
				spids.add(pids[i]);
		}
		return spids;
	}

	/**
	 * Parses merged fuser output of the form "mount: pids": "/home:  1201c 1377" gives [1201,
	 * 1377]. Null input, or output that does not split into exactly two parts on ':', gives an
	 * empty list; every run of digits after the colon counts as a PID.
	 */
	List<Long> parseFuser(String buf) {

		if (buf == null) {
			logger_.debug("fuser output is null");
			return new LinkedList<Long>();
		}

		String[] parts = buf.trim().split(":");
		if (parts.length != 2) {
			logger_.debug("Unexpected number of parts from " + buf);
			return new LinkedList<Long>();
		}
		Pattern p = Pattern.compile(RE_FUSER);
		Matcher m = p.matcher(parts[1]);
		LinkedList<Long> pids = new LinkedList<Long>();
		while (m.find()) {
			try {
				Long pid = Long.valueOf(m.group(1));
				pids.add(pid);
			} catch (Exception e) {
				logger_.debug("Unable to make a Long from " + m.group(1));
			}
		}
		return pids;
	}

	List<ProcessFileSystemMapping> getLocalProcessFileSystemMapping(ComputerSystem sys) {
		return getLocalProcessFileSystemMapping(sys, null);
	}

	/**
	 * Checks only local file systems that have a mount point. fuser output comes from
	 * fusersOuputMap keyed by mount point when a map is given, else from running fuser; a failure
	 * on one file system is logged and the rest continue, and an overall failure returns the
	 * mappings gathered so far.
	 */
	List<ProcessFileSystemMapping> getLocalProcessFileSystemMapping(ComputerSystem sys, Map<String, String> fusersOuputMap) {

		LinkedList<ProcessFileSystemMapping> pfsms = new LinkedList<ProcessFileSystemMapping>();
		try {
			FileSystem[] filesystems = getFileSystems(sys);
			logger_.debug("Checking " + filesystems.length + " filesystems for dependencies.");
			for (int i = 0; i < filesystems.length; i++) {
				if (!(filesystems[i] instanceof LocalFileSystem)) {
					continue;
				}
				if (!filesystems[i].hasMountPoint()) {
					logger_.debug("getLocalProcessFileSystemMapping skipping " + filesystems[i]);
					continue;
				}
				try {
					String output = null;
					if (fusersOuputMap != null) {
						output = (String) fusersOuputMap.get(filesystems[i].getMountPoint());
					} else {
						output = getCommandFuser(filesystems[i].getMountPoint()).execute();
					}
					List<Long> fuser_pids = parseFuser(output);
					List<ProcessFileSystemMapping> pfsmaps = generateProcessFileSystemMappings(getPidToRuntimeProcessMap(),
							filesystems[i], fuser_pids);
					pfsms.addAll(pfsmaps);
				} catch (Exception e) {
					logger_.debug("Could not run fuser for " + filesystems[i].getMountPoint(), e);
				}
			}
		} catch (Exception e) {
			logger_.debug("Unexpected exception getting process filesystem mapping.", e);
		}
		return pfsms;
	}

	/**
	 * Local mappings come first, then remote ones; the array is cached and builtProcFsMap_ set, so
	 * later getProcessFSMap calls return it without work.
	 */
	protected ProcessFileSystemMapping[] mergeAndSaveProcessFSMaps(List<ProcessFileSystemMapping> localFSMap,
			List<ProcessFileSystemMapping> remoteFSMap) {
		ArrayList<ProcessFileSystemMapping> fsmap = new ArrayList<ProcessFileSystemMapping>(localFSMap.size() + remoteFSMap.size());
		fsmap.addAll(localFSMap);
		fsmap.addAll(remoteFSMap);
		logger_.debug("mergeAndSaveProcessFSMaps() returning " + fsmap.size() + " mappings");
		fsmapa_ = fsmap.toArray(new ProcessFileSystemMapping[fsmap.size()]);
		builtProcFsMap_ = true;
		return fsmapa_;
	}

	/**
	 * Remote NFS mappings are gathered before local fuser ones, both adding to procFsMap_. The
	 * variant below takes precomputed outputs; whichever variant runs first fixes the cached
	 * result.
	 */
	public ProcessFileSystemMapping[] getProcessFSMap(ComputerSystem sys) throws OsException {

		if (builtProcFsMap_) {
			return fsmapa_;
		}
		List<ProcessFileSystemMapping> remoteFSMap = getRemoteProcessFileSystemMapping(sys);
		List<ProcessFileSystemMapping> localFSMap = getLocalProcessFileSystemMapping(sys);
		return mergeAndSaveProcessFSMaps(localFSMap, remoteFSMap);
	}

	public ProcessFileSystemMapping[] getProcessFSMap(ComputerSystem sys, String remoteFSMappingOutput,
			Map<String, String> fuserOutputMap) throws OsException {

		if (builtProcFsMap_) {
			return fsmapa_;
		}
		List<ProcessFileSystemMapping> remoteFSMap = getRemoteProcessFileSystemMapping(sys, remoteFSMappingOutput);
		List<ProcessFileSystemMapping> localFSMap = getLocalProcessFileSystemMapping(sys, fuserOutputMap);
		return mergeAndSaveProcessFSMaps(localFSMap, remoteFSMap);
	}

	/**
	 * Builds all mappings on first use, then answers from procFsMap_; a PID with no mappings gives
	 * null, not an empty array.
	 */
	public ProcessFileSystemMapping[] getProcessFSMapByPID(Long pid, ComputerSystem sys) throws OsException {

		if (!builtProcFsMap_) {
			getProcessFSMap(sys);
		}
		if (procFsMap_.containsKey(pid)) {
			Set<ProcessFileSystemMapping> pfsmaps = (Set<ProcessFileSystemMapping>) procFsMap_.get(pid);
			return pfsmaps.toArray(new ProcessFileSystemMapping[pfsmaps.size()]);
		} else {
			return null;
		}
	}

	/**
	 * Runs the NFS map command with the doubled timeout; an OsException propagates as is and any
	 * other failure becomes PLATFORM.OS.E.6.
	 */
	List<ProcessFileSystemMapping> getRemoteProcessFileSystemMapping(ComputerSystem sys) throws OsException {

		// Get NFS Command
		OsCmd nfsmapcmd = getCommandNFSMap();
		logger_.debug("Getting NFS Info Using : " + nfsmapcmd);

		String nfsmapstr = null;

		try {
			nfsmapstr = nfsmapcmd.execute(EXECUTE_COMMAND_TIMEOUT);
		} catch (OsException ex) {
			logger_.debug("Exception executing command", ex);
			throw ex;
		} catch (Exception ex) {
			logger_.debug("Exception executing command. Can't get NFS Dependencies", ex);
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.6");
		}

		return getRemoteProcessFileSystemMapping(sys, nfsmapstr);
	}

	/**
	 * Parses NFS map output line by line, handing only lines that start with digits and a space to
	 * parseNFSMap. Every mapping goes into procFsMap_, but the returned list keeps one per
	 * pid:server:export key, so two lines for PID 42 to nfs1:/export/home add one entry. Null
	 * output gives an empty list; a failure on one line is logged and skipped.
	 */
	List<ProcessFileSystemMapping> getRemoteProcessFileSystemMapping(ComputerSystem sys, String nfsmapOutput) throws OsException {

		HashMap<String, String> pid_export_cache = new HashMap<String, String>();

		// Parse NFSMap Str
		ArrayList<ProcessFileSystemMapping> pfmapa = new ArrayList<ProcessFileSystemMapping>();

		if (nfsmapOutput == null) {
			return pfmapa;
		}

		BufferedReader nin = new BufferedReader(new StringReader(nfsmapOutput));
		String nstring = null;
		Pattern numberPattern = Pattern.compile("^[0-9]+ .*");
		try {
			while ((nstring = nin.readLine()) != null) {
				ProcessFileSystemMapping pfmap = null;
				if (numberPattern.matcher(nstring).matches()) {
					pfmap = parseNFSMap(nstring, sys);
				}
				if (pfmap != null) {
					try {
						long pid = pfmap.getParent().getPID();
						Long procpid = new Long(pid);
						Set<ProcessFileSystemMapping> pfmaps = null;
						if (procFsMap_.containsKey(procpid)) {
							pfmaps = (Set<ProcessFileSystemMapping>) procFsMap_.get(procpid);
						} else {
							pfmaps = Collections.synchronizedSet(new HashSet<ProcessFileSystemMapping>());
							procFsMap_.put(procpid, pfmaps);
						}
						pfmaps.add(pfmap);
						// exclude depedencies where the same process is mapped to the same NFS server:export multiple
						// times.
						NFSFileSystem pfmap_nfs = (NFSFileSystem) pfmap.getFileSystem();
						String server = pfmap_nfs.getServerName();
						String export = pfmap_nfs.getExportName();
						String mapkey = pid + ":" + server + ":" + export;
						if (!pid_export_cache.containsKey(mapkey)) {

							logger_.debug("Adding process file system map to the cache:" + mapkey);
							pid_export_cache.put(mapkey, nstring);
							pfmapa.add(pfmap);
						} else {
							logger_.debug("Process: " + pid + " already has a mapping to " + server + ":" + export + " from: "
									+ pid_export_cache.get(mapkey));
						}
					} catch (Exception ex) {
						logger_.debug("Could not process: " + nstring, ex);
					}
				}
			}
		} catch (IOException e) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.7", e);
		}
		logger_.debug("Setting PFMapSize:" + pfmapa.size());
		return pfmapa;
	}

	@Override
	protected void parseProcesses() throws OsException {
		// Build the process port map first if needed, then parse the process details
		if (!builtProcessPortMap_) {
			// The port map is built before the process details, which createRuntimeProcess then
			// checks through pidToListenBindAddressMap_ to tell listening processes from the rest.
			buildProcessPortMap();
		}
		parseProcessesDetails();
	}

	/**
	 * Needs a running OS on the computer system, otherwise it returns quietly. The ps and
	 * ps-with-environment commands run with the doubled timeout, and empty output from either ends
	 * the call without parsing; the parsed list is not kept here.
	 */
	@Override
	public void parseProcessesDetails() throws OsException {
		ComputerSystem csys1 = (ComputerSystem) this.getComputerSystem();
		if (!csys1.hasOSRunning()) {
			logger_.debug("parseProcesses: No OS Running for computer system: " + csys);
			return;
		}
		OperatingSystem osRunning = null;
		try {
			osRunning = csys1.getOSRunning();
		} catch (AttributeNotSetException e) {
		}
		if (osRunning == null) {
			logger_.debug("parseProcesses: OS Running is null for computer system: " + csys1);
			return;
		}

		// Ps outputs
		OsCmd pscmd = getCommandPsDetails();
		logger_.debug("parseProcesses: Getting process info using : " + pscmd);
		String psOutput = pscmd.execute(EXECUTE_COMMAND_TIMEOUT);
		if (psOutput == null || psOutput.trim().length() == 0) {
			logger_.debug("parseProcesses: Ps output is null or empty. Nothing to be parsed.");
			return;
		}

		// Ps with env output
		OsCmd psEnvCmd = getCommandPsEnv();
		String psEnvOutput = psEnvCmd.execute(EXECUTE_COMMAND_TIMEOUT);
		if (psEnvOutput == null || psEnvOutput.trim().length() == 0) {
			logger_.debug("parseProcesses: Ps with env output is null or empty. Nothing to be parsed.");
			return;
		}

		parseProcesses(osRunning, psOutput.trim(), psEnvOutput.trim());
	}

	/**
	 * Pairs two ps listings by PID: the first gives each command line, the second the same line
	 * followed by the environment. A pair whose env line starts with the command line yields a
	 * RuntimeProcess whose env is the remainder, and ports and connections are then attached to
	 * every created process. PIDs present only in the first listing stay in the map and are
	 * ignored.
	 */
	public List<RuntimeProcess> parseProcesses(OperatingSystem osRunning, String psOutput, String psEnvOutput) {
		List<RuntimeProcess> parsedProcesses = new ArrayList<RuntimeProcess>();

		Map<Long, String> pidToCommandMap = new HashMap<Long, String>();

		Matcher matcher = PS_PATTERN.matcher(psOutput);
		while (matcher.find()) {
			Long pid = Long.valueOf(matcher.group(1));
			String command = matcher.group(5).trim();
			logger_.debug("parseProcesses: Found matching ps line: PID=" + pid + " TTS=" + matcher.group(2) + " STAT="
					+ matcher.group(3).trim() + " TIME=" + matcher.group(4) + " COMMAND=" + command);
			if (command == null || command.length() == 0) {
				logger_.debug("parseProcesses: Command is not retrieved. Ignoring");
				continue;
			}
			pidToCommandMap.put(pid, command);
		}

		// remove() lets each PID pair once, so a PID repeated in the env listing is paired only
		// the first time.
		matcher = PS_PATTERN.matcher(psEnvOutput);
		while (matcher.find()) {
			Long pid = Long.valueOf(matcher.group(1));
			String commandEnv = matcher.group(5).trim();
			if (commandEnv == null || commandEnv.length() == 0) {
				logger_.debug("parseProcesses: Command with env is not retrieved. Ignoring");
				continue;
			}

			String command = pidToCommandMap.remove(pid);
			if (command == null) {
				logger_.debug("parseProcesses: Command for PID " + pid + "not found in map. Ignoring.");
				continue;
			}

			// Command "/usr/bin/app -x" and env line "/usr/bin/app -x HOME=/root" give env
			// "HOME=/root"; an env line not starting with the command is skipped.
			if (!commandEnv.startsWith(command)) {
				logger_.debug("parseProcesses: command with env does not start with command. Ignoring. Command = " + command
						+ "CommandWithEnv = " + commandEnv);
				continue;
			}
			String env = commandEnv.substring(command.length()).trim();
			logger_.debug("parseProcesses: Found matching env: PID=" + pid + " COMMAND=" + command + " ENV=" + env);

			RuntimeProcess rp = createRuntimeProcess(pid, command, env, osRunning);

			parsedProcesses.add(rp);
		}

		for (RuntimeProcess rp : parsedProcesses) {
			setPortsAndConnections(rp);
		}

		if (!pidToCommandMap.isEmpty()) {
			logger_.debug("parseProcesses: There are processes left, which will be ignored.");
		}

		return parsedProcesses;
	}

	/**
	 * Builds the port map from lsof output once, then parses processes. The flag is checked again
	 * inside pidPortMapLock_ so callers that waited on the lock do not parse a second time.
	 */
	public void buildProcessPortMap(OperatingSystem operatingSystem, String lsofOutput, String psOutput, String psEnvOutput)
			throws OsException {
		logger_.trace("buildProcessPortMap: enter");
		if (builtProcessPortMap_) {
			// Already executed, skip
			logger_.debug("buildProcessPortMap: exit1, builtProcessPortMap_=true");
			return;
		}

		// SET UP TO IGNORE THINGS THAT DON'T LISTEN TO EXTERNAL INTERFACES
		ignoreLoopbackProcesses_ = ScopedProps.getIgnoreLoopbackProcesses(getUname(), getSession().getHost());

		synchronized (pidPortMapLock_) {
			if (builtProcessPortMap_) {
				// Make sure that lsof does not get called if the process port map has already
				// been created in case there were multiple waiters on the lock.
				logger_.debug("buildProcessPortMap: exit2, builtProcessPortMap_=true");
				return;
			}

			try {
				if (lsofOutput == null || lsofOutput.trim().length() == 0) {
					// Lsof output is null or empty, cannot retrieve portmaps.
					logger_.debug("buildProcessPortMap: lsof output is null or empty. Nothing to be parsed.");
					// Empty lsof output returns without setting the flag, so a later call can try
					// again.
					return;
				}

				parseLsofOutput(lsofOutput);
				// The flag is set right after lsof parsing, before the ps checks, so missing ps
				// output does not cause the lsof output to be parsed again.
				builtProcessPortMap_ = true;

				if (psOutput == null || psOutput.trim().length() == 0) {
					// Nothing to be parsed.
					logger_.debug("buildProcessPortMap: Ps output is null or empty. Nothing to be parsed.");
					return;
				} else if (psEnvOutput == null || psEnvOutput.trim().length() == 0) {
					// Nothing to be parsed.
					logger_.debug("buildProcessPortMap: Ps with env output is null or empty. Nothing to be parsed.");
					return;
				} else {
					parseProcesses(operatingSystem, psOutput, psEnvOutput);
				}

			} catch (IOException e) {
				logger_.debug("Exception executing command", e);
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.84", e);
			}
		}
		logger_.trace("buildProcessPortMap: exit");
	}

	/**
	 * This and the following operations are not supported here and throw
	 * MethodNotImplementedOsException, each with its own message ID; subclasses may override them.
	 */
	public String getSerialNumber() throws OsException {
		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.8");
	}

	public ArrayList<Map<String, String>> getExportedFileSystemsSMB() throws OsException {
		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.9");
	}

	public ArrayList<Map<String, String>> getSqlServerTable(String[] user, String[] password, String server, String instance, String table)
			throws OsException {
		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.10");
	}

	public Map<String, String> getAdsiInfo(String url) throws OsException {

		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.12");
	}

	public ArrayList<String> getAdsiEnum(String url, String type) throws OsException {

		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.13");
	}

	/*
	 * Get information on Storage and Media Access Devices current connected to the Operating System
	 */
	public MediaAccessDevice[] getDevices(ComputerSystem csys) throws OsException {
		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.14");
	}

	// Utility Method for GetRemoteProcessFileSystemMapping
	private ProcessFileSystemMapping parseNFSMap(String nstr, ComputerSystem cs) {
		// Turns one NFS map line "<pid> <mount point> (<server>:<export>)" into a mapping. The PID
		// must be in pidToRuntimeProcessMap_, resolvable by getProcessByPid and a listening
		// process in getServers(); otherwise, or on any parse error such as a missing token or
		// ':', the result is null.
		try {
			logger_.debug("ParseNFSMap:" + nstr);
			StringTokenizer st = new StringTokenizer(nstr);
			Long pid = Long.valueOf(st.nextToken());

			RuntimeProcess rpcache = null;
			if (!pidToRuntimeProcessMap_.containsKey(pid)) {
				logger_.debug("ParseNFSMap: Process not in cache, skipping " + pid);
				return null;
			} else {
				rpcache = getProcessByPid(pid);
				if (rpcache == null) {
					logger_.debug("ParseNFSMap: runtime process is null");
					return null;
				}
				// only listening processes are mapped
				if (getServers().get(pid) == null) {
					logger_.debug("ParseNFSMap: runtime process is not a listening process: " + pid);
					return null;
				}
			}
			RuntimeProcess rp = ModelFactory.newInstance(RuntimeProcess.class);
			rp.setParent(rpcache.getParent());
			rp.setPID(rpcache.getPID());

			rp.setCommand(rpcache.getCommand());
			// For "812 /mnt/data (nfs1:/export/data)" the mount point is "/mnt/data", the
			// parentheses are trimmed and the split gives server "nfs1" and export "/export/data".
			String mountPoint = st.nextToken();
			String nfsstr = st.nextToken();
			nfsstr = StringUtils.trim(nfsstr, '(', ')');
			String[] strs = nfsstr.split(":");
			String serverName = strs[0];
			String remoteFileSystem = strs[1];
			logger_.debug("Server:Export : " + serverName + ":" + remoteFileSystem);
			// Get file systems from cache
			FileSystem[] filesystemcache = getFileSystems(cs);

			logger_.debug("mountpoint:" + mountPoint);
			logger_.debug("serverName:" + serverName);
			logger_.debug("remoteFileSystem:" + remoteFileSystem);

			NFSFileSystem nfs = null;
			if (filesystemcache != null) {
				// Among cached NFS file systems whose mount point prefixes the line's mount point,
				// the longest wins: with "/mnt" and "/mnt/data" cached, "/mnt/data/x" picks
				// "/mnt/data".
				for (int i = 0; i < filesystemcache.length; i++) {
					if (filesystemcache[i] instanceof NFSFileSystem) {
						NFSFileSystem cache = (NFSFileSystem) filesystemcache[i];
						logger_.debug("checking cached mountpoint:" + cache.getMountPoint());

						if (mountPoint.startsWith(cache.getMountPoint())) {

							logger_.debug("matched cached mountpoint:" + cache.getMountPoint());

							// keep the longest matching mount point
							if (nfs == null) {
								nfs = cache;
							} else {
								if (nfs.getMountPoint().length() < cache.getMountPoint().length())
									nfs = cache;
							}
						}
					}
				}
			}

			// With no cached match a new NFSFileSystem is built from the line's server, export and
			// mount point and parented to cs.
			if (nfs == null) {
				logger_.debug("Inside parseNFSMap() : " + nstr + " - Could not find mountpoint for process in NFS mount cache, "
						+ "creating a new FS object ");
				if (serverName == null || remoteFileSystem == null || mountPoint == null) {
					logger_.debug("Insufficient attributes to create a new NFSFileSystem");
					return null;
				} else {
					nfs = ModelFactory.newInstance(NFSFileSystem.class);

					nfs.setServerName(serverName);
					nfs.setExportName(remoteFileSystem);
					nfs.setMountPoint(mountPoint);
					nfs.setParent(cs);
				}
			}
			ProcessFileSystemMapping pfmap = ModelFactory.newInstance(ProcessFileSystemMapping.class);
			pfmap.setParent(rp);
			pfmap.setFileSystem(nfs);
			logger_.debug("Added Process NFS Mapping : " + pfmap.getFileSystem());

			return pfmap;

		} catch (Exception ex) {
			logger_.debug("Ignoring Error Inside parseNFSMap() : " + nstr + " - Exception : " + ex);
			return null;
		}
	}

	private RuntimeProcess createRuntimeProcess(Long pid, String commandLine, String env, OperatingSystem osRunning) {
		// Splits the command line at its first space: "/usr/sbin/httpd -k start" gives command
		// "/usr/sbin/httpd" and arguments "-k start". A PID without a listen bind address is
		// checked against the forced lists and, if found, gets a custom ForcedServer bind address;
		// a RuntimeProcess is created either way.
		int spaceIndex = commandLine.indexOf(" ");
		String command = (spaceIndex == -1) ? commandLine : commandLine.substring(0, spaceIndex);
		String commandArgs = (spaceIndex == -1) ? "" : commandLine.substring(spaceIndex + 1);

		// check if pid not a server process
		if (pidToListenBindAddressMap_.get(pid) == null) {
			logger_.debug("PID " + pid + " not a server process [" + command + "]");

			boolean isOnList = false;
			// if it's a forced server, then add it as a server process
			for (int i = 0; i < forcedServerList_.length; i++) {
				// The first forced-server entry contained in the command wins; its bind path is
				// "ForcedServer.<entry>", on the primary IP when the signature setting is on, else
				// on the session IP.
				String forcedServer = forcedServerList_[i];
				if (command.indexOf(forcedServer) != -1) {
					logger_.debug("... but it has " + forcedServer + ": " + command);
					isOnList = true;

					// check if that forced process is running on a local IP address
					if (isProcessRunningOnLocalIP(pid)) {
						String bindPath = forcedServer;
						String bindType = "ForcedServer";

						IpAddress ip = (Props.getUseSignatureForPrimaryIp()) ? ModelFactory.newInstance(getPrimaryIP().getIpAddress())
								: ModelFactory.newInstance(session_.getIp());

						BindAddress ba = IpFactory.newCustomBindAddress(ip, ip, bindType + '.' + bindPath);
						addListenPortToProcess(pid, ba);
					}
					break;
				}
			}

			if (!isOnList) {
				// if it's a forced server sub process, then add it as a server process
				for (String forcedServer : forcedServerSubProcessMap_.keySet()) {
					// support using a full path name instead of just a regular expression
					if ((forcedServer.startsWith("/") && command.equals(forcedServer))
							|| (!forcedServer.startsWith("/") && command.indexOf(forcedServer) != -1)) {
						// Keys starting with '/' must equal the command; other keys match as
						// substrings. A matching key then needs one of its identifiers inside the
						// arguments: key "java" with identifier "-Dapp=orders" and arguments
						// "-Dapp=orders -Xmx1g" yields bind path
						// "ForcedServer.java__-Dapp=orders". The break leaves only the identifier
						// loop, so several keys can add bind addresses.
						String[] subProcessIdList = forcedServerSubProcessMap_.get(forcedServer);
						for (int i = 0; i < subProcessIdList.length; i++) {
							String subProcessId = subProcessIdList[i];
							if (commandArgs.indexOf(subProcessId) != -1) {
								logger_.debug("... but it has " + forcedServer + " " + subProcessId + ": " + commandLine);
								isOnList = true;

								// check if that forced process is running on a local IP address
								if (isProcessRunningOnLocalIP(pid)) {

									String bindPath = forcedServer + "__" + subProcessId;
									String bindType = "ForcedServer";

									IpAddress ip = (Props.getUseSignatureForPrimaryIp()) ? ModelFactory.newInstance(getPrimaryIP()
											.getIpAddress()) : ModelFactory.newInstance(session_.getIp());

									BindAddress ba = IpFactory.newCustomBindAddress(ip, ip, bindType + '.' + bindPath);
									addListenPortToProcess(pid, ba);
								}
								break;
							}
						}
					}
				}
			}
			if (!isOnList) {
				logger_.debug("Process is not listening nor forced, but is added to the list: " + pid);
			}
		}

		// create runtime process
		RuntimeProcess rp = ModelFactory.newInstance(RuntimeProcess.class);
		// The model keeps both the full command line and its first word as the command.
		rp.setPID(pid);
		rp.setCmdLine(commandLine);
		rp.setCommand(command);
		rp.setEnv(env);
		rp.setParent(osRunning);
		logger_.debug("&&& rp=" + rp);

		return rp;
	}

	public String queryRegistry(String rootAndPath) throws OsException {
		Object[] params = { rootAndPath };

		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.15", params);
	}

	/**
	 * Callers can test this before calling queryRegistry, which throws here.
	 */
	public boolean getRegistryCanBeQueried() {
		return false;
	}

	/**
	 * Runs nslookup for the PTR record and keeps the fourth field of each "name =" line. The
	 * output is rejected when it holds "Non-existent" or "error" past its first character, a space
	 * inside the trimmed text, or is "no" or empty; each remaining line that passes isValidFQDN is
	 * returned. Session failures and empty results give null.
	 */
	@Override
	protected String[] reverseDnsLookupOnHost(String ip) throws OsException {
		ArrayList<String> fqdns = new ArrayList<String>();
		try {
			String res = session_.executeCommand("LANG=C nslookup  -querytype=PTR " + ip.trim()
					+ "| grep \"name =\"  | awk '{print $4}'");
			sLogger_.debug("getHostName() : Got Name " + res);
			if (res.indexOf("Non-existent") <= 0 && res.trim().indexOf(" ") <= 0 && res.indexOf("error") <= 0 && !res.equals("no")
					&& !res.equals("no\r") && !res.trim().equals("")) {
				sLogger_.debug("getHostName() :Returning " + res);
				String names[] = res.trim().split("\n");
				if (names != null && names.length > 0) {
					for (int i = 0; i < names.length; i++) {
						String name = names[i].trim();
						if (OsUtils.isValidFQDN(name))
							fqdns.add(name);
					}
				}

				if (fqdns.size() > 0)
					return fqdns.toArray(new String[fqdns.size()]);
				return null;
			}

		} catch (SessionClientException e) {
			// do nothing
		} catch (Exception e) {
			throw OsException.wrap(e);
		}

		return null;
	}

	/**
	 * Resolves name through nslookup on the session for ip: sed drops everything up to the first
	 * "Name:" line and the first comma on each line, then the second field of the first Address
	 * line is kept. "localhost" is looked up as the session host, and an empty answer falls back
	 * to this Os's session IP.
	 */
	@Override
	protected DNSLookup dnsLookupOnHost(String ip, String name) throws OsException {
		SessionClient session = OsUtils.getSession(ip, getDiscoveryContext());
		try {
			DNSLookup dl = ModelFactory.newInstance(DNSLookup.class);
			dl.setName(name);
			dl.setOriginatingIp(IpFactory.newAddress(session.getHost()));
			if (name.trim().equals("localhost")) {
				name = session.getHost();
			}

			String res = session.executeCommand("LANG=C nslookup " + name
					+ "|sed -e \"1,/^Name:/d\" -e \"s/,//\" |  grep \"Address\" |awk '{print $2}'|head -n 1");

			res = res.trim();
			if (res.length() == 0) {
				res = session_.getIp().getStringNotation();
				logger_.debug("IP: " + res);
				res = res.trim();
			}
			// Drops leading lines while an nslookup error marker remains, so the address is taken
			// from what follows.
			int errorIndex = res.indexOf("***");
			while (errorIndex >= 0) {
				int newline = res.indexOf('\n');
				if (res.length() > newline + 1) {
					res = res.substring(newline + 1);
				}
				errorIndex = res.indexOf("*** ");
			}

			logger_.debug("Got IP " + res);
			if (!res.equals("")) {
				dl.setIp(IpFactory.newAddress(res));
			}
			logger_.debug("Returning DNSLookup " + dl);
			return dl;
		} catch (Exception ex) {
			logger_.debug("Error Getting DNSLookup", ex);
			throw new OsException(ex);
		}
	}

	/**
	 * Copy a file to the localhost (Collation Appliance) from a given remote address. If the local file is large
	 * enough, checksums are compared first and the copy is skipped when they match.
	 * 
	 * @param remote
	 *            The remote file to copy locally.
	 * @param local
	 *            The resulting copy.
	 * @exception OsException
	 */
	public void copyToLocal(String remote, String local) throws OsException {
		copyToLocal(remote, local, false);
	}

	/**
	 * Copy a file to the localhost (Collation Appliance) from a given remote address. If the local file is large
	 * enough, checksums are compared first and the copy is skipped when they match.
	 * 
	 * @param remote
	 *            The remote file to copy locally.
	 * @param local
	 *            The resulting copy.
	 * @param recursive
	 *            The flag set true if the copy is a recursive copy.
	 * @exception OsException
	 */
	public synchronized void copyToLocal(String remote, String local, boolean recursive) throws OsException {
		String fixedRemote = preparePath(remote);
		String fixedLocal = preparePath(local);
		Os localOs = null;

		// A limit of -1 turns checksum comparison off; otherwise an existing local file at least
		// that large is compared first. A local checksum failure gives "not-set" and skips the
		// remote checksum, so the copy goes ahead; a remote failure gives a different marker, so
		// the two markers cannot match each other.
		long smallFileSizeLimit = com.seldelor.platform.util.Props.getSmallFileSizeLimit();
		File f = new File(fixedLocal);

		// If file is large enough, compare checksums.
		if (smallFileSizeLimit != -1 && f.exists() && f.length() >= smallFileSizeLimit) {

			localOs = OsFactory.newOs(getDiscoveryContext());

			// Get the checksums of both files
			String destCksum = null, remoteCksum = null;

			try {
				destCksum = localOs.getPathChecksum(local);
			} catch (Exception e) {
			}
			if (destCksum == null)
				destCksum = "not-set";
			else {
				try {
					remoteCksum = getPathChecksum(remote);
				} catch (Exception e) {
				}
				if (remoteCksum == null)
					remoteCksum = "also-not-set";

				// If checksums match, no copy is required
				if (remoteCksum.equals(destCksum)) {
					logger_.debug("File : " + fixedLocal + " dest: " + session_.getHost() + ":" + fixedRemote + " Local cksum : "
							+ remoteCksum + ", Remote cksum : " + destCksum + ".");
					// file is the same, no copy required
					return;
				}
			}
		} else // File is small enough, copy it straight over
		{
			logger_.debug("Copying file from: " + fixedRemote);
		}

		// Try to copy the file over using scp.
		try {
			logger_.debug("Copying from :" + session_.getHost() + " to local");
			// The session copy is tried first; any failure falls through to the cat fallback
			// below.
			session_.copyToLocal(fixedLocal, fixedRemote, recursive);
			return;
		} catch (Exception e) {
			logger_.debug("Scp file to local destination failed, try again with cat:" + e);
		}

		if (localOs == null) {
			localOs = OsFactory.newOs(getDiscoveryContext());
		}

		// The local Os is expected to run on a LocalSessionClient; the cast fails otherwise.
		LocalSessionClient localSession = (LocalSessionClient) localOs.getSession();

		// Binary files are refused because the fallback moves content as text read by getFileInfo.
		if (isFileTypeBinary(fixedRemote)) {
			logger_.debug("File type is binary, unable to use cat to copy over:" + fixedRemote);
			Object[] params = { fixedRemote };
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.16", params);
		}

		// Try to copy the file over using cat.
		try {
			LogicalContent content = getFileInfo(remote);

			// First try without unsetting noclobber
			String sourceContent = content.getContent();
			// Each line is re-ended with "\n" and 'EOF' closes the here-document; quoting the
			// delimiter stops the local shell from expanding $ and backticks in the content. The
			// first attempt writes with plain '>'; on failure it retries after unset noclobber,
			// which lets '>' overwrite an existing file in shells where noclobber is set.
			BufferedReader br = new BufferedReader(new StringReader(sourceContent));
			String line = null;
			StringBuffer buf = new StringBuffer();
			while ((line = br.readLine()) != null) {
				buf.append(line + "\n");
			}
			buf.append("'EOF'");
			String filestr = buf.toString();
			try {
				localSession.executeCommand("cat >" + fixedLocal + " <<'EOF'\n" + filestr);
			} catch (Exception e) { // try again with noclobber unset
				logger_.debug("Copy file to remote destination failed, try again with set noclobber:" + e);
				localSession.executeCommand("unset noclobber; cat >" + fixedLocal + " <<'EOF'\n" + filestr);
			}
		} catch (Exception e1) {
			logger_.debug("Exception in copyFileOnChange:" + e1);
			Object[] params = { fixedRemote, session_.getHost(), fixedLocal };
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.17", params, e1);
		}
	}

	/**
	 * Copy a file from the localhost (Collation Appliance) to a remote address. If the local file is large enough,
	 * checksums are compared before overwriting the file.
	 * 
	 * @param local
	 *            The local file to copy remotely.
	 * @param remote
	 *            The resulting copy.
	 * @exception OsException
	 */
	public synchronized void copyToRemote(String local, String remote) throws OsException {
		String fixedRemote = preparePath(remote);
		String fixedLocal = preparePath(local);

		// Unlike copyToLocal, a missing local file has length 0 and so is copied straight over
		// unless the limit is 0, and no try blocks guard the checksum calls here, so their
		// exceptions propagate. Equal checksums skip the copy.
		long smallFileSizeLimit = com.seldelor.platform.util.Props.getSmallFileSizeLimit();
		File f = new File(fixedLocal);

		// If file is large enough, compare checksums.
		if (smallFileSizeLimit != -1 && f.length() >= smallFileSizeLimit) {

			Os localOs = OsFactory.newOs(getDiscoveryContext());

			// Get the checksums of both files
			String destCksum = null, localCksum = null;

			destCksum = getPathChecksum(remote);
			if (destCksum == null)
				destCksum = "not-set";
			localCksum = localOs.getPathChecksum(local);
			if (localCksum == null)
				localCksum = "also-not-set";
			logger_.debug("File : " + fixedLocal + " dest: " + session_.getHost() + ":" + fixedRemote + " Local cksum : " + localCksum
					+ ", Remote cksum : " + destCksum + ".");
			// If checksums do not match, copy the file over
			if (!destCksum.equals(localCksum)) {
				logger_.debug("Remote file is different from local file. Copying file: " + fixedLocal);
				try {
					session_.copyToRemote(fixedLocal, fixedRemote);
				} catch (Exception e) {
					logger_.debug("Exception in copyFileOnChange:" + e);
					Object[] params = { fixedLocal, session_.getHost(), fixedRemote };
					throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.18", params, e);
				}
			} else {// file is the same, no copy required
				return;
			}
		} else // File is small enough, copy it straight over
		{
			logger_.debug("Copying file: " + fixedLocal);
			try {
				session_.copyToRemote(fixedLocal, fixedRemote);
			} catch (Exception e) {
				logger_.debug("Exception in copyFileOnChange:" + e);
				Object[] params = { fixedLocal, session_.getHost(), fixedRemote };
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.18", params, e);
			}
		}
	}

	/**
	 * Delegates to OsUtils.prepareFile for srcname with an Os built for the given session, which
	 * may differ from this one.
	 */
	public String prepareScript(String srcname, SessionClient session) throws OsException {
		DiscoveryContext discoveryContext = getDiscoveryContext();
		return OsUtils.prepareFile(srcname, discoveryContext, OsFactory.newOs(session, discoveryContext), true);
	}

	/**
	 * Copies between two URIs, where a URI without host means this Os. The source must exist
	 * (PLATFORM.OS.E.21) and the target's parent directory is created when missing. A local source
	 * uses copyToRemote, a local target copyToLocal, and remote to remote is staged through a
	 * local cache file with two recursive copyFile calls.
	 */
	public void copyFile(final String fromUriString, final String toUriString) throws OsException {
		logger_.debug("copyFile: fromUriString:" + fromUriString + " toUriString:" + toUriString);
		URI fromUri = URIUtils.newURI(fromUriString);
		if (fromUri == null) {
			Object[] params = new Object[] { fromUriString };
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.19", params);
		}
		String fromHost = fromUri.getHost();
		String fromPath = fromUri.getPath();
		logger_.debug("fromHost:" + fromHost + ",fromPath:" + fromPath);
		Os fromOs = null;
		if (fromHost == null) {
			fromOs = this;
		} else {
			fromOs = OsFactory.newOs(fromHost, getDiscoveryContext());
		}

		URI toUri = URIUtils.newURI(toUriString);
		if (toUri == null) {
			Object[] params = new Object[] { toUriString };
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.20", params);
		}
		String toHost = toUri.getHost();
		String toPath = toUri.getPath();
		logger_.debug("toHost:" + toHost + ",toPath:" + toPath);

		Os toOs = null;
		if (toHost == null) {
			toOs = this;
		} else {
			toOs = OsFactory.newOs(toHost, getDiscoveryContext());
		}

		boolean fromExists = fromOs.testFileExists(fromPath);
		if (!fromExists) {
			logger_.debug("From file:" + fromUriString + " does not exist");
			Object[] params = new Object[] { fromUriString };
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.21", params);
		}
		logger_.debug("Copy from file exists:" + fromPath);

		File toFile = new File(toPath);
		String toDirectory = toFile.getParent();
		logger_.debug("Copy To Directory:" + toDirectory);

		boolean toDirExists = toOs.testDirectoryExists(toDirectory);
		if (!toDirExists) {
			toOs.makeDirectory(toDirectory);
		} else {
			logger_.debug("Copy to directory exists:" + toDirectory);
		}

		if (fromOs.getSession() instanceof LocalSessionClient) {
			logger_.debug("Copy is from localOs to remote os");
			copyToRemote(fromPath, toPath);
		} else if (toOs.getSession() instanceof LocalSessionClient) {
			logger_.debug("Copy is from remote Os to local os");
			copyToLocal(fromPath, toPath);
		} else {
			logger_.debug("Copy is from remoteOs to remote os");
			String tmpDir = "";
			File fromFile = new File(fromPath);
			String fromFileName = fromFile.getName();
			// tmpDir is empty, so the path holds a doubled slash, "<cache>//name", which
			// preparePath collapses to one.
			String localCacheFilePath = OsUtils.copyCacheLocation_ + "/" + tmpDir + "/" + fromFileName;
			String localUriString = URIUtils.newURI(LocalSessionClient.INSTANCE.getHost(), localCacheFilePath).toString();

			copyFile(fromUriString, localUriString);
			copyFile(localUriString, toUriString);
		}
	}

	/**
	 * Builds a fresh ComputerSystem of the parent's model interface carrying its signature and
	 * naming attributes; file systems are parented to that copy when it has a signature, else to
	 * the parent itself. A signature failure is only logged.
	 */
	protected void setFileSystemParent(FileSystem[] filesystems, ComputerSystem parent) {
		if (filesystems == null)
			return;

		ComputerSystem compsys = (ComputerSystem) ModelFactory.newInstance(InterfaceIntrospector.getModelObjectInterface(parent));
		try {
			compsys.setSignature(getSignature(parent));
			AbstractOs.copyNamingRulesAttributes(parent, compsys, false);
		} catch (OsException e) {
			sLogger_.debug("Unable to get signature", e);
		}

		for (int i = 0; i < filesystems.length; i++) {
			if (compsys.hasSignature()) {
				filesystems[i].setParent(compsys);
			} else {
				filesystems[i].setParent(parent);
			}
		}
	}

	/**
	 * Counts unique tcp LISTEN lines from netstat -an, as a reference for how many listeners the
	 * port-map command should see.
	 */
	public OsCmd getCommandNetstatPortMap() {
		return new OsCmd(this, "netstat -an |grep tcp |grep LISTEN |sort -u |wc -l");
	}

	/**
	 * Runs the port-map command and returns its output, also judging privilege. A netstat failure
	 * leaves the count 0, so the check passes. With netstat 50 and 40 lsof listeners, 42 < 45 sets
	 * portMapIsGood false; with 44 listeners, 46 is enough. A command failure becomes
	 * PLATFORM.OS.E.23.
	 */
	@Override
	public String getPortMap() throws OsException {

		int netstat_count = 0;
		int netstatTimeout = ScopedProps.getNetstatCommandTimeout(getUname(), getSession().getHost());
		int lsofTimeout = ScopedProps.getLsofCommandTimeout(getUname(), getSession().getHost());

		// netstat is used to count the listeners
		// If netstat fails, just continue, process portmaps may still work
		try {
			OsCmd netstat_cmd = getCommandNetstatPortMap();
			String netstat_count_string = netstat_cmd.execute(netstatTimeout).trim();
			int temp_netstat_count = Integer.parseInt(netstat_count_string);

			netstat_count = temp_netstat_count;
		} catch (Exception e) {
			sLogger_.debug("Unable to count listeners with netstat.", e);
		}

		OsCmd cmd = getCommandPortMap();
		try {
			String cmdOutput = cmd.execute(lsofTimeout);
			String commandUsed = getOpenFilesOutput(cmdOutput);

			// Two listeners of slack plus a 10% margin keep small differences between the two
			// counts from flagging a privilege problem.
			if ((listenCount + 2) < (netstat_count * 0.9)) {
				portMapIsGood = false;
				sLogger_.debug(commandUsed + " probably lacks privilege.  netstat: " + netstat_count + " " + commandUsed + ": "
						+ listenCount);
			} else {
				sLogger_.debug(commandUsed + " privilege looks good.  netstat: " + netstat_count + " " + commandUsed + ": "
						+ listenCount);
			}

			return cmdOutput;

		} catch (Exception e) {
			Object[] params = new Object[] { cmd };
			String msg = PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.22", params);
			logger_.error(msg, e);
			params = new Object[] { msg, StringUtils.toMsgIdString(e) };

			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.23", params);
		}
	}

	/**
	 * Access type 1 reads through the privileged cat on this session before any remote-host
	 * routing; other values delegate to a remote Os or to the normal capture.
	 */
	public FileSystemContent getLogicalContent(String uriStr, int maxSize, int accessType) throws OsException {
		// 1 is privileged access
		if (accessType == 1) {
			return getPrivilegedLogicalContent(uriStr, maxSize);
		}

		Os remoteOs = getRemoteHost(uriStr);
		if (remoteOs != null)
			return remoteOs.getLogicalContent(uriStr, maxSize, accessType);
		return getLogicalContent(uriStr, maxSize);
	}

	/**
	 * Reads the path with the profile's cat command, "cat" by default. A uname failure or empty
	 * output gives null. maxSize 0 leaves content unset, -1 keeps all, and another value keeps at
	 * most that many characters: 10 on a 25-character output keeps the first 10.
	 */
	private FileSystemContent getPrivilegedLogicalContent(String uriStr, int maxSize) throws OsException {
		try {
			URI uri = URIUtils.newURI(uriStr);
			if (uri == null) {
				Object[] params = new Object[] { uriStr };
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.24", params);
			}

			String host = uri.getHost();
			String path = uri.getPath();
			logger_.debug("Host:" + host + " Path: " + path);

			String uname = null;
			try {
				uname = OsUtils.getUname(session_);
			} catch (OsException oe) {
				logger_.debug("Exception getting privilegedLogicalContent - getting uname: " + session_.getHost(), oe);
				return null;
			}

			String catCommand = getDiscoveryContext().getProfileProperties().getCatCommand(uname, session_.getHost());

			if (catCommand == null || catCommand.length() == 0) {
				catCommand = "cat";
			}

			String res = session_.executeCommand(catCommand + " " + preparePath(path));
			res = res.trim();
			if (res == null || res.length() == 0) {
				return null;
			}

			FileSystemContent content = ModelFactory.newInstance(FileSystemContent.class);
			content.setURI(uriStr);
			if (maxSize != 0) {
				if (maxSize != -1)
					res = res.substring(0, Math.min(maxSize, res.length()));
				content.setContent(res);
			}
			// Return
			return content;
		} catch (OsException oe) {
			throw oe;
		} catch (Exception e) {
			Object[] params = new Object[] { uriStr };
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.24", params, e);
		}
	}

	public String getWindowsDomainName(String ip) throws OsException {
		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.25");
	}

	/**
	 * Returns an Os for the URI's host only when its session host string differs from session_'s;
	 * host-less URIs and the same host give null. The comparison is textual, so an IP and a name
	 * for one machine count as different.
	 */
	protected Os getRemoteHost(String uriStr) throws OsException {
		URI uri = URIUtils.newURI(uriStr);
		if (uri == null) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.26");
		}
		String host = uri.getHost();
		String path = uri.getPath();
		logger_.debug("Host:" + host + " Path: " + path);

		SessionClient session = null;
		if (host != null) {
			session = OsUtils.getSession(host, getDiscoveryContext());
			if (!session_.getHost().equals(session.getHost())) {
				return OsFactory.newOs(session, getDiscoveryContext());
			}
		}
		return null;
	}

	/**
	 * Collects crontab entries per configured user as "LANG=C <command> <user>", with "crontab -l"
	 * as the default command, so user "root" runs "LANG=C crontab -l root". Non-empty outputs are
	 * keyed by user and parsed against the host FQDN, else the primary IP, else the session host.
	 * Nothing captured gives null.
	 */
	public LogicalContent[] getCrontabEntries() {
		String crontabCommand = getDiscoveryContext().getProfileProperties().getCrontabEntriesCommand(getUname(),
				getSession().getHost());

		if (crontabCommand == null || crontabCommand.length() == 0) {
			crontabCommand = "crontab -l";
		}

		String crontabUsers = getDiscoveryContext().getProfileProperties().getCrontabEntriesUsers(getUname(), getSession().getHost());
		logger_.debug("getCrontabEntries: crontab users:" + crontabUsers);
		String[] users = null;

		if (crontabUsers == null)
			users = new String[] { "" };
		else
			users = StringUtils.splitMultiString(crontabUsers);

		Map<String, String> crontabEntriesMap = new HashMap<String, String>();

		for (String user : users) {
			// An empty user stops the whole loop, not just this entry; with no users property the
			// list is one empty string, so no command runs.
			if (user.length() == 0) {
				logger_.debug("gettCrontabEntries: Empty length user");
				break;
			}

			logger_.debug("getCrontabEntries: Capturing crontab entries for user:" + user);
			String cmd = "LANG=C " + crontabCommand + " " + user;
			try {
				String res = session_.executeCommand(cmd).trim();
				if (res == null || res.equals("")) {
					// do nothing continue on with the next parameter
				} else
					crontabEntriesMap.put(user, res);
			} catch (SessionClientException sce) {
				if (sce instanceof SessionCommandFailedException) {
					SessionCommandFailedException scfe = (SessionCommandFailedException) sce;
					int exitStatus = scfe.getExitStatus();

					// Exit status 1 is logged as a warning with PLATFORM.OS.E.172; other failures
					// only at debug level.
					if (exitStatus == 1) {
						Object[] params = new Object[] { user, cmd };
						String msg = PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.172", params);
						logger_.warning(msg);
					} else
						logger_.debug("Exception while getting crontabEntries for user: " + user + "  : ", sce);
				} else {
					logger_.debug("Exception while getting crontabEntries for user: " + user + "  : ", sce);
				}
			} catch (Exception ex) {
				logger_.debug("Exception while getting crontabEntries for user: " + user + "  : ", ex);
			}
		}

		LogicalContent[] logicalContents = null;
		if (!crontabEntriesMap.isEmpty()) {
			String hostname = null;
			try {
				hostname = getHostFqdn();
			} catch (Exception ex) {
				logger_.debug("Exception while getting host fqdn : ", ex);
			}

			if (hostname == null) {
				hostname = getPrimaryIP().getStringNotation();
				if (hostname == null) {
					hostname = session_.getHost();
				}
			}

			logicalContents = UnixOsCommandParser.getCrontabEntries(crontabEntriesMap, hostname);
		}
		return logicalContents;
	}

	/**
	 * Runs env once with LANG=C and caches the trimmed output; every failure is wrapped and leaves
	 * the cache empty.
	 */
	public String getEnv() throws OsException {
		if (env_ != null)
			return env_;

		try {
			env_ = session_.executeCommand("LANG=C env").trim();
		} catch (SessionCommandFailedException e) {
			logger_.debug("Unable to get Environment for user:" + session_.getUserName(), e);
			throw new OsException(e);
		} catch (SessionClientException e) {
			logger_.debug("Unable to get Environment for user:" + session_.getUserName(), e);
			throw new OsException(e);
		} catch (InterruptedException e) {
			logger_.debug("Unable to get Environment for user:" + session_.getUserName(), e);
			throw new OsException(e);
		}

		return env_;
	}

	/**
	 * Checks existence first (PLATFORM.OS.E.27 if missing), then removes the escaped path with rm
	 * -rf, which also deletes directories.
	 */
	public void deleteFile(String filename) throws OsException {
		String fixedFilename = preparePath(filename);
		boolean fileExists = testFileExists(filename);
		if (fileExists == false) {
			Object[] params = new Object[] { fixedFilename };
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.27", params);
		}
		try {
			logger_.info("deleting file:" + fixedFilename);
			session_.executeCommand("LANG=C rm -rf " + fixedFilename);
		} catch (SessionClientException e) {
			throw new OsException(StringUtils.toMsgIdString(e));
		} catch (InterruptedException e) {
			throw new OsException(StringUtils.toString(e));
		}
		logger_.debug("Done deleting file/dir:" + fixedFilename);
	}

	public void deleteFiles(final String path, final String includes, final String excludes) throws OsException {
		String listCommand = getDirectoryListingCommand(path, false, includes, excludes);
		// cd and rm are joined with && so rm does not run when cd fails, and the backticks expand
		// to the names the listing prints. Path "/tmp/x" with includes ".log" gives "LANG=C cd
		// /tmp/x && rm -rf `ls -1 /tmp/x | grep '.log'`".
		String command = "LANG=C cd " + preparePath(path) + " && rm -rf `" + listCommand + "`";

		try {
			session_.executeCommand(command);
		} catch (SessionClientException e) {
			throw new OsException(StringUtils.toMsgIdString(e));
		} catch (InterruptedException e) {
			throw new OsException(StringUtils.toString(e));
		}
	}

	/**
	 * mkdir -p creates missing parents and succeeds when the directory already exists.
	 */
	public void makeDirectory(String remoteDirectory) throws OsException {
		String fixedRemoteDirectory = preparePath(remoteDirectory);
		logger_.debug("makeDirectory:" + fixedRemoteDirectory);
		try {
			session_.executeCommand("LANG=C mkdir -p " + fixedRemoteDirectory);
		} catch (SessionClientException e) {
			logger_.debug("Unable to make remote directory:" + fixedRemoteDirectory);
			Object[] params = new Object[] { fixedRemoteDirectory };
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.28", params, e);
		} catch (InterruptedException e) {
			Object[] params = new Object[] { fixedRemoteDirectory };
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.29", params, e);
		}
	}

	public boolean testDirectoryExists(String dirname) throws OsException {
		String fixedDirname = preparePath(dirname);
		logger_.debug("testDirectoryExists:" + fixedDirname);
		// On a local session java.io.File.exists decides, which is true for files as well as
		// directories; remotely, test -d succeeding means true, and any session error or interrupt
		// means false.
		if (session_ instanceof LocalSessionClient) {
			File file = new File(fixedDirname);
			if (file.exists() == false) {
				logger_.debug("Local File:" + fixedDirname + " does not exist");
				return false;
			} else {
				logger_.debug("Local File:" + fixedDirname + " does exist");
				return true;
			}
		}
		String message = "testFile: Remote directory :" + fixedDirname + " does not exist";
		try {
			session_.executeCommand("test -d " + fixedDirname);
			return true;
		} catch (SessionClientException e) {
			logger_.debug(message);
			return false;
		} catch (InterruptedException e) {
			logger_.debug(message);
			return false;
		}
	}

	public boolean testFileExists(String filename) throws OsException {
		String fixedFilename = preparePath(filename);
		logger_.debug("testFileExists:" + fixedFilename);
		if (session_ instanceof LocalSessionClient) {
			File file = new File(fixedFilename);
			if (file.exists() == false) {
				logger_.debug("testFileExists: Throw exception for Local file: " + fixedFilename);
				return false;
			} else {
				return true;
			}
		}

		String message = "testFileExists: Remote file :" + fixedFilename + " does not exist";
		try {
			// The remote test command is configurable, "test" by default, and -e accepts any file
			// type.
			session_.executeCommand(ScopedProps.getTestCommand(getUname(), session_.getHost(), "test")
					+ " -e " + fixedFilename);
			logger_.debug("testFileExists: remote file" + fixedFilename + "exists");
			return true;
		} catch (SessionClientException e) {
			logger_.debug(message);
			return false;
		} catch (InterruptedException e) {
			logger_.debug(message + "Interrupted exception");
			return false;
		}
	}

	public String getPathChecksum(String path) throws OsException {
		String fixedPath = preparePath(path);
		logger_.debug("getPathChecksum:" + fixedPath);
		try {
			// Returns the first cksum field, the CRC; failures become PLATFORM.OS.E.30.
			String cksum = session_.executeCommand("LANG=C cksum " + fixedPath + " | awk '{print $1}'").trim();
			logger_.debug("Cksum:" + cksum);
			return cksum;
		} catch (Exception ex) {
			Object[] params = new Object[] { fixedPath };
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.30", params, ex);
		}
	}

	public boolean isFileTypeBinary(String file) throws OsException {
		logger_.debug("isFileTypeBinary:" + file);
		String result = null;
		try {
			// Asks file -i for the MIME type and greps for "text" or "shellscript" through the \|
			// alternation of grep basic regex; non-empty output means text and empty output means
			// binary.
			result = session_.executeCommand("LANG=C file -i " + file + " | grep \"text\\|shellscript\"");
			if (result == null || result.length() <= 0) {
				return true;
			} else {
				logger_.debug("File type is text:" + result);
				return false;
			}
		} catch (SessionClientException e) {
			String message = "Remote file: [" + file + "] does not exist";
			logger_.debug(message);
			throw new InaccessibleLogicalContentOsException(null, StringUtils.toMsgIdString(e));
		} catch (InterruptedException e) {
			throw new OsException(StringUtils.toString(e));
		}

	}

	/**
	 * Detects the remote locale and charset, trying csh first and sh if that fails. A supported
	 * charset is set on this Os, the session and its parent sessions, and the command prefix
	 * switches to the en_US form. All failures are only logged.
	 */
	public void detectLocale() throws SessionClientException {
		String localeEnv = null;
		try {
			try {
				localeEnv = session_.executeCommand("/bin/csh -c locale");
			} catch (Exception e) {
				logger_.debug("Failed to detect locale using command: /bin/csh -c locale ", e);
				localeEnv = session_.executeCommand("/bin/sh -c locale");
			}
			Locale locale = LocaleUtils.detectLocale(localeEnv);
			logger_.debug("Locale = " + locale.toString());
			setLocale(locale);
		} catch (Exception e) {
			logger_.debug("Failed to detect locale:", e);
		}

		String charset = null;
		try {
			try {
				charset = session_.executeCommand("/bin/csh -c 'locale charmap'");
			} catch (Exception e) {
				logger_.debug("Failed to detect charset using command: /bin/csh -c 'locale charmap' ", e);
				charset = session_.executeCommand("/bin/sh -c 'locale charmap'");
			}

			if (charset != null) {
				charset = charset.trim();
			}
			// Charset.isSupported throws IllegalCharsetNameException for malformed names, caught
			// below.
			if (charset != null && Charset.isSupported(charset)) {
				logger_.debug("Charset = " + charset_);
				// setCharset runs before charset_ is read for the session encoding and prefix;
				// "UTF-8" gives "LC_ALL=en_US.UTF-8;LANG=en_US.UTF-8;export LANG LC_ALL;".
				setCharset(charset);
				session_.setEncoding(charset_);
				Set<SessionClient> parents = session_.getParents();
				if (parents != null) {
					for (SessionClient parent : parents) {
						parent.setEncoding(charset);
					}
				}

				setPrefix(String.format("LC_ALL=en_US.%s;LANG=en_US.%s;export LANG LC_ALL;", charset_, charset_));
				logger_.debug("Command prefix = " + prefix_);
			} else {
				logger_.debug("Unsupported charset: " + charset + " detected");
			}
		} catch (IllegalCharsetNameException icne) {
			logger_.debug("Unsupported charset: " + charset + " detected");
		} catch (Exception e) {
			logger_.debug("Failed to detect character set:", e);
		}
	}

	/**
	 * True for null, empty or whitespace-only text.
	 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	@Override
	protected IpAddress getVirtualOsIPAddress(final String virtualOsName) {
		return null;
	}

	/**
	 * Counts lines with "*:port" or an IPv4 address and port followed later by LISTEN, such as
	 * "sshd 812 root 3u IPv4 ... TCP *:22 (LISTEN)". The count is added to listenCount, and the
	 * returned name labels getPortMap's log messages.
	 */
	protected String getOpenFilesOutput(String cmdOut) throws Exception {

		BufferedReader bin = new BufferedReader(new StringReader(cmdOut));
		Pattern listener_pattern = Pattern.compile("\\s+(\\*|\\d+\\.\\d+\\.\\d+\\.\\d+):\\d+.+LISTEN");

		String lsof_line;
		while ((lsof_line = bin.readLine()) != null) {
			Matcher m = listener_pattern.matcher(lsof_line.trim());
			if (m.find()) {
				listenCount++;
			}
		}

		bin.close();

		// name of the command whose output was parsed
		return "lsof";
	}

	/**
	 * Runs the configured host-lookup command, "host `hostname`" by default, and caches the first
	 * space-separated token, so "app1.corp has address ..." gives "app1.corp". Failures are
	 * wrapped and not cached.
	 */
	@Override
	public String getHostOfHostname() throws OsException {
		if (hostOfHostname_ != null)
			return hostOfHostname_;

		String command = ScopedProps.getHostOfHostname(getUname(), session_.getHost(), "host `hostname`");
		String res = null;

		try {
			res = session_.executeCommand(command).trim();
		} catch (Exception e) {
			throw new OsException(e);
		}
		sLogger_.debug("getHostName() :Output " + res);
		if (res != null) {
			String[] splitted = res.split(" ");
			if (splitted != null && splitted.length > 0) {
				hostOfHostname_ = splitted[0].trim();
			}
		}

		sLogger_.debug("getHostName() :Returning " + hostOfHostname_);

		return hostOfHostname_;
	}

	public void setHostOfHostname(String hostOfHostname) {
		hostOfHostname_ = hostOfHostname;
	}

	/**
	 * Uses the netstat-style helper below for IPv6 routes.
	 */
	@Override
	protected IPv6RouteParserHelper getIPv6RouteParserHelper(ComputerSystem sys) {
		return new IPv6NetstatParserHelper(sys);
	}

	/**
	 * Discovers each distinct L2 interface once, by HashSet equality, across all IP interfaces; IP
	 * interfaces without one are logged.
	 */
	protected final void deepDiscoverL2InterfaceInfo() {
		if (ipInterfaceList_ != null && ipInterfaceList_.length > 0) {
			// discover each L2 interface only once
			Set<L2Interface> l2ins = new HashSet<L2Interface>();
			for (int i = 0; i < ipInterfaceList_.length; i++) {
				try {
					L2Interface l2in = ipInterfaceList_[i].getL2Interface();
					if (!l2ins.contains(l2in)) {
						discoverL2InterfaceInformation(l2in);
						l2ins.add(l2in);
					}
				} catch (AttributeNotSetException e) {
					try {
						logger_.debug("deepDiscoverL2Interface, No L2 interface for:" + ipInterfaceList_[i].getIpAddress());
					} catch (AttributeNotSetException e1) {
						logger_.debug("deepDiscoverL2Interface, No L2 interface. Context IP:" + session_.getHost());
					}
				}
			}
		}
	}

	protected abstract void discoverL2InterfaceInformation(L2Interface l2Interface);

	/**
	 * Parses netstat-style IPv6 routing text whose lines start with destination[/prefix], gateway
	 * and interface name.
	 */
	static class IPv6NetstatParserHelper extends IPv6RouteParserHelper {

		/**
		 * Line separator
		 */
		private final static String ENDL = "\\r*\\n";
		private final static Logger LOG = LogFactory.getLogger(IPv6NetstatParserHelper.class);

		/**
		 * Constructor.
		 * 
		 * @param sys
		 *            the CompSys to attach to.
		 */
		public IPv6NetstatParserHelper(ComputerSystem sys) {
			super(sys);
		}

		/**
		 * Splits into lines on any CRs plus LF and keeps each line that yields a route; header
		 * lines fail the address checks and drop out. Empty input gives null.
		 */
		@Override
		IpRoute[] parseRoutingString(final String output, final IpV6Router router) {

			if (output == null || output.length() < 1) {
				return null;
			}

			// First split the routing string into entries:
			String[] entries = output.split(ENDL);
			List<IpRoute> routes = new ArrayList<IpRoute>();

			for (int i = 0; i < entries.length; i++) {
				// For each entry try to create IpRoute
				IpRoute route = createIpRouteFromNetstatEntry(entries[i], router);
				if (route != null) {
					routes.add(route);
				}
			}

			LOG.debug("Found " + routes.size() + " routes");

			return routes.toArray(new IpRoute[routes.size()]);
		}

		/**
		 * Parses an entry whose first three fields are: <destination[/prefix length]> <gateway> <L2interface name>
		 * and returns the IpRoute instance or null if the entry is not valid.
		 * 
		 * @param entry
		 *            the entry to parse
		 * @param ipV6Router
		 *            the router to attach to
		 * @return the IpRoute instance or null.
		 */
		private IpRoute createIpRouteFromNetstatEntry(final String entry, final IpV6Router ipV6Router) {

			// For "<prefix>/64 <gateway> eth0" the destination is the part before the slash, the
			// length 64, the next hop the gateway and the interface the one looked up as "eth0".
			// An unparsable length stays 0, "default" is taken as "::", and a route whose
			// destination notation equals NORMALIZED_NOTATION becomes defaultRoute, the last such
			// line winning. The interface may be null when the name is unknown.
			LOG.debug("Parsing entry: " + entry);

			if (entry.length() < 1)
				return null;

			String[] items = entry.split("\\s+");
			if (items.length < 3) {
				LOG.debug("Invalid entry syntax.");
				return null;
			}
			String dest = null;
			int prefixLength = 0;
			int slashInd = items[0].indexOf('/');
			if (slashInd > 0) {
				dest = items[0].substring(0, slashInd);
				try {
					prefixLength = Integer.parseInt(items[0].substring(slashInd + 1));
				} catch (NumberFormatException e) {
					LOG.debug("PrefixLength cannot be read from address:" + items[0]);
				}
			} else {
				dest = items[0];
			}
			boolean isDefault = false;
			IpV6Address destination = null;
			if (IPv6Utils.isValidIP(dest)) {
				destination = IpFactory.newIpV6Address(dest);
			} else if ("default".equals(dest)) {
				destination = IpFactory.newIpV6Address("::");
			} else {
				LOG.debug("Not valid destination address: " + items[0]);
				return null;
			}

			try {
				if (NORMALIZED_NOTATION.equals(destination.getStringNotation())) {
					isDefault = true;
				}
			} catch (AttributeNotSetException e) {
			}

			IpV6Address nextHop = null;
			if (IPv6Utils.isValidIP(items[1])) {
				nextHop = IpFactory.newIpV6Address(items[1]);
				LOG.debug("Got valid route: " + destination + " -> " + nextHop);
				L2Interface l2int = l2NameToL2Interface.get(items[2]);

				IpRoute route = IpFactory.newIpV6Route(destination, prefixLength, nextHop, null, l2int);
				route.setParent(ipV6Router);
				if (isDefault) {
					defaultRoute = route;
				}
				return route;

			} else {
				LOG.debug("Not valid gateway address: " + items[1]);
				return null;
			}
		}
	}

	protected boolean isProcessRunningOnLocalIP(Long pid) {
		// TODO if process is running on local IP, then return true
		return true;
	}

	public void setLogicalPartitionID(String lparID) {
	}

	@Override
	public String getCommandKill() throws OsException {
		return "kill";
	}

	/**
	 * @return the last reboot time, or 0 if it cannot be determined
	 */
	public long getLastRebootTime() {

		// Expects exactly two output lines, the uptime text and the date; anything else, or a
		// failing command, gives 0. BootTimeOsCommandParser derives the boot time from the two.
		long lastRebootTime = 0;
		// Execute command
		String output = null;
		try {
			output = getCommandUptime().execute().trim();
		} catch (OsException oe) {
			logger.debug("Unable to get current target time or uptime", oe);
			return 0;
		}
		// Only continue if an output was returned
		if (output != null && output.length() > 0) {
			String[] details = output.split("\n");
			if (details.length == 2) {
				String upTime = details[0].trim();
				String tgtTime = details[1].trim();

				// compute the boot time
				lastRebootTime = BootTimeOsCommandParser.calculateUnixBootTime(tgtTime, upTime);
			}
		}
		return lastRebootTime;
	}

	/**
	 * sed trims uptime to the elapsed part: "10:15:01 up 3 days, 4:02, 2 users, load average: ..."
	 * becomes "3 days 4:02 " after dropping the user count onward, the text through "up " and the
	 * commas. date then prints year/month/day/hour:minute/zone on a second line.
	 */
	protected OsCmd getCommandUptime() throws OsException {
		return new OsCmd(this, "LANG=C uptime | sed -e 's/[0-9]* user.*//' -e 's/.*up //' -e 's/,//g';date +%Y/%m/%d/%H:%M/%Z");
	}

	/**
	 * A missing directory is created and chmodded straight away. An existing one must first yield
	 * readable permissions, from getLogicalContent stats unless skipNestedLogicalContent is set,
	 * else from ls -ld through PERM_RE; with neither, OsException is thrown before any chmod.
	 */
	public void ensureDirectoryExistsWithFullAccessPermissions(String targetPath, boolean skipNestedLogicalContent)
			throws OsException {

		if (!testDirectoryExists(targetPath)) {
			makeDirectory(targetPath);
			setFullAccessPermission(targetPath);
			return;
		}

		// Target directory exists, get its permissions
		String permissions = null;
		if (!skipNestedLogicalContent) {

			// Try to get permissions using getFileInfo
			FileSystemContent file;
			try {
				file = getLogicalContent(targetPath, 0);
				permissions = file.getPermissions();
			} catch (Exception e) {
				logger.debug(e);
			}
		}

		if (permissions == null) {
			try {
				// 2nd try: Try to load permissions using the ls -ld command
				String line = executeCommand("ls -ld " + this.preparePath(targetPath));
				// Applies PERM_RE to the ls -ld output to take the mode string.
				Matcher permMatcher = PERM_RE.matcher(line);
				if (permMatcher.matches()) {
					permissions = permMatcher.group(1);
				}
			} catch (Exception e) {
				logger.debug(e);
			}
		}

		// Fail if the permissions could not be read
		if (permissions == null) {
			throw new OsException(String.format("The server cannot access directory %s (not enough permissions)", targetPath));
		}

		logger.debug("Got permissions: " + permissions);
		setFullAccessPermission(targetPath);

	}

	/**
	 * Prepare the path: escape some special symbols.
	 * 
	 * @param path
	 *            the path
	 * @return prepared path
	 */
	public static String preparePath(String path) {
		// Backslash-escapes spaces and square brackets, collapses runs of slashes, and wraps |, (,
		// ), ; and & in double quotes so the shell takes them literally; '*' and '?' stay
		// untouched so wildcards still expand. "/my dir//a(b)" becomes /my\ dir/a"("b")".
		return path.replace(" ", "\\ ").replace("[", "\\[").replace("]", "\\]").replaceAll("/{2,}", "/").replace("|", "\"|\"")
				.replace("(", "\"(\"").replace(")", "\")\"").replace(";", "\";\"").replace("&", "\"&\"");
	}
}
