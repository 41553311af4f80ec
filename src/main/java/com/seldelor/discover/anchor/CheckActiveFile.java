/*
 * Server-side check of whether a file is usable. It succeeds at once if the server reports the
 * file as active. Otherwise it succeeds only if the name resolves to an existing file inside the
 * home directory, with code 1 for success and 3 for failure.
 */
package com.seldelor.discover.anchor;

import com.seldelor.platform.util.Props;

import java.io.File;
import java.nio.file.Path;

public class CheckActiveFile extends Msg {

	private static final long serialVersionUID = -3492719775963152344L;
	
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
	
	private String filename;

	public CheckActiveFile(String clientid, String fname) {
		super(clientid);
		filename = fname;
	}

	@Override
	public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
		
		//if the file is active, we are done
		if (server.isFileActive(filename))
			return new ReplyMsg(ip, 1);
		
		// filename is appended as given, so it may contain separators or "..".
		String home = Props.getHome() + File.separator;
		File f = new File(home + filename);
		Path base = new File(home).toPath().toAbsolutePath().normalize();
		Path target = f.toPath().toAbsolutePath().normalize();
		// Both paths are made absolute and normalized before the prefix test, so a name like
		// "../x" that leads outside home is refused with code 3, even if that file exists.
		if (!target.startsWith(base)) {
			return new ReplyMsg(ip, 3);
		}
		if (f.exists()) {
			return new ReplyMsg(ip, 1);
		} else {
			return new ReplyMsg(ip, 3);
		}
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer("CheckActiveFile:");
		buffer.append(super.toString());
		buffer.append(':');
		buffer.append(filename);
		return buffer.toString();
	}

}
