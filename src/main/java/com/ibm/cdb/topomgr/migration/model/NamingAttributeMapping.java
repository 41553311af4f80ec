/*
 * Represents one naming attribute of a naming rule, identified by its order, with a separate
 * NamingAttributeMappingDetails object for each ModelVersion. Callers get details through
 * addVersion, which returns the stored object for a version or creates and stores an empty one,
 * and then fill in its fields. getVersion returns null for a version that was never added. accept
 * visits this node and ends the visit at once, because it has no child mappings.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.EnumMap;

public class NamingAttributeMapping extends Mapping {
    
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
    "5724-N55\n(C)Copyright Example Vendor Inc. 2006, 2007, 2012.\nAll Rights Reserved.\n" + 
    "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by " +
    "GSA ADP Schedule Contract with Example Vendor Inc.\n\n";
    
    private static final Logger LOGGER = LogFactory.getLogger(NamingAttributeMapping.class);

    /**
     * Position of this attribute within its naming rule;
     * NamingRuleMapping.addNamingAttributeMapping sets it to the same key it files this mapping
     * under.
     */
    private int order;
    /**
     * EnumMap keeps keys in ModelVersion declaration order, so toString lists versions in that
     * order regardless of the order in which they were added.
     */
    private EnumMap<ModelVersion, NamingAttributeMappingDetails> versions = 
        new EnumMap<ModelVersion, NamingAttributeMappingDetails>(ModelVersion.class);
    
    /**
     * Returns null rather than throwing when no details exist for the version; addVersion relies
     * on that to decide whether to create one.
     */
    public NamingAttributeMappingDetails getVersion(ModelVersion modelVersion) {
        if (modelVersion == null) {
            String message = "Cannot get details object for null model version";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        return versions.get(modelVersion);
    }
    
    /**
     * Private, so details enter the map only through addVersion; both arguments are checked so
     * that a null never reaches the map.
     */
    private void putVersion(ModelVersion modelVersion, NamingAttributeMappingDetails detailsVersion) {
        if (modelVersion == null) {
            String message = "Cannot put details object for null model version";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        if (detailsVersion == null) {
            String message = "Cannot put null details version into versions map";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        versions.put(modelVersion, detailsVersion);
    }
    
    /**
     * Get-or-create: two calls with the same version return the same details object, so values
     * filled in after the first call are kept.
     */
    public NamingAttributeMappingDetails addVersion(ModelVersion modelVersion) {
        NamingAttributeMappingDetails namingAttributeMappingDetails = this.getVersion(modelVersion);
        if (namingAttributeMappingDetails == null) {
            namingAttributeMappingDetails = new NamingAttributeMappingDetails();
            putVersion(modelVersion, namingAttributeMappingDetails);
        }
        return namingAttributeMappingDetails;
    }
    
    public boolean hasMappingDetailsVersions() {
        return !(versions.isEmpty());
    }
    
    public void setOrder(int order) {
        this.order = order;
    }
    
    public int getOrder() {
        return order;
    }
    
    /**
     * The boolean from visit is ignored here; endVisit follows in every case.
     */
    public void accept(MappingVisitor visitor) {
        visitor.visit(this);
        visitor.endVisit(this);
    }
    
    /**
     * For order 2 this starts with "Naming attribute mapping order: #2", followed by one block per
     * stored version.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Naming attribute mapping order: #");
        sb.append(this.order);
        for (ModelVersion modelVersion : this.versions.keySet()) {
            sb.append("\nDetails for model version: ");
            sb.append(modelVersion.toString());
            NamingAttributeMappingDetails detailsVersion = this.versions.get(modelVersion);
            sb.append(detailsVersion.toString());
        }
        return sb.toString();
    }
}
