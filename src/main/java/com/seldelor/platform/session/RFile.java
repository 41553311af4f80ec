package com.seldelor.platform.session;

import java.util.ArrayList;
import java.util.List;

/**
 * A file or directory on the host of a session client, named by a path that may hold wildcards.
 */
public class RFile {

	private final String path_;
	private final SessionClient client_;

	/** True for a plain file */
	public boolean isFile;
	private boolean isDirectory_;
	/** True when the path came from ls output and is a literal name, not a pattern */
	private boolean literal_;

	public RFile(String path, SessionClient client) {
		this(path, client, false, false);
	}

	/** A path that is a literal name when literal is set, not a pattern */
	RFile(String path, SessionClient client, boolean literal) {
		this(path, client, false, false);
		literal_ = literal;
	}

	private RFile(String path, SessionClient client, boolean isFile, boolean isDirectory) {
		path_ = path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
		client_ = client;
		this.isFile = isFile;
		isDirectory_ = isDirectory;
	}

	public String getPath() {
		return path_;
	}

	public String getName() {
		int i = path_.lastIndexOf('/');
		return i < 0 ? path_ : path_.substring(i + 1);
	}

	public boolean isDirectory() {
		return isDirectory_;
	}

	/** Runs ls and makes an RFile of each line; ls -p marks directories with a trailing slash. */
	private RFile[] list(String command, String parent) throws SessionClientException {
		String output;
		try {
			output = client_.executeCommand(command);
		} catch (InterruptedException e) {
			throw SessionClientException.wrap(e);
		}
		List<RFile> files = new ArrayList<RFile>();
		for (String line : output.split("\n")) {
			if (line.length() == 0) {
				continue;
			}
			boolean dir = line.endsWith("/");
			String name = dir ? line.substring(0, line.length() - 1) : line;
			String path = parent == null ? name : parent + '/' + name;
			RFile file = new RFile(path, client_, !dir, dir);
			file.literal_ = true;
			files.add(file);
		}
		return files.toArray(new RFile[files.size()]);
	}

	/** The files this path names, its wildcards expanded by the remote shell */
	public RFile[] listFiles() throws SessionClientException {
		return list("ls -1dp " + (literal_ ? quote(path_) : path_), null);
	}

	/** The entries of this directory; a plain file has none */
	public RFile[] getChildren() throws SessionClientException {
		if (!isDirectory_) {
			return new RFile[0];
		}
		return list("ls -1Ap " + quote(path_), path_);
	}

	/** Wraps a literal path in single quotes for the remote shell */
	private static String quote(String s) {
		return "'" + s.replace("'", "'\\''") + "'";
	}

	public String toString() {
		return path_;
	}
}
