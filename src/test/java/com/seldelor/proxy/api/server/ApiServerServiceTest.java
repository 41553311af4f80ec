/*
 * Starts a full server in this JVM once for the class, with a temporary home directory and three
 * freshly picked local ports handed over as system properties. An API client then connects to the
 * public port as the administrator. The test starts a discovery over that connection and aborts it
 * by the returned id. It then aborts an id the run did not return, which must fail with the
 * server's localized message for that code. The system properties are snapshotted before any
 * change and restored after the server stops, so later test classes in the same JVM see the
 * original values.
 */
package com.seldelor.proxy.api.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.platform.service.ServiceLifecycle;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.ControlApi;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * The API server's discovery calls reach the process flow manager of the started server: an API
 * client starts a discovery of a scope by name and aborts the run by the id it was given.
 */
public class ApiServerServiceTest {

  private static int publicPort;
  private static ServiceLifecycle lifecycle;
  private static Properties savedProperties;

  @BeforeClass
  public static void startServer() throws Exception {
    // The clone must be taken before any property is set, because the after-class hook swaps this
    // whole snapshot back in.
    savedProperties = (Properties) System.getProperties().clone();
    int externalPort = freePort();
    // Only the public port is kept in a field, because the client connects to it; the two registry
    // ports reach the server only through the properties.
    publicPort = freePort();
    int internalPort = freePort();
    File home = Files.createTempDirectory("apiserver-home").toFile();
    System.setProperty("com.seldelor.home", home.getPath());
    System.setProperty("com.seldelor.rmi.externalRegistry.port", String.valueOf(externalPort));
    System.setProperty("com.seldelor.rmi.port", String.valueOf(publicPort));
    System.setProperty("com.seldelor.rmi.internalRegistry.port", String.valueOf(internalPort));
    // A server id already set for the run is left alone; only when none is set does the local host
    // name stand in.
    if (System.getProperty("com.seldelor.serverID") == null) {
      System.setProperty("com.seldelor.serverID", InetAddress.getLocalHost().getHostName());
    }
    // The server context is read from the classpath file the lifecycle class names, so the
    // properties above must be set before this line.
    lifecycle = new ServiceLifecycle(new ClassPathResource(ServiceLifecycle.CONTEXT_FILE));
    lifecycle.start();
  }

  @AfterClass
  public static void stopServer() {
    // The field is still null if the start threw before the lifecycle was assigned, so stopping is
    // skipped then.
    if (lifecycle != null) {
      lifecycle.stop();
    }
    System.setProperties(savedProperties);
  }

  @Test
  public void discoveryStartsAndAbortsThroughTheProcessFlowManager() throws Exception {
    ApiConnection conn = ApiFactory.getInstance().getApiConnection("localhost", publicPort, null, false);
    ApiSession session = ApiFactory.getInstance().getSession(conn, "administrator", "password", 0);
    try {
      ControlApi control = session.createControlApi();
      // a scope name the server does not know is an empty scope of that name: nothing to discover
      long runId = control.startDiscoveryRetID(new String[] { "apitest" }, "api test run", null);
      assertTrue("run id " + runId, runId > 0);
      control.abortDiscovery(runId);
      try {
        // The id is taken well above the one just issued, for example 7 becomes 1007, so the abort
        // names no run this test started and must be refused.
        control.abortDiscovery(runId + 1000);
        fail("a run the server never had was aborted");
      } catch (ApiException expected) {
        assertEquals(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1001"), expected.getMessage());
      }
    } finally {
      // The session is closed in every case, including a failed assertion, so the started server
      // is not left holding it.
      session.close();
    }
  }

  /**
   * Binding port 0 lets the operating system choose a free port; the socket is closed before the
   * number is returned, so the server can bind that port itself.
   */
  private static int freePort() throws IOException {
    ServerSocket socket = new ServerSocket(0);
    try {
      return socket.getLocalPort();
    } finally {
      socket.close();
    }
  }
}
