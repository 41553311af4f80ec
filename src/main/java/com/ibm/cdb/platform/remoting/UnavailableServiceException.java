package com.ibm.cdb.platform.remoting;

import java.rmi.RemoteException;

/**
 * This exception signals to any RPC exporter that attempted to access remote service
 * that it had to expose the service but the service was impossible to provide.
 *
 */
public class UnavailableServiceException extends RemoteException {

	/**
	 * Constructs an <code>UnavailableServiceException</code> with the specified detail
	 * message.
	 * @param msg
	 *            - the detail message.
	 */
	public UnavailableServiceException(String msg) {
		super(msg);
	}
	
}
