/*
 * Runs three groups of single-parameter SQL against a set of primary keys, both to find the
 * objects that depend on those keys and to remove or detach rows. Callers fill the select, update
 * and delete sets first. removeObjects then runs every select on the read-only connection and
 * collects each dependent row's key, grouped by model class name. It then runs every update,
 * followed by every delete, on the update connection, binding each key in turn as parameter 1.
 * Counts of dependents found, rows updated and rows deleted are added to Statistics.
 */
package com.ibm.cdb.topomgr.dataverification.relationshipOrphans;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class is responsible for removing dependent detached objects
 */
public class DataRemover
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	private static final Logger LOGGER = LogFactory.getLogger(TableDataValidator.class);
    
    /**
     * HashSet storage means an SQL string added twice runs once, and statements within a set run
     * in no fixed order.
     */
    private Set<String> selectSql = new HashSet<String>();
    private Set<String> updateSql = new HashSet<String>();
    private Set<String> deleteSql = new HashSet<String>();
    
    /**
     * Every select statement must return these two columns: the dependent object's key and its
     * stored class name.
     */
    private static final String OBJECT_PK_COL = "pk_x";
    private static final String OBJECT_CLASS_NAME_COL = "jdoclassx";
    
    /**
     * Number of modified rows after which runUpdateSql commits in the middle of a statement.
     */
    private static final int COMMIT_BATCH_SIZE=1000;
    
    /**
     * Selects run on readOnlyConnection; updates and deletes, together with their commits, run on
     * updateConnection.
     */
    private Connection readOnlyConnection;
    private Connection updateConnection;
    
    public DataRemover(Connection readOnlyConnection, Connection updateConnection)
    {
        this.readOnlyConnection = readOnlyConnection;
        this.updateConnection = updateConnection;
    }

    public void addSelectSql(String sql)
    {
        selectSql.add(sql);
    }

    public Set<String> getSelectSql()
    {
        return selectSql;
    }

    public Set<String> getUpdateSql()
    {
        return updateSql;
    }

    public void addUpdateSql(String sql)
    {
        updateSql.add(sql);
    }

    public void addDeleteSql(String sql)
    {
        deleteSql.add(sql);
    }
    
    public Set<String> getDeleteSql()
    {
        return deleteSql;
    }

    /**
     * Removes object specified by primaryKeys and return a set of objects that need to be removed
     * 
     * @param primaryKeys
     * @return
     * @throws SQLException 
     */
    public Map<String, Set<String>> removeObjects(Set<String> primaryKeys) throws SQLException
    {       
        // The select runs before updates and deletes, so the dependents found are the rows
        // referencing the keys before the changes.
        Map<String, Set<String>> objectsToRemove = runSelectSql(primaryKeys);

        // Deletes run after the updates through the same runUpdateSql helper; each returned count
        // is a total over all statements and all keys.
        int count = runUpdateSql(getUpdateSql(), primaryKeys);
        Statistics.incTotalRecordsUpdated(count);

        count = runUpdateSql(getDeleteSql(), primaryKeys);
        Statistics.incTotalRecordsDeleted(count);

        return objectsToRemove;
    }

    /**
     * Each select is prepared once and executed once per key. A key with no dependent rows adds
     * nothing, so an empty key set or an empty select set yields an empty map.
     */
    private Map<String, Set<String>> runSelectSql(Set<String> primaryKeys) throws SQLException
    {
        Map<String, Set<String>> objectsToRemove = new HashMap<String, Set<String>>();
    	for (String sql: selectSql)
        {
            PreparedStatement stmt = null;
            ResultSet rs = null;
            try
            {
                LOGGER.trace(sql);
                stmt = readOnlyConnection.prepareStatement(sql);

                for (String pk: primaryKeys)
                {
                    stmt.clearParameters();
                    stmt.setString(1, pk);
    
                    rs = stmt.executeQuery();
                    while(rs.next())
                    {
                        Statistics.incTotalDependentObjectsFound(1);
                        String pkToRemove = rs.getString(OBJECT_PK_COL);
                        String moClassName = rs.getString(OBJECT_CLASS_NAME_COL);
                        // The stored class name is mapped to its model class name before grouping,
                        // so the result map is keyed by the names DataVerificationHelper produces.
                        moClassName = DataVerificationHelper.getClassNameForJdo(moClassName);
                        addObjectToRemove(objectsToRemove, moClassName, pkToRemove);
                        LOGGER.info("Dependent object added for removal: "+ pkToRemove + " " + moClassName);
                    }
                }
            }
            finally
            {
                SqlExecutor.close(rs, sql);
                SqlExecutor.close(stmt, sql);
            }
        }

        return objectsToRemove;
    }
    
    /**
     * Returns the sum of the executeUpdate counts for every statement and key. A commit happens
     * whenever the rows modified since the last commit reach COMMIT_BATCH_SIZE. For example, keys
     * touching 600 and then 500 rows trigger a commit after the second key (1100 >= 1000) and
     * reset the counter.
     */
    private int runUpdateSql(Set<String> sqlStatements, Set<String> primaryKeys) throws SQLException
    {
        int count = 0;
        int rowsModified=0;
        for (String sql: sqlStatements)
        {
            PreparedStatement stmt = null;
            try
            {
                LOGGER.trace(sql);
                stmt = updateConnection.prepareStatement(sql);

                for (String pk: primaryKeys)
                {
                    stmt.clearParameters();
                    stmt.setString(1, pk);

                    int rowCount = stmt.executeUpdate();
                    count += rowCount;
                    rowsModified+=rowCount;
                    // Commit in batches of modified rows
                    if(rowsModified>=COMMIT_BATCH_SIZE)
                    {
                        updateConnection.commit();
                        rowsModified=0;
                    }

                    LOGGER.trace("Number of records affected [" + pk + "]: " + count);
                }
                // This commit at the end of each statement covers any rows still below the batch
                // threshold.
                updateConnection.commit();
            }
            finally
            {
                SqlExecutor.close(stmt, sql);
            }
        }
        return count;
    }
    
    /**
     * Groups keys by class name, creating the set on first use; a key found by several selects, or
     * for several parent keys, is stored once.
     */
    private void addObjectToRemove(Map<String, Set<String>> objectsToRemove, String className, String objectPK)
    {
        Set<String> objects = objectsToRemove.get(className);
        if(objects == null)
        {
            objects = new HashSet<String>();
            objectsToRemove.put(className, objects);
        }
        objects.add(objectPK);
    }
    
    /**
     * Lists statements as select, delete, update, omitting any empty group. This order is only for
     * display; removeObjects runs updates before deletes.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        
        if(!selectSql.isEmpty())
        {
            sb.append("select:\n");
        	for (String sql : selectSql)
            {
                sb.append(sql).append(";\n");
            }
        }

        if(!deleteSql.isEmpty())
        {
            sb.append("delete:\n");
        	for (String sql: deleteSql)
            {
                sb.append(sql).append(";\n");
            }
        }

        if(!updateSql.isEmpty())
        {
            sb.append("update:\n");
        	for (String sql: updateSql)
            {
                sb.append(sql).append(";\n");
            }
        }

        return sb.toString();
    }
}
