/*
 * Ties one index, named in upper case, to its owning TableMapping and to version-specific details,
 * so equivalent indexes can be compared across model versions. Details are kept in an EnumMap per
 * ModelVersion. putVersion stores or overwrites an entry, and getVersion yields null for a missing
 * version. accept offers just this node to a MappingVisitor.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.EnumMap;

/**
 * Describes the differences between equivalent indexes in different versions of the model.
 */
public class IndexMapping extends Mapping {

    private static final String COPYRIGHT = 
			"\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Company 2006, 2007, 2012.\n" +
			"All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Co.\n\n";
    
    /*
     * Logger reference
     */
    private static Logger logger = LogFactory.getLogger(IndexMapping.class);
    
	/**
     * The name of the index in the current version of the model.
     */
    private String indexName;
    
    /**
     * The corresponding table mapping object. Refers to a mapping object in the combined model.
     */
    private TableMapping parentTableMapping;

    /**
     * Iteration follows ModelVersion declaration order, and toString lists details in that order.
     */
    private EnumMap<ModelVersion, IndexMappingDetails> versions = new EnumMap<ModelVersion, IndexMappingDetails>(ModelVersion.class);

    public String getIndexName() {
        if(indexName == null)
            throw new IllegalStateException();
        return indexName;
    }

    public void setIndexName(String indexName) {
        if (indexName == null) {
            final String message = "Cannot set index name to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        // Upper-casing makes "ix_name" and "IX_NAME" resolve to one stored name.
        this.indexName = indexName.toUpperCase();
    }

    /**
     * Fails with IllegalStateException until setParentTableMapping supplies the owning table.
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
     * A version with no stored details gives null. A null version is rejected explicitly instead
     * of silently returning null from the map.
     */
    public IndexMappingDetails getVersion(ModelVersion modelVersion) {
    	if (modelVersion == null) {
            final String message = "Cannot get details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);
    	}
    	
    	return versions.get(modelVersion);
    }
    
    /**
     * Overwrites any details already stored for the version. Both arguments must be non-null, so
     * the map never holds null.
     */
    public void putVersion(ModelVersion modelVersion, IndexMappingDetails detailsVersion) {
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
     * Becomes true after the first putVersion and stays true, since no shown method removes
     * versions.
     */
    public boolean hasMappingDetailsVersions() {
    	return !versions.isEmpty();
    }
    
    @Override
    public void accept(MappingVisitor visitor) {
    	// No child mappings are visited: visit is followed directly by endVisit.
    	visitor.visit(this);
    	visitor.endVisit(this);
    }
    
    /**
     * Provides a string representation of this object (used by logging).
     */
    public String toString() {
        // Reads the index name field directly, so an unset name prints as null. Two stored
        // versions produce two header-plus-details blocks after the name.
        final StringBuilder sb = new StringBuilder();
        
        sb.append("\nIndex name: ");
        sb.append(indexName);
        
        for (ModelVersion modelVersion : versions.keySet()) {
        	sb.append("\nDetails for model version: ");
        	sb.append(modelVersion.toString());
        	IndexMappingDetails detailsVersion = versions.get(modelVersion);
        	sb.append(detailsVersion.toString());
        }
        sb.append('\n');
        return sb.toString();
    }
    
}
