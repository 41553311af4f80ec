/*
 * Logs in through the shared helper and asks for the data sources and then the priority rules.
 */
package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertNotNull;

import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.PriorityRulesRequest;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The priority rules dialog's first requests (EditPriorityRulesDialog): the data sources and the
 * priority rules, answered as lists.
 */
public class PriorityRulesProxyCommandTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void answersTheDataSourcesAndRules() throws Exception {
    ServerFacade server = ConsoleLogin.login();
    // The cast throws if the answer is not a List, so both the type and non-null are checked; an
    // empty list passes.
    assertNotNull((List<?>) server.performAction(new PriorityRulesRequest("getDataSources"), 0L));
    assertNotNull((List<?>) server.performAction(new PriorityRulesRequest("getPriorityRules"), 0L));
  }
}
