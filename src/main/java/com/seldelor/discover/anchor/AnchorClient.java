/*
 * Keeps one client per anchor server address and drives the whole exchange with that server. A
 * client reaches its server directly, through an SSH tunnel it finds or builds, or through a
 * parent client when it is part of a chain. Over that connection it sends jars, classes, files,
 * auth data and discovery contexts, runs agents, and finally shuts the server down. Clients share
 * static state: the integer handle table, the tunnel list, per-address lock maps and one router.
 * Each request on a connection follows the same order: sendMessage, then readMessage, then
 * checkReply, so replies never interleave.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.agent.FileDependencyProvider;
import com.seldelor.discover.agent.PluggableAgentDefinition;
import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.util.InterMessageUtils;
import com.seldelor.platform.ip.AnchorInfo;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.osgi.platform.Bundle;
import com.ibm.cdb.osgi.platform.bundle.UnknownHomeDirectoryException;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.platform.ip.IPUtils;
import com.ibm.cdb.platform.ip.IpSimple;
import com.ibm.cdb.platform.scripts.OsType;
import com.ibm.cdb.platform.scripts.OutputDataSet;
import com.ibm.cdb.platform.scripts.ScriptsSet;
import com.ibm.cdb.platform.scripts.UnsupportedOsException;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

/**
 * Subclasses supply sendConnect and remoteExecuteScripts. Everything else here is shared by the
 * direct and chained kinds of client, which differ only in whether parent_ is set.
 */
public abstract class AnchorClient {

	protected static final AnchorLog LOG = new AnchorLog(AnchorClient.class
			.getName());
	/**
	 * ipAddress_ is the key that haveAnchor, findAnchor and findAnchorClient compare against, and
	 * it is stamped on every outgoing message. hostName_ comes from a reverse lookup in the
	 * constructor and appears only in log and error text.
	 */
	protected String ipAddress_, hostName_;
	protected boolean isRemote_;
	protected boolean useSSH_ = true;
	/**
	 * shutdown clears this flag before sending CloseMsg. The call-home thread reads it to decide
	 * whether an error should be answered or should end the thread, hence volatile.
	 */
	private volatile boolean active_;
	/**
	 * One router is shared by all clients. The first constructor to run creates it lazily; both
	 * constructors check for null first.
	 */
	protected static volatile AnchorRouter router_ = null;
	/**
	 * Replaced only when the main constructor gets a positive port. The loader-only constructor
	 * sets it to 0.
	 */
	protected int serverPortNum_ = 8497; // 0x2131 default,
	// till overridden, or known
	private ClassLoader loader_;
	private AnchorStats stats_;
	private AnchorClient parent_;
	/**
	 * Maps integer handles to clients and is guarded by locking on the list itself. Removed
	 * clients leave null slots, so the indices of the other handles stay valid. handleTabIx is one
	 * past the highest slot ever appended, and handleTabSz is only a capacity hint that grows by
	 * doubling.
	 */
	private static ArrayList<AnchorClient> handleTab = new ArrayList<AnchorClient>(
			20);
	private static int handleTabIx = 0, handleTabSz = 20;
	private AnchorTunnel tunnel_ = null;
	/**
	 * Tunnels are shared across all clients. findTunnel looks them up by address, and
	 * findLargestPortInUse scans them so a new tunnel gets a local port above every port already
	 * taken.
	 */
	private static Vector<AnchorTunnel> tunnelList = new Vector<AnchorTunnel>(
			10);
	/**
	 * makeTunnel tries this many consecutive local ports after booting a new server. When it is
	 * probing for an already running server, it tries only one.
	 */
	private static final int MAX_TUNNEL_RETRY = 5;
	/**
	 * Gives each address its own lock object, so only one thread at a time builds a tunnel to that
	 * address. Entries are created under the tunnelList lock and their values are numbered from
	 * synchroIx.
	 */
	private static final Map<String, Object> synchroMap = new HashMap<String, Object>(
			10);
	private static int synchroIx = 0;
	/**
	 * makeTunnel compares this text against the lower-cased message of a SessionClientException.
	 */
	private static final String BINDERROR = "address already in use";
	/**
	 * shutdown falls back to this connection when it was given none and the tunnel has no admin
	 * connection.
	 */
	protected ClientConnection adminConn_ = null;
	/**
	 * These classes are pushed to every new tunnel connection the anchor reports lacking, unless
	 * the skipcopy property is set.
	 */
	private static final String[] classList = { SessionClientException.class
			.getName() };
	/**
	 * Records the relative names of files copied to this anchor. sendFile asks it whether a copy
	 * is needed, and shutdown passes its map so the anchor can act on those files.
	 */
	AnchorFileVerificator fileVerificator_ = AnchorFileVerificator
			.getInstance();
	protected String targetJdk = null;
	/**
	 * Holds one lock object per absolute file name for this client, so concurrent sendFile calls
	 * for the same file copy it once.
	 */
	private Map<String, Object> sendFileSynchroMap = new HashMap<String, Object>();
	/**
	 * Stores the run ids whose discovery context this anchor has already accepted, so each context
	 * is sent once per client. The set also serves as the lock for that exchange.
	 */
	private Set<Long> registeredContexts = new HashSet<Long>();
	final long runId;
	/**
	 * findTunnel2 clears this flag after it has to boot a new server. While it is false, sendFile
	 * skips the CheckActiveFile query.
	 */
	private boolean activeOnConnection = true;

	/**
	 * Leaves every field at its default and runId at 0. It does no lookup, registration or
	 * connection.
	 */
	AnchorClient() {
		 runId = 0;
	}
	/**
	 * Hands out per-address lock objects through getAnchorLock. Access is serialized because that
	 * method is static synchronized.
	 */
	private static final HashMap LOCK = new HashMap();
	

