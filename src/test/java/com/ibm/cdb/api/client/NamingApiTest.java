package com.ibm.cdb.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.service.ServiceLifecycle;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiLoginException;
import com.seldelor.proxy.api.client.ApiPrincipal;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.CMDBApi;
import com.seldelor.proxy.api.client.DataApi;
import com.seldelor.proxy.api.client.NamingUtilityApi;
import com.seldelor.proxy.api.soap.SoapService;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.OalApiLogin;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * The API calls of a caller in the server's JVM: the RMI factory (TADDM) logs in to the API server
 * of the server started in this JVM over RMI; the OAL factory reads its connection and session
 * factories from the shipped in-process setup (the home has no etc/api-setup.xml), and its session
 * calls that server's storage directly through NamingApi and OalDataApiImpl. The SOAP facade is a
 * plain class (no SOAP engine is in the tree); its login is called directly.
 */
public class NamingApiTest {

  private static File home;
  private static int publicPort;
  private static ServiceLifecycle lifecycle;
  private static Properties savedProperties;

  @BeforeClass
  public static void startServer() throws Exception {
    savedProperties = (Properties) System.getProperties().clone();
    int externalPort = freePort();
    publicPort = freePort();
    int internalPort = freePort();
    home = Files.createTempDirectory("namingapi-home").toFile();
    System.setProperty("com.seldelor.home", home.getPath());
    System.setProperty("com.seldelor.rmi.externalRegistry.port", String.valueOf(externalPort));
    System.setProperty("com.seldelor.rmi.port", String.valueOf(publicPort));
    System.setProperty("com.seldelor.rmi.internalRegistry.port", String.valueOf(internalPort));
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
    System.setProperties(savedProperties);
  }

