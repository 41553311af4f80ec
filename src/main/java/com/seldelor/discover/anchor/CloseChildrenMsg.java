/*
 * Asks the server to stop its children through stopChildren, passing along the nested maps of
 * string keys to long values that the sender supplied. The reply carries the exceptions that call
 * returns, or plain code 1 when it returns none.
 */
package com.seldelor.discover.anchor;

import java.util.Map;

public class CloseChildrenMsg extends Msg {

	private static final long serialVersionUID = -7311030954929981516L;
	
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
	
	private Map<String,Map<String,Long>> fileVerificationMaps;

	public CloseChildrenMsg(String ip, Map<String,Map<String,Long>> fileVerificationMaps) {
		super(ip);
		this.fileVerificationMaps = fileVerificationMaps;
	}

	@Override
	public Msg process(AnchorServer server_, ServerConnection conn_, AnchorLog log_) {
		
		// stopChildren is expected to return an array, possibly empty; an empty array means
		// success, and any entries are all sent back in one ReplyMsg.
		Exception exceptions[] = server_.stopChildren(this.fileVerificationMaps);
		if ( exceptions.length > 0 ) return new ReplyMsg(this.ip, exceptions);
		
		return new ReplyMsg(this.ip, 1);
	}
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer("CloseChildrenMsg:");
		buffer.append(super.toString());
		return buffer.toString();
	}

}
