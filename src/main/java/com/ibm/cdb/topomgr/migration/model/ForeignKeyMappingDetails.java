package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * Describes the differences between equivalent foreignKeys in different versions of the model.
 */
public class ForeignKeyMappingDetails { 
	
    /**
     * Each instance holds the definition of one foreign key in a single model version.
     */
    private static final String COPYRIGHT = 
			"\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Company 2006, 2007, 2012.\n" +
			"All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Co.\n\n";

    /**
     * Logger reference
     */
    private static Logger logger = LogFactory.getLogger(ForeignKeyMappingDetails.class);
    
	/**
     * The name of the foreignKey in the current version of the model.
     */
    private String foreignKeyName;
    
    /**
     * Column list separated by commas for the foreign key.
     */
    private String foreignKeyColumns;
    
    /**
     * The name of the table that the foreign key references.
     */
    private String referencesTableName;

    /**
     * Column list separated by commas for the referenced table.
     */
    private String referencesColumns;
    
    /**
     * The SQL statement for foreignKey creation.
     */
    private String createSql;

    /**
     * The name of the foreignKey in the current version of the model.
     */
    public String getForeignKeyName() {
        // All fields except via toString are mandatory: getters throw IllegalStateException until
        // set.
        if(foreignKeyName == null)
            throw new IllegalStateException();
        return foreignKeyName;
    }

    /**
     * Sets the name of the foreignKey in the current version of the model.
     */
    public void setForeignKeyName(String foreignKeyName) {
        if (foreignKeyName == null) {
            final String message = "Cannot set foreignKey name to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        // Name is uppercased on store, matching the other mapping name fields.
        this.foreignKeyName = foreignKeyName.toUpperCase();
    }
    
    /**
     * The name of the table that the foreign key references.
     */
    public String getReferencesTableName() {
        if (referencesTableName == null)
            throw new IllegalStateException();
        return referencesTableName;
    }
    
    /**
     * Sets the name of the table that the foreign key references.
     */    
    public void setReferencesTableName(String referencesTableName) {
        if (referencesTableName == null) {
            final String message = "Cannot set referencesTableName to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }    
        // Referenced table name is uppercased so it matches keys produced by
        // CombinedModel.addTableMapping.
        this.referencesTableName = referencesTableName.toUpperCase();
    }
    
    /**
     * Returns the column list separated by commas for the table that the foreign key references.
     */
    public String getReferencesColumns() {
        if (referencesColumns == null)
            throw new IllegalStateException();
        return referencesColumns;
    }
    
    /**
     * Sets the column list separated by commas for the table that the foreign key references.
     */    
    public void setReferencesColumns(String referencesColumns) {
        if (referencesColumns == null) {
            final String message = "Cannot set referencesColumns to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }    
        // Column lists are kept exactly as given, with no case change or splitting on commas.
        this.referencesColumns = referencesColumns;
    }
    
    /**
     * Returns the column list separated by commas for the foreign key.
     */
    public String getForeignKeyColumns() {
        if (foreignKeyColumns == null)
            throw new IllegalStateException();
        return foreignKeyColumns;
    }
    
    /**
     * Sets the column list separated by commas for the foreign key.
     */    
    public void setForeignKeyColumns(String foreignKeyColumns) {
        if (foreignKeyColumns == null) {
            final String message = "Cannot set foreignKeyColumns to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }    
        this.foreignKeyColumns = foreignKeyColumns;
    }
    
    /**
     * The SQL statement for foreignKey creation.
     */
    public String getCreateSql() {
        if (createSql == null)
            throw new IllegalStateException();
        return createSql;
    }
    
    /**
     * Sets the SQL script for foreignKey creation.
     */
    public void setCreateSql(String createSql) {
        if (createSql == null) {
            final String message = "Cannot set the SQL statement for foreignKey creation to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }    
        // The statement text is stored unchanged, so it is emitted as supplied.
        this.createSql = createSql;
    }
    
    /**
     * Provides a string representation of this object (used by logging).
     */
    public String toString() {
        
		// Reads the field directly, so an unset statement prints "null" instead of throwing.
		final StringBuilder sb = new StringBuilder();

		sb.append("\nCreate foreignKey SQL statement: "); 
		sb.append(createSql);
        return sb.toString();
    }
}
