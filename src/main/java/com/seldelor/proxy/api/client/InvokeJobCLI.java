/*
 * Command-line entry point that starts or stops a discovery run, or starts or stops a sync for a
 * named domain, through the API client. main parses the arguments in two passes into an Args
 * subclass chosen by the two-word command. It checks that the command is allowed in the current
 * server mode, logs in to get a CMDBApi, and dispatches to the matching handler, which wraps that
 * CMDBApi in an InvokeJobApiImpl. Parse, mode and API failures print a message, are logged and end
 * the process with System.exit(-1). On normal return the finally block closes the CMDBApi.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.RunDefinition;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import jargs.gnu.CmdLineParser;

import java.util.Arrays;

public class InvokeJobCLI {
	
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n" +
	"(C)Copyright Examplesoft 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - " +
	"Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

	private static final Logger LOG = LogFactory.getLogger(InvokeJobCLI.class);
	/**
	 * Name of the system property whose value is printed in error messages so the user can find
	 * the log file.
	 */
	private static String log_file_property = "com.seldelor.LogFile";
	/**
	 * Resolved once when the class loads, then printed for help, null arguments and parse errors.
	 */
	private static final String MSG_USAGE = ProxyApiLocalizedMessages.getUIString("InvokeJobCLI.usage");
	
	private static final String MSG_CMD_NOT_SUPPORTED_ON_STORAGE_SERVER = "Command not supported on StorageServer.";
	private static final String MSG_CMD_SUPPORTED_IN_ECMDB = "Command supported in 'enterprise' mode only.";
	
	private static final String COMMAND_DISCOVER_START = "discover start";
	private static final String COMMAND_DISCOVER_STOP = "discover stop";
	private static final String COMMAND_SYNC_START = "sync start";
	private static final String COMMAND_SYNC_STOP = "sync stop";

	private static enum SyncCommand {START, STOP}

	public static void main(String[] args) {
		// Logging is set up before parsing so that the debug output of parseArgs and the error
		// logging below have somewhere to go.
		ApiCLI.initLog(Props.getHome() + "/log/invokejob.log");
		// A JVM launch never passes null, so this only covers a direct call of main.
		if (args == null) {
			System.out.println(MSG_USAGE);
			return;
		}
		CMDBApi cmdbApi = null;
		try {
			Args arg = parseArgs(args);
			// parseArgs returns a help-only Args, whose other fields are unset, for an empty
			// argument array or for -h/--help.
			if (arg == null || "help".equals(arg.help)) {
				System.out.println(MSG_USAGE);
				System.exit(-1);
			}
			// Runs before login, so a command the current mode rejects fails without opening a
			// connection.
			isCommandSupportedInCurrentTaddmMode(arg);
			cmdbApi = login(arg.user, arg.password, arg.host, arg.port, arg.useSSL, arg.truststore, arg.version);

			// Each cast relies on parseArgs building a ControlApiArgs for the discover commands
			// and a SyncApiArgs for the sync commands; any other command has already been rejected
			// there.
			if (COMMAND_DISCOVER_START.equals(arg.command)) {
				startDiscovery(cmdbApi, (ControlApiArgs)arg);
			} else if (COMMAND_DISCOVER_STOP.equals(arg.command)) {
				stopDicovery(cmdbApi, (ControlApiArgs)arg);
			} else if (COMMAND_SYNC_START.equals(arg.command)) {
				controlSync(cmdbApi, (SyncApiArgs)arg, SyncCommand.START);
			} else if (COMMAND_SYNC_STOP.equals(arg.command)) {
				controlSync(cmdbApi, (SyncApiArgs)arg, SyncCommand.STOP);
			}
			
		} catch (ApiException e) {
			System.err.println(e.getMessage());
			System.err.println(ProxyApiLocalizedMessages.getFormattedString("InvokeJobCLI.E.5", 
				new Object[]{System.getProperty(log_file_property)}));
			LOG.error(e);
			System.exit(-1);
		} catch (ParseArgumentsException e) {
			System.err.println(e.getMessage());
			System.err.println(ProxyApiLocalizedMessages.getFormattedString("InvokeJobCLI.E.5", 
				new Object[]{System.getProperty(log_file_property)}));
			LOG.error(e);
			System.out.println(MSG_USAGE);
			System.exit(-1);
		} catch (CommandNotSupportedInCurrentTaddmModeException e) {
			System.err.println(e.getMessage());
			LOG.error(e);
			System.exit(-1);
		} finally {
			// An exception from close is swallowed so that it cannot hide the outcome of the
			// command.
			try {
				if (cmdbApi != null) {
					cmdbApi.close();
				}
			} catch (ApiException e) {
			}
		}		
	}
	
	/**
	 * Throws exception if <br>
	 * Command **discover start/stop** is executed against a local StorageServer OR <br>
	 * Command **sync start/stop** is executed outside of 'enterprise' mode
	 * 
	 * @param args
	 * @throws CommandNotSupportedInCurrentTaddmModeException
	 */
	private static void isCommandSupportedInCurrentTaddmMode(Args args) throws CommandNotSupportedInCurrentTaddmModeException {
		String command = args.command;
		boolean isSecondaryStorageServer = Props.isSecondaryStorageServer();
		boolean isStorageServer = Props.isStorageServer();
		boolean isEcmdb = Props.isECMDB();
		
		LOG.debug("Current mode: storageServ:" + isStorageServer +
			" secStorageServ:" + isSecondaryStorageServer +
			" ECMDB:" + isEcmdb);
		
		if (COMMAND_DISCOVER_START.equals(command) || COMMAND_DISCOVER_STOP.equals(command)) {
			// A missing or empty host counts as local too, and parseArgs turns an omitted -H into
			// "localhost", so on a storage server discover runs only when -H names another host.
			if ((isStorageServer || isSecondaryStorageServer) && (
				"localhost".equals(args.host) || args.host == null || args.host.length() == 0)) {
				throw new CommandNotSupportedInCurrentTaddmModeException(MSG_CMD_NOT_SUPPORTED_ON_STORAGE_SERVER);
			}
		} else if (COMMAND_SYNC_START.equals(command) || COMMAND_SYNC_STOP.equals(command)) {
			if (!isEcmdb) {
				throw new CommandNotSupportedInCurrentTaddmModeException(MSG_CMD_SUPPORTED_IN_ECMDB);
			}
		}
	}

	/**
	 * Resolves the scope names first and stops if none resolve, then looks up the profile by exact
	 * name and uses only the first match. It builds a RunDefinition from the profile and scope,
	 * sets the timeout, starts the run and prints the returned run id.
	 */
	private static void startDiscovery(CMDBApi cmdbApi, ControlApiArgs args) throws ApiException {
		String profileName = args.profile;
		String runName = args.runName;
		String[] scope = args.scope;
		long timeout = args.timeout;
		String locationTag = args.locationTag;
				
		InvokeJobApi jobApi = new InvokeJobApiImpl(cmdbApi);
		
		Scope discoveryScope = ApiCLI.processScopeNames(cmdbApi, scope);
		if (discoveryScope == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1100"));
        }
		ModelObject[] mo = cmdbApi.find(
        		"SELECT * FROM " + DiscoveryProfile.class.getName() + 
        		" WHERE name == '" + profileName + "'",
        		4,
        		null, null);
        if (mo == null || mo.length == 0 || mo[0] == null) {
        	throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1101", new Object[]{profileName}));
        }
        
        // Turns an empty -l value into null, so it reaches ModelFactory the same way as an omitted
        // -l.
        if (locationTag != null && locationTag.length() == 0) {
        	locationTag = null;
        }
        RunDefinition runDef = (RunDefinition) ModelFactory.newInstance(RunDefinition.class, locationTag);
        runDef.setProfile((DiscoveryProfile)mo[0]);
        runDef.setScope(discoveryScope);
        
        // The timeout must be set before startDiscoveryRetID, because the job API reads it for the
        // call that follows.
        jobApi.setJobTimeout(timeout);
        long runId = jobApi.startDiscoveryRetID(runDef, runName);
        
        System.out.println(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1106", new Object[]{String.valueOf(runId)}));
	}
	
	/**
	 * The timeout is applied first. With a run id from the command line only that run is aborted;
	 * without one the no-argument abortDiscovery is used.
	 */
	private static void stopDicovery(CMDBApi cmdbApi, ControlApiArgs args) throws ApiException {
		long timeout = args.timeout;
		
		InvokeJobApi jobApi = new InvokeJobApiImpl(cmdbApi);
		jobApi.setJobTimeout(timeout);
        if (args.runId != null) {
        	jobApi.abortDiscovery(args.runId.longValue());
        } else {
        	jobApi.abortDiscovery();
        }
	}
	
	/**
	 * Looks up the domain by exact name and fails if nothing is found. The first match is then
	 * passed to startSync or stopSync according to syncCommand.
	 */
	private static void controlSync(CMDBApi cmdbApi, SyncApiArgs args, SyncCommand syncCommand) throws ApiException {
		String domainName = args.domainName;
		long timeout = args.timeout;
		
		InvokeJobApi jobApi = new InvokeJobApiImpl(cmdbApi);
		jobApi.setJobTimeout(timeout);
		ModelObject[] mo = cmdbApi.find(
        		"SELECT * FROM " + CMDBDomain.class.getName() + 
        		" WHERE name == '" + domainName + "'",
        		4,
        		null, null);
        if (mo == null || mo.length == 0 || mo[0] == null) {
        	throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1112", new Object[]{domainName}));
        }
        if (SyncCommand.START.equals(syncCommand)) {
        	jobApi.startSync((CMDBDomain)mo[0]);
        } else if (SyncCommand.STOP.equals(syncCommand)) {
        	jobApi.stopSync((CMDBDomain)mo[0]);
        }
	}
	
	/**
	 * Allowed command syntax:
	 * 
	 * InvokeJob -u <USERNAME> -p <PASSWORD> [-H <HOST>] [-P <PORT>] [-v <VERSION>]
	 *	[-t <TIMEOUT>] [-T <TRUSTSTORE>] <command> <command_options>
	 *	
	 * <command_options> =
	 * -- discover start -p <profile> [-n <run_name>] [-l <location_tag>] <scope>...
	 * -- discover stop [<discovery_run_id>]
	 * -- sync start <domain>
	 * -- sync stop <domain>
	 * 
	 * The '-T <truststore>' option makes the connection to the host secure.
	 * 
	 * @param args
	 * @return parsed arguments, or help arguments when none are given or help is requested
	 * @throws ParseArgumentsException 
	 */
	static Args parseArgs(String[] args) throws ParseArgumentsException {
		if (args == null || args.length == 0) {
			return new Args("help");
		}
		// First pass: only the global connection options are declared here, and the command words
		// and their own options are taken from the remaining arguments.
		CmdLineParser parser = new CmdLineParser();
		CmdLineParser.Option helpOpt = parser.addBooleanOption('h', "help");
		CmdLineParser.Option userOpt = parser.addStringOption('u', "user");
		CmdLineParser.Option passwordOpt = parser.addStringOption('p', "password");
		CmdLineParser.Option hostOpt = parser.addStringOption('H', "host");
		// Declared as an integer option, so a non-numeric port raises IllegalOptionValueException
		// and ends in the E.4 message. Timeout and version are string options and fall back to 0
		// instead.
		CmdLineParser.Option portOpt = parser.addIntegerOption('P', "port");
		CmdLineParser.Option versionOpt = parser.addStringOption('v', "version");
		CmdLineParser.Option timeoutOpt = parser.addStringOption('t', "timeout");
		CmdLineParser.Option truststorefileOpt = parser.addStringOption('T', "truststorefile");
		
		boolean useSSL = false;
		
		try {
			parser.parse(args);

			Boolean helpRequested = (Boolean)parser.getOptionValue(helpOpt);
			if (helpRequested != null && helpRequested) {
				return new Args("help");
			}
			
			String userValue = (String)parser.getOptionValue(userOpt);
			// A value made only of whitespace counts as missing, and user and password share the
			// same message.
			if (userValue == null || userValue.trim().length() == 0) {
				throw new ParseArgumentsException(ProxyApiLocalizedMessages.getString("InvokeJobCLI.E.1"));
			}
			
			String passwordValue = (String)parser.getOptionValue(passwordOpt);
			if (passwordValue == null || passwordValue.trim().length() == 0) {
				throw new ParseArgumentsException(ProxyApiLocalizedMessages.getString("InvokeJobCLI.E.1"));
			}

			String hostValue = (String)parser.getOptionValue(hostOpt);
			// The "localhost" default is what isCommandSupportedInCurrentTaddmMode compares
			// against for storage servers.
			if (hostValue == null) {
				hostValue = "localhost";
			}
			
			String trustStoreValue = (String)parser.getOptionValue(truststorefileOpt);
			// SSL is switched on only by a non-empty truststore path; an empty -T value leaves the
			// connection plain.
			if (trustStoreValue != null && !trustStoreValue.isEmpty()) {
				useSSL = true;
			}
			
			// When -P is absent, -1 is passed on to login unchanged.
			int port = -1;
			Integer portValue = (Integer)parser.getOptionValue(portOpt);
			if (portValue != null) {
				port = portValue.intValue();
			}			
			long version = 0;
			String versionValue = (String)parser.getOptionValue(versionOpt);
			if (versionValue != null) {
				try {
					// An unparsable version is logged and stays 0, for example "-v abc" gives
					// version 0.
					version = Long.parseLong(versionValue);
				} catch (NumberFormatException e) {
					LOG.debug("Cannot parse version value. Using default value: " + version);
				}
			}
			
			long timeout = 0;

			String timeoutValue = (String)parser.getOptionValue(timeoutOpt);
			if (timeoutValue != null) {
				try { 
					// Same fallback as version, for example "-t 5x" leaves the timeout at 0.
					timeout = Long.parseLong(timeoutValue);
				} catch (NumberFormatException e) {
					LOG.debug("Cannot parse timeout value. Using default value: " + timeout);
				}
			}
			
			String[] otherArgs = parser.getRemainingArgs();
			// At least the two command words must remain after the global options, for example
			// ["sync", "start"]; anything shorter is rejected.
			if (otherArgs == null || otherArgs.length < 2) {
				throw new ParseArgumentsException(ProxyApiLocalizedMessages.getFormattedString("InvokeJobCLI.E.3", 
					new Object[]{Arrays.toString(otherArgs)}));
			}
			
			// The trimmed words are joined by one space and compared exactly, and
			// case-sensitively, with the command constants; for example "discover" and "start"
			// give "discover start".
			String command = otherArgs[0].trim() + " " + otherArgs[1].trim();

			if (COMMAND_DISCOVER_START.equals(command)) {
				// Second pass: the two command words are dropped and the rest is parsed with a
				// command-specific parser. For example ["discover","start","-p","P1","s1","s2"]
				// gives argsNext ["-p","P1","s1","s2"], profile P1 and scope [s1, s2].
				int itemsToSkip = 2;
				String[] argsNext = new String[otherArgs.length - itemsToSkip];
				System.arraycopy(otherArgs, itemsToSkip, argsNext, 0, argsNext.length);
				
				parser = new CmdLineParser();
				CmdLineParser.Option profileOpt = parser.addStringOption('p', "profile");
				CmdLineParser.Option nameOpt = parser.addStringOption('n', "name");
				CmdLineParser.Option locationOpt = parser.addStringOption('l', "locationTag");
				
				parser.parse(argsNext);
				String profileValue = (String)parser.getOptionValue(profileOpt);
				if (profileValue == null || profileValue.trim().length() == 0) {
					throw new ParseArgumentsException(ProxyApiLocalizedMessages.getString("InvokeJobCLI.E.7"));
				}
				// Whatever is not an option here is taken as scope names, and at least one is
				// required.
				String[] scope = parser.getRemainingArgs();
				if (scope == null || scope.length == 0) {
					throw new ParseArgumentsException(ProxyApiLocalizedMessages.getString("InvokeJobCLI.E.8"));
				}
				String runName = (String)parser.getOptionValue(nameOpt);
				String locationTag = (String)parser.getOptionValue(locationOpt);
				
				Args arguments = new ControlApiArgs(userValue, passwordValue, hostValue, port, useSSL, trustStoreValue, 
						version, timeout, command, 
						runName, profileValue, scope, null, locationTag);
				LOG.debug(arguments.toString());
				return arguments;				
			} else if (COMMAND_DISCOVER_STOP.equals(command)) {
				Long runId = null;
				// A run id is read only when exactly one word follows the command; with no extra
				// word runId stays null and the stop applies without an id.
				if (otherArgs.length == 3) {
					try {
						runId = Long.valueOf(otherArgs[2].trim());
					} catch (NumberFormatException e) {
						// The arguments are masked before they go into the log and the exception
						// message, so the password is not echoed.
						String[] hiddenArgs = hideSensitiveData(args);
						LOG.debug("Invalid arguments:" + Arrays.toString(hiddenArgs));
						throw new ParseArgumentsException(ProxyApiLocalizedMessages.getFormattedString("InvokeJobCLI.E.3", 
							new Object[]{Arrays.toString(hiddenArgs)}), e);
					}
				}
				Args arguments = new ControlApiArgs(userValue, passwordValue, hostValue, port, useSSL, trustStoreValue, 
						version, timeout, command, 
						null, null, null, runId, null);
				LOG.debug(arguments.toString());				
				return arguments;
			} else if (COMMAND_SYNC_START.equals(command) || COMMAND_SYNC_STOP.equals(command)) {
				// The third word is the domain name; any further words are not read.
				if (otherArgs.length < 3) {
					throw new ParseArgumentsException(ProxyApiLocalizedMessages.getString("InvokeJobCLI.E.9"));
				}
				String domainName = otherArgs[2].trim();
				Args arguments = new SyncApiArgs(userValue, passwordValue, hostValue, port, useSSL, trustStoreValue, 
						version, timeout, command,
						domainName);
				LOG.debug(arguments.toString());				
				return arguments;
			}
			
			// Reached only when the two words match none of the four commands.
			String[] hiddenArgs = hideSensitiveData(args);
			LOG.debug("Invalid arguments:" + Arrays.toString(hiddenArgs));
			throw new ParseArgumentsException(ProxyApiLocalizedMessages.getFormattedString("InvokeJobCLI.E.3", 
				new Object[]{Arrays.toString(hiddenArgs)}));
			
		} catch (CmdLineParser.IllegalOptionValueException e) {
			LOG.debug(e);
			throw new ParseArgumentsException(ProxyApiLocalizedMessages.getString("InvokeJobCLI.E.4"));
		} catch (CmdLineParser.UnknownOptionException e) {
			LOG.debug(e);
			throw new ParseArgumentsException(ProxyApiLocalizedMessages.getString("InvokeJobCLI.E.4"));
		}
	}

	/**
	 * Returns a copy of the arguments with the password value masked.
	 */
	private static String[] hideSensitiveData(String[] args) {
		int passwordIndex = -1;
		// Works on a copy, so the caller's array keeps the real password.
		String[] hiddenPass = new String[args.length];
		System.arraycopy(args, 0, hiddenPass, 0, args.length);
		
		// Only the element after the first "-p" or "--password" is masked. For
		// ["-u","a","-p","s","sync","start","d"] index 3 becomes "********"; if the flag is the
		// last element, nothing is replaced.
		for (int i=0; i < hiddenPass.length; i++) {
			if ("-p".equals(hiddenPass[i]) || "--password".equals(hiddenPass[i])) {
				passwordIndex = i + 1;
				break;
			}
		}
		if (passwordIndex != -1 && passwordIndex < hiddenPass.length) {
			hiddenPass[passwordIndex] = "********";
		}
		return hiddenPass;
	}
	
	/**
	 * Raised for missing, malformed or unknown arguments; main prints its message together with
	 * the usage text.
	 */
	static class ParseArgumentsException extends Exception {
		private static final long serialVersionUID = 1L;
		public ParseArgumentsException(String message, Throwable cause) {
			super(message, cause);
		}
		public ParseArgumentsException(String message) {
			super(message);
		}
		public ParseArgumentsException(Throwable cause) {
			super(cause);
		}
	}
	
	/**
	 * Raised by the mode check; main prints only its message, without the usage text.
	 */
	static class CommandNotSupportedInCurrentTaddmModeException extends Exception {
		private static final long serialVersionUID = 1L;
		public CommandNotSupportedInCurrentTaddmModeException(String message) {
			super(message);
		}
	}
	
	/**
	 * Connection and command settings shared by every command. The one-argument constructor fills
	 * only help, which is how main recognises a help request.
	 */
	static class Args {
		String help;
		int port;
		String host;
		String user;
		String password;
		long version;
		long timeout;
		String command;
		boolean useSSL;
		String truststore;

		public Args(String help) {
			this.help = help;
		}
		public Args(String user, String password, String host, int port, boolean useSSL, String truststoreValue, 
				long version, long timeout,
				String command){
			this.user = user;
			this.password = password;
			this.host = host;
			this.port = port;
			this.useSSL = useSSL;
			this.truststore = truststoreValue;
			this.version = version;
			this.timeout = timeout;
			this.command = command;
		}		
		/**
		 * Masks user and password, showing only whether they are set, because parseArgs writes
		 * this text to the debug log.
		 */
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("\n user:[" + (user != null ? "*****" : "NULL") + "]");
			sb.append("\n password:[" + (password != null ? "*****" : "NULL") + "]");
			sb.append("\n host:[" + host + "]");
			sb.append("\n port:[" + port + "]");
			sb.append("\n useSSL:[" + useSSL + "]");
			sb.append("\n truststore:[" + truststore + "]");
			sb.append("\n version:[" + version + "]");
			sb.append("\n timeout:[" + timeout + "]");
			sb.append("\n command:[" + command + "]");
			return sb.toString();
		}
	}
	/**
	 * Holds the discover options: discover start fills runName, profile, scope and locationTag,
	 * while discover stop fills only runId, which stays null when no id was given.
	 */
	static class ControlApiArgs extends Args {
		String[] scope;
		String runName;
		String profile;
		Long runId;
		String locationTag;
		public ControlApiArgs(String user, String password, String host, int port, boolean useSSL, String truststoreValue,
				long version, long timeout, String command,
				String runName, String profile, String[] scope, Long runId, String locationTag) {
			super(user, password, host, port, useSSL, truststoreValue, version, timeout, command);
			this.runName = runName;
			this.profile = profile;
			this.scope = scope;
			this.runId = runId;
			this.locationTag = locationTag;
		}
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append(super.toString());
			sb.append("\n runName:[" + runName + "]");
			sb.append("\n profile:[" + profile + "]");
			sb.append("\n runId:[" + runId + "]");
			sb.append("\n locationTag:[" + locationTag + "]");
			sb.append("\n scope:[" + Arrays.toString(scope) + "]");
			return sb.toString();
		}
	}
	/**
	 * Adds the domain name that both sync commands need.
	 */
	static class SyncApiArgs extends Args {
		public String domainName;
		public SyncApiArgs(String user, String password, String host, int port, boolean useSSL, String truststore,
				long version, long timeout, String command, String domain) {
			super(user, password, host, port, useSSL, truststore, version, timeout, command);
			this.domainName = domain;
		}
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append(super.toString());
			sb.append("\n domainName:[" + domainName + "]");
			return sb.toString();
		}
	}
	
	/**
	 * Builds the CMDBApi in three steps: connection, then session, then CMDBApi. A null at any
	 * step gives the same E.1073 error. The debug line records the user name but not the password,
	 * and main closes the returned CMDBApi.
	 */
	static CMDBApi login(String user, String password, String host, int port, boolean useSSL, String truststore, long version) throws ApiException {
        LOG.debug("login() Retrieving api connection for [" + user + "]" +
            "[" + host + "]" +
            ":[" + port + "]" +
            "[" + version + "]");

        ApiConnection apiConnection = ApiFactory.getInstance().getApiConnection(host, port, truststore, useSSL);
        if (apiConnection == null) {
        	throw new ApiException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1073"));
        }
        ApiSession session = ApiFactory.getInstance().getSession(apiConnection, user, password, version);
        if (session == null) {
        	throw new ApiException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1073"));
        }
        CMDBApi cmdbApi = session.createCMDBApi();
        LOG.debug("login() Got CMDBApi: " + cmdbApi);
        if (cmdbApi == null) {
        	throw new ApiException(ProxyApiLocalizedMessages.getString("ApiCLI.E.1073"));
        }
        return cmdbApi;
	}

}
