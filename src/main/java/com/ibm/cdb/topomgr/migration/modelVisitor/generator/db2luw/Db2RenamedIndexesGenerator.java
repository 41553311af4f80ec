/*
 * Emits DB2 rename actions for indexes flagged RENAMED_INDEX, except on tables flagged
 * RECREATE_TABLE. process walks only table mappings, so indexes are reached from within each
 * table's accept. That walk runs under the TableMapping visit inherited from MappingVisitor, which
 * this class does not override.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.IndexMapping;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2GeneratorHelper;

public class Db2RenamedIndexesGenerator extends MappingVisitor
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

    private static final Logger logger = LogFactory.getLogger (Db2RenamedIndexesGenerator.class);
    private Actions actions;

    @Override
    public boolean visit (IndexMapping indexMapping)
    {
        TableMapping tableMapping = indexMapping.getParentTableMapping ();
        // The table check comes first, so a renamed index on a recreated table emits nothing.
        // ActionGenerator likewise skips new indexes on such tables.
        if ((!tableMapping.containsModelModification (ModelModification.RECREATE_TABLE)))
        {
            if (indexMapping.containsModelModification (ModelModification.RENAMED_INDEX))
            	Db2GeneratorHelper.generateRenameIndexAction(indexMapping, actions);
        }
        return false;
    }

    /**
     * Stores actions before walking the tables. The model itself is not kept.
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
