/*
 * Checks the columns of tables present in both model versions for check constraints that must be
 * added, and stops the analysis when an existing constraint changes. process walks each table
 * mapping. visit(TableMapping) returns true only when the table has both versions, which lets the
 * walk continue into that table's columns through visit(ColumnMapping). Tables that are new or
 * dropped have their columns skipped.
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

public class Db2CheckConstraintsAnalyzer extends MappingVisitor {
	private static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
		+ "Licensed Materials - Property of IBM\n" + "5724-N55\n" + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication \n" + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

	private static final Logger logger = LogFactory.getLogger(Db2CheckConstraintsAnalyzer.class);

	public Db2CheckConstraintsAnalyzer() {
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
		
		// Columns with no new version are not examined at all.
		if (newColumn!=null){
			if (oldColumn==null){
				//a new column with a check constraint needs the constraint added
				if (newColumn.getCheckConstraint()!=null)
					columnMapping.addModelModification(ModelModification.ADD_CHECK_CONSTRAINT);

			}
			else {

				// Example cases: old null and new "X>0" records ADD_CHECK_CONSTRAINT. Old "X>0"
				// and new null records nothing. Old "X>0" and new "X>=0" throws.
				String newCheck = newColumn.getCheckConstraint();
				String oldCheck = oldColumn.getCheckConstraint();
				
				if (oldCheck==null){
					if (newCheck!=null)
						columnMapping.addModelModification(ModelModification.ADD_CHECK_CONSTRAINT);
				}	
				else if (newCheck!=null && !newCheck.equals(oldCheck)){
					String msg = "Unsuported model modification: change of check constraint"; //$NON-NLS-1$
					logger.error(msg);
					// The error is logged and then thrown. Because it is thrown, the current
					// process call ends and any remaining tables are not analyzed.
					throw new RuntimeException(msg);
				}
			}
		}
			
		

		// Columns have nothing further to visit.
		return false;
	}

	public void process(CombinedModel model) {
		for (TableMapping tableMapping :model.getTableMappings()) {
			tableMapping.accept(this);
		}
		
	}

}
