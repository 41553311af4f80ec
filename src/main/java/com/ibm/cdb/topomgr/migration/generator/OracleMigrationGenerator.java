/*
 * Extends the common migration pipeline with Oracle-specific analysis and generation. analyze
 * first runs every shared analyzer through super.analyze, then four Oracle analyzers covering
 * columns, column types, null constraints and check constraints. generate likewise runs the shared
 * generators first and then adds Oracle-specific actions, with verifications produced last. All
 * steps read the model built by generateMigrationActions and add to the actions and verifications
 * objects passed to the constructor.
 */
package com.ibm.cdb.topomgr.migration.generator;

import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.action.Verifications;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.oracle.OracleCheckConstraintsAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.oracle.OracleColumnTypeChangesAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.oracle.OracleNewAndRemovedColumnsAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.oracle.OracleNullConstraintsAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.PrimaryKeyChangesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle.OracleCardinalityChangesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle.OracleChangeMappingTableGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle.OracleCheckConstraintsChangesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle.OracleClassNameChangeGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle.OracleColumnTypeChangesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle.OracleNewAndRemovedColumnsGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle.OracleNullConstraintsChangesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle.OracleRenamedAttributesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle.OracleRenamedIndexesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle.OracleSchemaObjectsVerificationGenerator;

import java.util.List;

public class OracleMigrationGenerator extends MigrationGenerator {

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" + "5724-N55\n"
			+ "(C)Copyright Example Vendor 2006, 2007, 2012.\n" + "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

	public OracleMigrationGenerator(List<ObjectClass> newClasses, List<ObjectClass> oldClasses, List<String> newSql,
			List<String> oldSql, Actions actions, Verifications verifications) {
		super(newClasses, oldClasses, newSql, oldSql, actions, verifications);
	}

	/**
	 * super is called first, so the common analyzers have processed the model before any Oracle
	 * analyzer runs.
	 */
	@Override
	public void analyze() {
		super.analyze();
		new OracleNewAndRemovedColumnsAnalyzer().process(model);
		new OracleColumnTypeChangesAnalyzer().process(model);
		new OracleNullConstraintsAnalyzer().process(model);
		new OracleCheckConstraintsAnalyzer().process(model);

	}

	/**
	 * This runs after analyze inside generateMigrationActions, so every generator sees the fully
	 * analyzed model. The ActionGenerator and RemovedClassesGenerator actions are added before any
	 * Oracle ones.
	 */
	@Override
	public void generate() {
		super.generate();
		new OracleRenamedAttributesGenerator().process(model, actions);
		// The base generate does not run PrimaryKeyChangesGenerator, so primary key actions come
		// only from overrides such as this one.
		new PrimaryKeyChangesGenerator().process(model, actions);
		new OracleRenamedIndexesGenerator().process(model, actions);
		new OracleNewAndRemovedColumnsGenerator().process(model, actions);
		new OracleColumnTypeChangesGenerator().process(model, actions);
		new OracleNullConstraintsChangesGenerator().process(model, actions);
		new OracleCheckConstraintsChangesGenerator().process(model, actions);
		new OracleChangeMappingTableGenerator().process(model, actions);
		new OracleClassNameChangeGenerator().process(model, actions);
		new OracleCardinalityChangesGenerator().process(model, actions);
		// This is the only step here that fills verifications instead of actions, and it runs
		// after every action generator.
		new OracleSchemaObjectsVerificationGenerator().process(model, verifications);
	}
}
