/*
 * For every table mapping in a combined model, generates the DB2 z/OS primary key changes that its
 * modification flags call for. process stores the Actions target and passes each table to this
 * visitor. visit checks ADD_PRIMARY_KEY and DROP_PRIMARY_KEY independently, so one table can
 * produce both sets of actions, with the add actions generated first.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2zos;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2zosGeneratorHelper;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.GeneratorHelper;

public class Db2zosPrimaryKeyChangesGenerator extends MappingVisitor {

  @SuppressWarnings("unused")
  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Software\n"
      + "5724-N55\n(C)Copyright Acme Software 2006, 2007, 2012.\nAll Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by"
      + " GSA ADP Schedule Contract with Acme Software.\n\n";

  private Actions actions;

  @Override
  public boolean visit(TableMapping tableMapping) {
    if (tableMapping.containsModelModification(ModelModification.ADD_PRIMARY_KEY)) {
      // The unique index is generated before the add-key action and, on the drop path, after the
      // drop-key action, so in the generated sequence the index exists whenever the key does.
      Db2zosGeneratorHelper.generateCreateUniqueIndexForPrimaryKeyAction(tableMapping, actions);
      GeneratorHelper.generateAddPrimaryKeyAction(tableMapping, actions);
    }
    if (tableMapping.containsModelModification(ModelModification.DROP_PRIMARY_KEY)) {
      GeneratorHelper.generateDropPrimaryKeyAction(tableMapping, actions);
      Db2zosGeneratorHelper.generateDropUniqueIndexForPrimaryKeyAction(tableMapping, actions);

    }

    return false;
  }

  public void process(CombinedModel model, Actions actions) {
    this.actions = actions;
    for (TableMapping tableMapping : model.getTableMappings()) {
      tableMapping.accept(this);
    }

  }

}
