package com.ibm.cdb.topomgr.migration.modelVisitor.analyzer;

import java.util.Iterator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.ClassMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

/**
 * Detects classes that moved to another table, and tables whose root class or root table changed.
 * Needs the combined model to look up table mappings by name, so process must run before any
 * visit.
 */
public class ChangeMappingTableAnalyzer extends MappingVisitor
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
	
	
	private static final Logger        logger = LogFactory.getLogger(ChangeMappingTableAnalyzer.class);
	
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
			// A different table name in the two versions means the class moved. Both the old and
			// new table names must resolve in the model, or the lookups below return null and the
			// add call fails.
			if ( !oldDetails.getTableName().equals( newDetails.getTableName() ) )
			{
				//class moved between tables
				TableMapping					tableMapping;
				
				classMapping.addModelModification( ModelModification.CLASS_MOVED_BETWEEN_TABLES );
				
				tableMapping = this.model.getTableMapping( newDetails.getTableName() );
				tableMapping.addModelModification( ModelModification.CLASSES_MOVED_TO_THIS_TABLE );
				
				tableMapping = this.model.getTableMapping( oldDetails.getTableName() );
				tableMapping.addModelModification( ModelModification.CLASSES_MOVED_FROM_THIS_TABLE );
			}
			else
			{
				TableMappingDetails				oldTabMappingDetails;
				TableMappingDetails				newTabMappingDetails;
				
				// Both details come from the table named in the new version; since the names are
				// equal on this branch it is the same table. The table must exist in both
				// versions, or the root class lookups throw.
				oldTabMappingDetails = this.model.getTableMapping( newDetails.getTableName() ).getVersion( ModelVersion.OLD );
				newTabMappingDetails = this.model.getTableMapping( newDetails.getTableName() ).getVersion( ModelVersion.NEW );
				
				
				String			oldRootClassName;
				String			newRootClassName;
				
				
				oldRootClassName = oldTabMappingDetails.getRootMappedClass().getClassName();
				newRootClassName = newTabMappingDetails.getRootMappedClass().getClassName();
				
				if ( !oldRootClassName.equals( newRootClassName ) )
				{
					classMapping.addModelModification( ModelModification.TABLE_MOVED_TO_NEW_ROOT_CLASS );
				}
				
				
				
				String			oldRootTableName;
				String			newRootTableName;
				
				
				oldRootTableName = oldTabMappingDetails.getRootTableName();
				newRootTableName = newTabMappingDetails.getRootTableName();
				
				// Only a class with no superclass in the old version is checked for a new root
				// table, so subclasses never get the flag.
				if ( oldDetails.getSuperclassMapping() == null )
				{
					//the old root class mapped to a table this tells us how
					//the old table name was changed. 
					
					if ( oldTabMappingDetails.getTableName().equals( oldRootTableName ) )
					{
						//this means that the table is still attached to his root
						//table.
						
						if ( !newRootTableName.equals( oldRootTableName ) )
						{
							//a new root class was found
							//
							//	EXAMPLE introduced Class B with Super Class A
							//
							//	OpenClass A
							//		void attributeA1 (set) [ mapping: This TABLE_01 ]
							//		void attributeA2 (set) [ mapping: This TABLE_02 ]
							//	OpenClass B : A
							//		void attributeB1 (set) [ mapping: This TABLE_01 ]
							//		void attributeB2 (set) [ mapping: This TABLE_02 ]
							//
							//	TABLE_01
							//		uid p_value=00001001;
							//		class_uid - UNIQUE - NOT NULL
							//		int value - NOT NULL
							
							//
							//	TABLE_02
							//		uid p_value=00001001;
							//		class_uid - UNIQUE - NOT NULL
							//		int value - NOT NULL
							
							classMapping.addModelModification( ModelModification.TABLE_ADDED_BY_NEW_ROOT_CLASS );
							
							TableMapping					tableMapping;
							
							tableMapping = this.model.getTableMapping( oldRootTableName );
							tableMapping.addModelModification( ModelModification.CLASSES_MOVED_FROM_THIS_TABLE );
						}
					}
				}

			}
		}
		
		// False keeps the traversal from entering attribute mappings under the class.
		return false;
	}
		
		

	public void process(CombinedModel model)
	{			
		// Stored before iterating because visit reads it for table lookups.
		this.model = model;
		
		Iterator<ClassMapping>			classes;

		classes = model.getClassMappings().iterator();

		while ( classes.hasNext() )
		{
			classes.next().accept( this );
		}
	}

}
