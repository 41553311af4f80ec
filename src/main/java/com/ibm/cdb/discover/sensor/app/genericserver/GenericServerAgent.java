package com.ibm.cdb.discover.sensor.app.genericserver;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.template.FilterTarget;
import com.seldelor.discover.template.TemplateEngine;
import com.seldelor.discover.template.TemplateMatcher;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.AbstractOs;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionFactory;
import com.ibm.cdb.discover.seed.Injector;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.seed.app.CustomAppServerSeed;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.ip.IpSimple;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The generic server sensor (plug-in com.ibm.cdb.discover.sensor.app.genericserver): reads the
 * running processes of the computer system of its session seed, over the session of the computer
 * system sensor, and matches each against the enabled custom server templates of the storage. As
 * the plug-in's injector it seeds the custom application server sensor with each match (every
 * template a process matches).
 */
public class GenericServerAgent extends AbstractAgent implements Injector {

  private static final Logger LOG = LogFactory.getLogger(GenericServerAgent.class);

  private Seed seed_;
  private GenericServerResult result_;

  public void setSeed(Seed seed) {
    seed_ = seed;
  }

  public void discover() throws AgentException {
    result_ = new GenericServerResult();
    try {
      IpSimple ip = seed_.getTargetIp();
      AbstractOs os = (AbstractOs) OsFactory.newOs(SessionFactory.getSession(ip.getIpAddress(),
          getDiscoveryContext().getProfileProperties()).getSessionClient(), getDiscoveryContext());
      Map<Long, List<BindAddress>> ports = os.getPidPortList();
      if (os.getPidToRuntimeProcessMap().isEmpty()) {
        os.parseProcessesDetails();
      }
      List<RuntimeProcess> processes = new ArrayList<RuntimeProcess>(os.getPidToRuntimeProcessMap().values());
      // the console stores a custom server template without the internal flag
      List<Template> templates = new ArrayList<Template>();
      for (Template template : TemplateEngine.getAllTemplatesOrdered(null)) {
        if (template instanceof AppServerTemplate && template.getEnabled()
            && !(template.hasInternal() && template.getInternal())) {
          templates.add(template);
        }
      }
      for (RuntimeProcess process : processes) {
        FilterTarget target = new FilterTarget();
        target.setProgName(process.getCommand());
        target.setCmdLine(process.getCmdLine());
        target.setEnv(process.hasEnv() ? process.getEnv() : "");
        target.setOs(os.getOsName());
        target.setUname(os.getUname());
        for (Template template : templates) {
          if (!TemplateMatcher.getMatcher().matches(template, target)) {
            continue;
          }
          // a process whose listening ports the login cannot see (another user's) is bound, as the
          // OS bind a forced server, to a custom address of the host
          List<BindAddress> saps = ports.get(process.getPID());
          BindAddress sap = saps == null || saps.isEmpty() ? IpFactory.newCustomBindAddress(ip.getIpAddress(),
              ip.getIpAddress(), "CustomServer." + template.getName()) : saps.get(0);
          CustomAppServerSeed found = new CustomAppServerSeed(ip, sap, processes, process, template.getName());
          found.setTemplate(template);
          found.setTarget(target);
          result_.getSeeds().add(found);
        }
      }
    } catch (Exception e) {
      LOG.debug(e);
      throw new AgentException(e);
    }
  }

  public Result getResult() {
    return result_;
  }

  public void setResult(Result result) {
    result_ = (GenericServerResult) result;
  }

  public Collection<? extends Seed> createSeeds(Long runId, Result result, Object parameters) {
    return result instanceof GenericServerResult ? ((GenericServerResult) result).getSeeds() : null;
  }
}
