package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2zos;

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
 * 
 */
public class Db2zosCheckConstraintsAnalyzer extends MappingVisitor {

	private static final Logger logger = LogFactory.getLogger(Db2zosCheckConstraintsAnalyzer.class);

	/**
	 * Ensure that we ignore new and removed tables
	 */
	public boolean visit(TableMapping tableMapping) {
		TableMappingDetails newDetails = tableMapping.getVersion(ModelVersion.NEW);
		TableMappingDetails oldDetails = tableMapping.getVersion(ModelVersion.OLD);
		// Returning true only when the table exists in both versions lets the walk go on to its
		// columns; added or dropped tables are left to other handling.
		return ((newDetails != null) && (oldDetails != null));
	}

	/**
	 * Check is there a new <code>CHECK</code> constraint.
	 */
	public boolean visit(ColumnMapping columnMapping) {

		ColumnMappingDetails newColumn = columnMapping.getVersion(ModelVersion.NEW);
		ColumnMappingDetails oldColumn = columnMapping.getVersion(ModelVersion.OLD);

		if (newColumn != null) {

			//  check for new check constraints, generate the matching ModelModification
			if (oldColumn == null) {
				// we have new column
				if (newColumn.getCheckConstraint() != null) {
					// A new check is not added in place here; the whole parent table is marked for
					// recreation.
					addModelModifications(columnMapping);
				}
			} else {
				// it is not new and mot removed column ensure new checks are only new not updated ones 
				String newCheck = newColumn.getCheckConstraint();
				String oldCheck = oldColumn.getCheckConstraint();
				if (oldCheck == null) {
					// old constraint was null=add new constraint
					if (newCheck != null) {
						addModelModifications(columnMapping);
					}
				} else {
					// old constraint exists
					if (newCheck != null) {
						// A check kept or dropped between versions passes silently; only a check
						// present in both with different text is rejected.
						if (!newCheck.equals(oldCheck)) {
							// this means that existing constraint was altered we don't support this yet
							String msg = "Unsuported model modification: change of check constraint";
							logger.error(msg);
							// The throw aborts the whole walk, so tables later in the list are
							// never visited.
							throw new RuntimeException(msg);
						}
					}
				}
			}
		}

		// Returning false ends the walk at the column; column mappings have nothing below them to
		// visit.
		return false;
	}

	/**
	 * add <code>ModelModification.RECREATE_TABLE</code> modification to the <code>TableMapping</code> of <code>ColumnMapping</code>. 
	 * @param columnMapping - we obtain <code>TableMapping</code> from this column mapping
	 */
	private void addModelModifications(ColumnMapping columnMapping) {
		// Several columns of one table may each add this same mark to the parent.
		columnMapping.getParentTableMapping().addModelModification(ModelModification.RECREATE_TABLE);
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
			// Each table decides through visit(TableMapping) whether its columns get visited.
			tableMapping.accept(this);
		}
	}

}
