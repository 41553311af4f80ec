/*
 * Compares the old and new versions of each top-level table mapping in a combined model and
 * records primary key additions and drops on that table mapping. process hands this visitor to
 * each table mapping's accept, which calls back into visit(TableMapping). A table that exists only
 * in the new model is marked for an added key when it defines primary key SQL. A table present in
 * both versions has its key columns and its key name compared separately by checkPkAttribute.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

public class PrimaryKeyChangesAnalyzer extends MappingVisitor {
	private static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
		+ "Licensed Materials - Property of IBM\n" + "5724-N55\n" + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication \n" + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$


	public PrimaryKeyChangesAnalyzer() {
		super();
	}

	@Override
	public boolean visit(TableMapping tableMapping) {

		TableMappingDetails newDetails = tableMapping
				.getVersion(ModelVersion.NEW);

		TableMappingDetails oldDetails = tableMapping
				.getVersion(ModelVersion.OLD);
		if (oldDetails==null) {
			if (newDetails.getPrimaryKeySql()!=null)
				tableMapping.addModelModification(ModelModification.ADD_PRIMARY_KEY);
		}
		else {
		

			// A table dropped from the new model has no new version, so no key change is recorded
			// for it here.
			if (newDetails != null) {
				String newPkColumns = newDetails.getPrimaryKeyColumns();
	
				String oldPkColumns = oldDetails.getPrimaryKeyColumns();
				checkPkAttribute(tableMapping, newPkColumns, oldPkColumns);
	
				String newPkName = newDetails.getPrimaryKeyName();
	
				String oldPkName = oldDetails.getPrimaryKeyName();
				// Columns and name are checked independently. A table whose key columns and key
				// name both differ therefore gets the DROP/ADD pair passed to addModelModification
				// twice.
				checkPkAttribute(tableMapping, newPkName, oldPkName);
			}
		}
			

		return false; //search only root tables!
	}

	/**
	 * Null means the key or attribute is absent in that version. For example, old "ID" and new
	 * "ID,NAME" records a drop then an add, old null and new "PK1" records only an add, and old
	 * "PK1" and new null records only a drop.
	 */
	private void checkPkAttribute(TableMapping tableMapping,
			String newPkAttribute, String oldPkAttribute) {
		if (newPkAttribute == null && oldPkAttribute == null)
			return; // no pk
		if (newPkAttribute == null)
			tableMapping.addModelModification(ModelModification.DROP_PRIMARY_KEY);
		else if (oldPkAttribute == null)
			tableMapping.addModelModification(ModelModification.ADD_PRIMARY_KEY);
		else if (!newPkAttribute.equals(oldPkAttribute)) {
			// A changed key is expressed as a drop followed by an add, in that order.
			tableMapping.addModelModification(ModelModification.DROP_PRIMARY_KEY);
			tableMapping.addModelModification(ModelModification.ADD_PRIMARY_KEY);
		}
	}

	public void process(CombinedModel model) {
		for (TableMapping tableMapping : model.getTableMappings()) {
			tableMapping.accept(this);
		}

	}

}
