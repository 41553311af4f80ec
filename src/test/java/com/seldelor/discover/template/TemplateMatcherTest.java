package com.seldelor.discover.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.seldelor.discover.template.supported.SupportedTemplates;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SshSessionTest;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A custom server template matched against a process discovered on this machine: the SSH server
 * that .ci/run starts on 127.0.0.1:2222 (see SshSessionTest) is read through the Linux OS of an
 * SSH session to it, made a filter target as the generic server sensor makes one (program name,
 * command line, port, OS), and matched against the ordered template list the template engine
 * builds (custom templates duplicated in order). The first template that all filters hit wins.
 */
public class TemplateMatcherTest {

  private static final String PORT = System.getProperty("seldelor.test.ssh.port", "2222");

  private static Filter filter(String part, String operator, String operand) throws Exception {
    Filter f = ModelFactory.newInstance(Filter.class);
    f.setPart(part);
    f.setOperator(operator);
    f.setOperand1(operand);
    return f;
  }

  private static AppServerTemplate template(String name, int order, Filter... filters) {
    AppServerTemplate t = ModelFactory.newInstance(AppServerTemplate.class);
    t.setName(name);
    t.setType("AppServer");
    t.setOrder(order);
    t.setEnabled(true);
    t.setInternal(false);
    FilterSet set = ModelFactory.newInstance(FilterSet.class);
    set.setBoolExp(0);
    set.setFilterList(filters);
    set.setParent(t);
    t.setFilterSet(set);
    return t;
  }

  @Test
  public void customTemplateMatchesTheSshServerOfThisMachine() throws Exception {
    SessionClient client = SshSessionTest.openSession().getSessionClient();
    Os os = OsFactory.newOs(client, DiscoveryContext.DEFAULT_CONTEXT);
    // the listening SSH server of the test, as its process table shows it
    String pid = client.executeCommand("pgrep -o -f 'sshd.*seldelor-sshd'").trim();
    RuntimeProcess rp = os.getProcessByPid(Long.valueOf(pid));
    assertNotNull("no process " + pid, rp);

    FilterTarget target = new FilterTarget();
    target.setProgName(rp.getCommand());
    target.setCmdLine(rp.getCmdLine());
    target.setPort(Integer.parseInt(PORT));
    target.setOs(os.getUname());

    List<Template> ordered = new ArrayList<Template>();
    ordered.add(AppServerTemplateImpl.duplicate(template("WebServerOnly", 1,
        filter("Program Name", "contains", "httpd"))));
    ordered.add(AppServerTemplateImpl.duplicate(template("SeldTestSshd", 2,
        filter("Program Name", "contains", "sshd"),
        filter("Argument", "contains", "seldelor-sshd"),
        filter("Port", "is", PORT))));
    new TemplateList().setOrderedTemplateList(ordered);

    TemplateMatcher matcher = TemplateMatcher.getMatcher();
    Template matched = matcher.getMatchingTemplate(target);
    assertNotNull(target.toString(), matched);
    assertEquals("SeldTestSshd", matched.getName());

    // a process on another port is not this server
    target.setPort(Integer.parseInt(PORT) + 1);
    assertNull(matcher.getMatchingTemplate(target));
  }

  @Test
  public void portRuleMissesATargetWithoutAPort() throws Exception {
    FilterTarget target = new FilterTarget();
    target.setProgName("sshd");
    target.setOs("Linux");
    assertFalse(TemplateMatcher.getMatcher().matches(filter("Port", "is-not", PORT), target));
  }

  @Test
  public void checkpointTemplateMatchesACheckpointSysOid() throws Exception {
    boolean hit = false;
    for (Template t : SupportedTemplates.getTemplates()) {
      if ("Checkpoint Firewall".equals(t.getName())) {
        for (Filter f : t.getFilterSet().getFilterList()) {
          hit |= TemplateMatcher.getMatcher().matchesStrings(".1.3.6.1.4.1.2620.1.1", f.getOperand1(), f.getOperator());
        }
      }
    }
    assertTrue(hit);
  }
}
