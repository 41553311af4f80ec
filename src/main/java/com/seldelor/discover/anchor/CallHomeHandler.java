/*
 * Sends requests over a single server connection and waits for each reply: class bytes, auth cache
 * lookups and writes, and URL cache queries. Every request method is synchronized on the handler,
 * so each send and its read finish before the next request starts, and a reply cannot be matched
 * to the wrong request. getReply reads the next message, turns a ReplyMsg into an AnchorException,
 * and casts any other message to the type the caller expects.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.security.auth.Auth;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.util.LocationTagResolver;

import java.io.EOFException;
import java.util.AbstractMap;
import java.util.List;

public class CallHomeHandler {

	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

	private static final AnchorLog LOG = new AnchorLog(CallHomeHandler.class
			.getSimpleName());

	private final ServerConnection conn;

	private final String ip;

	/**
	 * The connection must not be null, or the constructor throws IllegalArgumentException; ip is
	 * not checked and is stamped on every outgoing message as the sender.
	 */
	CallHomeHandler(String ip, ServerConnection connection) {
		this.ip = ip;
		if (connection == null) {
			throw new IllegalArgumentException();
		}
		this.conn = connection;
	}

	/**
	 * Returns the bytes of the named class from the ClassMsg reply; a null or zero-length payload
	 * is logged as a warning and thrown as an AnchorException naming the class.
	 */
	protected synchronized byte[] askClientForMore(String n)
			throws AnchorException {
		MoreClassMsg m = new MoreClassMsg(this.ip, n);
		LOG.debug(2, "askClientForMore: asking for: " + n);
		this.conn.sendMessage(m);
		ClassMsg cm = (ClassMsg) getReply();

		if (cm.data != null && cm.data.length > 0) {
			return cm.data;
		}

		AnchorException ae = new AnchorException(
				DiscoverAnchorLocalizedMessages.class,
				"AnchorServer.E.4", new Object[] { n }, null);
		LOG.warning(ae.getLocalizedMessage());
		throw ae;
	}

	public synchronized Auth getAuthFromCache(String key) throws AnchorException,
			AuthException {
		// The location tag of this side is sent along with the key.
		String locationTag = LocationTagResolver
				.getSafeLocationTag(LocationTagResolver
						.getLocationTag());
		LOG.debug(2, "getAuthFromCache: key: " + key);
		this.conn.sendMessage(new GetAuthFromCacheMsg(this.ip, key,
				locationTag));
		GetAuthFromCacheReply reply = (GetAuthFromCacheReply) getReply();
		String error = reply.getError();

		// An error text in the reply becomes an AuthException; only without one is the Auth
		// unpacked, and any failure there is wrapped in an AnchorException.
		if (error != null)
			throw new AuthException(error);

		try {
			return reply.getAuth();
		} catch (Exception e) {
			throw new AnchorException(e);
		}
	}

	public synchronized void updateCache(String key) throws AnchorException {
		LOG.debug(2, "updateCache: key: " + key);
		this.conn.sendMessage(new AuthCacheUpdateMsg(this.ip, key));
		// The reply has no content to use, but reading it consumes the acknowledgement and turns a
		// ReplyMsg error into an exception.
		getReply();
	}

	/**
	 * Records a successful auth class for the key; cacheError below sends the same message type
	 * carrying an exception instead.
	 */
	public synchronized void cacheAuth(String key, String hostInetAddress,
			Class<? extends Auth> authClass, String docBase) throws AnchorException {
		LOG.debug(2, "cacheAuth: key: " + key);
		this.conn.sendMessage(new AuthCachePutMsg(this.ip, key,
				hostInetAddress, authClass, docBase));
		getReply();
	}

	public synchronized void cacheError(String key, String hostInetAddress,
			Exception e) throws AnchorException {
		LOG.debug(2, "cacheError: key: " + key);
		this.conn.sendMessage(new AuthCachePutMsg(this.ip, key,
				hostInetAddress, e));
		getReply();
	}

	/**
	 * An EOFException means the peer closed the stream, and it becomes an AnchorException. A
	 * ReplyMsg is always treated as an error carrying its text. The unchecked cast means a reply
	 * of the wrong type shows up as a ClassCastException where the caller assigns it.
	 */
	@SuppressWarnings("unchecked")
	private <T extends Msg> T getReply() throws AnchorException {
		Msg reply = null;
		try {
			reply = this.conn.readMessage();
		} catch (EOFException e) {
			throw new AnchorException(e);
		}
		if (reply instanceof ReplyMsg) {
			throw new AnchorException(((ReplyMsg) reply).getErrTxt(), LOG);
		}
		LOG.debug(1, "Received message: " + reply.toString());
		return (T) reply;
	}

	synchronized void close() throws AnchorException {
		this.conn.close();
	}

	/**
	 * The ip argument is the address being queried, while this.ip still identifies the sender.
	 */
	public synchronized List<AbstractMap.SimpleEntry<String, String>> getUrlsForIp(String ip)
			throws AnchorException {
		this.conn.sendMessage(new OslcCacheQueryIpMsg(this.ip, ip));
		OslcCacheQueryIpReply reply = (OslcCacheQueryIpReply) getReply();
		try {
			return reply.getUrls();
		} catch (Exception e) {
			throw new AnchorException(e);
		}
	}

	public synchronized boolean isCacheEmpty() throws AnchorException {
		this.conn.sendMessage(new OslcCacheEmptyMsg(this.ip));
		OslcCacheEmptyReply reply = (OslcCacheEmptyReply) getReply();
		try {
			return reply.getValue();
		} catch (Exception e) {
			throw new AnchorException(e);
		}
	}

}
