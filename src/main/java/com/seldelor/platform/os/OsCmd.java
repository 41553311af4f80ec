package com.seldelor.platform.os;

/**
 * A command line to run on the host of an Os, built up one argument at a time.
 */
public class OsCmd {

	protected final Os os_;
	private final StringBuilder command_;

	public OsCmd(Os os, String command) {
		os_ = os;
		command_ = new StringBuilder(command == null ? "" : command);
	}

	/** Adds an argument, separated from the command so far by a space. */
	public OsCmd append(String arg) {
		command_.append(' ').append(arg);
		return this;
	}

	public String getCommand() {
		return command_.toString();
	}

	/** Runs the command with the session's default timeout and returns its output. */
	public String execute() throws OsException {
		return os_.executeCommand(getCommand());
	}

	/** Runs the command, giving up after timeout milliseconds. */
	public String execute(int timeout) throws OsException {
		return os_.executeCommand(getCommand(), timeout);
	}

	public String toString() {
		return getCommand();
	}
}
