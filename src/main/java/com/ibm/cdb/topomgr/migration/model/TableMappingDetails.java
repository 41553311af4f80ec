/*
 * Holds the version-specific facts about one table: its name, its root table name, its create SQL,
 * its primary key name, columns and SQL, the primary key column set and the root mapped class. The
 * table name, create SQL and root mapped class are required. Their setters reject null, and their
 * getters throw IllegalStateException until they are set. The primary key fields are optional and
 * unchecked. Table names are stored in upper case.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Set;

public class TableMappingDetails
{
    private static Logger logger = LogFactory.getLogger(TableMappingDetails.class);
    
    private String tableName;
    private String rootTableName;
    private String createSql;
    private String primaryKeyName;
    /**
     * The primary key column string and the set below are kept separately; setting one does not
     * update the other.
     */
    private String primaryKeyColumns;
    private String primaryKeySql;

    private Set<String> primaryKeyColumnsSet;

    private ClassMapping rootMappedClass;
    
    public String getTableName()
    {
        if(tableName == null)
            throw new IllegalStateException();
        
        return tableName;
    }
    public void setTableName(String tableName)
    {
        if(tableName == null)
        {
            String message = "Cannot set table name to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        this.tableName = tableName.toUpperCase();
    }

    /**
     * Falls back to the table name when no root name was set. For example, with only tableName
     * "orders" set, it returns "ORDERS". With neither set, getTableName throws
     * IllegalStateException.
     */
    public String getRootTableName()
    {
        if(rootTableName == null)
            return getTableName();
        
        return rootTableName;
    }

    public void setRootTableName(String rootTableName)
    {
        if(rootTableName == null)
        {
            String message = "Cannot set root table name to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        this.rootTableName = rootTableName.toUpperCase();
    }
    
    public String getCreateSql()
    {
        if(createSql == null)
            throw new IllegalStateException();
        
        return createSql;
    }
    public void setCreateSql(String createSql)
    {
        if(createSql == null)
        {
            String message = "Cannot set the SQL statement for table creation to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        this.createSql = createSql;
    }
    
    public String getPrimaryKeyName()
    {
        return primaryKeyName;
    }
    public void setPrimaryKeyName(String primaryKeyName)
    {
        this.primaryKeyName = primaryKeyName;
    }
    
    public String getPrimaryKeyColumns()
    {
        return primaryKeyColumns;
    }
    public void setPrimaryKeyColumns(String primaryKeyColumns)
    {
        this.primaryKeyColumns = primaryKeyColumns;
    }
    
    public String getPrimaryKeySql()
    {
        return primaryKeySql;
    }
    public void setPrimaryKeySql(String primaryKeySql)
    {
        this.primaryKeySql = primaryKeySql;
    }
    
    public Set<String> getPrimaryKeyColumnsSet()
    {
        return primaryKeyColumnsSet;
    }
    /**
     * Stores the given set reference as is; null is accepted.
     */
    public void setPrimaryKeyColumnsSet(Set<String> primaryKeyColumnsSet)
    {
        this.primaryKeyColumnsSet = primaryKeyColumnsSet;
    }
    
    public ClassMapping getRootMappedClass()
    {
        if(rootMappedClass == null)
            throw new IllegalStateException();
        
        return rootMappedClass;
    }
    public void setRootMappedClass(ClassMapping rootMappedClass)
    {
        if(rootMappedClass == null)
        {
            String message = "Cannot set the root class mapping object to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        this.rootMappedClass = rootMappedClass;
    }
    
    @Override
    public String toString()
    {
        // Unset fields print as "null"; the primary key column set and the root mapped class are
        // left out.
        StringBuilder sb = new StringBuilder();
        
        sb.append("\nTable name: ");
        sb.append(tableName);
        sb.append("\nRoot table name: ");
        sb.append(rootTableName);
        sb.append("\nCreate SQL statement: ");
        sb.append(createSql);
        sb.append("\nPrimary key name: ");
        sb.append(primaryKeyName);
        sb.append("\nPrimary key columns: ");
        sb.append(primaryKeyColumns);
        sb.append("\nPrimary key SQL statement: ");
        sb.append(primaryKeySql);
        
        return sb.toString();
    }

}
