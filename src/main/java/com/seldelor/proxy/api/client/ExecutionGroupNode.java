/*
 * Serializable description of one node of an execution group, giving its name and thread count;
 * ExecutionGroupInfo returns arrays of these.
 */
package com.seldelor.proxy.api.client;

import java.io.Serializable;

public interface ExecutionGroupNode  extends Serializable {
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Northwind\n" +
		"5724-N55\n" +
        "(C)Copyright Northwind Corporation 2006, 2007, 2012.\n" +
        "All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.\n\n";

	String getNodeName();
	
	long getThreadCount();

}
