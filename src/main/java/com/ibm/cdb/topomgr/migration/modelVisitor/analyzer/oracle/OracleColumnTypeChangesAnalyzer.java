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
 * This class detects changes of column types and marks them as such
 */

public class OracleColumnTypeChangesAnalyzer extends MappingVisitor {

	private static final Logger logger = LogFactory.getLogger(OracleColumnTypeChangesAnalyzer.class);

	/**
	 * Ensure that we ignore new and removed tables
	 */
	public boolean visit(TableMapping tableMapping) {
		TableMappingDetails newDetails = tableMapping.getVersion(ModelVersion.NEW);
		TableMappingDetails oldDetails = tableMapping.getVersion(ModelVersion.OLD);
		// True only for tables in both versions, so only their columns reach visit(ColumnMapping).
		return ((newDetails != null) && (oldDetails != null));
	}

	/**
	 * Mark column type changes.
	 */
	public boolean visit(ColumnMapping columnMapping) {

		ColumnMappingDetails newColumn = columnMapping.getVersion(ModelVersion.NEW);
		ColumnMappingDetails oldColumn = columnMapping.getVersion(ModelVersion.OLD);

		// new or removed columns are skipped here

		if ((newColumn != null) && (oldColumn != null)) {
			String newColumnType = newColumn.getColumnTypeDefinition();
			String oldColumnType = oldColumn.getColumnTypeDefinition();
			// Column type definitions are compared as plain text, so any textual difference counts
			// as a type change. Both definitions are expected to be non-null here.
			if (!newColumnType.equals(oldColumnType)) {
				columnMapping.addModelModification(ModelModification.CHANGE_COLUMN_DATATYPE);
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
			// Each table decides by itself whether its columns are visited.
			tableMapping.accept(this);
		}
	}

}
