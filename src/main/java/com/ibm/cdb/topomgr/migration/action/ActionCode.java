/*
 * Holds one migration step: its phase, an order number, an operation type, the SQL strings to run,
 * and Y/N flags that select which targets it runs on. Instances sort by phase position first and
 * then by order number, and that is how Actions builds its run order. String fields start as empty
 * strings or as "Y"/"N" flags rather than null, so a field whose setter was never called still
 * reads a value. It joins the visitor pattern through accept, which hands itself to the ActionCode
 * overload of ActionsVisitor.visit.
 */
package com.ibm.cdb.topomgr.migration.action;

import com.ibm.cdb.topomgr.migration.ExecutionPhase;

import java.io.IOException;

public class ActionCode implements ActionElement, Comparable<ActionCode> {

	/**
	 * Printed by toString; nothing in this class assigns it, so it stays 0 unless setId is called.
	 */
	private int id;
	/**
	 * Null until set; compareTo and getExecutionPhaseOrder read it without a null check, while the
	 * description and name getters return null instead.
	 */
	private ExecutionPhase executionPhase;
	/**
	 * Second sort key, used within a phase; Actions.newAction assigns one more than the number of
	 * actions it already holds.
	 */
	private int orderNumber;
	/**
	 * Defaults to "DDL"; Actions sets "DDL", a caller-supplied type, or "GRANT".
	 */
	private String operationType = "DDL";
	private String operationObjectName = "";
	private String operationSql = "";
	private String batchOperationDmlSql = "";
	private String batchOperationSelectSql = "";
	private String clearDataOperationSql = "";
	private String countRecordsSQL = "";
	private String executionConditionSql = "";
	private String  exceptionHandlerSql = "";
	/**
	 * Y/N flag defaulting to "N"; addDMLAction and addGrantAction in Actions always pass "N".
	 */
	private String ignoreErrors = "N";
	private String operationDescription = "";
	/**
	 * These four Y/N target flags default to "Y"; Actions.addGrantAction sets the primary-schema
	 * flag to "N".
	 */
	private String executeOnPrimarySchema = "Y";
	private String executeOnSecondarySchema = "Y";
	private String executeOnDomain = "Y";
	private String executeOnEcmdb = "Y";

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public ExecutionPhase getExecutionPhase() {
		return executionPhase;
	}

	public void setExecutionPhase(ExecutionPhase executionPhase) {
		this.executionPhase = executionPhase;
	}
	
	/**
	 * Throws NullPointerException when no phase is set, unlike the two getters below it.
	 */
	public int getExecutionPhaseOrder(){
		return executionPhase.getOrder();
	}
	
	public String getExecutionPhaseDescription(){
		if(executionPhase != null){
			return executionPhase.getDescription();
		}
		return null;
	}
	
	public String getExecutionPhaseName(){
		if(executionPhase != null){
			return executionPhase.toString();
		}
		return null;
	}
	
	/**
	 * Maps a stored name back to the enum with valueOf, which needs an exact, case-sensitive
	 * constant name. Null, empty or unknown names leave the phase null instead of throwing; for
	 * example "CREATE_TABLES" gives CREATE_TABLES, but "create_tables" gives null.
	 */
	public void setExecutionPhaseName(String executionPhaseName){
		if ( executionPhaseName != null && executionPhaseName.length() != 0 ) {
			try {
				executionPhase = ExecutionPhase.valueOf(executionPhaseName);
		    } catch (IllegalArgumentException iae) {
		    	executionPhase = null;
		    }
		} else {
			executionPhase = null;
		}
	}
	
