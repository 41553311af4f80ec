/*
 * Emits DB2 add-check-constraint actions for flagged columns. It walks each table mapping and
 * reaches the table's columns through its accept. Tables being recreated are cut off at the table
 * visit, so their columns produce nothing here.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2GeneratorHelper;

public class Db2CheckConstraintsChangesGenerator extends MappingVisitor
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

	private Actions actions;

	@Override
	public boolean visit(TableMapping tableMapping) {
		// Returns false only for a RECREATE_TABLE table. visit(ColumnMapping) never looks at the
		// parent table, so this return is the one guard that keeps such columns out.
		return !tableMapping.containsModelModification(ModelModification.RECREATE_TABLE);
	}

	@Override
	public boolean visit(ColumnMapping columnMapping) {
		if (columnMapping.containsModelModification(ModelModification.ADD_CHECK_CONSTRAINT))
			Db2GeneratorHelper.generateAddCheckConstraintAction(columnMapping, actions);
		return false;
	}

	/**
	 * Stores actions before the walk. Only tables are iterated directly.
	 */
	public void process(CombinedModel model, Actions actions) {
		this.actions = actions;

		for (TableMapping tableMapping : model.getTableMappings ())
			tableMapping.accept(this);
	}
}
