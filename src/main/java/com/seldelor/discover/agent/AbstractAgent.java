package com.seldelor.discover.agent;

import com.seldelor.discover.result.Result;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.sensor.DiscoveryContext;

/**
 * Base of the agents: keeps the discovery context and answers the anchor's
 * questions with the defaults of an agent that runs in the anchor itself.
 */
public abstract class AbstractAgent implements Agent {

	/** Default time an agent may run: 10 minutes. */
	public static final long DEFAULT_TIME_QUOTA = 600000L;

	private DiscoveryContext discoveryContext_;

	public abstract void setSeed(Seed seed);

	public abstract void discover() throws AgentException;

	public abstract Result getResult();

	public abstract void setResult(Result result);

	public void setDiscoveryContext(DiscoveryContext context) {
		discoveryContext_ = context;
	}

	public DiscoveryContext getDiscoveryContext() {
		return discoveryContext_;
	}

	public void postProcessResult() throws AgentException {
	}

	public long getTimeQuota() {
		return DEFAULT_TIME_QUOTA;
	}

	public boolean needsLocalAnchor() {
		return false;
	}

	public boolean needsSudo() {
		return false;
	}

	public String getJVMArgs() throws AgentException {
		return "";
	}

	public String[] getEnvArgs() {
		return null;
	}

	public String[] getRequiredJars() {
		return null;
	}

	public String getJVMSpecification() {
		return "jdk";
	}

	public String getUniqueIdentifier() {
		return getClass().getName();
	}

	public void killProcess() {
	}
}
