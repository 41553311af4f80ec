package com.seldelor.platform.service.listener;

/**
 * A local listener object that is exported over RMI; its stub is what is registered with the
 * remote service.
 */
public interface HasStub {

	public RemoteEventListener getStub();
}
