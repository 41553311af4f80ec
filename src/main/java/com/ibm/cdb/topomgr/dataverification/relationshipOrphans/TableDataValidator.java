/*
 * Checks one foreign key column of one table for values that point to no object, and either
 * repairs those rows or collects them for removal. validate runs the parent's broken-data query on
 * the read-only connection and asks, for each row, whether the key value resolves to a master. If
 * it does, the key is rewritten to that master. Otherwise the key is set to NULL or, with
 * removeInvalidData set, the row's key is grouped by class name in the returned map. Updates go
 * through the second connection, each row is committed on its own, and counts go to Statistics.
 */
package com.ibm.cdb.topomgr.dataverification.relationshipOrphans;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Class validates a foreign key column of a table and repairs or collects for removal the rows
 * which point to non-existing objects.
 * 
 */
public class TableDataValidator extends DataValidator {

    private static final Logger LOGGER = LogFactory.getLogger(TableDataValidator.class);

    private String tableName;

    private String columnName;

    private boolean removeInvalidData;

    /**
     * Result-set column labels the broken-data query must produce: the broken row's own key, the
     * key value it holds, and the class column read when the row is to be removed.
     */
    private static final String OBJECT_TO_REMOVE_PK_COL = "pk_to_remove";

    private static final String OBJECT_FK_VALUE_COL = "fk_value";

    private static final String OBJECT_CLASS_NAME_COL = "jdoclassx";

    public TableDataValidator(String tableName, String columnName, boolean removeInvalidData) {
        this.tableName = tableName;
        this.columnName = columnName;
        this.removeInvalidData = removeInvalidData;
    }

    @Override
    public Map<String, Set<String>> validate(Connection readOnlyConnection, Connection updateConnection, boolean repair)
            throws SQLException {

        String msg = "Validating data in the column: " + tableName + "." + columnName;
        LOGGER.info(msg);
        System.out.println(msg);

        // Maps a class name to the set of keys of that class to delete. It stays empty unless
        // repair and removeInvalidData are both true.
        Map<String, Set<String>> objectsToRemove = new HashMap<String, Set<String>>();

        PreparedStatement stmt = null;
        ResultSet rs = null;
        String sql = getFindBrokenDataSql();
        try {
            LOGGER.trace(sql);
            stmt = readOnlyConnection.prepareStatement(sql);
            rs = stmt.executeQuery();
            // Each broken row is counted once in totalRecordsFound, whether or not it is repaired.
            // With repair false the loop only logs.
            while (rs.next()) {
                Statistics.incTotalRecordsFound(1);
                String brokenObjectPk = rs.getString(OBJECT_TO_REMOVE_PK_COL);
                String fkValue = rs.getString(OBJECT_FK_VALUE_COL);

                // A non-null result is used as the master guid that should replace the alias held
                // in the key, so the row is repointed instead of discarded.
                String masterAlias = getMasterForAliasInFk(readOnlyConnection, getSelectMasterAliasSql(), fkValue);
                if (masterAlias != null) {
                    msg = "Alias found (" + fkValue + ") instead of master guid (" + masterAlias + ")";
                    LOGGER.error(msg);
                    System.out.println(msg);
                    if (repair) {
                        // The update goes through updateConnection, not the read-only connection,
                        // and commits it.
                        updateObject(updateConnection, brokenObjectPk, masterAlias);
                    }
                } else {
                    msg = "Invalid value " + fkValue + " for " + brokenObjectPk;
                    LOGGER.error(msg);
                    System.out.println(msg);
                    if (repair) {
                        // In this branch the row is not touched here. Only its key is collected,
                        // under the class name mapped from the stored class column, so the caller
                        // can delete it.
                        if (removeInvalidData) {
                            String moClassName = rs.getString(OBJECT_CLASS_NAME_COL);
                            moClassName = DataVerificationHelper.getClassNameForJdo(moClassName);
                            addObjectToRemove(objectsToRemove, moClassName, brokenObjectPk);
                        } else {
                            // Otherwise the dangling key is cleared to SQL NULL.
                            updateObject(updateConnection, brokenObjectPk, null);
                        }
                    }
                }
            }
        } finally {
            // The result set is closed before its statement.
            SqlExecutor.close(rs, sql);
            SqlExecutor.close(stmt, sql);
        }
        return objectsToRemove;
    }

    /**
     * Sets the column to newValue, or to NULL when newValue is null, for the row with key
     * brokenObjectPk. It uses the parent's update statement, whose first parameter is the new
     * value and whose second is the row key. The commit after each row keeps earlier fixes if a
     * later row fails. The affected count, which may be 0, goes to totalRecordsUpdated.
     */
    private void updateObject(Connection connection, String brokenObjectPk, String newValue) throws SQLException {
        String msg = "Updating foreign key " + brokenObjectPk + " in " + tableName + "." + columnName + " to value "
                + newValue;
        LOGGER.info(msg);
        System.out.println(msg);

        PreparedStatement stmt = null;
        ResultSet rs = null;
        String sql = getUpdateSql();
        try {
            LOGGER.trace(sql);
            stmt = connection.prepareStatement(sql);
            if (newValue != null) {
                stmt.setString(1, newValue);
            } else {
                stmt.setNull(1, Types.VARCHAR);
            }
            stmt.setString(2, brokenObjectPk);

            int count = stmt.executeUpdate();
            connection.commit();

            Statistics.incTotalRecordsUpdated(count);
            LOGGER.trace("Number of records affected: " + count);

        } finally {
            SqlExecutor.close(rs, sql);
            SqlExecutor.close(stmt, sql);
        }
    }

    /**
     * Creates the set for a class on first use. A key added twice for the same class is stored
     * once.
     */
    private void addObjectToRemove(Map<String, Set<String>> objectsToRemove, String className, String objectPK) {
        Set<String> objects = objectsToRemove.get(className);
        if (objects == null) {
            objects = new HashSet<String>();
            objectsToRemove.put(className, objects);
        }
        objects.add(objectPK);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TableDataValidator[tableName=").append(tableName).append(", columnName=").append(columnName);
        sb.append(", removeInvalidData=").append(removeInvalidData);
        sb.append(super.toString()).append("]");
        return sb.toString();
    }

}
