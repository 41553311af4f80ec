/*
 * Flags index mappings whose index name differs between the old and new model. process starts the
 * walk at each table mapping, and index mappings are reached as the walk goes through each table's
 * children. Only visit(IndexMapping) is overridden.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.IndexMapping;
import com.ibm.cdb.topomgr.migration.model.IndexMappingDetails;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

public class RenamedIndexVisitor extends MappingVisitor {
	private static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
		+ "Licensed Materials - Property of IBM\n" + "5724-N55\n" + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication \n" + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$


	public RenamedIndexVisitor() {
		super();
	}

	@Override
	public boolean visit(IndexMapping indexMapping) {

		IndexMappingDetails newDetails = indexMapping
				.getVersion(ModelVersion.NEW);

		IndexMappingDetails oldDetails = indexMapping
				.getVersion(ModelVersion.OLD);
			

		// Indexes that exist in just one version are not marked here. Names are compared exactly
		// and case-sensitively, so "IX_A" against "ix_a" is recorded as RENAMED_INDEX.
		if ((oldDetails != null) && newDetails!=null && (! oldDetails.getIndexName().equals(newDetails.getIndexName()))) {
			indexMapping.addModelModification(ModelModification.RENAMED_INDEX);
		}
		// Nothing below the index is visited.
		return false; // search for one change is enough !
	}

	public void process(CombinedModel model) {
		for (TableMapping tableMapping :model.getTableMappings()) {
			tableMapping.accept(this);
		}
		
	}

}
