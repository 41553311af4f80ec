package com.seldelor.discover.anchor;

/**
 * Starts an anchor server. The discovery server launches it on an anchor
 * host, and as a local anchor on its own host, as
 * <pre>
 *   java ... com.seldelor.discover.anchor.CollationServer -d &lt;debug level&gt; -p &lt;port&gt;[@&lt;ip&gt;] [-la]
 * </pre>
 * -la makes it a local anchor (it waits LOCAL_ANCHOR_TIMEOUT for a request,
 * a remote one SERVER_SOCKET_TIMEOUT). The port defaults to 8497.
 */
public class CollationServer {

	private CollationServer() {
	}

	public static void main(String[] args) {
		int debug = 0;
		int port = AnchorServer.DEFAULT_PORT;
		String ip = null;
		boolean localAnchor = false;
		for (int i = 0; i < args.length; i++) {
			if ("-d".equals(args[i]) && i + 1 < args.length) {
				debug = Integer.parseInt(args[++i]);
			} else if ("-p".equals(args[i]) && i + 1 < args.length) {
				String p = args[++i];
				int at = p.indexOf('@');
				if (at >= 0) {
					ip = p.substring(at + 1);
					p = p.substring(0, at);
				}
				port = Integer.parseInt(p);
			} else if ("-la".equals(args[i])) {
				localAnchor = true;
			} else {
				System.err.println("Usage: CollationServer -d <debug level> -p <port>[@<ip>] [-la]");
				System.exit(2);
			}
		}
		int timeout = localAnchor ? AnchorServer.LOCAL_ANCHOR_TIMEOUT : AnchorServer.SERVER_SOCKET_TIMEOUT;
		new AnchorServer(ip, port, debug, timeout, localAnchor).go();
	}
}
