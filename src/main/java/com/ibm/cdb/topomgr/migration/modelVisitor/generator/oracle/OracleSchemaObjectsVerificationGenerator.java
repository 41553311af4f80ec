/*
 * Adds a verification action to the given Verifications for each table, column, index, foreign
 * key, procedure and trigger mapping that exists in the NEW model. process stores the
 * Verifications in a field and then passes this visitor to the accept of every table, procedure
 * and trigger mapping of the combined model. process never walks columns, indexes or foreign keys
 * itself. The visits read the field, so they rely on process having set it first.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.oracle;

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
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.OracleGeneratorHelper;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.GeneratorHelper;

public class OracleSchemaObjectsVerificationGenerator extends MappingVisitor {
  
  private final static Logger logger =
      LogFactory.getLogger(OracleSchemaObjectsVerificationGenerator.class);

  /**
   * Set by process and written to by every visit; a visit run outside process uses whatever an
   * earlier process left here.
   */
  private Verifications verifications;
  

  @Override
  public boolean visit(TableMapping tableMapping) {
    // A mapping without a NEW side is not in the target model, so nothing is verified for it.
    if (tableMapping.getVersion(ModelVersion.NEW) != null) {
      OracleGeneratorHelper.generateTableVerificationAction(tableMapping, verifications);      
    }
    // The only visit that answers true; the others answer false.
    return true;
  }
  
  @Override
  public boolean visit(ColumnMapping columnMapping) {    
    if (columnMapping.getVersion(ModelVersion.NEW) != null) {
      OracleGeneratorHelper.generateColumnVerificationAction(columnMapping, verifications);
    }
    return false;
  }
    
    
  @Override
  public boolean visit(IndexMapping indexMapping) {
    if (indexMapping.getVersion(ModelVersion.NEW) != null) {
      OracleGeneratorHelper.generateIndexVerificationAction(indexMapping, verifications);
    }
    return false;
  }
    
  @Override
  public boolean visit(ForeignKeyMapping foreignKeyMapping) {
    if (foreignKeyMapping.getVersion(ModelVersion.NEW) != null) {
      // Foreign keys use the shared GeneratorHelper rather than the Oracle helper.
      GeneratorHelper.generateForeignKeyVerificationAction(foreignKeyMapping, verifications);
    }
    return false;
  }
    
  @Override
  public boolean visit(ProcedureMapping procedureMapping) {
    if (procedureMapping.getVersion(ModelVersion.NEW) != null) {
      OracleGeneratorHelper.generateProcedureVerificationAction(procedureMapping, verifications);
    }
    return false;
  }

  @Override
  public boolean visit(TriggerMapping triggerMapping) {
    if (triggerMapping.getVersion(ModelVersion.NEW) != null) {
      OracleGeneratorHelper.generateTriggerVerificationAction(triggerMapping, verifications);
    }
    return false;
  }

  public void process(CombinedModel model, Verifications verifications) {
    // Must come before any accept, because each visit adds its action to this field.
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
