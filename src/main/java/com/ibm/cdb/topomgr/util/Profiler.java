/*
 * Accumulates wall-clock timings per named counter, and only when the logger is loggable at FINE.
 * start records the current time under the counter name plus the calling thread's hash code, so
 * one counter can be timed in several threads at once. stop removes that entry and adds the
 * elapsed time to the counter's totals in sum_count. dump logs each counter's total, count and
 * missed figure. Calls must pair start and then stop on the same thread with the same name.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

public class Profiler {

  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-N55\n(C)Copyright IBM Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
 
  private static Logger log_ = LogFactory.getLogger(Profiler.class);


  /** Store the map of counter name plus thread hash <-> start time */
  final static Map<String, Number> activeMap_ = new ConcurrentHashMap<String, Number>();

  /** Store per counter the total time, the number of completed measurements
    and the number of missed stops */
  final static Map<String, Long[]> sum_count = new ConcurrentHashMap<String, Long[]>();

  protected static boolean profile() {
    // Checked on every call; if the level changes between start and stop, stop can find no entry
    // and logs a warning.
    return log_.isLoggable(Level.FINE);
  }

  public static void start(final String counter) {
    if (!profile())
      return;

    // For counter "load" on a thread whose hash code is 12345, the key is "load12345".
    final String counterName = counter + Thread.currentThread().hashCode();

    //check if we missed a previous counter
    if (activeMap_.containsKey(counterName)) {
      // A second start before a stop counts as a missed stop: existing totals get s[2]
      // incremented, a first-seen counter gets zeroed totals, and the older start time is
      // overwritten below.
      Long[] s = sum_count.get(counter);
      if (s == null) {
        // we missed a counter!
        s = new Long[] { NULL, NULL, NULL };

        sum_count.put(counter, s);
      } else//increment the exceptions count in the sum_time array
      {
        s[2] = s[2] + 1;
      }
    }
    activeMap_.put(counterName, System.currentTimeMillis());
  }

  public static void stop(String counter) {
    if (!profile())
      return;

    final String counterName = counter + Thread.currentThread().hashCode();

    // Removing the entry means each start is consumed by at most one stop.
    final Number start = activeMap_.remove(counterName);
    if (start == null) {
      log_.warning("Missing counter name: " + counterName);
      return;
    }
    final long time = System.currentTimeMillis() - start.longValue();

    Long[] s = sum_count.get(counter);

    if (s == null) {
      // The first completed measurement sets the totals to [time, 1, 0]; stops of 5 ms and then 7
      // ms leave [12, 2, 0].
      s = new Long[] { time, ONE, NULL };

      sum_count.put(counter, s);
    } else {
      s[0] = s[0] + time;
      s[1] = s[1] + 1;
    }
  }

  /**
   * Shared boxed constants used as initial array entries.
   */
  protected final static Long ONE = 1L;
  protected final static Long NULL = 0L;

  public static void dump() {
    if (profile()) {
      for (Map.Entry<String, Long[]> entry : sum_count.entrySet()) {
        Long[] value = entry.getValue();

        // Written at debug level, though output is gated on FINE through profile.
        log_.debug("######## " + entry.getKey() + " = " + value[0] + " in " + value[1] + " exceptions "+ value[2]);
      }
    }
  }


}
