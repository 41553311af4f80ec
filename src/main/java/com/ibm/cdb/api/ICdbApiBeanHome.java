/*
 * Declares the remote EJB home for the Collation DB API, whose single create method returns the
 * remote bean interface that clients use for every API call.
 */
package com.ibm.cdb.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote EJB home interface for the Collation DB API.
 */
public interface ICdbApiBeanHome extends EJBHome {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-N55\n(C)Copyright Sample Vendor 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    /**
     * Remote clients call this to obtain an ICdbApiBean instance; creation failures surface as
     * CreateException.
     */
    ICdbApiBean create() throws RemoteException, CreateException;

}
