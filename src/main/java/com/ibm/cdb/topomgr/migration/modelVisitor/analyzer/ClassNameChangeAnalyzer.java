/*
 * Flags class mappings whose class name differs between the old and new model. process keeps the
 * combined model in a field and dispatches this visitor to each class mapping's accept. Only the
 * class-mapping overload of visit is overridden, so other mapping kinds keep the base defaults,
 * and classes present in only one version are not flagged.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer;

import java.util.Iterator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.ClassMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

public class ClassNameChangeAnalyzer extends MappingVisitor
{
	private static final String	 								COPYRIGHT =  
																			"\n\n"
																				+"Licensed Materials - Property of Example Vendor\n"
																				+"5724-N55\n"
																				+"(C)Copyright Example Vendor 2006, 2007, 2012.\n"
																				+"All Rights Reserved.\n"
																				+"US Government Users Restricted Rights - Use, duplication \n"
																				+"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n"
																			+"\n";
	
	
	private static final Logger        logger = LogFactory.getLogger(ClassNameChangeAnalyzer.class);
	
	/**
	 * Set at the start of each process call and replaced on the next, so one instance holds only
	 * the latest model.
	 */
	private CombinedModel					model;

	
	
	
	//-------------------------------------------------------------------------
	//	MappingVisitor Functions
	//-------------------------------------------------------------------------
	@Override
	public boolean visit(ClassMapping classMapping)
	{
		ClassMappingDetails			newDetails;
		ClassMappingDetails			oldDetails;
		
		newDetails = classMapping.getVersion( ModelVersion.NEW );
		oldDetails = classMapping.getVersion( ModelVersion.OLD );
		
		if ( oldDetails != null && newDetails != null )
		{
			// The comparison is exact and case-sensitive, unlike the equalsIgnoreCase checks on
			// SQL and columns in the other analyzers: a rename from Host to host counts as a
			// change.
			if ( !oldDetails.getClassName().equals( newDetails.getClassName() ) )
			{
				classMapping.addModelModification( ModelModification.CHANGED_CLASS_NAME );
			}
		}
		
		return false;
	}
		
		

	public void process(CombinedModel model)
	{			
		this.model = model;
		
		Iterator<ClassMapping>			classes;

		classes = model.getClassMappings().iterator();

		while ( classes.hasNext() )
		{
			classes.next().accept( this );
		}
	}

}
