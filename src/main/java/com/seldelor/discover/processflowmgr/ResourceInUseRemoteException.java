package com.seldelor.discover.processflowmgr;

import java.rmi.RemoteException;

/**
 * A discovery could not be started because the resources it needs are in
 * use by another one.
 */
public class ResourceInUseRemoteException extends RemoteException {

	private static final long serialVersionUID = -1126347436409582201L;

	public ResourceInUseRemoteException(String message) {
		super(message);
	}
}
