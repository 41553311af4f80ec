/*
 * Serialises a migration (Actions with its ActionCodes) or a verification set (Verifications with
 * its Verification entries) to indented XML that matches the element names the parsers read. Each
 * top-level visit opens the output file, writes the root start tag, visits each child, and closes
 * the root and the file. The child visits write through the shared writer and indentation depth.
 * Start tags are built in pieces: openElement, then addAttribute calls, then closeElement or a
 * self-closing endElement. Only attribute values are escaped; SQL is written in CDATA sections.
 */
package com.ibm.cdb.topomgr.migration.visitor;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.VerificationType;
import com.ibm.cdb.topomgr.migration.action.ActionCode;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.action.ActionsVisitor;
import com.ibm.cdb.topomgr.migration.action.Verification;
import com.ibm.cdb.topomgr.migration.action.Verifications;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Persistance visitor that prints migration to XML representation
 */

public class XmlWriterVisitor implements ActionsVisitor
{
	private static final Logger logger = LogFactory.getLogger(XmlWriterVisitor.class);

	/**
	 * Current nesting depth; write pads with depth times indentationValue spaces.
	 */
	private int indentation = 0;
	private static final int indentationValue = 4;
	private BufferedWriter writer;
	private String fileName;
	private String customActionsFileName;

	public XmlWriterVisitor(String fileName, String customActionsFileName)
	{
		this.fileName = fileName;
		this.customActionsFileName = customActionsFileName;
	}
	
	private void write(String text, boolean withIndentation) throws IOException
	{
		if (withIndentation){
			// Example: depth 2 gives 8 leading spaces.
			for(int i=0; i<indentation*indentationValue; i++){
				writer.write(" ");
			}
		}
		writer.write(text);
	}
	
	private void openElement(String name) throws IOException
	{
		// The start tag is left open so attributes can follow on the same line; the depth rises so
		// nested lines indent one level deeper.
		write("<" + name, true);
		indentation++;
	}
	
	private void closeElement() throws IOException
	{
		// Finishes a start tag without changing the depth; the element still needs
		// endElement(name).
		write(">\n", false);
	}
	
	@SuppressWarnings("unused")
	private void startElement(String name) throws IOException{
		write("<" + name + ">", true);
		indentation++;
	}
	
	private void endElement(String name) throws IOException
	{
		// The depth is lowered before writing so the closing tag lines up with its opening tag.
		indentation--;
		write("</" + name + ">\n", true);
	}
	
	private void endElement() throws IOException
	{
		indentation--;
		// Self-closing form that ends a start tag left open by openElement; it balances the depth
		// increase and continues the same line, so no padding is written.
		writer.write(" />\n");
	}
	
	@SuppressWarnings("unused")
	private void addElement(String name, String value) throws IOException
	{
		String elementValue = "";
		// A null value becomes an empty body.
		if(value != null){
			elementValue = value;
		}
		
		write("<" + name + ">\n", true);
		indentation++;
		write(elementValue + "\n", true);
		indentation--;
		write("</" + name + ">\n", true);
	}
	
	private void addCDataElement(String name, String value) throws IOException
	{
		// A null or empty value writes nothing, so optional SQL children are left out of the
		// output.
		if(value != null && value.length() > 0){
			String elementValue = "";
			elementValue = value;
			
			write("<" + name + ">\n", true);
			indentation++;
			write("<![CDATA[" + elementValue + "]]>\n", true);
			indentation--;
			write("</" + name + ">\n", true);
		}
	}

	/**
	 * Ampersands, less-than signs and double quotes in a value are written as character entities.
	 */
	private void addAttribute(String name, String value) throws IOException
	{
		String attributeValue = "";
		if(value != null){
			// The ampersand is replaced first so the entities added by the later replacements are
			// not escaped again: a<b&"c" becomes a&lt;b&amp;&quot;c&quot;. A null value is written
			// as an empty attribute.
			attributeValue = value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
		}
		
		write(" " + name + "=\"" + attributeValue + "\"",false);
	}

	public void visit(Actions migrationActions) throws IOException
	{
		// The writer for the child visits is created here, so visit(ActionCode) needs this method
		// to run first.
		writer =  new BufferedWriter(new FileWriter(fileName));
		openElement("migration");
		addAttribute("version", migrationActions.getVersion());
		addAttribute("baseVersion", migrationActions.getBaseVersion());
		addAttribute("database", migrationActions.getDatabase());
		closeElement();
		
		for(ActionCode action : migrationActions.getMigrationActions()){
			action.accept(this);
		}
		
		// A name equal to the text "null" means no custom file. Otherwise the file's lines are
		// copied verbatim after the generated actions and before the closing migration tag.
		if (!customActionsFileName.equals("null")){
			File customActionsFile = new File(customActionsFileName);
		    BufferedReader reader = null;
			if (customActionsFile.exists()) {
				try {
				    FileInputStream fin = new FileInputStream(customActionsFile);
				    reader = new BufferedReader(new InputStreamReader(fin));
				    String tmpString = null;
				    while ((tmpString = reader.readLine()) != null) {
				        writer.append(tmpString);
				        writer.newLine();
				    }
				    fin.close();
				} catch (Exception e) {
					logger.error("Could not load custom actions file: " + customActionsFile, e);
				} finally {
				    if (reader != null) {
				        reader.close(); 
				    }
				}
			} 
			else {
				// A missing custom file is only logged; the output is written without it.
				logger.error("Could not find custom actions file: " + customActionsFileName);
			}
		}
		
		endElement("migration");
		writer.close();
	}