	public int getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(int orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getOperationObjectName() {
		return operationObjectName;
	}

	public void setOperationObjectName(String operationObjectName) {
		this.operationObjectName = operationObjectName;
	}

	public String getOperationSql() {
		return operationSql;
	}

	public void setOperationSql(String operationSql) {
		this.operationSql = operationSql;
	}
	
	public String getBatchOperationDmlSql() {
		return batchOperationDmlSql;
	}

	public void setBatchOperationDmlSql(String batchOperationDmlSql) {
		this.batchOperationDmlSql = batchOperationDmlSql;
	}
	
	public String getBatchOperationSelectSql() {
		return batchOperationSelectSql;
	}

	public void setBatchOperationSelectSql(String batchOperationSelectSql) {
		this.batchOperationSelectSql = batchOperationSelectSql;
	}

	public String getClearDataOperationSql() {
		return clearDataOperationSql;
	}

	public void setClearDataOperationSql(String clearDataOperationSql) {
		this.clearDataOperationSql = clearDataOperationSql;
	}
	
	public String getCountRecordsSql() {
		return countRecordsSQL;
	}
	
	public void setCountRecordsSql(String countRecordsSQL) {
		this.countRecordsSQL = countRecordsSQL;
	}	
	
	public String getExecutionConditionSql() {
		return executionConditionSql;
	}

	public void setExecutionConditionSql(String executionConditionSql) {
		this.executionConditionSql = executionConditionSql;
	}

	public String getExceptionHandlerSql() {
		return exceptionHandlerSql;
	}

	public void setExceptionHandlerSql(String exceptionHandlerSql) {
		this.exceptionHandlerSql = exceptionHandlerSql;
	}

	public String getIgnoreErrors() {
		return ignoreErrors;
	}

	public void setIgnoreErrors(String ignoreErrors) {
		this.ignoreErrors = ignoreErrors;
	}

	public String getOperationDescription() {
		return operationDescription;
	}

	public void setOperationDescription(String operationDescription) {
		this.operationDescription = operationDescription;
	}
	
	public String getExecuteOnPrimarySchema(){
		return this.executeOnPrimarySchema;
	}
	
	public void setExecuteOnPrimarySchema(String executeOnPrimarySchema){
		this.executeOnPrimarySchema = executeOnPrimarySchema;
	}

	public String getExecuteOnSecondarySchema(){
		return this.executeOnSecondarySchema;
	}
	
	public void setExecuteOnSecondarySchema(String executeOnSecondarySchema){
		this.executeOnSecondarySchema = executeOnSecondarySchema;
	}

	public String getExecuteOnDomain(){
		return this.executeOnDomain;
	}
	
	public void setExecuteOnDomain(String executeOnDomain){
		this.executeOnDomain = executeOnDomain;
	}

	public String getExecuteOnEcmdb(){
		return this.executeOnEcmdb;
	}
	
	public void setExecuteOnEcmdb(String executeOnEcmdb){
		this.executeOnEcmdb = executeOnEcmdb;
	}

	public void accept(ActionsVisitor visitor) throws IOException {
		visitor.visit(this);
	}
	
	/**
	 * Orders by phase position, then by order number. For example, a CREATE_TABLES action
	 * (position 4) with order 9 sorts before a MODIFY_TABLES action (position 5) with order 1,
	 * since 4 - 5 = -1. Two CREATE_TABLES actions with orders 3 and 7 compare as 3 - 7 = -4. Both
	 * sides must have a phase set.
	 */
	public int compareTo(ActionCode otherActionCode) {
		if(this.getExecutionPhaseOrder() == otherActionCode.getExecutionPhaseOrder()){
			return this.getOrderNumber() - otherActionCode.getOrderNumber();
		}else{
			return this.getExecutionPhaseOrder() - otherActionCode.getExecutionPhaseOrder();			
		}
	}
	
	/**
	 * Builds a multi-line dump of the fields. The phase part is left out when no phase is set, and
	 * executionConditionSql is never printed.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("Migration action: ");
		sb.append("id=");
		sb.append(id);
		if(executionPhase != null){
			sb.append(", execution phase=");
			sb.append(executionPhase.getDescription());
		}
		sb.append(", order number=");
		sb.append(orderNumber);
		sb.append(", operation type=");
		sb.append(operationType);
		sb.append(", operation object name=");
		sb.append(operationObjectName);
		sb.append(", \noperationSql=\n");
		sb.append(operationSql);
		sb.append(", \nbatchOperationDmlSql=\n");
		sb.append(batchOperationDmlSql);
		sb.append(", \nbatchOperationSelectSql=\n");
		sb.append(batchOperationSelectSql);
		sb.append(", \nclearDataOperationSql=\n");
		sb.append(clearDataOperationSql);
		sb.append(", \ncountRecordsSQL=\n");
		sb.append(countRecordsSQL);
		sb.append(", \nexceptionHandler=\n");
		sb.append(exceptionHandlerSql);
		sb.append(", \nignore errors=");
		sb.append(ignoreErrors);
		sb.append(", operation description=");
		sb.append(operationDescription);
		sb.append(", \nexecute on primary schema=");
		sb.append(executeOnPrimarySchema);
		sb.append(", execute on secondary schema=");
		sb.append(executeOnSecondarySchema);
		sb.append(", execute on domain=");
		sb.append(executeOnDomain);		
		sb.append(", execute on ecmdb=");
		sb.append(executeOnEcmdb);		
		sb.append("\n\n");
		return sb.toString();
	}
}
