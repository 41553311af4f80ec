/*
 * Keeps the mapping from alias GUIDs to master GUIDs, mostly through static helpers that write an
 * aliases table over JDBC and hand lookups and deletes to an INrsApi object. A version of 0 means
 * the main database; NRS-backed calls use the archive pool for any other version, while the
 * version-taking addAliases methods stay on the main pool but write a per-version table named by
 * SQL(). Nearly every method borrows a pooled connection, runs prepared statements, commits or
 * rolls back, and returns the connection in finally, so each call is its own transaction. Further
 * helpers maintain the SUPERIORS, DUPLICATES and persobj-related data used when objects are
 * merged. init should run before any NRS-backed call, because getNrsService passes nrDir_ to every
 * API instance it creates.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.Log;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import com.ibm.tivoli.namereconciliation.api.INrsApi;
import com.ibm.tivoli.namereconciliation.api.NrsApiFactory;
import com.ibm.tivoli.namereconciliation.api.NrsDuplicateInfo;
import com.ibm.tivoli.namereconciliation.api.NrsMasterAliasInfo;
import com.ibm.tivoli.namereconciliation.guid.Guid;
import com.ibm.tivoli.namereconciliation.guid.GuidFormatException;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class resolves aliases to master. It provides a set of convenience
 * static methods.
 */
public class GuidAliasing {

    private static Logger log_ = LogFactory.getLogger(GuidAliasing.class);

    /**
     * Handed unchanged to every INrsApi built by getNrsService; it stays null until init runs.
     */
    private static String nrDir_ = null;
    /**
     * Set by the first init call so that later calls cannot replace nrDir_.
     */
    private static boolean inited_ = false;
    
    // threads for async NRS deletes
    private static final int nrsDeleteThreadCount_ = Props.getNrsDeleteThreadCount();
    // db user that owns the archive alias tables
    private static final String ARCHIVE_DB_USER = Props.getArchiveDbUser();
    
    /**
     * Created once at class load with a fixed number of threads; it is null when the configured
     * count is zero, and nrsDeleteAsync tests the count before touching it.
     */
    private static ExecutorService nrsDeleteService_ = (nrsDeleteThreadCount_ == 0) ? null : Executors.newFixedThreadPool(nrsDeleteThreadCount_);
    
    /**
     * Only the first call takes effect; a later call with a different directory is silently
     * ignored.
     */
    public static void init(String nrDir) {
        if (!inited_) {
            nrDir_ = nrDir;
            inited_ = true;
        }
    }

    /**
     * Uses version 0, so the unqualified main aliases table is read and written.
     */
    public static void addAliases(Collection guids) throws Exception {
        log_.debug("addAliases called without version");
        addAliases(guids, (long) 0);
    }

    /**
     * Fills buffer with the INSERT, buffer2 with the DELETE, and returns the SELECT, all aimed at
     * the archive owner's table whose suffix is the version in base 25. For example, version 30
     * gives "15" because 30 = 1×25 + 5, so all three statements use ARCHIVE_DB_USER.aliases_15.
     */
    protected static String SQL(StringBuilder buffer, StringBuilder buffer2, long version) {
        buffer.append("INSERT INTO " + ARCHIVE_DB_USER + ".aliases_" + Long.toString(version, 25) + //
                " (AL_MASTER_GUID, AL_GUID, AL_CREATE_TS) VALUES (?, ?, ?)");
        buffer2.append("DELETE FROM " + ARCHIVE_DB_USER + ".aliases_" + Long.toString(version, 25) + //
                " WHERE AL_MASTER_GUID = ?");
        return "SELECT AL_MASTER_GUID FROM " + ARCHIVE_DB_USER + ".aliases_" + Long.toString(version, 25) + //
        " WHERE AL_GUID = ?";
    }

