package com.seldelor.platform.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.platform.remoting.RegistriesURLProvider;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * The server started from its context file exports its services into the RMI registries on this
 * machine, where ServiceLocator finds them the way other servers do: it asks the EXTERNAL registry
 * for the RegistriesURLProvider, then looks the service up in the registries that one names.
 */
public class ServiceLifecycleTest {

  @Test
  public void startedServerExportsAServiceThatServiceLocatorFinds() throws Exception {
    // Free ports, so that a server running on this machine is left alone.
    int externalPort = freePort();
    int publicPort = freePort();
    int internalPort = freePort();
    System.setProperty("com.seldelor.rmi.externalRegistry.port", String.valueOf(externalPort));
    System.setProperty("com.seldelor.rmi.port", String.valueOf(publicPort));
    System.setProperty("com.seldelor.rmi.internalRegistry.port", String.valueOf(internalPort));
    // A server names itself; the name of this machine may resolve to "localhost", which ServerID
    // refuses unless it is set.
    if (System.getProperty("com.seldelor.serverID") == null) {
      System.setProperty("com.seldelor.serverID", InetAddress.getLocalHost().getHostName());
    }

    ServiceLifecycle lifecycle =
        new ServiceLifecycle(new ClassPathResource(ServiceLifecycle.CONTEXT_FILE));
    lifecycle.start();
    try {
      RegistriesURLProvider provider =
          ServiceLocator.findRemoteService(RegistriesURLProvider.class, "localhost", externalPort);
      assertEquals(Arrays.asList("rmi://localhost:" + publicPort), provider.getRegistriesURLs());
      assertEquals("RegistriesURLProvider", provider.getName());
      assertTrue(provider.isReady());
    } finally {
      lifecycle.stop();
    }
  }

  private static int freePort() throws IOException {
    ServerSocket socket = new ServerSocket(0);
    try {
      return socket.getLocalPort();
    } finally {
      socket.close();
    }
  }
}
