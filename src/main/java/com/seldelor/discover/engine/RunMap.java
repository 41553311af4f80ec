/*
 * Keeps a process-wide registry from discovery run id to DiscoveryProfile in a static map, guarded
 * by the class lock on the synchronized register, lookup and unregister methods. Registering logs
 * the profile name and its enabled sensor names before storing it. Callers register a profile for
 * a run before looking it up, and unregister it when done; an unknown or removed id yields null.
 * The other static helpers build compact debug strings for seeds, seed-to-agent maps and agent
 * sets, shortening class names by replacing two package prefixes with short tags.
 */
package com.seldelor.discover.engine;

import com.seldelor.discover.agent.Agent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.ibm.cdb.discover.seed.Seed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class RunMap {

	private static final Logger LOG = LogFactory.getLogger("RunMap");

	/**
	 * Raw map keyed by boxed Long run id with DiscoveryProfile values, shared by every caller in
	 * the JVM.
	 */
	private static HashMap runMap_;
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

	static {
		runMap_ = new HashMap();
	}

	public RunMap() {
	}

	/**
	 * The id is boxed so the lookup matches keys stored by registerProfile through Long.equals; an
	 * id with no registration returns null.
	 */
	public static synchronized DiscoveryProfile getProfile(long runId) {
		LOG.debug("getProfile(): for runId=" + runId);
		Long run = new Long(runId);
		if (runMap_ == null) {
			LOG.debug("getProfile(): runMap_ is null");
			return null;
		}
		DiscoveryProfile profile = (DiscoveryProfile) runMap_.get(run);
		return profile;
	}

	/**
	 * A second registration for the same run id replaces the earlier profile, since put overwrites
	 * the key.
	 */
	public static synchronized void registerProfile(long runId,
			DiscoveryProfile profile) {
		Long run = new Long(runId);

		//Log profile info
		logProfileInfo(runId, profile);

		runMap_.put(run, profile);
	}

	/**
	 * Builds a multi-line message; for sensors A, B and C the last line reads "Sensors enabled: A,
	 * B, C". Any exception, such as a null profile, is caught and the partial text plus the
	 * exception are logged, so registration still goes ahead.
	 */
	private static void logProfileInfo(long runId, DiscoveryProfile profile) {
		StringBuilder sb = new StringBuilder();
		try {
			sb.append("Discovery runId: ").append(runId).append("\n");
			sb.append("Profile selected: ").append(profile.getName())
					.append("\n");
			sb.append("Sensors enabled: ");

			boolean first = true;
			for (SensorConfiguration conf : profile.getSensorConfigurations()) {
				if (!first)
					sb.append(", ");
				sb.append(conf.getName());
				first = false;
			}

			LOG.debug(sb.toString());
		} catch (Exception e) {
			//swallow
			LOG.debug(sb.toString());
			LOG.debug(e);
		}
	}

	/**
	 * Removing an id that was never registered changes nothing but is still logged.
	 */
	public static synchronized void unregisterProfile(long runId) {
		Long run = new Long(runId);
		runMap_.remove(run);
		LOG.debug("unregisterProfile(): Removed profile for runId=" + runId);
	}

	private static TreeSet keySet_ = new TreeSet();

	public static String printSeed(Seed seed) {
		if (seed == null) {
			return null;
		}
		String s = shorten(seed.getClass().getName());
		return seed + "(" + s + ")";
	}

	/**
	 * Expects String seed class names as keys and Sets of Agent as values, numbering both from 1
	 * and keeping trailing commas, e.g. one seed with two agents gives
	 * "S#1=...,A={#1=...,#2=...,},". A wrong type or null set is logged and the text built so far
	 * is returned.
	 */
	public static String printAgentMap(HashMap agentMap) {
		if (agentMap == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		try {
			int seedIndex = 0;
			for (Iterator seedIterator = agentMap.keySet().iterator(); seedIterator
					.hasNext();) {
				seedIndex++;
				String seedClass = (String) seedIterator.next();
				String s = shorten(seedClass);
				sb.append("S#" + seedIndex + "=" + s + ",A={");
				Set agentSet = (Set) agentMap.get(seedClass);
				int agentIndex = 0;
				for (Iterator agentIterator = agentSet.iterator(); agentIterator
						.hasNext();) {
					agentIndex++;
					Agent agent = (Agent) agentIterator.next();
					String ac = shorten(agent.getClass().getName());
					sb.append("#" + agentIndex + "=" + ac + ",");
				}
				sb.append("},");
			}
		} catch (Exception e) {
			LOG.error(e);
		}
		return sb.toString();
	}

	public static String printAgentSet(Set agentSet) {
		if (agentSet == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		try {
			int agentIndex = 0;
			for (Iterator agentIterator = agentSet.iterator(); agentIterator
					.hasNext();) {
				agentIndex++;
				Agent agent = (Agent) agentIterator.next();
				String ac = shorten(agent.getClass().getName());
				sb.append("#" + agentIndex + "=" + ac + ",");
			}
		} catch (Exception e) {
			LOG.error(e);
		}
		return sb.toString();
	}

	/**
	 * Plain text replacement, so a name without either prefix comes back unchanged.
	 */
	private static String shorten(String s) {
		s = s.replace("com.seldelor.discover.", "C.");
		s = s.replace("com.ibm.cdb.discover.", "I.");
		return s;
	}
}
