package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * This is a container for details of class mapping for a specific version of model.
 * One object of this class is created for each mapping of table(for each version).
 * An object of this class is intermediate step in creating object that stores mapping details
 * for all versions in specific object of ClassMapping class.  
 * Fields description:
 *  -tableName - name of table
 *  -className - name of class
 *  -superclassMappingDetails - holds binding between tables (for specified model version)
 *  -dependentNamingRules - set of naming rules that are dependent on attributes from this topology object (mapping).
 */
public class ClassMappingDetails  {

    private static final Logger LOGGER = 
        LogFactory.getLogger(ClassMappingDetails.class);
    
    private String className;
    private String baseClassName;
    private String tableName;
    private ClassMappingDetails superclassMappingDetails;
    /**
     * Holds every subclass at any depth, not only direct children, because additions propagate up
     * the chain.
     */
    private Set<ClassMappingDetails> subclassesMappingDetails = 
    	new HashSet<ClassMappingDetails>();
    private Set<NamingRuleMapping> dependentNamingRules = 
    	new HashSet<NamingRuleMapping>();

    /**
     * @return class name
     */
    public String getClassName() {
        if (className == null) {
            throw new IllegalStateException();
        }
        return className;
    }    

    /**
     * sets class name
     * @param className - name of class
     */
    public void setClassName(String className) {
        if (className == null) {
            String message = "Cannot set class name to null";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.className = className;
    }

    public String getBaseClassName() {
		return baseClassName;
	}
    
    public void setBaseClassName(String baseClassName) {
		this.baseClassName = baseClassName;
	}
    /**
     * @return table name
     */
    public String getTableName() {
        if (tableName == null) {
            throw new IllegalStateException();
        }
        return tableName;
    }

    /**
     * Sets tablename
     * @param tableName
     */
    public void setTableName(String tableName) {
        if (tableName == null) {
            String message = 
                "Cannot set the name of the table to null";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.tableName = tableName;        
        
    }
    
    
    
    /**
     * sets the super mapping object
     * @param superclassMappingDetails
     */
    public void setSuperclassMappingDetails(
    		ClassMappingDetails superclassMappingDetails) {
        // Linking also registers this object and its subclasses in the subclass sets of the new superclass and all of
        // its ancestors; setting a second superclass does not remove it from the first.
        if (superclassMappingDetails == null) {
            String message = "Cannot set parent mapping object to null";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.superclassMappingDetails = superclassMappingDetails;
        superclassMappingDetails.addSubclassMappingDetails(this);
        for (ClassMappingDetails subclassMappingDetails : subclassesMappingDetails) {
            superclassMappingDetails.addSubclassMappingDetails(subclassMappingDetails);
        }
    }

    /**
     * @return the parent mapping object
     */
    public ClassMappingDetails getSuperclassMapping() {
        return superclassMappingDetails;
    }

    /**
     * adds a single sub class mapping details object to the list of all subclasses mappings
     * (also propagated to superclasses)
     */
    public void addSubclassMappingDetails(
    		ClassMappingDetails subclassMappingDetails) {
    	// This is a set, so adding the same subclass twice leaves one entry while still walking up
    	// the chain.
    	subclassesMappingDetails.add(subclassMappingDetails);
    	// This recursion is what makes each ancestor's set transitive; a cycle in the superclass
    	// chain would recurse without end.
    	if (superclassMappingDetails != null) {
    		superclassMappingDetails.addSubclassMappingDetails(subclassMappingDetails);
    	}
    }

    /**
     * @return the set of subclasses mappings
     */
    public Set<ClassMappingDetails> getSubclassesMappingDetails() {
    	// Unlike the dependent naming rules, this returns the live set, so caller changes affect
    	// this object.
    	return subclassesMappingDetails;
    }
    
    /**
     * adds a naming rule which is dependent on an attribute from this topology object (mapping)
     * @param dependentNamingRule
     */
    public void addDependentNamingRule(NamingRuleMapping dependentNamingRule) {
    	dependentNamingRules.add(dependentNamingRule);
    }
    
    /**
     * @return the set of naming rules which are dependent on attributes from this topology object (mapping)
     */
    public Set<NamingRuleMapping> getDependentNamingRules() {
        // Returned read-only; rules are added only through addDependentNamingRule.
        return Collections.unmodifiableSet(dependentNamingRules);
    }
    
    @Override
	public String toString() {
    	// Only the class and table names are printed; the base class name and linked mappings are
    	// left out.
    	StringBuilder sb = new StringBuilder();
    	sb.append("\nClass name: ");    	
    	sb.append(className);
    	sb.append("\nTable name: ");
    	sb.append(tableName);
    	sb.append('\n');
    	return sb.toString();
	}
}
