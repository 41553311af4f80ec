package com.seldelor.authorizationmgr.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldelor.authorizationmgr.auth.UserPrincipal;
import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.Resource;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.Principal;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * The authorization manager, started as the server starts it (isAsync, init) on the shipped
 * policy files with data-level security on, decides on a scoped resource (the default access
 * collection): the administrator may update it, an operator may read it but not update it, and
 * a user without a role may not even read it.
 */
public class AuthorizationManagerServiceTest {

  /** Data-level security on; the policy files are read at the start only (none is written back). */
  private static final String[][] SETTINGS = {
      { "com.seldelor.security.dataLevelSecurityEnabled", "true" },
      { "com.seldelor.security.maintainPolicyFiles", "false" } };
  private static final String[] saved = new String[SETTINGS.length];

  /**
   * Gives the settings back the values they had before startService, for the tests that follow.
   */
  public static void restoreSettings() {
    for (int i = 0; i < SETTINGS.length; i++) {
      if (saved[i] == null) {
        System.clearProperty(SETTINGS[i][0]);
      } else {
        System.setProperty(SETTINGS[i][0], saved[i]);
      }
    }
  }

  @After
  public void restore() {
    restoreSettings();
  }

  /**
   * Starts the service on the shipped policy files, copied to var/policy of a new home (or of the
   * home the service class took its paths from, when an earlier test loaded it).
   */
  public static AuthorizationManagerService startService() throws Exception {
    System.setProperty("com.seldelor.home", Files.createTempDirectory("authz-home").toString());
    for (int i = 0; i < SETTINGS.length; i++) {
      saved[i] = System.getProperty(SETTINGS[i][0]);
      System.setProperty(SETTINGS[i][0], SETTINGS[i][1]);
    }
    Field policyFile = AuthorizationManagerService.class.getDeclaredField("POLICY_FILE");
    policyFile.setAccessible(true);
    File policyDir = new File((String) policyFile.get(null)).getParentFile();
    policyDir.mkdirs();
    for (String name : new String[] { "AuthorizationPolicy.xml", "AuthorizationRoles.xml",
        "DefaultPolicy.xml", "DefaultRoles.xml" }) {
      InputStream in = AuthorizationManagerServiceTest.class.getResourceAsStream("/var/policy/" + name);
      Files.copy(in, new File(policyDir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
      in.close();
    }
    AuthorizationManagerService service = new AuthorizationManagerService();
    service.setIsAsync(true);
    service.init(false);
    for (int i = 0; i < 200 && !service.isReady(); i++) {
      Thread.sleep(50);
    }
    assertTrue("not ready", service.isReady());
    return service;
  }

  @Test
  public void decidesOnTheDefaultAccessCollection() throws Exception {
    AuthorizationManagerService service = startService();
    Resource collection = new Resource("DefaultAccessCollection", "DefaultAccessCollection");
    assertTrue(decide(service, "administrator", collection, "Update"));
    assertTrue(decide(service, "operator", collection, "Read"));
    assertFalse(decide(service, "operator", collection, "Update"));
    assertFalse(decide(service, "nobody", collection, "Read"));
  }

  private static boolean decide(AuthorizationManagerService service, String user, Resource resource,
      String action) throws Exception {
    AccessDecision[] decisions = service.getAccessDecisions(new Principal[] { new UserPrincipal(user) },
        Arrays.asList(resource), new String[] { action });
    assertEquals(1, decisions.length);
    assertEquals(resource, decisions[0].getResource());
    return decisions[0].getAccessDecision();
  }
}
