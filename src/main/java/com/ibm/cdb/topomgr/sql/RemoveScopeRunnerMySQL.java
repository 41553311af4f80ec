/*
 * Deletes the topology_scope rows of one version through the given JDBC connection and commits. It
 * rolls back and logs if any SQL error occurs. Version 0 targets the schema named by getDbUser,
 * and any other version targets the archive schema from getArchiveDbUser.
 */
package com.ibm.cdb.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RemoveScopeRunnerMySQL
{
    private static Logger log_ = LogFactory.getLogger(RemoveScopeRunnerMySQL.class);
    private static final TopomgrProps props = TopologyManagerFactory.getProps();
    private Connection conn_;

    public RemoveScopeRunnerMySQL(Connection conn)
    {
        this.conn_ = conn;
    }

    public void removeBaseline(long version)
    {
        try {
            String deleteSql = null;
            // For example, version 0 deletes from the main schema's topology_scope, while version
            // 7 deletes from the archive schema's copy; each binds its own version.
            if (version == 0) {
                deleteSql = "DELETE FROM " + props.getDbUser() + ".topology_scope WHERE version = ?";
            } else {
                deleteSql = "DELETE FROM " + props.getArchiveDbUser() + ".topology_scope WHERE version = ?";
            }
            executeSql(deleteSql, version);
            // Commit runs only after the delete succeeds. An SQLException skips it and leads to a
            // rollback, and the error is logged rather than rethrown, so the caller is not told of
            // the failure.
            conn_.commit();
            }
        catch (SQLException ex) {
            try {conn_.rollback();}
            catch (Exception foo) {}
            log_.error(TopomgrLocalizedMessages.getString("RemoveScopeRunnerMySQL.E.0"), ex);
        }
    }

    private void executeSql(String deleteSql, long version) throws SQLException
    {
        log_.debug("Baseline SQL Remove : " + deleteSql);
        PreparedStatement stmt = null;

        try {
            stmt = conn_.prepareStatement(deleteSql);
            int lastMark = 0;
            int paramCount = 0;
            int mark;
            // Binds the version to every '?' in the statement by counting placeholders in the
            // text, so the single-placeholder delete above gets exactly one binding at index 1.
            while ((mark = deleteSql.indexOf('?', lastMark)) != -1) {
                paramCount++;
                stmt.setObject(paramCount, new Long(version));
                lastMark = mark + 1;
            }
            stmt.executeUpdate();
        } finally {
            try {stmt.close();}
            catch (Exception ex) {}
        }
    }
}
