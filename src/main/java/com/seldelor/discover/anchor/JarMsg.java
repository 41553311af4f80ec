/*
 * Loads a named jar onto the class path unless server.lookForJar already finds it. A relative name
 * is resolved against Props.getHome(), ClassPathHacker.addFile adds the file, and the server
 * statistics record the jar. Replies come from the server's ip: type 2 when the jar is already
 * present, type 1 after loading, and type 4 with the error and exception when loading fails.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.util.InterMessageUtils;
import com.seldelor.platform.util.ClassPathHacker;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.util.Locale;

public class JarMsg extends Msg {
	private static final long serialVersionUID = 9048651012986416956L;
	private String jarName;
	
	public JarMsg(String ip, String filename) {
		super(ip);
		jarName = filename;
	}
	
	public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
		Msg reply;
		
		if (server.lookForJar(jarName) != null) {
			// already exists
      		String errTxt = InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class, "JarMsg.I.0", new Object[]{jarName});
			// An existing jar is not loaded again and its statistics are not updated. The
			// informational text goes back with a null exception.
			reply = new ReplyMsg(server.getIp(), 2, errTxt, null);
		} else {
			String fullPath;
			String FS = File.separator;
			// A name starting with the separator, or on Windows one with ':' at index 1 such as
			// "C:\lib\a.jar", is used as given. "lib/a.jar" becomes the home directory plus
			// separator plus "lib/a.jar".
			if (jarName.startsWith(FS) || (Props.isWindows() && jarName.indexOf(":") == 1))
				fullPath = jarName;
			else
				fullPath = Props.getHome()+FS+jarName;
			
			try {
				ClassPathHacker.addFile(fullPath); 
				// Recorded only after addFile succeeds, so failed loads never appear in the
				// statistics.
				server.stats.jarLoaded(jarName);
				reply = new ReplyMsg(server.getIp(), 1);
			} catch (Exception e) {
				// The log entry is formatted in English, while the reply text is formatted
				// separately through InterMessageUtils.
				log.error(DiscoverAnchorLocalizedMessages.getFormattedString("JarMsg.E.0",new Object[]{jarName}, Locale.ENGLISH), e);
	      		String errTxt = InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class, "JarMsg.E.0", new Object[]{jarName});
				reply = new ReplyMsg(server.getIp(), 4, errTxt, e);
			}
		}
		
		return reply;
	}
	
	public String toString() {
		StringBuffer buffer = new StringBuffer("JarMsg:");
		buffer.append(super.toString());		
		buffer.append(':');
		buffer.append(jarName);
		
		return buffer.toString();
	}
}
