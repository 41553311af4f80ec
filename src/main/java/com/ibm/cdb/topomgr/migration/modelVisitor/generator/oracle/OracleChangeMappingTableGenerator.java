/*
 * Emits mapping-table actions in two passes over the combined model: first every class mapping,
 * then every table mapping. Class-level actions are therefore generated before the
 * move-class-to-table actions. The action list and the model are kept in fields set by process,
 * since the visit methods receive only the mapping.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.OracleGeneratorHelper;

/**
 * Emits the actions for classes whose mapping table changed: classes moved to or added by a new
 * root class, and tables that classes were moved to.
 */
public class OracleChangeMappingTableGenerator extends MappingVisitor
{
	private Actions actions;
	private CombinedModel model;

	@Override
	public boolean visit (ClassMapping classMapping)
	{
		// The else-if gives TABLE_MOVED_TO_NEW_ROOT_CLASS precedence: a class flagged with both
		// modifications gets only the moved action.
		if (classMapping.containsModelModification (ModelModification.TABLE_MOVED_TO_NEW_ROOT_CLASS))
			OracleGeneratorHelper.generateTableMovedToNewRootClass (classMapping, actions, model);
		else if (classMapping.containsModelModification (ModelModification.TABLE_ADDED_BY_NEW_ROOT_CLASS))
			OracleGeneratorHelper.generateTableAddedByNewRootClass (classMapping, actions, model);
		return false;
	}

	@Override
	public boolean visit (TableMapping tableMapping)
	{
		if (tableMapping.containsModelModification (ModelModification.CLASSES_MOVED_TO_THIS_TABLE))
			OracleGeneratorHelper.generateMoveClassToTableAction (tableMapping, actions, model);
		return false;
	}

	public void process (CombinedModel model, Actions actions)
	{
		// Both fields must be set before any accept call, because the visits read them; a later
		// process call overwrites them.
		this.actions = actions;
		this.model = model;
		for (ClassMapping classMapping : model.getClassMappings ())
			classMapping.accept (this);
		for (TableMapping tableMapping : model.getTableMappings ())
			tableMapping.accept (this);
	}

}
