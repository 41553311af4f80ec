/*
 * Recognizes CREATE TRIGGER and CREATE OR REPLACE TRIGGER statements and stores the trigger name
 * with its full SQL text in the model under the given version. Anything else is forwarded to the
 * next analyzer in the chain.
 */
package com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer;

import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TriggerMapping;
import com.ibm.cdb.topomgr.migration.model.TriggerMappingDetails;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateTriggerSqlAnalyzer extends SqlAnalyzer {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n"; //$NON-NLS-1$

	/**
	 * Group 1 is the trigger name. At least one whitespace character and further text must follow
	 * it, so a bare "CREATE TRIGGER x" is not matched.
	 */
	private static Pattern PATTERN_CREATE_TRIGGER = Pattern.compile("(?i)^\\s*CREATE\\s+(?:OR\\s+REPLACE\\s+)?TRIGGER\\s+([\\w\"]+)\\s+.+");//$NON-NLS-1$

	private void doHandle(String sql, Matcher createTriggerMatcher, CombinedModel model, ModelVersion modelVersion) {
       String triggerName = createTriggerMatcher.group(1).replaceAll("\"", "").toUpperCase();//$NON-NLS-1$ //$NON-NLS-2$
       TriggerMapping triggerMapping = model.addTriggerMapping(triggerName);
       TriggerMappingDetails details = new TriggerMappingDetails();
       details.setTriggerName(triggerName);
       // Only one semicolon is dropped, and only when the text ends in ";;". The trigger body
       // keeps its inner semicolons.
       if (sql.endsWith(";;")) {
    	   sql = sql.substring(0, sql.length()-1);
       }
       details.setCreateSql(sql);
       triggerMapping.putVersion(modelVersion, details);
	}

	@Override
	public void analyze(String sql, CombinedModel model, ModelVersion modelVersion) {
		if (sql == null || model == null || modelVersion == null) {
    		return;
    	}
		Matcher createTriggerMatcher = PATTERN_CREATE_TRIGGER.matcher(sql);
		if ( createTriggerMatcher.find()) {
			doHandle(sql, createTriggerMatcher, model, modelVersion);
		} else if (this.next != null) {
			this.next.analyze(sql, model, modelVersion);
		}
	}
}
