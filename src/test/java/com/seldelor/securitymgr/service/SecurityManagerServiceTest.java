/*
 * Each test makes its own temporary home with a copy of the users file, points the
 * com.seldelor.home system property at it and starts a fresh SecurityManagerService, so no session
 * carries over from one test to the other. The tests then go through login, lookup of a session by
 * its id, logout and authorize, and expect an exception for a wrong password, a closed session and
 * an expired one.
 */
package com.seldelor.securitymgr.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.InvalidSessionException;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The security manager logs users in from the shipped users file: the right password opens a
 * session, a wrong one is refused, and an unused session of a regular user times out while that
 * of an internal account stays open.
 */
public class SecurityManagerServiceTest {

  /**
   * The home property is set before the service is created and init is called. It stays set after
   * the test, so later code in the same JVM sees this home.
   */
  private static SecurityManagerService startService() throws Exception {
    File home = Files.createTempDirectory("secmgr-home").toFile();
    new File(home, "var").mkdirs();
    InputStream users = SecurityManagerServiceTest.class.getResourceAsStream("/var/users.xml");
    Files.copy(users, new File(home, "var/users.xml").toPath());
    users.close();
    System.setProperty("com.seldelor.home", home.getPath());
    SecurityManagerService service = new SecurityManagerService();
    service.init(false);
    assertTrue(service.isReady());
    return service;
  }

  @Test
  public void logsInWithTheRightPasswordOnly() throws Exception {
    SecurityManagerService service = startService();
    LoginProfile profile = service.login("administrator", "password");
    SessionContext session = profile.getSession();
    assertEquals("administrator", session.getUserName());
    // Looking up the id gives back a context equal to the one that login made, and logout is then
    // expected to invalidate it.
    assertEquals(session, service.getSessionContext(session.getSessionId()));
    try {
      service.login("administrator", "wrong");
      fail("wrong password accepted");
    } catch (AuthorizationException expected) {
    }
    service.logout(session);
    try {
      service.getSessionContext(session.getSessionId());
      fail("session still open after logout");
    } catch (InvalidSessionException expected) {
    }
  }

  @Test
  public void unusedSessionTimesOut() throws Exception {
    SecurityManagerService service = startService();
    // The default timeout is 0 and the sleep is 50 ms, so by the time authorize is called the
    // administrator's session has gone unused past its limit. The internal _topomgr account logs
    // in with an empty password.
    service.setDefaultSessionTimeout(0);
    SessionContext session = service.login("administrator", "password").getSession();
    SessionContext internal = service.login("_topomgr", "").getSession();
    Thread.sleep(50);
    try {
      service.authorize(session, new String[] { "Read" });
      fail("session did not time out");
    } catch (SessionTimeoutException expected) {
    }
    // After the same wait the internal session is still found, so the timeout is not applied to
    // it.
    assertEquals(internal, service.getSessionContext(internal.getSessionId()));
  }
}
