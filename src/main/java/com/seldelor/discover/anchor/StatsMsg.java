/*
 * Carries an anchor's statistics to another anchor. When processed there, it logs them through the
 * receiver's log and answers with a success reply bearing the receiver's IP.
 */
package com.seldelor.discover.anchor;

/**
 * Carries an anchor's statistics to its parent when the anchor is closed.
 */
public class StatsMsg extends Msg {

	private static final long serialVersionUID = 5187367385436651962L;

	private final AnchorStats stats;

	public StatsMsg(String ip, AnchorStats stats) {
		super(ip);
		this.stats = stats;
	}

	public AnchorStats getStats() {
		return stats;
	}

	public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
		// Null statistics are not logged; the reply is a success either way.
		if (stats != null)
			stats.report(log);
		return new ReplyMsg(server.getIp(), ReplyMsg.MSG_SUCCESS);
	}

	public String toString() {
		return "StatsMsg:" + super.toString();
	}
}
