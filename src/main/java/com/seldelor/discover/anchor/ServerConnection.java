package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.Socket;

/**
 * A ServerConnection wraps an accepted socket and exchanges serialized
 * messages with the remote peer.
 */
public class ServerConnection {

	protected ServerConnection() {
	}

	/**
	 * Set up object streams on an already connected socket.
	 * @param server the server that accepted the socket
	 */
	protected ServerConnection(Socket sock, AnchorLog log,AnchorServer server) throws AnchorException {
		this.log = log;
		this.sock = sock;
		this.stats = server.stats;
		this.os = null;
		this.is = null;
		this.self = "server(" + (connNum++) + ") ";
		try {
			sock.setSoTimeout(SOCKET_TIMEOUT);
			this.address = sock.getInetAddress().getHostAddress();
			log.debug(1, "making server connection to: " + this.address + ", socket:" + sock);
			
			this.os = new ObjectOutputStream(new BufferedOutputStream(sock.getOutputStream()));
			os.flush();
			
			this.is = new CollationObjectInputStream(new BufferedInputStream(
					sock.getInputStream()), server.getRootLoader(), log);
		} catch (IOException ex) {
			log.error(ex);
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"ServerConnection.E.0", new Object[] { ex }, log);
		}

	}

	protected String address; // remote host
	protected ObjectOutputStream os;
	protected CollationObjectInputStream is;
	protected AnchorLog log;
	protected AnchorStats stats; // global statistics object
	protected String self; // for debugging
	volatile protected Socket sock;
	protected static int connNum = 0;

	/** socket read timeout; 0 means no timeout */
	protected static final int SOCKET_TIMEOUT = 0;

	/**
	 * read something off the socket; if the something is an object containing a
	 * packet of a larger message, twiddle with that too.
	 * 
	 * @return the completely assembled return message
	 */
	protected Msg readMessage() throws AnchorException, EOFException {
		Msg msg = null;
		msg = readObject(this.is);
		return msg;
	}

	/**
	 * Check if the connection is open (i.e., both ends are there and we aren't
	 * closed)
	 */
	public boolean isOpen() {
		return this.is != null && this.os != null && this.sock != null;
	}

	/**
	 * close the connection.
	 */
	protected synchronized void close() throws AnchorException {
		log.debug(1, self + "closing connection to: " + address);
		try {
			if (is != null)
				is.close();
			if (os != null)
				os.close();
			is = null;
			os = null;
			if (sock != null)
				sock.close();
			sock = null;
		} catch (Throwable t) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
					"ServerConnection.E.1", t, log);
		}
	}

	private synchronized void writeObject(ObjectOutputStream os,Object obj) throws IOException {
		os.reset();
		os.writeObject(obj);
		try {
			if (stats != null)
				stats.msgWrite(obj.getClass().getName());
		} catch (AnchorException ex) {
			log.error(DiscoverAnchorLocalizedMessages.getString("ServerConnection.E.2"), ex);
		}
		os.flush();
	}
	
	/**
	 * Send a message to the remote peer, followed by its transient data if it
	 * has any. We do NOT wait for a reply.
	 */
	protected synchronized void sendMessage(Msg msg) throws AnchorException {
		log.debug(2, self + "sendMessage to:" + address + ":" + msg.toString(), null);

		try {
			this.writeObject(this.os, msg);

			if (msg.hasTransientData())
				sendLargeData(msg);
		} catch (AnchorException ex) {
			throw ex;
		} catch (Exception t) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ServerConnection.E.3", t, log);
		}
	}

	/**
	 * Read one message from the given stream, together with its transient data
	 * if it has any.
	 * 
	 * @return the Msg instance received
	 */
	protected Msg readObject(CollationObjectInputStream cis) throws AnchorException, EOFException {
		Msg msg = null;
		
		try {
			msg = (Msg) cis.readObject();
			if (this.stats != null)
				this.stats.msgRead(msg.getClass().getName());
			log.debug(2, self + "readMessage:" + msg.toString(), null);
			
			if (msg.hasTransientData())
				readLargeData(msg);
			
		} catch (AnchorException aex) {
			throw aex;
		} catch (EOFException ex) {
			log.debug(1, self + "EOF in readMessage", null);
			throw ex;
		} catch (ThreadDeath td) {
			log.debug(1, self + "re-propagating ThreadDeath", null);
			throw td;
		} catch (ClassNotFoundException e) {
			log.error(DiscoverAnchorLocalizedMessages.getFormattedString("ServerConnection.E.4", new Object[] {e}));
			log.debug(1, "readObject failed, stack trace for debug: ", e);
			throw new AnchorException(
					DiscoverAnchorLocalizedMessages.class, 
					"ServerConnection.E.4", e, null);
		} catch (Exception t) {
			log.warning(DiscoverAnchorLocalizedMessages.getFormattedString("ServerConnection.W.0", new Object[] {t}));
			log.debug(3, "readObject failed, stack trace for debug: ", t);
			throw new AnchorException(
					DiscoverAnchorLocalizedMessages.class, 
					"ServerConnection.E.4", t, null);
		}
		return msg;
	}

	/**
	 * Send the transient data of a message as a series of packets
	 */
	protected void sendLargeData(Msg msg) throws AnchorException {
		PacketMsg packet = new PacketMsg(msg.getIp(), msg.getTransientData());
		try {
			while ((packet = packet.getNext(log)) != null) {
				log.debug(1, self + "sendLargeData writing:" + packet.toString(), null);
				writeObject(this.os, packet);
			}
		} catch (AnchorException aex) {
			throw aex;
		} catch (Exception t) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ServerConnection.E.5", t, log);
		}
		log.debug(1, self + "sendLargeData DONE", null);
	}

	/**
	 * Assemble an image from a set of packets
	 */
	protected void readLargeData(Msg msg) throws AnchorException {
		PacketMsg packet = null;
		int totalSize = msg.getTransientSize();
		if (totalSize <= 0)
			throw new AnchorException(DiscoverAnchorLocalizedMessages.getString("ServerConnection.E.6"), log);
		byte[] buf = new byte[totalSize];
		try {
			int pos = 0;
			do {
				packet = (PacketMsg) is.readObject();
				if (stats != null)
					stats.msgRead(packet.getClass().getName());
				log.debug(1, self + "readLargeData:" + packet.toString(), null);
				// first check for valid packets
				int plen = packet.packetData.length;
				if ((plen <= 0) || (packet.pos != (pos + plen)))
					throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ServerConnection.E.7", log);
				System.arraycopy(packet.packetData, 0, buf, pos,
						packet.packetData.length);
				pos += packet.packetData.length;
				log.debug(1, self + "readLargeData, plen: " + plen + ", pos: "
						+ pos + ", totalSize:" + totalSize, null);
			} while (pos < totalSize);
			// then for correct data lengths
			if (pos != totalSize)
				throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ServerConnection.E.8", log);
		} catch (AnchorException aex) {
			throw aex;
		} catch (Exception t) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ServerConnection.E.9", t, log);
		}
		msg.setTransientData(buf);
	}

}
