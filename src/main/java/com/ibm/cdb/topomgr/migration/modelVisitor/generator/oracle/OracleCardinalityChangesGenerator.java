/*
 * Appends a cardinality change action to the shared action list, through the generator helper, for
 * each relationship mapping flagged CHANGE_RELATIONSHIP_CARDINALITY. process stores the action
 * list and the model in fields, because the visit callback receives only the mapping, and then
 * hands every table mapping to accept.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.RelationshipMapping;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.OracleGeneratorHelper;

/**
 * Emits cardinality change actions for relationships flagged CHANGE_RELATIONSHIP_CARDINALITY.
 */
public class OracleCardinalityChangesGenerator extends MappingVisitor
{
    private Actions actions;
    private CombinedModel model;

    @Override
    public boolean visit (RelationshipMapping relationshipMapping)
    {
        if (relationshipMapping.containsModelModification (ModelModification.CHANGE_RELATIONSHIP_CARDINALITY))
            OracleGeneratorHelper.generateChangeRelationshipCardinalityAction(relationshipMapping, actions, model);
        return false;
    }

    public void process (CombinedModel model, Actions actions)
    {
        this.actions = actions;
        this.model = model;
        // Only table mappings are passed to accept; relationship mappings are reached through each
        // table's traversal.
        for (TableMapping tableMapping : model.getTableMappings ())
        {
            tableMapping.accept (this);
        }
    }

}
