/*
 * Base for messages that are handled on the client side: the server-side process overload is final
 * and always throws IllegalStateException, so subclasses implement only the client overload.
 */
package com.seldelor.discover.anchor;

public abstract class CallHomeMsg extends Msg {

	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

	public CallHomeMsg(String ip) {
		super(ip);
	}

	@Override
	public final Msg process(AnchorServer server, ServerConnection conn,
			AnchorLog log) {
		throw new IllegalStateException();
	}

	/**
	 * @param client_ the client
	 * @param conn_ the connection back to the anchor
	 * @throws AnchorException
	 */
	public abstract void process(AnchorClient client_, ClientConnection conn_) throws AnchorException;

	@Override
	public String toString() {
		// Prefixes the concrete subclass name, not the base name.
		String txt = getClass().getSimpleName() + ':';
		txt = txt + super.toString();
		return txt;
	}
}
