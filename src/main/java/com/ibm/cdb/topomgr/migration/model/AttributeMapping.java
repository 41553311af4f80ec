package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.EnumMap;

/**
 * This class stores attribute mapping: its name and details for specific model versions.
 * For each mapping one object of this class is created.
 * Fields description:
 * -attributeName - name of attribute in cdbmodel
 * -versions - a map with mapping details
 */
public class AttributeMapping extends Mapping {

    private static final Logger LOGGER = 
        LogFactory.getLogger(AttributeMapping.class);
    
    private String attributeName;
    /**
     * An EnumMap keeps one details object per model version, and iteration follows the declaration
     * order of ModelVersion.
     */
    private EnumMap<ModelVersion, AttributeMappingDetails> versions = 
        new EnumMap<ModelVersion, AttributeMappingDetails>(ModelVersion.class);

    /**
     * @return attribute name in cdbmodel
     */
    public String getAttributeName() {
        // The name must be set before it is read; a missing name is reported as a state error, not
        // returned as null.
        if (attributeName == null) {
            throw new IllegalStateException();
        }
        return attributeName;
    }    

    /**
     * Sets the attribute name
     * @param attributeName
     */
    public void setAttributeName(String attributeName) {    	
        if (attributeName == null) {
            String message = "Cannot set attribute name to null";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.attributeName = attributeName;
    }
    
    /**
     * returns mapping details for specific version
     * @param modelVersion 
     * @return details for specific version
     */
    public AttributeMappingDetails getVersion(ModelVersion modelVersion) {
        // A null version is rejected here, so getVersion returns null only when the version has no
        // details.
        if (modelVersion == null) {
            String message = 
                "Cannot get details object for null model version";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);  
        }
        return versions.get(modelVersion);
    }

    /**
     * puts details for specific version into versions map
     * @param modelVersion
     * @param detailsVersion
     */
    private void putVersion(ModelVersion modelVersion, AttributeMappingDetails detailsVersion) {
        if (modelVersion == null) {
            String message = 
                "Cannot put details object for null model version";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        if (detailsVersion == null) {
            String message = 
                "Cannot put null details version into versions map";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);            
        }
        // Putting a second object for the same version replaces the first.
        versions.put(modelVersion, detailsVersion);
    }
    
    /**
     * returns the AttributeMappingDetails object for the given version;
     * creates it and stores it in versions map if it does not exist yet
     * @param modelVersion
     * @return details version
     */
    public AttributeMappingDetails addVersion(ModelVersion modelVersion) {
        // Calling this again with the same version returns the existing object, so repeated calls
        // never reset details already filled in.
        AttributeMappingDetails attributeMappingDetails = getVersion(modelVersion);
        if (attributeMappingDetails == null) {
            attributeMappingDetails = new AttributeMappingDetails();
            putVersion(modelVersion, attributeMappingDetails);
        }
        return attributeMappingDetails;
    }

    /**
     * checks if versions set is empty
     * @return true if versions set is not empty; false otherwise
     */
    public boolean hasMappingDetailsVersions() {
        return !versions.isEmpty();
    }

    /**
     * An attribute mapping has no children, so visit and endVisit always run back to back whatever
     * visit returns.
     */
    @Override
    public void accept(MappingVisitor visitor) {
        visitor.visit(this);
        visitor.endVisit(this);
    }

    @Override
	public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("\nAttribute name: ");
    	sb.append(attributeName);
    	// Versions with no details are not listed, so an empty map prints only the name.
    	for (ModelVersion modelVersion : versions.keySet()){
    		sb.append("\nDetails for model version: ");
    		sb.append(modelVersion.toString());
    		AttributeMappingDetails detailsVersion = versions.get(modelVersion);
    		sb.append(detailsVersion.toString());
    	}
    	sb.append('\n');
    	return sb.toString();
	}
}
