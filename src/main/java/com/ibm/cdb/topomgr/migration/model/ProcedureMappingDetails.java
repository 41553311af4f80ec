/*
 * Holds the procedure name and the SQL statement that creates the procedure for one model version.
 * Both setters log and reject null with IllegalArgumentException. Both getters throw
 * IllegalStateException until their value is set, so both must be set before either is read.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

public class ProcedureMappingDetails {
    
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
    "5724-N55\n(C)Copyright Example Vendor Inc. 2006, 2007, 2012.\nAll Rights Reserved.\n" + 
    "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by " +
    "GSA ADP Schedule Contract with Example Vendor Inc.\n\n";
    
    private static Logger logger = LogFactory.getLogger(ProcedureMappingDetails.class);
    
    private String procedureName;
    private String createSql;
    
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
        // Kept exactly as given, unlike ProcedureMapping, which upper-cases its own name.
        this.procedureName = procedureName;
    }

    /**
     * Throws instead of returning null, so a version without creation SQL fails where the
     * statement is read.
     */
    public String getCreateSql() {
        if (this.createSql == null) {
            throw new IllegalStateException();
        }
        return createSql;
    }

    public void setCreateSql(String createSql) {
        if (createSql == null) {
            String message = "Cannot set the SQL statement for procedure creation to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.createSql = createSql;
    }
    
    @Override
    public String toString() {
        // Only the creation SQL is printed, read directly from the field, so an unset statement
        // prints "null"; the procedure name is left out.
        StringBuilder sb = new StringBuilder();
        sb.append("\nCreate procedure SQL statement: ");
        sb.append(createSql);
        return sb.toString();
    }
}
