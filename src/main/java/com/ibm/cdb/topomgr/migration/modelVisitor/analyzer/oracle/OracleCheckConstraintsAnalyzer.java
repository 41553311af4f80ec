package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.oracle;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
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
 * This class visits the ColumnMappings and compares the 'check constraint' extracted is same for old and new version.
 * If its says something different this is not supported yet this result in RuntimeException
 */
public class OracleCheckConstraintsAnalyzer extends MappingVisitor {

	private static final Logger logger = LogFactory.getLogger(OracleCheckConstraintsAnalyzer.class);

	/**
	 * Ensure that we ignore new and removed tables
	 */
	public boolean visit(TableMapping tableMapping) {
		TableMappingDetails newDetails = tableMapping.getVersion(ModelVersion.NEW);
		TableMappingDetails oldDetails = tableMapping.getVersion(ModelVersion.OLD);
		// True only for tables present in both versions, so their columns get visited and new or
		// dropped tables are skipped.
		return ((newDetails != null) && (oldDetails != null));
	}

	/**
	 * Check is there a new check constraint.
	 */
	public boolean visit(ColumnMapping columnMapping) {

		ColumnMappingDetails newColumn = columnMapping.getVersion(ModelVersion.NEW);
		ColumnMappingDetails oldColumn = columnMapping.getVersion(ModelVersion.OLD);

		if (newColumn != null) {

			// is this is new column
			if (oldColumn == null) {
				// we have new column
				if (newColumn.getCheckConstraint() != null) {
					// Unlike the db2zos analyzer, the new check is marked on the column itself,
					// not by recreating the table.
					columnMapping.addModelModification(ModelModification.ADD_CHECK_CONSTRAINT);
				}
			} else {
				// it is not new and mot removed column ensure new checks are only new not updated ones
				String newCheck = newColumn.getCheckConstraint();
				String oldCheck = oldColumn.getCheckConstraint();
				if (oldCheck == null) {
					// old constraint was null=add new constraint
					if (newCheck != null) {
						columnMapping.addModelModification(ModelModification.ADD_CHECK_CONSTRAINT);
					}
				} else {
					// old constraint exists
					if (newCheck != null) {
						// Only a check that exists in both versions with different text is an
						// error; a removed check passes without any mark.
						if (!newCheck.equals(oldCheck)) {
							// this means that existing constraint was altered we don't support this yet
							String msg = "Unsuported model modification: change of check constraint";
							logger.error(msg);
							// The exception stops processing of every table that comes after this
							// one.
							throw new RuntimeException(msg);
						}
					}
				}
			}
		}

		// Returning false stops the walk at the column level.
		return false;
	}

	/**
	 * This method processes the model
	 *
	 * @param model the CombinedModel to visit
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
