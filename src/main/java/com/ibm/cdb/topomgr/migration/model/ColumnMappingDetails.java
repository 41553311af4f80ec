/*
 * Holds one database column's SQL description together with the Java class attribute it maps to,
 * and renders the column as SQL text. Column name, column type, table name and root table name are
 * required: their setters reject null and their getters throw IllegalStateException until set. The
 * other fields are optional plain values. getColumnDefinition builds on getColumnTypeDefinition,
 * and getColumnAlias derives a short alias from the table and column names.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * This class connects column mapping details to both database schema's and Java product code
 */
public class ColumnMappingDetails {
    /**
     * Copyright text
     */
    private static final String COPYRIGHT =
    		"\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Company 2006, 2007, 2012.\n" +
    		"All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n" +
    		"or disclosure restricted by GSA ADP Schedule Contract with Acme Co.\n\n";
    
    /**
     * Used only to log a debug message just before a setter rejects null or getColumnAlias fails.
     */
    private static final Logger LOGGER = LogFactory.getLogger(ColumnMappingDetails.class);

    private String columnName;
    
    private String columnType;
    
    /**
     * Optional; when non-null it is wrapped in parentheses right after the type, so "64" turns
     * VARCHAR into VARCHAR(64).
     */
    private String columnLength;
    
    /**
     * Optional text written after the type and any length, separated by one space.
     */
    private String columnTypeModifiers;
    
    /**
     * Compared as exact text: only "NOT NULL" reaches getColumnDefinition, while "not null",
     * "NULL" or null add nothing.
     */
    private String nullable;
    
    private String checkConstraint;
    
    private String tableName;
    
    private String rootTableName;
    
    // table-java related information
    private String className;

    private String attributeName;
    
    private String attributeType;
    
    /**
     * Every field starts null, so the four required getters throw until their setters have run.
     */
    public ColumnMappingDetails() {
    }
    
    public String getColumnName() {
        if(columnName == null)
            throw new IllegalStateException();
        return columnName;
    }

    public void setColumnName(String columName) {
        if (columName == null) {
        	String message = "Cannot set column name to null";
        	LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.columnName = columName;
    }

    /**
     * Passes toString as the exception message, which works because toString reads the fields
     * directly and never calls a throwing getter.
     */
    public String getColumnType() {
        if (columnType == null)
            throw new IllegalStateException(this.toString());
        return columnType;
    }

    public void setColumnType(String columnType) {
        if (columnType == null) {
        	String message = "Cannot set column type to null";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.columnType = columnType;
    }

    public String getColumnLength() {
        return columnLength;
    }

    public void setColumnLength(String columnLength) {
        this.columnLength = columnLength;
    }

    public String getColumnTypeModifiers() {
        return columnTypeModifiers;
    }

    public void setColumnTypeModifiers(String columnTypeModifiers) {
        this.columnTypeModifiers = columnTypeModifiers;
    }

    public String getNullable() {
        return nullable;
    }

    public void setNullable(String nullable) {
        this.nullable = nullable;
    }

    public String getCheckConstraint() {
        return checkConstraint;
    }

    /**
     * Returns the condition of the check constraint or null.
     */
    public String getCheckConstraintCondition() {
    	if (checkConstraint != null) {
    		// Drops the first seven characters and the last one: a 20-character value returns the
    		// 12 characters at indexes 7 to 18. Text shorter than eight characters makes substring
    		// throw StringIndexOutOfBoundsException.
    		return checkConstraint.substring(7, checkConstraint.length() - 1);
    	} else {
    		return null;
    	}
    		
    }
    
    public void setCheckConstraint(String checkConstraint) {
        this.checkConstraint = checkConstraint;
    }

    public String getTableName() {
        if (tableName == null)
            throw new IllegalStateException();
        return tableName;
    }

    public void setTableName(String tableName) {
        if (tableName == null) {
        	String message = "Cannot set the name of the table to null";
        	LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.tableName = tableName;
    }

    public String getRootTableName() {
        if (rootTableName == null)
            throw new IllegalStateException();
        return rootTableName;
    }

    public void setRootTableName(String rootTableName) {
        if (rootTableName == null) {
        	String message = "Cannot set the name of the root table to null";
        	LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.rootTableName = rootTableName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }
    
    /**
     * Type, then an optional parenthesised length, then optional modifiers: type VARCHAR, length
     * 64 and modifiers FOR BIT DATA give "VARCHAR(64) FOR BIT DATA", while INTEGER alone gives
     * "INTEGER".
     */
    public String getColumnTypeDefinition()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(columnType);
        if (columnLength != null)
        {
            sb.append('(');
            sb.append(columnLength);
            sb.append(')');
        }
        // A null or empty value suppresses the modifiers.
        if(columnTypeModifiers != null && !"".equals(columnTypeModifiers))
        {
            sb.append(' ');
            sb.append(columnTypeModifiers);
        }
        return sb.toString();
    }

    /**
     * Puts the column name before getColumnTypeDefinition and the null clause last: name ID, type
     * INTEGER and nullable "NOT NULL" give "ID INTEGER NOT NULL".
     */
    public String getColumnDefinition()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(columnName);
        sb.append(' ');
        sb.append(getColumnTypeDefinition());

        if (nullable != null && "NOT NULL".equals(nullable))
        {
            sb.append(' ');
            sb.append(nullable);            
        }
        return sb.toString();
    }
    
    /**
     * Hashes "table_column" and writes the hash after "col" in lowercase hex without leading
     * zeros, so the alias has 4 to 11 characters. A hash of -1 gives "colffffffff", 255 gives
     * "colff" and 0 gives "col0". The same pair always yields the same alias.
     */
    public String getColumnAlias() {
    	if ((tableName != null) && (columnName != null)) {
	    	final String alias = tableName + "_"+ columnName;
	    	final int hashCode = alias.hashCode();
	    	return "col" + Integer.toHexString(hashCode);
    	} else {
    		String message = "Cannot calculate alias for column - table or column name is null";
    		LOGGER.debug(message);
    		throw new IllegalStateException(message);
    	}
    }
    
    /**
     * Reads fields directly, so it works on a partly filled object and prints null for unset
     * values; column length and type modifiers are left out.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("\nClass name: ");
        sb.append(className);
        sb.append("\nAttribute name: ");
        sb.append(attributeName);
        sb.append("\nAttribute type: ");
        sb.append(attributeType);
        sb.append("\nColum name: ");
        sb.append(columnName);
        sb.append("\nNull constraint: ");
        sb.append(nullable);
        sb.append("\nCheck constraint: ");
        sb.append(checkConstraint);
        sb.append("\nDatabase type: ");
        sb.append(columnType);
        sb.append("\nTable name: ");
        sb.append(tableName);
        sb.append("\nRoot table : ");
        sb.append(rootTableName);
        sb.append('\n');
        return sb.toString();
    }                   
}
