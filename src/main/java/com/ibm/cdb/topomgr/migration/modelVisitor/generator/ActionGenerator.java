/*
 * Turns the change flags on a combined model's mappings into create and drop actions for tables,
 * indexes, foreign keys, stored procedures and triggers. Each action is built by GeneratorHelper
 * into a shared Actions collection. process stores that collection in a field, then walks the
 * table, procedure and trigger mappings in turn. Index and foreign key mappings are not walked by
 * process, so they are reached through the table mappings' accept calls. Most work on an index or
 * key is left out when its table is being recreated or removed.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.ForeignKeyMapping;
import com.ibm.cdb.topomgr.migration.model.IndexMapping;
import com.ibm.cdb.topomgr.migration.model.ProcedureMapping;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TriggerMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.GeneratorHelper;

public class ActionGenerator extends MappingVisitor
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
    
    private static final Logger logger = LogFactory.getLogger (ActionGenerator.class);
    /**
     * Set by process before any accept call and read by every visit method. If accept is called
     * with this visitor before process, the helpers receive null.
     */
    private Actions actions;
    
    /**
     * The checks are if / else if, so a table flagged both NEW_TABLE and REMOVED_TABLE gets only
     * the create action.
     */
    @Override
    public boolean visit (TableMapping tableMapping)
    {
        if (tableMapping.containsModelModification (ModelModification.NEW_TABLE))
        {
            GeneratorHelper.generateCreateTableAction (tableMapping, actions);
        }
        else if (tableMapping.containsModelModification (ModelModification.REMOVED_TABLE))
        {
            GeneratorHelper.generateDropTableAction (tableMapping, actions);
        }
        // This is the only visit in this class that returns true. process never iterates indexes
        // or foreign keys itself, so their visits depend on the table's accept going on to its
        // children.
        return true;
    }
    
    @Override
    public boolean visit (IndexMapping indexMapping)
    {
        TableMapping tableMapping = indexMapping.getParentTableMapping ();
        
        // A new index on a table flagged RECREATE_TABLE fails this test and falls through to the
        // branches below. With no REMOVED_INDEX or MODIFIED_INDEX flag as well, it gets no action
        // here.
        if (indexMapping.containsModelModification (ModelModification.NEW_INDEX) &&
        !tableMapping.containsModelModification (ModelModification.RECREATE_TABLE))
        {
            GeneratorHelper.generateCreateIndexAction (indexMapping, actions);
        }
        else if (indexMapping.containsModelModification (ModelModification.REMOVED_INDEX))
        {
            // The index drop is skipped when its table is removed or recreated. For a removed
            // table, visit(TableMapping) has already emitted the table drop.
            if (!(tableMapping.containsModelModification (ModelModification.REMOVED_TABLE) || tableMapping
                    .containsModelModification (ModelModification.RECREATE_TABLE)))
            {
                GeneratorHelper.generateDropIndexAction (indexMapping, actions);
            }
        }
        else if (indexMapping.containsModelModification (ModelModification.MODIFIED_INDEX))
        {
            // A modified index is replaced by a drop followed by a create of the same mapping.
            // Unlike the two branches above, this one does not check the table's flags.
            GeneratorHelper.generateDropIndexAction (indexMapping, actions);
            GeneratorHelper.generateCreateIndexAction (indexMapping, actions);
        }
        return false;
    }
    
    @Override
    public boolean visit (ForeignKeyMapping foreignKeyMapping)
    {
        TableMapping tableMapping = foreignKeyMapping.getParentTableMapping ();
        
        // A new foreign key on a recreated table gets no create action. A drop below is likewise
        // skipped for removed or recreated tables.
        if (foreignKeyMapping.containsModelModification (ModelModification.ADD_FOREIGN_KEY))
        {
            if (!tableMapping.containsModelModification (ModelModification.RECREATE_TABLE))
            {
                GeneratorHelper.generateCreateForeignKeyAction (foreignKeyMapping, actions);
            }
        }
        // This is a separate if, not an else, so a key flagged both add and drop yields both
        // actions. The create is added first, but its phase runs after the drop's.
        if (foreignKeyMapping.containsModelModification (ModelModification.DROP_FOREIGN_KEY))
        {
            if (!tableMapping.containsModelModification (ModelModification.REMOVED_TABLE) &&
            !tableMapping.containsModelModification (ModelModification.RECREATE_TABLE))
            {
                GeneratorHelper.generateDropForeignKeyAction (foreignKeyMapping, actions);
            }
        }
        return false;
    }
    
    @Override
    public boolean visit (ProcedureMapping procedureMapping)
    {
        // New and modified procedures both get a drop added before the create, so the two branches
        // emit the same pair. The checks are exclusive, so a procedure with several flags takes
        // only the first matching branch.
        if (procedureMapping.containsModelModification (ModelModification.NEW_STORED_PROCEDURE))
        {
            GeneratorHelper.generateDropProcedureAction (procedureMapping, actions);
            GeneratorHelper.generateCreateProcedureAction (procedureMapping, actions);
        }
        else if (procedureMapping.containsModelModification (ModelModification.REMOVED_STORED_PROCEDURE))
        {
            GeneratorHelper.generateDropProcedureAction(procedureMapping, actions);
        }
        else if (procedureMapping.containsModelModification (ModelModification.MODIFIED_STORED_PROCEDURE))
        {
            GeneratorHelper.generateDropProcedureAction(procedureMapping, actions);
            GeneratorHelper.generateCreateProcedureAction(procedureMapping, actions);
        }
        return false;
    }
    
    @Override
    public boolean visit (TriggerMapping triggerMapping)
    {
        // Unlike the procedure visit, these two checks are independent. A trigger flagged both
        // NEW_TRIGGER and REMOVED_TRIGGER gets a create action and then a drop action, in that
        // order.
        if (triggerMapping.containsModelModification (ModelModification.NEW_TRIGGER))
        {
            GeneratorHelper.generateCreateTriggerAction (triggerMapping, actions);
        }
        if (triggerMapping.containsModelModification (ModelModification.REMOVED_TRIGGER))
        {
            GeneratorHelper.generateDropTriggerAction (triggerMapping, actions);
        }
        return false;
    }

    /**
     * Call this rather than accept, because it sets the actions field the visits rely on. Tables
     * are visited first, then procedures, then triggers, so their actions reach Actions in that
     * order. An empty list in the model adds nothing.
     */
    public void process (CombinedModel model, Actions actions)
    {
        this.actions = actions;
        for (TableMapping tableMapping : model.getTableMappings ())
        {
            tableMapping.accept (this);
        }
        for (ProcedureMapping procedureMapping : model.getProcedureMappings ())
        {
            procedureMapping.accept (this);
        }
        for (TriggerMapping triggerMapping : model.getTriggerMappings ())
        {
            triggerMapping.accept (this);
        }
    }
}
