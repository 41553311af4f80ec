/*
 * Collects the migration steps for one target version, base version and database, and turns them
 * into a sorted run order. Steps built by newAction and the add*Action helpers go into a forward
 * list. Steps passed to addReverseAction go into a second list, and getMigrationActions rewrites
 * their order numbers so that later additions come first within a phase. getMigrationActions then
 * merges both lists and sorts the result with ActionCode.compareTo.
 */
package com.ibm.cdb.topomgr.migration.action;

import com.ibm.cdb.topomgr.migration.ExecutionPhase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Actions implements ActionElement
{
	private String version = null;
	private String baseVersion = null;
	private String database = null;

	/**
	 * Forward actions in insertion order; their order numbers come from newAction.
	 */
	private List<ActionCode> actions;
	/**
	 * Actions whose order numbers are reassigned, from the list size down to 1, each time the run
	 * order is built.
	 */
	private List<ActionCode> reverseOrderActions;

	public Actions()
	{
		this.version = null;
		this.database = null;
		this.actions = new ArrayList<ActionCode>();
		this.reverseOrderActions = new ArrayList<ActionCode>();
	}
	
	public void setVersion(String version){
		this.version = version;
	}

	public void setBaseVersion(String baseVersion){
		this.baseVersion = baseVersion;
	}

	public String getDatabase()
	{
		return database;
	}

	public String getVersion()
	{
		return version;
	}
	
	public String getBaseVersion(){
		return this.baseVersion;
	}

	public void setDatabase(String database){
		this.database = database;
	}

	public void addAction(ActionCode actionCode){
		actions.add(actionCode);
	}

	public void addReverseAction(ActionCode actionCode){
		reverseOrderActions.add(actionCode);
	}
	
	/**
	 * Returns a new sorted list while the held lists keep their insertion order. However, the
	 * reverse actions' order numbers are overwritten in place on every call. For example, reverse
	 * actions A, B and C get 3, 2 and 1, so C sorts first among them when they share a phase.
	 * Collections.sort is stable, and forward actions are added first, so a forward action stays
	 * ahead of a reverse action with the same phase and number.
	 */
	public List<ActionCode> getMigrationActions(){
		
		List<ActionCode> migActions = new ArrayList<ActionCode>(actions);

		//Iterate in order to put the list actions in the reverse order 
		for(int i=0, j=reverseOrderActions.size(); i<reverseOrderActions.size(); i++, j--){
			ActionCode ac = reverseOrderActions.get(i);
			ac.setOrderNumber(j);
			migActions.add(ac);
		}
		
		// Throws NullPointerException if any action has no phase, because compareTo reads the
		// phase order.
		Collections.sort(migActions);
		return migActions;
	}
	
	/**
	 * Builds an action without adding it to either list. Its order number is one more than the
	 * total held: with 4 forward and 2 reverse actions, the next action gets 7. Two newAction
	 * calls with no add in between produce the same number.
	 */
	public ActionCode newAction(ExecutionPhase executionPhase, String operationObjectName, String operationSql, String operationDescription, String ignoreErrors){

		
		ActionCode actionCode = new ActionCode();
		actionCode.setExecutionPhase(executionPhase);
		actionCode.setOrderNumber(this.actions.size() + this.reverseOrderActions.size() + 1);
		actionCode.setOperationObjectName(operationObjectName);
		actionCode.setOperationSql(operationSql);
		actionCode.setIgnoreErrors(ignoreErrors);		
		actionCode.setOperationDescription(operationDescription);
		//by default actions are executed on primary schema, secondary schema, domain and ecmdb databases
		actionCode.setExecuteOnPrimarySchema("Y");
		actionCode.setExecuteOnSecondarySchema("Y");
		actionCode.setExecuteOnDomain("Y");
		actionCode.setExecuteOnEcmdb("Y");

		return actionCode;
	}
	
	public ActionCode addDDLAction(ExecutionPhase executionPhase, String operationObjectName, String operationSql, String operationDescription, String ignoreErrors){
			
		ActionCode actionCode = this.newAction(executionPhase, operationObjectName, operationSql, operationDescription, ignoreErrors);
		actionCode.setOperationType("DDL");
		this.addAction(actionCode);
		
		return actionCode;
	}
	
	public ActionCode addDDLAction(ExecutionPhase executionPhase, String operationObjectName, String operationSql, String executionConditionSql, String operationDescription, String ignoreErrors){
 		
		ActionCode actionCode = this.newAction(executionPhase, operationObjectName, operationSql, operationDescription, ignoreErrors);
		actionCode.setOperationType("DDL");
		actionCode.setExecutionConditionSql(executionConditionSql);
		this.addAction(actionCode);
		
		return actionCode;
	}

	public ActionCode addDMLAction(ExecutionPhase executionPhase, String operationType, String operationObjectName, String operationSql, String batchOperationDmlSql,String batchOperationSelectSql, String clearDataOperationSql, String countRecordsSql, String operationDescription){
			
		// DML actions always get "N" for ignoreErrors.
		ActionCode actionCode = this.newAction(executionPhase, operationObjectName, operationSql, operationDescription, "N");
		// The "DML" set here is replaced at once by the operationType argument, so the stored type
		// is whatever the caller passes.
		actionCode.setOperationType("DML");
		actionCode.setOperationType(operationType);
		actionCode.setBatchOperationDmlSql(batchOperationDmlSql);
		actionCode.setBatchOperationSelectSql(batchOperationSelectSql);
		actionCode.setClearDataOperationSql(clearDataOperationSql);
		actionCode.setCountRecordsSql(countRecordsSql);
		this.addAction(actionCode);
		
		return actionCode;
	}

    public ActionCode addGrantAction(ExecutionPhase executionPhase, String operationObjectName, String operationSql, String operationDescription)
    {
         ActionCode actionCode = this.newAction(executionPhase, operationObjectName, operationSql, operationDescription, "N");
         actionCode.setOperationType("GRANT");
         //grant actions are not executed on the primary schema
         actionCode.setExecuteOnPrimarySchema("N");
         actionCode.setExecuteOnSecondarySchema("Y");
         actionCode.setExecuteOnDomain("Y");
         actionCode.setExecuteOnEcmdb("Y");
         this.addAction(actionCode);
         
         return actionCode;
     }

	public void accept(ActionsVisitor visitor) throws IOException {
		visitor.visit(this);
	}

	/**
	 * Prints forward actions and then reverse actions, in insertion order rather than run order.
	 */
	public String toString(){
		
		StringBuilder sb = new StringBuilder();
		sb.append("Migration to ");
		sb.append(version);
		sb.append(" from ");
		sb.append(baseVersion);
		sb.append(" for database ");
		sb.append(database);
		sb.append("\n");
		
		Iterator it = actions.iterator();
		while(it.hasNext())
		{
			ActionCode ma = (ActionCode) it.next();
			sb.append(ma.toString());
		}
		
		it = reverseOrderActions.iterator();
		while(it.hasNext())
		{
			ActionCode ma = (ActionCode) it.next();
			sb.append(ma.toString());
		}
		return sb.toString();
	}
}
