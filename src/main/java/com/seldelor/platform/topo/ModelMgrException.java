package com.seldelor.platform.topo;

/**
 * Failure to read the stored model for the topology.
 */
public class ModelMgrException extends Exception {

	private static final long serialVersionUID = 5153049316364470385L;

	public ModelMgrException(String message) {
		super(message);
	}

	public ModelMgrException(String message, Throwable cause) {
		super(message, cause);
	}

	public ModelMgrException(Throwable cause) {
		super(cause);
	}
}
