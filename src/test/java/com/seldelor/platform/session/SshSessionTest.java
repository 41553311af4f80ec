package com.seldelor.platform.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.discover.sensor.interrupt.DiscoveryEngineTimeout;
import com.ibm.cdb.platform.ip.IpFactory;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.security.auth.HostAuth;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A session to this machine over SSH, as discovery opens one: the session factory picks SSH for
 * a host that listens on its SSH port, and the session finds the working credential through the
 * AuthManager. The SSH server is the one .ci/run starts on loopback (port and user below); its
 * settings can be changed with -Dseldelor.test.ssh.{host,port,user,password}.
 */
public class SshSessionTest {

  static final String HOST = System.getProperty("seldelor.test.ssh.host", "127.0.0.1");
  static final String PORT = System.getProperty("seldelor.test.ssh.port", "2222");
  static final String USER = System.getProperty("seldelor.test.ssh.user", "seldtest");
  static final String PASSWORD = System.getProperty("seldelor.test.ssh.password", "Seld-test-1");

  /** Milliseconds after which this class's idle clients are closed (read once a JVM). */
  static final int IDLE_TIMEOUT = 2000;

  @BeforeClass
  public static void shortIdleTimeout() {
    Props.setProperty("com.seldelor.SshSessionIdleTimeout", String.valueOf(IDLE_TIMEOUT));
  }

  /** The session to the test host, with its credential in the AuthManager's list. */
  public static Session openSession() throws Exception {
    // the SSH port of this one host, as a host-qualified setting
    Props.setProperty("com.seldelor.SshPort." + HOST, PORT);
    AuthMap map = new AuthMap();
    map.add(new HostAuth(USER, PASSWORD));
    AuthManager.changeToLocalAM(map);
    IpAddress ip = IpFactory.newAddress(HOST);
    return SessionFactory.getSession(ip, DiscoveryContext.DEFAULT_CONTEXT.getProfileProperties());
  }

  @Test
  public void runsCommandsOnThisMachineOverSsh() throws Exception {
    Session session = openSession();
    assertTrue(session instanceof SshSession);
    assertEquals("ssh://" + HOST + ":" + PORT, session.getServer().toString());

    SessionClient client = session.getSessionClient();
    assertTrue(client instanceof Ssh2SessionClient);
    assertEquals("ssh2", session.getProtocolName());
    assertEquals(USER, client.getUserName());
    assertEquals("Linux", client.getUname());
    assertEquals(USER, client.executeCommand("id -un").trim());

    OsCommand local = new OsCommand("uname -n");
    assertEquals(0, local.execute());
    assertEquals(local.getOutput().trim(), client.executeCommand("uname -n").trim());
    // the same client is handed out again
    assertTrue(client == session.getSessionClient());

    try {
      client.executeCommand("exit 3");
      fail("a failing command must throw");
    } catch (SessionCommandFailedException e) {
      assertEquals(3, e.getExitStatus());
    }
  }

  @Test
  public void copiesADirectoryTreeWhoseNamesHoldAQuote() throws Exception {
    SessionClient client = openSession().getSessionClient();
    String dir = "copy-" + System.nanoTime();
    client.executeCommand("mkdir -p \"" + dir + "/it's here\" && echo one > \"" + dir + "/it's here/f\"");
    File local = Files.createTempDirectory("copy").toFile();
    try {
      client.copyToLocal(local.getPath(), dir, true);
      File copied = new File(local, dir + "/it's here/f");
      assertEquals("one", new String(Files.readAllBytes(copied.toPath())).trim());
    } finally {
      client.executeCommand("rm -rf " + dir);
    }
  }

  @Test
  public void closesAClientLeftIdleAndLogsInAnew() throws Exception {
    Session session = openSession();
    SessionClient client = session.getSessionClient();
    // a command that outlasts the idle time is not cut, and the client is handed out again
    assertEquals("done", client.executeCommand("sleep 2.5; echo done").trim());
    assertTrue(client == session.getSessionClient());

    Thread.sleep(IDLE_TIMEOUT + 1000);
    try {
      client.executeCommand("true");
      fail("an idle client must be closed");
    } catch (SessionClientException e) {
      assertTrue(String.valueOf(e.getMessage()), e.isSessionHungTimeout());
    }
    SessionClient next = session.getSessionClient();
    assertTrue(client != next);
    assertEquals(USER, next.executeCommand("id -un").trim());
  }

  @Test
  public void refusesAWrongPassword() throws Exception {
    SshSession session = (SshSession) openSession();
    try {
      session.getUncachedSessionClient(Collections.singletonList(new HostAuth(USER, PASSWORD + "-wrong")));
      fail("a wrong password must not log in");
    } catch (SessionClientException e) {
      assertTrue(String.valueOf(e.getMessage()), e.isInvalidAuth());
    }
  }

  @Test
  public void gatewayCreationStoppedByCleanupLeavesTheHostToOthers() throws Exception {
    final String host = "127.0.0.108";
    Thread stopped = new Thread(new Runnable() {
      public void run() {
        try {
          UnscopedGateway.create(host, false);
        } catch (Throwable e) {
          // the sensor cleanup stops this creation
        }
      }
    }, DiscoveryEngineTimeout.THREAD_CLEANUP_MARKER + "gateway");
    stopped.start();
    stopped.join(10000);
    FutureTask<Object> next = new FutureTask<Object>(new Callable<Object>() {
      public Object call() {
        try {
          return UnscopedGateway.create(host, false);
        } catch (Exception e) {
          return e;
        }
      }
    });
    Thread caller = new Thread(next);
    caller.setDaemon(true);
    caller.start();
    // a later caller for the host gets an answer instead of waiting on the stopped thread
    next.get(5, TimeUnit.SECONDS);
  }
}
