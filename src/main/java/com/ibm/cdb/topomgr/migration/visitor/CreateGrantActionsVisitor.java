/*
 * Adds grant actions for archive tables to a migration. One pass over the actions selects those
 * that run on the secondary schema, are DDL, and whose SQL begins with CREATE TABLE. For each such
 * action it queues a POST_MIGRATION_OPERATIONS action that grants all rights on schema.table to
 * the grantee. The constructor chooses the grant wording by database type. Queued grants are
 * appended to the visited Actions once the pass ends.
 */
package com.ibm.cdb.topomgr.migration.visitor;

import com.ibm.cdb.topomgr.migration.DatabaseType;
import com.ibm.cdb.topomgr.migration.ExecutionPhase;
import com.ibm.cdb.topomgr.migration.action.ActionCode;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.action.ActionsVisitor;
import com.ibm.cdb.topomgr.migration.action.Verification;
import com.ibm.cdb.topomgr.migration.action.Verifications;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Visitor for creating additional grant actions for archive tables
 *
 */
public class CreateGrantActionsVisitor implements ActionsVisitor
{	
	private Actions grantActions = new Actions();
	private String schema;
	private String grantee;
	private String grantSql;
	private String actionDescription;
	/**
	 * Case-insensitive and anchored at the start after optional whitespace: "  create table T ("
	 * matches, while "CREATE VIEW V" and "CREATE TABLESPACE" do not.
	 */
	private static Pattern PATTERN_CREATE_TABLE = Pattern.compile("(?i)^\\s*CREATE\\s+TABLE\\s+");
	
	public CreateGrantActionsVisitor (DatabaseType dbType, String schema, String grantee)
	{
		this.schema = schema;
		this.grantee = grantee;
		// The templates take schema, table and grantee in that order; only DB2 LUW needs the
		// "user" keyword.
		if(dbType == DatabaseType.ORACLE){
			grantSql = "grant all on %s.%s to %s";
		}else if( dbType == DatabaseType.DB2LUW){
			grantSql = "grant all on %s.%s to user %s";
		}else if( dbType == DatabaseType.DB2ZOS){
			grantSql = "grant all on %s.%s to %s";
		}
		actionDescription = "Grant access to archive table %s.%s to the primary schema owner %s";
	}
	
	private void addGrantAction(ActionCode actionCode){		
		
		String tableName = actionCode.getOperationObjectName();
		// Example: schema ARCH, table T1 and grantee OWNER on DB2 LUW give "grant all on ARCH.T1
		// to user OWNER".
		String sql = String.format(grantSql, schema, tableName, grantee);		
	
		String description = String.format(actionDescription,  schema, tableName, grantee);
		grantActions.addGrantAction(ExecutionPhase.POST_MIGRATION_OPERATIONS, actionCode.getOperationObjectName(), sql, description);
	}
	
	public void visit(Actions actions) throws IOException {

		for(ActionCode action : actions.getMigrationActions()){			
			action.accept(this);
		}
		
		// Grants are collected apart and appended only after the first loop, so that pass never
		// visits the actions it adds.
		for(ActionCode action : grantActions.getMigrationActions()){
			actions.addAction(action);
		}
	}
	
	public void visit(ActionCode actionCode){
		
		// only add grant actions for CREATE TABLE action code that should be executed on secondary schema and that are DDLs
		if("Y".equals(actionCode.getExecuteOnSecondarySchema()) && "DDL".equals(actionCode.getOperationType())){
			// check if it's really "CREATE TABLE" not "CREATE VIEW" or something else
			String sql = actionCode.getOperationSql();
			Matcher createTableMatcher = PATTERN_CREATE_TABLE.matcher(sql);
			if(createTableMatcher.find()){
				addGrantAction(actionCode);
			}					
		}
	}
	public void visit(Verifications verifications) {
		
	}
	public void visit(Verification verification ) {
		
	}
}
