/*
 * Asks the anchor whether a named jar is already available. process calls server.lookForJar and
 * replies from the server's ip with type 3 when no loader is returned and type 1 when one is. Any
 * exception becomes a type 4 reply that carries a formatted error naming the jar and the
 * exception.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.util.InterMessageUtils;

import java.io.Serializable;

public class HaveJarMsg extends Msg implements Serializable {
	private String name;

	public HaveJarMsg(String ip, String name) {
		super(ip);
		this.name = name;
	}

	/**
	 * Return the name of the jar being tested for.
     * 
	 * @return String
	 */
	public String getName() {
		return name;
	}

	/**
	 * @see com.seldelor.discover.anchor.Msg#process(AnchorServer, ServerConnection, AnchorLog)
	 */
	public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
		ReplyMsg reply = null;

		try {
			// The lookup holds the root loader's monitor, so it is serialized with any other code
			// that synchronizes on that same loader.
			synchronized(server.getRootLoader()) {
				ClassLoader cl = server.lookForJar(name);

				if (cl == null) {
					reply = new ReplyMsg(server.getIp(), 3);
				} else {
					reply = new ReplyMsg(server.getIp(), 1);
				}
			}
		} catch(Exception t) {
   			String errTxt = InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class, "HaveJarMsg.E.0", new Object[]{name});
			reply = new ReplyMsg(server.getIp(), 4, errTxt, t);
		}
		return reply;
	}
    
	/**
	 * @see Object#toString()
	 */
	public String toString() {
		String txt = "HaveJarMsg:";
		txt += super.toString();
		if (name!=null)
			txt += ":"+name;
		return txt;
	}
}
