package com.seldelor.platform.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.platform.ip.IpFactory;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.security.auth.HostAuth;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.Props;

import java.util.Collections;

import org.junit.Test;

/**
 * A session to this machine over telnet, as discovery opens one: with SSH turned off and telnet
 * turned on for the host, the session factory picks telnet on port 23, and the session finds the
 * working credential through the AuthManager. The telnet server is the one .ci/run starts on
 * 127.0.0.1:23 (busybox telnetd with /bin/login), the user the one it makes for SshSessionTest.
 */
public class TelnetSessionTest {

  static final String HOST = "127.0.0.1";
  static final String USER = SshSessionTest.USER;
  static final String PASSWORD = SshSessionTest.PASSWORD;

  static Session openSession() throws Exception {
    // host-qualified settings: no SSH to this host, telnet allowed
    Props.setProperty("com.seldelor.SshAccessEnabled." + HOST, "false");
    Props.setProperty("com.seldelor.TelnetAccessEnabled." + HOST, "true");
    AuthMap map = new AuthMap();
    map.add(new HostAuth(USER, PASSWORD));
    AuthManager.changeToLocalAM(map);
    IpAddress ip = IpFactory.newAddress(HOST);
    return SessionFactory.getSession(ip, DiscoveryContext.DEFAULT_CONTEXT.getProfileProperties());
  }

  @Test
  public void runsCommandsOnThisMachineOverTelnet() throws Exception {
    Session session = openSession();
    assertTrue(session instanceof TelnetSession);
    assertEquals("telnet://" + HOST + ":" + TelnetEndpoint.DEFAULT_PORT, session.getServer().toString());

    SessionClient client = session.getSessionClient();
    assertTrue(client instanceof TelnetSessionClient);
    assertEquals("telnet", session.getProtocolName());
    assertEquals(USER, client.getUserName());
    assertEquals("Linux", client.getUname());
    assertEquals(USER, client.executeCommand("id -un").trim());

    OsCommand local = new OsCommand("uname -n");
    assertEquals(0, local.execute());
    assertEquals(local.getOutput().trim(), client.executeCommand("uname -n").trim());
    assertTrue(client == session.getSessionClient());

    try {
      client.executeCommand("sh -c 'exit 3'");
      fail("a failing command must throw");
    } catch (SessionCommandFailedException e) {
      assertEquals(3, e.getExitStatus());
    }
    // the session goes on after a failed command
    assertEquals(USER, client.executeCommand("id -un").trim());
  }

  @Test
  public void keepsOutputThatDoesNotEndInANewline() throws Exception {
    SessionClient client = openSession().getSessionClient();
    assertEquals("abc", client.executeCommand("printf abc"));
  }

  @Test
  public void closesAClientLeftIdleForTheTelnetIdleTime() throws Exception {
    // the telnet setting alone: the SSH idle time stays at its 300000 ms in this JVM
    Props.setProperty("com.seldelor.TelnetSessionIdleTimeout", "2000");
    Session session = openSession();
    SessionClient client = session.getSessionClient();
    assertEquals(USER, client.executeCommand("id -un").trim());
    Thread.sleep(3000);
    try {
      client.executeCommand("true");
      fail("an idle client must be closed");
    } catch (SessionClientException e) {
      // closed
    }
    SessionClient next = session.getSessionClient();
    assertTrue(client != next);
    assertEquals(USER, next.executeCommand("id -un").trim());
  }

  @Test
  public void refusesAWrongPassword() throws Exception {
    TelnetSession session = (TelnetSession) openSession();
    try {
      session.getUncachedSessionClient(Collections.singletonList(new HostAuth(USER, PASSWORD + "-wrong")));
      fail("a wrong password must not log in");
    } catch (SessionClientException e) {
      assertTrue(String.valueOf(e.getMessage()), e.isInvalidAuth());
    }
  }
}
