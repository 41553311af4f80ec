/*
 * Runs the DB2 for z/OS migration steps over the model that MigrationGenerator builds from the old
 * and new class lists and SQL lines. The sequence matches the LUW generator. The z/OS variants
 * replace the tablespace and check constraint analyzers and the primary key, table recreation and
 * verification generators. The other steps reuse the LUW classes. Unlike the LUW sequence,
 * generate has no check constraint changes step. The inherited model, actions and verifications
 * are shared by all steps.
 */
package com.ibm.cdb.topomgr.migration.generator;

import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.action.Verifications;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2luw.Db2ColumnTypeChangesAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2luw.Db2NewAndRemovedColumnsAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2luw.Db2NullConstraintsAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2zos.Db2zosCheckConstraintsAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2zos.Db2zosTablespaceChangeAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2CardinalityChangesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2ChangeMappingTableGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2ClassNameChangeGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2NewAndRemovedColumnsGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2RenamedAttributesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2RenamedIndexesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2zos.Db2zosPrimaryKeyChangesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2zos.Db2zosRecreateTablesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2zos.Db2zosSchemaObjectsVerificationGenerator;

import java.util.List;

public class Db2zosMigrationGenerator extends MigrationGenerator {

	private static final String COPYRIGHT = Messages.copyright;

	public Db2zosMigrationGenerator(List<ObjectClass> newClasses, List<ObjectClass> oldClasses, List<String> newSql, List<String> oldSql,
			Actions actions, Verifications verifications) {
		super(newClasses, oldClasses, newSql, oldSql, actions, verifications);
	}

	/**
	 * The superclass analysis runs first. Then the two z/OS analyzers and three LUW analyzers
	 * process the same model in this order.
	 */
	public void analyze() {
		super.analyze();

		new Db2zosTablespaceChangeAnalyzer().process(model);
		new Db2NewAndRemovedColumnsAnalyzer().process(model);
		new Db2ColumnTypeChangesAnalyzer().process(model);
		new Db2NullConstraintsAnalyzer().process(model);
		new Db2zosCheckConstraintsAnalyzer().process(model);
	}

	/**
	 * The superclass generation runs first. The generators then add their actions in the order
	 * written here, and the verification step comes last.
	 */
	public void generate() {
		super.generate();

		// renaming attributes should ALWAYS be the first
		new Db2RenamedAttributesGenerator().process(model, actions);
		// The z/OS primary key generator takes the place of the shared PrimaryKeyChangesGenerator,
		// and it runs after the attribute renames.
		new Db2zosPrimaryKeyChangesGenerator().process(model, actions);
		new Db2RenamedIndexesGenerator().process(model, actions);

		new Db2zosRecreateTablesGenerator().process(model, actions);
		
		new Db2NewAndRemovedColumnsGenerator().process(model, actions);

		new Db2ChangeMappingTableGenerator().process(model, actions);
		new Db2ClassNameChangeGenerator().process(model, actions);

		new Db2CardinalityChangesGenerator().process(model, actions);

		// This is the only step that writes into verifications, and it runs after every action has
		// been added.
		new Db2zosSchemaObjectsVerificationGenerator().process(model, verifications);
	}

}
