package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.agent.PluggableAgentDefinition;
import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.platform.ip.AnchorInfo;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.util.JavaCommand32;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.sensor.configuration.ClassPathEntry;
import com.ibm.cdb.discover.sensor.configuration.EnhanceClassPathConfiguration;
import com.ibm.cdb.osgi.platform.Bundle;
import com.ibm.cdb.osgi.platform.bundle.UnknownHomeDirectoryException;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginException;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginFactory;
import com.ibm.cdb.platform.ip.IpSimple;
import com.ibm.cdb.platform.scripts.OsType;
import com.ibm.cdb.platform.scripts.OutputDataSet;
import com.ibm.cdb.platform.scripts.ScriptsSet;

import java.io.EOFException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * The local anchor is used to discover local subnets when
 * no remote anchor is available or remote anchors for a discovery context
 * are not yet ready.  When finished with all its discoveries and
 * visiting it will shut down and free its resources.
 * It uses most of the same functionality as the remote anchor.
 */
public class LocalAnchor extends AnchorClient {

	private static final String COPYRIGHT =
		"\n\n" + 
		"Licensed Materials - Property of Acme Labs\n" +
		"5724-N55\n" +
		"(C)Copyright Acme Labs 2006, 2007, 2012, 2013.\n" + 
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Acme Labs.\n\n";

	/** How many local anchors we create */
	public static int counter = 0;

	/** Counter of the unique number of local anchors created */
	public static int uniqCounter = 0;

	/**
	 * The client connection to the server for this anchor to do its
	 * work in discover
	 */
	private ClientConnection connection;

	/**
	 * The agent for what engine derived type we are
	 */
	private Agent agent;

	/** The server.  */
	private LocalAnchorServerHandle server = null;

	/** Thread to handle remote -> client jar class loads */
	private Thread classHandler;

	/**
	 * The IP address the Engine sent the anchor which the anchor will use
	 */
	private static String ip;
	
	/**
	 * The AnchorInfo the Engine sent which the local anchor will use to find other anchors
	 */
	private static AnchorInfo anchorInfo;
	
	/**
	 * Keep a static reference to the AnchorInfo from the engine to be used by  the local anchor server started by the sensor
	 */
	public static void setAnchorInfo(String ip, AnchorInfo ai){
		// Static state: a later call replaces the values for every local anchor constructed after
		// it.
		LocalAnchor.ip = ip;
		anchorInfo = ai;
		LOG.info("@@@.setAnchorInfo(" + anchorInfo + ")");
	}
	
