/*
 * Works out what kind of remote host a session is talking to and keeps that answer per client
 * instance and, in a static map, per host string. getUname drives the detection: getUnameUncached
 * runs echo probes through verify and execute, and then narrows the uname output with the Linux,
 * AIX and Darwin helpers. getShellType then classifies the shell. The result is checked against
 * the auth type before it is cached. Beside this, the class hides passwords in command text, runs
 * an inactivity timer that calls cleanupSession when it fires, resolves home directories, and
 * copies remote trees to local disk by recursing over RFile listings.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.security.auth.WindowsHostAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterruptedException;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterrupter;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Session client superclass that includes an overarching session
 * verification routine.
 */
public abstract class AbstractSessionClient extends VeryAbstractSessionClient
		implements Cloneable {

	private static final long serialVersionUID = 1L;

	private static final Logger LOG = LogFactory
			.getLogger(AbstractSessionClient.class);

	/**
	 * Shared host-to-uname map across all clients; every read and write synchronizes on the map
	 * object itself, and clearUnameCache swaps in a new map under that lock.
	 */
	private static HashMap<String, String> unameCache_ = new HashMap<String, String>();

	protected static final int defaultPoolSize_ = Props.getSessionPoolSize();
	protected static final int defaultGatewayPoolSize_ = Props
			.getGatewaySessionPoolSize();

	protected static final int INACTIVITY_TIMEOUT = Props
			.getSshSessionIdleTimeout();
	protected static final int COMMAND_TIMEOUT = Props
			.getSshSessionCommandTimeout();
	protected static final int COPY_TIMEOUT = Props.getSshSessionCopyTimeout();
	protected static final int VERIFY_TIMEOUT = Props.getSshSessionInitTimeout();

	/**
	 * Whether extra debugging is enabled for this host
	 */
	protected final boolean extraDebugging_;

	/**
	 * stopTimeout takes this lock before it interrupts and clears inactivityTimer_.
	 */
	protected final Object cleanupLock_ = new Object();

	protected String sshVersion_ = null;
	/**
	 * Reset by startTimeout and set to true by the timer thread just before it calls
	 * cleanupSession.
	 */
	protected boolean timeoutOccurred_ = false;

	/**
	 * Per-instance uname result; it stays null until getUname gets a non-empty value whose auth
	 * type matches.
	 */
	private String uname_ = null;
	/**
	 * Shell code from getShellType: -1 when not yet set or skipped, -2 for a csh-family shell, 0,
	 * 1 or 2 otherwise.
	 */
	protected int shellType_ = -1;

	private Thread inactivityTimer_ = null;

	private final Object timeLock_ = new Object();

	private long timeTotal_ = 0;

	private long timeCount_ = 0;

	private final SessionEndpoint endpoint;

	private String homedir_ = null;

	protected String encoding_ = null;

	/**
	 * Construct a session client.
	 */
	protected AbstractSessionClient(IpAddress ip, SimpleAuth auth,
			SessionEndpoint endpoint) throws SessionClientException {
		// A failure to render the address as a string is turned into a SessionClientException, so
		// host_ is always set once construction succeeds.
		super(ip);
		auth_ = auth;
		try {
			host_ = ip_.getStringNotation();
		} catch (Exception e) {
			throw new SessionClientException(ip_ + " had no address!");
		}
		extraDebugging_ = ScopedProps.getPlatformSessionExtraDebugging(host_);
		this.endpoint = endpoint;
	}

	/**
	 * Clear the uname cache
	 */
	public static void clearUnameCache() {
		synchronized (unameCache_) {
			int prevUnameCacheSize = unameCache_.size();
			// Floors the size at 16 so that the new map starts with at least 32 buckets; for
			// example, 10 cached hosts give capacity 32 and 40 give 80.
			if (prevUnameCacheSize < 16) {
				prevUnameCacheSize = 16;
			}
			/*
			 * Replace the cache with an empty one sized after the previous
			 * contents
			 */
			unameCache_ = new HashMap<String, String>(prevUnameCacheSize * 2);
		}
	}

	/**
	 * Check whether extra-debugging is enabled for this host
	 * 
	 */
	public boolean extraDebugging() {
		return extraDebugging_;
	}

	private static Pattern hidePasswordPattern = Pattern
			.compile("-DTADDM_PASSWORD=\\S*\\s*|--password=\\S*\\s*|-password \\S*\\s*");

	public static String hidePassword(String command) {
		// Removes each flag together with its value and the whitespace after it; for example,
		// "tool --password=abc run" becomes "tool run".
		String s = hidePasswordPattern.matcher(command).replaceAll("");
		return s;
	}

	private static Pattern hidePasswordOnlyPattern = Pattern
			.compile("(?<=-DTADDM_PASSWORD=)\\s*\\S*|(?<=--password=)\\s*\\S*|(?<=-password )\\s*\\S*");

	public static String hidePasswordOnly(String command) {
		// Lookbehind keeps the flag itself and removes only the value; for example, "tool
		// --password=abc run" becomes "tool --password= run".
		String s = hidePasswordOnlyPattern.matcher(command).replaceAll("");
		return s;
	}

	/**
	 * Small wrapper for executeCommand() without a pattern argument.
	 */
	public String executeCommand(String command, long timeout)
			throws SessionClientException, InterruptedException {
		return executeCommand(command, timeout, null);
	}

	public String executeCommand(String command) throws SessionClientException,
			InterruptedException {
		return executeCommand(command, COMMAND_TIMEOUT, null);
	}

	/** */
	protected void checkLockTime(final long startTime) {
		// Timing is collected and logged only when extra debugging is on for this host; otherwise
		// the call does nothing.
		if (extraDebugging()) {
			long time = System.currentTimeMillis() - startTime;
			double total;
			double average;
			// Running total and count are updated under timeLock_ so that concurrent callers do
			// not lose increments. Example: a previous total of 2500 ms over 1 call plus a new
			// 1500 ms call gives a total of 4.0 s and an average of 2.0 s.
			synchronized (timeLock_) {
				timeTotal_ = timeTotal_ + time;
				timeCount_++;
				total = (double) (double) timeTotal_ / 1000.0;
				average = (total / (double) timeCount_);
			}
			Object[] params = { this, new Integer(hashCode()),
					new Double(time / 1000.0), new Double(average),
					new Double(total), new Long(time), this,
					new Long(System.currentTimeMillis()) };
			LOG.info(PlatformSessionLocalizedMessages.getFormattedString(
					"PLATFORM.SESSION.I.43", params));
		}
	}

	/**
	 * Disconnect the session after a timeout.
	 */
	protected abstract void cleanupSession();

	/** */
	protected void startTimeout(final long timeout) {
		timeoutOccurred_ = false;
		final String victim = Thread.currentThread().getName();
		// A timer is started only for a positive timeout when none is running; otherwise the
		// existing timer stays and the request is just logged.
		if (timeout > 0 && inactivityTimer_ == null) {
			final SessionClient victimSession = this;
			Runnable inactivityRun = new Runnable() {
				public void run() {
					try {
						// An interrupt during the sleep comes from stopTimeout and makes the
						// thread exit without cleaning up.
						Thread.sleep(timeout);
					} catch (InterruptedException ex) {
						return;
					}
					LOG.debug("Classname is "
							+ AbstractSessionClient.this.getClass().getName());
					LOG.debug("Timeout was " + timeout);
					LOG.debug("ssh session inactivity for too long.... Cleaning up "
							+ victim);
					// The flag is set before cleanup so that code waiting on the session can tell
					// a timeout from an ordinary failure.
					timeoutOccurred_ = true;
					cleanupSession();
					LOG.debug("Sgc: calling " + victimSession.toStringUnlocked()
							+ ".timeout(null)");

					victimSession.timeout(null);

					LOG.debug("Done Cleaning Up");
				}
			};
			inactivityTimer_ = new Thread(inactivityRun, "TIMEOUT_" + victim);
			// As a daemon, a pending timer does not keep the JVM alive.
			inactivityTimer_.setDaemon(true);
			inactivityTimer_.start();
		} else {
			LOG.debug("Inactivity timer is non-null, unable to Start timeout user:"
					+ getUserName() + " victim:" + victim + " for:" + timeout);
		}
	}

	/** */
	protected void stopTimeout() {
		synchronized (cleanupLock_) {
			if (inactivityTimer_ != null) {
				inactivityTimer_.interrupt();
				inactivityTimer_ = null;
			}
		}
	}

	/**
	 * Marker echoed by the Unix, Windows and OpenVMS probes; isVerifySessionCommand looks for it
	 * in a command.
	 */
	public static String verifyText_ = "AbstractSessionClient verifying session";

	private static String verifyForUnix_ = "echo " + verifyText_;

	private static String verifyForWindows_ = "cmd.exe /c echo " + verifyText_;

	private static String verifyForOpenVMS_ = "write sys$output \""
			+ verifyText_ + "\"";

	private static String verifyForBladeCenter_ = "env -T system";

	private static String verifyBladeCenterText_ = "OK";

	private static String verifyForVCSA_ = "system.version.get";

	private static String verifyForVCSAText = "VMware vCenter Server Appliance";

	private static String verifyForOVMServer_ = "service ovs-agent status";

	private static String verifyForOVMServerText_ = "stats server";

	private static final String SVC_LSSYSTEM_COMMAND = "svcinfo lssystem -delim :";

	private static final String SVC_EYECATCHER_1 = "total_mdisk_capacity:";

	private static final String SVC_EYECATCHER_2 = "tier_capacity:";

	protected String getVerifyCommandForUnix() {
		return verifyForUnix_;
	}

	protected String getVerifyCommandForWindows() {
		return verifyForWindows_;
	}

	/**
	 * Return true if the command is a standard session verification command.
	 */
	protected static boolean isVerifySessionCommand(String command) {
		return command.indexOf(verifyText_) != -1;
	}

	/**
	 * Holds the first non-fatal probe failure of this client; getUnameUncached throws it when no
	 * probe matches.
	 */
	private SessionClientException verifyException_ = null;

	/**
	 * Execute a command to verify that the session is working.
	 */
	private String execute(String command) throws SessionClientException {
		// Runs one probe with VERIFY_TIMEOUT. A non-fatal failure yields "", so the caller's
		// marker test is false and detection moves on to the next probe.
		String msg = "execute(" + command + "): ";
		LOG.debug(msg + "begin");
		try {
			String output = executeCommand(command, VERIFY_TIMEOUT);
			LOG.debug(msg + "success: output=[" + output + "]");
			return output;
		} catch (SessionClientSkipException e) {
			// Skip exceptions are passed on unchanged and are neither recorded nor wrapped.
			throw e;
		} catch (Exception e) {
			SensorInterrupter.checkInterrupt();
			if (extraDebugging()) {
				LOG.debug(msg + "failure [extra debugging]", e);
			} else {
				LOG.debug(msg + "failure: " + e.toString());
			}
			SessionClientException se;
			if (e instanceof SessionClientException) {
				se = (SessionClientException) e;
				// Keeps the first SSH version reported by any failing probe.
				if (sshVersion_ == null) {
					sshVersion_ = se.getSshVersion();
				}
			} else {
				se = SessionClientException.wrap(e);
			}

			// Save the first exception, if any
			if (verifyException_ == null) {
				verifyException_ = se;
			}
			String seString = se.toString().toLowerCase();
			// A failure counts as fatal by type or by text; for example, a message containing
			// "Permission denied" is lower-cased, matched and rethrown, which stops all further
			// probing.
			if (se instanceof FatalSessionClientException
					|| seString.indexOf("permission denied") != -1
					|| seString.indexOf("ioexception") != -1
					|| seString.indexOf("error in version negotiation") != -1) {
				throw se;
			}

			// if this does not appear to be fatal then go on with the next test
			return "";
		}
	}

	/**
	 * Run a command that is expected to return verifyText. Non-fatal failures
	 * yield false; the first failure is kept in verifyException_.
	 */
	private boolean verify(String command, String verifyText)
			throws SessionClientException {
		try {
			// Marker test is a substring search, so extra output around the marker still counts as
			// a match.
			boolean result = (execute(command).indexOf(verifyText) != -1);
			LOG.debug("verify(" + command + ")=" + result);
			return result;
		} catch (SessionClientException e) {
			if (extraDebugging()) {
				LOG.debug("verify(" + command + ")=" + e.toString(), e);
			} else {
				LOG.debug("verify(" + command + ")=" + e.toString());
			}
			throw e;
		}
	}

	/**
	 * Lower-cased uname outputs that identify a Windows host.
	 */
	private static String[] windowsUnames = Props.getWindowsUnameList()
			.toLowerCase().split(";");

	/**
	 * Case-insensitive substring test against each entry of the configured list, which is split on
	 * ';'; for example, an entry "abc" matches the output "xABCy".
	 */
	private boolean isWindowsUnameOutput(String output) {
		output = output.toLowerCase();
		LOG.debug("isWindowsUnameOutput[" + output + "]");
		for (int i = 0; i < windowsUnames.length; i++) {
			String uname = windowsUnames[i];
			boolean outputContainsUname = (output.indexOf(uname) != -1);
			LOG.debug("testing unameList[" + i + "]=[" + uname + "] => "
					+ outputContainsUname);
			if (outputContainsUname) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Verify on Linux platform if it is ESX, SDMC or HMC
	 */
	private String verifyLinuxOrHmc(String uname) {
		LOG.debug("verifyLinuxOrHmc: verify uname [" + uname + "]");
		// The three probes run in order, and each match overwrites uname, so a later match wins.
		// Any probe failure is ignored after the interrupt check.
		String kernel_cmd = "uname -r 2>&1";
		try {
			String cmdResult = executeCommand(kernel_cmd, VERIFY_TIMEOUT)
					.trim();
			LOG.debug("verifyLinuxOrHmc: vmware command[" + kernel_cmd
					+ "] output=" + cmdResult);
			if (cmdResult.indexOf("vmnix") >= 0
					|| cmdResult.indexOf("ESX") >= 0) {
				LOG.debug("verifyLinuxOrHmc replacing uname output [" + uname
						+ "] with [" + "Vmnix" + "]");
				uname = "Vmnix";
			}
		} catch (Exception e) {
			SensorInterrupter.checkInterrupt();
		}
		String cmd = "lsconfig -V 2>&1";
		try {
			String cmdResult = executeCommand(cmd, VERIFY_TIMEOUT).trim();
			LOG.debug("verifyLinuxOrHmc: lsconfig command[" + cmd
					+ "] output=" + cmdResult);
			// indexOf > 0 requires the marker after the first character of the output; the kernel
			// probe above accepts a match at position 0.
			if (cmdResult.indexOf("SDMC") > 0) {
				LOG.debug("verifyLinuxOrHmc replacing uname output [" + uname
						+ "] with [" + "SDMC" + "]");
				uname = "SDMC";
			}
		} catch (Exception e) {
			SensorInterrupter.checkInterrupt();
		}
		String cmd_hmc = "lshmc -V 2>&1";
		try {
			String cmdResult = executeCommand(cmd_hmc, VERIFY_TIMEOUT).trim();
			LOG.debug("verifyLinuxOrHmc: hmc command[" + cmd_hmc + "] output="
					+ cmdResult);
			if (cmdResult.indexOf("HMC") > 0) {
				LOG.debug("verifyLinuxOrHmc replacing uname output [" + uname
						+ "] with [" + "HMC" + "]");
				uname = "HMC";
			}
		} catch (Exception e) {
			SensorInterrupter.checkInterrupt();
		}
		return uname;
	}

	/**
	 * Verify on AIX platform if it is VIOS or IVM
	 */
	private String verifyAIXOrVios(String uname) {
		LOG.debug("verifyAIXorVios: verify uname [" + uname + "]");
		String cmd15 = "ioscli ioslevel";
		String cmd = "sh -c '/usr/ios/cli/ioscli ioslevel'";
		String cmd2 = ScopedProps.getAixViosCommand(host_);
		try {
			LOG.debug("verifyAIXorVios: vios command: " + cmd15);
			String cmdResult = null;
			// Three variants are tried in turn, and the last comes from scoped properties. If all
			// three fail, the exception reaches the outer catch and uname is returned unchanged.
			try {
				cmdResult = executeCommand(cmd15, VERIFY_TIMEOUT).trim();
				LOG.debug("verifyAIXorVios: vios command[" + cmd15 + "] output="
						+ cmdResult);
			} catch (Exception e) {
				SensorInterrupter.checkInterrupt();
				LOG.debug("verifyAIXOrVios: exception: " + e.getMessage());
				LOG.debug("verifyAIXorVios: vios command: " + cmd);
				try {
					cmdResult = executeCommand(cmd, VERIFY_TIMEOUT).trim();
				} catch (Exception ex) {
					SensorInterrupter.checkInterrupt();
					LOG.debug("verifyAIXOrVios: exception: "
							+ ex.getMessage());
					LOG.debug("verifyAIXorVios: vios command: " + cmd2);
					cmdResult = executeCommand(cmd2, VERIFY_TIMEOUT).trim();
				}
			}

			/* One of the ioslevel commands succeeded */
			String[] versionInfo = cmdResult.split("\\.");
			if (versionInfo.length > 1) {
				Integer.valueOf(versionInfo[0]);

				LOG.debug("verifyAIXorVios: replacing uname output [" + uname
						+ "] with [" + "VIOS" + "]");
				uname = "VIOS";

				cmd15 = "lssyscfg -r lpar -F lpar_id";
				cmd = "sh -c '/usr/ios/lpm/bin/lssyscfg -r lpar -F lpar_id'";
				try {
					cmdResult = executeCommand(cmd15, VERIFY_TIMEOUT).trim();
					LOG.debug("verifyAIXorVios: ivm command[" + cmd15
							+ "] output=" + cmdResult);
				} catch (Exception e) {
					SensorInterrupter.checkInterrupt();
					LOG.debug("verifyAIXOrVios: exception: " + e.getMessage());
					LOG.debug("verifyAIXorVios: ivm command: " + cmd);
					cmdResult = executeCommand(cmd, VERIFY_TIMEOUT).trim();
				}

				// split always returns at least one element, so the real test is whether the first
				// line parses as an integer; for example, "1\n2" gives "IVM".
				String[] lparIds = cmdResult.split("\\n");
				if (lparIds.length > 0) {
					Integer.valueOf(lparIds[0].trim());

					LOG.debug("verifyAIXorVios: replacing uname output ["
							+ uname + "] with [" + "IVM" + "]");
					uname = "IVM";
				}
			}
		} catch (Exception e) {
			SensorInterrupter.checkInterrupt();
			LOG.debug("verifyAIXOrVios: exception: " + e.getMessage());
		}

		return uname;
	}

	/**
	 * Verify on Darwin platform if it is Mac OS X
	 */
	private String verifyDarwinOrMacOSX(String uname) {
		LOG.debug("verifyDarwinOrMacOSX: verify uname [" + uname + "]");
		String cmd = "sw_vers -productName";
		try {
			LOG.debug("verifyDarwinOrMacOSX: sw_vers command: " + cmd);
			String cmdResult = null;
			cmdResult = executeCommand(cmd, VERIFY_TIMEOUT).trim();
			LOG.debug("verifyDarwinOrMacOSX: sw_vers command[" + cmd
					+ "] output=" + cmdResult);
			// Any output containing the marker maps to "MacOS"; other output or a failure leaves
			// the input uname.
			if (cmdResult.indexOf("Mac OS X") != -1) {
				uname = "MacOS";
			}
		} catch (Exception e) {
			SensorInterrupter.checkInterrupt();
			LOG.debug("verifyDarwinOrMacOSX: exception: " + e.getMessage());
		}

		return uname;
	}

	/**
	 * Overarching verify session routine.
	 */
	public void verifySession() throws SessionClientException {
		// Verification is a side effect of detecting the uname; getUname returns at once when
		// uname_ is already known.
		getUname();
	}

	/**
	 * Get the transport version of this client. This returns null by default.
	 */
	public String getTransportVersion() {
		return null;
	}

	/**
	 * Return the session's "shell type" as a static "SHELL_XYZ" integer.
	 */
	public int shellType() {
		// The checked exception is wrapped because this method's signature declares none.
		try {
			getUname();
		} catch (SessionClientException e) {
			throw new RuntimeException(e);
		}
		LOG.debug(this + ".shellType() returns "
				+ shellTypeName(shellType_));
		return shellType_;
	}

	/** */
	private void throwUnexpectedOutput(String command, String output)
			throws SessionClientException {
		Object[] params = new Object[] { command, output };
		throw new SessionClientException(PlatformSessionLocalizedMessages.class,
				"PLATFORM.SESSION.E.147", params);
	}

	/** */
	private int getShellType() throws SessionClientException {
		// These two host types get no shell probing and keep the -1 code.
		if (uname_ != null && (uname_.equals("OpenVMS") || uname_.equals("VCSA"))) {
			return -1;
		}
		String command = "echo %ComSpec%";
		String output = null;
		try {
			output = executeCommand(command, VERIFY_TIMEOUT).trim();
			// Output without "ComSpec" means the variable was expanded, so control skips to the
			// quoting test.
			if (output.indexOf("ComSpec") == -1) {
				// %ComSpec% was expanded, fall through to the quoting test
			} else {
				// %ComSpec% was not expanded, so look at $SHELL
				try {
					output = executeCommand("echo $SHELL", VERIFY_TIMEOUT)
							.trim();
					// $SHELL was expanded. Output containing "switch" gives 2, output ending in
					// "csh" gives -2, and anything else gives 0.
					if (output.indexOf("SHELL") == -1) {
						if (output.indexOf("switch") != -1) {
							return 2;
						} else if (output.endsWith("csh")) {
							return -2;
						} else {
							return 0;
						}
					}
					throwUnexpectedOutput(command, output);
				} catch (Exception e) {
					// Any failure in this branch, including the unexpected-output exception thrown
					// just above, is re-reported with the exception's text.
					throwUnexpectedOutput(command, e.toString());
				}
			}
		} catch (SessionClientException sce) {
			throw sce;
		} catch (SensorInterruptedException sie) {
			throw sie;
		} catch (Exception e) {
			// Other failures of the first probe are ignored after the interrupt check, and
			// detection falls through to the quoting test.
			SensorInterrupter.checkInterrupt();
		}
		command = "echo \"*\"";
		try {
			output = executeCommand(command, VERIFY_TIMEOUT).trim();
		} catch (Exception e) {
			throwUnexpectedOutput(command, e.toString());
		}
		// Output must contain the asterisk. If the quotes are gone the result is 2 (the shell
		// strips quotes); otherwise it is 1.
		if (output.indexOf('*') == -1) {
			throwUnexpectedOutput(command, output);
		}
		// the shell strips the quotes
		if (output.indexOf('"') == -1) {
			return 2;
		}
		return 1;
	}

	/**
	 * Force uname (and shell type) to be retrieved. Catch the case of a
	 * Windows-vs-non-Windows auth mismatch.
	 */
	public synchronized String getUname() throws SessionClientException {
		// Method is synchronized, so concurrent callers on one client run the probes once and then
		// share the cached answer.
		if (uname_ != null) {
			return uname_;
		}
		// uname_ is assigned before the checks below and cleared again when the empty-value or
		// auth-mismatch exception is thrown.
		uname_ = getUnameUncached();
		if (uname_ == null || uname_.length() == 0) {
			uname_ = null;
			throw new SessionClientException(PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.153");
		}

		SimpleAuth auth = getAuth();
		// Only the exact value "Windows" counts as Windows. Example: a "Linux" result with a
		// WindowsHostAuth makes isWindows false and authIsWindows true, which throws.
		boolean isWindows = uname_.equals("Windows");
		boolean authIsWindows = auth instanceof WindowsHostAuth;
		if (isWindows != authIsWindows) {
			String msg;
			if (isWindows) {
				msg = "Windows session requires Windows auth";
			} else {
				msg = "Non-Windows session requires non-Windows auth";
			}
			msg = msg + " (auth=" + auth + " session=" + this + ")";
			LOG.warning(msg);
			uname_ = null;
			throw new SessionClientException(msg);
		}

		// Only cache unames whose auth matched
		synchronized (unameCache_) {
			unameCache_.put(host_, uname_);
		}

		// Shell type is probed after caching, so a failure here leaves uname_ and the shared cache
		// entry in place.
		shellType_ = getShellType();

		LOG.info("getUname: [" + uname_ + "] shellType="
				+ shellTypeName());

		return uname_;
	}

	/** */
	private String getUnameUncached() throws SessionClientException {
		String uname;
		synchronized (unameCache_) {
			uname = (String) unameCache_.get(host_);
		}
		LOG.debug("verifySession: uname from cache=" + uname);
		// With a cached uname, only that platform's echo probe runs. If it fails, the else branch
		// is skipped and control goes straight to the exception at the end.
		if (uname != null) {
			String command;
			if (uname.equals("Windows")) {
				command = verifyForWindows_;
			} else if (uname.equals("OpenVMS")) {
				command = verifyForOpenVMS_;
			} else {
				command = verifyForUnix_;
			}
			if (verify(command, verifyText_)) {
				return uname;
			}
		} else {
			// the order of these checks matters
			if (verify(verifyForWindows_, verifyText_)) {
				return "Windows";
			}
			if (verify(verifyForOVMServer_, verifyForOVMServerText_)) {
				return "OVMSERVER";
			}
			if (verify(verifyForUnix_, verifyText_)) {
				// A csh-family shell (code -2) is rejected as unsupported before uname is even
				// run.
				if (getShellType() == -2) {
					SessionClientException sce = new SessionClientException(
							PlatformSessionLocalizedMessages.class,
							"PLATFORM.SESSION.E.7");
					sce.setNotSupportedShell(true);
					throw sce;
				}
				String command = "uname 2>&1";
				try {
					uname = executeCommand(command, VERIFY_TIMEOUT).trim();
					if (uname != null) {
						uname = uname.trim();
						LOG.debug("verifySession: uname == " + uname);
					}
					// Non-empty output is dispatched on its exact value. Unknown values still go
					// through the AIX probe, so they can come back as "VIOS" or "IVM".
					if (uname != null && uname.length() != 0) {
						if (isWindowsUnameOutput(uname)) {
							LOG.debug("verifySession replacing uname output ["
									+ uname + "] with [" + "Windows" + "]");
							return "Windows";
						} else if (uname.equals("Linux")) {
							return verifyLinuxOrHmc(uname);
						} else if (uname.equals("AIX")) {
							return verifyAIXOrVios(uname);
						} else if (uname.equals("Darwin")
								&& Props.getEnableMacOSComputerSystemSensor()) {
							return verifyDarwinOrMacOSX(uname);
						} else if (uname.indexOf("vmnix") >= 0
								|| uname.indexOf("ESX") >= 0) {
							uname = "Vmnix";
						} else {
							uname = verifyAIXOrVios(uname);
						}
						LOG.debug("verifySession: uname[" + uname
								+ "] doesn't look like windows, so returning uname as-is");
						return uname;
					} else {
						uname = verifyAIXOrVios(uname);
						return uname;
					}
				} catch (Exception e) {
					SensorInterrupter.checkInterrupt();
					LOG.debug("verifySession: executeCommand(" + command
							+ ") failed. trying VIOS");
					// on AIX we need to ensure it is not vios before
					// failing
					uname = verifyAIXOrVios(null);
					if (uname != null) {
						return uname;
					}
					// ignore exception - fall through below
				}
			}
			if (verify(verifyForOpenVMS_, verifyText_)) {
				return "OpenVMS";
			}
			// A match here is reported as an unsupported shell rather than as a detected host.
			if (verify(verifyForBladeCenter_, verifyBladeCenterText_)) {
				SessionClientException sce = new SessionClientException(
						PlatformSessionLocalizedMessages.class,
						"PLATFORM.SESSION.E.7");
				sce.setNotSupportedShell(true);
				throw sce;
			}
			// Either of the two eye-catchers in the same command output is enough to report "svc".
			if (verify(SVC_LSSYSTEM_COMMAND, SVC_EYECATCHER_1)
					|| verify(SVC_LSSYSTEM_COMMAND, SVC_EYECATCHER_2)) {
				return "svc";
			}
			if (verify(verifyForVCSA_, verifyForVCSAText)) {
				return "VCSA";
			}
		}
		// This is reached only when every probe returned false. It holds the first non-fatal
		// failure recorded by execute(), if any.
		if (verifyException_ == null) {
			throw new SessionClientException("Session verification failed for "
					+ host_);
		}
		throw verifyException_;
	}

	/** Max number of sessions for this client's endpoint */
	public int getMaxPoolSize() {
		// Pool size comes entirely from the endpoint passed at construction.
		int size = getServer().getMaxPoolSize();
		if (extraDebugging()) {
			LOG.debug("getMaxPoolSize(" + host_ + ") returns " + size);
		}
		return size;
	}

	/**
	 * Return a functional identifier for the object
	 */
	public String toStringUnlocked() {
		// Builds the class simple name, hash code, protocol name, auth type, auth and endpoint.
		// The timer thread uses it when logging the session it times out.
		return getClass().getSimpleName() + "#" + hashCode() + " "
				+ getSession().getProtocolName() + ":/" + getAuthType()
				+ getAuth() + "@" + getServer();
	}

	/** */
	public void setEncoding(String encoding) throws SessionClientException {
		encoding_ = encoding;
	}

	/** */
	public String getEncoding() throws SessionClientException {
		return encoding_;
	}

	/**
	 * Check to see if the output needs to be decoded or not. If it is a UNIX
	 * session, we do not need to decode.
	 * 
	 */
	public boolean needDecode() {
		try {
			// Returns false before detection instead of starting probes; decoding applies only
			// once uname_ is known and the host is Windows.
			if (uname_ == null) {
				return false;
			}
			if (isWindows()) {
				return true;
			} else {
				return false;
			}
		} catch (SessionClientException e) {
			LOG.debug("Could not determine whether decoding is needed");
			return false;
		}
	}

	/**
	 * Return the server for a session
	 */
	public SessionEndpoint getServer() {
		return endpoint;
	}

	/*
	 * Routines for copy operations.
	 */

	/**
	 * Public entry point; not supported on Windows.
	 */
	public void copyToLocal(String localFile, String remoteFile,
			boolean recursive) throws SessionClientException {
		// Directory copy is refused for Windows hosts; the recursion below starts at depth 0.
		if (isWindows()) {
			throw new SessionClientException("Windows not supported.");
		}
		copyToLocal(localFile, remoteFile, recursive, 0);
	}

	protected void copyToLocal(String localFile, String remoteFile,
			boolean recursive, int copyDepth) throws SessionClientException {
		String myRemoteFile;

		if (isAbsolute(remoteFile)) {
			myRemoteFile = remoteFile;
		} else {
			// Relative paths are resolved against the remote home directory; for example, "logs"
			// becomes "<home>/logs".
			myRemoteFile = getHomeDir() + '/' + remoteFile;
		}

		// A recursive call passes a path read from ls, a literal name rather than a pattern.
		RFile remoteWildardFile = new RFile(myRemoteFile, this, copyDepth > 0);
		RFile[] remoteFiles = remoteWildardFile.listFiles();

		for (RFile rf : remoteFiles) {
			int depth = copyDepth + 1;
			if (rf.isDirectory()) {
				LOG.debug("isdir");
			}
			File lf = new File(localFile);
			// At the top level each match gets its own local entry named after it, and that entry
			// is created when the match is a directory.
			if (1 == depth) { // at first level
				String rfname = rf.getName();
				lf = new File(lf, rfname);
				if (!lf.exists() && rf.isDirectory()) {
					lf.mkdirs();
				}
			}
			RFile[] n = rf.getChildren();
			for (RFile rfs : n) {
				// Subdirectories are entered only when recursive is true; otherwise they are
				// skipped, and files are handed to the two-argument copyToLocal.
				if (recursive && rfs.isDirectory()) {
					String name = rfs.getName();
					File newdir = new File(lf, name);
					if (!newdir.exists()) {
						newdir.mkdirs();
					}
					copyToLocal(newdir.getAbsolutePath(), rfs.getPath(), true,
							depth);
				} else if (rfs.isFile) {
					String name = rfs.getName();
					File newFile = new File(lf, name);
					copyToLocal(newFile.getAbsolutePath(), rfs.getPath());
				}
			}
		}
	}

	/** */
	protected synchronized String getHomeDir() throws SessionClientException {
		// Lazily resolved once per client under the instance lock. Windows uses %TEMP% and other
		// hosts use $HOME, and the output is trimmed of the trailing newline.
		if (homedir_ == null) {
			try {
				if (isWindows()) {
					homedir_ = executeCommand("cmd.exe /c echo %TEMP%");
				} else {
					homedir_ = executeCommand("echo $HOME");
				}
			} catch (InterruptedException ie) {
				LOG.debug("Unable to get homedir_");
				// Interruption is converted to SessionClientException to match the declared
				// exception.
				throw SessionClientException.wrap(ie);
			}
			homedir_ = homedir_.trim();
			LOG.debug("Set homedir_ to: " + homedir_);
		}

		return homedir_;
	}

	/**
	 * Determine if a path is absolute or not.
	 * 
	 * @param path
	 *            the path
	 * @return true | false
	 */

	protected boolean isAbsolute(String path) {
		boolean absolute = true;
		// first convert any back-slashes to forward slashes
		String newPath = path.replace('\\', '/');
		char firstChar = newPath.charAt(0);
		// A leading dot means a relative path such as "./x" or "../x".
		if (firstChar == '.') {
			return false;
		}
		// Otherwise only a drive form counts; for example, "C:\data" becomes "C:/data" and is
		// absolute, while "abc" is not.
		if (firstChar != '/') {
			try {
				char secondChar = newPath.charAt(1);
				char thirdChar = newPath.charAt(2);
				if (secondChar != ':' || thirdChar != '/') {
					absolute = false;
				}
			} catch (java.lang.IndexOutOfBoundsException iob) {
				// eg path = T:
				return false;
			}
		}
		return absolute;
	}
}
