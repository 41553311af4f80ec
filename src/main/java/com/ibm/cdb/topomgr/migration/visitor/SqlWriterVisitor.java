/*
 * Writes the operationSql of each action, in list order, to a file as SQL statements ended by ";"
 * and a newline. The file writer is opened and closed inside visit(Actions), so visit(ActionCode)
 * only works while that loop is running. Verifications produce no output.
 */
package com.ibm.cdb.topomgr.migration.visitor;

import com.ibm.cdb.topomgr.migration.action.ActionCode;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.action.ActionsVisitor;
import com.ibm.cdb.topomgr.migration.action.Verification;
import com.ibm.cdb.topomgr.migration.action.Verifications;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public class SqlWriterVisitor implements ActionsVisitor
{
	private BufferedWriter writer;
	private String fileName;
	
	public SqlWriterVisitor(String fileName)
	{
		this.fileName = fileName;
	}
	
	private void write(String text) throws IOException
	{
		writer.write(text);
		// Example: "DROP TABLE T" is written as "DROP TABLE T;" followed by a newline.
		writer.write(";\n");
	}
	
	public void visit(Actions migrationActions) throws IOException
	{
		// FileWriter replaces any existing content of the file.
		writer = new BufferedWriter(new FileWriter(fileName));
		for(ActionCode action : migrationActions.getMigrationActions()){
			action.accept(this);
		}
		// Closing flushes the buffered text; statements written before an exception that skips
		// this line may not reach the file.
		writer.close();
	}

	public void visit(ActionCode migrationAction) throws IOException
	{
		write(migrationAction.getOperationSql());
	}
	
	public void visit(Verifications verification) throws IOException
	{
		// do nothing here
	}

	public void visit(Verification verification) throws IOException
	{
		// do nothing here
	}
}
