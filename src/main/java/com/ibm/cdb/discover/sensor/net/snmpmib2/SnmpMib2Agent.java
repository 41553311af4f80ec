package com.ibm.cdb.discover.sensor.net.snmpmib2;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;
import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.template.TemplateMatcher;
import com.seldelor.discover.template.supported.SupportedTemplates;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.SnmpAuth;
import com.seldelor.platform.snmp.SnmpTarget;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.seed.Injector;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.seed.net.CustomMib2ComputerSystemSeed;
import com.ibm.cdb.discover.seed.net.IpAddressSetSeed;
import com.ibm.cdb.platform.ip.IpFactory;

import java.util.Collection;

/**
 * The SNMP MIB2 sensor (plug-in com.ibm.cdb.discover.sensor.net.snmpmib2): reads the system group
 * of the SNMP agent of each address of its seed, with the community of each SNMP access entry of
 * the address, on the port of the setting com.seldelor.snmp.port (161 by default). Each agent that
 * answers gives a {@link CustomMib2ComputerSystemSeed}: the computer system it describes (sysName,
 * sysDescr, an IP interface of the address) and the MIB computer system template its sysObjectID
 * and sysDescr match. As the plug-in's injector it hands those seeds to the custom MIB2 computer
 * system sensor.
 */
public class SnmpMib2Agent extends AbstractAgent implements Injector {

  private static final Logger LOG = LogFactory.getLogger(SnmpMib2Agent.class);

  private static final String SYS_DESCR = ".1.3.6.1.2.1.1.1.0";
  private static final String SYS_OBJECT_ID = ".1.3.6.1.2.1.1.2.0";
  private static final String SYS_NAME = ".1.3.6.1.2.1.1.5.0";

  private IpAddressSetSeed seed_;
  private SnmpMib2Result result_;

  public void setSeed(Seed seed) {
    seed_ = (IpAddressSetSeed) seed;
  }

  public void discover() {
    result_ = new SnmpMib2Result();
    for (IpAddress ip : seed_.getIpAddressSet()) {
      try {
        discover(ip, ip.getStringNotation());
      } catch (AttributeNotSetException e) {
        LOG.debug(e);
      }
    }
  }

  /**
   * Asks the agent at the address with the community of each SNMP access entry of the address
   * until one answers, and seeds its computer system.
   */
  private void discover(IpAddress ip, String address) {
    for (SnmpAuth auth : AuthManager.getAuth(SnmpAuth.class, ip)) {
      String[] system = getSystemGroup(ip, address, auth.getCommunityString());
      if (system == null) {
        continue;
      }
      String template = matchTemplate(system[1], system[0]);
      if (template == null) {
        LOG.debug("No MIB template matches " + address + ": " + system[1] + " " + system[0]);
        return;
      }
      ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class);
      cs.setName(system[2]);
      cs.setModel(system[0]);
      cs.setSignature(SystemSigner.getSignature(ip, address, null));
      // the address the agent answers at, which a rediscovery of the system reads
      cs.setIpInterfaces(new IpInterface[] { IpFactory.newInterface(address, null) });
      CustomMib2ComputerSystemSeed found = new CustomMib2ComputerSystemSeed(ip);
      found.setComputerSystem(cs);
      found.setTemplateName(template);
      result_.getSeeds().add(found);
      return;
    }
  }

  /**
   * sysDescr, sysObjectID and sysName of the agent at the address, or null if it does not answer.
   */
  private static String[] getSystemGroup(IpAddress ip, String address, String community) {
    try {
      SnmpTarget target = new SnmpTarget(ip, community);
      target.setPort(Props.getIntProperty("com.seldelor.snmp.port", 161));
      SnmpPDU pdu = new SnmpPDU();
      pdu.setCommand((byte) 0xA0);
      pdu.addNull(new SnmpOID(SYS_DESCR));
      pdu.addNull(new SnmpOID(SYS_OBJECT_ID));
      pdu.addNull(new SnmpOID(SYS_NAME));
      UDPProtocolOptions options = new UDPProtocolOptions();
      options.setRemoteHost(address);
      pdu.setProtocolOptions(options);
      SnmpPDU response = target.syncSend(pdu);
      String[] lines = response == null ? new String[0] : response.printVarBinds().split("\n");
      if (lines.length != 3) {
        return null;
      }
      String[] values = new String[3];
      for (int i = 0; i < 3; i++) {
        values[i] = lines[i].substring(lines[i].indexOf(": ") + 2);
      }
      return values;
    } catch (Exception e) {
      LOG.debug("No SNMP answer from " + address, e);
      return null;
    }
  }

  /**
   * The name of the first MIB computer system template whose filters the agent's sysObjectID and
   * sysDescr meet (every filter, or any one for a filter set of boolean expression 1), or null.
   */
  static String matchTemplate(String sysOid, String sysDescr) {
    for (Template t : SupportedTemplates.getTemplates()) {
      try {
        if (!(t instanceof ComputerSystemTemplate) || !((ComputerSystemTemplate) t).getIsMib()
            || !t.getEnabled()) {
          continue;
        }
        FilterSet set = t.getFilterSet();
        boolean hit = false;
        boolean miss = false;
        for (Filter f : set.getFilterList()) {
          String target = "sysOid".equals(f.getPart()) ? sysOid : "sysDescr".equals(f.getPart()) ? sysDescr : "";
          if (TemplateMatcher.getMatcher().matchesStrings(target.toUpperCase(), f.getOperand1().toUpperCase(),
              f.getOperator())) {
            hit = true;
          } else {
            miss = true;
          }
        }
        if (hit && (set.getBoolExp() == 1 || !miss)) {
          return t.getName();
        }
      } catch (Exception e) {
        LOG.debug(e);
      }
    }
    return null;
  }

  public Result getResult() {
    return result_;
  }

  public void setResult(Result result) {
    result_ = (SnmpMib2Result) result;
  }

  public Collection<? extends Seed> createSeeds(Long runId, Result result, Object parameters) {
    return result instanceof SnmpMib2Result ? ((SnmpMib2Result) result).getSeeds() : null;
  }
}
