package com.seldelor.discover.agent;

import com.seldelor.discover.result.Result;
import com.seldelor.platform.util.MultilingualException;

/**
 * Failure of an agent (sensor). It may carry the partial result the agent had
 * when it failed.
 */
public class AgentException extends MultilingualException {

	private static final long serialVersionUID = 2907126004379616352L;

	private Result result_ = null;

	public AgentException(String message) {
		super(message);
	}

	public AgentException(Class<?> localizedMessageClass, String key, Throwable cause) {
		super(localizedMessageClass, key, cause);
	}

	public AgentException(Class<?> localizedMessageClass, String key, Object[] parms) {
		super(localizedMessageClass, key, parms);
	}

	public AgentException(Throwable cause) {
		super(cause);
	}

	/**
	 * Returns the exception itself when it is an AgentException, else one that
	 * wraps it.
	 */
	public static AgentException wrap(Exception e) {
		if (e instanceof AgentException) {
			return (AgentException) e;
		}
		return new AgentException(e);
	}

	/**
	 * @return the partial result, or null
	 */
	public Result getResult() {
		return result_;
	}
}
