/*
 * Flags attribute mappings whose attribute name differs between the old and new model. process
 * starts the walk at each class mapping. The check itself runs in visit(AttributeMapping), which
 * is reached as the walk goes through each class's attributes, and it records RENAMED_ATTRIBUTE on
 * the attribute mapping.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.AttributeMapping;
import com.ibm.cdb.topomgr.migration.model.AttributeMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

public class RenamedAttributesAnalyzer extends MappingVisitor {
	private static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
		+ "Licensed Materials - Property of IBM\n" + "5724-N55\n" + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication \n" + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

	private static final Logger logger = LogFactory.getLogger(RenamedAttributesAnalyzer.class);

	public RenamedAttributesAnalyzer() {
		super();
	}

	@Override
	public boolean visit(AttributeMapping attributeMapping) {

		AttributeMappingDetails newDetails = attributeMapping.getVersion(ModelVersion.NEW);
		
		AttributeMappingDetails oldDetails = attributeMapping.getVersion(ModelVersion.OLD);

		// Attributes that are added or dropped have one version missing and are not treated as
		// renames. The comparison is case-sensitive String.equals, so "hostName" against
		// "hostname" counts as a rename.
		if ((newDetails != null) && (oldDetails!=null) && (! oldDetails.getAttributeName().equals(newDetails.getAttributeName()))) {
			attributeMapping.addModelModification(ModelModification.RENAMED_ATTRIBUTE);
		}
		// Returning false keeps the walk from going below the attribute, since a single check per
		// attribute is all that is needed.
		return false;// one analysis per attr -is OK
	}

	public void process(CombinedModel model) {
		for (ClassMapping classMapping :model.getClassMappings()) {
			classMapping.accept(this);
		}
		
	}

}
