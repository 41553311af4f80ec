/*
 * Greets the anchor. The host name of the sender's ip is resolved when the message is built, and
 * process replies with type 1 while recording the host in the server's connection statistics.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HelloMsg extends Msg {
	private String txt;
	private String from;
    static final long serialVersionUID = 4382376821298754299L;

	public HelloMsg(String ip, String txt) {
		super(ip);
		this.txt = txt;
		from = null;
		try {
			// If the ip cannot be resolved, from stays null and process logs a warning instead of
			// recording statistics.
			from = InetAddress.getByName(ip).getHostName();
		} catch (UnknownHostException e) {
			// do nothing
		}
	}
	
	public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
		ReplyMsg reply = null;
		reply = new ReplyMsg(server.getIp(), 1);
		if (from == null) {
			log.warning(DiscoverAnchorLocalizedMessages.getString("HelloMsg.W.0"), null);
		} else {
			try {
				// An AnchorException from the statistics is dropped, so the hello still gets its
				// type 1 reply.
				server.stats.connectIn(from);
			} catch (AnchorException e) {
				//discard
			}
		}
		return reply;
	}
	
	/**
	 * @see Object#toString()
	 */
	public String toString() {
		String txt = "HelloMsg:";
		txt += super.toString();
		if (from != null)
			txt += ":" + from;
		if (this.txt != null)
			txt += ":" + this.txt;
		return txt;
	}
}
