/*
 * Flags each table mapping that exists only in the new model as NEW_TABLE and each that exists
 * only in the old one as REMOVED_TABLE. process walks the table mappings and dispatches this
 * visitor through accept. A table present in both versions gets no flag here, whatever else
 * changed; index, foreign-key and class changes are recorded by the other analyzers.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer;

import java.util.Iterator;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

public class NewAndRemovedTablesVisitor extends MappingVisitor 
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
	public boolean visit(TableMapping tableMapping)
	{
		TableMappingDetails			newDetails;
		TableMappingDetails			oldDetails;
		
		newDetails = tableMapping.getVersion( ModelVersion.NEW );
		oldDetails = tableMapping.getVersion( ModelVersion.OLD );
		
		// Checked first, so a mapping with no old version is marked new whether or not its new
		// version is present.
		if ( oldDetails == null )
		{
			tableMapping.addModelModification( ModelModification.NEW_TABLE );
		}
		else if ( newDetails == null )
		{
			//the table was removed from the database
			tableMapping.addModelModification( ModelModification.REMOVED_TABLE );
		}
		
		// Returns false, where the base default for tables returns true; the other analyzers that
		// start from tables keep that default.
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
