package com.seldelor.platform.session;

/**
 * A command ran but ended with a non-zero exit status. The exit status and what the command wrote
 * to standard output are kept for the caller.
 */
public class SessionCommandFailedException extends SessionClientException {

	private static final long serialVersionUID = -6255018734580786163L;

	private final int exitStatus_;
	private String stdout_;

	public SessionCommandFailedException(String message, int exitStatus) {
		super(message);
		exitStatus_ = exitStatus;
	}

	public SessionCommandFailedException(String message, int exitStatus, String stdout) {
		super(message);
		exitStatus_ = exitStatus;
		stdout_ = stdout;
	}

	public int getExitStatus() {
		return exitStatus_;
	}

	public String getStdout_() {
		return stdout_;
	}

	public void setStdout_(String stdout) {
		stdout_ = stdout;
	}
}
