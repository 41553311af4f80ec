/*
 * Fills a local AuthMap with host, SNMP and Windows credentials, switches AuthManager to it, and
 * checks what getAuth returns for each class. It also checks how validateAndCache walks that list
 * with a CredentialLoginHelper. The Login helper records each user name it is given, so the test
 * sees the order of attempts, the exception passed up when none is accepted, and the separate
 * error for an empty list.
 */
package com.seldelor.platform.security.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ibm.cdb.platform.ip.IpFactory;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.SessionProtocol;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Credentials chosen for a target through the AuthManager over a local container (no database):
 * the auths of the asked class in list order, and the first one a login helper accepts.
 */
public class AuthManagerTest {

  /** Accepts the credential of one user name; records the user names it was given. */
  static class Login implements CredentialLoginHelper<String, HostAuth> {
    final String accepted_;
    final List<String> tried_ = new ArrayList<String>();
    /**
     * Created once, so the caught exception can be compared by identity with assertSame.
     */
    final Exception failure_ = new Exception("no credential accepted");

    Login(String accepted) {
      accepted_ = accepted;
    }

    /**
     * A non-null result marks the credential as accepted; null lets validateAndCache go on to the
     * next auth in the list.
     */
    public String validate(HostAuth auth) {
      tried_.add(auth.getUserName());
      return auth.getUserName().equals(accepted_) ? "session of " + auth.getUserName() : null;
    }

    public Exception getLastException() {
      return failure_;
    }

    /**
     * Tells AuthManager which auth class to draw from the map, here HostAuth, whose query also
     * yields WindowsHostAuth entries.
     */
    public Class<HostAuth> getAuthClass() {
      return HostAuth.class;
    }
  }

  private static List<String> users(List<? extends SimpleAuth> auths) {
    List<String> users = new ArrayList<String>();
    for (SimpleAuth auth : auths) {
      users.add(auth.getUserName());
    }
    return users;
  }

  @Test
  public void choosesTheCredentialForATarget() throws Throwable {
    AuthMap map = new AuthMap();
    map.add(new HostAuth("alice", "a"));
    SnmpAuth snmp = new SnmpAuth();
    snmp.setCommunityString("public");
    map.add(snmp);
    map.add(new WindowsHostAuth("DOM\\bob", "b"));
    map.add(new HostAuth("carol", "c"));
    AuthManager.changeToLocalAM(map);
    IpAddress ip = IpFactory.newAddress("127.0.0.1");

    // WindowsHostAuth counts as a HostAuth, so the query returns three entries in insertion order
    // and skips only the SNMP auth.
    assertEquals("[alice, DOM\\bob, carol]", users(AuthManager.getAuth(HostAuth.class, ip)).toString());
    assertEquals("[DOM\\bob]", users(AuthManager.getAuth(WindowsHostAuth.class, ip)).toString());
    assertEquals(1, AuthManager.getAuth(SnmpAuth.class, ip).size());
    assertSame(snmp, AuthManager.getAuth(SnmpAuth.class, ip).get(0));

    Login login = new Login("carol");
    assertEquals("session of carol", AuthManager.validateAndCache(ip, SessionProtocol.SSH, login));
    // Attempts follow list order and stop at the accepted user, which is the third entry.
    assertEquals("[alice, DOM\\bob, carol]", login.tried_.toString());
    // the local container keeps no cache
    assertNull(AuthManager.getSafelyFromCache(HostAuth.class, ip, SessionProtocol.SSH, null));

    Login nobody = new Login("mallory");
    try {
      AuthManager.validateAndCache(ip, SessionProtocol.SSH, nobody);
      fail("no credential fits");
    } catch (Exception e) {
      // When no credential fits, the helper's own last exception comes back unchanged.
      assertSame(nobody.failure_, e);
    }
    assertEquals(3, nobody.tried_.size());

    AuthManager.changeToLocalAM(new AuthMap());
    try {
      AuthManager.validateAndCache(ip, SessionProtocol.SSH, new Login("alice"));
      fail("an empty list must be reported");
    } catch (EmptyAuthListException e) {
      // expected
    }
  }
}
