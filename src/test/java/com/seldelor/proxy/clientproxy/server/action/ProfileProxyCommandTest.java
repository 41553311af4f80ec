package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.seldelor.platform.configuration.SensorConfigurationDefaultsManager;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ProfileRequest;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The run dialog's profile requests (RunDiscoveryPanel): the names of the profiles, then the
 * profile of each name; an unknown name has none.
 */
public class ProfileProxyCommandTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void answersTheProfileOfAListedName() throws Exception {
    ServerFacade server = ConsoleLogin.login();
    List<?> names = (List<?>) server.performAction(new ProfileRequest("getAllProfileNames"), 0L);
    // The server of the test runs in this JVM: its profiles are the default profiles of its
    // sensor plug-ins, first, and the profiles its storage keeps.
    List<String> defaults = new ArrayList<String>();
    DiscoveryProfile[] profiles =
        SensorConfigurationDefaultsManager.getInstance().getDefaultDiscoveryProfiles();
    for (int i = 0; profiles != null && i < profiles.length; i++) {
      defaults.add(profiles[i].getName());
    }
    assertEquals(defaults, names.subList(0, defaults.size()));
    ProfileRequest request = new ProfileRequest("getProfile");
    for (Object name : names) {
      request.setName((String) name);
      assertEquals(name, ((DiscoveryProfile) server.performAction(request, 0L)).getName());
    }
    request.setName("no such profile");
    assertNull(server.performAction(request, 0L));
  }
}
