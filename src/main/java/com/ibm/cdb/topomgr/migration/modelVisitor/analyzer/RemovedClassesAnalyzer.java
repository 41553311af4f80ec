/*
 * Marks class mappings that exist in the old model but not in the new one as removed, and flags
 * the table that held the old class. process stores the combined model in a field before walking
 * the class mappings, because visit needs it to look up a table mapping by name. visit therefore
 * only works once process has set the model.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.ClassMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

public class RemovedClassesAnalyzer extends MappingVisitor {
	private static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
		+ "Licensed Materials - Property of IBM\n" + "5724-N55\n" + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication \n" + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

	private static final Logger logger = LogFactory.getLogger(RemovedClassesAnalyzer.class);
	

	/**
	 * Set by process and read by visit. It is null until process has run.
	 */
	private CombinedModel model;

	public RemovedClassesAnalyzer() {
		super();
	}

	@Override
	public boolean visit(ClassMapping classMapping) {

		ClassMappingDetails newDetails = classMapping
				.getVersion(ModelVersion.NEW);

		ClassMappingDetails oldDetails = classMapping
				.getVersion(ModelVersion.OLD);
			

		// Only classes with an old version and no new version count. Classes that are new, or that
		// are present in both versions, are left unmarked.
		if ((oldDetails != null) && newDetails==null) {
			classMapping.addModelModification(ModelModification.REMOVED_CLASS);
			// The table name comes from the old version, since the class has no new one. The code
			// expects the model to hold a mapping for that name, because the result is used
			// without a null check.
			TableMapping tableMapping = model.getTableMapping(oldDetails.getTableName());
			tableMapping.addModelModification(ModelModification.CLASSES_REMOVED_FROM_THIS_TABLE);			
		}
		return false; 
	}

	public void process(CombinedModel model) {
		this.model = model;
		for (ClassMapping classMapping : model.getClassMappings()) {
			classMapping.accept(this);
		}
	}


}
