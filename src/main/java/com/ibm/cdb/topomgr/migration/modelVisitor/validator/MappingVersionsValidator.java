/*
 * Checks that every table, procedure and trigger mapping in a combined model carries model version
 * details. process walks the model's table, procedure and trigger lists and hands this visitor to
 * each mapping's accept, which dispatches to the matching visit overload. Each overload tests
 * hasMappingDetailsVersions, logs the message at debug level and throws an IllegalStateException,
 * which process does not catch. The column, index and relationship overloads apply the same test
 * to whatever accept routes to them.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.validator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.IndexMapping;
import com.ibm.cdb.topomgr.migration.model.ProcedureMapping;
import com.ibm.cdb.topomgr.migration.model.RelationshipMapping;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TriggerMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

public class MappingVersionsValidator extends MappingVisitor {
	private static final Logger	logger	= LogFactory.getLogger(MappingVersionsValidator.class);
	
	/**
	 * The only overload that returns true; the mapping types' accept logic reads this value and
	 * decides what follows the table visit.
	 */
	@Override
	public boolean visit(TableMapping tableMapping) {
		if (!tableMapping.hasMappingDetailsVersions()) {
			String message = ("" + "Table " +
					tableMapping.getTableName() + " doesn't have any model version details");
			logger.debug(message);
			throw new IllegalStateException(message);
		}
		return true;
	}

	@Override
	public boolean visit(ColumnMapping attributeMapping) {
		if (!attributeMapping.hasMappingDetailsVersions()) {
			String message = ("" + "Column " +
					attributeMapping.getColumnName() + " doesn't have any model version details");
			logger.debug(message);
			throw new IllegalStateException(message);
		}
		return false;
	}

	@Override
	public boolean visit(IndexMapping indexMapping) {
		if (!indexMapping.hasMappingDetailsVersions()) {
			String message = ("" + "Index " +
					indexMapping.getIndexName() + " doesn't have any model version details");
			logger.debug(message);
			throw new IllegalStateException(message);
		}
		return false;
	}

	@Override
	public boolean visit(RelationshipMapping relationshipMapping) {
		if (!relationshipMapping.hasMappingDetailsVersions()) {
			String message = ("" + "Relationship " +
					relationshipMapping.getAttributeName() + " doesn't have any model version details");
			logger.debug(message);
			throw new IllegalStateException(message);
		}
		return false;
	}

	@Override
	public boolean visit(ProcedureMapping procedureMapping) {
		if (!procedureMapping.hasMappingDetailsVersions()) {
			String message = ("" + "Procedure " +
					procedureMapping.getProcedureName() + " doesn't have any model version details");
			logger.debug(message);
			throw new IllegalStateException(message);
		}
		return false;
	}

	@Override
	public boolean visit(TriggerMapping triggerMapping) {
		if (!triggerMapping.hasMappingDetailsVersions()) {
			String message = ("" + "Trigger " +
					triggerMapping.getTriggerName() + " doesn't have any model version details");
			logger.debug(message);
			throw new IllegalStateException(message);
		}
		return false;
	}
	
	/**
	 * Lists are visited in the order tables, procedures, triggers, and nothing is caught here, so
	 * the first exception that reaches these loops stops the pass and later mappings go unchecked.
	 */
	public void process(CombinedModel model) {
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
