package com.seldelor.platform.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiLoginException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.viewmgr.ViewReader;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.api.server.OalApiLogin;
import com.ibm.cdb.platform.remoting.RegistriesURLProvider;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * The server started from its context file exports its services into the RMI registries on this
 * machine, where ServiceLocator finds them the way other servers do: it asks the EXTERNAL registry
 * for the RegistriesURLProvider, then looks the service up in the registries that one names.
 * The clients find their services the same way and log in with the users of the security
 * manager. One start serves every test: a JVM holds one server.
 */
public class ServiceLifecycleTest {

  private static int externalPort;
  private static int publicPort;
  private static File home;
  private static ServiceLifecycle lifecycle;
  private static Properties savedProperties;

  @BeforeClass
  public static void startServer() throws Exception {
    savedProperties = (Properties) System.getProperties().clone();
    // Free ports, so that a server running on this machine is left alone.
    externalPort = freePort();
    publicPort = freePort();
    int internalPort = freePort();
    // The start copies the shipped users, policy and detail files into an empty home.
    home = Files.createTempDirectory("server-home").toFile();
    System.setProperty("com.seldelor.home", home.getPath());
    System.setProperty("com.seldelor.rmi.externalRegistry.port", String.valueOf(externalPort));
    System.setProperty("com.seldelor.rmi.port", String.valueOf(publicPort));
    System.setProperty("com.seldelor.rmi.internalRegistry.port", String.valueOf(internalPort));
    // A server names itself; the name of this machine may resolve to "localhost", which ServerID
    // refuses unless it is set.
    if (System.getProperty("com.seldelor.serverID") == null) {
      System.setProperty("com.seldelor.serverID", InetAddress.getLocalHost().getHostName());
    }
    lifecycle = new ServiceLifecycle(new ClassPathResource(ServiceLifecycle.CONTEXT_FILE));
    lifecycle.start();
  }

  @AfterClass
  public static void stopServer() {
    if (lifecycle != null) {
      lifecycle.stop();
    }
    // The home and ports of this server are left to no later test.
    System.setProperties(savedProperties);
  }

  @Test
  public void startedServerExportsAServiceThatServiceLocatorFinds() throws Exception {
    RegistriesURLProvider provider =
        ServiceLocator.findRemoteService(RegistriesURLProvider.class, "localhost", externalPort);
    assertEquals(Arrays.asList("rmi://localhost:" + publicPort), provider.getRegistriesURLs());
    assertEquals("RegistriesURLProvider", provider.getName());
    assertTrue(provider.isReady());
    assertTrue(new File(home, "var/users.xml").exists());

    // The GUI client finds the client proxy service through the EXTERNAL registry port; the
    // security manager checks the password. (A login that passes goes on to read the user's
    // preferences from the storage service.)
    ConnectionInfo.setServer("localhost");
    ConnectionInfo.setPort(String.valueOf(externalPort));
    try {
      ServerFacade.login("administrator", "wrong");
      fail("wrong password accepted");
    } catch (UserException expected) {
    }
  }

  /**
   * An API client logs in as the command-line tools do: ApiFactory connects to the API server in
   * the PUBLIC registry, whose login checks the password with the security manager.
   */
  @Test
  public void apiClientLogsIn() throws Exception {
    ApiConnection conn = ApiFactory.getInstance().getApiConnection("localhost", publicPort, null, false);
    try {
      ApiFactory.getInstance().getSession(conn, "administrator", "wrong", 0);
      fail("wrong password accepted");
    } catch (ApiLoginException expected) {
      assertTrue(expected.getMessage().contains(OalApiLogin.INVALID_USER_NAME));
    }
    ApiSession session = ApiFactory.getInstance().getSession(conn, "administrator", "password", 0);
    assertNotNull(session.getSessionId());
    session.close();
  }

  /**
   * A ViewReader is made with new; it carries @Configurable, so the started context fills its
   * @InjectService field, here with the security manager of this server.
   */
  @Test
  public void objectMadeWithNewGetsItsService() throws Exception {
    Field field = ViewReader.class.getDeclaredField("securityManager");
    field.setAccessible(true);
    assertSame(lifecycle.getApplicationContextHelper().getApplicationContext().getBean("SecurityManager"),
        field.get(new ViewReader()));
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
