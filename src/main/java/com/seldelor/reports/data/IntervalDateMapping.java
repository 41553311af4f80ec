/*
 * Holds one interval of a change summary as an immutable triple of its number, start time and end
 * time, fixed at construction and read back through getters.
 */
package com.seldelor.reports.data;

import java.io.Serializable;

/**
 * The time span of one interval of a change summary.
 */
public class IntervalDateMapping implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final int intervalNumber;
    private final long startTime;
    private final long endTime;

    /**
     * Stores the values as given, with no check that the start precedes the end or that the number
     * lies in any range.
     */
    public IntervalDateMapping(int intervalNumber, long startTime, long endTime)
    {
        this.intervalNumber = intervalNumber;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getIntervalNumber()
    {
        return intervalNumber;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public long getEndTime()
    {
        return endTime;
    }
}
