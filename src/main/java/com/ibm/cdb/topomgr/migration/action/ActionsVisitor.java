package com.ibm.cdb.topomgr.migration.action;

import java.io.IOException;

/**
 * Each ActionElement calls back into the overload that matches its own class.
 */
public interface ActionsVisitor {
    /**
     * Visit an Actions element
     * @param actionsElement the Actions element to visit
     */
    void visit(Actions actionsElement) throws IOException;
    
	/**
     * Visit a ActionCode element
     * @param actionCodeElement the ActionCode element to visit
     */
    void visit(ActionCode actionCodeElement) throws IOException;
    
	/**
     * Visit a Verifications element
     * @param verificationsElement the Verifications element to visit
     */
    void visit(Verifications verificationsElement) throws IOException;
    
	/**
     * Visit a Verification element
     * @param verificationElement the Verification element to visit
     */
    void visit(Verification verificationElement) throws IOException;
}
