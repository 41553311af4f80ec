/*
 * Emits data-deletion actions for tables holding a removed class, but only when the table itself
 * is neither recreated nor dropped. process keeps both the Actions collection and the whole model
 * in fields, because the helper receives the model alongside the table.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.GeneratorHelper;

public class RemovedClassesGenerator extends MappingVisitor
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

    private Actions actions;
    private CombinedModel model;

    public RemovedClassesGenerator ()
    {
        super ();
    }

    @Override
    public boolean visit (TableMapping tableMapping)
    {
    	// For example, a REMOVED_CLASS table also flagged REMOVED_TABLE gets nothing here, since
    	// ActionGenerator emits a drop for the whole table. A table flagged RECREATE_TABLE is
    	// likewise skipped.
    	if (tableMapping.containsModelModification (ModelModification.REMOVED_CLASS)&&
    			!tableMapping.containsModelModification (ModelModification.RECREATE_TABLE) &&
    			!tableMapping.containsModelModification (ModelModification.REMOVED_TABLE))
        {
            GeneratorHelper.generateDeleteDataForRemovedClassAction(tableMapping, actions, model);
        }
        return false;
    }

    /**
     * Both fields are set before the table walk, because visit passes both to the helper.
     */
    public void process (CombinedModel model, Actions actions)
    {
        this.actions = actions;
        this.model = model;

        for (TableMapping tableMapping : model.getTableMappings ())
        {
            tableMapping.accept (this);
        }
    }
}
