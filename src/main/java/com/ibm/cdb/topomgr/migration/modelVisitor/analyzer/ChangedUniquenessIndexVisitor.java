/*
 * Marks an index as modified when it exists in both the old and the new model but its uniqueness
 * flag differs between them. Entry is through process, which dispatches this visitor to every
 * table mapping's accept; index mappings are reached only from there. New and removed indexes are
 * skipped here, because one of the two details objects is then null.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer;

import java.util.Iterator;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.IndexMapping;
import com.ibm.cdb.topomgr.migration.model.IndexMappingDetails;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

public class ChangedUniquenessIndexVisitor extends MappingVisitor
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
	public boolean visit(IndexMapping indexMapping)
	{
		IndexMappingDetails			newDetails;
		IndexMappingDetails			oldDetails;
		
		newDetails = indexMapping.getVersion( ModelVersion.NEW );
		oldDetails = indexMapping.getVersion( ModelVersion.OLD );
		
		if ( oldDetails != null && newDetails != null )
		{
			// Example: old getIsUnique true and new false differ, so MODIFIED_INDEX is added;
			// equal flags add nothing.
			if ( oldDetails.getIsUnique() != newDetails.getIsUnique() )
			{
				// NewAndRemovedIndexVisitor adds the same flag for a changed column list, so if
				// both visitors run, an index with changed columns and changed uniqueness gets
				// MODIFIED_INDEX twice, and whether it is stored once depends on
				// addModelModification.
				indexMapping.addModelModification( ModelModification.MODIFIED_INDEX );
			}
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
