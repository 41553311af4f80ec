package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Simple "named" counter.
 */
public class PerfCounter {
  private static final Logger log_ = LogFactory.getLogger("PerfCounter");
  /**
   * Registry of all counters by label; every access is synchronized on this map.
   */
  private static final Map<String, PerfCounter> perfCounterMap_ =
    new HashMap<String, PerfCounter>();

  private final String label_;
  private final AtomicLong count_ = new AtomicLong();

  private PerfCounter(String label) {
    label_ = label;
  }

  /**
   * Static factory method for retrieving a performance counter
   * associated with the given label.
   *
   * @param label Name of counter.
   * @return PerfCounter with a starting count of 0.
   */
  public static PerfCounter get(final String label) {
    // Creates the counter on first request; later requests with the same label return the same
    // instance, so counts are shared.
    synchronized (perfCounterMap_) {
      PerfCounter perfCounter = perfCounterMap_.get(label);
      if (perfCounter == null) {
        perfCounter = new PerfCounter(label);
        perfCounterMap_.put(label, perfCounter);
      }
      return perfCounter;
    }
  }

  public void increment() {
    count_.getAndIncrement();
  }

  public void increment(final long increment) {
    count_.addAndGet(increment);
  }

  public void set(final long value) {
    count_.set(value);
  }

  public long getAndSet(final long value) {
    return count_.getAndSet(value);
  }

  public AtomicLong getCounter() {
    return count_;
  }

  public String getLabel() {
    return label_;
  }

  /**
   * Returns the live counter, not a copy; updates through it change the shared count.
   */
  public AtomicLong getCount() {
    return count_;
  }

  /**
   * Gather the current values of all perf counters.
   *
   * @return Map of counter label to its current count.
   */
  public static Map<String, PerfCount> getPerfCounts() {
    final Map<String, PerfCount> result;
    synchronized (perfCounterMap_) {
      result = new HashMap<String, PerfCount>(perfCounterMap_.size());
      // One timestamp is taken for all entries, so every PerfCount in a result carries the same
      // time.
      final long now = System.currentTimeMillis();
      for (final Map.Entry<String, PerfCounter> entry : perfCounterMap_.entrySet()) {
        final String label = entry.getKey();
        final PerfCounter perfCounter = entry.getValue();
        // Counters are read one by one, so the values are not a single atomic snapshot of all
        // counters.
        final long count = perfCounter.getCount().get();
        result.put(label, new PerfCount(count, now));
      }
    }
    return result;
  }
}
