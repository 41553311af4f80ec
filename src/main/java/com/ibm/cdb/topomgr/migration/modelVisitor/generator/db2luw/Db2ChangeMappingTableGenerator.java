/*
 * Emits DB2 actions for classes whose table mapping changed. Class-level actions cover a class
 * that moved to a new root class's table or whose table was added by a new root class. A
 * table-level action covers a table that classes moved into. process visits every class mapping
 * first and then every table mapping, so all class-level actions reach Actions before any
 * table-level one.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2GeneratorHelper;

public class Db2ChangeMappingTableGenerator extends MappingVisitor
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

	private static final Logger logger = LogFactory.getLogger (Db2ChangeMappingTableGenerator.class);
	private Actions actions;
	private CombinedModel model;

	@Override
	public boolean visit (ClassMapping classMapping)
	{
		// The flags are checked with else-if, so a class flagged both
		// TABLE_MOVED_TO_NEW_ROOT_CLASS and TABLE_ADDED_BY_NEW_ROOT_CLASS gets only the moved
		// action.
		if (classMapping.containsModelModification (ModelModification.TABLE_MOVED_TO_NEW_ROOT_CLASS))
			Db2GeneratorHelper.generateTableMovedToNewRootClass (classMapping, actions, model);
		else if (classMapping.containsModelModification (ModelModification.TABLE_ADDED_BY_NEW_ROOT_CLASS))
			Db2GeneratorHelper.generateTableAddedByNewRootClass (classMapping, actions, model);
		return false;
	}

	@Override
	public boolean visit (TableMapping tableMapping)
	{
		// This runs for a table that other classes moved into. It happens in the second loop of
		// process, after every class visit.
		if (tableMapping.containsModelModification (ModelModification.CLASSES_MOVED_TO_THIS_TABLE))
			Db2GeneratorHelper.generateMoveClassToTableAction (tableMapping, actions, model);
		return false;
	}

	/**
	 * The fields are assigned first because both visits pass them to the helper. Swapping the two
	 * loops would change the order of the emitted actions.
	 */
	public void process (CombinedModel model, Actions actions)
	{
		this.actions = actions;
		this.model = model;
		for (ClassMapping classMapping : model.getClassMappings ())
			classMapping.accept (this);
		for (TableMapping tableMapping : model.getTableMappings ())
			tableMapping.accept (this);
	}

}
