/*
 * Describes one schema object to check: its kind, the table and the column, index, constraint,
 * procedure or trigger it concerns, and properties such as data type, length, nullability,
 * uniqueness, search condition and sorting order. Every property is a string and defaults to null,
 * except the two schema flags, which default to "Y". It also keeps the SQL that created the
 * object, a cleanup statement and a referenced table name. It joins the visitor pattern through
 * accept, which calls the Verification overload of ActionsVisitor.visit.
 */
package com.ibm.cdb.topomgr.migration.action;

import com.ibm.cdb.topomgr.migration.VerificationType;

import java.io.IOException;

public class Verification implements ActionElement {

	/**
	 * Null until set; setVerificationTypeName also resets it to null when given bad input.
	 */
	private VerificationType verificationType;
	private String tableName;
	private String columnName;
	private String dataType;
	/**
	 * Length, nullability, position and uniqueness are stored as text; nothing in this class
	 * parses or checks them.
	 */
	private String dataLength;
	private String nullable;
	private String constraintName;
	private String columnPosition;
	private String indexName;
	private String uniqueness;
	/**
	 * Column names are held as one string, not as a list.
	 */
	private String colnames;
	private String searchCondition;
	private String sortingOrder;
	private String procedureName;
	private String triggerName;
	private String description;
	/**
	 * Y/N flags, both "Y" by default; unlike ActionCode, this class has no domain or ecmdb flags.
	 */
	private String executeOnPrimarySchema = "Y";
	private String executeOnSecondarySchema = "Y";
	//Save the sql and cleanup sql from the migration action
	private String createSql;
	private String cleanupSql;
	//Save the reference table name
	private String refTableName;

	public VerificationType getVerificationType() {
		return verificationType;
	}

	public void setVerificationType(VerificationType verificationType) {
		this.verificationType = verificationType;
	}

	/**
	 * Uses the same lenient conversion as ActionCode.setExecutionPhaseName: an exact,
	 * case-sensitive constant name, otherwise null. For example, "INDEX_COLUMN" gives
	 * INDEX_COLUMN, while "index" or an empty string gives null.
	 */
	public void setVerificationTypeName(String verificationTypeName) {
		if ( verificationTypeName != null && verificationTypeName.length() != 0 ) {
			try {
				verificationType = VerificationType.valueOf(verificationTypeName);
		    } catch (IllegalArgumentException iae) {
		    	verificationType = null;
		    }
		} else {
			verificationType = null;
		}
	}
	
	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDataLength() {
		return dataLength;
	}

	public void setDataLength(String dataLength) {
		this.dataLength = dataLength;
	}

	public String getNullable() {
		return nullable;
	}

	public void setNullable(String nullable) {
		this.nullable = nullable;
	}

	public String getConstraintName() {
		return constraintName;
	}

	public void setConstraintName(String constraintName) {
		this.constraintName = constraintName;
	}

	public String getColumnPosition() {
		return columnPosition;
	}

	public void setColumnPosition(String columnPosition) {
		this.columnPosition = columnPosition;
	}

	public String getIndexName() {
		return indexName;
	}

	public void setIndexName(String indexName) {
		this.indexName = indexName;
	}

	public String getUniqueness() {
		return uniqueness;
	}

	public void setUniqueness(String uniqueness) {
		this.uniqueness = uniqueness;
	}
	
	public String getColnames() {
		return colnames;
	}

	public void setColnames(String colnames) {
		this.colnames = colnames;
	}
	
	public String getSearchCondition() {
		return searchCondition;
	}

	public void setSearchCondition(String searchCondition) {
		this.searchCondition = searchCondition;
	}

	public String getProcedureName() {
		return procedureName;
	}

	public String getTriggerName() {
		return triggerName;
	}

	public void setProcedureName(String procedureName) {
		this.procedureName = procedureName;
	}

	public void setTriggerName(String triggerName) {
		this.triggerName = triggerName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public String getSortingOrder() {
		return sortingOrder;
	}

	public void setSortingOrder(String sortingOrder) {
		this.sortingOrder = sortingOrder;
	}
	
	public void accept(ActionsVisitor visitor) throws IOException {
		visitor.visit(this);
	}

	public String getCreateSql() {
		return createSql;
	}

	public void setCreateSql(String createSql) {
		this.createSql = createSql;
	}

	public String getCleanupSql() {
		return cleanupSql;
	}

	public void setCleanupSql(String cleanupSql) {
		this.cleanupSql = cleanupSql;
	}

	public String getRefTableName() {
		return refTableName;
	}

	public void setRefTableName(String refTableName) {
		this.refTableName = refTableName;
	}

}
