/*
 * Records per-thread activity metrics in a concurrent map whose keys join the activity name, "__"
 * and a thread id. begin stores a fresh ActivityMetrics, end removes and snapshots it, abort
 * removes it without a snapshot, and get snapshots it in place. When constructed with true, a
 * daemon thread sweeps the map every minute and drops entries whose thread id is no longer among
 * the JVM's live threads. Starting the same activity twice on one thread replaces the first entry.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MetricsManager
{
	/**
	 * Keys look like "load__42"; there is one entry per activity and thread, and all methods
	 * rebuild the key the same way, so lookups must pass the same thread id used in begin.
	 */
	ConcurrentHashMap<String, ActivityMetrics> metricMap_;
	// Regex to extract thread ID from metricMap key string
	private final static Pattern metricKeySplitter_ = Pattern
			.compile("__(\\d+)$");
	
	private static final Logger log_ = LogFactory.getLogger(MetricsManager.class);

	/**
	 * Loops forever; an interrupt during the sleep is swallowed and only restarts the one-minute
	 * wait.
	 */
	public class MetricsReaper extends Thread
	{
		@Override
		public void run()
		{
			for (;;)
			{
				try
				{
					sleep(60000);
					reaper();
				} catch (final InterruptedException e)
				{
				}
			}
		}
	}

	public MetricsManager()
	{
		this(false);
	}

	/**
	 * The reaper is a daemon, so it does not keep the JVM alive on exit.
	 */
	public MetricsManager(boolean reaper)
	{
		metricMap_ = new ConcurrentHashMap<String, ActivityMetrics>();
		if (reaper)
		{
			final MetricsReaper reaperthread = new MetricsReaper();
			reaperthread.setDaemon(true);
			reaperthread.start();
		}
		
		// Contention monitoring is switched on only when thread CPU time is supported; otherwise
		// an info line is logged and the call is skipped.
		if(Props.getEnableJVMContentionMonitoring()){
			ThreadMXBean tb  = ManagementFactory.getThreadMXBean();
			if(!tb.isThreadCpuTimeSupported()){
				log_.info("Thread CPU monitoring is not supported by this hardware platform");
				return;
			}
			tb.setThreadContentionMonitoringEnabled(true);	
		}		
	}

	public void begin(long threadId, String threadName, String activity,
			String details)
	{
		final ActivityMetrics metrics_ = new ActivityMetrics(threadId,
				threadName, activity, details);
		metricMap_.put(activity + "__" + threadId, metrics_);
	}

	public void begin(String activity, String details)
	{
		final ActivityMetrics metrics_ = new ActivityMetrics(activity, details);
		// The key uses whatever thread id the new ActivityMetrics reports, so end(activity) finds
		// it only when that id matches the calling thread's id.
		metricMap_.put(activity + "__" + metrics_.getThreadID(), metrics_);
	}

	public ActivityMetrics end(String activity, long threadId)
	{
		// Removal makes end one-shot: a second end for the same key returns null and takes no
		// snapshot.
		final ActivityMetrics am = metricMap_.remove(activity + "__" + threadId);
		if(am!=null)
			am.snapshot();
		return am;
	}

	public ActivityMetrics end(String activity)
	{
		return end(activity, Thread.currentThread().getId());
	}

	public void abort(String activity, long threadId)
	{
		metricMap_.remove(activity + "__" + threadId);
	}

	public void abort(String activity)
	{
		abort(activity, Thread.currentThread().getId());
	}

	public ActivityMetrics get(String activity, long threadId)
	{
		final ActivityMetrics am = metricMap_.get(activity + "__" + threadId);
		if(am!=null)
			am.snapshot();
		return am;
	}

	public ActivityMetrics get(String activity)
	{
		return get(activity, Thread.currentThread().getId());
	}

	public ActivityMetrics[] getAll()
	{
		final Set<String> keys = metricMap_.keySet();
		HashSet<ActivityMetrics> ams = new HashSet<ActivityMetrics>();
		for (final String key : keys)
		{
			// Another thread may end or abort the entry between keySet and get, so a null is
			// possible and is skipped.
			final ActivityMetrics am = metricMap_.get(key);
			if(am!=null){
				am.snapshot(); // Creates snapshot so values don't change.
				ams.add(am);
			}
		}
		
		return ams.toArray(new ActivityMetrics[ams.size()]);
	}

	protected void reaper()
	{
		reaper(metricMap_.keySet());
	}

	protected void reaper(Set<String> keys)
	{
		final ThreadMXBean tb = ManagementFactory.getThreadMXBean();
		final HashSet<Long> tidSet = new HashSet<Long>();
		// Ids of threads alive at this moment; a thread that ends during the sweep keeps its entry
		// until the next pass.
		final long tids[] = tb.getAllThreadIds();
		for (final long tid : tids)
		{
			tidSet.add(new Long(tid));
		}
		for (final String key : keys)
		{
			// The pattern takes trailing digits after "__", so "load__42" yields 42; keys without
			// such a suffix are never reaped.
			final Matcher m = metricKeySplitter_.matcher(key);
			if (m.find())
			{
				try
				{
					// Digits too long for a long throw NumberFormatException, and that entry is
					// kept.
					final Long metrictid = Long.parseLong(m.group(1));
					if (!tidSet.contains(metrictid))
					{
						metricMap_.remove(key);
					}
				} catch (final NumberFormatException e)
				{
				}
			}
		}

	}
}
