/*
 * Emits add and drop primary key actions for each table mapping whose flags ask for them. It walks
 * the model's tables once, using the Actions collection that process stores in a field.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.GeneratorHelper;

public class PrimaryKeyChangesGenerator extends MappingVisitor
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

    private Actions actions;
    
    public PrimaryKeyChangesGenerator ()
    {
        super ();
    }
    
    @Override
    public boolean visit (TableMapping tableMapping)
    {
        // Both flags are checked independently, so a table flagged ADD_PRIMARY_KEY and
        // DROP_PRIMARY_KEY gets the add action first, then the drop. No RECREATE_TABLE or
        // REMOVED_TABLE check is made here.
        if (tableMapping.containsModelModification (ModelModification.ADD_PRIMARY_KEY))
        {
            GeneratorHelper.generateAddPrimaryKeyAction (tableMapping, actions);
        }
        if (tableMapping.containsModelModification (ModelModification.DROP_PRIMARY_KEY))
        {
            GeneratorHelper.generateDropPrimaryKeyAction (tableMapping, actions);
        }
        return false;
    }
    
    /**
     * This must run before any accept call, so that visit has a non-null actions target. Each
     * table in the model is visited once.
     */
    public void process (CombinedModel model, Actions actions)
    {
        this.actions = actions;
        
        for (TableMapping tableMapping : model.getTableMappings ())
        {
            tableMapping.accept (this);
        }
    }
}
