/*
 * Base type for the migration mapping entries. Each instance keeps a set of ModelModification
 * values it has been tagged with, and each subclass implements accept to call the MappingVisitor
 * overload for its own type. The set is a HashSet, so adding the same modification twice leaves
 * one entry.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.HashSet;
import java.util.Set;

public abstract class Mapping {
    
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
    "5724-N55\n(C)Copyright Example Vendor Inc. 2006, 2007, 2012.\nAll Rights Reserved.\n" + 
    "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by " +
    "GSA ADP Schedule Contract with Example Vendor Inc.\n\n";
    
    /**
     * Membership depends on ModelModification's equals and hashCode; the set starts empty, so
     * containsModelModification returns false until addModelModification has been called.
     */
    private Set<ModelModification> modelModifications = new HashSet<ModelModification>();
	
	public void addModelModification(ModelModification modelModification) {
		this.modelModifications.add(modelModification);
	}
	
	public boolean containsModelModification(ModelModification modelModification) {
		return this.modelModifications.contains(modelModification);
	}
	
	/**
	 * Each subclass decides whether the visitor goes on to child mappings; NamingRuleMapping, for
	 * example, descends into its attributes only when visit returns true.
	 */
	public abstract void accept(MappingVisitor visitor);

}
