package com.seldelor.platform.service.listener;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;

/**
 * A listener that a service calls back over RMI when one of its events happens.
 */
public interface RemoteEventListener extends Remote, EventListener {

	public void notify(RemoteEvent event) throws RemoteException, UnknownEventException;
}
