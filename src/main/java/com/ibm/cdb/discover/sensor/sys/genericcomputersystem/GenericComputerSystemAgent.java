package com.ibm.cdb.discover.sensor.sys.genericcomputersystem;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.seed.sys.InternalSessionSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.AbstractOs;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.HostAuth;
import com.seldelor.platform.session.SessionFactory;
import com.ibm.cdb.discover.seed.Injector;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.seed.net.IpAddressSetSeed;

import java.util.Collection;

/**
 * The generic computer system sensor (plug-in com.ibm.cdb.discover.sensor.sys.genericcomputersystem):
 * logs in over SSH (port of the setting com.seldelor.SshPort) to each address of its seed that has
 * a HostAuth access entry, and gives the computer system with its operating system. As the
 * plug-in's injector it seeds the generic server sensor with a session seed of each system.
 */
public class GenericComputerSystemAgent extends AbstractAgent implements Injector {

  private static final Logger LOG = LogFactory.getLogger(GenericComputerSystemAgent.class);

  private IpAddressSetSeed seed_;
  private GenericComputerSystemResult result_;

  public void setSeed(Seed seed) {
    seed_ = (IpAddressSetSeed) seed;
  }

  /**
   * A login that fails is a warning of the result; if every login failed the sensor fails with
   * their reasons, which the run's events show.
   */
  public void discover() throws AgentException {
    result_ = new GenericComputerSystemResult();
    for (IpAddress ip : seed_.getIpAddressSet()) {
      try {
        discover(ip, ip.getStringNotation());
      } catch (AttributeNotSetException e) {
        LOG.debug(e);
      }
    }
    if (result_.getComputerSystems().isEmpty() && !result_.getWarnings().isEmpty()) {
      throw new AgentException(result_.getWarnings().toString());
    }
  }

  /**
   * Logs in to the address if it has a HostAuth access entry, and gives its computer system and
   * a session seed of it.
   */
  private void discover(IpAddress ip, String address) {
    if (AuthManager.getAuth(HostAuth.class, ip).isEmpty()) {
      return;
    }
    try {
      Os os = OsFactory.newOs(SessionFactory.getSession(ip, getDiscoveryContext().getProfileProperties())
          .getSessionClient(), getDiscoveryContext());
      ComputerSystem cs = os.getComputerSystem();
      // the run stores it at the address it was logged in to, not at the seed's first address
      cs.setContextIp(address);
      result_.getComputerSystems().add(cs);
      result_.getSeeds().add(new InternalSessionSeed(ip, ((AbstractOs) os).getOsCachedAttributes()));
    } catch (Exception e) {
      LOG.debug(e);
      result_.warning("No SSH session to " + address + ": " + e.getMessage());
    }
  }

  public Result getResult() {
    return result_;
  }

  public void setResult(Result result) {
    result_ = (GenericComputerSystemResult) result;
  }

  public Collection<? extends Seed> createSeeds(Long runId, Result result, Object parameters) {
    return result instanceof GenericComputerSystemResult ? ((GenericComputerSystemResult) result).getSeeds() : null;
  }
}
