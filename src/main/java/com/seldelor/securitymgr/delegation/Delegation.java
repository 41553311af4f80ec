package com.seldelor.securitymgr.delegation;

import java.rmi.RemoteException;

/**
 * Object that supports delegation must implement this interface.
 */
public interface Delegation {

    /**
     * Sets the interface that will do delegation of calls for this object.
     *
     * @param handler the delegate handler.
     * @throws RemoteException
     */
    public void delegate(DelegationHandler handler) throws RemoteException;

    /**
     * Finds out if this object is remote and thus if its calls should be delegated.
     * 
     * @return true if not local object and thus need to be delegated, false if local.
     */
    public boolean isDelegated();
    
}
