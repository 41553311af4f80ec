/*
 * Adds an Oracle rename action for every attribute mapping flagged RENAMED_ATTRIBUTE. process
 * stores the Actions target in a field, then has each class mapping of the combined model accept
 * this visitor. The attribute visit asks OracleGeneratorHelper to append the rename action to that
 * shared target.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.AttributeMapping;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.OracleGeneratorHelper;

/**
 * Emits the rename actions for attributes flagged RENAMED_ATTRIBUTE.
 */
public class OracleRenamedAttributesGenerator extends MappingVisitor
{
    /**
     * Set by process before any accept call; the attribute visit appends to it.
     */
    private Actions actions;

    @Override
    public boolean visit(TableMapping tableMapping) {
        return true;
    }

    @Override
    public boolean visit(AttributeMapping attributeMapping) {
        if(attributeMapping.containsModelModification(ModelModification.RENAMED_ATTRIBUTE))
            OracleGeneratorHelper.generateRenameAttributeAction(attributeMapping, actions);
        // Returning false stops descent below an attribute.
        return false;
    }

    public void process(CombinedModel model, Actions actions){
        // Stored first because the visits return only a boolean and add their actions through this
        // field.
        this.actions = actions;
        for (ClassMapping classMapping : model.getClassMappings ()){
            classMapping.accept (this);
        }
    }
}
