/*
 * Chains SQL line analyzers. setNext links the following analyzer and returns this one. analyze
 * does no work itself: it passes a line on to the next analyzer only when every argument is
 * non-null and the line is non-empty and does not start with "--".
 */
package com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer;

import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;

public class SqlAnalyzer {

	private static final String COPYRIGHT = Messages.copyright;

	protected SqlAnalyzer next;

	public SqlAnalyzer setNext(SqlAnalyzer next) {
		this.next = next;
		return this;
	}

	public void analyze(String sql, CombinedModel model, ModelVersion modelVersion) {
		if (next != null && sql != null && model != null && modelVersion != null) {
			if (!sql.startsWith("--") && sql.length() > 0) { //$NON-NLS-1$
				next.analyze(sql, model, modelVersion);
			}
		}
	}

}
