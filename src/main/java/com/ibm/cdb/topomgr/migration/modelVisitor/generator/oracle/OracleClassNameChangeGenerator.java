/*
 * Hands every class mapping of the combined model to accept and, for each one flagged
 * CHANGED_CLASS_NAME, asks the generator helper to append a class name update action. The model
 * and the action list are kept in fields set by process, because the visit receives only the
 * mapping.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.OracleGeneratorHelper;

/**
 * Emits the class name update actions for classes flagged CHANGED_CLASS_NAME.
 */
public class OracleClassNameChangeGenerator extends MappingVisitor
{
    private Actions actions;
    private CombinedModel model;

    @Override
    public boolean visit (ClassMapping classMapping)
    {
        if (classMapping.containsModelModification (ModelModification.CHANGED_CLASS_NAME))
            OracleGeneratorHelper.generateUpdateClassNameAction(classMapping, actions, model);
        return false;
    }

    public void process (CombinedModel model, Actions actions)
    {
        // Set before the loop, since the visit reads both fields.
        this.model = model;
        this.actions = actions;
        for (ClassMapping classMapping : model.getClassMappings ())
        {
            classMapping.accept (this);
        }
    }
}
