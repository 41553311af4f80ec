package com.seldelor.discover.agent;

import com.seldelor.discover.result.Result;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.sensor.DiscoveryContext;

/**
 * A sensor: discovers one resource domain from a seed and hands back a result.
 * The anchor infrastructure asks it how it wants to be run (local anchor, sudo,
 * extra jars, JVM arguments) before calling {@link #discover()}.
 */
public interface Agent {

	public void setSeed(Seed seed);

	public void setDiscoveryContext(DiscoveryContext context);

	/**
	 * Runs the discovery for the seed set before.
	 */
	public void discover() throws AgentException;

	public Result getResult();

	public void setResult(Result result);

	/**
	 * Called on the anchor side after a result came back from a local anchor.
	 */
	public void postProcessResult() throws AgentException;

	/**
	 * @return milliseconds the agent may run before it is stopped
	 */
	public long getTimeQuota();

	public boolean needsLocalAnchor();

	public boolean needsSudo();

	public String getJVMArgs() throws AgentException;

	public String[] getEnvArgs();

	public String[] getRequiredJars();

	/**
	 * @return the JVM the local anchor runs in, or null for the anchor's own
	 */
	public String getJVMSpecification();

	/**
	 * @return key under which local anchors of this agent may be pooled
	 */
	public String getUniqueIdentifier();

	/**
	 * Ends the external processes the agent started.
	 */
	public void killProcess();
}
