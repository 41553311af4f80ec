/*
 * Remote contract, where each call may throw RemoteException, reporting this server's registry
 * URLs, server ID and web port.
 */
package com.ibm.cdb.platform.remoting;

import com.seldelor.platform.util.ServerID;
import com.ibm.cdb.platform.bean.ExportableWithRuntimeStatistics;

import java.rmi.RemoteException;
import java.util.List;

public interface RegistriesURLProvider extends ExportableWithRuntimeStatistics {

    List<String> getRegistriesURLs() throws RemoteException;

    ServerID getServerID() throws RemoteException;
    
    int getWebPort() throws RemoteException;
}
