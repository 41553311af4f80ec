package com.ibm.cdb.platform.remoting.socketfactory;

import com.seldelor.platform.util.Props;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

/**
 * Generates RMI server sockets configured for Secure Socket Layer (SSL/TLS) protection.
 */
public class RMISSLServerSocketFactory implements RMIServerSocketFactory, Serializable {

    /**
     * Version marker for Java serialization infrastructure
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * Host name that the server socket will bind to.
     */
    private String hostName;
    
    /**
     * Default constructs this factory. Such objects will create server sockets bound to the default host.
     */
    public RMISSLServerSocketFactory() {
    }
    
    /**
     * Constructs this factory that will create server sockets bind to the specified host name. 
     * The host name may be a symbolic host name or a IP address.
     * 
     * @param serviceHostName - the host name for created server socket to bind to.
     */
    public RMISSLServerSocketFactory(final String serviceHostName) {
        hostName = serviceHostName;
    }

    /**
     * Creates the SSL server socket using specific properties.
     *
     * @see RMIServerSocketFactory#createServerSocket(int)
     */
    public ServerSocket createServerSocket(int port) throws IOException {
        SSLServerSocketFactory ssf = null;
        try {
            // set up key manager to do server authentication
            SSLContext ctx = null;
            KeyManagerFactory kmf = null;
            KeyStore ks = null;
            char[] passphrase = Props.getSslPassphrase().toCharArray();
            ctx = SSLContext.getInstance(Props.getSSLProtocol());
            String kmfAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
            kmf = KeyManagerFactory.getInstance(kmfAlgorithm);
            ks = KeyStore.getInstance("JKS");
            String collationHome = System.getProperty("com.seldelor.home");
            String fileName = collationHome + System.getProperty("file.separator") + "etc" + System.getProperty("file.separator") + "serverkeys";
            InputStream keyStream = new FileInputStream(fileName);
            try {
                ks.load(keyStream, passphrase);
            } finally {
                keyStream.close();
            }
            kmf.init(ks, passphrase);
            ctx.init(kmf.getKeyManagers(), null, null);

            ssf = ctx.getServerSocketFactory();

        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException("Unable to set up SSL server socket factory", e);
        }
        InetAddress address = InetAddress.getByName(hostName);
        SSLServerSocket ss = (SSLServerSocket) ssf.createServerSocket(port,-1,address);
        String protocol = Props.getRmiSslProtocol();
        if ((protocol != null) && (!"".equals(protocol))) {
            if (protocol.contains(",")) {
                ss.setEnabledProtocols(protocol.split(","));
            } else {
                ss.setEnabledProtocols(new String[] { protocol });
            }
        }
        String sslCiphers = Props.getRmiSslCiphers();
        if ((sslCiphers != null) && (!"".equals(sslCiphers.trim()))) {
           ss.setEnabledCipherSuites(sslCiphers.split(","));
        }
        return ss;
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
        return 43;
    }
}
