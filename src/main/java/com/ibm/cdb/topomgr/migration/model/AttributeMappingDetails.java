package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * This is a container for details of attribute mapping for a specific version of model.
 * One object of this class is created for each mapping of attribute(for each version).
 * This class is container for all mappings linked to a specific attribute mapping
 * (column mappings and relationship mapping).
 * Fields description:
 *  -attributeName - name of attribute
 *  -attributeType - the attribute type
 *  -columnMappingDetails - holds all details of column mapping assigned to this attribute
 *  -relationshipMappingDetails - holds all details of relationship mapping assigned to this attribute
 *  -isNamingRulePart - is this attribute mapping a naming rule part
 */
public class AttributeMappingDetails {

    private static final Logger LOGGER = 
        LogFactory.getLogger(AttributeMappingDetails.class);

    private String attributeName;
    private String attributeType;
    /**
     * The column and relationship details start as null, and their getters return null until set,
     * unlike the name and type getters, which throw.
     */
    private ColumnMappingDetails columnMappingDetails;
    private RelationshipMappingDetails relationshipMappingDetails;
    private boolean isNamingRulePart;

    /**
     * @return attribute name
     */
    public String getAttributeName() {
        // Reading the name before it is set is treated as a state error rather than returning
        // null.
        if (attributeName == null) {
            throw new IllegalStateException();
        }
        return attributeName;
    }

    /**
     * sets the attribute's name
     * @param attributeName - name of the attribute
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
     * @return attribute's type
     */
    public String getAttributeType() {
        // The type must be set before use; reading it unset throws instead of returning null.
        if (attributeType == null) {
            throw new IllegalStateException();
        }
        return attributeType;
    }

    /**
     * sets the type of the attribute 
     * @param attributeType
     */
    public void setAttributeType(String attributeType) {
        if (attributeType == null) {
            String message = 
                "Cannot set the attribute's type name to null";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.attributeType = attributeType;
    }

    /**
     * sets column mapping details 
     * @param columnMappingDetails
     */
    public void setColumnMappingDetails(
            ColumnMappingDetails columnMappingDetails) {
        // The setters reject null, so once details are set they cannot be cleared again.
        if (columnMappingDetails == null) {
            String message = 
                "Cannot set the column mapping details object to null";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.columnMappingDetails = columnMappingDetails;
    }

    /**
     * @return column mapping details
     */
    public ColumnMappingDetails getColumnMappingDetails() {
        return columnMappingDetails;
    }

    /**
     * sets relationship mapping details 
     * @param relationshipMappingDetails
     */
    public void setRelationshipMappingDetails(
            RelationshipMappingDetails relationshipMappingDetails) {
        if (relationshipMappingDetails == null) {
            String message = 
                "Cannot set the relationship mapping details object to null";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.relationshipMappingDetails = relationshipMappingDetails;
    }

    /**
     * @return relationship mapping details
     */
    public RelationshipMappingDetails getRelationshipMappingDetails() {
        return relationshipMappingDetails;
    }

    /**
     * @return is this attribute used in naming rule or not
     */
    public boolean isNamingRulePart() {
        // This defaults to false until setNamingRulePart is called.
        return isNamingRulePart;
    }

    /**
     * sets whether this attribute is used in naming rule
     * @param isNamingRulePart - true if attribute is used in naming rule; false otherwise
     */
    public void setNamingRulePart(boolean isNamingRulePart) {
        this.isNamingRulePart = isNamingRulePart;
    }

    /**
     * Only the name and type are printed; the column and relationship details are left out.
     */
    @Override
	public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("\nAttribute name: ");
    	sb.append(attributeName);
    	sb.append("\nAttribute's type: ");
    	sb.append(attributeType);
    	sb.append('\n');
    	return sb.toString();
	}
}
