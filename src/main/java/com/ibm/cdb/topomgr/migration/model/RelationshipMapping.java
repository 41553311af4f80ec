/*
 * Describes the relationship held by one attribute, linked back to the TableMapping that owns it,
 * with one RelationshipMappingDetails per ModelVersion. The attribute name and the parent mapping
 * follow one pattern: setters log and reject null with IllegalArgumentException, and getters throw
 * IllegalStateException until a value is set. Details are stored through putVersion, which
 * replaces any earlier entry for that version. getVersion returns null for a version never stored.
 * accept visits this node and ends the visit at once.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.EnumMap;

public class RelationshipMapping extends Mapping {
    
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
    "5724-N55\n(C)Copyright Example Vendor Inc. 2006, 2007, 2012.\nAll Rights Reserved.\n" + 
    "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by " +
    "GSA ADP Schedule Contract with Example Vendor Inc.\n\n";
    
    private static Logger logger = LogFactory.getLogger(RelationshipMapping.class);
    
    private String attributeName;
    /**
     * Back-reference to the owning table mapping; neither toString nor accept follows it, so
     * printing or visiting never walks back up to the table.
     */
    private TableMapping parentTableMapping;
    /**
     * EnumMap keyed by version, iterated in ModelVersion declaration order.
     */
    private EnumMap<ModelVersion, RelationshipMappingDetails> versions = 
        new EnumMap<ModelVersion, RelationshipMappingDetails>(ModelVersion.class);

    public String getAttributeName() {
        if (this.attributeName == null) {
            throw new IllegalStateException();
        }
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        if (attributeName == null) {
            String message = "Cannot set attribute name to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.attributeName = attributeName;
    }

    public TableMapping getParentTableMapping() {
        if (this.parentTableMapping == null) {
            throw new IllegalStateException();
        }
        return parentTableMapping;
    }

    public void setParentTableMapping(TableMapping parentTableMapping) {
        if (parentTableMapping == null) {
            String message = "Cannot set parent mapping object to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.parentTableMapping = parentTableMapping;
    }
    
    /**
     * Returns null rather than throwing when no details were stored for the version.
     */
    public RelationshipMappingDetails getVersion(ModelVersion modelVersion) {
        if (modelVersion == null) {
            String message = "Cannot get details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        return versions.get(modelVersion);
    }
    
    /**
     * Overwrites any details already stored for the version; null arguments are logged and
     * rejected before the map is changed.
     */
    public void putVersion(ModelVersion modelVersion, RelationshipMappingDetails detailsVersion) {
        if (modelVersion == null) {
            String message = "Cannot put details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        if (detailsVersion == null) {
            String message = "Cannot put null details version into versions map";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        versions.put(modelVersion, detailsVersion);
    }
    
    /**
     * True once at least one putVersion call has succeeded.
     */
    public boolean hasMappingDetailsVersions() {
        return !(versions.isEmpty());
    }    
    
    @Override
    public void accept(MappingVisitor visitor) {
        // The boolean from visit is ignored, and the parent TableMapping is not visited from here.
        visitor.visit(this);
        visitor.endVisit(this);
    }
       
    @Override
    public String toString() {
        // Reads the attribute name directly, so an unset name prints "null"; each stored version's
        // details follow in ModelVersion declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("\nRelationship for the atttribute named: ");
        sb.append(this.attributeName);
        for (ModelVersion modelVersion : this.versions.keySet()) {
            sb.append("\nDetails for model version: ");
            sb.append(modelVersion.toString());
            RelationshipMappingDetails detailsVersion = this.versions.get(modelVersion);
            sb.append(detailsVersion.toString());
        }
        return sb.toString();
    }

}
