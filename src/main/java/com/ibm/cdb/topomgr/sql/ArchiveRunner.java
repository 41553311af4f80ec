/*
 * Runs the archive step of a baseline. It reads SQL statements, one per line, from a classpath
 * resource chosen by database name, adds the lines of every extension file of the same name, and
 * executes them in that order on the connection given to the constructor. Each non-empty line is
 * run as one complete statement. A failing statement stops the run, rolls the connection back and
 * is logged rather than thrown, so the caller is not told of it.
 */
package com.ibm.cdb.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.extension.util.ExtensionDirScanner;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

public class ArchiveRunner {

    private static  Logger              log_    = LogFactory.getLogger(ArchiveRunner.class);
    private static final TopomgrProps   props   = TopologyManagerFactory.getProps();
    /**
     * Connection supplied by the caller; nothing in this class commits or closes it.
     */
    private Connection                  conn_;

    public ArchiveRunner(Connection conn) {
        conn_ = conn;

    }
    public void archive() {
        try {
            // If the SQL could not be read, an empty list comes back and the loop runs nothing.
            List<String> sqls = getArchiveSqls();
            for(String sql : sqls) {
                executeSql(sql);
            }
        } catch (SQLException ex) {
            // A failure during rollback is ignored so that the original SQLException is the one
            // logged.
            try { conn_.rollback(); } catch(Exception e) {; }
            log_.error(TopomgrLocalizedMessages.getString("ArchiveRunner.E.0"),ex);
        }
    }

    /**
     * Built once at class load from the configured database name; a name of db2, for example,
     * gives /db2/baseline-archive.sql.
     */
    private static final String SQL_FILE   =   "/" + props.getDbName() + "/baseline-archive.sql";
    private List<String> getArchiveSqls() {
        List<String> results = new Vector<String>();
        try {
            InputStream fin = ArchiveRunner.class.getResourceAsStream(SQL_FILE);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));

            String line = null;
            while ((line = reader.readLine()) != null) {
                // Only an exactly empty line is dropped; a line holding only spaces is kept and
                // later executed.
                if (!line.equals("")) results.add(line);
            }
            // A null result means there are no extension files, not an error.
            List<File> files = ExtensionDirScanner.load("baseline-archive.sql");
            if (files != null) {
                for (File f : files) {
                    fin = null;
                    try {
                        log_.debug("Loading extension sql " + f.getName());
                        fin = new FileInputStream(f);
                        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
                        String line1 = null;
                        while ((line1 = br.readLine()) != null) {
                            if (!line1.equals("")) results.add(line1);
                        }
                    } catch (Exception ex) {
                        // If one of the extension sql is un-readable. There is no reason we should'nt be continuing the
                        // rest.
                        log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
                    } finally {
                        try {
                            if (fin != null) fin.close();
                        } catch (Exception e) {
                            // no op
                        }
                    }
                }
            }
            return results;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("ArchiveRunner.E.1"),ex);
            return new Vector<String>();
        }
    }

    private void executeSql(String sql) throws SQLException {
        log_.debug("Baseline SQL Archive : " + sql);

        PreparedStatement stmt = null;
        try {
            // Each statement is prepared and closed on its own, and the row count from
            // executeUpdate is not used.
            stmt = conn_.prepareStatement(sql);
            stmt.executeUpdate();
        } finally {
            try { if (stmt != null) stmt.close();} catch (Exception e) {;}
        }
    }
}
