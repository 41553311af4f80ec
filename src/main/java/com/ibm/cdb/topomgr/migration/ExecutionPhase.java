/*
 * Defines the ordered stages of a migration run. Each constant carries a description equal to its
 * own name, and its position in the declaration is the phase's sort key when ActionCode instances
 * are ordered.
 */
package com.ibm.cdb.topomgr.migration;

public enum ExecutionPhase {

	MIGRATION_TABLES_INITIALIZATION("MIGRATION_TABLES_INITIALIZATION"),
	MIGRATION_PROCEDURES_INITIALIZATION("MIGRATION_PROCEDURES_INITIALIZATION"),
	PRE_MIGRATION_OPERATIONS("PRE_MIGRATION_OPERATIONS"),
	
	RENAME_TABLES("RENAME_TABLES"),
	CREATE_TABLES("CREATE_TABLES"),
	MODIFY_TABLES("MODIFY_TABLES"),
	MOVE_DATA("MOVE_DATA"),
	CARDINALITY_CHANGES("CARDINALITY_CHANGES"),
	DROP_TABLES("DROP_TABLES"),
	DROP_FOREIGN_KEY_CONSTRAINTS("DROP_FOREIGN_KEY_CONSTRAINTS"),
	DROP_PRIMARY_KEY_CONSTRAINTS("DROP_PRIMARY_KEY_CONSTRAINTS"),
	DROP_INDEXES("DROP_INDEXES"),
	DROP_COLUMNS("DROP_COLUMNS"),
	DELETE_DATA("DELETE_DATA"),
	UPDATE_DATA("UPDATE_DATA"),
	ADD_PRIMARY_KEY_CONSTRAINTS("ADD_PRIMARY_KEY_CONSTRAINTS"),
	ADD_FOREIGN_KEY_CONSTRAINTS("ADD_FOREIGN_KEY_CONSTRAINTS"),
	ADD_CHECK_CONSTRAINTS("ADD_CHECK_CONSTRAINTS"),
	RENAME_INDEXES("RENAME_INDEXES"),
	CREATE_INDEXES("CREATE_INDEXES"),
	DROP_STORED_PROCEDURES("DROP_STORED_PROCEDURES"),
	CREATE_STORED_PROCEDURES("CREATE_STORED_PROCEDURES"),
	DROP_TRIGGERS("DROP_TRIGGERS"),
	CREATE_TRIGGERS("CREATE_TRIGGERS"),
	POST_MIGRATION_OPERATIONS("POST_MIGRATION_OPERATIONS");
	
	private String description;
	
	private ExecutionPhase(String description){
		this.description = description;
	}
	
	/**
	 * Returns the declaration position, so MIGRATION_TABLES_INITIALIZATION is 0 and
	 * POST_MIGRATION_OPERATIONS is 24; inserting or reordering constants changes the order in
	 * which actions sort.
	 */
	public int getOrder(){
		return this.ordinal();
	}
	
	public String getDescription(){
		return description;
	}
}
