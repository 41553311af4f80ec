package com.ibm.cdb.topomgr.migration.action;

import java.io.IOException;

/**
 * Element of the migration action model; dispatch to a visitor is double-dispatch through accept.
 */
public interface ActionElement {
	
	    /**
	     * Invoke the visit() method of a ActionsVisitor on this ActionElement
	     * @param visitor is the ActionsVisitor containing logic for this visit event
	     */
	    void accept(ActionsVisitor visitor) throws IOException;
}
