/*
 * Generates a DB2 z/OS recreate-table action for each table mapping in a combined model that is
 * flagged RECREATE_TABLE; other tables produce nothing. process keeps both the Actions target and
 * the model in fields, because visit receives only the table while the helper also needs the whole
 * model.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2zos;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2zosGeneratorHelper;

public class Db2zosRecreateTablesGenerator extends MappingVisitor {

    @SuppressWarnings("unused")
  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Software\n"
      + "5724-N55\n(C)Copyright Acme Software 2006, 2007, 2012.\nAll Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by"
      + " GSA ADP Schedule Contract with Acme Software.\n\n";
  private Actions actions;
  /**
   * Set by process before any table is visited; visit passes it to the helper alongside the table.
   */
  private CombinedModel model;

  @Override
  public boolean visit(TableMapping tableMapping) {
    if (tableMapping.containsModelModification(ModelModification.RECREATE_TABLE)) {
      Db2zosGeneratorHelper.generateRecreateTableAction(tableMapping, actions, model);
    }
    return false;
  }

  public void process(CombinedModel model, Actions actions) {
    this.actions = actions;
    this.model = model;
    for (TableMapping tableMapping : model.getTableMappings()) {
      tableMapping.accept(this);
    }

  }

}
