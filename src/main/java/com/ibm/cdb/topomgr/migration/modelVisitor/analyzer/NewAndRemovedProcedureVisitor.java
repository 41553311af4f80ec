/*
 * Classifies every stored-procedure mapping in the combined model as new, removed or modified by
 * which of its old and new versions exist. Unlike the table-based analyzers, process iterates the
 * model's procedure mappings directly and dispatches this visitor through each one's accept. No
 * content of the two versions is compared.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer;

import java.util.Iterator;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.ProcedureMapping;
import com.ibm.cdb.topomgr.migration.model.ProcedureMappingDetails;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

public class NewAndRemovedProcedureVisitor extends MappingVisitor 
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
	public boolean visit(ProcedureMapping procedureMapping)
	{
		ProcedureMappingDetails			newDetails;
		ProcedureMappingDetails			oldDetails;
		
		newDetails = procedureMapping.getVersion( ModelVersion.NEW );
		oldDetails = procedureMapping.getVersion( ModelVersion.OLD );
		
		// Precedence: a missing old version gives NEW_STORED_PROCEDURE before the new version is
		// examined; REMOVED_STORED_PROCEDURE applies only when the old version exists and the new
		// one does not.
		if ( oldDetails == null )
		{
			procedureMapping.addModelModification( ModelModification.NEW_STORED_PROCEDURE );
		}
		else if ( newDetails == null )
		{
			procedureMapping.addModelModification( ModelModification.REMOVED_STORED_PROCEDURE );
		}
		else
		{
			// present in both models: always treated as modified
			procedureMapping.addModelModification( ModelModification.MODIFIED_STORED_PROCEDURE );
		}
		
		return false;
	}
	

	public void process(CombinedModel model)
	{			
		Iterator<ProcedureMapping>			procedures;

		// The model's procedure list alone drives the loop; an empty list records nothing.
		procedures = model.getProcedureMappings().iterator();

		while ( procedures.hasNext() )
		{
			procedures.next().accept( this );
		}
	}
}
