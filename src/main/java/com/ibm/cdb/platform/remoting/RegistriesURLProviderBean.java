/*
 * RMI-exported service that reports one public registry URL, the server ID and the web port.
 * syncInit must run before the URL list and the server ID are available; until then
 * getRegistriesURLs throws, because unmodifiableList rejects null, and getServerID returns null.
 */
package com.ibm.cdb.platform.remoting;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.ServerIDFactory;
import com.ibm.cdb.platform.bean.AbstractExportableService;
import com.ibm.cdb.platform.bean.annotation.RMIExport;

import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RMIExport
public class RegistriesURLProviderBean
        extends AbstractExportableService
        implements RegistriesURLProvider {

    private static final String RMI = "rmi://";
    private static final String SERVICE_NAME = "RegistriesURLProvider";

    private final static Logger LOGGER = LogFactory.getLogger(RegistriesURLProviderBean.class);

    private List<String> registriesURLs;
    private ServerID serverID;


    public List<String> getRegistriesURLs() {
        LOGGER.debug("getRegistriesURLs invoked");
        return Collections.unmodifiableList(registriesURLs);
    }

    @Override
    protected void syncInit() {
        final String publicHost = Props.getHostOrIpAddressInProperVersion(
            Props.getRmiBindHostname());
        final String publicRegistryHostAndPort = RMI + publicHost + ":" + Props.getRmiPort();
        LOGGER.debug("Setting RMI Registries URLs for registries [public] " + publicRegistryHostAndPort);
        // A fixed-size list of one entry; the getter also wraps it so callers cannot change it.
        this.registriesURLs = Arrays.asList(publicRegistryHostAndPort);
        try {
            this.serverID = ServerIDFactory.getInstance();
        }
        catch (UnknownHostException e) {
            LOGGER.error("Could not get the serverID");
            // A missing server ID aborts initialization instead of leaving it null.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getName() throws RemoteException {
        return SERVICE_NAME;
    }


    public ServerID getServerID() throws RemoteException {
        return this.serverID;
    }

    @Override
    protected boolean isServiceReady() {
        // Reports readiness unconditionally, so a proxy wrapping this service never waits.
        return true;
    }
    
    public int getWebPort() throws RemoteException{
        return Props.getWebPort();
    }
}
