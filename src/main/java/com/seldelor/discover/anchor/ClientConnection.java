/*
 * Opens object-stream connections to an address and port, either directly or through a tunnel port
 * on localhost. It keeps them in two static pools shared by all instances: freePool for idle
 * connections and inUsePool for those handed out, both guarded by freePool's monitor.
 * getConnection reuses an idle match when pooling is asked for, and otherwise creates one. setFree
 * moves the connection back, trims the idle pool to POOLSIZE and wakes waiting callers. When auth
 * is requested, a new connection runs a challenge handshake before it is returned.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.util.InterMessageUtils;
import com.seldelor.platform.util.Props;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Locale;

public class ClientConnection extends ServerConnection {

	/**
	 * Most idle connections kept; setFree closes the oldest ones beyond this.
	 */
	private final static int POOLSIZE = 10;

	/**
	 * Limit on handed-out pooled connections, read from properties once, when the class loads.
	 */
	private final static int MAX_INUSE_POOLSIZE = Props.getAnchorMaxChannelNumber();

	protected int tunnelPort;

	protected int serverPort;

	private static ConnPool freePool = new ConnPool(POOLSIZE);

	private static ConnPool inUsePool = new ConnPool(MAX_INUSE_POOLSIZE);

	protected static ClientConnection getConnection(String clientAddress_,
			int serverPort_, int tunnelPort, boolean auth, boolean usePool,
			AnchorStats stats_, ClassLoader loader_, AnchorLog log_)
			throws AnchorException, ConnectException {

		ClientConnection conn = null;

		if (usePool) {
			synchronized (freePool) {
				boolean needToWait = false;
				try {
					// The search, the capacity check and the wait all run under freePool's lock,
					// which setFree and closeAll also take.
					do {
						needToWait = false;
						conn = freePool.findInPool(
								clientAddress_, serverPort_);
						// A reused connection moves from the free pool to the in-use pool and
						// takes the caller's log. Leftover bytes are drained before it is
						// returned.
						if (conn != null) {
							freePool.takeFromPool(conn, log_);
							inUsePool.add(conn);
							conn.log = log_;
							log_.debug(2, "getConnection, got connection from pool: "
									+ conn.self, (Throwable) null);
							conn.clearMessages();
							return (conn); // found one in the pool, we're good
						}

						// The test is strictly greater than, so with a limit of 5 a sixth
						// connection is still created, and only the seventh request waits. wait
						// releases the lock, and setFree's notifyAll wakes it to search the free
						// pool again.
						if (inUsePool.size() > MAX_INUSE_POOLSIZE) {
							log_.debug(1, "getConnection, cannot create a new connection " + "(too many open so far - " + MAX_INUSE_POOLSIZE + "). Waiting for closing...");
							freePool.wait();
							needToWait = true;
							log_.debug(1, "getConnection, reactivating...");
						}
					} while (needToWait == true);
				} catch (Exception t) {
					// Any failure, including an interrupted wait, is wrapped in an
					// AnchorException.
					throw new AnchorException(
							DiscoverAnchorLocalizedMessages.class,
							"ClientConnection.E.0", t, log_);
				}
			}
		}

		// Setup, including the five-second pause and any handshake, runs outside the lock; only
		// pooled connections are registered in inUsePool.
		conn = new ClientConnection(clientAddress_, serverPort_, tunnelPort,
				auth, stats_, loader_, log_);
		if (conn != null) {
			if (usePool) {
				synchronized (freePool) {
					inUsePool.add(conn);
				}
				log_.debug(2, "getConnection, made new connection: " + conn.self,
						(Throwable) null);
			}
		}

		return (conn);
	}

	protected static ClientConnection getDirectConnection(String clientAddress_,
			int serverPort_, boolean auth, boolean usePool, AnchorStats stats_,
			ClassLoader loader_, AnchorLog log_) throws AnchorException, ConnectException {
		// Tunnel port -1 makes the constructor dial the address itself.
		return (getConnection(clientAddress_, serverPort_, -1, auth, usePool,
				stats_, loader_, log_));
	}

	@Override
	protected Msg readMessage() throws AnchorException, EOFException {
		return super.readObject(this.is);
	}

	protected String getAddress() {
		return (address);
	}

	private ClientConnection(String clientAddress_, int serverPort_,
			int tunnelPort_, boolean auth, AnchorStats stats_, ClassLoader loader_,
			AnchorLog log_) throws AnchorException, ConnectException {
		address = clientAddress_;
		serverPort = serverPort_;
		tunnelPort = tunnelPort_;
		log = log_;
		stats = stats_;
		sock = null;
		os = null;
		is = null;

		// The counter is shared by all instances; self only labels this connection in log and
		// debug text.
		self = "client(" + connNum++ + ") ";

		log_.debug(1, "ClientConnection(" + self
				+ "): making a new client connection to: (" + clientAddress_ + ","
				+ serverPort_ + "/" + tunnelPort_ + ")", (Throwable) null);

		try {
			// With -1 the socket goes to clientAddress_ and serverPort_. Any other value connects
			// to localhost at the tunnel port, and serverPort_ is stored but not dialled.
			if (tunnelPort_ == -1) {
				sock = new Socket(clientAddress_, serverPort_);
			} else {
				sock = new Socket("localhost", tunnelPort_);
			}
			// The 20-second read timeout covers stream setup; it is reset to 0, meaning no
			// timeout, once both streams exist.
			sock.setSoTimeout(20000);
			log_.debug(2, "ClientConnection(" + self + "): socket established:"
					+ sock);
		} catch (java.net.ConnectException ex) {
			log_.debug(2, "unable to connect to address:" + clientAddress_,
					(Throwable) null);
			throw (ex);
		} catch (SocketTimeoutException ex) {
			log_.debug(2, "timeout when connecting to address:" + clientAddress_,
					(Throwable) null);
			throw new java.net.ConnectException();
		} catch (Exception t) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"ClientConnection.E.1",
					new Object[] { clientAddress_ }, t,
					log_);
		}

		try {
			// wait 5 sec for connection to open
			Thread.sleep(5000);
		} catch (InterruptedException ie) {
			// An interrupt only ends the pause early; setup continues.
			log_.debug(2, "ClientConnection interrupted! - ignoring");
		}

		try {
			// ObjectOutputStream writes its header when created, and the flush sends it before the
			// input side is built, so the two ends do not wait on each other's header.
			os = new ObjectOutputStream(new BufferedOutputStream(sock
					.getOutputStream()));
			os.flush();

			is = new CollationObjectInputStream(new BufferedInputStream(sock
					.getInputStream()), loader_, log_);
			sock.setSoTimeout(0);
		} catch (SocketTimeoutException ste) {
			// A timeout or EOF while the streams are set up closes the socket and is reported as a
			// ConnectException, like a refused connect.
			close();
			log_.debug(2, "timeout when connecting to address:" + clientAddress_,
					(Throwable) null);
			throw new java.net.ConnectException();
		} catch (EOFException ste) {
			log_.debug(2, "EOF when connecting to address:" + clientAddress_,
					(Throwable) null);
			close();
			throw new java.net.ConnectException();
		} catch (IOException ioex) {
			close();
			log_.debug(2,
					DiscoverAnchorLocalizedMessages.getFormattedString(
							"ClientConnection.E.2", 
							new Object[]{clientAddress_, ioex}));
			 
			throw new AnchorException(
					DiscoverAnchorLocalizedMessages.class,
					"ClientConnection.E.3",
					new Object[] { clientAddress_ }, ioex,
					(AnchorLog) null);
		}
		if (auth) {
			// The handshake runs after the streams exist; a failure propagates and the connection
			// is never returned.
			sendAuthentication(log_);
		}
	}

	protected void setFree() throws AnchorException {
		// A connection without a socket is ignored. While the idle pool is full, its oldest entry
		// at index 0 is closed and removed: with 10 idle, one is dropped before this one is added,
		// so at most 10 remain. notifyAll then wakes callers waiting for capacity.
		synchronized (freePool) {
			if (sock == null) {
				return;
			}
			log.debug(2, "freeing connection (" + self + ") to: " + address);

			while (freePool.size() >= POOLSIZE) {
				log.debug(2, "free pool exceeds high water mark, closing connections");
				try {
					ClientConnection conn = (ClientConnection) freePool.elementAt(0);
					conn.close();
					freePool.removeElementAt(0);
				} catch (Exception t) {
					throw new AnchorException(
							DiscoverAnchorLocalizedMessages.class,
							"ClientConnection.E.4", t, log);
				}
			}
			freePool.add(this);
			inUsePool.takeFromPool(this, log);
			freePool.notifyAll();
		}
	}

	protected void closeAll() throws AnchorException {
		ClientConnection conn = null;
		// Closes and unpools every connection, in use or idle, with this connection's address and
		// server port, this one included; each loop repeats the search until it finds no match.
		synchronized (freePool) {
			while (true) {
				conn = inUsePool.findInPool(address, serverPort);
				if (conn != null) {
					conn.close();
					inUsePool.takeFromPool(conn, log);
				} else {
					break;
				}
			}

			while (true) {
				conn = freePool.findInPool(address, serverPort);
				if (conn != null) {
					conn.close();
					freePool.takeFromPool(conn, log);
				} else {
					break;
				}
			}
		}
	}

	protected void closeAndRemove() throws AnchorException {
		// The check matches any in-use connection with the same address and port, not this
		// instance only.
		if (inUsePool.findInPool(address, serverPort) != null) {
			inUsePool.takeFromPool(this, log);
			close();
		}
	}

	// discard unconsumed messages remaining in the wire
	protected void clearMessages() {
		// Reads whole objects only while bytes are already buffered. Any failure stops the
		// draining and is only logged, so the connection is still handed out.
		try {
			while (is.available() > 0) {
				log.debug(1, "clearMessage, clearing next message:");
				readObject(this.is);
			}
		} catch (Exception ex) {
			log.debug(1, "clearMessage, unable to clear mesages: " + ex);
		}
	}

	// The client side of the handshake. Sends a challenge to the server and
	// expects it back sealed with a different salt. Then unseals the server's
	// challenge, sends it back sealed with a new salt and awaits the reply.
	private void sendAuthentication(AnchorLog log_) throws AnchorException {
		ReplyMsg rmsg = null;
		String address = getAddress();

		// The server's answer must carry a salt different from the challenge's salt and unseal to
		// the same bytes. Then the server's own sealed challenge is resealed with a fresh salt and
		// sent back, and the final ReplyMsg is checked.
		try {
			byte[] challenge = SecureMsg.makeBytes(log_);
			SecureMsg challengeMsg =
				new SecureMsg(address, challenge, log_);
			sendMessage(challengeMsg);
			Msg msg = readMessage();
			// A ReplyMsg here means the server refused the challenge; it is logged in English and
			// thrown as a SecureException.
			if (msg instanceof ReplyMsg) {
				ReplyMsg rm = (ReplyMsg) msg;
				Object[] parms = {
						address,
						InterMessageUtils.getMessage(rm.getErrTxt(),
								Locale.ENGLISH) };
				log_.error(DiscoverAnchorLocalizedMessages
						.getFormattedString(
								"ClientConnection.E.5",
								parms, Locale.ENGLISH));
				parms = new Object[] { address, rm.getErrTxt() };
				throw new SecureException(
						DiscoverAnchorLocalizedMessages.class,
						"ClientConnection.E.5", parms, log_);

			}
			SecureMsg reply = (SecureMsg) msg;
			if (reply.getSalt().compareTo(challengeMsg.getSalt()) == 0) {
				log_.error(DiscoverAnchorLocalizedMessages
						.getFormattedString(
								"ClientConnection.E.6",
								new Object[] { address }));

				throw new SecureException(
						DiscoverAnchorLocalizedMessages.class,
						"ClientConnection.E.7",
						new Object[] { address }, log_);
			}
			byte[] unsealedChallenge = reply.unSeal();
			if (!Arrays.equals(challenge, unsealedChallenge)) {
				log_.error(DiscoverAnchorLocalizedMessages
						.getFormattedString(
								"ClientConnection.E.8",
								new Object[] { address }));
				throw new SecureException(
						DiscoverAnchorLocalizedMessages.class,
						"ClientConnection.E.7",
						new Object[] { address }, log_);
			}
			
			reply = (SecureMsg) readMessage();
			byte[] nextChallenge = reply.unSeal();
			SecureMsg responseMsg = null;
			// New salts are drawn until one differs from the salt the server used.
			do {
				responseMsg = new SecureMsg(address, nextChallenge, log_);
			} while (responseMsg.getSalt().compareTo(reply.getSalt()) == 0);
			sendMessage(responseMsg);
			rmsg = (ReplyMsg) readMessage();
			AnchorClient.checkReply(rmsg);
		} catch (AnchorException ex) {
			throw (ex);
		} catch (Exception ex) {
			throw new AnchorException(
					DiscoverAnchorLocalizedMessages.class,
					"ClientConnection.E.9",
					new Object[] { address }, ex, log_);
		}

	}

}