    /**
     * Each inner list is one alias group whose first element is the master; every element, the
     * master included, gets an alias row pointing at that master unless it already has one. For
     * [M, A, B] on an empty table this inserts (M,M), (M,A) and (M,B). All groups share one
     * transaction that is committed only after the last group.
     */
    public static void addAliases(Collection<? extends List> guids, long version) throws Exception {

        log_.debug("adding aliases using version (" + version + ") ...");
        // An empty input returns before a connection is borrowed, so nothing is committed or
        // logged as an error.
        if (guids.isEmpty()) {
            return;
        }
        Connection conn_ = JdbcConnectionFactory.getConnection();

        PreparedStatement stmt = null;
        PreparedStatement updateStmt = null;
        PreparedStatement deleteStmt = null;
        PreparedStatement persobjStmt = null;
        
        ResultSet rs = null;
        // persobj is matched on the string form of a GUID, while the alias tables are matched on
        // the binary form from Guid.getBytes().
        String persobjSql = "SELECT COUNT(*) FROM persobj WHERE guid_x = ?";
        try {
            String sql = null;
            String updateSql = null;
            String deleteSql = null;
            // Version 0 targets the unqualified aliases table; any other version takes its three
            // statements from SQL().
            if ( 0L == version ) {
                sql = "SELECT AL_MASTER_GUID FROM aliases WHERE AL_GUID = ?";
                updateSql = "INSERT INTO aliases (AL_MASTER_GUID, AL_GUID, AL_CREATE_TS) VALUES (?, ?, ?)";
                deleteSql = "DELETE FROM aliases WHERE AL_MASTER_GUID = ?";
            }
            else {
                StringBuilder buffer = new StringBuilder();
                StringBuilder buffer2 = new StringBuilder();
                sql = SQL(buffer, buffer2, version); 
                updateSql = buffer.toString();
                deleteSql = buffer2.toString();
            }
            
            stmt = conn_.prepareStatement(sql);
            updateStmt = conn_.prepareStatement(updateSql);
            deleteStmt = conn_.prepareStatement(deleteSql);
            
            persobjStmt = conn_.prepareStatement(persobjSql);
            // Null or empty groups are skipped, since the master is taken from position 0.
            for (List l : guids) {
                if (CollectionX.empty(l)) {
                    continue;
                }

                // The master is also visited by the loop below, which is how it gets its own
                // self-referencing row.
                String master = l.get(0).toString();
                for (Object a : l) {
                    String GUID = a.toString();
                    // A string that Guid cannot parse throws here and ends the whole call through
                    // the outer catch.
                    byte nrsGuid[] = (new Guid(GUID)).getBytes();
                    stmt.setBytes(1, nrsGuid);
                    rs = stmt.executeQuery();
                    // A row means the GUID already has a master; when it matches the group's
                    // master nothing is written, so repeating a call with the same groups inserts
                    // no duplicates.
                    if (rs.next()) {
                        String m = (new Guid(rs.getBytes(1))).toString();
                        // The GUID belongs to a different master m, which conflicts with the
                        // requested grouping.
                        if (!m.equals(master)) {
                            boolean error = true;
                            
                            ResultSet persobjrs = null;
                            try {
                                persobjStmt.setString(1, m);
                                persobjrs = persobjStmt.executeQuery();
                                // A zero persobj count marks m as unused, so its alias rows become
                                // targets of deleteStmt and error is cleared; error stays true
                                // when m is still in persobj or the check fails.
                                if (persobjrs.next() && persobjrs.getInt(1) == 0) {
                                    log_.debug("Found unused master guid " + m + " that needs to be deleted");
                                    deleteStmt.setBytes(1, (new Guid(m)).getBytes());
                                    deleteStmt.executeUpdate();
                                    error = false;
                                }
                            }
                            catch (Exception ex) {
                                log_.debug("Unable to delete unused master guid", ex);
                            }
                            finally {
                                GuidAliasing.close(persobjrs);
                            }
                            persobjrs = null;
                            // Recovery path for a conflicting master that is still in use.
                            if (error) {
                                log_.error("master guid we expected was: " + master);
                                //rollback, since we want to see what was the state 
                                //of the database before the exception occured
                                try {
                                    // Discards every insert made so far in this call, so the
                                    // persobj check below sees the table as it was before the
                                    // call.
                                    conn_.rollback();
                                    log_.debug("Checking if master guid is used");
                                    
                                    // Reuses the same statement, so its earlier parameter is
                                    // cleared before binding the expected master.
                                    persobjStmt.clearParameters();
                                    persobjStmt.setString(1, master);
                                    persobjrs = persobjStmt.executeQuery();
                                    if(persobjrs.next() && persobjrs.getInt(1) == 0) {
                                        log_.debug("Master guid needs to be deleted");
                                        try {
                                            deleteStmt.setBytes(1, (new Guid(master)).getBytes());
                                            deleteStmt.executeUpdate();
                                        }
                                        catch(Exception ex) {
                                            log_.debug("Unable to delete unused master guid", ex);
                                        }
                                        // The expected master has no persobj row, so its alias
                                        // rows are deleted and that delete is committed on its own
                                        // before the exception is thrown.
                                        conn_.commit();
                                        
                                    }
                                    else {
                                        // A master that still has a persobj row is left alone and
                                        // the second rollback leaves the database unchanged.
                                        log_.debug("Master guid is used -- cannot recover");
                                        conn_.rollback();
                                    }
                                }
                                catch(Exception ex) {
                                    log_.debug("Unable to rollback or commit", ex);
                                }
                                finally {
                                    GuidAliasing.close(persobjrs);
                                }
                                // The message is formatted with the alias being added and the
                                // master it already has.
                                throw new RuntimeException(TopomgrLocalizedMessages.getFormattedString("GuidAliasing.E.2", new Object[] {a, m}));
                            }
                            throw new RuntimeException(TopomgrLocalizedMessages.getFormattedString("GuidAliasing.E.2", new Object[] {a, m}));
                        }
                    }
                    else {
                        // No existing row, so the alias is inserted with the group's master and
                        // the current time as its creation timestamp.
                        updateStmt.setBytes(1, (new Guid(master)).getBytes());
                        updateStmt.setBytes(2, (new Guid(GUID)).getBytes());
                        updateStmt.setTimestamp(3, new Timestamp((System.currentTimeMillis())));
                        updateStmt.executeUpdate();
                    }
                }
            }
            // Single commit for all groups: a failure in any group leaves none of them written,
            // apart from the commit made in the recovery path.
            conn_.commit();
        }
        catch (Exception ex) {

            // Any failure, including the conflict exceptions thrown above, ends here: the work is
            // rolled back, the error is logged, and the method returns normally instead of
            // rethrowing, unlike the four-argument form.
            try {
                conn_.rollback();
            }
            catch (Exception e) {
            }

            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);

            return;
        }
        finally {

            // Statements and the last result set are closed before the connection goes back to the
            // pool, on both the success and failure paths.
            GuidAliasing.close(rs);
            GuidAliasing.close(stmt);
            GuidAliasing.close(updateStmt);
            GuidAliasing.close(deleteStmt);
            GuidAliasing.close(persobjStmt);

            if (conn_ != null) {
                JdbcConnectionFactory.returnConnection(conn_, false);
            }
        }
    }
    
    /**
     * Turns the collection into a map from each GUID to a null alias name; duplicate GUIDs
     * collapse into one key.
     */
    public static void addAliases(Object master, Collection guids) throws Exception {
        HashMap hmGuids = new HashMap(guids.size());
        Iterator it = guids.iterator();
        while (it.hasNext()) {
            Object g = it.next();
            hmGuids.put(g, null);
        }
        addAliases(master, hmGuids, (Connection) null);
    }
    
    /**
     * The map values are alias names; a null value stores the alias without a name.
     */
    public static void addAliases(Object master, HashMap guids) throws Exception {
        addAliases(master, guids, (Connection) null);
    }

    /**
     * Forwards with version 0, so the main aliases table and its AL_ALIAS_NM column are used.
     */
    public static void addAliases(Object master, HashMap guids, Connection conn)
            throws Exception {
        log_.debug("addAliases called without version");
        addAliases(master, guids, (Connection) null, (long) 0);
    }
    /**
     * Adds every key of guids as an alias of master in one transaction and rethrows any failure
     * after rolling back. A key that already belongs to master is left as it is, while a key that
     * belongs to another master aborts the whole call.
     */
    public static void addAliases(Object master, HashMap guids, Connection conn, 
            long version) throws Exception {

        log_.debug("adding aliases using version (" + version + ") ...");
        // An empty map returns before a connection is borrowed.
        if (guids.isEmpty()) {
            return;
        }
        Connection conn_ = JdbcConnectionFactory.getConnection();

        PreparedStatement stmt = null;
        PreparedStatement updateStmt = null;
        ResultSet rs = null;

        try {
            String sql = null;
            String updateSql = null;
            
            // Only the main table gets the fourth name column; the archive INSERT from SQL() has
            // three placeholders.
            if ( 0L == version ) {
                sql = "SELECT AL_MASTER_GUID FROM aliases WHERE AL_GUID = ?";
                updateSql = "INSERT INTO aliases (AL_MASTER_GUID, AL_GUID, AL_CREATE_TS, AL_ALIAS_NM) VALUES (?, ?, ?, ?)";
            }
            else {
                StringBuilder buffer = new StringBuilder();
                StringBuilder buffer2 = new StringBuilder();
                sql = SQL(buffer, buffer2, version); 
                updateSql = buffer.toString();
            }
            
            stmt = conn_.prepareStatement(sql);
            updateStmt = conn_.prepareStatement(updateSql);

            // master is compared by its string form with the string form of the stored master, so
            // both must render the same way.
            String masterGUID = master.toString();
            Set guidKeys = guids.keySet();
            for (Object a : guidKeys) {
                String GUID = a.toString();
                String aliasName = (String)guids.get(a);
                byte nrsGuid[] = (new Guid(GUID)).getBytes();
                stmt.setBytes(1, nrsGuid);
                rs = stmt.executeQuery();
                // An existing row with the same master needs no insert.
                if (rs.next()) {
                    String m = (new Guid(rs.getBytes(1))).toString();
                    if (!m.equals(masterGUID)) {
                        try{
                            // Rolls back before throwing so nothing from this call survives; the
                            // outer catch rolls back again, logs and rethrows.
                            conn_.rollback();
                        }catch(Exception e2){}
                    	throw new RuntimeException(TopomgrLocalizedMessages.getFormattedString("GuidAliasing.E.2",
    							new Object[] { a, m }));
                        }
                }
                else {
                    // Inserted with the current time as creation timestamp.
                    updateStmt.setBytes(1, (new Guid(masterGUID)).getBytes());
                    updateStmt.setBytes(2, (new Guid(GUID)).getBytes());
                    updateStmt.setTimestamp(3, new Timestamp((System.currentTimeMillis())));
                    // The fourth parameter is bound only for version 0, because the archive INSERT
                    // has no fourth placeholder and binding it would fail.
                    if (0L == version && aliasName != null)
                    	updateStmt.setString(4, aliasName);
                    else if (0L == version)
                    	updateStmt.setNull(4, java.sql.Types.VARCHAR);
                    
                    updateStmt.executeUpdate();
                }
            }
            // All inserts for this master become visible together.
            conn_.commit();
        }
        catch (Exception ex) {
            try {
                conn_.rollback();
            }
            catch (Exception e) {
            }
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
            // Rethrows the original exception, so callers see both conflicts and SQL failures.
            throw ex;
        }
        finally {
            GuidAliasing.close(rs);
            GuidAliasing.close(stmt);
            GuidAliasing.close(updateStmt);
            if (conn_ != null) {
                JdbcConnectionFactory.returnConnection(conn_, false);
            }
        }
    }
    
    /**
     * Checks whether the guid has a row in persobj.
     * Always false for archived versions.
     */
    public static boolean isGuidInPersobj(com.seldelor.platform.model.Guid guid, long version) {
        if ( version != 0 ){
            return false;
        }
        if (guid == null) {
            return false;
        }
        Connection conn_ = JdbcConnectionFactory.getConnection();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            String sql = "SELECT 1 FROM persobj WHERE guid_x = ?";
            stmt = conn_.prepareStatement(sql);
            // persobj stores GUIDs as strings, so the model GUID's string form is bound.
            stmt.setString(1, guid.toString());
            rs = stmt.executeQuery();
            conn_.commit();
            return rs.next();
        }
        catch (Exception ex) {
            try {
                conn_.rollback();
            }
            catch (Exception e) {
            }
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
            return false;
        }
        finally {
            GuidAliasing.close(rs);
            GuidAliasing.close(stmt);
            if (conn_ != null){
                JdbcConnectionFactory.returnConnection(conn_, false);
            }
        }
    }
    
    /**
     * Goes through nrsDelete on the main database, so the NRS API decides which rows are removed.
     */
    public static void deleteMaster(com.seldelor.platform.model.Guid master) throws Exception {
        deleteMaster(master, (Connection) null);
    }

    public static void deleteMaster(com.seldelor.platform.model.Guid master, Connection conn) throws Exception {
        deleteMaster(master, conn, (long) 0);
    }

    /**
     * Deletes the single master GUID through nrsDelete on the connection chosen by version.
     */
    public static void deleteMaster(com.seldelor.platform.model.Guid master, Connection conn, long version) throws Exception {
        nrsDelete(version, Collections.singleton(master));
    }

    /**
     * Removes the alias row for one GUID from the main aliases table and commits; failures are
     * rolled back and logged, never thrown.
     */
    public static void deleteAlias(com.seldelor.platform.model.Guid alias) {

        Connection conn_ = JdbcConnectionFactory.getConnection();

        PreparedStatement deleteStmt = null;
        
        PreparedStatement updateSuperiorsStmt = null;
        
        try {
            String deleteSql = null;
            
            // Matches on AL_GUID, so only the row for this alias is removed and other aliases of
            // the same master remain.
            deleteSql = "DELETE FROM aliases WHERE AL_GUID = ?";
            String updateSuperiorsSql = "UPDATE SUPERIORS SET SUPERIORS.SUP_SUPR_GUID = " +
            		"(SELECT ALIASES.AL_MASTER_GUID FROM ALIASES WHERE ALIASES.AL_GUID = ?)  " +
            		"WHERE SUPERIORS.SUP_SUPR_GUID = ? ";
            
            deleteStmt = conn_.prepareStatement(deleteSql);
            updateSuperiorsStmt = conn_.prepareStatement(updateSuperiorsSql);
            
            byte nrsGuid[] = (new Guid(alias.toString())).getBytes();
            deleteStmt.setBytes(1, nrsGuid);

            updateSuperiorsStmt.setBytes(1, nrsGuid);
            updateSuperiorsStmt.setBytes(2, nrsGuid);
            
            // Runs and commits in its own transaction, independent of any caller transaction.
            deleteStmt.executeUpdate();
            conn_.commit();
        }
        catch (Exception ex) {
            try {
                conn_.rollback();
            }
            catch (Exception e) {
            }
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
            return;
        }
        finally {
            GuidAliasing.close(deleteStmt);
            GuidAliasing.close(updateSuperiorsStmt);
            
            if (conn_ != null) {
                JdbcConnectionFactory.returnConnection(conn_, false);
            }
        }
    }

    /**
     * Deletes one GUID through nrsDelete on the main database.
     */
    public static void delete(com.seldelor.platform.model.Guid guid) throws Exception {
        delete(guid, (Connection) null);
    }
    

    /**
     * Always uses version 0.
     */
    public static void delete(com.seldelor.platform.model.Guid guid, Connection conn) throws Exception {
        log_.debug("delete called without version");
        delete(guid, (Connection) null, (long) 0);
    }

    /**
     * Wraps the GUID in a singleton so it shares the collection path of nrsDelete.
     */
    public static void delete(com.seldelor.platform.model.Guid guid, Connection conn, long version) throws Exception {
        nrsDelete(version, Collections.singleton(guid));
    }

    public static void delete(Collection guids) throws Exception {
        delete(guids, (Connection) null);
    }

    /**
     * Always uses version 0.
     */
    public static void delete(Collection guids, Connection conn) throws Exception {
        delete(guids, (Connection) null, (long) 0);
    }

    /**
     * Each GUID in guids is deleted through NRS and committed one by one, as nrsDelete does.
     */
    public static void delete(Collection guids, Connection conn, long version) throws Exception {
        nrsDelete(version, guids);
    }

    /**
     * Looks up the shared master of several GUIDs; see the three-argument form for the rules.
     */
    public static com.seldelor.platform.model.Guid findMaster(Collection guids, long version) throws Exception {
        return findMaster(guids, version, (Connection) null);
    }

    public static com.seldelor.platform.model.Guid findMaster(com.seldelor.platform.model.Guid guid, long version) throws Exception {
        return findMaster(guid, version, (Connection) null);
    }

    /**
     * Version 0 borrows from the main pool and every other version from the archive pool.
     */
    private static Connection getDbConnection(long version)
    {
		 if ( 0L == version ) {
			 return JdbcConnectionFactory.getConnection();
		 }
		 return JdbcArchiveConnectionFactory.getConnection();
    }

    /**
     * Must be called with the same version used to borrow, so the connection goes back to the pool
     * it came from; null is ignored.
     */
    private static void returnDbConnection(Connection conn, long version)
    {
		 if ( conn != null ) {
			 if ( 0L == version ) {
				 JdbcConnectionFactory.returnConnection( conn, false );
			 } else {
				 JdbcArchiveConnectionFactory.returnConnection( conn, false );
			 }
		 }
    }

    /**
     * A fresh API object is built and initialised on each call, bound to the given connection,
     * nrDir_ and version.
     */
    private static INrsApi getNrsService(Connection conn, long version) throws Exception
    {
        INrsApi nrsService = NrsApiFactory.getApi();
        nrsService.init(conn, null, null, null, null, nrDir_, version, false);
        return nrsService;
    }
    
    /**
     * Returns the master of one GUID as NRS reports it, or null when the GUID is null, malformed,
     * has no master, or the lookup fails. Failures are logged and not thrown, though failures
     * while opening the connection or the API still propagate.
     */
    public static com.seldelor.platform.model.Guid findMaster(com.seldelor.platform.model.Guid guid, long version, Connection conn) throws Exception {
        if (guid == null) {
            return null;
        }

        Connection nrsConn = getDbConnection(version);
        try {

            INrsApi nrsService = getNrsService(nrsConn, version);

            Guid aGuid, nrsGuid;
            
			// Both parsing and the NRS lookup sit in this try so that either failure yields null
			// rather than an exception.
			try {
				aGuid = new Guid(guid.toString());
				nrsGuid = nrsService.getMaster(aGuid);
			}
			catch (GuidFormatException e) {
				log_.debug("Finding master GUID failed - invalid GUID format: " + guid.toString(), e);
				return null;
			}
			catch (Exception ex) {
				log_.trace(guid.toString(), ex);
				return null;
			}

            // The NRS Guid is converted to the model Guid through its string form.
            if (nrsGuid != null) {
                return new com.seldelor.platform.model.Guid(nrsGuid.toString());
            } else {
            	log_.debug("master is null for " + guid);
                return null;
            }
        }
        finally {

            returnDbConnection(nrsConn, version);
        }
    }
    
    /**
     * Expects every GUID to share one master. The first master found is returned, and each later
     * GUID only triggers an error log even if its master is the same. A GUID without a master is
     * skipped, so null is returned when none has one.
     */
    public static com.seldelor.platform.model.Guid findMaster(Collection guids, long version, Connection conn) throws Exception {
        log_.debug("Master Guid searching using version (" + version + ") ...");
        if (CollectionX.empty(guids)) {
            return null;
        }
        Connection nrsConn = getDbConnection(version);
        try {
            INrsApi nrsService = getNrsService(nrsConn, version);

            Guid nrsGuid;
            com.seldelor.platform.model.Guid masterGuid = null;
            // Unlike the single-GUID form, a malformed GUID or NRS failure here propagates to the
            // caller after the connection is returned.
            for (Object a : guids) {
                // An element for which NRS returns no master is skipped.
                nrsGuid = nrsService.getMaster(new Guid(a.toString()));
                if (nrsGuid == null) {
                    continue;
                }
                if (masterGuid != null) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "GuidAliasing.E.5", new Object[] { masterGuid,
                                    new com.seldelor.platform.model.Guid(nrsGuid.toString()) }));
                } else {
                    masterGuid = new com.seldelor.platform.model.Guid(nrsGuid.toString());
                }
            }
            log_.debug("Master Guid found? " + masterGuid);
            
            return masterGuid;
        }
        finally {

            returnDbConnection(nrsConn, version);
        }
    }
    
	/**
	 * True when the configured database name contains "db2" in any case, for example "DB2" or
	 * "jdbc-db2"; evaluated once at class load.
	 */
	static final boolean isDb2 = Props.getDbName().toLowerCase().indexOf("db2") > -1;

    /**
     * Maps each GUID to the Jdo class named in its persobj row. GUIDs with no row, a null class
     * name, or a class that cannot be loaded are logged and left out, so the map can be smaller
     * than the input.
     */
    public static Map<com.seldelor.platform.model.Guid, Class> getGuidClassFromPersObj(Set<com.seldelor.platform.model.Guid> guids){
        Map<com.seldelor.platform.model.Guid, Class> classMap = new HashMap<com.seldelor.platform.model.Guid, Class>();
        if(guids == null || guids.isEmpty()){
            return classMap;
        }
        
        PreparedStatement stmt = null;
        ResultSet rs = null;
        
        String sql = "SELECT CLASSNAME_X FROM persobj WHERE guid_x = ?";
        
		// Appending "with UR" lets the lookup read without waiting on row locks held by other
		// transactions on DB2.
		if (isDb2) {
        	// uncommitted read on DB2
        	sql = sql + " with UR";
        }

        Connection conn = JdbcConnectionFactory.getConnection();

		boolean readOnly = false;
		boolean autoCommit = false;
		
		try {
			// The connection's read-only and auto-commit settings are saved so finally can restore
			// them before the connection returns to the pool.
			readOnly = conn.isReadOnly();
			autoCommit = conn.getAutoCommit();
			
			// Read-only plus auto-commit means each query ends its own transaction and no commit
			// or rollback is needed here.
			conn.setReadOnly(true);
			conn.setAutoCommit(true);
			
            stmt = conn.prepareStatement(sql);
            Class cls = null;
            for(com.seldelor.platform.model.Guid guid : guids){
                // The inner try isolates each GUID, so one bad row or missing class does not stop
                // the rest.
                try {
                cls = null;
                stmt.clearParameters();
                stmt.setString(1, guid.toString());
                rs = stmt.executeQuery();
                if(rs.next()){
                    String classname = rs.getString(1);
                    if(classname != null){
                        // For example, com.seldelor.platform.model.Foo becomes
                        // com.seldelor.topomgr.jdo.FooJdo.
                        classname = classname.replace("com.seldelor.platform.model.", "com.seldelor.topomgr.jdo.") + "Jdo";
                        cls = Class.forName(classname);
                    }
                }
                // Only found classes are added; lookups that failed leave cls null and are merely
                // logged.
                if(cls != null){
                    log_.debug("guid: " + guid + " class: " + cls);
                    classMap.put(guid, cls);
                }
                else {
                    log_.debug("Cannot find class in persobj for guid: " + guid);
                }
                }
                catch (Exception e){
                    log_.error("Error while getting classname from persobj for object with guid: " + guid, e);
                }
                finally {
                    GuidAliasing.close(rs);
                }
            }
            // A SQLException while preparing the statement or changing settings skips this return
            // and reaches the one at the end, which returns the map as filled so far.
            return classMap;
        }
        catch (SQLException ex) {
            log_.error("Error while getting classname from persobj ", ex);
        }
        finally {
            
            GuidAliasing.close(stmt);
            
			if (conn != null) {
				try {
					// The settings are restored before returnConnection, so the next borrower sees
					// the pool's original state.
					conn.setAutoCommit(autoCommit);
					conn.setReadOnly(readOnly);
				} catch (SQLException e) {
					log_.error("Error while returning connection to the pool ", e);
				}
				JdbcConnectionFactory.returnConnection(conn, false);
			}
        }
        return classMap;
    }
    
    /**
     * Uses version 0 through the Collection overloads.
     */
    public static List<com.seldelor.platform.model.Guid> findAliases(List guids) throws Exception {
        return findAliases(guids, (Connection) null);
    }

    /**
     * Version-aware lookup of all aliases of the given GUIDs.
     */
    public static List<com.seldelor.platform.model.Guid> findAliases(Collection<com.seldelor.platform.model.Guid> guids, long version) throws Exception {
        return findAliases(guids, (Connection) null, version);
    }

    /**
     * The output array has the same length and order as the input; a GUID that cannot be parsed
     * becomes null at its index instead of failing the batch.
     */
    private static Guid[] guids2Nrs(com.seldelor.platform.model.Guid[] guids) {
        int ii;
        Guid nrsGuids[] = new Guid[guids.length];
        for (ii = 0; ii < guids.length; ii++) {
            try {
                nrsGuids[ii] = new Guid(guids[ii].toString());
            } catch (GuidFormatException ex) {
                nrsGuids[ii] = null;
                log_.debug(ex.getMessage(), ex);
            }
        }
        return nrsGuids;
    }
    
    /**
     * Returns true when some getter named by an alias name value returns an object whose GUID
     * equals parentMaster. When none does, the aliases lose their SUPERIORS rows, the ones that
     * are neither the object's own GUID nor anyone's superior are deleted, and false is returned.
     */
    public static boolean verifyAliases(com.seldelor.platform.model.Guid parentMaster, ModelObject mo,
			Map<com.seldelor.platform.model.Guid,String> aliasNameMap) {

		if (parentMaster == null || mo == null || aliasNameMap == null) {
			return false;
		}
		
		// distinct attribute names
		Set<String> attributeSet = new HashSet<String>();
		// The map values are attribute names, and several aliases can share one, so a set keeps
		// each getter call to one.
		attributeSet.addAll(aliasNameMap.values());
		
		for (String attributeName : attributeSet) {
			try {
				// Looks up a public no-argument getter, for example attribute "Parent" calls
				// getParent(); a missing getter lands in the catch and the next attribute is
				// tried.
				Method method = mo.getClass().getMethod("get" + attributeName);	
				ModelObject parent = (ModelObject) method.invoke(mo);
				// A getter that returns null throws here and is logged in the catch as an error.
				if (parentMaster.equals(parent.getGuid())) {
					log_.debug("Found relation to parent via attribute " + attributeName);
					return true;
				}
			} catch (Exception e) {
				// Reflection wraps getter failures, so the cause is checked; an unset attribute is
				// logged as a warning and the next attribute is tried.
				if (e.getCause() != null && e.getCause() instanceof AttributeNotSetException) {
					try {
						log_.warning("Attribute: " + attributeName + " not set for object with guid: " + mo.getGuid());
					} catch (AttributeNotSetException e1) {
						// should never happen we just called a non-null get
					}
				} else {
					log_.error("Error occured", e);
				}
			}
		}
		// no attribute relates the aliases to the parent: remove their superior
		// relations and delete the aliases that are not superiors themselves
		deleteRelationInSuperiors(aliasNameMap.keySet());
	
		for (com.seldelor.platform.model.Guid alias : aliasNameMap.keySet()) {
			try {
				// The object's own GUID and GUIDs still used as a superior elsewhere are kept;
				// only the others are deleted from the aliases table.
				if (!alias.equals(mo.getGuid()) && !isSuperior(alias)) {
					log_.debug("Deleting alias " + alias);
					deleteAlias(alias);
				} else {
					log_.warning("Cannot cleanup bad alias: " + alias);
				}
			} catch (AttributeNotSetException e) {
				// should never happen we just called a non-null get
				log_.warning("Cannot cleanup bad alias because of exception: " + alias);
			}
		}
		
		// Reached only when no attribute linked the object to parentMaster, after the cleanup
		// above.
		return false;
	}
	
	/**
	 * Returns true when the GUID appears as a superior in at least one SUPERIORS row; a null GUID
	 * or a SQL failure gives false.
	 */
	private static boolean isSuperior(com.seldelor.platform.model.Guid alias) {
		if (alias == null) {
			return false;
		}
		PreparedStatement stmt = null;
		
		String sql = "select count(*) from SUPERIORS where sup_supr_guid = ?";
		
		Connection conn = JdbcConnectionFactory.getConnection();
		ResultSet rs = null;
		try {
			stmt = conn.prepareStatement(sql);
			
			// SUPERIORS holds binary GUIDs, so the model GUID's bytes are bound.
			stmt.setBytes(1, alias.getBytes());
			rs = stmt.executeQuery();
			
			// A count above zero means at least one child names this GUID as superior; both
			// branches commit to end the read transaction.
			if (rs.next() && rs.getInt(1) > 0) {
				conn.commit();
				return true;
			} else {
				conn.commit();
				return false;
			}
			
		} catch (SQLException e1) {
			log_.error("Error while checking superior relation ", e1);
			
			try {
				conn.rollback();
			}
			catch (SQLException ex) {
				//do nothing
			}
		}
		
		finally {
			GuidAliasing.close(rs);
			GuidAliasing.close(stmt);
			JdbcConnectionFactory.returnConnection(conn, false);
		}
		
		return false;
	}
	
	/**
	 * Collects the children of every alias of guid, grouped by the child's master. The result maps
	 * master to a map from child GUID to the role stored in sup_supr_role. Null input or any
	 * failure gives the map as built so far, possibly empty.
	 */
	public static Map<com.seldelor.platform.model.Guid, Map<com.seldelor.platform.model.Guid, String>> getSuperiorChildren(com.seldelor.platform.model.Guid guid) {
		Map<com.seldelor.platform.model.Guid, Map<com.seldelor.platform.model.Guid, String>> superiorMap = new HashMap<com.seldelor.platform.model.Guid, Map<com.seldelor.platform.model.Guid, String>>();
		
		if (guid == null) {
			return superiorMap;
		}
		PreparedStatement superiorStmt = null;
		
		Connection conn = JdbcConnectionFactory.getConnection();
		
		String superiorsSql =
				"select s.sup_guid as sup_guid ," + 
				" s.sup_supr_role as sup_supr_role " + 
				" from SUPERIORS s where s.sup_supr_guid = ? ";
		
		ResultSet rs = null;
		try {
			INrsApi nrsService = getNrsService(conn, 0L);

			// Aliases come from NRS on the main database, using the same connection as the
			// SUPERIORS query.
			Guid[] aliases = nrsService.getAliases(new Guid(guid.toString()));
			
			// Ends the NRS read before querying SUPERIORS on the same connection.
			conn.commit();
			
			superiorStmt = conn.prepareStatement(superiorsSql);
			
			// Each alias of guid is looked up as a superior, so children linked to any alias are
			// gathered.
			for (Guid alias : aliases) {
				superiorStmt.clearParameters();
				superiorStmt.setBytes(1, alias.getBytes());
				rs = superiorStmt.executeQuery();
				while (rs.next()) {
					com.seldelor.platform.model.Guid supGuid = new com.seldelor.platform.model.Guid(rs.getBytes("sup_guid"));
					String attribute = rs.getString("sup_supr_role");
					
					// Each row opens its own connection and NRS instance through findMaster; a
					// child with no master is grouped under its own GUID.
					com.seldelor.platform.model.Guid masterGuid = findMaster(supGuid, 0L);
					if (masterGuid == null) {
						masterGuid = supGuid;
					}
					
					// Children sharing a master share one inner map, so for children C1 and C2
					// with master M the result holds M → {C1 → role1, C2 → role2}.
					Map<com.seldelor.platform.model.Guid, String> aliasMap = superiorMap.get(masterGuid);
					
					if (aliasMap == null) {
						aliasMap = new HashMap<com.seldelor.platform.model.Guid, String>();
						superiorMap.put(masterGuid, aliasMap);
					}
					// A child that appears under several aliases keeps only the role from the last
					// row read.
					aliasMap.put(supGuid, attribute);
				}
				// Closed in the loop because the statement is executed again for the next alias.
				rs.close();
			}
			
			conn.commit();
			
		} catch (Exception e1) {
			log_.error("Error while checking superior relation ", e1);
			
			try {
				conn.rollback();
			}
			catch (SQLException ex) {
				//do nothing
			}
		}
		
		finally {
			GuidAliasing.close(rs);
			GuidAliasing.close(superiorStmt);
			JdbcConnectionFactory.returnConnection(conn, false);
		}
		
		return superiorMap;
	}
	
	/**
	 * Removes every SUPERIORS row whose child GUID is in aliases, in one transaction; a SQL
	 * failure rolls all of them back and is only logged.
	 */
	private static void deleteRelationInSuperiors(Set<com.seldelor.platform.model.Guid> aliases) {
		if (aliases == null) {
			return;
		}
		PreparedStatement stmt = null;
		
		// Matches sup_guid, the child column, so rows where the alias is a superior stay.
		String sql = "delete from SUPERIORS where sup_guid = ?";
		
		Connection conn = JdbcConnectionFactory.getConnection();
		
		try {
			stmt = conn.prepareStatement(sql);
			for (com.seldelor.platform.model.Guid alias : aliases) {
				log_.debug("Deleting superior relation for guid: " + alias);
				stmt.clearParameters();
				stmt.setBytes(1, alias.getBytes());
				stmt.executeUpdate();
			}
			// A single commit after the loop means either all rows are removed or none.
			conn.commit();
		} catch (SQLException e1) {
			log_.error("Error while removing superior relation ", e1);
			
			try {
				conn.rollback();
			}
			catch (SQLException ex) {
				//do nothing
			}
		}
		
		finally {
			GuidAliasing.close(stmt);
			JdbcConnectionFactory.returnConnection(conn, false);
		}
	}
	
    /**
     * Returns, for each GUID that NRS knows, a map of related GUIDs to names, converted from NRS
     * Guids to model Guids. A null or empty array returns null, not an empty map.
     */
    public static Map<com.seldelor.platform.model.Guid, Map<com.seldelor.platform.model.Guid, String>> getAllNames(com.seldelor.platform.model.Guid guids[], long version) throws Exception {
        log_.debug("All names searching...");
        if (guids == null || guids.length == 0) {
            return null;
        }
        Connection nrsConn = getDbConnection(version);
        try {
            INrsApi nrsService = getNrsService(nrsConn, version);

            Guid nrsGuids[];
            // Malformed GUIDs reach NRS as null entries at their positions.
            nrsGuids = guids2Nrs(guids);

            // The result holds only what NRS returns, so its keys need not match the input one to
            // one.
            Map nrsNames = nrsService.getAllNames(nrsGuids);
            HashMap retMap = new HashMap(nrsNames.size());
            Iterator it = nrsNames.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Map nrsMap = (Map) entry.getValue();
                Guid nrsKey = (Guid) entry.getKey();
                HashMap newMap = new HashMap(nrsMap.size());
                Iterator it2 = nrsMap.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    Guid nrsGuid = (Guid) entry.getKey();
                    String str = (String) entry2.getValue();
                    // The inner map's keys are converted through their string form, and the names
                    // are kept unchanged.
                    com.seldelor.platform.model.Guid guid = new com.seldelor.platform.model.Guid(((Guid) entry2.getKey()).toString());
                    newMap.put(guid, str);
                }
                retMap.put(new com.seldelor.platform.model.Guid(nrsKey.toString()), newMap);
            }
            return retMap;
        }
        finally {

            returnDbConnection(nrsConn, version);
        }
    }

    /**
     * Same conversion as getAllNames, but each GUID maps to a set of related GUIDs with no names.
     */
    public static Map<com.seldelor.platform.model.Guid, Set<com.seldelor.platform.model.Guid>> getAllGuids(com.seldelor.platform.model.Guid guids[], long version) throws Exception {
        log_.debug("All guids searching...");
        if (guids == null || guids.length == 0) {
            return null;
        }
        Connection nrsConn = getDbConnection(version);
        try {
            INrsApi nrsService = getNrsService(nrsConn, version);

            Guid nrsGuids[];
            nrsGuids = guids2Nrs(guids);

            Map nrsNames = nrsService.getAllGuids(nrsGuids);
            HashMap retMap = new HashMap(nrsNames.size());
            Iterator it = nrsNames.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // The set is rebuilt with model Guids, so duplicates after conversion collapse.
                Set<Guid> nrsSet = (Set) entry.getValue();
                Guid nrsKey = (Guid) entry.getKey();
                Set<com.seldelor.platform.model.Guid> newSet = new HashSet<com.seldelor.platform.model.Guid>(nrsSet.size());
                for(Guid nrsGuid : nrsSet) {
                    newSet.add(new com.seldelor.platform.model.Guid(nrsGuid.toString()));
                }
                retMap.put(new com.seldelor.platform.model.Guid(nrsKey.toString()), newSet);
            }
            return retMap;
        }
        finally {

            returnDbConnection(nrsConn, version);
        }
    }
    
    /**
     * The connection argument is not passed on; the version-0 lookup opens its own.
     */
    public static List<com.seldelor.platform.model.Guid> findAliases(Collection<com.seldelor.platform.model.Guid> guids, Connection conn) throws Exception {
        log_.debug("findAliases called without version");
        return findAliases(guids, (Connection) null, (long) 0);
    }

    /**
     * Concatenates the NRS aliases of every input GUID into one list in input order, without
     * removing duplicates. Empty input returns null, while GUIDs with no aliases just add nothing.
     */
    public static List<com.seldelor.platform.model.Guid> findAliases(Collection<com.seldelor.platform.model.Guid> guids, Connection conn,
            long version) throws Exception {

        log_.debug("Alias Guid searching...");
        if (CollectionX.empty(guids)) {
            return null;
        }
        Connection nrsConn = getDbConnection(version);
        try {

            INrsApi nrsService = getNrsService(nrsConn, version);

            Guid nrsGuids[];
            List<com.seldelor.platform.model.Guid> returnList = new ArrayList<com.seldelor.platform.model.Guid>();
            for (Object a : guids) {
                // A malformed GUID throws here and the exception reaches the caller after the
                // connection is returned.
                nrsGuids = nrsService.getAliases(new Guid(a.toString()));
                if (nrsGuids == null || nrsGuids.length == 0) {
                    continue;
                }
                for (int ii = 0; ii < nrsGuids.length; ii++) {
                    returnList.add(new com.seldelor.platform.model.Guid(nrsGuids[ii].toString()));
                }
            }
            return returnList;
        }
        finally {
            returnDbConnection(nrsConn, version);
        }
    }
    
    /**
     * Main-database alias lookup for one master.
     */
    public static List findAliasesForMaster(com.seldelor.platform.model.Guid guid) throws Exception {
        return findAliasesForMaster(guid, (Connection) null);
    }

    /**
     * Forwards the connection, but the three-argument form opens its own.
     */
    public static List findAliasesForMaster(com.seldelor.platform.model.Guid guid, Connection conn) throws Exception {
        log_.debug("findAliasesForMaster called without version");
        return findAliasesForMaster(guid, conn, (long) 0);
    }
    
    /**
     * Reads every alias row of master with its naming rule, priority, class type and name. Any
     * failure is logged and the rows read so far are returned, so the list is never null.
     */
    public static List<AliasInfo> getAliasesWithNamesAndNamingRuleGuid(com.seldelor.platform.model.Guid master, long version) {

        List<AliasInfo> aliasesList = new LinkedList<AliasInfo>();

        Connection conn = getDbConnection(version);
        String sql = "Select AL_GUID, AL_NAME_RULE_GUID, AL_NAME_RULE_PRTY, AL_CLS_TYPE, AL_ALIAS_NM" + //
                " from aliases where AL_MASTER_GUID = ?";

        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {

            stmt = conn.prepareStatement(sql);
            // The aliases table is matched on the binary form of the master.
            stmt.setBytes(1, (new Guid(master.toString())).getBytes());

            rs = stmt.executeQuery();
            while (rs.next()) {

                AliasInfo aliasInfo = new AliasInfo();
                aliasInfo.guid = new com.seldelor.platform.model.Guid(rs.getBytes("AL_GUID"));
                byte[] nrGuid = rs.getBytes("AL_NAME_RULE_GUID");

                // A null naming-rule column stays null in AliasInfo rather than becoming a Guid.
                if (nrGuid != null) {
                    aliasInfo.namingRuleGuid = new com.seldelor.platform.model.Guid(nrGuid);
                }
                else {
                    aliasInfo.namingRuleGuid = null;
                }

                aliasInfo.priority = rs.getInt("AL_NAME_RULE_PRTY");
                aliasInfo.clsType = rs.getString("AL_CLS_TYPE");
                aliasInfo.name = rs.getString("AL_ALIAS_NM");

                aliasesList.add(aliasInfo);
            }
            Log.debug("Found " + aliasesList.size() + " aliases");

        }
        catch (Exception e) {
            // Returns the partial list; finally still closes resources and returns the connection.
            log_.error("Error occured in getAliasesWithNamesAndNamingRuleGuid()", e);
            return aliasesList;
        }
        finally {
            GuidAliasing.close(rs);
            GuidAliasing.close(stmt);
            returnDbConnection(conn, version);
        }

        return aliasesList;
    }

    /**
     * Assigns each AliasInfo to master, inserting a new row or, when the insert fails, repointing
     * an existing row for that alias. Each alias is committed on its own, so earlier aliases stay
     * even if a later one fails.
     */
    public static void addAliasesWithNamesAndNamingRuleGuid(com.seldelor.platform.model.Guid master, List<AliasInfo> aliases, long version) {

        if ((aliases == null) || master == null) {
            return;
        }
        Connection conn = getDbConnection(version);
        String sql = "Insert into aliases ( AL_GUID, AL_MASTER_GUID, AL_NAME_RULE_GUID, AL_NAME_RULE_PRTY,  AL_CREATE_TS, " + //
                "AL_CLS_TYPE, AL_ALIAS_NM )" + //
                "values(?,?,?,?,?,?,?)";

        // Fallback for an alias that already has a row: only its master changes, and its naming
        // data is kept.
        String updateSql = "Update aliases set AL_MASTER_GUID = ? where AL_GUID = ?";
        
        PreparedStatement stmt = null;
        PreparedStatement updateStmt = null;
        // All inserted rows of one call share this timestamp.
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        try {

            stmt = conn.prepareStatement(sql);
            updateStmt = conn.prepareStatement(updateSql);
            
            for (AliasInfo aliasInfo : aliases) {
                // The per-alias try means one failing alias does not stop the others.
                try {
                    stmt.clearParameters();
                    
                    stmt.setBytes(1, aliasInfo.guid.getBytes());
                    stmt.setBytes(2, master.getBytes());

                    if (aliasInfo.namingRuleGuid != null) {
                        stmt.setBytes(3, aliasInfo.namingRuleGuid.getBytes());
                    }
                    else {
                        stmt.setNull(3, java.sql.Types.BINARY);
                    }

                    stmt.setInt(4, aliasInfo.priority);

                    stmt.setTimestamp(5, timestamp);

                    stmt.setString(6, aliasInfo.clsType);
                    stmt.setString(7, aliasInfo.name);

                    stmt.executeUpdate();
                    // A commit per alias keeps each insert independent of the next alias's
                    // failure.
                    conn.commit();
                    log_.debug("Alias " + aliasInfo.guid + " assigned to master " + master);
                }
                catch (SQLException e1) {
                    // Any SQLException, not only a duplicate key, takes this path, so the update
                    // below also runs for other insert errors.
                    log_.warning("Insert failed with error: " + e1.getMessage());
                    //failed to insert the alias guid because it is already there
                    //just change master reference
                    try {
                        // The failed insert is rolled back before the update so it cannot affect
                        // the update's transaction.
                        conn.rollback();
                        
                        updateStmt.clearParameters();
                        updateStmt.setBytes(1, master.getBytes());
                        updateStmt.setBytes(2, aliasInfo.guid.getBytes());
                        
                        // One updated row is expected; zero means no row existed for the alias, so
                        // it is neither inserted nor updated.
                        int count = updateStmt.executeUpdate();
                        conn.commit();
                        if (count != 1) {
                            log_.error("Insert failed and update didn't find the alias with guid" + aliasInfo.guid);
                        }
                        else {
                            log_.debug("Master of guid " + aliasInfo.guid + " updated to: " + master);
                        }
                    }
                    catch (SQLException e2) {
                        //if we still get exception at this point, we cant fix it,
                        //lets log it as an error
                        log_.error("Cannot change master during merge: ", e2);
                    }
                }
            }
        }
        catch (Exception e) {
            log_.error("Error occured in addAliasesWithNamesAndNamingRuleGuid()", e);
            return;
        }
        finally {
            GuidAliasing.close(stmt);
            GuidAliasing.close(updateStmt);
            returnDbConnection(conn, version);
        }
    }
    
    /**
     * Returns the NRS aliases of one GUID; null only for a null GUID, an empty list when NRS has
     * none.
     */
    public static List<com.seldelor.platform.model.Guid> findAliasesForMaster(com.seldelor.platform.model.Guid guid, Connection conn, long version) throws Exception {

        log_.debug("Alias Guid searching...");
        if (guid == null) {
            return null;
        }
        Connection nrsConn = getDbConnection(version);
        try {

            INrsApi nrsService = getNrsService(nrsConn, version);

            List<com.seldelor.platform.model.Guid> returnList = new ArrayList<com.seldelor.platform.model.Guid>();
            
            Guid nrsGuids[] = nrsService.getAliases(new Guid(guid.toString()));
            // NRS can give null or an empty array, and both produce an empty list.
            if (nrsGuids != null && nrsGuids.length != 0) {
                for (int ii = 0; ii < nrsGuids.length; ii++) {
                    returnList.add(new com.seldelor.platform.model.Guid(nrsGuids[ii].toString()));
                }
            }
            return returnList;
        }
        finally {
            returnDbConnection(nrsConn, version);
        }
    }

    public static int countStaleRows(long fromTime, long version) throws Exception {
        return 0;
    }
    
	/**
	 * Captures the last dotted segment without any run of trailing Jdo or Impl suffixes.
	 */
	static final Pattern shortClassName_ = Pattern.compile("\\.([^.]+?)(?:Jdo|Impl)*$");
	
	// Converts a class-name like com.seldelor.platform.model.IcmpNodeJdo or
	// com.seldelor.platform.model.essentials.cm.persistence.IcmpNodeImpl to
	// IcmpNode  
	public static final String getShortMoClassName(String lname) {
	    // Also returns the input unchanged when it has no dot, such as "IcmpNode", because the
	    // pattern needs one; "x.FooImplJdo" gives "Foo" since the suffixes can repeat.
	    if (lname == null) {
	        return null;
	    }
	    Matcher m = shortClassName_.matcher(lname);
	    if (m.find()) {
	        return m.group(1);
	    }
	    return lname;
	}
	
	/**
	 * Runs the single-master form for each entry and keeps only masters with at least one
	 * duplicate; null input gives null. Each entry must be a model Guid or the cast fails.
	 */
	public static Map<com.seldelor.platform.model.Guid, NrsDuplicateInfo[]> getAndRemoveDuplicates(List masters) {
		if (masters == null) {
			return null;
		}
		
		Map<com.seldelor.platform.model.Guid, NrsDuplicateInfo[]> masterDuplicateMap = new HashMap<com.seldelor.platform.model.Guid, NrsDuplicateInfo[]>();
		
		for (Object g : masters) {
			com.seldelor.platform.model.Guid guid = (com.seldelor.platform.model.Guid)g;
			NrsDuplicateInfo[] dups = getAndRemoveDuplicates(guid);
			// A null result from a failed lookup and an empty array are both left out of the map.
			if (dups != null && dups.length > 0) {
				masterDuplicateMap.put(guid, dups);
			}
		}
		return masterDuplicateMap;
	}
	
	/**
	 * Reads every DUPLICATES row that names masterGuid as old or new master, returns them as
	 * NrsDuplicateInfo, and deletes exactly those rows in the same transaction. Null input or any
	 * failure returns null.
	 */
	public static NrsDuplicateInfo[] getAndRemoveDuplicates(com.seldelor.platform.model.Guid masterGuid) {
		Connection conn = getDbConnection(0);
		
		PreparedStatement selectStmt = null;
		PreparedStatement deleteStmt = null;

		try {
			// The check comes after borrowing the connection, but finally still returns it.
			if (masterGuid == null) {
				return null;
			}
				
			// ALIASES here is only a correlation name for DUPLICATES; for master G both (G, H) and
			// (K, G) rows are returned.
			String selectSql = "SELECT DU_OLD_GUID, DU_NEW_GUID, DU_CREATE_TS, " + 
								" DU_CLS_TYPE FROM DUPLICATES ALIASES " +
								"WHERE DU_OLD_GUID = ? OR DU_NEW_GUID = ?";
				
			selectStmt = conn.prepareStatement(selectSql);

			// Rows are deleted by old GUID, new GUID and timestamp, so only the rows just read are
			// removed.
			String deleteSql = "DELETE FROM DUPLICATES WHERE DU_OLD_GUID = ? AND DU_NEW_GUID = ? AND DU_CREATE_TS = ? "; 
			deleteStmt = conn.prepareStatement(deleteSql);
			
			byte nrsGuid[] = (new Guid(masterGuid.toString())).getBytes();
			selectStmt.setBytes(1, nrsGuid);
			selectStmt.setBytes(2, nrsGuid);
			
			ResultSet rs = selectStmt.executeQuery();
			
			ArrayList dupArray = new ArrayList();
			while (rs.next()) {
				NrsDuplicateInfo nrsDup = new NrsDuplicateInfo();
				byte[] oldGuid = rs.getBytes(1);
				byte[] newGuid = rs.getBytes(2);
				
				nrsDup.setOldMasterGUID(new Guid(oldGuid));
				nrsDup.setNewMasterGUID(new Guid(newGuid));
				dupArray.add(nrsDup);
				// The extra conversions and column reads for logging happen only when FINE logging
				// is on.
				if (log_.isLoggable(Level.FINE)) {
    				log_.debug("Found duplicates table entry for: " + masterGuid);
    				log_.debug("DU_OLD_GUID: " + new Guid(oldGuid));
    				log_.debug("DU_NEW_GUID: " + new Guid(newGuid));
    				log_.debug("DU_CREATE_TS: " + rs.getTimestamp("DU_CREATE_TS"));
    				log_.debug("DU_CLS_TYPE: " + rs.getString("DU_CLS_TYPE"));
				}
				
				// Each read row adds one batched delete, so the batch size equals the number of
				// duplicates returned.
				deleteStmt.setBytes(1, oldGuid);
				deleteStmt.setBytes(2, newGuid);
				deleteStmt.setTimestamp(3, rs.getTimestamp("DU_CREATE_TS"));
				deleteStmt.addBatch();
				
			}	
			NrsDuplicateInfo[] dups = new NrsDuplicateInfo[dupArray.size()];
			dupArray.toArray(dups);
			
			if (dups.length > 0) {
				log_.debug("Found " + dups.length + " duplicates ");
			}
			
			// The batch runs even when empty, and the commit makes the read and the deletes one
			// transaction.
			int[] count = deleteStmt.executeBatch();

			conn.commit();
			
			if (count.length > 0) {
				log_.debug("Cleaning up duplicates table. " + Arrays.toString(count));
			}
			
			return dups;

		} catch(Exception ex) {
			log_.error("NRS getDuplicates failed " + ex.getMessage());
			return null;
			
		}
		finally {
			GuidAliasing.close(selectStmt);
			GuidAliasing.close(deleteStmt);
			returnDbConnection(conn, 0);
		}
	}
	/**
	 * With a thread count of zero the delete runs on the caller's thread and its failures are
	 * thrown; otherwise it is queued and the caller gets no result or exception.
	 */
	public static void nrsDeleteAsync(long version, Collection guids) throws Exception
	{
		if ( 0 == nrsDeleteThreadCount_ ) {
			nrsDelete( version, guids );
		} else {
			// Queued work runs in submission order per thread, but several threads can run deletes
			// concurrently.
			nrsDeleteService_.execute( new NrsDeleteTask( version, guids ) );
		}
	}
	
	/**
	 * Runs nrsDelete later on a pool thread for a fixed version and GUID collection.
	 */
	private static class NrsDeleteTask implements Runnable
	{
		private final long version;
		private final Collection guids;
		
		public NrsDeleteTask( long version, Collection guids ) {
			this.version = version;
			// The collection is held by reference and read when the task runs, so changes the
			// caller makes after queuing affect what is deleted.
			this.guids = guids;
		}
			
		public void run()
		{
			try {
				nrsDelete( version, guids );
			} catch (Exception e) {
				// nrsDelete already logs failures as errors, so the task only records them at
				// debug level.
				log_.debug( e );
			}
		}
	}
	
    /**
     * Deletes each GUID through the NRS API on the connection chosen by version and commits after
     * each one. A failure rolls back only the GUID in progress, logs, and rethrows, while earlier
     * deletes stay committed.
     */
    public static void nrsDelete(long version, Collection guids) throws Exception {

        Connection conn = null;

        try {
            conn = (Connection)getDbConnection(version);
			INrsApi naming =  getNrsService(conn, version);
            
            // An empty collection deletes nothing but still borrows and returns a connection.
            for (Object guid : guids) {
                
                naming.delete(new Guid(guid.toString()));
                // Committing per GUID keeps earlier deletes if a later GUID fails.
                if (conn != null) {
                    conn.commit();
                }
            }
        }
        catch (Exception e) {

            try {
                if (conn != null) {
                    conn.rollback();
                }
            }
            catch (Exception e1) {
                // do nothing
            }
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.7"), e);

            // Rethrown after logging so synchronous callers see the failure.
            throw e;
        }
        finally {
            GuidAliasing.returnDbConnection(conn, version);
        }

    }

	/**
	 * Removes every DUPLICATES row where the GUID is the old or the new master, committing on
	 * success. A failure is rolled back and logged but not thrown.
	 */
	public static void deleteDuplicateEntries(com.seldelor.platform.model.Guid guid) throws Exception {
		if (guid == null) {
			log_.debug("deleteDuplicateEntries called but the guid is null. Returning from method. ");
			return;
		}
		log_.debug("ENTRY: deleteDuplicateEntries for guid: " + guid);

		Connection conn_ = JdbcConnectionFactory.getConnection();

		PreparedStatement deleteStmt = null;

		// As in getAndRemoveDuplicates, ALIASES is just a correlation name for DUPLICATES.
		String deleteSql = "DELETE FROM DUPLICATES ALIASES ".toString()
				+ "WHERE DU_OLD_GUID = ? OR DU_NEW_GUID = ?";

		boolean errorOccurred = false;

		try {
			deleteStmt = conn_.prepareStatement(deleteSql);
			byte nrsGuid[] = (new Guid(guid.toString())).getBytes();
			deleteStmt.setBytes(1, nrsGuid);
			deleteStmt.setBytes(2, nrsGuid);
			deleteStmt.executeUpdate();
			conn_.commit();
		} catch (Exception ex) {
			// Marks the failure so finally returns the connection with the true flag instead of
			// false.
			errorOccurred = true;
			try {
				conn_.rollback();
			} catch (Exception e) {
			}
			log_.error(ex);
			// The exception is swallowed here even though the method declares Exception.
			return;
		} finally {

			GuidAliasing.close(deleteStmt);

			if (conn_ != null) {
				if (errorOccurred) {

					JdbcConnectionFactory.returnConnection(conn_, true);
				} else {
					JdbcConnectionFactory.returnConnection(conn_, false);
				}
			}
			log_
					.debug("EXIT: deleteDuplicateEntries for guid: "
							+ guid);
		}
	}
	
	/**
	 * Repoints every alias row of oldMaster to newMaster, including oldMaster's own row, in one
	 * update. Null arguments return at once; failures are rolled back and logged, not thrown.
	 */
	public static void changeMasterGuid(com.seldelor.platform.model.Guid newMaster, com.seldelor.platform.model.Guid oldMaster) throws Exception {

		if (newMaster == null || oldMaster == null) {
			log_
					.debug("changeMasterGuid called but the newMaster or the oldMaster is null. Returning from method. ");
			return;
		}

		log_.debug("ENTRY: changeMasterGuid from guid: " + oldMaster
				+ " to guid: " + newMaster);

		Connection conn_ = JdbcConnectionFactory.getConnection();

		PreparedStatement updateStmt = null;

		// Every row with the old master matches, so the old master itself becomes an alias of the
		// new one.
		String updateSql = "UPDATE ALIASES ".toString()
				+ "SET AL_MASTER_GUID = ? WHERE AL_MASTER_GUID = ?";

		boolean errorOccurred = false;

		try {
			updateStmt = conn_.prepareStatement(updateSql);
			byte masterGuid[] = (new Guid(newMaster.toString())).getBytes();
			byte oldMasterGuid[] = (new Guid(oldMaster.toString())).getBytes();
			updateStmt.setBytes(1, masterGuid);
			updateStmt.setBytes(2, oldMasterGuid);

			updateStmt.executeUpdate();
			conn_.commit();
		} catch (Exception ex) {
			errorOccurred = true;
			try {
				conn_.rollback();
			} catch (Exception e) {
			}
			log_.error(ex);
			return;
		} finally {

			GuidAliasing.close(updateStmt);

			if (conn_ != null) {
				if (errorOccurred) {

					JdbcConnectionFactory.returnConnection(conn_, true);
				} else {
					JdbcConnectionFactory.returnConnection(conn_, false);
				}
			}
			log_.debug("EXIT: changeMasterGuid from guid: " + oldMaster
					+ " to guid: " + newMaster);
		}

	}

	
	/**
	 * Adds the pair (host, child) to the child-system table unless it is already there, giving it
	 * the next JDOORDERX value. Failures are rolled back and only logged at debug level.
	 */
	public static void addChildren(String hostGuidString, String childGuidString) throws Exception {
		
		log_.debug("MergeUtility: updating childSystem system array after merge: "+hostGuidString+" "+childGuidString);
		
		PreparedStatement checkAlreadyThere = null;
		PreparedStatement countStatement = null;
		PreparedStatement updateStmt = null;
		
		ResultSet rs0 = null;
        ResultSet rs1 = null;
			
		Connection conn = JdbcConnectionFactory.getConnection();
				
		try {
			
			int preExistCount=0;
			int rowCount=0;
			
			// Stored keys carry a "-0" suffix, so it is appended here and callers pass the GUID
			// strings without it.
			hostGuidString = hostGuidString + "-0";
			childGuidString = childGuidString + "-0";
			
			//Check for duplicate propagation
			String checkSql = "select count(*)"
					+ " from COMPUTERSYSTSTEM_238A0E48X"
					+ " WHERE PK__JDOIDX = ?"
					+ " AND PK__CHILDSYSTEM_X = ?";
			
			checkAlreadyThere = conn.prepareStatement(checkSql);
			checkAlreadyThere.setString(1, hostGuidString);
			checkAlreadyThere.setString(2, childGuidString);
			
			rs0 = checkAlreadyThere.executeQuery();
			
			if (rs0.next()) {
				preExistCount = rs0.getInt(1);
			}
			
			// An existing pair means nothing is inserted and no commit is issued.
			if (preExistCount < 1) {  //No records exist...OK to Insert new child.
			
				// the next JDOORDERX is one above the current maximum
				String counterSql = "select max(JDOORDERX) from COMPUTERSYSTSTEM_238A0E48X";
				
				countStatement = conn.prepareStatement(counterSql);
				
				rs1 = countStatement.executeQuery();
		        
		        if (rs1.next()) {
		        	// An empty table gives a NULL max that getInt reads as 0, so the first order
		        	// is 1; a max of 4 gives 5.
		        	rowCount = rs1.getInt(1);
		        	rowCount++;
		        }
				
		        //Add the unique guid pair to the array
				String finalSql = "INSERT INTO COMPUTERSYSTSTEM_238A0E48X (PK__JDOIDX, PK__CHILDSYSTEM_X, JDOORDERX) VALUES (?, ?, ?)";
				
				updateStmt = conn.prepareStatement(finalSql);
				updateStmt.setString(1, hostGuidString);
				updateStmt.setString(2, childGuidString);
				updateStmt.setInt(3, rowCount);
				
				updateStmt.executeUpdate();
				conn.commit();
				
				log_.debug("MergeUtility: updating childSystem system array completed with success.");
			
			}
		} catch (Exception e) {
			// The rollback runs outside any try, so if it fails that exception leaves the method.
			conn.rollback();
			log_.debug("MergeUtility: updating childSystem system array completed with exception.");
		} finally {
			// Close resources.
			GuidAliasing.close(rs0);
        	GuidAliasing.close(rs1);
            GuidAliasing.close(checkAlreadyThere);
            GuidAliasing.close(countStatement);
			GuidAliasing.close(updateStmt);
			
			if (conn != null) {
				JdbcConnectionFactory.returnConnection(conn, false);
			}
		}

		log_.debug("MergeUtility: updating childSystem system array method exiting.");
	}

	/**
	 * Asks NRS for the names of the given GUIDs and maps each alias GUID it returns to its name.
	 * Empty input returns an empty map; a failure is rolled back and logged, and the names
	 * collected so far are returned.
	 */
	public static HashMap<com.seldelor.platform.model.Guid, String> findAliasNames(List<com.seldelor.platform.model.Guid> guids) {
		HashMap<com.seldelor.platform.model.Guid, String> aliasNames = new HashMap<com.seldelor.platform.model.Guid, String>();
		if (guids == null || guids.size() == 0) {
			return aliasNames;
		}
		Connection conn = getDbConnection(0L);
		
		try {
			INrsApi naming =  getNrsService(conn, 0L);
			
			// The array keeps the list's order, and a malformed GUID throws here and ends the
			// lookup.
			Guid[] nrsGuids = new Guid[guids.size()];
			int i = 0;
			for (com.seldelor.platform.model.Guid guid : guids) {
				nrsGuids[i] = new Guid(guid.toString());
				i++;
			}
			
			// Keys come from the returned alias GUIDs, so the map can hold entries that were not
			// in the input.
			NrsMasterAliasInfo[] nrsAliasInfo = naming.getNames(nrsGuids);
			for (NrsMasterAliasInfo aliasInfo : nrsAliasInfo) {
				com.seldelor.platform.model.Guid guid = new com.seldelor.platform.model.Guid(aliasInfo.getAliasGUID().toString());
				String aliasName = aliasInfo.getAliasName();
				aliasNames.put(guid, aliasName);
				log_.trace("findAliasNames: guid: " + guid + "; aliasName = " + aliasName);
			}
		}
		catch (Exception ex) {

            try {
                if (conn != null) {
                    conn.rollback();
                }
            }
            catch (Exception e1) {
                // do nothing
            }
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.7"), ex);

        }
		finally {
            GuidAliasing.returnDbConnection(conn,0 );
        }
		return aliasNames;
	}
	
	/**
	 * Like changeMasterGuid but skips the row where an alias is its own master, so oldMaster keeps
	 * pointing at itself while its other aliases move to newMaster.
	 */
	public static void changeMasterForAllAliasesButMasterGuid(com.seldelor.platform.model.Guid oldMaster, com.seldelor.platform.model.Guid newMaster) throws Exception {

		if (newMaster == null || oldMaster == null) {
			log_.debug("changeMasterForAllAliasesButMasterGuid called but the newMaster or the oldMaster is null. Returning from method. ");
			return;
		}

		log_.debug("ENTRY: changeMasterForAllAliasesButMasterGuid oldMaster: " + oldMaster
				+ " ;new master: " + newMaster);

		Connection conn_ = JdbcConnectionFactory.getConnection();

		PreparedStatement updateStmt = null;

		// The AL_MASTER_GUID <> AL_GUID test excludes the master's self row.
		String updateSql = "UPDATE ALIASES ".toString()
				+ "SET AL_MASTER_GUID = ? WHERE AL_MASTER_GUID = ? AND AL_MASTER_GUID <> AL_GUID";

		boolean errorOccurred = false;

		try {
			updateStmt = conn_.prepareStatement(updateSql);
			byte newMasterGuid[] = (new Guid(newMaster.toString())).getBytes();
			byte oldMasterGuid[] = (new Guid(oldMaster.toString())).getBytes();
			updateStmt.setBytes(1, newMasterGuid);
			updateStmt.setBytes(2, oldMasterGuid);

			int numUpdated = updateStmt.executeUpdate();
			// Zero rows is normal when the old master had no other aliases, so it is only logged
			// at debug level.
			if (numUpdated == 0) {
				log_.debug("changeMasterForAllAliasesButMasterGuid: No records updated for alias guid of : "
						+ oldMaster);
			}
			
			conn_.commit();
		} catch (Exception ex) {
			errorOccurred = true;
			try {
				conn_.rollback();
			} catch (Exception e) {
			}
			log_.error("changeMasterForAllAliasesButMasterGuid: error occured: ", ex);
			return;
		} finally {

			GuidAliasing.close(updateStmt);

			if (conn_ != null) {
				if (errorOccurred) {

					JdbcConnectionFactory.returnConnection(conn_, true);
				} else {
					JdbcConnectionFactory.returnConnection(conn_, false);
				}
			}
			log_.trace("EXIT: changeMasterForAllAliasesButMasterGuid from guid: " + oldMaster
					+ " ;new master: " + newMaster);
		}

	}
	
	
	/**
	 * Repoints the single alias row of alias to newMaster in one update; null arguments return at
	 * once and failures are rolled back and logged, not thrown.
	 */
	public static void changeMasterForAliasGuid(com.seldelor.platform.model.Guid alias, com.seldelor.platform.model.Guid newMaster) throws Exception {

		if (newMaster == null || alias == null) {
			log_.debug("changeMasterForAliasGuid called but the newMaster or the alias is null. Returning from method. ");
			return;
		}

		log_.debug("ENTRY: changeMasterForAliasGuid alias: " + alias
				+ " ;new master: " + newMaster);

		Connection conn_ = JdbcConnectionFactory.getConnection();

		PreparedStatement updateStmt = null;

		String updateSql = "UPDATE ALIASES ".toString()
				+ "SET AL_MASTER_GUID = ? WHERE AL_GUID = ?";

		boolean errorOccurred = false;

		try {
			updateStmt = conn_.prepareStatement(updateSql);
			byte masterGuid[] = (new Guid(newMaster.toString())).getBytes();
			byte aliasGuid[] = (new Guid(alias.toString())).getBytes();
			updateStmt.setBytes(1, masterGuid);
			updateStmt.setBytes(2, aliasGuid);

			int numUpdated = updateStmt.executeUpdate();
			// Zero rows means the alias had no row, which is logged as an error while the commit
			// still runs.
			if (numUpdated == 0) {
				log_.error("changeMasterForAliasGuid: No records updated for alias guid of : "
						+ alias);
			}
			
			conn_.commit();
		} catch (Exception ex) {
			errorOccurred = true;
			try {
				conn_.rollback();
			} catch (Exception e) {
			}
			log_.error("changeMasterForAliasGuid: error occured: ", ex);
			return;
		} finally {

			GuidAliasing.close(updateStmt);

			if (conn_ != null) {
				if (errorOccurred) {

					JdbcConnectionFactory.returnConnection(conn_, true);
				} else {
					JdbcConnectionFactory.returnConnection(conn_, false);
				}
			}
			log_.debug("EXIT: changeMasterForAliasGuid from guid: " + alias
					+ " ;new master: " + newMaster);
		}

	}
	
	/**
	 * Convenience method to close java.sql.Statement.
	 * 
	 * @param st input Statement to close.
	 */
	private static void close(Statement st) {
		if (st != null) {
			// Close failures are logged at debug level so cleanup in finally blocks never throws.
			try {
				st.close();
			} catch (SQLException e) {
				log_.debug( e );
			}
		}
	}

	/**
	 * Convenience method to close java.sql.ResultSet.
	 * 
	 * @param rs input ResultSet to close.
	 */
	private static void close(ResultSet rs) {
		if (rs != null) {
			try {
				// Close failures are logged at debug level so cleanup in finally blocks never
				// throws.
				rs.close();
			} catch (SQLException e) {
				log_.debug( e );
			}
		}
	}

}
