/*
 * Flags relationship mappings whose cardinality changed between the old and new model, detected as
 * a flip of the array-type flag between the two versions. process walks every table mapping and
 * hands this visitor to its accept method; relationship mappings are reached only through that
 * dispatch, since process never iterates them directly. Results are recorded on the mappings
 * themselves through addModelModification rather than returned.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer;

import java.util.Iterator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.RelationshipMapping;
import com.ibm.cdb.topomgr.migration.model.RelationshipMappingDetails;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

/**
 * This class is responsible for finding all changes in relationship mappings.
 * Which means that it will find all attribute mappings that changed there
 * cardinality. This is they persisted in the same table but they have changed
 * their cardinality (eg. from one-to-many to many-to-one). 
 */
public class CardinalityChangesAnalyzer extends MappingVisitor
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
	
	
	private static final Logger        logger = LogFactory.getLogger(CardinalityChangesAnalyzer.class);



	//-------------------------------------------------------------------------
	//	MappingVisitor Functions
	//-------------------------------------------------------------------------	
	@Override
	public boolean visit(RelationshipMapping relationshipMapping)
	{
		RelationshipMappingDetails		newDetails;
		RelationshipMappingDetails		oldDetails;
		
		// When either version is null, the relationship exists in only one model, fails the null
		// checks below and is left unflagged here.
		newDetails = relationshipMapping.getVersion( ModelVersion.NEW );
		oldDetails = relationshipMapping.getVersion( ModelVersion.OLD );
		
		// Example: old isArrayType true and new false differ, so CHANGE_RELATIONSHIP_CARDINALITY
		// is added; true and true, or false and false, add nothing.
		if ( newDetails != null && oldDetails != null && oldDetails.isArrayType() != newDetails.isArrayType() )
		{
			relationshipMapping.addModelModification( ModelModification.CHANGE_RELATIONSHIP_CARDINALITY );
		}
		
		// Returns false, where the base default for this overload returns true.
		return false;
	}
		
		
		

	public void process(CombinedModel model)
	{			
		Iterator<TableMapping>		tables;

		// Only table mappings drive the loop; with no table mappings, no visit runs at all.
		tables = model.getTableMappings().iterator();

		while ( tables.hasNext() )
		{
			tables.next().accept( this );
		}
	}

}
