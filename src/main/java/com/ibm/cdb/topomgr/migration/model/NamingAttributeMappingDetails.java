/*
 * Holds the per-version description of a naming attribute: its attribute name, its position,
 * whether it is required, and the AttributeMappingDetails it maps to. Setters for the two
 * reference fields reject null with IllegalArgumentException, and the matching getters throw
 * IllegalStateException until a value has been set. Both fields must therefore be set before they
 * are read. toString reads the fields directly, so it prints "null" for an unset name instead of
 * throwing.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

public class NamingAttributeMappingDetails {
    
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
    "5724-N55\n(C)Copyright Example Vendor Inc. 2006, 2007, 2012.\nAll Rights Reserved.\n" + 
    "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by " +
    "GSA ADP Schedule Contract with Example Vendor Inc.\n\n";
    
    private static final Logger LOGGER = LogFactory.getLogger(NamingAttributeMappingDetails.class);
    
    /**
     * order defaults to 0 and required defaults to false until their setters are called.
     */
    private int order;
    private String attributeName;
    private boolean required;
    private AttributeMappingDetails attributeMappingDetails;
    
    public void setOrder(int order) {
        this.order = order;
    }
    
    public int getOrder() {
        return order;
    }
    
    public void setAttributeName(String attributeName) {
        if (attributeName == null) {
            String message = "Cannot set attribute name to null";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.attributeName = attributeName;
    }
    
    /**
     * NamingRuleMapping.toShortString calls this for every attribute, so an attribute whose name
     * was never set makes that call throw.
     */
    public String getAttributeName() {
        if (this.attributeName == null) {
            throw new IllegalStateException();
        }
        return attributeName;
    }
    
    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isRequired() {
        return required;
    }
    
    public void setAttributeMappingDetails(AttributeMappingDetails attributeMappingDetails) {
        if (attributeMappingDetails == null) {
            String message = "Cannot set attribute mapping details object to null";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.attributeMappingDetails = attributeMappingDetails;
    }
    
    /**
     * Throwing rather than returning null means a missing attribute mapping is reported where it
     * is read.
     */
    public AttributeMappingDetails getAttributeMappingDetails() {
        if (this.attributeMappingDetails == null) {
            throw new IllegalStateException();
        }
        return attributeMappingDetails;
    }
    
    /**
     * The attribute mapping details are left out of this text; only the name, the order and the
     * required flag are printed.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\nNaming attribute details: ");
        sb.append(this.attributeName);
        sb.append("\nOrder: ");
        sb.append(this.order);
        sb.append("\nRequired: ");
        sb.append(this.required);
        sb.append("\n");
        return sb.toString();
    }
}
