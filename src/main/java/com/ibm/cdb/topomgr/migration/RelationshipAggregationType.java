package com.ibm.cdb.topomgr.migration;

/**
 * How the target of a relationship attribute belongs to its source: COMPOSITION for contained
 * objects (removed with their parent), AGGREGATION for objects that are only referenced.
 */
public enum RelationshipAggregationType {
	COMPOSITION,
	AGGREGATION
}
