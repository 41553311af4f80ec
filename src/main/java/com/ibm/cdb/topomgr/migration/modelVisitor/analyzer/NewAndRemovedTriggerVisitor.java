/*
 * Classifies each trigger mapping as new, removed or replaced by comparing its old and new
 * versions. process iterates the model's trigger mappings directly, not through tables, and
 * dispatches this visitor through accept. A trigger whose creation SQL differs is recorded as both
 * removed and new, not with a separate modified flag.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer;

import java.util.Iterator;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TriggerMapping;
import com.ibm.cdb.topomgr.migration.model.TriggerMappingDetails;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

public class NewAndRemovedTriggerVisitor extends MappingVisitor 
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
	public boolean visit(TriggerMapping triggerMapping)
	{
		TriggerMappingDetails			newDetails;
		TriggerMappingDetails			oldDetails;
		
		newDetails = triggerMapping.getVersion( ModelVersion.NEW );
		oldDetails = triggerMapping.getVersion( ModelVersion.OLD );
		
		// Precedence as in the other analyzers: a missing old version means NEW_TRIGGER regardless
		// of the new one.
		if ( oldDetails == null )
		{
			triggerMapping.addModelModification( ModelModification.NEW_TRIGGER );
		}
		else if ( newDetails == null )
		{
			//the trigger was removed from the database
			triggerMapping.addModelModification( ModelModification.REMOVED_TRIGGER );
		}
		else if (oldDetails.getCreateSql().equalsIgnoreCase(newDetails.getCreateSql()) == false)
		{
			// Reached only when the creation SQL differs beyond letter case, such as a changed
			// body or extra whitespace; REMOVED_TRIGGER is added before NEW_TRIGGER.
			triggerMapping.addModelModification( ModelModification.REMOVED_TRIGGER);
			triggerMapping.addModelModification( ModelModification.NEW_TRIGGER );
		}
		
		return false;
	}
	

	public void process(CombinedModel model)
	{			
		Iterator<TriggerMapping>			triggers;

		triggers = model.getTriggerMappings().iterator();

		while ( triggers.hasNext() )
		{
			triggers.next().accept( this );
		}
	}
}
