/*
 * Emits a DB2 update action for every class mapping flagged CHANGED_CLASS_NAME. It visits the
 * model's class mappings once and passes each match, the shared Actions and the whole model to
 * Db2GeneratorHelper.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2GeneratorHelper;

public class Db2ClassNameChangeGenerator extends MappingVisitor
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

    private Actions actions;
    private CombinedModel model;

    public Db2ClassNameChangeGenerator ()
    {
        super ();
    }

    @Override
    public boolean visit (ClassMapping classMapping)
    {
        // No table-level flag is checked, so a renamed class gets its action whatever is happening
        // to its table.
        if (classMapping.containsModelModification (ModelModification.CHANGED_CLASS_NAME))
            Db2GeneratorHelper.generateUpdateClassNameAction(classMapping, actions, model);
        return false;
    }

    /**
     * Both fields must be set before the loop, because visit reads them.
     */
    public void process (CombinedModel model, Actions actions)
    {
        this.model = model;
        this.actions = actions;
        for (ClassMapping classMapping : model.getClassMappings ())
        {
            classMapping.accept (this);
        }
    }
}
