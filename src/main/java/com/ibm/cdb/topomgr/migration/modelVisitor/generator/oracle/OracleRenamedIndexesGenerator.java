/*
 * Adds an Oracle rename action for every index mapping flagged RENAMED_INDEX. process stores the
 * Actions target in a field, then has each table mapping of the combined model accept this
 * visitor. The index visit asks OracleGeneratorHelper to append the rename action to that shared
 * target.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.IndexMapping;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.OracleGeneratorHelper;

/**
 * Emits the rename actions for indexes flagged RENAMED_INDEX.
 */
public class OracleRenamedIndexesGenerator extends MappingVisitor
{
    /**
     * Set by process before any accept call; the index visit appends to it.
     */
    private Actions actions;

    @Override
    public boolean visit (IndexMapping indexMapping)
    {
        if (indexMapping.containsModelModification (ModelModification.RENAMED_INDEX))
            OracleGeneratorHelper.generateRenameIndexAction(indexMapping, actions);
        // Returning false stops descent below an index.
        return false;
    }

    public void process (CombinedModel model, Actions actions)
    {
        // Must be stored before the walk, since visit(IndexMapping) appends through it.
        this.actions = actions;
        for (TableMapping tableMapping : model.getTableMappings ())
        {
            tableMapping.accept (this);
        }
    }
}
