/*
 * Runs the DB2 LUW migration steps over the model that MigrationGenerator builds from the old and
 * new class lists and SQL lines. The inherited fields model, actions and verifications are shared
 * by every step. analyze runs the superclass analysis and then five DB2 analyzers on model.
 * generate runs the superclass generation, then DB2 generators that write into actions, and
 * finally a verification generator that writes into verifications. Each step is a new visitor
 * object whose process method is called once.
 */
package com.ibm.cdb.topomgr.migration.generator;

import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.action.Verifications;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2luw.Db2CheckConstraintsAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2luw.Db2ColumnTypeChangesAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2luw.Db2NewAndRemovedColumnsAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2luw.Db2NullConstraintsAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2luw.Db2TablespaceChangeAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.PrimaryKeyChangesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2CardinalityChangesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2ChangeMappingTableGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2CheckConstraintsChangesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2ClassNameChangeGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2NewAndRemovedColumnsGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2RecreateTablesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2RenamedAttributesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2RenamedIndexesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw.Db2SchemaObjectsVerificationGenerator;

import java.util.List;

public class Db2luwMigrationGenerator extends MigrationGenerator {

	private static final String COPYRIGHT = Messages.copyright;

	public Db2luwMigrationGenerator(List<ObjectClass> newClasses, List<ObjectClass> oldClasses, List<String> newSql, List<String> oldSql,
			Actions actions, Verifications verifications) {
		super(newClasses, oldClasses, newSql, oldSql, actions, verifications);
	}

	/**
	 * The superclass analysis runs first. The DB2 analyzers then process the same model object one
	 * after another, in the order written here.
	 */
	public void analyze() {
		super.analyze();

		new Db2TablespaceChangeAnalyzer().process(model);
		new Db2NewAndRemovedColumnsAnalyzer().process(model);
		new Db2ColumnTypeChangesAnalyzer().process(model);
		new Db2NullConstraintsAnalyzer().process(model);
		new Db2CheckConstraintsAnalyzer().process(model);
	}

	/**
	 * The superclass generation runs first. The DB2 generators then follow in a fixed order, all
	 * writing into the same actions object. Moving a step changes the order in which its actions
	 * are added.
	 */
	public void generate() {
		super.generate();

		// renaming attributes should ALWAYS be the first
		new Db2RenamedAttributesGenerator().process(model, actions);
		new PrimaryKeyChangesGenerator().process(model, actions);
		new Db2RenamedIndexesGenerator().process(model, actions);

		// Table recreation runs after the rename, primary key and index steps, and before column
		// additions and removals.
		new Db2RecreateTablesGenerator().process(model, actions);
		
		new Db2NewAndRemovedColumnsGenerator().process(model, actions);

		new Db2CheckConstraintsChangesGenerator().process(model, actions);
		
		new Db2ChangeMappingTableGenerator().process(model, actions);
		new Db2ClassNameChangeGenerator().process(model, actions);

		new Db2CardinalityChangesGenerator().process(model, actions);

		// Only this last step writes into verifications rather than actions, so it runs after
		// every action has been added.
		new Db2SchemaObjectsVerificationGenerator().process(model, verifications);
	}

}
