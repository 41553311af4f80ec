/*
 * For each table, procedure and trigger mapping of a combined model that has a NEW version,
 * generates a DB2 z/OS verification action into the Verifications passed to process. Foreign keys
 * use the shared GeneratorHelper; every other kind uses Db2zosGeneratorHelper. process first
 * stores the target in a field, then dispatches tables, then procedures, then triggers, so the
 * field is set before any visit runs. Column, index and foreign key visits are not triggered by
 * process itself; they are reached only through a table mapping's accept.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2zos;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.action.Verifications;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.ForeignKeyMapping;
import com.ibm.cdb.topomgr.migration.model.IndexMapping;
import com.ibm.cdb.topomgr.migration.model.ProcedureMapping;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TriggerMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2zosGeneratorHelper;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.GeneratorHelper;

public class Db2zosSchemaObjectsVerificationGenerator extends MappingVisitor {

  @SuppressWarnings("unused")
  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Software\n"
      + "5724-N55\n(C)Copyright Acme Software 2006, 2007, 2012.\nAll Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by"
      + " GSA ADP Schedule Contract with Acme Software.\n\n";
  private final static Logger logger =
      LogFactory.getLogger(Db2zosSchemaObjectsVerificationGenerator.class);

  /**
   * Shared by every visit method; stays null until process assigns it, and each process call
   * replaces it.
   */
  private Verifications verifications;

  @Override
  public boolean visit(TableMapping tableMapping) {
    // Only a mapping with a NEW version is verified; one without it is skipped here, but the
    // method still returns true.
    if (tableMapping.getVersion(ModelVersion.NEW) != null) {
      Db2zosGeneratorHelper.generateTableVerificationAction(tableMapping, verifications);
    }
    // True only here; every other visit method in this class returns false.
    return true;
  }

  @Override
  public boolean visit(ColumnMapping columnMapping) {

    // Each column, index, foreign key, procedure and trigger passes the same NEW-version check
    // before its action is generated.
    if (columnMapping.getVersion(ModelVersion.NEW) != null) {
      Db2zosGeneratorHelper.generateColumnVerificationAction(columnMapping, verifications);
    }
    return false;
  }


  @Override
  public boolean visit(IndexMapping indexMapping) {
    if (indexMapping.getVersion(ModelVersion.NEW) != null) {
      Db2zosGeneratorHelper.generateIndexVerificationAction(indexMapping, verifications);
    }
    return false;
  }

  @Override
  public boolean visit(ForeignKeyMapping foreignKeyMapping) {
    if (foreignKeyMapping.getVersion(ModelVersion.NEW) != null) {
      GeneratorHelper.generateForeignKeyVerificationAction(foreignKeyMapping, verifications);
    }
    return false;
  }

  @Override
  public boolean visit(ProcedureMapping procedureMapping) {
    if (procedureMapping.getVersion(ModelVersion.NEW) != null) {
      Db2zosGeneratorHelper.generateProcedureVerificationAction(procedureMapping, verifications);
    }
    return false;
  }

  @Override
  public boolean visit(TriggerMapping triggerMapping) {
    if (triggerMapping.getVersion(ModelVersion.NEW) != null) {
      Db2zosGeneratorHelper.generateTriggerVerificationAction(triggerMapping, verifications);
    }
    return false;
  }

  public void process(CombinedModel model, Verifications verifications) {
    this.verifications = verifications;
    for (TableMapping tableMapping : model.getTableMappings()) {
      tableMapping.accept(this);
    }

    for (ProcedureMapping procedureMapping : model.getProcedureMappings()) {
      procedureMapping.accept(this);
    }
    for (TriggerMapping triggerMapping : model.getTriggerMappings()) {
      triggerMapping.accept(this);
    }
  }

}
