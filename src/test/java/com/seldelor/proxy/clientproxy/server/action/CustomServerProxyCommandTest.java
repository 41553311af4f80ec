package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertEquals;

import com.seldelor.discover.template.TemplateEngine;
import com.seldelor.proxy.clientproxy.common.request.CustomServerRequest;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The custom servers view's first request (TemplateListTableModel.getTemplates): the stored
 * templates, as the template engine of the server lists them.
 */
public class CustomServerProxyCommandTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void answersTheStoredTemplates() throws Exception {
    List<?> templates = (List<?>) ConsoleLogin.login()
        .performAction(new CustomServerRequest("getTemplates", "CustomServer"), 0L);
    assertEquals(TemplateEngine.getAllTemplatesOrdered(null).size(), templates.size());
  }
}
