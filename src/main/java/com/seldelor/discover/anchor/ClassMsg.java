/*
 * Carries a class name and its byte code to the server, which defines the class unless it already
 * has one by that name. The reply code is 1 when the class was loaded or already present, and 4
 * when the payload was null or lookup or loading failed.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.util.InterMessageUtils;

import java.io.Serializable;

public class ClassMsg extends Msg implements Serializable {

	public byte[] data;

	String name;

	private final static long serialVersionUID = -105197691491984098L;

	public ClassMsg(String ip, String name_, byte[] data_) {
		super(ip);
		name = name_;
		data = data_;
	}

	public String getName() {
		return (name);
	}

	static int cnt = 0;

	@Override
	public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
		ReplyMsg reply = null;
		// A null payload is refused with code 4 before any lookup.
		if (data == null) {
			String errTxt = InterMessageUtils.getFormattedString(
					DiscoverAnchorLocalizedMessages.class, "ClassMsg.E.0", new Object[] { name });
			return new ReplyMsg(server.getIp(), 4, errTxt,
					(Throwable) null);
		}

		try {
			// A class the server already finds gets an informational text, but still code 1, and
			// its bytes are not loaded again.
			Class loaded = server.lookForClass(name, false);
			if (loaded != null) {
				String errTxt = InterMessageUtils.getFormattedString(
						DiscoverAnchorLocalizedMessages.class, "ClassMsg.I.0",
						new Object[] { name });
				reply = new ReplyMsg(server.getIp(), 1, errTxt,
						(Throwable) null);
			} else {
				log.debug(2, "ClassMsg, size of class def: " + data.length + " bytes",
						(Throwable) null);
				server.loadNewClass(name, data);
				reply = new ReplyMsg(server.getIp(), 1);
			}
		} catch (Exception t) {
			String errTxt = InterMessageUtils.getFormattedString(
					DiscoverAnchorLocalizedMessages.class, "ClassMsg.E.0", new Object[] { name });
			reply = new ReplyMsg(server.getIp(), 4, errTxt, t);
		}

		return (reply);
	}

	@Override
	public String toString() {
		String txt = "ClassMsg:";
		txt = txt + super.toString();
		if (name != null) {
			txt = txt + ":" + name;
		}

		// Null data is shown as "0 bytes", the same as an empty array.
		if (data != null) {
			txt = txt + ":" + data.length + " bytes of data";
		} else {
			txt = txt + ":0 bytes of data";
		}

		return (txt);
	}

}
