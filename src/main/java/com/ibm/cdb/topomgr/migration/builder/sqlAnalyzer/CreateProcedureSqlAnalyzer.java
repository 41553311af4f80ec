/*
 * Recognizes CREATE PROCEDURE and CREATE FUNCTION statements and stores the routine's name, a
 * function flag and its full SQL text in the model under the given version. Anything that does not
 * match is forwarded to the next analyzer.
 */
package com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer;

import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.ProcedureMapping;
import com.ibm.cdb.topomgr.migration.model.ProcedureMappingDetails;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateProcedureSqlAnalyzer extends SqlAnalyzer {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n"; //$NON-NLS-1$

    /**
     * Group 1 tells procedure from function and group 2 is the name. An opening parenthesis must
     * follow the name, so a routine declared without a parameter list is not matched.
     */
    private static Pattern PATTERN_CREATE_PROCEDURE = Pattern.compile("(?i)^\\s*CREATE\\s+(PROCEDURE|FUNCTION)\\s+([\\w\"]+)\\s*\\(.+");//$NON-NLS-1$

	private void doHandle(String sql, Matcher createProcedureMatcher,
			CombinedModel model, ModelVersion modelVersion) {
       String procedureName = createProcedureMatcher.group(2).replaceAll("\"", "").toUpperCase();//$NON-NLS-1$ //$NON-NLS-2$
       boolean isFunction = createProcedureMatcher.group(1).equalsIgnoreCase("FUNCTION");//$NON-NLS-1$
       ProcedureMapping procedureMapping = model.addProcedureMapping(procedureName);
       procedureMapping.setFunction(isFunction);
       ProcedureMappingDetails details = new ProcedureMappingDetails();
       details.setProcedureName(procedureName);
       // Only one semicolon is dropped, and only when the text ends in ";;". Unlike the table and
       // index analyzers, the body's inner semicolons are kept.
       if (sql.endsWith(";;"))//$NON-NLS-1$
          sql = sql.substring(0, sql.length()-1);
       details.setCreateSql(sql);
       procedureMapping.putVersion(modelVersion, details);
	}

	@Override
	public void analyze(String sql, CombinedModel model, ModelVersion modelVersion) {
		if (sql == null || model == null || modelVersion == null) {
    		return;
    	}
		Matcher createProcedureMatcher = PATTERN_CREATE_PROCEDURE.matcher(sql);
		if (createProcedureMatcher.find()) {
			doHandle(sql, createProcedureMatcher, model, modelVersion);
		} else if (this.next != null) {
			this.next.analyze(sql, model, modelVersion);
		}
	}
}
