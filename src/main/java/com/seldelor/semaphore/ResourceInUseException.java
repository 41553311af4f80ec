package com.seldelor.semaphore;

/**
 * A shared resource (the bulk load facility, for example) is held by another user and cannot be
 * taken now.
 */
public class ResourceInUseException extends Exception {

	private static final long serialVersionUID = -3179823454413233810L;

	public ResourceInUseException(String message) {
		super(message);
	}
}
