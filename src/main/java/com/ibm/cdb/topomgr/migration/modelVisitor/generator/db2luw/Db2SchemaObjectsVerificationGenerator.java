/*
 * Generates verification actions for every table, procedure and trigger mapping of a combined
 * model that has a NEW version. It uses the DB2 LUW helper for every kind except foreign keys,
 * which go to the shared GeneratorHelper. process stores the Verifications target in a field and
 * then dispatches each table, procedure and trigger mapping to this visitor, so it must run before
 * any visit method is used. Columns, indexes and foreign keys are never dispatched by process
 * directly and reach their visit methods only through a table's accept.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.db2luw;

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
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2GeneratorHelper;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.GeneratorHelper;

public class Db2SchemaObjectsVerificationGenerator extends MappingVisitor {
  
    @SuppressWarnings("unused")
  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Software\n"
      + "5724-N55\n(C)Copyright Acme Software 2006, 2007, 2012.\nAll Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by"
      + " GSA ADP Schedule Contract with Acme Software.\n\n";
  private final static Logger logger =
      LogFactory.getLogger(Db2SchemaObjectsVerificationGenerator.class);

  /**
   * Target collection for every generated action; null until process sets it, and replaced on each
   * process call.
   */
  private Verifications verifications;
  

  @Override
  public boolean visit(TableMapping tableMapping) {
    // A mapping without a NEW version gets no verification action, though this visit still returns
    // true.
    if (tableMapping.getVersion(ModelVersion.NEW) != null) {
      Db2GeneratorHelper.generateTableVerificationAction(tableMapping, verifications);      
    }
    // The only visit in this class that returns true; all the others return false.
    return true;
  }
  
  @Override
  public boolean visit(ColumnMapping columnMapping) {    
    // Same NEW-version rule as for tables: only column mappings that have a NEW version are
    // verified.
    if (columnMapping.getVersion(ModelVersion.NEW) != null) {
      Db2GeneratorHelper.generateColumnVerificationAction(columnMapping, verifications);
    }
    return false;
  }
    
    
  @Override
  public boolean visit(IndexMapping indexMapping) {
    if (indexMapping.getVersion(ModelVersion.NEW) != null) {
      Db2GeneratorHelper.generateIndexVerificationAction(indexMapping, verifications);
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
      Db2GeneratorHelper.generateProcedureVerificationAction(procedureMapping, verifications);
    }
    return false;
  }

  @Override
  public boolean visit(TriggerMapping triggerMapping) {
    if (triggerMapping.getVersion(ModelVersion.NEW) != null) {
      Db2GeneratorHelper.generateTriggerVerificationAction(triggerMapping, verifications);
    }
    return false;
  }

  public void process(CombinedModel model, Verifications verifications) {
    this.verifications = verifications;
    // Tables go first, then procedures, then triggers, so their verification actions are generated
    // in that order.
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
