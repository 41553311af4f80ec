/*
 * Marks tables for re-creation when Db2RecordCalc.sameTableSpace reports, for DB2LUW, that a
 * table's tablespace differs between the model versions. process walks the table mappings. visit
 * does the whole check at table level, and only for tables present in both versions.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.db2luw;

import com.ibm.cdb.topomgr.migration.DatabaseType;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2RecordCalc;

public class Db2TablespaceChangeAnalyzer extends MappingVisitor {
	private static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
		+ "Licensed Materials - Property of IBM\n" + "5724-N55\n" + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication \n" + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

	
	public Db2TablespaceChangeAnalyzer() {
		super();
	}

	@Override
	public boolean visit(TableMapping tableMapping) {

		TableMappingDetails newDetails = tableMapping.getVersion(ModelVersion.NEW);
		TableMappingDetails oldDetails = tableMapping.getVersion(ModelVersion.OLD);

		
		// not all root tables exist in all versions of the model. 
		if (newDetails!=null && oldDetails!=null) {
			
			//check for change of tablespace
			if (!Db2RecordCalc.sameTableSpace(tableMapping,DatabaseType.DB2LUW)) {
				// Both modifications are recorded on the same table: the re-create and a
				// DB2_PAGE_SIZE_CHANGE marker.
				tableMapping.addModelModification(ModelModification.RECREATE_TABLE);
				tableMapping.addModelModification(ModelModification.DB2_PAGE_SIZE_CHANGE);
			
			}
		}

		// Returning false means columns are never visited by this analyzer.
		return false;
	}

	public void process(CombinedModel model) {
		for (TableMapping tableMapping :model.getTableMappings()) {
			tableMapping.accept(this);
		}
	}

}
