/*
 * Lists the kinds of schema object a Verification can check.
 */
package com.ibm.cdb.topomgr.migration;

public enum VerificationType {

	TABLE,
	COLUMN,
	PRIMARY_KEY,
	PRIMARY_KEY_COLUMN,
	INDEX,
	INDEX_COLUMN,
	CHECK_CONSTRAINT,
	PROCEDURE,
	TRIGGER,
	FOREIGN_KEY;
}
