package com.ibm.cdb.platform.bean;

import java.rmi.RemoteException;

/**
 * All beans that can be exported via RMI interface must implement
 * this interface.
 */
public interface Exportable {

  /**
   * Determines whether the bean instance is alive (i.e. not destroyed)
   * @return Return <code>true</code> if object is available to client requests.
   * @throws RemoteException
   */
  boolean isAlive() throws RemoteException;

	/**
	 * Indicates whether an instance of this bean completely initialized
	 * and is ready for processing.<br>
	 * This method should handle transient states to avoid problems with
	 * connected clients.<br>
	 * Completely initialized bean always returns <code>true</code>.
	 * @throws RemoteException
	 * @return Return <code>true</code> if object is available to client requests.
	 */
	boolean isReady() throws RemoteException;

	/**
	 * Returns the name of the service.
	 */
	  String getName() throws RemoteException;
}
