package com.ibm.cdb.topomgr.util;

/**
 * One database object change read from an SQL script by SQLParser: the object it touches and its
 * kind, with the statements that test whether the object exists, create it, drop it and carry
 * out the migration step.
 */
public class DBOperation {

	/**
	 * The kind of statement an operation comes from.
	 */
	public enum ObjectType {
		TABLE, INDEX, SEQUENCE, PROCEDURE, PACKAGE_SPEC, PACKAGE_BODY, GRANT, INSERT, UPDATE, DELETE, CALL
	}

	private final String name_;
	private final ObjectType objectType_;
	private String existsStmt_;
	private String createStmt_;
	private String dropStmt_;
	private String migrationOperationStmt_;

	public DBOperation(String name, ObjectType objectType) {
		name_ = name;
		objectType_ = objectType;
	}

	public String getName() {
		return name_;
	}

	public ObjectType getObjectType() {
		return objectType_;
	}

	public String getExistsStmt() {
		return existsStmt_;
	}

	public void setExistsStmt(String existsStmt) {
		existsStmt_ = existsStmt;
	}

	public String getCreateStmt() {
		return createStmt_;
	}

	public void setCreateStmt(String createStmt) {
		createStmt_ = createStmt;
	}

	public String getDropStmt() {
		return dropStmt_;
	}

	public void setDropStmt(String dropStmt) {
		dropStmt_ = dropStmt;
	}

	public String getMigrationOperationStmt() {
		return migrationOperationStmt_;
	}

	public void setMigrationOperationStmt(String migrationOperationStmt) {
		migrationOperationStmt_ = migrationOperationStmt;
	}
}
