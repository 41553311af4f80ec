package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class stores mapping details of a class.
 * For each different mapping an object of this class is created.
 * Fields description:
 * -className - name of the class (cdbmodel)
 * -namingRules - associated naming rules
 * -attributes - associated attributes
 * -parentClassMapping - mapping of the super class
 * -versions - this map of {model version -> ClassMappingDetails} is intermediary 
 * 					step in constructing data stored in this object
 */
public class ClassMapping extends Mapping {

    /**
     * The naming rules are kept in a TreeMap keyed by priority, so getNamingRules and the visitor
     * go through them in ascending priority.
     */
    private static Logger logger = 
        LogFactory.getLogger(ClassMapping.class);

    private String className;
    /**
     * Naming rules are kept in a TreeMap, so iteration follows ascending priority.
     */
    private Map<Integer, NamingRuleMapping> namingRules = new TreeMap<Integer, NamingRuleMapping>();
    /**
     * Attributes are keyed by the translated name, not by the name stored in the AttributeMapping,
     * so lookups must go through NameTranslator with the same class name and version.
     */
    private Map<String, AttributeMapping> attributes = new HashMap<String, AttributeMapping>();
    private ClassMapping parentClassMapping;
    
    private EnumMap<ModelVersion, ClassMappingDetails> versions = 
        new EnumMap<ModelVersion, ClassMappingDetails>(ModelVersion.class);

    public String getClassName() {
        if (className == null) {
            throw new IllegalStateException();
        }
        return className;
    }

