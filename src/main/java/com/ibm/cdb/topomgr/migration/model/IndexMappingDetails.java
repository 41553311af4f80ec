package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * Describes the differences between equivalent indexes in different versions of the model.
 */
public class IndexMappingDetails {

    private static final String COPYRIGHT = 
			"\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Company 2006, 2007, 2012.\n" +
			"All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Co.\n\n";
	
    /**
     * Logger reference
     */
    private static Logger logger = LogFactory.getLogger(IndexMappingDetails.class);
    
	/**
     * The name of the index in the current version of the model.
     */
    private String indexName;
    
    /**
     * Column list separated by commas for this index.
     */
    private String columns;
    
    /**
     * The SQL statement for index creation.
     */
    private String createSql;
    
    /**
     * Is index unique
     */
    private boolean isUnique;
    
    /**
     * @return The name of the index in the current version of the model.
     */
    public String getIndexName() {
        // Name, columns and SQL are mandatory; getters throw IllegalStateException while unset.
        if(indexName == null)
            throw new IllegalStateException();
        return indexName;
    }

    /**
     * Sets the name of the index in the current version of the model.
     */
    public void setIndexName(String indexName) {
        if (indexName == null) {
            final String message = "Cannot set index name to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }    
        // Uppercased on store; columns and SQL text below are kept as given.
        this.indexName = indexName.toUpperCase();
    }
    
    /**
     * Returns the column list separated by commas for this index.
     */
    public String getColumns() {
        if (columns == null)
            throw new IllegalStateException();
        return columns;
    }
    
    /**
     * Sets the column list separated by commas for this index.
     */    
    public void setColumns(String columns) {
        if (columns == null) {
            final String message = "Cannot set index columns list to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }    
        this.columns = columns;
    }
    
    /**
     * The SQL statement for index creation.
     */
    public String getCreateSql() {
        if (createSql == null)
            throw new IllegalStateException();
        return createSql;
    }
    
    /**
     * Sets the SQL script for index creation.
     */
    public void setCreateSql(String createSql) {
        if (createSql == null) {
            final String message = "Cannot set the SQL statement for index creation to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }    
        this.createSql = createSql;
    }
    
    /**
     * Returns true if this index is UNIQUE.
     */
    public boolean getIsUnique() {
        return isUnique;
    }
    
    /**
     * Sets whether the current index is UNIQUE or not.
     */
    public void setIsUnique(boolean isUnique) {
        this.isUnique = isUnique;
    }
    
    /**
     * Provides a string representation of this object (used by logging).
     */
    public String toString() {
        // Uses fields directly, so unset values print as "null" rather than throwing.
        final StringBuilder sb = new StringBuilder();

        sb.append("\nIndexed columns: ");
        sb.append(columns);
        sb.append("\nUnique: ");
        sb.append(isUnique);
        sb.append("\nCreate index SQL statement: ");
        sb.append(createSql);
        return sb.toString();
    }
}
