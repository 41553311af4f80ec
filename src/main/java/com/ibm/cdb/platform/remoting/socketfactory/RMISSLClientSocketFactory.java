package com.ibm.cdb.platform.remoting.socketfactory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;
import java.security.AccessController;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * The RMI client socket factory that creates sockets secured with SSL.
 * 
 * Note that this class is an auxiliary class for {@link RMISSLServerSocketFactory}
 * and is intended for the same environment.
 * 
 * 
 * 
 */
public class RMISSLClientSocketFactory implements RMIClientSocketFactory, Serializable {
    /**
     * Version for the Java serialization infrastructure.
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * Logger for this class.
     */
    final static Logger logger = LogFactory.getLogger(RMISSLClientSocketFactory.class);
    
    /**
     * The host name passed us (if passed) at the creation time.
     */
    String hostName;
    
    /**
     * The truststore passed us (if passed) through {@link #setTrustStore(String)}.
     */
    String passedInTrustStore_ = null;
    
    /**
     * Default constructs this object. Such objects will connect to the host given by
     * the server and use trust store from various sources.
     */
    public RMISSLClientSocketFactory() {
    }
    
    /**
     * Constructs the RMI client socket factory that will create SSL sockets. The created
     * client sockets will connect to the host specified, unless it is a wildcard address.
     * 
     * If no trust store location was applied then trust store location will be retrieved
     * from the default system properties. If the default system properties aren't set
     * then the trust store location will be taken from {@link Props#getHome()}.
     * 
     * @param hostName - server host name to connect this socket to.
     */
    public RMISSLClientSocketFactory(final String hostName) {
        this.hostName = hostName;
    }
    
    /**
     * Sets the location of trust store used to validate peer certificates in SSL.
     * 
     * @param trustStore - the location of trust store.
     */
    public void setTrustStore(String trustStore) {
        logger.info("Setting the truststore to " + trustStore);
        this.passedInTrustStore_ = trustStore;
    }
    
    /**
     * Creates SSL socket. The SSL security protocol used to create the context.
     * 
     * This socket will be created in a separate doPrivilged block in order not to
     * require creator of this class to have socket permission.
     * 
     * @param host - name of the server host.
     * @param port - port number on the host.
     * @throws IOException - if an IO operation throws an exception.
     */
    @Override
    public Socket createSocket(final String host, final int port) throws IOException {
        try {
        return AccessController.doPrivileged(new PrivilegedExceptionAction<Socket>(){

            @Override
            public Socket run() throws IOException {
                try {
                                SSLContext context = null;
                            try{
                                context = SSLContext.getInstance(Props.getSSLProtocol());
                            }
                            catch(NoSuchAlgorithmException ex){
                                logger.debug("A NoSuchAlgorithmException occurred while obtaining an SSLContext using the TLS algorithm from the security provider IBMJSSEProvider2", ex);
                                throw new IOException(ex);
                            }
                String kmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                TrustManagerFactory kmf = TrustManagerFactory.getInstance(kmfAlgorithm);
                final KeyStore ks = KeyStore.getInstance("JKS");
                
                String trustStore = passedInTrustStore_;
                if (trustStore == null) {
                    logger.debug("Truststore is not set by the creator, trying property ");
                    trustStore = System.getProperty("javax.net.ssl.trustStore");

                    if (trustStore == null) {
                        logger.debug("Truststore is still null, trying Props");
                        trustStore = Props.getHome() + "/etc/jssecacerts.cert";
                    }
                } 
                logger.debug("Setting the truststore to: " + trustStore);
                InputStream keyStream = new FileInputStream(trustStore);
                try {
                    ks.load(keyStream, (char[])null);
                } finally {
                    keyStream.close();
                }
                logger.debug("Going to init ks");
                kmf.init(ks);
                
                logger.debug("Keystore init, going to init context");
                context.init((KeyManager[])null, kmf.getTrustManagers(), (SecureRandom)null);
                
                logger.debug("Going to create socket factory");
                SSLSocketFactory factory = context.getSocketFactory();
                SSLSocket result;
                logger.debug("going to create socket");
                if (hostName != null) {
                    if (InetAddress.getByName(hostName).isAnyLocalAddress()) {
                        result = (SSLSocket)factory.createSocket(host, port);
                    }
                    else {
                        result = (SSLSocket)factory.createSocket(hostName, port);
                    }
                }
                else {
                    result = (SSLSocket)factory.createSocket(host, port);
                }
                logger.debug("Created socket");
                return result;
                } catch (Exception e) {
                    e.printStackTrace();
                    if (e instanceof IOException) {
                        throw (IOException) e;
                    }
                    throw new IOException(e);
                }
            }
        });
        } catch (PrivilegedActionException e) {
            throw (IOException) e.getException();
        }
    }

    /**
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    /**
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return 47;
    }

}
