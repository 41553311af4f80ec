/*
 * Visits the column mappings of every table mapping and, through the generator helper, emits add
 * column actions for new columns and drop column actions for removed ones. process stores the
 * action list in a field that the column visit reads.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.OracleGeneratorHelper;

/**
 * Emits add column actions for new columns and drop column actions for removed ones; the data of
 * a removed column that moved up to the root table is copied there first.
 */
public class OracleNewAndRemovedColumnsGenerator extends MappingVisitor
{
    private Actions actions;

    @Override
    public boolean visit(TableMapping tableMapping) {
        return true;
    }

    @Override
    public boolean visit(ColumnMapping columnMapping) {
        // NEW_COLUMN is tested first, so a column also flagged REMOVED_COLUMN gets only the add
        // action; COLUMN_MOVED_UP is consulted only for removed columns.
        if (columnMapping.containsModelModification(ModelModification.NEW_COLUMN)) {
            OracleGeneratorHelper.generateNewColumnAction(columnMapping, actions);
        } else if (columnMapping.containsModelModification(ModelModification.REMOVED_COLUMN)) {
            // A removed column without COLUMN_MOVED_UP is dropped with no data copy.
            if (columnMapping.containsModelModification(ModelModification.COLUMN_MOVED_UP))
                OracleGeneratorHelper.generateMoveUpColumnData(columnMapping, actions);
            OracleGeneratorHelper.generateDropColumnAction(columnMapping, actions);
        }
        return false;
    }

    public void process (CombinedModel model, Actions actions)
    {
        this.actions = actions;

        for (TableMapping tableMapping : model.getTableMappings ())
        {
            tableMapping.accept (this);
        }
    }
}
