/*
 * Starts the authorization service, puts it into a fresh Spring context that the ServiceLocator
 * hands out, copies var/users.xml from the test resources into the home, and then drives one
 * SecurityManagerService through both of its client interfaces. The After method clears the
 * locator and restores the authorization settings, even when the test has failed.
 */
package com.seldelor.securitymgr.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.seldelor.authorizationmgr.auth.GroupPrincipal;
import com.seldelor.authorizationmgr.service.AuthorizationManagerService;
import com.seldelor.authorizationmgr.service.AuthorizationManagerServiceTest;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.service.SecurityManagerService;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * Users and roles through the UserManager of the security manager, which asks the authorization
 * manager of its context for the permissions: the administrator creates a user, who logs in with
 * the right password only; the user does not hold the Admin permission until it joins a group
 * that holds the administrator role.
 */
public class UserManagerTest {

  @After
  public void forgetContext() {
    // Clearing the context after each test stops a later test from getting this test's context
    // through the locator.
    ServiceLocator.create().setApplicationContext(null);
    AuthorizationManagerServiceTest.restoreSettings();
  }

  @Test
  public void createsUsersAndChecksTheirPermissions() throws Exception {
    AuthorizationManagerService authz = AuthorizationManagerServiceTest.startService();
    GenericApplicationContext context = new GenericApplicationContext();
    // registerSingleton has to come before refresh. The context reaches the locator before the
    // security service is created and initialised.
    context.getBeanFactory().registerSingleton("AuthorizationManager", authz);
    context.refresh();
    ServiceLocator.create().setApplicationContext(context);
    new File(Props.getHome(), "var").mkdirs();
    InputStream users = UserManagerTest.class.getResourceAsStream("/var/users.xml");
    // Files.copy without a replace option throws if var/users.xml already exists, so the home must
    // not still hold one from an earlier run.
    Files.copy(users, new File(Props.getHome(), "var/users.xml").toPath());
    users.close();
    SecurityManagerService service = new SecurityManagerService();
    service.init(false);
    // Both variables refer to the same object, and each only narrows its type.
    UserManager userManager = service;
    SecurityManager securityManager = service;

    SessionContext admin = userManager.login("administrator", "password").getSession();
    userManager.newUser(admin, "alice", "secret", -1, new Properties());
    SessionContext alice = userManager.login("alice", "secret").getSession();
    assertEquals("alice", alice.getUserName());
    try {
      userManager.login("alice", "wrong");
      fail("wrong password accepted");
    } catch (AuthorizationException expected) {
    }

    String[] admin_ = { "Admin" };
    // get(0) reads the answer for the single permission asked for. The administrator holds Admin
    // from the start.
    assertTrue(securityManager.authorize(admin, admin_).get(0));
    assertFalse(securityManager.authorize(alice, admin_).get(0));
    userManager.newGroup(admin, "admins");
    // The role is given to the group through the authorization service itself, while the group and
    // the membership go through the user manager.
    authz.addRuntimeAccess(new GroupPrincipal("admins"), "administrator", admin_);
    userManager.addMembership(admin, "alice", Collections.singleton("admins"));
    // The alice session opened before the membership now gets Admin, so the new membership counts
    // for an existing session.
    assertTrue(securityManager.authorize(alice, admin_).get(0));
  }
}
