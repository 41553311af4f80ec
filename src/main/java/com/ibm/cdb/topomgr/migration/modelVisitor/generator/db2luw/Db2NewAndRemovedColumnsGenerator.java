/*
 * Emits DB2 add-column actions for columns flagged NEW_COLUMN. It walks each table mapping and
 * reaches the table's columns through its accept, which is why the table visit always returns
 * true. Columns of a table flagged RECREATE_TABLE are skipped here.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2GeneratorHelper;

public class Db2NewAndRemovedColumnsGenerator extends MappingVisitor
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

    private Actions actions;

    public Db2NewAndRemovedColumnsGenerator() {
    	super();
    }

    @Override
    public boolean visit(TableMapping tableMapping) {
        // This is always true, so every table's columns are visited, and the recreate check is
        // made per column instead.
        return true;
    }

    @Override
    public boolean visit(ColumnMapping columnMapping) {
        // Only NEW_COLUMN is acted on in this visit. For example, a new column in a table flagged
        // RECREATE_TABLE reaches this branch but emits nothing, because the parent table's flag is
        // read from the column.
        if(columnMapping.containsModelModification(ModelModification.NEW_COLUMN)){
            TableMapping tableMapping = columnMapping.getParentTableMapping();
            if (!tableMapping.containsModelModification(ModelModification.RECREATE_TABLE))
                Db2GeneratorHelper.generateNewColumnAction(columnMapping, actions);
        }
        return false;
    }

    /**
     * Sets actions, then visits every table in the model once.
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