	/**
	 * Resolves the host, refuses an address already in the handle table, fills the fields, and
	 * connects only when doConnect is set. After connecting, it sends AnchorInfoMsg and then
	 * AuthMapMsg; a failure in either is logged, not thrown. It then pushes all discovery contexts
	 * and frees the connection.
	 */
	protected AnchorClient(AnchorClient parent, String ipAddress,
			int serverPortNum, AnchorStats stats, ClassLoader loader,
			boolean doConnect, long runId) throws AnchorException {

		try {
			ipAddress_ = ipAddress;
			// A failed reverse lookup (UnknownHostException) becomes AnchorClient.E.0 before any
			// state is set.
			hostName_ = InetAddress.getByName(ipAddress)
					.getHostName();
		} catch (UnknownHostException ex) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"AnchorClient.E.0", ex, LOG);
		}

		LOG.debug(1, "new AnchorClient: @" + hostName_ + "(" + ipAddress + ":"
				+ serverPortNum + "), parent:" + parent);

		// ensure that only one anchor client instance can be assigned per ip
		// address
		if (haveAnchor(ipAddress)) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"AnchorClient.E.1", (Throwable) null, LOG);
		}

		parent_ = parent;
		isRemote_ = false;
		active_ = true;
		stats_ = stats;
		loader_ = loader;
		this.runId = runId;
		// A null loader falls back to the system class loader. A failure to obtain it becomes E.2.
		if (loader == null) {
			try {
				loader_ = ClassLoader.getSystemClassLoader();
			} catch (Throwable t) {
				throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
						"AnchorClient.E.2", t, LOG);
			}
		}
		// A port of zero or less keeps the default 8497.
		if (serverPortNum > 0)
			serverPortNum_ = serverPortNum;
		if (router_ == null)
			router_ = new AnchorRouter(LOG);
		// Sets the connection type for this address. makeConnection reads it again for the tunnel
		// address on each connection.
		useSSH_ = ScopedProps.getConnectType(ipAddress);
		if (doConnect) {
			ClientConnection conn = null;
			// In a chain, the parent's router path opens the connection. The wrapper's file list
			// is colon-separated, so "a.jar:lib/b.jar" records two entries for shutdown. This
			// client then uses the parent's tunnel.
			if (parent_ != null) { // part of a chain
				isRemote_ = true;
				ClientConnectionWrapper ccwrapper = router_
						.remoteConnect(parent_,ipAddress_, serverPortNum_);
				conn = ccwrapper.getClientConnection();
				byte[] filesCopiedToRemote = ccwrapper
						.getFilesCopiedToRemoteHost();
				if (filesCopiedToRemote != null && filesCopiedToRemote.length > 0) {
					String filesCopied = new String(filesCopiedToRemote);
					String[] files = filesCopied.split(":");
					for (int i = 0; i < files.length; i++) {
						fileVerificator_.addFileCopiedToRemote(files[i]);
					}
				}
				targetJdk = ccwrapper.getTargetJdk();
				tunnel_ = parent_.getTunnel();
			} else { // connecting directly
				isRemote_ = false;
				// A direct client builds or reuses its own tunnel and is added to the router as a
				// route of its own.
				conn = connect(true);
				router_.add(ipAddress_, this);
			}

			// The anchor info and auth map exchanges are skipped when no connection was obtained.
			if (conn != null) {
				AnchorInfo anchorInfo = IPUtils.getAnchorInfo(ipAddress);
				if(anchorInfo == null) {
					LOG.debug(2, "Not sending anchorInfoMsg because anchorInfo is null");
				} else {
					AnchorInfoMsg anchorInfoMsg = new AnchorInfoMsg(ipAddress_, anchorInfo);
					LOG.debug(1, "Sending " + anchorInfoMsg + " to anchor.");
					try {
						conn.sendMessage(anchorInfoMsg);
						// If the reply is not a ReplyMsg, the cast fails inside the try block, so
						// the error is only logged.
						ReplyMsg reply = (ReplyMsg) conn.readMessage();
						checkReply(reply);
					} catch(Exception ex) {
						LOG.debug(2, "Sending " + anchorInfoMsg + " to anchor failed", ex);
					}
				}

				try {
					AuthMap map = AuthManager.getAuthContainer().getFullAuthMap();
					LOG.debug(1, "Sending AuthMap: " + map.toString());
					AuthMapMsg msg = new AuthMapMsg(ipAddress, map);
					conn.sendMessage(msg);
					Msg reply = conn.readMessage();
					checkReply(reply);
				} catch(Exception ex) {
					LOG.error("Sending AuthMap to anchor failed", ex);
				}
			}
			
			// This also runs with a null conn, in which case propagateDiscoveryContext opens and
			// frees its own connection.
			propagateAllDiscoveryContexts(conn);

			if (conn != null)
				conn.setFree();
		}
	}

	/**
	 * Builds a client with no address, no duplicate check and no connection. Its server port is 0,
	 * and the only shared state it touches is the lazily created router.
	 */
	protected AnchorClient(ClassLoader loader, long runId) {

		parent_ = null;
		isRemote_ = false;
		active_ = true;
		stats_ = null;
		loader_ = loader;
		serverPortNum_ = 0;
		this.runId = runId;
		if (router_ == null)
			router_ = new AnchorRouter(LOG);

	}

	/**
	 * An index outside 0..handleTabIx-1, or a freed slot, gives null.
	 */
	protected static AnchorClient anchorGet(int key) {
		AnchorClient client = null;

		synchronized (handleTab) {
			if (key >= 0 && key < handleTabIx) {
				client = handleTab.get(key);
			}
		}

		return client;
	}

	/**
	 * Reuses the first null slot, so a table [A, null, C] returns 1. With no free slot it appends
	 * at the old handleTabIx, so for [A, B] it returns 2 and handleTabIx becomes 3. This relies on
	 * handleTabIx equalling the list size.
	 */
	protected static int anchorPut(AnchorClient client) {
		int newIx;

		synchronized (handleTab) {
			for (int i = 0; i < handleTab.size(); i++) {
				AnchorClient child = handleTab.get(i);
				if (child == null) {
					handleTab.set(i, client);
					return i;
				}
			}
			newIx = handleTabIx++;
			if (handleTabIx >= handleTabSz) {
				handleTabSz *= 2;
				handleTab.ensureCapacity(handleTabSz);
			}
			handleTab.add(handleTabIx - 1, client);
		}

		return newIx;
	}

	/**
	 * Puts a client at a fixed index and pads any gap with nulls. With size 2 and ix 5, slots 2 to
	 * 5 are added as null, handleTabIx becomes 6, and slot 5 is then set. The capacity hint grows
	 * as (sz + ix) * 2, so 20 and 25 give 90.
	 */
	protected static void anchorPut(AnchorClient client, int ix) {

		synchronized (handleTab) {
			if (ix >= handleTabSz) {
				handleTabSz += ix;
				handleTabSz *= 2;
				handleTab.ensureCapacity(handleTabSz);
			}

			if (ix >= handleTab.size()) {
				for (int i = handleTab.size(); i <= ix; i++)
					handleTab.add(i, null);
				handleTabIx = ix + 1;
			}
			handleTab.set(ix, client);
		}
	}

	/**
	 * Only nulls the slot and never shrinks the list, so the handles of other clients keep their
	 * meaning and anchorPut can reuse this slot.
	 */
	protected void anchorRemove(int key) {

		synchronized (handleTab) {
			if (key >= 0 && key < handleTabIx) {
				handleTab.set(key, null);
			}
		}
	}

	/**
	 * Returns a snapshot copy taken under the lock, so callers can iterate it freely. Freed slots
	 * appear in it as null entries.
	 */
	protected static ArrayList<AnchorClient> getAllAnchors() {
		ArrayList list;

		synchronized (handleTab) {
			list = new ArrayList<AnchorClient>(handleTab);
		}

		return list;
	}

	/**
	 * Linear scan over the non-null slots by exact string match on the IP.
	 */
	protected static boolean haveAnchor(String address) {

		synchronized (handleTab) {
			for (int i = 0; i < handleTab.size(); i++) {
				AnchorClient child = handleTab.get(i);
				if (child != null) {
					if ((child.ipAddress_).equals(address))
						return true;
				}
			}
		}

		return false;
	}

	/**
	 * Returns the index of the first slot whose IP matches, or -1 when none does.
	 */
	protected static int findAnchor(String address) {
		synchronized (handleTab) {
			for (int i = 0; i < handleTab.size(); i++) {
				AnchorClient child = handleTab.get(i);
				if (child != null) {
					if ((child.ipAddress_).equals(address))
						return i;
				}
			}
		}

		return -1;
	}

	/**
	 * Like findAnchor, but returns the client itself, or null when no slot matches.
	 */
	protected static AnchorClient findAnchorClient(String address) {

		synchronized (handleTab) {
			for (int i = 0; i < handleTab.size(); i++) {
				AnchorClient child = handleTab.get(i);
				if (child != null) {
					if ((child.ipAddress_).equals(address))
						return child;
				}
			}
		}

		return null;
	}

	// /////////////////////////////////////////////////////////////////////////
	// ////////////////////// REMOTE AGENT INFRASTRUCTURE //////////////////////
	// /////////////////////////////////////////////////////////////////////////
	void remoteDiscover(Agent agent, PluggableAgentDefinition agentDef,
			Seed seed, ClientConnection connection, long runId) throws AnchorException {
		// Runs one agent on this anchor in a fixed order. Required jars go first, then any files
		// named by a FileDependencyProvider, then the AgentMsg, so the anchor has the code before
		// it runs the agent.
		ReplyMsg reply = null;
		ClientConnection conn = null;

		try {
			LOG.debug(1, "remoteDiscover, agent: "
					+ agent.getClass().getName() + ", seed: "
					+ seed.getClass().getName() + ", anchor@" + ipAddress_);

			// A passed-in connection is used only if it is still open; otherwise a new one comes
			// from connect(true). The finally block frees whichever connection was used, including
			// one passed in by the caller.
			if (connection != null && connection.isOpen())
				conn = connection;
			else
				conn = connect(true);

			String[] jarList = agent.getRequiredJars();
			if (jarList != null) {
				LOG.trace("jarList length :" + jarList.length);
				sendAndLoadJars(jarList, conn);
			}
			LOG.trace("jars loaded successfully......");
			if (agent instanceof FileDependencyProvider) {
				FileDependencyProvider provider = (FileDependencyProvider) agent;
				String[] fileList = provider.getRequiredFiles();
				if (fileList != null) {
					for (int i = 0; i < fileList.length; i++) {
						sendFile(fileList[i], conn);
					}
				}
			}
			// The result is deserialized and set on the agent before checkReply runs. An error
			// reply that carries a serialized result therefore still sets it, and then throws.
			reply = runAgent(agentDef, conn, seed, runId);
			if (reply != null) {
				Result res = agentDef.deserializeResult(reply
						.getSerializedResult());
				LOG.debug(1, "remoteDiscover, result: " + res);
				agent.setResult(res);
			}
			checkReply(reply);
		} catch (AnchorException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new AnchorException(ex.getMessage(), ex, LOG);
		} finally {
			if (conn != null) {
				conn.setFree();
			}
		}
	}
	
	/**
	 * Strips the local home prefix and the separator after it, so with home "/opt/disc" the jar
	 * "/opt/disc/lib/x.jar" becomes "lib/x.jar". Only jars the anchor reports missing are copied,
	 * and each is then loaded with a JarMsg whose reply is checked.
	 */
	protected void sendAndLoadJars(String[] jarList, ClientConnection conn) throws AnchorException {
		String home = Props.getHome();
		LOG.trace("home path : " +home);
		for (int i = 0; i < jarList.length; i++) {
			String jar = jarList[i];
			if (jar.startsWith(home)) {
				LOG.debug(1, "Stripping " + jar + " of " + home);
				jar = jar.substring(home.length() + 1);
			}
			if (hasJar(jar, conn) == false) {
				sendFile(jar, conn);
				// load the jar on the target server side -
				conn.sendMessage(new JarMsg(ipAddress_, jar));
				Msg replyMsg;
				try {
					replyMsg = conn.readMessage();
				} catch (EOFException e) {
					throw new AnchorException(e.getMessage(), e, LOG);
				}
				checkReply(replyMsg);
				LOG.trace("ReplyChecked...");
			}
		}
	}
	
    /**
     * Same as the package-private overload, but it always opens its own connection.
     */
    public void remoteDiscover(Agent agent, PluggableAgentDefinition agentDef, Seed seed, long runId)
    		throws AnchorException{
    	remoteDiscover(agent, agentDef, seed, null, runId);
    }

	/**
	 * Shuts down only the clients with no parent, which are collected under the table lock and
	 * then shut down outside it. A failure for one client is logged and the loop moves on.
	 * Afterwards the handle table is replaced with an empty one, so the next anchorPut returns 0.
	 */
	public static void abort(boolean waitFlag) {
		LOG.debug(1, "aborting all running anchor servers");
		Set<AnchorClient> directClients = new HashSet<AnchorClient>();

		// kill all child clients and servers
		synchronized (handleTab) {
			for (int i = 0; i < handleTab.size(); i++) {
				AnchorClient client = handleTab.get(i);
				if (client != null && client.parent_ == null)
					directClients.add(client);
			}
		}

		Iterator<AnchorClient> it = directClients.iterator();
		while (it.hasNext()) {
			AnchorClient client = it.next();
			try {
				AnchorStats stats = client.shutdown(null, null);
				LOG.debug(1, "shutdown statistics for server @ "
						+ client.hostName_ + ":" + client.serverPortNum_);
				if (stats != null)
					stats.report(LOG);
			} catch (AnchorException ae) {
				LOG.debug(1, "ignoring: " + ae + ", contuing...");
			}
		}

		handleTab = new ArrayList<AnchorClient>(20);
		handleTabIx = 0;
		handleTabSz = 20;
	}

	/**
	 * Walks from the child up through its parents. Child C with parent B and grandparent A gives
	 * "C,B,A", and a null child gives "".
	 */
	public String getAnchorChain(AnchorClient child) throws AnchorException {
		if (child != null && child.parent_ != null)
			return child.getAddress() + ',' + getAnchorChain(child.parent_);
		else if (child != null)
			return child.getAddress();
		return "";
	}

	/**
	 * This is the main methid to stop anchor servers.
	 * 
	 * @param conn
	 *            the connection to the remote server, or possibly null
	 * @param fileVerificationMaps
	 * 					a map of AnchorFileVerificator maps needed to delete remote files
	 * @return AnchorStats the statistics object for that server
	 * 
	 */
	public AnchorStats shutdown(ClientConnection conn,
			Map<String, Map<String, Long>> fileVerificationMaps)
			throws AnchorException {
		// Chooses a connection in this order: the given one, the tunnel's admin connection,
		// adminConn_, then a new connect(true). If either admin connection is found closed, the
		// anchor is taken as already down and the method returns null.
		AnchorStats stats = null;

		// A client already shut down returns null without sending anything, so abort and explicit
		// calls can overlap.
		if (!active_)
			return null; // already terminated
		try {
			LOG.debug(1, "shutting down server @ " + hostName_ + ":"
					+ serverPortNum_);
			// if an instance of ClientConnection was not given to this method,
			// and a tunnel with an instance of ClientConnection exists,
			// try to get the tunnel connection.
			if (conn == null && tunnel_ != null) {
				conn = tunnel_.getAdminConn();
				if (conn != null && !conn.isOpen()) {
					LOG.debug(1,
							"administrative socket closed, assuming anchor already shutdown");
					return null;
				}
			}
			// if an instance of connection could not be retieved from the
			// tunnel,
			// get it from main.
			if (conn == null && adminConn_ != null) {
				conn = adminConn_;
				if (conn != null && !conn.isOpen()) {
					LOG.debug(1,
							"administrative socket closed, assuming anchor already shutdown");
					return null;
				}
			}

			// if a connection to the anchor could not be found, we need to
			// re-establish the connection.
			if (conn == null) {
				conn = connect(true);
			}
			// if we could not get a connection,
			// there is no way off the island ... and we just need to ignore
			// this shutdown request
			// this is probably because the child anchor has already been
			// shutdown, and the tunnel closed.
			// in this case the router probably did not clean up the tree
			// properly.
			if (conn == null) {
				LOG.debug(1,
						"unable to re-establish connection, ignoring shutdown for: "
								+ ipAddress_);
				return null;
			}

			// we need to recursively gather Maps of files to be removed from the
			// anchors that are flagged for deletion and currently active.
			// they will have added these files to a local Map of AnchorFileVerificator
			// and passed it up the chain

			Map<String, Map<String, Long>> anchorFileVerificationMaps = null;

			// Only the outermost call gathers the file maps, walking the router's children. Nested
			// calls reuse the map they are given.
			if (fileVerificationMaps == null) {
				anchorFileVerificationMaps = getRecursiveFileVerificationMaps();
			}
			else {
				anchorFileVerificationMaps = fileVerificationMaps;
			}

			// A reply of type 6 is logged with its exceptions, and shutdown carries on anyway.
			conn.sendMessage(new CloseChildrenMsg(ipAddress_,
					anchorFileVerificationMaps));
			Msg rly = conn.readMessage();
			if (rly instanceof ReplyMsg) {
				ReplyMsg replyMsg = (ReplyMsg) rly;
				if (replyMsg.getType() == 6) {
					LOG.error(DiscoverAnchorLocalizedMessages
							.getString("AnchorClient.E.26"));
					Exception[] excs = replyMsg.getExceptions();
					for (int i = 0; i < excs.length; i++) {
						LOG.debug(1, "Ecxeption " + i + " of " + excs.length,
								excs[i]);

					}

				}
			}

			// is there a need to actually remove files from the remote server
			// on defined for close?
			Map<String, Long> filesCopiedToSpecificAnchor = anchorFileVerificationMaps
					.get(ipAddress_);

			if (filesCopiedToSpecificAnchor != null) {
				conn.sendMessage(new AnchorCheckMsg(ipAddress_, filesCopiedToSpecificAnchor));
				conn.readMessage();
			} else {
				LOG.debug(1, "No definition of files copied to remote server for ip: " + ipAddress_);
			}

			// Cleared before CloseMsg, so that errors the call-home thread sees from here on end
			// the thread instead of being answered.
			active_ = false;
			// now the anchor endpoint no longer receives new messages, it would
			// be
			// dangerous to allow new connections on on the servers!
			// in order to prevent this, this method is the only one allowed to
			// send messages
			// to the anchor. The separate tunnel controlled by tunnel_ still
			// remains open though.
			conn.sendMessage(new CloseMsg(ipAddress_, new int[] { 2, 3 }));
			Msg msg = conn.readMessage();
			// A StatsMsg reply supplies the statistics, and a HelloMsg goes back to the IP that
			// sent it. A ReplyMsg instead is checked for an error.
			if (msg instanceof StatsMsg) {
				try {

					stats = ((StatsMsg) msg).getStats();
					conn.sendMessage(new HelloMsg((msg.getIp()),
							"hello"));

				} catch (Exception ex) {
					LOG.info(DiscoverAnchorLocalizedMessages
							.getString("AnchorClient.I.0"), ex);
				}
			} else if (msg instanceof ReplyMsg) {
				checkReply(msg);
			}

			conn.closeAll();

			// Only a direct client collapses the tunnel. A chained client borrowed its parent's
			// tunnel and leaves it open.
			if (!isRemote_ && tunnel_ != null)
				tunnel_.collapse();
		} catch (AnchorException ex) {
			throw ex;
		} catch (Exception ex) {
			LOG.error(DiscoverAnchorLocalizedMessages.getString(
							"AnchorClient.E.21", Locale.ENGLISH), ex);
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"AnchorClient.E.21", ex, LOG);
		}

		return stats;
	}

	/**
	 * Internal method to recursively get a map of files to remove from anchor
	 * servers that are active and closed during this run.
	 * 
	 * @return Map of anchor ip and its list of files to be removed.
	 */
	private Map<String, Map<String, Long>> getRecursiveFileVerificationMaps() {
		// Depth-first merge: for A with children B and C the result is {B:…, C:…, A:…}. A key met
		// later overwrites an earlier one with the same IP.
		Map<String, Map<String, Long>> childrenMap = new HashMap<String, Map<String, Long>>();
		AnchorClient[] children = router_.getDirectChildren(ipAddress_);
		for (AnchorClient child : children) {
			childrenMap.putAll(child.getRecursiveFileVerificationMaps());
		}
		childrenMap.put(ipAddress_, fileVerificator_.getFilesCopiedToRemoteMap());
		return childrenMap;
	}

	/**
	 * Every client for the same address gets the same lock object. Locks are created on first use
	 * and are never removed.
	 */
	private static synchronized Object getAnchorLock(
			String anchorIPAddress) {
		Object lock = LOCK.get(anchorIPAddress);
		if (lock == null) {
			lock = new Object();
			LOCK.put(anchorIPAddress, lock);
		}
		return lock;
	}

	/**
	 * Holding the per-address lock, this first looks for a tunnel when this client has none. If a
	 * tunnel exists it tries findConnection over it. If that fails (findConnection clears tunnel_
	 * and returns null) and makeTunnel is set, it builds a tunnel again. With makeTunnel false and
	 * no tunnel, the result is null.
	 */
	protected ClientConnection connect(boolean makeTunnel)
			throws AnchorException {
		ClientConnection conn = null;
		try {
			synchronized (getAnchorLock(ipAddress_)) {
				LOG.debug(1, "trying to connect to: (" + ipAddress_ + ","
						+ serverPortNum_ + ")", null);
				if (makeTunnel && tunnel_ == null)
					conn = findTunnel(ipAddress_);
				if (conn == null && tunnel_ != null)
					conn = findConnection();
				if (makeTunnel && conn == null)
					conn = findTunnel(ipAddress_);
			}
		} catch (AnchorException ex) {
			// The tunnel's port is read here for the message text.
			LOG.error(DiscoverAnchorLocalizedMessages.getFormattedString(
					"AnchorClient.E.3", new Object[] { ipAddress_,
							tunnel_.getServerPortNum() }));
			throw ex;
		} catch (Exception ex) {
			// Any other failure becomes E.4, naming the host.
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"AnchorClient.E.4", new Object[] { hostName_ }, ex, LOG);
		}

		return conn;
	}

	/**
	 * Takes the bytes from the CollationClassLoader cache, loading the class first to fill the
	 * cache when it is missing. Otherwise it tries resource lookups: "a.b.C" is first looked up as
	 * "a/b/C.class", then as "a.b.C.class". If all of these fail, buf stays null.
	 */
	protected void sendClass(String className, ClientConnection conn,
			boolean checkReply) throws AnchorException {
		byte[] buf = null;
		InputStream is = null;

		LOG.debug(2, "sendClass: " + className, null);
		if (loader_ instanceof CollationClassLoader) {
			try {
				buf = ((CollationClassLoader) loader_)
						.classCacheGetData(className);
			} catch (Exception ex) {
				LOG.debug(3, "Exception thrown when accessing class cache", ex);
			}
			if (buf != null) {
				LOG.debug(2, "sendClass found class in cache");
			} else {
				try {
					CollationClassLoader cloader = ((CollationClassLoader) loader_);
					cloader.loadClass(className);
					buf = cloader.classCacheGetData(className);
				} catch (Exception ex) {
					LOG.debug(3, "sendClass load failed:" + ex, ex);
				}
			}
		}

		if (buf == null) {
			try {
				is = loader_.getResourceAsStream(className
						.replace('.', '/') + ".class");
				if (is == null) {
					LOG.info(DiscoverAnchorLocalizedMessages
							.getFormattedString("AnchorClient.I.1",
									new Object[] { className }), null);
				}
			} catch (Throwable t) {
				LOG.info(DiscoverAnchorLocalizedMessages
						.getFormattedString("AnchorClient.I.1",
								new Object[] { className }), t);
			}

			if (is == null) {
				try {
					is = loader_.getResourceAsStream(className
							+ ".class");
					if (is == null) {
						LOG.info(DiscoverAnchorLocalizedMessages
								.getFormattedString("AnchorClient.I.1",
										new Object[] { className }), null);
					}
				} catch (Throwable t) {
					LOG.info(DiscoverAnchorLocalizedMessages
							.getFormattedString("AnchorClient.I.1",
									new Object[] { className }), t);
				}
			}

			if (is != null) {
				try {
					buf = loadResource(is, LOG);
					LOG.debug(2, "converted class to " + buf.length + " bytes",
							null);
				} catch (Throwable t) {
					LOG.error(DiscoverAnchorLocalizedMessages
							.getFormattedString("AnchorClient.E.5",
									new Object[] { className }), t);
				}
			}
		}

		try {
			// The ClassMsg is sent even when no bytes were found. Its reply is read only when
			// checkReply is set.
			conn.sendMessage(new ClassMsg(ipAddress_, className, buf));
			if (checkReply) {
				Msg msg = conn.readMessage();
				checkReply(msg);
			}
		} catch (AnchorException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"AnchorClient.E.6", ex, LOG);
		}
	}

	protected void sendFile(String fileName, ClientConnection conn)
			throws AnchorException {
		// The absolute name keys the lock and the copy check. The relative name is what goes over
		// the wire and what gets recorded as copied.
		String fullFileName = AnchorFileVerificator
				.makePathAbsolute(fileName);
		try {
			synchronized (getSynchronizationObject(fullFileName)) {
				LOG.trace("Syncronized Block of SynchronizationObject - start");
				// Nothing is sent when the verificator says the file needs no copy or the local
				// file does not exist.
				if (fileVerificator_.needToCopyFile(fullFileName)
						&& new File(fullFileName).exists()) {
					// sending path name relative to working directory of the
					// anchor
					String relativeFileName = AnchorFileVerificator
							.makePathRelative(fileName);
					if (activeOnConnection) {
						conn.sendMessage(new CheckActiveFile(ipAddress_,
								relativeFileName));
						Msg reply = conn.readMessage();
						// A reply of type 1 to CheckActiveFile means the anchor holds the file,
						// and the copy is skipped.
						if (((ReplyMsg) reply).getType() == 1) {
							LOG.debug(1,
									"File handle is already held by this anchor. Unable to copy");
							return;
						}
					}
	
					InputStream is = new FileInputStream(fullFileName);
					// loadResource closes this stream once it has read it to the end.
					byte[] cargo = loadResource(is, LOG);
					conn.sendMessage(new FileMsg(ipAddress_,
							relativeFileName, cargo));
					Msg reply = conn.readMessage();
					checkReply(reply);
					fileVerificator_
						.addFileCopiedToRemote(relativeFileName);

				}
				LOG.trace("Syncronized Block of SynchronizationObject - end");
			}
		} catch (Exception e) {
			// Every failure in this method, including an error reply raised by checkReply, becomes
			// E.25.
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"AnchorClient.E.25", e, LOG);
		}
	}
	
	
	/**
	 * Synchronized on this client, so two threads asking for the same name receive one shared lock
	 * object.
	 */
	private synchronized Object getSynchronizationObject(String filename) {
		Object obj = sendFileSynchroMap.get(filename);
		if (obj == null) {
			obj = new Object();
			sendFileSynchroMap.put(filename, obj);
		}
		return obj;
	}

	/**
	 * Recurses depth-first and sends every regular file through sendFile. A path that does not
	 * exist, or is not a directory, sends nothing.
	 */
	void sendDirectory(String fullPath, ClientConnection conn)
			throws AnchorException {
		LOG.trace(" send file from path: " + fullPath);
		File dir = new File(fullPath);
		if (dir.exists() && dir.isDirectory()) {
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					LOG.trace(" files[i]: " + files[i]);
					sendDirectory(files[i].getAbsolutePath(), conn);
					LOG.trace(" sendDirectory successfull.. ");
				} else {
					LOG.trace(" if not a directory... ");
					String fileName = files[i].getAbsolutePath();
					sendFile(fileName, conn);
				}
			}
		}
		LOG.trace(" sending done... ");
	}

	/**
	 * Implemented by subclasses; takes the connection, the parent and own addresses and the server
	 * port, and returns a ClientConnectionWrapper.
	 */
	abstract ClientConnectionWrapper sendConnect(ClientConnection conn,
			String parentAddress, String myAddress, int serverPortNum)
			throws AnchorException;

	/**
	 * Sends bundlePath to anchor.
	 * 
	 * @param bundlePath
	 *            absolute path of bundle
	 */

	void sendInitBundle(String bundlePath, ClientConnection conn)
			throws AnchorException {
		// Failures other than AnchorException become RemoteAnchorClient.E.0 without the cause
		// attached.
		LOG.trace("Inside sendInitBundle()....");
		try {
			conn.sendMessage(new InitBundleMsg(ipAddress_, bundlePath));
			Msg replyMsg = conn.readMessage();
			checkReply(replyMsg);
		} catch (AnchorException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages
					.getString("RemoteAnchorClient.E.0"), LOG);
		}
	}

	/**
	 * This method sends the directory using file sending mechanism
	 * 
	 * @param bundle
	 * @throws UnknownHomeDirectoryException
	 */
	protected void sendBundleDirectory(Bundle bundle, ClientConnection conn)
			throws UnknownHomeDirectoryException, AnchorException {
		LOG.trace("Inside sendBundleDirectory()....");
		String fullPath = bundle.getBundleHomeDir().getFile();
		// Drops the first character of the path, so "/C:/x/bundle" becomes "C:/x/bundle".
		if (Props.isWindows()) {
			fullPath = fullPath.substring(1);
		}
		sendDirectory(fullPath, conn);
	}

	protected void sendInitSensor(SensorPlugin sensorPlugin,
			ClientConnection conn, Bundle bundle) throws AnchorException {
		LOG.trace("Inside sendInitSensor()....");
		// A plugin that AgentFactory knows as fixed takes this path: its bundle directory is
		// copied and its plugins reinitialized (only when it has a home directory), then
		// RegisterFixedSensorMsg is sent. Any other plugin is sent as a light copy in an
		// InitSensorMsg.
		if (AgentFactory.getFixedPluginForOSGiId(sensorPlugin.getId()) != null) {
			try {

				if (bundle.getBundleHomeDir() != null) {
					// sends the directory using file sending mechnaism
					sendBundleDirectory(bundle, conn);

					// asks the anchor to reinitialize the bundle's plugins
					conn.sendMessage(new ReinitPluginsMsg(ipAddress_, bundle
							.getName()));
					Msg replyMsg = conn.readMessage();
					checkReply(replyMsg);
				}

				conn.sendMessage(new RegisterFixedSensorMsg(ipAddress_,
						sensorPlugin));
				Msg nextReply = conn.readMessage();
				checkReply(nextReply);

			} catch (EOFException e) {
				throw new AnchorException(DiscoverAnchorLocalizedMessages
						.getString("RemoteAnchorClient.E.1"), LOG);
			} catch (UnknownHomeDirectoryException unhde) {
				throw new AnchorException(DiscoverAnchorLocalizedMessages
						.getString("RemoteAnchorClient.E.1"), LOG);
			}

		} else {
			LOG.trace("If returned sensor plugin is NULL ....");
			try {
				conn.sendMessage(new InitSensorMsg(ipAddress_, sensorPlugin
						.getLightCopy()));
				Msg replyMsg = conn.readMessage();
				checkReply(replyMsg);
			} catch (AnchorException ae) {
				throw ae;
			} catch (Exception e) {
				// The cause is logged only at FINE level, because the exception thrown carries
				// just the localized text.
				if (LOG.isLoggable(Level.FINE)) {
					LOG.debug(1, "Exception: ", e);
				}
				throw new AnchorException(DiscoverAnchorLocalizedMessages
						.getString("RemoteAnchorClient.E.1"), LOG);
			}
		}
	}

	/**
	 * This reads the number of bytes available() reports when the call is made, then the rest of
	 * the stream up to its end. A null stream gives null. The stream is always closed on success.
	 */
	static byte[] loadResource(InputStream is, AnchorLog log)
			throws IOException {
		LOG.trace("Inside loadResource() ");
		byte[] resourceBytes;
		if (is == null) {
			log.info(DiscoverAnchorLocalizedMessages.getString("AnchorClient.I.2"),
					null);
			return null;
		}
		int size = 0;

		// Example: available() reports 10 and the stream holds 250 bytes. The loop reads the first
		// 10, and the chunk loop below appends 100, 100 and 40, giving 250 bytes.
		size = is.available();

		log.debug(3, "loadResource, " + size + " bytes available", null);

		// An available() of 0 gives an empty array, and all the data then comes from the chunk
		// loop.
		resourceBytes = new byte[size];
		int j = 0;
		int i = 0;

		for (; i < size;) {
			j = is.read(resourceBytes, i, (size - i));
			log.debug(3, "loadResource, just read " + j + " bytes", null);

			if (j == -1) {
				break;
			}

			i += j;
		}
		// FINAL read - for results longer than some URLConnection
		// implementations returns as available
		byte[] tmp = new byte[100];
		// When the loop above filled the array, this asks for zero bytes.
		j = is.read(resourceBytes, i, (size - i));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(resourceBytes, 0, resourceBytes.length);
		while ((j = is.read(tmp)) != -1) {
			out.write(tmp, 0, j);
		}
		resourceBytes = out.toByteArray();
		log.debug(3, "loadResource, AFTER FINISHED read " + j + " bytes", null);
		is.close();
		LOG.trace("Inside loadResource()- End ");
		return resourceBytes;
	}

	protected boolean hasClass(String className, ClientConnection conn)
			throws AnchorException {
		Msg msg = null;
		ReplyMsg reply = null;

		LOG.debug(2, "hasClass: " + className, null);
		try {
			// A reply of type 1 means the anchor already has the class. An error reply or a
			// non-reply message makes checkReply throw.
			conn.sendMessage(new HaveClassMsg(ipAddress_, className));
			msg = conn.readMessage();
			checkReply(msg);
			reply = (ReplyMsg) msg;
		} catch (AnchorException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"AnchorClient.E.11", ex, LOG);
		}

		if (reply == null) {
			return false;
		} else {
			return (reply.getType() == 1);
		}
	}

	protected boolean hasJar(String jarName, ClientConnection conn)
			throws AnchorException {
		Msg msg = null;
		ReplyMsg reply = null;

		LOG.debug(2, "hasJar: " + jarName, null);
		try {
			// Same protocol as hasClass: a reply of type 1 means the jar is already present.
			conn.sendMessage(new HaveJarMsg(ipAddress_, jarName));
			msg = conn.readMessage();
			checkReply(msg);
			reply = (ReplyMsg) msg;
		} catch (AnchorException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"AnchorClient.E.12", ex, LOG);
		}

		if (reply == null) {
			return false;
		} else {
			return (reply.getType() == 1);
		}
	}

	/**
	 * Serializes the seed and sensor configuration through the agent definition and sends them
	 * with the seed's class name and toString text. The reply is returned unchecked; the caller
	 * checks it. A non-ReplyMsg reply fails the cast.
	 */
	protected ReplyMsg runAgent(PluggableAgentDefinition agentDef,
			ClientConnection conn, Seed seed, long runId) throws Exception {
		Msg msg = null;
		ReplyMsg reply = null;
		String agentName = agentDef.getName();
		LOG.debug(2, "runAgent: " + agentName, null);
		Msg agentMsg = null;

		byte[] serializedSeed = agentDef.serializeSeed(seed);
		byte[] serializedConfig = agentDef.getSerializedSensorConfiguration();
		String seedName = seed.getClass().getName();
		agentMsg = new AgentMsg(seedName, seed.toString(), ipAddress_,
				agentDef, serializedSeed, serializedConfig, runId);
		conn.sendMessage(agentMsg);
		msg = conn.readMessage();
		reply = (ReplyMsg) msg;
		return reply;
	}

	private ClientConnection findTunnel(String address) throws AnchorException {
		Object synchro = null;

		// If the list holds a tunnel for this address, it becomes tunnel_ (the last match wins)
		// and this method returns null. connect then reaches the anchor over that tunnel through
		// findConnection.
		synchronized (tunnelList) {
			for (int i = 0; i < tunnelList.size(); i++) {
				AnchorTunnel tunnel = tunnelList.elementAt(i);
				if (address.equals(tunnel.getAddress()))
					tunnel_ = tunnel;
			}
			// The per-address lock object is created under the tunnelList lock, so two threads
			// never create different ones for the same address.
			synchro = synchroMap.get(address);
			if (synchro == null) {
				synchro = synchroIx++;
				synchroMap.put(address, synchro);
			}
		}

		ClientConnection connection = null;

		if (tunnel_ == null) {
			// only one thread per address at a time can try to create a tunnel
			synchronized (synchro) {
				connection = findTunnel2(address);
			}
		}

		return connection;
	}

	private ClientConnection findTunnel2(String address) throws AnchorException {
		ClientConnection conn = null;

		tunnel_ = new AnchorTunnel(this);
		// First tries a single tunnel to an anchor that may already be running. When that fails,
		// the tunnel is collapsed, a server is booted, and up to MAX_TUNNEL_RETRY ports are tried.
		conn = makeTunnel(false); // try to use existing anchor

		if (conn == null) { // no anchor running, so boot new server
			activeOnConnection = false; // Unable to send files on running
										// anchor.
			tunnel_.collapse();
			tunnel_.bootServer();
			conn = makeTunnel(true);
		}

		return conn;
	}

	private ClientConnection makeTunnel(boolean booted) throws AnchorException {
		ClientConnection conn = null;
		int max = (booted) ? MAX_TUNNEL_RETRY : 1;
		// Example: server port 8497 and tunnels on 8498 and 8500 give a base of 8500. A booted
		// server then tries 8501 to 8505, and an unbooted probe tries only 8501.
		int localPort = findLargestPortInUse();

		for (int count = 1; count <= max; count++) {
			LOG.debug(2, "trying to create tunnel using local port:"
					+ (localPort + count), null);

			try {

				// create a tunnel on a local port larger than any port
				// already in use and get a connection through it.

				DiscoveryContext.markLocalContext(runId);
				conn = tunnel_.makeTunnel(localPort + count, booted);

				if (conn != null) {
					// send the core classes to the anchor unless copying is
					// disabled
					if (!Props
							.getBooleanProperty("com.seldelor.anchor.skipcopy")) {
						for (int i = 0; i < classList.length; i++) {
							if (hasClass(classList[i], conn) == false) {
								sendClass(classList[i], conn, true);
							}
						}
					}
					break;
				}
			} catch (SecureException sex) {
				throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
						"AnchorClient.E.13", new Object[] { hostName_, sex },
						LOG);
			} catch (SessionClientException ex) {
				String str = ex.getMessage();
				if (str != null
						&& str.toLowerCase().indexOf(BINDERROR) >= 0) {
					// bind error creating tunnel, so loop with a new port
				}
			}
		}

		// Only after booting is failure an error (E.14). An unbooted probe returns null so
		// findTunnel2 can boot a server.
		if (booted && (conn == null || tunnel_ == null)) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"AnchorClient.E.14", new Object[] { hostName_ }, LOG);
		}

		// A tunnel is put in the shared list only once a connection through it has worked.
		if (conn != null) {
			addTunnel(tunnel_);
		}

		return conn;
	}

	// /////////////////////////////////////////////////////////////////////////
	// ////////////////////CONNECTION INFRASTRUCTURE BELOW //////////////////////
	// /////////////////////////////////////////////////////////////////////////

	protected ClientConnection makeConnection(int tunnelPort, boolean useAuth,
			boolean usePool) throws AnchorException, ConnectException {
		ClientConnection conn = null;
		// A tunneled client connects to the tunnel's address; otherwise it connects to its own.
		String ip = ipAddress_; // this must be 'this' address

		if (tunnel_ != null)
			ip = tunnel_.getAddress(); // tuneled so connect to tunnel address

		useSSH_ = ScopedProps.getConnectType(ip);

		// An SSH connection goes through the tunnel's local port. A direct connection ignores
		// tunnelPort and contacts the server port itself.
		if (useSSH_)
			conn = ClientConnection.getConnection(ip, serverPortNum_,
					tunnelPort, useAuth, usePool, stats_, loader_, LOG);
		else
			conn = ClientConnection.getDirectConnection(ip, serverPortNum_,
					useAuth, usePool, stats_, loader_, LOG);

		// A null connection becomes E.15, so callers never receive null from this method.
		if (conn == null) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"AnchorClient.E.15", new Object[] { ipAddress_ }, LOG);
		}

		return conn;
	}

	private ClientConnection findConnection() throws AnchorException {
		AnchorTunnel tunnel = tunnel_;
		ClientConnection conn = null;
		boolean retryTunnel = false;

		// A chained client reaches its anchor through the tunnel of the closest anchor known to
		// the router. If the router returns none, the client's own tunnel is kept.
		if (isRemote_) {// non-local connection
			AnchorClient closestAnchor = null;

			// remotes are routed through the closest proximal anchor
			closestAnchor = router_.lookup(ipAddress_);
			if (closestAnchor != null)
				tunnel = closestAnchor.getTunnel();
		}
		while (true) {
			try {
				conn = makeConnection(tunnel.getLocalPortNum(), true, true);
			} catch (AnchorException ex) {
				retryTunnel = true;
			} catch (ConnectException ex2) {
				retryTunnel = true;
			}
			// When no connection can be made, a local client collapses its tunnel and removes it
			// from the list. tunnel_ is cleared and null is returned, so connect can build a new
			// tunnel.
			if (retryTunnel) {
				if (!isRemote_) {
					tunnel_.collapse();
					subTunnel(tunnel_);
				}
				tunnel_ = null;
				return null;
			}

			// The Hello probe detects a dead pooled connection. On EOF that connection is closed
			// and removed, and the loop fetches another. An error reply, however, propagates.
			try {
				conn.sendMessage(new HelloMsg(ipAddress_,
						"looking for connection"));
				ReplyMsg reply = (ReplyMsg) conn.readMessage();
				checkReply(reply);
				break;
			} catch (EOFException ex) {
				LOG.debug(1, "connection has gone bad to:" + hostName_
						+ ", retrying...", null);
				conn.closeAndRemove();
			}
		}

		return conn;
	}

	/**
	 * Returns the largest of the server port and every shared tunnel's local port.
	 */
	private int findLargestPortInUse() {
		int portNum = serverPortNum_;

		synchronized (tunnelList) {
			for (int i = 0; i < tunnelList.size(); i++) {
				AnchorTunnel tunnel = tunnelList.elementAt(i);
				if (tunnel.getLocalPortNum() > portNum)
					portNum = tunnel.getLocalPortNum();
			}
		}

		return portNum;
	}

	private void addTunnel(AnchorTunnel tunnel) {
		synchronized (tunnelList) {
			tunnelList.add(tunnel);
		}
	}

	private void subTunnel(AnchorTunnel tunnel) {
		synchronized (tunnelList) {
			tunnelList.remove(tunnel);
		}
	}

	protected Thread startCallHomeHandler(final ClientConnection classConn)
			throws AnchorException {
		Thread classHandler = null;

		// wait before enabling call home
		try {
			// Waits five seconds before enabling call-home. An interrupt cuts the wait short and
			// is ignored.
			Thread.sleep(5000);
		} catch (InterruptedException ex) {
			LOG.debug(2, "startClassHandler interrupted! - ignoring");
		}

		// Call-home is enabled first, and only then does the daemon reader start, running under
		// this client's loader.
		try {
			classConn.sendMessage(new CallingHomeEnablerMsg(ipAddress_));
			ReplyMsg reply = (ReplyMsg) classConn.readMessage();
			checkReply(reply);
		} catch (AnchorException ex) {
			LOG.error(DiscoverAnchorLocalizedMessages.getFormattedString(
					"AnchorClient.E.3", new Object[] { ipAddress_,
							serverPortNum_ }));
			throw ex;
		} catch (Exception ex) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"AnchorClient.E.4", new Object[] { ipAddress_ }, ex, LOG);
		}

		Runnable classRun = new Runnable() {
			public void run() {
				try {
					processCallHome(classConn);
				} catch (Exception t) {
					LOG.error(DiscoverAnchorLocalizedMessages
							.getString("AnchorClient.E.16"), t);
				}
			}
		};
		classHandler = new Thread(classRun, "call home handler");
		classHandler.setDaemon(true);
		classHandler.setContextClassLoader(loader_);
		classHandler.start();
		return classHandler;
	}

	protected Thread startKeepAlive(ClientConnection classConn) {
		Thread keepAliveThread = null;

		// Every 20 minutes it opens an authenticated, non-pooled connection through the current
		// tunnel and closes it again. An interrupt ends the thread quietly; any other exception
		// ends it with an error log.
		Runnable keepAlive = new Runnable() {
			public void run() {
				ClientConnection conn;

				try {
					while (true) {
						Thread.sleep(20 * 60000); // 20 minutes

						if (tunnel_ != null) {
							conn = makeConnection(tunnel_.getLocalPortNum(),
									true, false);
							if (conn != null)
								conn.close();
						}
					}
				} catch (InterruptedException ie) {
					LOG.debug(1, "anchor keep alive terminating...");
				} catch (Exception t) {
					LOG.error(DiscoverAnchorLocalizedMessages
							.getString("AnchorClient.E.17"), t);
				}
			}
		};
		keepAliveThread = new Thread(keepAlive, "keep alive");
		keepAliveThread.setDaemon(true);
		keepAliveThread.start();
		return keepAliveThread;
	}

	/**
	 * Reads call-home requests until EOF, handing each CallHomeMsg to its own process method with
	 * this client. Messages of any other type are logged and skipped.
	 */
	void processCallHome(ClientConnection classConn) {

		while (true) {
			try {
				Msg msg = classConn.readMessage();

				if (msg instanceof CallHomeMsg) {
					CallHomeMsg callhome = (CallHomeMsg) msg;
					callhome.process(this, classConn);
				} else {
					LOG.error(DiscoverAnchorLocalizedMessages
							.getString("AnchorClient.E.18"));
				}
			} catch (AnchorException ex) {
				// While the client is active, the anchor is answered with a type 4 reply carrying
				// error text. The text is the exception's message, else the nested cause's
				// message, else the cause's class name; with no cause the text is "null". After
				// shutdown, the error ends the loop instead.
				if (getActive()) {
					LOG.error(DiscoverAnchorLocalizedMessages
							.getString("AnchorClient.E.19"), ex);
					try {
						String errTxt = ex.getMessage();
						if (errTxt == null) {
							Throwable t = ex.getNested();
							if (t == null)
								errTxt = String.valueOf(t);
							else {
								errTxt = t.getMessage();
								if (errTxt == null)
									errTxt = t.getClass().getName();
							}
						}
						classConn.sendMessage(new ReplyMsg(ipAddress_, 4, errTxt,  null));
					} catch (AnchorException e) {
						// nothing we can do here...
						LOG.debug(2, e.getMessage());
					}
				} else {
					LOG.debug(2,
							"class connection handler exception when client inactive, stopping thread");
					break;
				}
			} catch (EOFException eof) {
				LOG.debug(2, "class connection handler EOF, stopping thread");
				// break from while loop.
				break;
			}
		}
	}

	/**
	 * A null message gives E.20 and a non-reply message gives E.23. A ReplyMsg of type 4 or 5 is
	 * logged (with its IP when present, E.22, else E.27) and thrown, as an UnsupportedOsException
	 * when flagged so. Every other reply type passes.
	 */
	protected static void checkReply(Msg msg) throws AnchorException {
		LOG.trace("Checking reply message....");
		if (msg == null) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"AnchorClient.E.20", LOG);
		}
		String str = null;
		String txt = null;
		Object[] parms = null;

		if (msg instanceof ReplyMsg) {
			ReplyMsg reply = (ReplyMsg) msg;
			int type = reply.getType();
			if (type == 4 || type == 5) {
				LOG.trace("Reply message type : " + type);
				txt = reply.getErrTxt();
				if (reply.getIp() == null) {
					parms = new Object[] { InterMessageUtils.getMessage(txt, Locale.ENGLISH) };
					str = DiscoverAnchorLocalizedMessages
							.getFormattedString("AnchorClient.E.27", parms, Locale.ENGLISH);
				} else {
					Object[] obj = new Object[] { reply.getIp(),
							InterMessageUtils.getMessage(txt, Locale.ENGLISH) };
					str = DiscoverAnchorLocalizedMessages
							.getFormattedString("AnchorClient.E.22", obj, Locale.ENGLISH);
				}

				LOG.error(str, null);

				if(reply.isUnsupportedOsException()) {
					throw new AnchorException(new UnsupportedOsException());
				} else {
					throw new AnchorException(txt, null);
				}
			}
			LOG.trace("Checking reply completed....");
		} else {
			parms = new Object[] { msg.getClass().getName() };
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"AnchorClient.E.23", parms, LOG);
		}
	}

	// /////////////////////////////////////////////////////////////////////////
	// //////////////////////// SIMPLE ACCESSOR METHODS ///////////////
	// /////////////////////////////////////////////////////////////////////////
	protected AnchorLog getLog() {
		return LOG;
	}

	protected String getAddress() {
		return ipAddress_;
	}

	protected int getServerPortNum() {
		return serverPortNum_;
	}

	protected ClassLoader getClassLoader() {
		return loader_;
	}

	protected boolean getActive() {
		return active_;
	}

	protected AnchorRouter getRouter() {
		return router_;
	}

	protected AnchorTunnel getTunnel() {
		return tunnel_;
	}

	protected AnchorClient getParent() {
		return parent_;
	}

	protected void setLoader(ClassLoader loader) {
		loader_ = loader;
	}

	public boolean getUseSSH() {
		return useSSH_;
	}

	public String toString() {
		return "AnchorClient[" + ipAddress_ + ":" + serverPortNum_ + "]";
	}

	protected AnchorFileVerificator getFileVerificator() {
		return fileVerificator_;
	}

	protected boolean isCached() {
		return false;
	}
	/**
	 * Implemented by subclasses; takes the OS-keyed script sets and an output directory and
	 * returns a list of output data sets.
	 */
	public abstract List<OutputDataSet> remoteExecuteScripts(PluggableAgentDefinition agentDef, long runId, 
			Map<OsType, ScriptsSet> scriptsSetMap, IpSimple ip, String outputDir) throws AnchorException;
	
	/**
	 * Pushes one context to every registered client while holding the table lock. A failure for
	 * one client is logged and the others still get the context.
	 */
	static void propagateDiscoveryContext(long runId, DiscoveryContext context){
		synchronized (handleTab) {
			for (AnchorClient client : handleTab) {
				if (client != null) {
					try {
						client.propagateDiscoveryContext(null, runId, context);
					} catch (AnchorException e) {
						LOG.error(e.getMessage());
						LOG.debug(1, e.getMessage(), e);
					}
				}
			}
		}
	}
	
	protected void propagateAllDiscoveryContexts(ClientConnection connection) throws AnchorException {
		propagateDiscoveryContext(connection, 0, null);
	}
	
	/**
	 * A non-null context sends just that run id; otherwise every known context is sent. Ids this
	 * client has already registered are skipped, and an id is added only after its reply checks
	 * out. A failure partway leaves the remaining ids to be sent on a later call.
	 */
	private void propagateDiscoveryContext(ClientConnection connection, long runId, DiscoveryContext context) throws AnchorException{
		Map<Long,DiscoveryContext> contextsMap = null;
		if(context != null){
			contextsMap = new HashMap<Long, DiscoveryContext>();
			contextsMap.put(runId, context);
		} else {
			contextsMap = DiscoveryContext.getDiscoveryContextMap();
		}
		synchronized (registeredContexts) {
			ClientConnection conn = null;
			boolean freeConnection = false;
			try {
				if (connection != null && connection.isOpen())
					conn = connection;
				else {
					freeConnection = true;
					conn = connect(true);
				}
				for (Map.Entry<Long, DiscoveryContext> entry : contextsMap.entrySet()) {
					Long id = entry.getKey();
					if(registeredContexts.contains(id))
						continue;
					DiscoveryContextMsg msg = new DiscoveryContextMsg(ipAddress_, entry.getValue(), id);
					conn.sendMessage(msg);
					ReplyMsg reply = (ReplyMsg) conn.readMessage();
					checkReply(reply);
					registeredContexts.add(id);
				}
			}catch (AnchorException ex) {
				throw ex;
			} catch (Exception ex) {
				throw new AnchorException(ex.getMessage(), ex, LOG);
			} finally {
				// Frees the connection only if this method opened it, so a caller's connection
				// stays with the caller.
				if (freeConnection && conn != null) {
					conn.setFree();
				}
			}
		}
	}
	
}
