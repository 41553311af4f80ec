package com.ibm.cdb.topomgr.migration;

/**
 * Which of the two schemas an upgrade or a DB2 z/OS configuration applies to: the primary schema
 * that owns the tables, or the secondary schema that is granted access to them.
 */
public enum SchemaType {
	PRIMARY,
	SECONDARY
}
