/*
 * Counts events per name for one anchor: incoming connections, messages read and written, classes
 * and jars loaded, and sensors run. Each recording method adds one to a TreeMap keyed by the name
 * it is given. Counting is synchronized on the instance, and report takes the same lock while it
 * walks the maps, so a report never sees a count half done. report logs the uptime, then for each
 * category the total and each name's count in key order.
 */
package com.seldelor.discover.anchor;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * Counts what an anchor did while it ran: connections in, messages read and
 * written, classes and jars loaded, sensors run. A child anchor sends its
 * counts to its parent when it is closed, and both log them.
 */
public class AnchorStats implements Serializable {

	private static final long serialVersionUID = -3302937318853779545L;

	/**
	 * Fixed when the object is built; report measures uptime from it in whole seconds, e.g. 125400
	 * ms gives "up 125 s".
	 */
	private final long started_ = System.currentTimeMillis();

	private final Map<String, Integer> connectsIn_ = new TreeMap<String, Integer>();
	private final Map<String, Integer> msgsRead_ = new TreeMap<String, Integer>();
	private final Map<String, Integer> msgsWritten_ = new TreeMap<String, Integer>();
	private final Map<String, Integer> classesLoaded_ = new TreeMap<String, Integer>();
	private final Map<String, Integer> jarsLoaded_ = new TreeMap<String, Integer>();
	private final Map<String, Integer> agentsRun_ = new TreeMap<String, Integer>();

	/**
	 * Used only to build the exception for a null name; being transient, it does not travel with a
	 * serialized copy.
	 */
	private transient AnchorLog log_;

	public AnchorStats(AnchorLog log) {
		log_ = log;
	}

	public void connectIn(String from) throws AnchorException {
		count(connectsIn_, from);
	}

	public void msgRead(String msgClass) throws AnchorException {
		count(msgsRead_, msgClass);
	}

	public void msgWrite(String msgClass) throws AnchorException {
		count(msgsWritten_, msgClass);
	}

	public void classLoaded(String className) throws AnchorException {
		count(classesLoaded_, className);
	}

	public void jarLoaded(String jarName) {
		countQuietly(jarsLoaded_, jarName);
	}

	public void agentRun(String agentName) {
		countQuietly(agentsRun_, agentName);
	}

	/**
	 * Logs the counts at info level.
	 */
	public void report(AnchorLog log) {
		StringBuilder sb = new StringBuilder("Anchor statistics, up ");
		sb.append((System.currentTimeMillis() - started_) / 1000).append(" s");
		synchronized (this) {
			append(sb, "connections in", connectsIn_);
			append(sb, "messages read", msgsRead_);
			append(sb, "messages written", msgsWritten_);
			append(sb, "classes loaded", classesLoaded_);
			append(sb, "jars loaded", jarsLoaded_);
			append(sb, "sensors run", agentsRun_);
		}
		log.info(sb.toString());
	}

	private void count(Map<String, Integer> map, String name) throws AnchorException {
		// Only the connection, message and class counts check for a null name; jarLoaded and
		// agentRun skip this check.
		if (name == null)
			throw new AnchorException("No name to count", log_);
		countQuietly(map, name);
	}

	/**
	 * The lock is the instance, the same one report holds, so the get-then-put pair cannot
	 * interleave with another count or a report.
	 */
	private synchronized void countQuietly(Map<String, Integer> map, String name) {
		Integer n = map.get(name);
		map.put(name, n == null ? 1 : n + 1);
	}

	private static void append(StringBuilder sb, String what, Map<String, Integer> map) {
		// The total is the sum of the map's counts, e.g. {a=2, b=3} gives "messages read: 5", then
		// one line each for a and b.
		int total = 0;
		for (Integer n : map.values())
			total += n;
		sb.append("\n  ").append(what).append(": ").append(total);
		for (Map.Entry<String, Integer> e : map.entrySet())
			sb.append("\n    ").append(e.getKey()).append(" = ").append(e.getValue());
	}
}