    /**
     * Sets the class mapping name
     * @param className
     */
    public void setClassName(String className) {
        if (className == null) {
            String message = "Cannot set class name to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.className = className;
    }

    /**
     * sets the parent object
     * @param parentClassMapping
     */
    public void setParentClassMapping(ClassMapping parentClassMapping) {
        // A root class simply never has this called; null cannot be passed to clear a parent once
        // set.
        if (parentClassMapping == null) {
            String message = "Cannot set parent mapping object to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.parentClassMapping = parentClassMapping;
    }

    /**
     * @return the parent mapping object
     */
    public ClassMapping getParentClassMapping() {
        return parentClassMapping;
    }

    /**
     * returns mapping details for specific version
     * @param modelVersion 
     * @return details for specific version
     */
    public ClassMappingDetails getVersion(ModelVersion modelVersion) {
        if (modelVersion == null) {
            String message = 
                "Cannot get details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);  
        }
        return versions.get(modelVersion);
    } 

    /**
     * puts details for specific version into versions map
     * @param modelVersion
     * @param detailsVersion
     */    
    public void putVersion(ModelVersion modelVersion, 
                            ClassMappingDetails detailsVersion) {
        if (modelVersion == null) {
            String message = 
                "Cannot put details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        if (detailsVersion == null) {
            String message = 
                "Cannot put null details version into versions map";
            logger.debug(message);
            throw new IllegalArgumentException(message);            
        }        
        versions.put(modelVersion, detailsVersion);        
    }  
    
    /**
     * checks if versions set is empty
     * @return true if versions set is not empty; false otherwise
     */
    public boolean hasMappingDetailsVersions() {
        return !versions.isEmpty();
    }

    /**
     * get the set of naming rules which is assigned to this class mapping
     * @return unmodifiable collection of naming rule mappings
     */
    public Collection<NamingRuleMapping> getNamingRules(){
    	// Callers get read-only views; new entries go only through addNamingRuleMapping and
    	// addAttributeMapping.
    	return Collections.unmodifiableCollection(namingRules.values());
    }

    /**
     * get the set of attributes which is assigned to this class mapping
     * @return unmodifiable collection of attribute mappings
     */
    public Collection<AttributeMapping> getAttributes(){
    	return Collections.unmodifiableCollection(attributes.values());
    	}
    
    /**
     * finds the attribute mapping having details for the given version,
     * searching this class first and then its parent classes
     * @param attributeName
     * @param modelVersion
     * @return the attribute mapping found
     */
    public AttributeMapping findAttributeMapping(String attributeName, ModelVersion modelVersion) {
        // The name is translated with this class's name, and again with each parent's name at each
        // level up the hierarchy.
        String translatedAttributeName = NameTranslator.translateAttributeName(className, attributeName, modelVersion);
        AttributeMapping attributeMapping = attributes.get(translatedAttributeName);
        // A mapping found under the translated name counts only if it has details for the
        // requested version; otherwise the search moves to the parent.
        if ((attributeMapping != null) && (attributeMapping.getVersion(modelVersion) != null)) {
        	return attributeMapping;
        } else {
        	if (parentClassMapping == null) {
        		// Reaching the top of the hierarchy without a match throws, so this method never
        		// returns null.
        		throw new IllegalArgumentException();
        	} else {
        		// The untranslated name is passed up so the parent translates it with its own
        		// class name.
        		return parentClassMapping.findAttributeMapping(attributeName, modelVersion);
        	}
        }
    }

    /**
     * returns this class's NamingRuleMapping object for the given priority;
     * creates it and stores it in naming rules map if it does not exist yet
     * @param priority
     * @return NamingRuleMapping for the priority
     */
    public NamingRuleMapping addNamingRuleMapping(int priority) {
        // The priority is autoboxed to an Integer key; a second call with the same priority
        // returns the existing rule unchanged.
        NamingRuleMapping namingRuleMapping = namingRules.get(priority);
        if (namingRuleMapping == null) {
        	namingRuleMapping = new NamingRuleMapping();
        	namingRuleMapping.setPriority(priority);
        	// The class name is copied into the rule when it is created, so the class name should
        	// be set before any rule is added.
        	namingRuleMapping.setClassName(className);
            namingRules.put(priority, namingRuleMapping);
        }
        return namingRuleMapping;
    }

     /**
     * returns this class's AttributeMapping object for the given attribute;
     * creates it if it does not exist yet
     * @param attributeName
     * @param modelVersion
     * @return AttributeMapping version 
     */
    public AttributeMapping addAttributeMapping(String attributeName, ModelVersion modelVersion) {
    	// The class name must be set first, since it takes part in the translated key.
    	String translatedAttributeName = NameTranslator.translateAttributeName(className, attributeName, modelVersion);
    	AttributeMapping attributeMapping = attributes.get(translatedAttributeName);
        if (attributeMapping == null) {
        	attributeMapping = new AttributeMapping();
        	// The mapping stores the untranslated name passed in, while the map key is the
        	// translated one.
        	attributeMapping.setAttributeName(attributeName);
            attributes.put(translatedAttributeName, attributeMapping);
        }
        return attributeMapping;
    }
    
    @Override
    public void accept(MappingVisitor visitor){
        // Children are visited only when visit returns true, but endVisit always runs, so the
        // visitor sees balanced calls.
        if (visitor.visit(this)){
            // Attributes are visited before naming rules; attribute order follows the HashMap and
            // is not fixed.
            for(AttributeMapping attributeMapping : attributes.values()){
                attributeMapping.accept(visitor);
            }
            for(NamingRuleMapping namingRuleMapping : namingRules.values()){
                namingRuleMapping.accept(visitor);
            }
        }
        visitor.endVisit(this);
    }
    
    @Override
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("\nClass name: ");
    	sb.append(className);
    	for (ModelVersion modelVersion : versions.keySet()){
    		sb.append("\nDetails for model version: ");
    		sb.append(modelVersion.toString());
    		ClassMappingDetails detailsVersion = versions.get(modelVersion);
    		sb.append(detailsVersion.toString());
    	}
    	sb.append("\n\nAttributes:");
    	for(AttributeMapping attributeMapping : attributes.values()){
    		sb.append(attributeMapping.toString());    		
    	}
        sb.append("\n\nNaming rules:");
    	for(NamingRuleMapping namingRuleMapping : namingRules.values()){
    		sb.append(namingRuleMapping.toString());    		
    	}
    	sb.append('\n');
    	return sb.toString();
    }
}
