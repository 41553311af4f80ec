package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.util.logging.Level;

/**
 * utility class having the functionality of collecting statistics for
 * time spent and memory consumed between two consecutive calls to
 * <code>collectStats</code>.
 *
 * this class is not synchronized and hence will not work in multi-threading
 * environment.
 */
public class Profiler {
    private static Logger log_ = LogFactory.getLogger(Profiler.class);

    public static final int TIME_STATS_ONLY = 1;
    public static final int MEM_STATS_ONLY = 2;
    public static final int ALL_STATS = 3;
    private long startTimeMillis = 0;
    private long startFreeMemBytes = 0;
    /**
     * Any value other than 1 or 2, including ALL_STATS, -1 after reset, and the default 0 from the
     * no-argument constructor, takes the default branch, which records both time and memory.
     */
    private int statsType;

    public Profiler() {
    }

    public Profiler(int statsType) {
        init(statsType);
    }

    /**
     * initializes for collecting time stats only.
     */
    public void init() {
        init(TIME_STATS_ONLY);
    }

    public void init(int st) {
        this.statsType = st;
        switch (statsType) {
            case TIME_STATS_ONLY:
                startTimeMillis = System.currentTimeMillis();
                break;
            case MEM_STATS_ONLY:
                startFreeMemBytes = Runtime.getRuntime().freeMemory();
                break;
            default:
                startTimeMillis = System.currentTimeMillis();
                startFreeMemBytes = Runtime.getRuntime().freeMemory();
        }
    }

    public String collectStats(String methodSignature) {
        StringBuffer statsBuf = new StringBuffer();
        statsBuf.append(methodSignature + " stats: ");

        long currentTimeMillis = System.currentTimeMillis();
        long currentFreeMemBytes = Runtime.getRuntime().freeMemory();

        switch (statsType) {
            case TIME_STATS_ONLY:
                statsBuf.append("Exec time=" + (currentTimeMillis - startTimeMillis) + " milli secs");
                break;
            case MEM_STATS_ONLY:
                // Based on free heap, so a garbage collection in between can make this negative.
                statsBuf.append("Memory consumed=" + (startFreeMemBytes - currentFreeMemBytes) + " bytes");
                break;
            default:
                statsBuf.append("Exec time=" + (currentTimeMillis - startTimeMillis) + " milli secs, ");
                statsBuf.append("Memory consumed=" + (startFreeMemBytes - currentFreeMemBytes) + " bytes");
        }

        // The baseline moves to now, so each call reports only the interval since the previous
        // call.
        startTimeMillis = currentTimeMillis;
        startFreeMemBytes = currentFreeMemBytes;

        String ret = statsBuf.toString();
        return ret;
    }

    public void reset() {
        // After reset, collectStats measures from time 0 and 0 free bytes until init is called
        // again.
        statsType = -1;
        startTimeMillis = 0;
        startFreeMemBytes = 0;
    }

    /**
     * The garbage collector doesn't always finish when you run it with
     * System.gc(). Calling System.gc()
     * by itself does not guarantee that a garbage collection cycle will be run.
     * <p/>
     * A suggestion for diagnose memory problems is to use something like this (in a try/finally clause)
     * String outputStr = "Now: " + System.currentTimeMillis();
     * Profiler.runGCInLoop(outputStr, sleepAfterGCInSecs, memDiffToEndGC);
     *
     * @param callerOutputStr    String that will be used in log messages, to facilitate tracing the caller
     * @param sleepAfterGCInSecs Number of seconds to wait after the call to System.gc(), to allow the gc finish
     * @param memDiffToEndGC     Amount of memory (bytes) to check after sleeping. If the difference between the
     *                           memory freed after running gc this iteration, is more than memDiffToEndGC bytes
     *                           the gc loop will be run again.
     */
    public static void runGCInLoop(final String callerOutputStr,
                                   final long sleepAfterGCInSecs,
                                   final long memDiffToEndGC) {
        final String outputStr = "runGCInLoop (" + callerOutputStr + ")";
        boolean debug = log_.isLoggable(Level.FINE);
        for (; ; ) {
            try {
                if (debug) {
                    log_.debug(callerOutputStr + " starting gc");
                }
                final long startFreeMemBytes = Runtime.getRuntime().freeMemory();
                System.gc();
                if (debug) {
                    log_.debug(callerOutputStr + " sleeping for " + sleepAfterGCInSecs
                            + " secs");
                }
                Thread.sleep(sleepAfterGCInSecs * 1000);
                final long endFreeMemBytes = Runtime.getRuntime().freeMemory();
                // The absolute value is taken, so a drop in free memory also counts as change and
                // keeps the loop running.
                final long freedMemBytes = Math.abs(endFreeMemBytes - startFreeMemBytes);
                final long totalMemBytes = Runtime.getRuntime().totalMemory();
                final long usedMemBytes = totalMemBytes - endFreeMemBytes;
                if (debug) {
                    log_.debug(callerOutputStr + " freed " + freedMemBytes
                            + " bytes after gc, total mem ="
                            + totalMemBytes + ", used mem=" + usedMemBytes);
                }
                // Stops once one GC round changes free memory by no more than memDiffToEndGC
                // bytes; for example, with a limit of 1048576, a round that frees 500000 bytes
                // ends the loop.
                if (memDiffToEndGC >= freedMemBytes) {
                    break;
                }
            } catch (final Exception ignore) {
                if (log_.isLoggable(Level.WARNING)) {
                    Object[] params = {callerOutputStr};
                    log_.warning(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.W.24", params), ignore);
                }
            }
        }

        if (debug) {
            log_.debug(callerOutputStr + " terminating gc loop");
        }
    } // runGCInLoop

}
