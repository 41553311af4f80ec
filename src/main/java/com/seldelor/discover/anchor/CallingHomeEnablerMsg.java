package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;

/**
 * A message going from the client to the server to open the tunnel for the Call
 * Home feature.
 */
public class CallingHomeEnablerMsg extends Msg {
	
	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

	private static final long serialVersionUID = -3990156539007965073L;

	public CallingHomeEnablerMsg(String ip) {
		super(ip);
	}
	
	@Override
	public Msg process(AnchorServer server_, ServerConnection conn, AnchorLog log_) {
		//try to start the call home handler on this connection, if this fails, an error reply is returned
		ReplyMsg reply = new ReplyMsg(server_.getIp(), 1);
		try {
			server_.startCallHomeHandler(conn);
		} catch (Throwable ex) {
			String errTxt = InterMessageUtils.getString(
					DiscoverAnchorLocalizedMessages.class, "CallingHomeEnablerMsg.E.0");
			reply = new ReplyMsg(server_.getIp(), 3, errTxt, ex);
		}
		return reply;
	}

	@Override
	public String toString() {
		String ret = CallingHomeEnablerMsg.class.getSimpleName() + ':';
		ret = ret + super.toString();
		return (ret);
	}
}
