package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2zos;

import com.ibm.cdb.topomgr.migration.DatabaseType;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2RecordCalc;

import java.util.Collection;
import java.util.Iterator;

/**
 * This class detects any change of the table space and marks the model appropriately
 * marks the table as one that has to be recreated
 */

public class Db2zosTablespaceChangeAnalyzer extends MappingVisitor {

	/**
	 * Ensure that we ignore new and removed tables
	 */
	public boolean visit(TableMapping tableMapping) {
		TableMappingDetails newDetails = tableMapping.getVersion(ModelVersion.NEW);
		TableMappingDetails oldDetails = tableMapping.getVersion(ModelVersion.OLD);

		if ((newDetails != null) && (oldDetails != null)) {
				// The table space is compared only for tables present in both versions, since a
				// new or dropped table has nothing to compare with.
				if (!Db2RecordCalc.sameTableSpace(tableMapping, DatabaseType.DB2ZOS)) {
					// the table space changed: the table has to be recreated
					tableMapping.addModelModification(ModelModification.RECREATE_TABLE);
					// The page size change is marked together with the recreation whenever the
					// table space differs.
					tableMapping.addModelModification(ModelModification.DB2_PAGE_SIZE_CHANGE);
				}
		}

		// False keeps the walk from descending into columns; this analyzer works on tables only.
		return false;
	}

	/**
	 * This method processes the model
	 * @param model  the CombinedModel to visit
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
