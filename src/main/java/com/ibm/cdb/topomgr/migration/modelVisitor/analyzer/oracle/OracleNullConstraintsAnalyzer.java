package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.oracle;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.ColumnMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.Collection;
import java.util.Iterator;

/**
 * This class visits the ColumnMappings and detects if there are changes to NULL/NOT NULL constraints
 * and makes sure that generation process takes required corrective actions
 */

public class OracleNullConstraintsAnalyzer extends MappingVisitor {

	/**
	 * Ensure that we ignore new and removed tables
	 */
	public boolean visit(TableMapping tableMapping) {
		TableMappingDetails newDetails = tableMapping.getVersion(ModelVersion.NEW);
		TableMappingDetails oldDetails = tableMapping.getVersion(ModelVersion.OLD);
		// True only for tables in both versions, so only their columns are checked.
		return ((newDetails != null) && (oldDetails != null));
	}

	/**
	 * Ensure that we ignore new and removed columns and the columns that did not have a change of NULL constraint
	 */
	public boolean visit(ColumnMapping columnMapping) {

		ColumnMappingDetails newColumn = columnMapping.getVersion(ModelVersion.NEW);
		ColumnMappingDetails oldColumn = columnMapping.getVersion(ModelVersion.OLD);

		// Only columns present in both versions are checked; added or dropped ones are left to
		// other analyzers.
		if ((newColumn != null) && (oldColumn != null)) {
			// we have the same column in old and new version thus is not removed or added column
			String newNullConstraint = newColumn.getNullable();
			String oldNullConstraint = oldColumn.getNullable();
			// if the constraints are changed, mark the change in the model
			if (!newNullConstraint.equals(oldNullConstraint)) {
				if ("NOT NULL".equals(newNullConstraint)) {
					columnMapping.addModelModification(ModelModification.CHANGE_NULL_TO_NOT_NULL_CONSTRAINT);
				} else if ("NULL".equals(newNullConstraint)) {
					columnMapping.addModelModification(ModelModification.CHANGE_NOT_NULL_TO_NULL_CONSTRAINT);
				}
			}
		}

		// False ends the walk at the column.
		return false;
	}

	/**
	 * This method processes the model
	 *
	 * @param model  the CombinedModel to visit
	 */

	public void process(CombinedModel model) {

		// iterate over all TableMappings
		Collection<TableMapping> tableMappings = model.getTableMappings();
		Iterator iterator = tableMappings.iterator();
		while (iterator.hasNext()) {
			TableMapping tableMapping = (TableMapping) iterator.next();
			tableMapping.accept(this);
		}
	}

}
