/*
 * Serializable view of an execution group: a group identifier plus its nodes, each described by an
 * ExecutionGroupNode.
 */
package com.seldelor.proxy.api.client;

import java.io.Serializable;

public interface ExecutionGroupInfo extends Serializable {
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Northwind\n" +
		"5724-N55\n" +
        "(C)Copyright Northwind Corporation 2006, 2007, 2012.\n" +
        "All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.\n\n";
	public String getGroupId();
	/**
	 * Node details for the group, each giving a node name and thread count.
	 */
	public ExecutionGroupNode[] getNodesInfo();
}
