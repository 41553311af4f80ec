/*
 * Emits a DB2 recreate action for each table mapping flagged RECREATE_TABLE. It visits the model's
 * tables once and passes each match, the shared Actions and the whole model to Db2GeneratorHelper.
 * The column, index and check-constraint generators skip their work on these same tables.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2GeneratorHelper;

public class Db2RecreateTablesGenerator extends MappingVisitor
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

    private Actions actions;
    private CombinedModel model;
    
    @Override
    public boolean visit (TableMapping tableMapping)
    {
        if (tableMapping.containsModelModification (ModelModification.RECREATE_TABLE))
        	Db2GeneratorHelper.generateRecreateTableAction(tableMapping, actions, model);
        // Returns false for every table, so this visitor emits at most one recreate action per
        // flagged table mapping.
        return false;
    }

    /**
     * Both fields are set first, because visit reads them.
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
