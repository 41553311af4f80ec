package com.seldelor.semaphore;

/**
 * The id given does not name a resource that is held (it was released, or it timed out).
 */
public class InvalidResourceException extends Exception {

	private static final long serialVersionUID = 1609312367434282296L;

	public InvalidResourceException(String message) {
		super(message);
	}
}
