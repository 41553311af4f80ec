/*
 * Classifies each foreign-key mapping as added, dropped or replaced by comparing its old and new
 * versions. process walks every table mapping and dispatches this visitor through accept, which is
 * how foreign-key mappings are reached. A key whose creation SQL text differs is recorded as a
 * drop followed by an add rather than as an in-place change.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer;

import java.util.Iterator;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.ForeignKeyMapping;
import com.ibm.cdb.topomgr.migration.model.ForeignKeyMappingDetails;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

public class NewAndRemovedForeignKeyVisitor extends MappingVisitor 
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
	

	//-------------------------------------------------------------------------
	//	MappingVisitor Functions
	//-------------------------------------------------------------------------
	@Override
	public boolean visit(ForeignKeyMapping foreignKeyMapping)
	{
		ForeignKeyMappingDetails			newDetails;
		ForeignKeyMappingDetails			oldDetails;
		
		newDetails = foreignKeyMapping.getVersion( ModelVersion.NEW );
		oldDetails = foreignKeyMapping.getVersion( ModelVersion.OLD );
		
		// The old-version check comes first, so a key absent from the old model counts as an add
		// whatever the new version holds.
		if ( oldDetails == null )
		{
			foreignKeyMapping.addModelModification( ModelModification.ADD_FOREIGN_KEY );
		}
		else if ( newDetails == null )
		{
			//the foreign key was deleted from the new model 
			foreignKeyMapping.addModelModification( ModelModification.DROP_FOREIGN_KEY );
		}
		else if (!newDetails.getCreateSql().equalsIgnoreCase(oldDetails.getCreateSql()) == true)
		{
			// Reached only when the creation SQL differs ignoring case: CREATE versus create
			// matches, but a change in spacing or clause order counts as a difference and yields
			// DROP_FOREIGN_KEY then ADD_FOREIGN_KEY, in that order.
			foreignKeyMapping.addModelModification( ModelModification.DROP_FOREIGN_KEY );
			foreignKeyMapping.addModelModification( ModelModification.ADD_FOREIGN_KEY );
		}
		
		return false;
	}
	

	public void process(CombinedModel model)
	{			
		Iterator<TableMapping>			tables;

		tables = model.getTableMappings().iterator();

		while ( tables.hasNext() )
		{
			tables.next().accept( this );
		}
	}
}
