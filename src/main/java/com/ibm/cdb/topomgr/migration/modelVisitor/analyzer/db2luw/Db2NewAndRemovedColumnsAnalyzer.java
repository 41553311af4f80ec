package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2luw;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.ColumnMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.Collection;

/**
 * Visitor that flags new columns, removed columns, and removed columns that reappear in the root
 * table.
 */
public class Db2NewAndRemovedColumnsAnalyzer extends MappingVisitor {
	private static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
			+ "Licensed Materials - Property of IBM\n" + "5724-N55\n" + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication \n" + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

	public Db2NewAndRemovedColumnsAnalyzer() {
		super();
	}

	@Override
	public boolean visit(TableMapping tableMapping) {

		TableMappingDetails newDetails = tableMapping.getVersion(ModelVersion.NEW);

		TableMappingDetails oldDetails = tableMapping.getVersion(ModelVersion.OLD);
		
		// not all root tables exist in all versions of the model. 
		return (newDetails!=null && oldDetails!=null);
	}

	@Override
	public boolean visit(ColumnMapping columnMapping) {

		ColumnMappingDetails oldColumn = columnMapping.getVersion(ModelVersion.OLD);
		ColumnMappingDetails newColumn = columnMapping.getVersion(ModelVersion.NEW);


		// A new column is flagged on the column itself; no table recreation is requested.
		if (oldColumn==null && newColumn !=null){
			columnMapping.addModelModification(ModelModification.NEW_COLUMN);
		}

		else if (oldColumn!=null && newColumn==null){
			// A removed column forces table recreation and is recorded on the parent table.
			columnMapping.getParentTableMapping().addModelModification(ModelModification.RECREATE_TABLE);
			columnMapping.getParentTableMapping().addModelModification(ModelModification.REMOVED_COLUMN);
			

			//search for a new column with matching definition in root table
			TableMapping table = columnMapping.getParentTableMapping();
			TableMapping rootTable = table.getParentMapping();
			// Columns already in the root table, or with no parent, are not checked for being
			// moved up.
			if (rootTable == null || table.getTableName().equals(rootTable.getTableName()))
				return false; //this column is at root level - no need to search. There can be no new column in orex that was moved up 
			Collection<ColumnMapping> columns = rootTable.getColumns();

			for (ColumnMapping rootTabColumnMapping : columns) {
				// A match needs the same column name and the same column type in the root table's
				// new version.
				if (rootTabColumnMapping.getColumnName().equals(columnMapping.getColumnName())){
					//column name match
					ColumnMappingDetails newColumnMappingDetails = rootTabColumnMapping.getVersion(ModelVersion.NEW);
					if (newColumnMappingDetails!=null 
							&& newColumnMappingDetails.getColumnType().equals(oldColumn.getColumnType())){
						//column type match. This is the new column that was moved up
						columnMapping.getParentTableMapping().addModelModification(ModelModification.COLUMN_MOVED_UP);
						// Flagged on both the table and the column; only the first match is used.
						columnMapping.addModelModification(ModelModification.COLUMN_MOVED_UP);
						return false;
					}
				}
			}
		}

		return false;
	}

	public void process(CombinedModel model) {
		for (TableMapping tableMapping :model.getTableMappings()) {
			tableMapping.accept(this);
		}
		
	}

}
