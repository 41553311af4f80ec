/*
 * Marks a table for re-creation when any of its columns has a different type definition in the new
 * model than in the old one. process walks the table mappings. visit(TableMapping) only lets the
 * walk into a table's columns when the table exists in both versions. visit(ColumnMapping) records
 * RECREATE_TABLE on the column's parent table rather than on the column itself.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2luw;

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

public class Db2ColumnTypeChangesAnalyzer extends MappingVisitor {
	private static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
		+ "Licensed Materials - Property of IBM\n" + "5724-N55\n" + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication \n" + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

	private static final Logger logger = LogFactory.getLogger(Db2ColumnTypeChangesAnalyzer.class);

	public Db2ColumnTypeChangesAnalyzer() {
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

		ColumnMappingDetails newColumn = columnMapping.getVersion(ModelVersion.NEW);
		ColumnMappingDetails oldColumn = columnMapping.getVersion(ModelVersion.OLD);
		
		// Columns that were added or dropped are not compared here.
		if (newColumn!=null && oldColumn!=null){
			String newColumnType = newColumn.getColumnTypeDefinition(); 
			String oldColumnType = oldColumn.getColumnTypeDefinition();  

			// This is a plain comparison of the full definition strings, so "VARCHAR(64)" against
			// "VARCHAR(128)" triggers a re-create, as does any other textual difference. Several
			// changed columns in one table each add RECREATE_TABLE to the same parent.
			if (! newColumnType.equals(oldColumnType))
				columnMapping.getParentTableMapping().addModelModification(ModelModification.RECREATE_TABLE);

		}
		
		// Columns have no children to visit.
		return false;
	}

	public void process(CombinedModel model) {
		for (TableMapping tableMapping :model.getTableMappings()) {
			tableMapping.accept(this);
		}
		
	}

}
