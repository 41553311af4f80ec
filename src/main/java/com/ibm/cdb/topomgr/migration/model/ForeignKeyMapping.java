/*
 * Links one foreign key, named in upper case, to the TableMapping that owns it and to a separate
 * details object for each model version. This lets the versions of the same key be compared.
 * Details live in an EnumMap keyed by ModelVersion. putVersion adds or replaces entries, and
 * getVersion returns null for a version never stored. accept hands only this node to a
 * MappingVisitor.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.EnumMap;

/**
 * Describes the differences between equivalent foreignKeys in different versions of the model.
 */
public class ForeignKeyMapping extends Mapping {

    private static final String COPYRIGHT = 
			"\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Company 2006, 2007, 2012.\n" +
			"All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Co.\n\n";
    
    /*
     * Logger reference
     */
    private static Logger logger = LogFactory.getLogger(ForeignKeyMapping.class);
    
	/**
     * The name of the foreignKey in the current version of the model.
     */
    private String foreignKeyName;

    /**
     * The corresponding table mapping object. Refers to a mapping object in the combined model.
     */
    private TableMapping parentTableMapping;
    
    /**
     * EnumMap iterates in the enum's declaration order, which fixes the order of the detail blocks
     * in toString.
     */
    private EnumMap<ModelVersion, ForeignKeyMappingDetails> versions = new EnumMap<ModelVersion, ForeignKeyMappingDetails>(ModelVersion.class);
    
    public String getForeignKeyName() {
        if(foreignKeyName == null)
            throw new IllegalStateException();
        return foreignKeyName;
    }

    public void setForeignKeyName(String foreignKeyName) {
        if (foreignKeyName == null) {
            final String message = "Cannot set foreignKey name to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        // Stored upper-cased, so "fk_owner" and "FK_OWNER" become the same name.
        this.foreignKeyName = foreignKeyName.toUpperCase();
    }

    /**
     * Throws until setParentTableMapping has run, so a returned value is never null.
     */
    public TableMapping getParentTableMapping() {
        if (parentTableMapping == null)
            throw new IllegalStateException();
        
        return parentTableMapping;
    }

    public void setParentTableMapping(TableMapping parentTableMapping) {
        if (parentTableMapping == null)
        {
            final String message = "Cannot set parent mapping object to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.parentTableMapping = parentTableMapping;
    }
    
    /**
     * Returns null for a version never put. The explicit check turns a null key into
     * IllegalArgumentException rather than a silent null from the map.
     */
    public ForeignKeyMappingDetails getVersion(ModelVersion modelVersion) {
    	if (modelVersion == null) {
            final String message = "Cannot get details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);
    	}
    	
    	return versions.get(modelVersion);
    }
    
    /**
     * A second call for the same version replaces the earlier details. Null keys and values are
     * rejected, so every stored entry is usable.
     */
    public void putVersion(ModelVersion modelVersion, ForeignKeyMappingDetails detailsVersion) {
    	if (modelVersion == null) {
            final String message = "Cannot put details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);
    	}    
    	
    	if (detailsVersion == null) {
            final String message = "Cannot put null details version into versions map";
            logger.debug(message);
            throw new IllegalArgumentException(message);
    	}
    	
    	versions.put(modelVersion, detailsVersion);
    }
    
    /**
     * False until the first successful putVersion; nothing here removes entries afterwards.
     */
    public boolean hasMappingDetailsVersions() {
    	return !versions.isEmpty();
    }
    
    @Override
    public void accept(MappingVisitor visitor) {
    	// Visits only this node: visit, then endVisit, with nothing nested in between.
    	visitor.visit(this);
    	visitor.endVisit(this);
    }
    
    /**
     * Provides a string representation of this object (used by logging).
     */
    public String toString() {
        // Uses the raw name field, so an unset name prints as null instead of throwing. Each
        // stored version adds one header line followed by its details' text.
        final StringBuilder sb = new StringBuilder();
        
        sb.append("\nForeignKey name: ");
        sb.append(foreignKeyName);
        
        for (ModelVersion modelVersion : versions.keySet()) {
        	sb.append("\nDetails for model version: ");
        	sb.append(modelVersion.toString());
        	ForeignKeyMappingDetails detailsVersion = versions.get(modelVersion);
        	sb.append(detailsVersion.toString());
        }
        
        sb.append('\n');
        
        return sb.toString();
    }
}