	public void visit(ActionCode migrationAction) throws IOException
	{
		openElement("action");
		addAttribute("executionPhaseName", migrationAction.getExecutionPhaseName());
		// The int order number is written as decimal text.
		addAttribute("orderNumber", Integer.toString(migrationAction.getOrderNumber()));
		addAttribute("operationType", migrationAction.getOperationType());
		addAttribute("operationObjectName", migrationAction.getOperationObjectName());
		addAttribute("ignoreErrors", migrationAction.getIgnoreErrors());
		addAttribute("executeOnPrimarySchema", migrationAction.getExecuteOnPrimarySchema());
		addAttribute("executeOnSecondarySchema", migrationAction.getExecuteOnSecondarySchema());
		addAttribute("executeOnDomain", migrationAction.getExecuteOnDomain());
		addAttribute("executeOnEcmdb", migrationAction.getExecuteOnEcmdb());
		closeElement();
		
		// Child SQL elements are written in a fixed order; empty ones are skipped.
		addCDataElement("operationSql", migrationAction.getOperationSql());
		addCDataElement("executionConditionSql", migrationAction.getExecutionConditionSql());
		addCDataElement("batchOperationDmlSql", migrationAction.getBatchOperationDmlSql());
		addCDataElement("batchOperationSelectSql", migrationAction.getBatchOperationSelectSql());
		addCDataElement("clearDataOperationSql", migrationAction.getClearDataOperationSql());
		addCDataElement("countRecordsSql", migrationAction.getCountRecordsSql());		
		addCDataElement("exceptionHandlerSql", migrationAction.getExceptionHandlerSql());
		addCDataElement("operationDescription", migrationAction.getOperationDescription());
		
		endElement("action");
	}

	public void visit(Verifications verifications) throws IOException
	{
		// Uses the same file name as visit(Actions); visiting both on one instance leaves only the
		// output of the later call.
		writer =  new BufferedWriter(new FileWriter(fileName));
		openElement("verification");
		addAttribute("version", verifications.getVersion());
		addAttribute("database", verifications.getDatabase());
		closeElement();
		
		for(Verification verification : verifications.getMigrationVerificationsActions()){
			verification.accept(this);
		}

		endElement("verification");
		writer.close();
	}
	
	public void visit(Verification verification) throws IOException
	{
		openElement("verify");
		VerificationType verificationType = verification.getVerificationType();
		// Attributes written after the type depend on the type; a type not handled below gets only
		// the common attributes that follow.
		addAttribute("verificationTypeName", verification.getVerificationType().toString());
		if ( verificationType == VerificationType.TABLE ){
			addAttribute("tableName", verification.getTableName());
		}else if ( verificationType == VerificationType.COLUMN ){
			addAttribute("tableName", verification.getTableName());
			addAttribute("columnName", verification.getColumnName());
			addAttribute("dataType", verification.getDataType());
			addAttribute("dataLength", verification.getDataLength());
			addAttribute("nullable", verification.getNullable());
		}else if( verificationType == VerificationType.PRIMARY_KEY ){
			addAttribute("tableName", verification.getTableName());
			addAttribute("constraintName", verification.getConstraintName());
		}else if( verificationType == VerificationType.FOREIGN_KEY ){
			addAttribute("tableName", verification.getTableName());
			addAttribute("constraintName", verification.getConstraintName());
			addAttribute("refTableName", verification.getRefTableName());
		}else if( verificationType == VerificationType.PRIMARY_KEY_COLUMN ){
			addAttribute("tableName", verification.getTableName());
			addAttribute("constraintName", verification.getConstraintName());
			addAttribute("columnPosition", verification.getColumnPosition());
			addAttribute("columnName", verification.getColumnName());
		}else if( verificationType == VerificationType.INDEX ){
			addAttribute("indexName", verification.getIndexName());
			addAttribute("tableName", verification.getTableName());
			addAttribute("uniqueness", verification.getUniqueness());
			// Unlike the other attributes, colnames is left out entirely when it is null instead
			// of being written empty.
			if(verification.getColnames() != null){
				addAttribute("colnames", verification.getColnames());
			}
		}else if( verificationType == VerificationType.INDEX_COLUMN ){
			addAttribute("indexName", verification.getIndexName());
			addAttribute("tableName", verification.getTableName());
			addAttribute("columnPosition", verification.getColumnPosition());
			addAttribute("columnName", verification.getColumnName());
			addAttribute("sortingOrder", verification.getSortingOrder());
		}else if( verificationType == VerificationType.CHECK_CONSTRAINT ){
			addAttribute("tableName", verification.getTableName());
			addAttribute("columnName", verification.getColumnName());
			addAttribute("searchCondition", verification.getSearchCondition());
		}else if( verificationType == VerificationType.PROCEDURE){
			addAttribute("procedureName", verification.getProcedureName());
		}else if( verificationType == VerificationType.TRIGGER){
			addAttribute("triggerName", verification.getTriggerName());
		}
		// These three attributes are written for every type.
		addAttribute("executeOnPrimarySchema", verification.getExecuteOnPrimarySchema());
		addAttribute("executeOnSecondarySchema", verification.getExecuteOnSecondarySchema());
		addAttribute("description", verification.getDescription());
		
		// FOREIGN_KEY gets createSql and cleanupSql children, INDEX and TRIGGER get only
		// createSql, and every other type is written as a self-closing verify element.
		if ( verificationType == VerificationType.FOREIGN_KEY ){
			closeElement();
			addCDataElement("createSql", verification.getCreateSql());
			addCDataElement("cleanupSql", verification.getCleanupSql());
			endElement("verify");
		}else if( (verificationType != VerificationType.INDEX) && (verificationType != VerificationType.TRIGGER) ){
			endElement();
		}else{
			closeElement();
			addCDataElement("createSql", verification.getCreateSql());
			endElement("verify");
		}
	}
}
