/*
 * Serializable holder for a ModelObject and an MSSObjectLink array; nextDataCursor2 and
 * nextChangesCursor return arrays of it.
 */
package com.ibm.cdb.api.server;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.MSSObjectLink;

import java.io.Serializable;

public class MSSHolder implements Serializable {
	
	public ModelObject obj;
	public MSSObjectLink[] links;
	
}
