/*
 * Emits DB2 rename actions for attribute mappings flagged RENAMED_ATTRIBUTE. Each match, the
 * shared Actions and the whole model go to Db2GeneratorHelper. process walks class mappings rather
 * than tables, so attributes are reached from within each class's accept.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.AttributeMapping;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2GeneratorHelper;

public class Db2RenamedAttributesGenerator extends MappingVisitor
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

    private Actions actions;
    private CombinedModel model;

    @Override
    public boolean visit(TableMapping tableMapping) {
        // Returns true for every table, so a table met during a class's accept does not end the
        // walk there.
        return true;
    }

    @Override
    public boolean visit(AttributeMapping attributeMapping) {
        // Unlike the column and index generators, this visit checks no table flag.
        if(attributeMapping.containsModelModification(ModelModification.RENAMED_ATTRIBUTE))
            Db2GeneratorHelper.generateRenameAttributeAction(attributeMapping, actions, model);
        return false;
    }
    
    /**
     * Sets both fields, then visits each class mapping once.
     */
    public void process(CombinedModel model, Actions actions){
        this.model = model;
        this.actions = actions;
        for (ClassMapping classMapping : model.getClassMappings ()){
            classMapping.accept (this);
        }
    }
}
