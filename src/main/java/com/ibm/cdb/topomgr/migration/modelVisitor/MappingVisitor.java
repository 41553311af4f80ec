/*
 * Supplies default behaviour for visitors over the migration mapping model, with one visit and one
 * endVisit overload for each of eleven mapping types. Every visit returns true and every endVisit
 * does nothing, so a subclass overrides only the overloads for the mapping kinds it inspects.
 * Because these are overloads, not overrides of one method, the one that runs depends on the
 * static type of the argument at the call site.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor;

import com.ibm.cdb.topomgr.migration.model.AttributeMapping;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.ForeignKeyMapping;
import com.ibm.cdb.topomgr.migration.model.IndexMapping;
import com.ibm.cdb.topomgr.migration.model.NamingAttributeMapping;
import com.ibm.cdb.topomgr.migration.model.NamingRuleMapping;
import com.ibm.cdb.topomgr.migration.model.ProcedureMapping;
import com.ibm.cdb.topomgr.migration.model.RelationshipMapping;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TriggerMapping;

/**
 * Abstract although it declares no abstract method, so it is used only through subclasses such as
 * the analyzers, each of which adds its own process entry point.
 */
public abstract class MappingVisitor 
{
	private static final String	 						COPYRIGHT =  
							"\n\n"
								+"Licensed Materials - Property of Example Vendor\n"
								+"5724-N55\n"
								+"(C)Copyright Example Vendor 2006, 2007, 2012.\n"
								+"All Rights Reserved.\n"
								+"US Government Users Restricted Rights - Use, duplication \n"
								+"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n"
							+"\n";
	
	
	
	/**
	 * Analyzers that iterate table mappings but override visit only for a nested kind, such as
	 * IndexMapping or ForeignKeyMapping, keep this default of true, so changing it affects every
	 * such subclass.
	 */
	public boolean visit(TableMapping tableMapping) 
	 	{ return true; }
	public boolean visit(ColumnMapping columnMapping) 
		{ return true; }
	public boolean visit(IndexMapping indexMapping) 
		{ return true; }
	public boolean visit(RelationshipMapping relationshipMapping) 
		{ return true; }
	public boolean visit(ProcedureMapping procedureMapping) 
		{ return true; }
	public boolean visit(ClassMapping classMapping) 
		{ return true; }
	public boolean visit(AttributeMapping attributeMapping) 
		{ return true; }
	public boolean visit(NamingRuleMapping namingRuleMapping) 
		{ return true; }
	public boolean visit(NamingAttributeMapping namingAttributeMapping) 
		{ return true; }
	public boolean visit(TriggerMapping triggerMapping) 
		{ return true; }
	public boolean visit(ForeignKeyMapping foreignKeyMapping) 
		{ return true; }
	
	

	
	
	/**
	 * The endVisit overloads are all empty and no analyzer here overrides them, so a new subclass
	 * can use them for work after a mapping is handled without changing existing behaviour.
	 */
	public void endVisit(TableMapping tableMapping) {}
	public void endVisit(ColumnMapping columnMapping) {}
	public void endVisit(IndexMapping indexMapping) {}
	public void endVisit(RelationshipMapping relationshipMapping) {}
	public void endVisit(ProcedureMapping procedureMapping) {}
	public void endVisit(ClassMapping classMapping) {}
	public void endVisit(AttributeMapping attributeMapping) {}
	public void endVisit(NamingRuleMapping namingRuleMapping) {}
	public void endVisit(NamingAttributeMapping namingAttributeMapping) {}
	public void endVisit(TriggerMapping triggerMapping) {}
	public void endVisit(ForeignKeyMapping foreignKeyMapping) {}
}
