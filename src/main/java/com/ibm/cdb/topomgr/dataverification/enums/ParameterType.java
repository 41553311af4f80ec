/*
 * Lists six constant kinds of parameter; no behaviour is attached to them.
 */
package com.ibm.cdb.topomgr.dataverification.enums;

public enum ParameterType {
	VERIFICATION_TYPE,
	ACTION,
	PROCESS,
	INVALID,
	TO,
	FROM
}
