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
 * This class visits the ColumnMappings and detects if there is a new (or removed column)
 * and makes sure that generation process takes required corrective actions
 */
public class OracleNewAndRemovedColumnsAnalyzer extends MappingVisitor {

	/**
	 * Ensure that we ignore new and removed tables
	 */
	public boolean visit(TableMapping tableMapping) {
		TableMappingDetails newDetails = tableMapping.getVersion(ModelVersion.NEW);
		TableMappingDetails oldDetails = tableMapping.getVersion(ModelVersion.OLD);
		// True only for tables in both versions, so only their columns are visited.
		return ((newDetails != null) && (oldDetails != null));
	}

	/**
	 * Mark the new or removed column
	 */
	public boolean visit(ColumnMapping columnMapping) {

		ColumnMappingDetails newColumn = columnMapping.getVersion(ModelVersion.NEW);
		ColumnMappingDetails oldColumn = columnMapping.getVersion(ModelVersion.OLD);
		if ((oldColumn == null) && (newColumn != null)) {
			// we have new column
			columnMapping.addModelModification(ModelModification.NEW_COLUMN);
		} else if ((oldColumn != null) && (newColumn == null)) {
			// A dropped column is always marked REMOVED_COLUMN; COLUMN_MOVED_UP may be added on
			// top of that.
			columnMapping.addModelModification(ModelModification.REMOVED_COLUMN);
			TableMapping table = columnMapping.getParentTableMapping();
			TableMapping rootTable = table.getParentMapping();
			if (rootTable != null) {
				// A table whose parent mapping has the same name counts as the root itself, so
				// there is nowhere to move up to.
				if (!table.getTableName().equals(rootTable.getTableName())) {
					// if the root table now has a column of the same name and type, mark this one as moved up
					Collection<ColumnMapping> columns = rootTable.getColumns();
					Iterator<ColumnMapping> columnsIter = columns.iterator();
					while (columnsIter.hasNext()) {
						ColumnMapping rootTabColumnMapping = columnsIter.next();
						if (rootTabColumnMapping.getColumnName().equals(columnMapping.getColumnName())) {
							ColumnMappingDetails newColumnMappingDetails = rootTabColumnMapping.getVersion(ModelVersion.NEW);
							if (newColumnMappingDetails != null) {
								// The match needs the same name and the same type, comparing the
								// root column's NEW type with this column's OLD type. A same-name
								// column that exists only in the old root does not count.
								if (newColumnMappingDetails.getColumnType().equals(oldColumn.getColumnType())) {
									columnMapping.addModelModification(ModelModification.COLUMN_MOVED_UP);
									// Once one match is found the mark is set and the search
									// stops, so the mark is added at most once.
									break;
								}
							}
						}
					}
				}
			}
		}
		// False stops the walk at the column.
		return false;
	}

	/**
	 * This method processes the model
	 *
	 * @param model  the <code>CombinedModel</code> to visit
	 */
	public void process(CombinedModel model) {

		// iterate over all TableMappings
		Collection<TableMapping> tableMappings = model.getTableMappings();
		Iterator<TableMapping> iterator = tableMappings.iterator();
		while (iterator.hasNext()) {
			TableMapping tableMapping = (TableMapping) iterator.next();
			tableMapping.accept(this);
		}
	}

}
