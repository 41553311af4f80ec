/*
 * Process-wide counters for verification runs, kept in static fields so every validator adds to
 * the same totals without passing an object around. Callers add deltas through the inc methods and
 * read totals through the getters. Totals from earlier calls carry over until reset is called.
 */
package com.ibm.cdb.topomgr.dataverification.relationshipOrphans;

/**
 * In-memory statistics about ran verifications
 * 
 */
public class Statistics {

    private static int totalRecordsFound = 0;

    private static int totalDependentObjectsFound = 0;

    private static int totalRecordsUpdated = 0;

    private static int totalRecordsDeleted = 0;

    /**
     * Zeroes all four counters. Nothing else clears them, so without this call the counts keep
     * growing across runs in the same JVM.
     */
    public static void reset() {
        totalRecordsFound = 0;
        totalDependentObjectsFound = 0;
        totalRecordsUpdated = 0;
        totalRecordsDeleted = 0;
    }

    public static int getTotalRecordsFound() {
        return totalRecordsFound;
    }

    /**
     * Adds the given delta rather than setting the value; TableDataValidator passes 1 for each
     * broken row it reads. A negative argument lowers the total, and the sum wraps on int
     * overflow.
     */
    public static void incTotalRecordsFound(int totalRecordsFound) {
        Statistics.totalRecordsFound += totalRecordsFound;
    }

    public static int getTotalDependentObjectsFound() {
        return totalDependentObjectsFound;
    }

    public static void incTotalDependentObjectsFound(int totalDependentObjectsFound) {
        Statistics.totalDependentObjectsFound += totalDependentObjectsFound;
    }

    public static int getTotalRecordsUpdated() {
        return totalRecordsUpdated;
    }

    public static void incTotalRecordsUpdated(int totalRecordsUpdated) {
        Statistics.totalRecordsUpdated += totalRecordsUpdated;
    }

    public static int getTotalRecordsDeleted() {
        return totalRecordsDeleted;
    }

    public static void incTotalRecordsDeleted(int totalRecordsDeleted) {
        Statistics.totalRecordsDeleted += totalRecordsDeleted;
    }

}
