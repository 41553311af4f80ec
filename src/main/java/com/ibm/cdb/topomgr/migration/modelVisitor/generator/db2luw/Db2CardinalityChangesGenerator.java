/*
 * Emits DB2 actions for relationship mappings whose cardinality changed. Each one is passed, with
 * the shared Actions and the full model, to Db2GeneratorHelper. process walks only table mappings,
 * so relationship mappings are reached from within each table's accept. That walk runs under the
 * TableMapping visit inherited from MappingVisitor, since this class does not override it.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.RelationshipMapping;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2GeneratorHelper;

public class Db2CardinalityChangesGenerator extends MappingVisitor
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

    private static final Logger logger = LogFactory.getLogger (Db2CardinalityChangesGenerator.class);
    private Actions actions;
    private CombinedModel model;

    @Override
    public boolean visit (RelationshipMapping relationshipMapping)
    {
        // Only CHANGE_RELATIONSHIP_CARDINALITY is acted on. Unlike the column and index
        // generators, this visit does not check the parent table's RECREATE_TABLE flag.
        if (relationshipMapping.containsModelModification (ModelModification.CHANGE_RELATIONSHIP_CARDINALITY))
            Db2GeneratorHelper.generateChangeRelationshipCardinalityAction(relationshipMapping, actions, model);
        return false;
    }

    /**
     * The fields are set before the walk because visit reads them. The model is kept only to pass
     * it on in the helper call.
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
