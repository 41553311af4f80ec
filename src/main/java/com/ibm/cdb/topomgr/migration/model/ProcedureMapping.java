/*
 * Describes a database procedure or function that takes part in the migration, with one
 * ProcedureMappingDetails per ModelVersion holding that version's name and creation SQL. The
 * procedure name is stored upper-cased, while the details keep their own name as given. Details
 * are stored through a public putVersion that replaces any existing entry for the version, and
 * getVersion returns null for a version never stored. accept visits and ends the visit with no
 * child mappings.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.EnumMap;

public class ProcedureMapping extends Mapping {
    
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
    "5724-N55\n(C)Copyright Example Vendor Inc. 2006, 2007, 2012.\nAll Rights Reserved.\n" + 
    "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by " +
    "GSA ADP Schedule Contract with Example Vendor Inc.\n\n";
    
    private static Logger logger = LogFactory.getLogger(ProcedureMapping.class);
    
    /**
     * Set only through setProcedureName, which upper-cases it; getProcedureName throws
     * IllegalStateException until then.
     */
    private String procedureName;
    /**
     * Defaults to false until setFunction is called.
     */
    private boolean isFunction;
    private EnumMap<ModelVersion, ProcedureMappingDetails> versions = 
        new EnumMap<ModelVersion, ProcedureMappingDetails>(ModelVersion.class);
    
    public String getProcedureName() {
        if (this.procedureName == null) {
            throw new IllegalStateException();
        }
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        if (procedureName == null) {
            String message = "Cannot set procedure name to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        // Stored upper-cased: "my_proc" becomes "MY_PROC", so getProcedureName never returns
        // lower-case letters.
        this.procedureName = procedureName.toUpperCase();
    }
    
    public boolean isFunction() {
        return isFunction;
    }

    public void setFunction(boolean isFunction) {
        this.isFunction = isFunction;
    }
    
    /**
     * Returns null rather than throwing when no details were stored for the version.
     */
    public ProcedureMappingDetails getVersion(ModelVersion modelVersion) {
        if (modelVersion == null) {
            String message = "Cannot get details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        return versions.get(modelVersion);
    }
    
    /**
     * Replaces whatever details the version already had; a null version or null details is logged
     * and rejected with IllegalArgumentException before the map is touched.
     */
    public void putVersion(ModelVersion modelVersion, ProcedureMappingDetails detailsVersion) {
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
        visitor.visit(this);
        visitor.endVisit(this);
    }
    
    @Override
    public String toString() {
        // Reads the field directly, so an unset name prints "null" instead of throwing; versions
        // come out in ModelVersion declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("\nProcedure name: ");
        sb.append(procedureName);
        for (ModelVersion modelVersion : this.versions.keySet()) {
            sb.append("\nDetails for model version: ");
            sb.append(modelVersion.toString());
            ProcedureMappingDetails detailsVersion = this.versions.get(modelVersion);
            sb.append(detailsVersion.toString());
        }
        sb.append('\n');
        return sb.toString();
    }
    
}
