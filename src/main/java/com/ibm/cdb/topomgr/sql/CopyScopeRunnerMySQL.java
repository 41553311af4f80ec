/*
 * Copies the scope rows of one version into another. It selects the source version's rows whose
 * edit flag is 0 from the main schema's topology_scope, then inserts each one into the archive
 * schema's topology_scope under the destination version with edit 0. Rows are read and written on
 * one connection, and the inserts go out as a single JDBC batch. A failure rolls the connection
 * back and is logged, not thrown. Nothing here commits, so that is left to whoever owns the
 * connection.
 */
package com.ibm.cdb.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

public class CopyScopeRunnerMySQL {

    private static  Logger              log_    = LogFactory.getLogger(CopyScopeRunnerMySQL.class);
    private static final TopomgrProps   props   = TopologyManagerFactory.getProps();
    private Connection                  conn_;

    public CopyScopeRunnerMySQL(Connection conn) {
        conn_ = conn;
    }

    public void copyScope(long srcVersion, long destVersion) {
        try {
            // The destination version is selected as a literal sixth column so that each row lines
            // up with the six insert parameters; copying 3 to 7, for example, selects ..., 7 FROM
            // ... WHERE version = 3.
            String selectSql = 
                "SELECT ip_addr, type, last_ip_addr, ip_netmask, exclude, " + destVersion +
                " FROM " + props.getDbUser() + ".topology_scope WHERE version = " + srcVersion + " and edit = 0";
            String insertSql =
                "INSERT INTO " + props.getArchiveDbUser() + ".topology_scope "+
                "(ip_addr, type, last_ip_addr, ip_netmask, exclude, version, edit) " +
                "VALUES (?, ?, ?, ?, ?, ?, 0)";
            executeSqls(selectSql, insertSql, srcVersion, destVersion);
        }
        catch(SQLException ex) {
            try { conn_.rollback(); } catch(Exception e) { log_.debug(e); }
            log_.error(TopomgrLocalizedMessages.getString("CopyScopeRunnerMySQL.E.0"),ex);
        }
    }



    private void executeSqls(String selectSql, String insertSql, long srcVersion, long destVersion) throws SQLException {
        log_.debug("Baseline SQL Select : " + selectSql);
        log_.debug("Baseline SQL Insert : " + insertSql);

        PreparedStatement selectStmt = null;
        PreparedStatement insertStmt = null;
        ResultSet rs = null;        
        try {
            selectStmt = conn_.prepareStatement(selectSql);
            insertStmt = conn_.prepareStatement(insertSql);
            
            rs = selectStmt.executeQuery();
            ResultSetMetaData rsMeta = rs.getMetaData();
            
            while(rs.next()) {
                // Select column i is bound to insert parameter i, so the select list must stay in
                // the same order as the insert column list.
                for(int i = 1; i <= rsMeta.getColumnCount(); i++) {
                    if(rs.getObject(i) == null) {
                        // A SQL NULL is bound with the source column's JDBC type, because setNull
                        // needs a type.
                        insertStmt.setNull(i, rsMeta.getColumnType(i));
                    }
                    else {
                        insertStmt.setObject(i, rs.getObject(i));
                    }
                }
                insertStmt.addBatch();
            }
            
            // All rows go out in one batch; if no rows match, the batch is empty.
            insertStmt.executeBatch();
        }
        finally {
            try { if (rs != null) rs.close();} catch (SQLException ex) { log_.debug(ex);}
            close(selectStmt);
            close(insertStmt);
        }
    }
      
    private void close(Statement stmt) {
        try { if (stmt != null) stmt.close();} catch (SQLException ex) { log_.debug(ex);}
    }
}
