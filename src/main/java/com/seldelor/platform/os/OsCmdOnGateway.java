package com.seldelor.platform.os;

/**
 * A command that runs on the Windows gateway of a Windows host rather than on the host itself.
 */
public class OsCmdOnGateway extends OsCmd {

	public OsCmdOnGateway(WindowsOs os, String command) {
		super(os, command);
	}

	public String execute() throws OsException {
		return ((WindowsOs) os_).executeCommandOnGateway(getCommand());
	}

	public String execute(int timeout) throws OsException {
		return ((WindowsOs) os_).executeCommandOnGateway(getCommand(), timeout);
	}
}
