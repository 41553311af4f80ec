/*
 * Holds an immutable count paired with a millisecond timestamp; PerfCounter.getPerfCounts builds
 * one per counter, all stamped with the same reading.
 */
package com.seldelor.platform.util;

import java.io.Serializable;

/**
 * @see PerfCounter
 */
public class PerfCount implements Serializable {

    private static final long serialVersionUID = 1L;
    private final long count_;
    /**
     * As filled by getPerfCounts, this is a System.currentTimeMillis reading, not a duration.
     */
    private final long timeMillis_;


    public PerfCount(long count, long timeMillis) {
        count_ = count;
        timeMillis_ = timeMillis;
    }


    /**
     * @return the count.
     */
    public long getCount() {
        return count_;
    }


    /**
     * @return the time.
     */
    public long getTimeMillis() {
        return timeMillis_;
    }
}
