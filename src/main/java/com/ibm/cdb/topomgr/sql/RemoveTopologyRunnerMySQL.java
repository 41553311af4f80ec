/*
 * Removes one version's topology by running DELETE statements read from a classpath SQL script
 * plus any extension scripts. It binds the version to each placeholder and commits after every
 * statement. For a nonzero version the statements are rewritten to target the archive schema, and
 * that version's DUPLICATES_, SUPERIORS_ and ALIASES_ tables in the archive schema are then
 * dropped. The script is re-read on each call into static lists that later calls replace. An SQL
 * error rolls back the current statement, stops the run, and is logged unless it is a DB2 driver
 * syntax error.
 */
package com.ibm.cdb.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.extension.util.ExtensionDirScanner;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.db2.jcc.am.SqlSyntaxErrorException;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RemoveTopologyRunnerMySQL
{
    private static Logger log_ = LogFactory.getLogger(RemoveTopologyRunnerMySQL.class);
    private static final TopomgrProps props = TopologyManagerFactory.getProps();
    private Connection conn_;

    public RemoveTopologyRunnerMySQL(Connection conn)
    {
        this.conn_ = conn;
    }

    public void removeBaseline(long version)
    {
        try {
            List<String> sqls = getBaselineSqls(version);
            // Each statement is committed on its own, so a failure midway leaves earlier deletes
            // in place and only the failing statement's work is rolled back.
            for(String delete : sqls)
            {
                executeSql(delete, version);
                conn_.commit();
            }
            // Version 0 has no per-version tables, so the table drops run only for nonzero
            // versions.
            if( version != 0 )
            {
                executeAliasSql(version);
                conn_.commit();
            }
        }
        catch (SQLException ex) {
            try {conn_.rollback();}
            catch (Exception foo) {}
            // A SqlSyntaxErrorException from the DB2 JDBC driver is rolled back but not logged.
            // Other SQL errors are logged, and none of them is rethrown.
            if(! (ex instanceof SqlSyntaxErrorException) )
                    log_.error(TopomgrLocalizedMessages.getString("RemoveTopologyRunnerMySQL.E.0"), ex);
        }
    }
    /**
     * The resource path is built from the database name property, so each database type reads its
     * script from its own folder; for example, a name of mysql gives /mysql/baseline-remove.sql.
     */
    private static final String SQL_FILE = "/" + props.getDbName() + "/baseline-remove.sql";
    private static List<String> sqls_ = null;
    private static List<String> archiveSqls_ = null;

    private static List<String> getBaselineSqls(long version)
    {
        if( version == 0 )
            return getBaselineSqls();
        else
        {
            // For example, with archive user ARCH, "DELETE FROM T WHERE VERSION_X=?" becomes
            // "DELETE FROM ARCH.T WHERE VERSION_X=?".
            List<String> sqls = getBaselineSqls();
            archiveSqls_ = new Vector<String>();
            for (String sql : sqls)
            {
                  archiveSqls_.add(addSchemaQualifier(sql, props.getArchiveDbUser()));
            }
            return archiveSqls_;
        }
    }

    private static List<String> getBaselineSqls()
    {
        // The list is reset on every call, so it always reflects the current script and extension
        // files rather than a cached copy.
        sqls_ = new Vector<String>();

        String line = null;
        InputStream fin = null;
        try
        {
            //First load the baseline from the classpath resource
            fin = RemoveTopologyRunnerMySQL.class.getResourceAsStream(SQL_FILE);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            while ((line = reader.readLine()) != null)
            {
                // Blank lines are skipped and every other line becomes one statement, so each
                // statement must fit on a single line.
                if (!line.equals("")) {
                    // Any line mentioning MSSOBJLINK is replaced by the fixed delete from
                    // removeMssObjLinkVersion, which has one version placeholder.
                    if(line.contains("MSSOBJLINK"))
                        sqls_.add(removeMssObjLinkVersion());
                    else sqls_.add(line);
                }
            }

            //Now look for extensions to the baseline
            List<File> files = ExtensionDirScanner.load("baseline-remove.sql");
            // Extension lines are appended after the base script's lines, in the order the scanner
            // returns the files. They are taken as written, without the MSSOBJLINK substitution.
            if (files != null)
            {
                for (File f : files)
                {
                    fin = null;
                    try {
                        log_.debug("Loading extension sql " + f.getName());
                        fin = new FileInputStream(f);
                        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
                        while ((line = br.readLine()) != null)
                        {
                            if (!line.equals("")) {
                                sqls_.add(line);
                            }
                        }
                    }
                    catch(Exception ex) {
                        // A failing extension file is logged and skipped; any lines already read
                        // from it stay in the list.
                        log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
                    }
                    finally {
                        try {
                            if (fin != null) fin.close();
                        }
                        catch (Exception ignoreMan) {}
                    }
                }
            }
        }
        catch(Exception ex)
        {
            // A missing base resource, or any failure outside the per-file handler, ends here with
            // an empty list, so removeBaseline runs no deletes for that call.
            log_.error(TopomgrLocalizedMessages.getString("RemoveTopologyRunnerMySQL.E.1"), ex);
            sqls_ = null;
            return new Vector<String>();   //so caller get empty list
        }

        return sqls_;
    }

    private static String addSchemaQualifier(String sql, String schema)
    {
        // This is a literal match, so every occurrence of "DELETE FROM " in the line gets the
        // schema prefix, while statements written with other spacing or case are left unqualified.
        Pattern pattern = Pattern.compile("DELETE FROM ");
        Matcher m = pattern.matcher(sql);
        return m.replaceAll("DELETE FROM "+schema+".");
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
            while ((mark = deleteSql.indexOf('?', lastMark)) != -1) {
                paramCount++;
                // Every '?' character in the text receives the version as a string; for example,
                // version 42 binds "42".
                stmt.setString(paramCount, String.valueOf(version));
                lastMark = mark + 1;
            }
            stmt.executeUpdate();
        } finally {
            try {
                if (stmt != null) {stmt.close();}
            }
            catch (Exception ex) {}
        }
    }

    private void executeAliasSql(long version) throws SQLException
    {
        // Table suffixes use the version written in base 25; for example, version 30 gives "15",
        // naming ALIASES_15, DUPLICATES_15 and SUPERIORS_15.
        String versionStr = Long.toString(version, 25);
        PreparedStatement stmt = null;
        String removeAliasSql = "DROP TABLE "+props.getArchiveDbUser()+".ALIASES_" + versionStr;
        String removeDuplicatesSql = "DROP TABLE "+props.getArchiveDbUser()+".DUPLICATES_" + versionStr;
        String removeSuperiorsSql = "DROP TABLE "+props.getArchiveDbUser()+".SUPERIORS_" + versionStr;

        log_.debug("Duplicates SQL Remove : " + removeDuplicatesSql);
        log_.debug("Superiors SQL Remove : " + removeSuperiorsSql);

        try
        {
            // The duplicates and superiors tables are dropped before the aliases table. A failure
            // on either throws before the aliases drop is attempted.
            stmt = conn_.prepareStatement(removeDuplicatesSql);
            stmt.executeUpdate();

            stmt = conn_.prepareStatement(removeSuperiorsSql);
            stmt.executeUpdate();
        }
        finally
        {
            try
            {
                if (stmt != null) {
                    stmt.close();
                }
            }
            catch (Exception ignoreMan) {}
        }

        log_.debug("Alias SQL Remove : " + removeAliasSql);

        try
        {
            stmt = conn_.prepareStatement(removeAliasSql);
            stmt.executeUpdate();
        }
        finally
        {
            try
            {
                if (stmt != null) {
                    stmt.close();
                }
            }
            catch (Exception ignoreMan) {}
        }
    }

    private static String removeMssObjLinkVersion()
    {
        String linkVersionRemove = "DELETE FROM MSSOBJLINK_REL WHERE VERSION_X=?";
        return linkVersionRemove;
    }
}
