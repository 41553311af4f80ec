/*
 * Adds an Oracle null-constraint change action for every column flagged with either direction of
 * constraint change. process stores the Actions target in a field, then has each table mapping of
 * the combined model accept this visitor. The table visit lets the walk go down to its columns.
 * The column visit asks OracleGeneratorHelper to append the modify action to that shared target.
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
 * Emits the null constraint changes (either way) of the flagged columns.
 */
public class OracleNullConstraintsChangesGenerator extends MappingVisitor
{
    /**
     * Set by process before any accept call; the column visit appends to it.
     */
    private Actions actions;

    @Override
    public boolean visit(TableMapping tableMapping) {
        // Returning true lets the walk continue down to the table's columns.
        return true;
    }

    @Override
    public boolean visit(ColumnMapping columnMapping) {
        if (columnMapping.containsModelModification(ModelModification.CHANGE_NULL_TO_NOT_NULL_CONSTRAINT)
                || columnMapping.containsModelModification(ModelModification.CHANGE_NOT_NULL_TO_NULL_CONSTRAINT))
            OracleGeneratorHelper.generateModifyNullConstraintAction(columnMapping, actions);
        // Returning false stops descent below a column.
        return false;
    }

    public void process (CombinedModel model, Actions actions)
    {
        // Must be stored before the walk starts, because visit(ColumnMapping) reads it.
        this.actions = actions;

        for (TableMapping tableMapping : model.getTableMappings ())
        {
            tableMapping.accept (this);
        }
    }
}
