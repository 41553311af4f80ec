/*
 * Outcome kinds that handleMOAttributes returns for a graph node.
 */
package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.data;

public enum AttributesHandlingResult
{
	SUCCESSFUL, CORRUPTED_DATA_FOUND, SKIP_CI
}