  /**
   * The RMI factory logs in through its ApiSessionFactory: a wrong password gives the login's
   * error; with the right one the naming rules of the model give a computer system named by its
   * fully qualified name its guid, on the server and through NamingApi in this JVM alike, and the
   * model's classes are listed.
   */
  @Test
  public void rmiFactoryLogsInAndTheNamingRulesGiveAGuid() throws Exception {
    ApiFactory factory = new ApiFactory(ApiFactory.TADDM);
    ApiConnection conn = factory.getApiConnection("127.0.0.1", publicPort, null, false);
    try {
      factory.getSession(conn, "administrator", "wrong", 0);
      fail("wrong password accepted");
    } catch (ApiLoginException expected) {
      assertEquals(OalApiLogin.INVALID_USER_NAME, expected.getMessage());
    }
    ApiSession session = factory.getSession(conn, "administrator", "password", 0);
    try {
      CMDBApi api = session.createCMDBApi();
      assertTrue(Arrays.asList(api.getClassNames()).contains(ComputerSystem.class.getName()));

      NamingUtilityApi naming = session.createNamingApi();
      ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class, false);
      cs.setFqdn("namingtest.example.org");
      GuidResult[] guids = naming.evaluateGuids(cs);
      assertNotNull(guids);
      assertTrue(guids.length > 0);
      // NamingApi runs the same naming rules in this JVM, without a session
      GuidResult[] local = NamingApi.evaluateModelObjectGuids(cs);
      assertEquals(guids[0].getGuidList(), local[0].getGuidList());
      try {
        NamingApi.evaluateModelObjectGuids(null);
        fail("no object, no guids");
      } catch (ApiException expected) {
        assertEquals(ProxyApiLocalizedMessages.getString("NamingApi.E.2"), expected.getMessage());
      }
    } finally {
      session.close();
    }
  }

  /**
   * The OAL factory's in-process session (OalApiSession) refuses a wrong password; NamingApi
   * answers over it with the API server the session keeps (ApiSession.getApiServer, given by
   * ApiSessionFactory), and OalDataApiImpl finds a computer system stored through it.
   */
  @Test
  public void namingApiEvaluatesTheGuidsOfAnObject() throws Exception {
    ApiFactory factory = new ApiFactory(ApiFactory.OAL);
    ApiConnection conn = factory.getApiConnection("127.0.0.1", publicPort, null, false);
    assertTrue(conn instanceof OalApiConnection);
    try {
      factory.getSession(conn, "administrator", "wrong", 0);
      fail("wrong password accepted");
    } catch (ApiLoginException expected) {
      assertEquals(OalApiLogin.INVALID_USER_NAME, expected.getMessage());
    }
    ApiSession session = factory.getSession(conn, "administrator", "password", 0);
    try {
      assertTrue(session instanceof OalApiSession);
      NamingApi naming = new NamingApi(session);
      ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class, false);
      cs.setFqdn("namingtest.example.org");
      // the signature is one of the keys of a computer system: the naming rules give it a guid
      cs.setSignature("namingtest.example.org");
      GuidResult[] guids = naming.evaluateGuids(cs);
      assertEquals(1, guids[0].getGuidList().size());
      try {
        naming.evaluateGuids(null);
        fail("no object, no guids");
      } catch (ApiException expected) {
        assertEquals(ProxyApiLocalizedMessages.getString("NamingApi.E.2"), expected.getMessage());
      }

      StartedServer.awaitStorage();
      DataApi data = session.createDataApi();
      String fqdn = "oalfind" + System.currentTimeMillis() + ".example.org";
      ComputerSystem stored = ModelFactory.newInstance(ComputerSystem.class, false);
      stored.setSignature(fqdn);
      stored.setFqdn(fqdn);
      data.update(stored, null);
      ModelObject[] found = data.find("SELECT * FROM ComputerSystem WHERE fqdn == '" + fqdn + "'", 0, null, null);
      assertEquals(1, found.length);
      assertEquals(fqdn, ((ComputerSystem) found[0]).getFqdn());
    } finally {
      session.close();
    }
  }

  /** The SOAP facade logs in over the API server and refuses a wrong password. */
  @Test
  public void soapServiceLogsIn() throws Exception {
    SoapService soap = new SoapService();
    try {
      soap.login("administrator", "wrong", "127.0.0.1", Integer.valueOf(publicPort));
      fail("wrong password accepted");
    } catch (ApiLoginException expected) {
      assertEquals(OalApiLogin.INVALID_USER_NAME, expected.getMessage());
    }
    String sessionId = soap.login("administrator", "password", "127.0.0.1", Integer.valueOf(publicPort));
    assertNotNull(sessionId);
    soap.logout();
  }

  /** Each SOAP facade keeps its own login: another one logging out leaves it working. */
  @Test
  public void soapServicesKeepTheirOwnSessions() throws Exception {
    SoapService first = new SoapService();
    SoapService second = new SoapService();
    first.login("administrator", "password", "127.0.0.1", Integer.valueOf(publicPort));
    second.login("administrator", "password", "127.0.0.1", Integer.valueOf(publicPort));
    second.logout();
    assertNotNull(first.getStatus());
    first.logout();
  }

  /** A session that has been closed is refused afterwards: its logout ends it on the server. */
  @Test
  public void closedSessionHasEnded() throws Exception {
    ApiFactory factory = new ApiFactory(ApiFactory.OAL);
    ApiConnection conn = factory.getApiConnection("127.0.0.1", publicPort, null, false);
    ApiSession session = factory.getSession(conn, "administrator", "password", 0);
    String sessionId = session.getSessionId();
    new OalApiLogin().checkSessionId(sessionId);
    session.close();
    try {
      new OalApiLogin().checkSessionId(sessionId);
      fail("closed session still valid");
    } catch (ApiException expected) {
      assertEquals(ProxyApiLocalizedMessages.getString("OalApiLogin.E.13"), expected.getMessage());
    }
  }

  /**
   * Logins of several clients at once each keep their session: every session id a login gave is
   * found again by checkSessionId afterwards.
   */
  @Test
  public void concurrentLoginsKeepEverySession() throws Exception {
    final int threads = 8;
    final int perThread = 2000;
    long end = System.currentTimeMillis() + 3000;
    while (System.currentTimeMillis() < end) {
      final long[][] sessions = new long[threads][perThread];
      final Exception[] failure = new Exception[1];
      final CountDownLatch start = new CountDownLatch(1);
      Thread[] logins = new Thread[threads];
      for (int t = 0; t < threads; t++) {
        final long[] mine = sessions[t];
        logins[t] = new Thread() {
          @Override
          public void run() {
            try {
              start.await();
              for (int i = 0; i < perThread; i++) {
                OalApiLogin login = new OalApiLogin();
                login.init(new ApiPrincipal("administrator"), null, null, "127.0.0.1", 0);
                mine[i] = login.getSessionId();
              }
            } catch (Exception e) {
              failure[0] = e;
            }
          }
        };
        logins[t].start();
      }
      start.countDown();
      for (Thread login : logins) {
        login.join();
      }
      if (failure[0] != null) {
        throw failure[0];
      }
      OalApiLogin checker = new OalApiLogin();
      for (long[] mine : sessions) {
        for (long session : mine) {
          checker.checkSessionId(String.valueOf(session));
        }
      }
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
