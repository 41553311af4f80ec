/*
 * Creates three RMI registries in this JVM when the bean is constructed: internal, public and
 * external, each from its configured host and port. Index i in the three parallel arrays describes
 * one registry. When secure registries are enabled, any entry whose port equals the RMI port gets
 * an SSL socket factory; the others get a socket bound to their resolved host. A registry that
 * fails to start is logged at debug level and the loop goes on, but an unresolvable host name
 * throws and skips the rest.
 */
package com.ibm.cdb.platform.remoting;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.remoting.socketfactory.RMISSLServerSocketFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;

public final class RMIRegistryStarterBean {

    private final static Logger LOGGER = LogFactory.getLogger(RMIRegistryStarterBean.class);
        
    private final String[] bindHostnames;
    private final String[] registryNames;
    private final int[] bindPorts;

    public RMIRegistryStarterBean(){
        bindHostnames = new String[3];
        registryNames = new String[3];
        bindPorts = new int[3];
        
        bindHostnames[0] = Props.getInternalRegistryBindHostname();
        bindPorts[0] = Props.getInternalRegistryBindPort();
        registryNames[0] = "INTERNAL";
        
        bindHostnames[1] = Props.getRmiBindHostname();
        bindPorts[1] = Props.getRmiPort();
        registryNames[1] = "PUBLIC";

        bindHostnames[2] = Props.getExternalRegistryBindHostname();
        bindPorts[2] = Props.getExternalRegistryBindPort();
        registryNames[2] = "EXTERNAL";

        // Runs during construction, so creating the bean starts the registries.
        start();
    }

    private void start(){

        for (int i=0;i<registryNames.length; i++){
            try {
                LOGGER.debug(String.format("Starting the %s RMI registry at %s:%d...", registryNames[i], bindHostnames[i], bindPorts[i]));
                // Compares ports, not positions, so the internal or external registry is also made
                // with SSL if its port equals the RMI port.
                if (Props.getSecureRMIRegistry() && bindPorts[i] == Props.getRmiPort()) {
                    // A null client socket factory leaves clients on default sockets.
                    LocateRegistry.createRegistry(bindPorts[i], null,
                            new RMISSLServerSocketFactory(bindHostnames[i]));
                } else {
                    LocateRegistry.createRegistry(bindPorts[i], null, new BindedSocketFactory(InetAddress.getByName(bindHostnames[i])));
                }
                
                LOGGER.debug(String.format("The %s RMI registry created.", registryNames[i]));
                
            }
            catch (UnknownHostException e) {
                throw new IllegalStateException("Could not resolve the specified hostname!", e);
            }
            catch (RemoteException e) {
                // Covers a port already in use, including two entries configured with the same
                // port.
                LOGGER.debug(String.format("Could not create the %s RMI registry at %s:%d...", registryNames[i], bindHostnames[i], bindPorts[i]), e);
            }
            catch (Exception e) {
                LOGGER.debug(String.format("Exception Occured. Could not create the %s RMI registry at %s:%d...", registryNames[i], bindHostnames[i], bindPorts[i]), e);
            }
        }       
    }



    private static class BindedSocketFactory implements RMIServerSocketFactory {

        public BindedSocketFactory(final InetAddress inetAddress){
            this.inetAddress = inetAddress;
        }

        private final InetAddress inetAddress;

        @Override
        public ServerSocket createServerSocket(int port) throws IOException {
            // A backlog of -1 makes the server socket use its default backlog; the socket listens
            // only on the given address.
            return new ServerSocket(port, -1, inetAddress);
        }

        @Override
        public boolean equals(Object o) {
            // Every instance equals every other one regardless of address, consistent with the
            // constant hash code.
            return o != null && this.getClass() == o.getClass();
        }

        @Override
        public int hashCode() {
            return 11;
        }
    }
}