	/** Create a local anchor to run the data set on.
	 * Start a server on the local host first or use a local anchor
	 * already running.
	 *
	 * @param loader the class loader passed to the anchor client
	 *
	 * @param jvmArgs JVM arguments for the local anchor server command line.
	 *
	 * @param envArgs args into the environment
	 *
	 * @param jars jar files needed to run the local anchor server.
	 *
	 * @param sudoCommand The string to use to prepend a command in order to execute as root.  Will be null if not
	 * necessary or desired.
	 *
	 * @param jvmSpecification the JVM to start the local anchor server with
	 * @param runId the discovery run id
	 * @param sensorName the name of the sensor using this anchor
	 * @param agent the agent this anchor works for
	 * @throws AnchorException if the server cannot be started or connected to
	 */
	protected LocalAnchor(ClassLoader loader, String jvmArgs, String[] envArgs, String[] jars, String sudoCommand, String jvmSpecification, long runId, String sensorName, Agent agent)
			throws AnchorException {
		super(loader, runId);
		this.agent = agent;
		try {
			//since we're going to use a server on the local host
			//indicate that by setting the IP address to be local
			ipAddress_ = "127.0.0.1";
			hostName_ = InetAddress.getByName(ipAddress_).getHostName();
		}
		catch (UnknownHostException ex) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"LocalAnchor.E.0", ex, LOG);
		}

		LOG.debug(1, "new LocalAnchor: @" + hostName_ + "("
				+ ipAddress_ + ":" + this.serverPortNum_ + ")");
		// The whole start sequence runs under the class lock, so only one local anchor at a time
		// can kill old servers, start a server and open its connections; uniqCounter is read here
		// and passed to the server factory.
		synchronized (LocalAnchor.class) {
			
			//set isRemote_ - in LocalAnchor isRemote_ should always be FALSE
			isRemote_ = false;

			try {
				// On the first local anchor, stop any local anchor servers still running
				counter++;
				uniqCounter++;
				// uniqCounter is never decremented, so the stop script runs only for the first
				// local anchor created in this JVM, never again after anchors finish.
				if (uniqCounter == 1) {
					String killCommand = "/bin/sh " + Props.getHome()
					+ "/bin/stop-local-anchors.sh";
					if (Props.isWindows()) {
						// Escape any \ and $ in the Java command path
						killCommand = Props.getHome() + "/lib/ms/gateway/TaddmTool.exe KillMatching " + Matcher.quoteReplacement(JavaCommand32.getJavaPath()) + ".*DTADDMLOCALANCHOR";
					}
					LOG.debug(1, "Command to execute: " + killCommand);
					OsCommand command = new OsCommand(killCommand);
					try {
						command.execute();
						LOG.debug(1, "Command error: " + command.getError());
						LOG.debug(1, "Command output: " + command.getOutput());
						// Waits two seconds after the kill command so the old server processes
						// have time to exit before a new server is started.
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						LOG.debug(1, "Command interrupted", e);
					}
				}

				startServer(jvmArgs, envArgs, jars, sudoCommand, jvmSpecification, sensorName);
				// wait 7 seconds for the server to start before setting up connections
				try {
					// Sleeps a fixed seven seconds whether or not the server is up; connect() adds
					// up to seven more tries seven seconds apart, so a failed start can take about
					// 56 seconds before an exception.
					Thread.sleep(7000);
				} catch (InterruptedException ex) {
					// we don't care about this
					LOG.debug(2,"local start interrupted! - ignoring");
				}

			}
			catch (AnchorException ex) {
				LOG.error(DiscoverAnchorLocalizedMessages.getFormattedString(
						"LocalAnchor.E.1", new Object[]{hostName_}));
				LOG.debug(1, ex);
				throw ex;
			}
			catch (Exception ex) {
				throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
						"LocalAnchor.E.1", new Object[]{hostName_}, ex, LOG);
			}

			// Two separate connections are opened: one carries the work messages, the other
			// (adminConn_) is used by cleanupAndShutdown to send the shutdown.
			this.connection = this.connect(false);
			this.adminConn_ = this.connect(false);
		}

		// send auth map to local anchor client
		if (connection != null) {
			this.sendAuthMap(connection);
		}

		//pass the AnchorInfo to the anchor
		if(anchorInfo == null) 
			LOG.debug(1, "@@@.[local] Not sending anchorInfoMsg because anchorInfo is null");
		else {
			// The static ip and anchorInfo set by setAnchorInfo are shared by every local anchor
			// created afterwards; a failure here is only logged and construction continues.
			AnchorInfoMsg anchorInfoMsg = new AnchorInfoMsg(ip, anchorInfo);
			LOG.info("@@@.[local] Sending " + anchorInfoMsg + " to anchor.");
			try {
				connection.sendMessage(anchorInfoMsg);
				ReplyMsg reply = (ReplyMsg) connection.readMessage();
				checkReply(reply);
			}catch(Exception ex) {
				//just log an error
				LOG.info("@@@.[local] Sending " + anchorInfoMsg + " to anchor failed", ex);
			}
		}	

		this.propagateAllDiscoveryContexts(connection);
	}

	/**
	 * Run the sensor for a single seed on the local anchor and set the
	 * result on the agent.
	 *
	 * @param agent the agent receiving the result
	 * @param agentDef the sensor definition
	 * @param seed the seed to discover
	 * @param runId the discovery run id
	 * @throws AnchorException if the discovery fails
	 */
	@Override
	public void remoteDiscover(Agent agent, PluggableAgentDefinition agentDef, Seed seed, long runId) throws AnchorException {
		ReplyMsg reply = null;
		LOG.debug(1, "local remoteDiscover, agent: " + agent.getClass().getName() + ", seed: " + seed.getClass().getName() + ", anchor@" + ipAddress_);

		//  Start call home handler - return the classloading requests
		// the anchor can't load until it has set up the server call-home capability
		//
		classHandler = startCallHomeHandler(this.connect(false));

		try {
			/*
			 * Discover the sensor plugin and see if there are any dependencies
			 */
			SensorPlugin plugin = agentDef.getSensorPlugin();
			Set<String> bundlePaths = plugin.getDependencies();
			for (String bundlePath : bundlePaths) {
				/*
				 * Send each dependency bundle that has no fixed plugin.
				 */
				if (AgentFactory.getFixedPluginForOSGiId(bundlePath) == null) {
					sendInitBundle(bundlePath, connection);
				}
			}

			// A SensorPluginException while finding the bundle is ignored, and the run goes on
			// without sending the sensor init.
			try {
				Bundle bundle = SensorPluginFactory.getUnderlyngBundle(plugin);
				sendInitSensor(plugin, connection, bundle);
			} catch (SensorPluginException e) {

			}

			//send AuthMaps
			sendAuthMap(connection);

			reply = runAgent(agentDef, this.connection, seed, runId);
			if (reply != null) {
				Result res = agentDef.deserializeResult(reply.getSerializedResult());
				LOG.debug(1, "remoteDiscover, result: " + res);
			    agent.setResult(res);

			}

			// checkReply runs after the result is already set on the agent, so an error reply
			// still leaves any deserialized result in place.
			checkReply(reply);

		}
		catch (AnchorException ex) {
			throw ex;
		}
		catch (EOFException eof) {
			// reply is only non-null once runAgent has returned, so this tells a crash after a
			// reply from a connection that closed before any reply.
			if (reply != null) {
				// anchor must have crashed, error in logs
				throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
						"LocalAnchor.E.2", eof, LOG);
			}
			else {
				// no reply was received
				throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
						"LocalAnchor.E.4", LOG);
			}
		}
		catch (Exception ex2) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"LocalAnchor.E.3", ex2, LOG);
		}
		finally {
			// Runs on every path, so the handler thread is stopped and counter decremented even
			// when discovery throws; an exception from here replaces the one from the try block.
			cleanupAndShutdown(reply);
		}
	} //end remoteDiscover

	/** Script execution is not done on the local anchor; the request is
	 * only logged.
	 *
	 * @param agentDef the sensor definition
	 * @param runId the discovery run id
	 * @param scriptsMap the OS scripts to execute.
	 * @param ip the ip address we are scanning
	 * @param outputDir the output directory
	 *
	 * @return an empty list.
	 * @throws AnchorException
	 */
	@Override
	public List<OutputDataSet> remoteExecuteScripts(PluggableAgentDefinition agentDef, long runId, Map<OsType, ScriptsSet> scriptsMap,
			IpSimple ip, String outputDir) throws AnchorException {
		LOG.debug(1, "LocalAnchor.remoteExecuteScripts() " + agentDef.toString(),
				null);
		return new ArrayList<OutputDataSet>();
	}

	/**
	 * Failures are logged and swallowed, so a missing auth map does not stop the caller.
	 */
	private void sendAuthMap(ClientConnection conn) {
		try {
			AuthMap map = AuthManager.getAuthContainer().getFullAuthMap();
			AuthMapMsg msg = new AuthMapMsg(ipAddress_, map); 
			conn.sendMessage(msg);
			checkReply(conn.readMessage());
		}
		catch (Exception ex) {
			LOG.error("Sending AuthMap to anchor failed");
			LOG.debug(1, ex);
		}
	}

	/**
	 * Clean up any threads, and shutdown appropriately
	 */
	protected void cleanupAndShutdown(ReplyMsg reply)
			throws AnchorException  {
		LOG.debug(1,"cleanupAndShutdown called");
		//
		// Shut down the threads to the call home handler
		//
		if (classHandler != null) {
			classHandler.interrupt();
			classHandler.stop();
			classHandler = null;
		}
		// Send the local server shutdown message unless the server is cached.
		//
		if (connection != null) {
			// A cached server is left running for later anchors; only uncached servers get a
			// shutdown message on the admin connection.
			if (!this.server.isCached()) {
				try {
					LOG.debug(1, "This localAnchorServer is not cached, shutting down the server");

					LOG.debug(1, "This localAnchorServer is not cached, shutting down the server");
					shutdown(adminConn_,null);
				}
				catch (AnchorException ex3) {
					// With no reply from the discovery, a shutdown failure is reported as the
					// no-reply error instead of the shutdown error.
					if (reply == null) {
						throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
								"LocalAnchor.E.4", LOG);
					}
					else {
						throw ex3;
					}
				}
			}
			else {
				LOG.debug(1, "This localAnchorServer is cached, not shutting down the server");

			}
		}

		//decrement the local anchor counter
		counter--;
	}

	/**
	 * Used by Discover and AnchorClient super class when doing call-home capability
	 *
	 */
	@Override
	protected ClientConnection connect(boolean emergency)
			throws AnchorException {
		ClientConnection conn = null;
		try {
			//try to connect up to 7 times, 7 seconds apart
			LOG.debug(1,"local trying to connect to: (" + ipAddress_ + "," + this.serverPortNum_ + ")",null);
			// Tries at most seven times; each failure waits seven seconds, including after the
			// last try, and an interrupt only shortens that wait.
			for (int i = 0; i < 7 ; i++){
				try {
					conn = this.makeConnection(serverPortNum_,false,true);
					break;
				}
				catch(Exception ex){
					// try again in a few seconds
					LOG.debug(2,"local unable to connect to local anchor:" + ex);
					try {
						Thread.sleep(7000);
					} catch (InterruptedException ex1) {
						// we don't care about this
						LOG.debug(2,"local connect interrupted! - ignoring");
					}
				}
			}
		}
		catch (Exception ex) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"LocalAnchor.E.5", new Object[]{hostName_}, ex, LOG);
		}

		// conn stays null only when all seven tries failed.
		if (conn == null) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"LocalAnchor.E.5", new Object[]{hostName_}, LOG);
		}

		return conn;
	}
	
	/** 
	 * Create the local anchor server handle and take its port number.
	 */
	private void startServer(String jvmArgs, String[] envArgs, String[] jars, String sudoCommand, String jvmSpecification, String sensorName)
			throws AnchorException {
		try {
			//create a server handle - maybe it's already running
			server = LocalAnchorServerHandleFactory
					.getInstance().createLocalAnchorServer(jvmArgs, envArgs,
							jars, sudoCommand, jvmSpecification, sensorName, uniqCounter, ipAddress_, agent);
			// The port comes from the handle, which may belong to a server that is already
			// running, so connect() uses this port and not a fixed one.
			this.serverPortNum_ = server.getServerPortNumber();
		} catch (AgentException e) {
			throw new AnchorException(e.getLocalizedMessage(), e, LOG);
		}
	}

	@Override
	protected void sendBundleDirectory(Bundle bundle, ClientConnection conn) throws UnknownHomeDirectoryException, AnchorException {
		// skip sending any bundles to a localAnchor since localAnchors is always on the same machine as the engine
	}

	@Override
	protected boolean isCached() {
		return server.isCached();
	}
	

	@Override
	ClientConnectionWrapper sendConnect(ClientConnection conn, String parentIp, String destIp, int port) throws AnchorException {
		// Returns null; the local anchor connects straight to its own server and does not go
		// through another anchor.
		return null;
	}

	@Override
	protected ReplyMsg runAgent(PluggableAgentDefinition agentDef, ClientConnection conn, Seed seed, long runId) throws Exception {
		Msg msg = null;
		ReplyMsg reply = null;
		LOG.debug(2,"runAgent: " + agentDef.getName(), null);
		
		/*
		 * Determine if there are jars that need to be loaded.  If there are then load them.
		 */
		Object configuration = agentDef.getConfigurationObject();
		// Only an EnhanceClassPathConfiguration carries extra jars; these are sent and each
		// acknowledged before the agent message goes out.
		if(null!=configuration&&configuration instanceof EnhanceClassPathConfiguration) {
			EnhanceClassPathConfiguration eccp=(EnhanceClassPathConfiguration) configuration;
			loadJars(conn, eccp.getClassPath());
		}
		
		
		//construct a serialized configuration and seed
		byte[] serializedSeed = agentDef.serializeSeed(seed);
		byte[] serializedConfig = agentDef.getSerializedSensorConfiguration();
		String seedName = seed.getClass().getName();
		msg = new AgentMsg(seedName, seed.toString(), ipAddress_, agentDef, serializedSeed, serializedConfig, runId);
		conn.sendMessage(msg);

		// Read the reply, and return it
		msg = conn.readMessage();
		// The cast throws ClassCastException if the server answers with any message other than a
		// ReplyMsg.
		reply = (ReplyMsg)msg;
		
		return reply;
	}

	/**
	 * Loads any jars for a given sensor configuration.
	 * @param conn
	 * @param entries the class path entries to load
	 * @throws AnchorException
	 * @throws EOFException
	 */
	private void loadJars(ClientConnection conn, ClassPathEntry[] entries) throws AnchorException, EOFException {
		// A null entry array sends nothing; each jar waits for its reply before the next is sent,
		// keeping the server's order the same as the class path.
		if(entries !=null)
			for (int i=0; i< entries.length; i++)
			{
			
				Msg jarMsg = new JarMsg(ipAddress_, entries[i].getEntry());
				conn.sendMessage(jarMsg);
				checkReply(conn.readMessage());
			}
		
	}

}
