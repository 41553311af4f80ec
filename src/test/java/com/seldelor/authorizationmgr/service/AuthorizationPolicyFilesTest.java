package com.seldelor.authorizationmgr.service;

import static org.junit.Assert.assertTrue;

import com.seldelor.authorizationmgr.auth.UserPrincipal;
import com.seldelor.authorizationmgr.client.Resource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The authorization manager on a home set up as the server's start sets it up (the shipped
 * settings and policy files): a role given is written to the role file of var/policy, which the
 * next start reads.
 */
public class AuthorizationPolicyFilesTest {

  @Test
  public void aRoleGivenIsWrittenToTheRoleFile() throws Exception {
    File home = Files.createTempDirectory("authz-files").toFile();
    System.setProperty("com.seldelor.home", home.getPath());
    for (String name : new String[] { "etc/collation.properties", "var/policy/AuthorizationPolicy.xml",
        "var/policy/AuthorizationRoles.xml", "var/policy/DefaultPolicy.xml", "var/policy/DefaultRoles.xml" }) {
      File file = new File(home, name);
      file.getParentFile().mkdirs();
      InputStream in = getClass().getResourceAsStream("/" + name);
      Files.copy(in, file.toPath());
      in.close();
    }
    AuthorizationManagerService service = new AuthorizationManagerService();
    service.setIsAsync(true);
    service.init(false);
    for (int i = 0; i < 200 && !service.isReady(); i++) {
      Thread.sleep(50);
    }
    service.addAccess(new UserPrincipal("alice"), new Resource("DefaultAccessCollection", "DefaultAccessCollection"),
        "operator", new String[] { "Read" });

    String roles = new String(Files.readAllBytes(new File(home, "var/policy/AuthorizationRoles.xml").toPath()), "UTF-8");
    int alice = roles.indexOf("name=\"alice\"");
    assertTrue(roles, alice > 0);
    assertTrue(roles, roles.indexOf("role=\"operator\"", alice) > alice);
  }
}
