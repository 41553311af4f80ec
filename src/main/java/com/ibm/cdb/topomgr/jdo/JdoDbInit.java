/*
 * Bootstraps the topology manager schema from SQL scripts loaded as classpath resources from a
 * folder named after the database. The constructor picks the database type and the script paths,
 * which are stored in static fields. initDb opens a connection with autocommit off, builds a
 * static chain of SQLExecutor handlers and calls initDatabase. initDatabase reads every required
 * script before any DDL and creates tables, indexes and views only when both the first and the
 * last table are absent; it then refreshes the VIEWNAMES_FOR_CLASSES rows and one internal view.
 * runSqls sends each statement through that chain, so the chain must be built first, and the
 * static dbType and grant flags set by one constructor call are what every executor reads.
 */
package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.CommonDriverManager;
import com.ibm.cdb.topomgr.util.MetaDataHelper;
import com.ibm.cdb.topomgr.util.zos.DB2zOSUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * The JdoDbInit class is command line tool to bootstrap the database tables for topology manager.
 */
public class JdoDbInit {

    /**
     * persistence logger
     */
    protected static Logger log_ = LogFactory.getLogger(JdoDbInit.class);
    
    /**
     * Shared properties source; supplies the database name and subtype, the archive and runtime
     * users and the CMDB mode used below.
     */
    protected static final TopomgrProps props = TopologyManagerFactory.getProps();
    /**
     * Lines starting with this prefix are skipped by readSqls and readMap; readSqls tests the raw
     * line, so an indented comment line is kept, while readMap trims first.
     */
    private static final String COMMENT_PREFIX = "--";
    
    /**
     * Case-sensitive and matched against the whole string, so getIndexNameFromCreate upper-cases
     * its input first; CREATE UNIQUE INDEX statements do not match.
     */
    private static Pattern INDEX_NAME = Pattern.compile("CREATE INDEX\\s+(\\w+)\\s+.+");
    /**
     * Matches a whole CREATE TABLE statement in any case and captures the name, which may hold a
     * schema dot and quotes; at least one character must follow the opening parenthesis.
     */
    private static Pattern PATTERN_CREATE_TABLE = Pattern.compile("CREATE\\s+TABLE\\s+([\\w_\\.\"]+)\\s*\\(.+", Pattern.CASE_INSENSITIVE);
    
    /**
     * Opened by initDb, used by the instance steps and closed in initDb's finally block.
     */
    private Connection conn = null;
    /**
     * Set only for DB2 on z/OS, where the validation step and SQLExecutorDB2zOS use it.
     */
    private DB2zOSUtils db2zOSUtils = null;
    /**
     * Head of the handler chain built by initDb; runSqls is static and uses it for every
     * statement, so it is null until initDb has run.
     */
    private static SQLExecutor cmdExec = null;
    /**
     * runSqls commits after each statement whose one-based position is a multiple of this, e.g.
     * after the 200th and 400th of 450 statements.
     */
    private static final int maxDDLBatchSize = 200;
    
    /**
     * FIND_FIRST stops filterByPattern at the first match; FIND_ALL keeps every match.
     */
    private static enum FilterOpt {FIND_FIRST, FIND_ALL};
	private static enum DbType { DB2, DB2ZOS, ORACLE }
	/**
	 * Set by the constructor from the properties and left unchanged when the name matches none of
	 * the three values; read by the static grant logic and the view and internal-view steps.
	 */
	protected static DbType dbType;
    
    /**
     * Expects the URL, user, password and driver class as the first four arguments, in that order;
     * noSP is false, so UpdateJoinKey.sql runs on first creation. Failures are printed, not turned
     * into an exit status.
     */
    public static void main(String[] args) {
        JdoDbInit jdi = new JdoDbInit(args[0], args[1], args[2], args[3], false);
        try {
            jdi.initDb();
        }catch(JdoInitException ex) {
            ex.printStackTrace();
        }
    }
    
    private static String CHECK_INIT_SQL = null;
    private static String PRE_INIT_SQL = null;
    private static String INIT_SQL = null;
    private static String INIT_TMP_SQL = null;
    private static String INDEX_SQL = null;
    private static String BB_VIEWS_SQL = null;
    private static String DP_VIEWS_SQL = null;
    private static String CM_VIEWS_SQL = null;
    private static String DM_VIEWS_SQL = null;
    private static String VIEWNAMES_FOR_CLASSES_SQL = null;
    /**
     * Set as a side effect of reading INIT_SQL, from the last line of that file starting with
     * CREATE TABLE; initDatabase probes this table to tell a complete schema from a partial one.
     */
    private static String LAST_TABLE = null;

    private String url_ = null;
    private String user_ = null;
    private String password_ = null;
    private String driver_ = null;
    
    /**
     * When true, initDatabase skips the index script and SQLExecutorCreateIndex drops CREATE INDEX
     * statements; unique indexes still run.
     */
    private static boolean tableOnly_;
    /**
     * True only when the connecting user is the archive user on one of the three known types;
     * SQLExecutorGrant then grants the runtime user access to each table it sees created.
     */
    protected static boolean grantRequired_;
    /**
     * True for the archive user on DB2 or DB2 z/OS, making grants name the table as <archive
     * user>.<table>.
     */
    protected static boolean fullyQualified_;
    /**
     * Set by the constructor to whether the connecting user equals the archive user.
     */
    protected static boolean isArchUser_ = false;
    
    /**
     * Resource path of UpdateJoinKey.sql, run after table creation unless archive is set.
     */
    private final String updateJoinKey;
    /**
     * Holds the constructor's noSP argument; when true the UpdateJoinKey script is not run.
     */
    private final boolean archive;
    
    /*
     * constructor with db connection parameters
     */
    public JdoDbInit(String url, String user, String password, String driver, boolean noSP) {
        
        url_ = url;
        user_ = user;
        password_ = password;
        driver_ = driver;
        
        // A db2zos subtype takes precedence over the database name, and dbName then stays db2zos
        // for the script paths below.
        String dbName = props.getDbSubType();
        if("db2zos".equals(dbName)) {
        	dbType = DbType.DB2ZOS;
        }else {
        	dbName = props.getDbName();
			if("db2".equals(dbName)) {
				dbType = DbType.DB2;
			}else if("oracle".equals(dbName)) {
				dbType = DbType.ORACLE;
			}
        }
      
        
        // With a null user the three flags keep whatever static values they already had.
        if(user != null) {
			if(user.equals(props.getArchiveDbUser())
					&& (dbType == DbType.ORACLE || dbType == DbType.DB2 || dbType == DbType.DB2ZOS)) {
				grantRequired_ = true;
			}else {
				grantRequired_ = false;
			}
			
			if(user.equals(props.getArchiveDbUser())
					&& (dbType == DbType.DB2 || dbType == DbType.DB2ZOS)) {
				fullyQualified_ = true;
			}else {
				fullyQualified_ = false;
			}
			
			isArchUser_ = user.equals(props.getArchiveDbUser());
		}
       
        // Example: with dbName db2 this yields /db2/check-meta.sql, later loaded from the
        // classpath by readSqls.
        CHECK_INIT_SQL = "/" + dbName + "/check-meta.sql";
        PRE_INIT_SQL = "/" + dbName + "/create-meta.sql";
        INIT_SQL = "/" + dbName + "/create-tables.sql";
        INIT_TMP_SQL = "/" + dbName + "/create-tmp-tables.sql";
        INDEX_SQL = "/" + dbName + "/create-indexes.sql";
        BB_VIEWS_SQL = "/" + dbName + "/create-bb-views.sql";
        DP_VIEWS_SQL = "/" + dbName + "/create-dp-views.sql";
        CM_VIEWS_SQL = "/" + dbName + "/create-cm-views.sql";
        DM_VIEWS_SQL = "/" + dbName + "/create-dm-views.sql";
        VIEWNAMES_FOR_CLASSES_SQL = "/" + dbName + "/viewnames-for-classes.sql";
        updateJoinKey = '/' + dbName + "/UpdateJoinKey.sql";
        
        this.archive = noSP;
    }
    
    /*
     * public method to initilize databse using created connection defined by constructor
     */
    public final boolean initDb() throws JdoInitException {
    	// Any failure, including a JdoInitException from initDatabase, is logged and replaced by a
    	// JdoInitException without message.
    	try {
            conn = getDbConnection(url_, user_, password_, driver_);
            
            // Autocommit is off so initDatabase and runSqls choose the commit points; the finally
            // block commits whatever is still pending before closing.
            conn.setAutoCommit(false); 
            
            log_.info("Got database connection: " + conn + " archschema:" + user_.equals(props.getArchiveDbUser()));
            if(dbType == DbType.DB2ZOS) {
	            db2zOSUtils = DB2zOSUtils.getInstance(user_);
	            log_.debug("Init DB2 for zOS.");
	            // Chain order: the base handler drops null and -- statements, the index handler
	            // runs index DDL itself and stops there, the z/OS handler executes everything else
	            // (adding a known unique index before ALTER TABLE), and the grant handler grants
	            // access after CREATE TABLE.
	            cmdExec = new SQLExecutor()
	            		.setNext(new SQLExecutorCreateIndex()
            			.setNext(new SQLExecutorDB2zOS(db2zOSUtils)
            			    .setNext(new SQLExecutorGrant())));
            } else {
            	// Same chain with SQLExecutorCommon, which just executes the statement before
            	// passing it to the grant handler.
            	cmdExec = new SQLExecutor()
            	.setNext(new SQLExecutorCreateIndex()
        			.setNext(new SQLExecutorCommon()
        			    .setNext(new SQLExecutorGrant())));
            }
            // Returns true when the schema was created or a required script was empty or
            // unreadable, and false when the schema already existed.
            return initDatabase();
        } catch (Exception e) {
            log_.error(e);
            throw new JdoInitException();
        }finally {
            // Commits even after a failure; when initDatabase caught an SQLException it has
            // already rolled back.
            if(conn != null) {
                try {
                    conn.commit();
                }catch(SQLException e){
                    log_.debug(e);
                }
                try {
                    conn.close();
                }catch(SQLException e){
                    log_.debug(e);
                }
            }
        }
    }
    
    /**
     * Reads the five required scripts, decides from two probes whether to create the schema, runs
     * the scripts in dependency order with a commit between stages, then creates missing views and
     * refreshes the class map. An empty required script ends the method early with true and no
     * schema change.
     */
    private boolean initDatabase() throws JdoInitException  {
        long starttime = System.currentTimeMillis();
        long starttime0 = starttime;
        
        // read all files before making any database schema changes
        log_.debug("*** preInitSqlFile");
        // readSqls returns an empty list when the resource cannot be read, so an empty list is
        // treated as a missing file.
        List<String> preSqls = readSqls(PRE_INIT_SQL);
        if(preSqls.isEmpty()) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0", PRE_INIT_SQL));
            return true;
        }
        
        log_.debug("*** initSqlFile");
        // Reading this file also sets LAST_TABLE, which the last-table probe below depends on, so
        // it has to be read before that probe.
        List<String> initSqls = readSqls(INIT_SQL);
        if(initSqls.isEmpty()) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0", INIT_SQL));
            return true;
        }
        
        log_.debug("*** checkInitSqlFile");
        List<String> checkSqls = readSqls(CHECK_INIT_SQL);
        if(checkSqls.isEmpty()) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0", CHECK_INIT_SQL));
            return true;
        }

        log_.debug("*** initTmpSqlFile");
        List<String> initTmpSqls = readSqls(INIT_TMP_SQL);
        if(initTmpSqls.isEmpty()) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0", INIT_TMP_SQL));
            return true;
        }

        log_.debug("*** indexSqlFile");
        List<String> indexSqls = readSqls(INDEX_SQL);
        if(indexSqls.isEmpty()) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0", INDEX_SQL));
            return true;
        }
        
        long endtime=System.currentTimeMillis();
        log_.debug("initDb completed reading all sql files - elapsed time: " + (endtime - starttime) + " ms");
        starttime=endtime;
        
        // try exectuing one of our sqls
        try {
            
            // True only when every check-meta query runs without an SQLException.
            boolean firstTableExist = checkInit(checkSqls, conn);
            List<String> lastTableSqls = new ArrayList<String>();
            // With no LAST_TABLE the list stays empty, and checkInit returns true for an empty
            // list.
            if(LAST_TABLE != null) {
            	// check for the last table created by the init script
            	lastTableSqls.add("SELECT * FROM "+LAST_TABLE);
            }
            boolean lastTableExist = checkInit(lastTableSqls, conn);
            
            boolean checkJdoStatus = true;
            
            // Neither table present: create everything. Both present: skip creation and return
            // false. Only one present: the schema is partial, and initialization stops with an
            // error instead of running DDL over existing tables.
            if(!firstTableExist && !lastTableExist) {
                log_.info("Database schema not initialized, starting initialization");
                
                // Meta tables are created and committed before the main tables.
                runSqls(conn, preSqls);
                log_.debug("*** Init db sql prepare completed");
                
                conn.commit();
                
                runSqls(conn, initSqls);
                
                conn.commit();
                log_.debug("*** Init db sql init completed");
                
                // Skipped for archive schemas (noSP true).
                if(!archive) {
                	runSqls(conn, readSqls(updateJoinKey));
                }
                
                endtime = System.currentTimeMillis();
                log_.info("Create tables completed - elapsed time: " + (endtime-starttime) + " ms");
                starttime=endtime;

                // On z/OS, after the z/OS list runs, catalog queries from db2zOSUtils report
                // tables still incomplete for lack of an index; for each reported name the first
                // matching CREATE TABLE line from the meta and the main scripts is collected and
                // turned into unique index statements.
                if(dbType == DbType.DB2ZOS) {
                	runSqls(conn, Arrays.asList(db2zOSSqls_));
					conn.commit();

                	Statement stmt = null;
                	ResultSet res = null;
					try {
						List<String> tablesToFix = new ArrayList<String>();
						String[] validateSqls = db2zOSUtils.getValideTablesQuery();
						
						stmt = conn.createStatement();
	                	for(int i=0; i<validateSqls.length; i++) {
	                		log_.debug("Validate query[" + i + "]:" + validateSqls[i]);
	                		// Each of these result sets must expose NAME, DBNAME, TSNAME and
	                		// STATUS columns.
	                		res = stmt.executeQuery(validateSqls[i]);
	                		if(res != null) {
	                			while(res.next()) {
	                				String tableName = res.getString("NAME");
	                				String dbName = res.getString("DBNAME");
	                				String tablespaceName = res.getString("TSNAME");
	                				String status = res.getString("STATUS");
	                				log_.debug("Table incomplete (missing index):" + tableName + "," + dbName + "," + tablespaceName + "," + status);
	                				// The pattern is compared with the upper-cased statement, so a
	                				// catalog name FOO matches the line create table foo (id int).
	                				tablesToFix.addAll(filterByPattern(preSqls, "CREATE TABLE " + tableName, FilterOpt.FIND_FIRST));
	                				tablesToFix.addAll(filterByPattern(initSqls, "CREATE TABLE " + tableName, FilterOpt.FIND_FIRST));
	                			}
	                			res.close();
	                		}
	                	}
	                	
	                	log_.debug("Found tables to fix:" + tablesToFix.size());
	                	List<String> uniqueIndex = db2zOSUtils.getCreateUniqueIndexOnTable(tablesToFix);
	                	log_.debug("Trying to fix incomplete tables.");
	                	runSqls(conn, uniqueIndex);

	                	conn.commit();
	                	
						log_.debug("Validate initDb zOS completed.");
					} catch (SQLException e) {
						log_.debug(e);
						log_.error(TopomgrLocalizedMessages.getString("JdoDbInit.E.6"), e);
						// Logged here and rethrown so the outer handler rolls back.
						throw e;
					}finally {
						close(stmt);
					}
					endtime = System.currentTimeMillis();
                    log_.debug("initDb for DB2 zOS elapsed time: " + (endtime-starttime) + " ms");
                    starttime=endtime;
                }

                // Index failures are logged as warnings by SQLExecutorCreateIndex and do not stop
                // the run.
                if(!tableOnly_) {
	                runSqls(conn, indexSqls);
	                log_.debug("*** Init db index sql");
                    conn.commit();
	                
	                endtime = System.currentTimeMillis();
	                log_.info("Create indexes completed - elapsed time: " + (endtime-starttime) + " ms");
                }
                
                // Compared ignoring case, so ENTERPRISE also qualifies.
                if ("enterprise".equalsIgnoreCase(props.getCMDBMode())) {
                    runSqls(conn, Arrays.asList(ecmdbSqls_));
                    conn.commit();
	                log_.debug("initDb completed ecmdb specific sql");
                }
                
				if (dbType == DbType.DB2) {
					runSqls(conn, Arrays.asList(db2Sqls_));

					// Builds one runstats command per SYSIBM base table; for a row naming
					// SYSTABLES the text is runstats on table SYSIBM.SYSTABLES and indexes all.
					String runStats = "select  'runstats on table '||CAST(RTRIM(creator) AS VARCHAR(40))||'.'||substr(name,1,60)||' and indexes all' from sysibm.systables  where creator = 'SYSIBM' and   type    = 'T' order by 1";
					Statement stmt = conn.createStatement();
					ResultSet res = null;
					res = stmt.executeQuery(runStats);
					List<String> statSqls = new ArrayList<String>();
					while (res.next()) {
						String runStat = res.getString(1);
						// Wrapped for the ADMIN_CMD procedure, e.g. call ADMIN_CMD ('runstats on
						// table SYSIBM.SYSTABLES and indexes all'); these pass through runSqls and
						// the handler chain.
						String execStmt = "call ADMIN_CMD ('" + runStat + "')";
						statSqls.add(execStmt);
					}

					runSqls(conn, statSqls);

					conn.commit();
					log_.info("DB2 specific SQLs completed");
				}
            }else if(firstTableExist && lastTableExist) {
                // False tells callers the schema was already there; the views and the class map
                // below are still refreshed.
                checkJdoStatus = false;
                log_.info("Database schema tables already initialized");
            }else {
                String message = TopomgrLocalizedMessages.getString("JdoDbInit.E.9");
                log_.error(message);
                throw new JdoInitException(message);
            }
            
            // Runs after the schema branch on each call, whether or not tables were just created,
            // except on secondary storage or discovery servers.
            if(!Props.isSecondaryStorageServer() && !Props.isDiscoveryServer()) {
            	// Generate Properties Database Table schema
            	PropertiesDbInitializer propertiesDbInitializer = new PropertiesDbInitializer(conn);
            	propertiesDbInitializer.initPropertiesTable();
            }

            // Views count as missing when a query on CM_APP_SERVERS_PER_HOST_V fails; any
            // SQLException counts, not only a missing view.
            boolean needToCreateViews = false;
            ResultSet cvRs = null;
            Statement cvStmt = null;
            try {
                String cvSql = "SELECT 1 FROM CM_APP_SERVERS_PER_HOST_V";
                log_.debug("initDb check init views, sql: " + cvSql);
                cvStmt = conn.createStatement();
                cvRs = cvStmt.executeQuery(cvSql);
            }catch(SQLException ex) {
                needToCreateViews = true;
            }finally {
                if(cvRs != null) cvRs.close();
                close(cvStmt);
            }
            
            if(dbType == DbType.ORACLE ||
                    dbType == DbType.DB2 ||
                    dbType == DbType.DB2ZOS) {
                if(needToCreateViews) {
            		log_.info("Database views not initialized, starting initialization");
                    
                    // View scripts are read in multi-line mode and are optional: an empty one is
                    // logged at info level, and running an empty list does nothing. They run in
                    // the order bb, dp, dm, cm with a commit after each.
                    List<String> bbViews = readSqls(BB_VIEWS_SQL, true);
                    if(bbViews.isEmpty()) {
                        log_.info(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0", BB_VIEWS_SQL));
                    }
                    
                    runSqls(conn, bbViews);
                    conn.commit();
                    
                    List<String> dbViews = readSqls(DP_VIEWS_SQL, true);
                    if(dbViews.isEmpty()) {
                        log_.info(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0", DP_VIEWS_SQL));
                    }
                    
                    runSqls(conn, dbViews);
                    conn.commit();

                    List<String> dmViews = readSqls(DM_VIEWS_SQL, true);
                    if(dmViews.isEmpty()) {
                        log_.info(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0", DM_VIEWS_SQL));
                    }
                    
                    runSqls(conn, dmViews);
                    conn.commit();

                    List<String> cbViews = readSqls(CM_VIEWS_SQL, true);
                    if(cbViews.isEmpty()) {
                        log_.info(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0", CM_VIEWS_SQL));
                    }
                    
                    runSqls(conn, cbViews);
                    conn.commit();
                    
                    log_.info("Database views initialization completed");
                }else {
                	log_.info("Database views already initialized");
                }
            }

            // Runs on every call, even when nothing was created.
            reInitViewToClassMapTable();
            
            reInitInternalViews();

            endtime=System.currentTimeMillis();
            log_.info("Database schema initialization completed - total elapsed time: " +(endtime-starttime0) + " ms");
            return checkJdoStatus;
        }catch(SQLException ex) {
            try {
                // Undoes the uncommitted work of the failing stage; earlier committed stages stay
                // in place.
                conn.rollback();
            }catch(SQLException e){
                log_.debug(e);
            }
            log_.error(TopomgrLocalizedMessages.getString("JdoDbInit.E.1"),ex);
            // Only the message of the cause is kept.
            throw new JdoInitException(ex.getMessage());
        }catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("JdoDbInit.E.1"),ex);
            throw new JdoInitException(ex.getMessage());
        }
    }
    
    /**
     * Replaces all rows of VIEWNAMES_FOR_CLASSES: deletes and commits, then inserts in one batch a
     * row for each entry of the map file, adding the class's head table from MetaDataHelper.
     */
    private void reInitViewToClassMapTable() throws SQLException {
        // update the VIEWNAMES_FOR_CLASSES table
        
        log_.debug("initDb reinit view name to class name map");
        
        Statement cmStmt = null;
        try {
            String cmSql = "DELETE FROM VIEWNAMES_FOR_CLASSES";
            log_.debug("initDb clear table, sql: " + cmSql);
            cmStmt = conn.createStatement();
            cmStmt.executeUpdate(cmSql);
            conn.commit();
        }finally {
            close(cmStmt);
        }
        
        log_.debug("initDb fill in VIEWNAMES_FOR_CLASSES table");
        
        // read the static map file from resource
        Map<String, String> vfcMap = readMap(VIEWNAMES_FOR_CLASSES_SQL, "=");
        // An empty or unreadable map file leaves the table empty after the delete.
        if(vfcMap.isEmpty()) {
            log_.info(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.0", VIEWNAMES_FOR_CLASSES_SQL));
        }
        
        // get info for class-table map
        Map<String, Map<String, Object>> classTablesMap = MetaDataHelper.getClassTablesMap();
        
        // generate and run insert statements
        PreparedStatement ps = conn.prepareStatement(VIEWNAMES_FOR_CLASSES_INSERT_STMT);
        for(Map.Entry<String, String> entry : vfcMap.entrySet()) {
            ps.setString(1, entry.getKey());
            ps.setString(2, entry.getValue());
            // Each class named in the map file needs an entry with a headTable value in
            // MetaDataHelper's class-tables map.
            ps.setString(3, (String)classTablesMap.get(entry.getKey()).get("headTable"));
            ps.addBatch();
        }
        ps.executeBatch();
        conn.commit();
        
        // Releases MetaDataHelper's cache once the class-tables map has been used.
        MetaDataHelper.releaseCache();
        
        log_.debug("initDb reinit map done");
    }

    /**
     * Creates MSSOBJLINK_REL_VIEW only when querying it fails; the view exposes the link table's
     * two columns plus a constant class name and a zero deleted flag.
     */
    private void reInitInternalViews() throws SQLException {
        // check for MSSOBJLINK_REL_VIEW view - if not there, create for DB2 or ORACLE
        ResultSet cvRs = null;
        Statement cvStmt = null;
        try {
            String cvSql = "SELECT 1 FROM MSSOBJLINK_REL_VIEW";
            log_.debug("initDb check internal views, sql: " + cvSql);
            cvStmt = conn.createStatement();
            cvRs = cvStmt.executeQuery(cvSql);
        }catch(SQLException e) {
            if(cvRs != null) cvRs.close();
            close(cvStmt);
            
            // should only get here if view does not exist
            log_.debug("initDb internal view(s) do not exist, creating for db2/db2zos/oracle");
            // Stays null for other types; runSqls passes the null on and the head handler ignores
            // it.
            String createViewSql = null;
			if (dbType == DbType.DB2  || dbType == DbType.DB2ZOS) {
				createViewSql = "CREATE VIEW MSSOBJLINK_REL_VIEW AS SELECT "
						+ "   MSSOBJLINK_REL.MSS_X as MSSGUID_X, "
						+ "   MSSOBJLINK_REL.OBJ_X as OBJGUID_X, "
						+ "   VARCHAR('com.seldelor.platform.model.topology.process.MSSObjectLinkRelViewJdo',192) as JDOCLASSX, "
						+ "   SMALLINT(0) as DELETED_X FROM MSSOBJLINK_REL";
			} else if (dbType == DbType.ORACLE) {
				// The trailing semicolon is removed by stripSemiColon inside runSqls.
				createViewSql = "CREATE VIEW MSSOBJLINK_REL_VIEW AS SELECT "
						+ "   MSSOBJLINK_REL.MSS_X as MSSGUID_X, "
						+ "   MSSOBJLINK_REL.OBJ_X as OBJGUID_X, "
						+ "   CAST('com.seldelor.platform.model.topology.process.MSSObjectLinkRelViewJdo' as VARCHAR2(192)) as JDOCLASSX, "
						+ "   CAST(0 as NUMBER(1)) as DELETED_X FROM MSSOBJLINK_REL;";
			}
            List<String> sqls = new ArrayList<String>(1);
            sqls.add(createViewSql);
            runSqls(conn, sqls);
            conn.commit();
            return;
        }finally {
            if(cvRs != null) {
	            cvRs.close();
	        }
	        close(cvStmt);
        }
    }

    /**
     * helper method to get the database connection
     */
    private static Connection getDbConnection(String url, String user, String password, String driver) throws SQLException {
        // Any null argument fails with the same localized message as an unknown driver class.
        if((url == null) || (user == null) || (password == null) || (driver == null)
                ) {
        	throw new SQLException(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.2", url, driver, user));
        }
        
        Connection conn = null;
        try {
            // Loads the driver class so it can register itself before the connection is requested.
            Class.forName(driver);
        }catch(ClassNotFoundException e) {
        	throw new SQLException(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.2", url, driver, user));
        }
        
        conn = CommonDriverManager.getConnection(url, user, password);
        
        return conn;
    }
    
    /**
     * Runs create-meta.sql of the database on a schema whose persistence tables DataNucleus made
     * itself (auto-create): the tables no persistence class maps, as the aliases of the naming service.
     */
    public static void createMeta(String url, String user, String password, String driver, String dbName) throws SQLException {
        // Each line runs directly on a plain Statement, bypassing the handler chain, so no grants
        // or index handling apply; a commit is issued only when the driver's autocommit is off.
        Connection connection = getDbConnection(url, user, password, driver);
        Statement stmt = null;
        try {
            stmt = connection.createStatement();
            for (String sql : readSqls("/" + dbName + "/create-meta.sql")) {
                stmt.execute(stripSemiColon(sql));
            }
            if (!connection.getAutoCommit()) connection.commit();
        } finally {
            close(stmt);
            connection.close();
        }
    }

    /**
     * Single-line mode: each non-comment, non-empty line is one statement.
     */
    private static List<String> readSqls(String file) {
        return readSqls(file, false);
    }
    
    /*
     * file: file name of sql file
     * multiline: if false - each line assumed to have a complete sql with ';' omitted, if true - lines until ';' constitute a sql
     */
    private static List<String> readSqls(String file, boolean multiline){
        List<String> results = new ArrayList<String>();
        // Last CREATE TABLE line seen in INIT_SQL; becomes LAST_TABLE after reading.
        String lastTableToCreate = null;
        InputStream fin = null;
        BufferedReader reader = null;
        // A missing resource makes getResourceAsStream return null, which fails when the reader is
        // built; that and any read error yield an empty list, which callers treat as a missing
        // file.
        try {
            fin = JdoDbInit.class.getResourceAsStream(file);
            reader = new BufferedReader(new InputStreamReader(fin));
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                // Only lines whose first characters are -- are skipped; a line of spaces is not
                // empty and is kept.
                if(line.startsWith(COMMENT_PREFIX) || line.length() == 0) continue;
                
                if(!multiline) {
                    results.add(line);
                }else {
                    // In multi-line mode lines are joined with a space until one ends with ;, e.g.
                    // CREATE VIEW V AS and SELECT 1 FROM T; become CREATE VIEW V AS SELECT 1 FROM
                    // T;. Text after the last ; is never added.
                    if(!line.endsWith(";")) {
                        sb.append(line + " ");
                    } else {
                        sb.append(line);

                        // add completed statement to results
                        results.add(sb.toString());

                        // reset stringbuilder for next statement
                        sb = new StringBuilder();
                    }
                }
                
                // Applies only while reading INIT_SQL, matched by path; the prefix test is
                // case-sensitive, so lower-case create table lines are not counted.
                if(file.equals(INIT_SQL)) {
                    // check if first field is CREATE TABLE
                    if(line.startsWith("CREATE TABLE")) {
                        // Takes the statement just added, which in single-line mode is this line
                        // itself.
                        lastTableToCreate = results.get(results.size() - 1);
                    }
                }
            }
        }catch(Exception ex) {
            // if exception thrown, we are using files not meant for jdo initialization
            return Collections.emptyList();
        }finally {
            try {
                if(fin != null) {
                    fin.close();
                }
            }catch(IOException e) {
                log_.debug(e);
            }
            try {
                if(reader != null) {
                    reader.close();
                }
            }catch(IOException e) {
                log_.debug(e);
            }
        }
        
        // LAST_TABLE changes only when the file had a CREATE TABLE line; if the name pattern fails
        // on that line it becomes null.
        if(lastTableToCreate != null) {
	        LAST_TABLE = getTableNameFromCreateSQL(lastTableToCreate);
            log_.debug("LAST_TABLE to create is " + LAST_TABLE);
        }
        
        return results;
    }
    
    /**
     * Reads key/value lines from a resource into a HashMap, so a repeated key keeps its last
     * value; after a read error the entries read so far are returned.
     */
    private static Map<String, String> readMap(String file, String separator){
        Map<String, String> results = new HashMap<String, String>();
        InputStream fin = null;
        BufferedReader reader = null;
        try {
            fin = JdoDbInit.class.getResourceAsStream(file);
            reader = new BufferedReader(new InputStreamReader(fin));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if(line.startsWith(COMMENT_PREFIX) || line.length() == 0) continue;
                
                // split takes a regular expression, and limit 2 splits at the first separator
                // only, e.g. A=B=C gives key A and value B=C; a line without the separator is
                // logged and skipped.
                String[] s = line.split(separator, 2);
                if(s.length != 2) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.11", file, line));
                    continue;
                }

                results.put(s[0], s[1]);
            }
        }catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.12", file), ex);
        }finally {
            try {
                if(fin != null) {
                    fin.close();
                }
            }catch(IOException e) {
                log_.debug(e);
            }
            try {
                if(reader != null) {
                    reader.close();
                }
            }catch(IOException e) {
                log_.debug(e);
            }
        }
        
        return results;
    }
    
    /**
     * Closes a statement, logging rather than throwing any failure.
     */
    protected static void close(Statement statement) {
        try {
            if(statement != null)
                statement.close();
        } catch (SQLException e) {
            log_.debug("Cannot close statement/ResultRet: " + e.getMessage());
        }
    }
    
    /**
     * Runs each query in order and returns false at the first SQLException, logging the failed
     * text; an empty list returns true. The statement is closed in every case.
     */
    private boolean checkInit(List<String> sqls, Connection connection) throws SQLException {
        boolean status;
        String SQL = null;
        Statement statement = connection.createStatement();
        try {
            for(Object sql : sqls) {
                SQL = (String)sql;
                statement.executeQuery(SQL);
            }
            status = true;
        }catch (SQLException eSQL) {
            log_.debug(SQL);
            log_.debug(eSQL.getMessage());
            status = false;
        }finally {
            close(statement);
        }
        return status;
    }
    
    // ecmdbSqls_: this contains list of ECMDB specific SQLs that need to be
    // run.
    static final String[] ecmdbSqls_ = {

    };

    // db2zOSSqls_: this contains list of DB2 zOS specific SQLs that
    // need to be run.
    static final String[] db2zOSSqls_ = {
	};
 
    // db2Sqls_: this contains list of DB2 specific SQLs that need to be run.
    static final String[] db2Sqls_ = {
    		
    };
       
    /**
     * Trims and drops one trailing semicolon, e.g. ' DROP TABLE T ; ' becomes 'DROP TABLE T'; null
     * stays null.
     */
    static String stripSemiColon(String sql) {
        if(sql != null) {
            sql = sql.trim();
            if(sql.endsWith(";")) {
                sql = sql.substring(0, sql.length()-1).trim();
            }
        }
        
        return sql;
    }
    
    /**
     * Returns the captured name or null, e.g. CREATE TABLE APP.FOO (ID INT) gives APP.FOO.
     */
    public static String getTableNameFromCreateSQL(String sql) {
        if(sql != null) {
            Matcher m = PATTERN_CREATE_TABLE.matcher(sql);
            if(m.matches()) {
                return m.group(1);
            }
        }

        return null;
    }
    
    /**
     * Upper-cases first, so the name comes back in upper case: create index ix_a on t(a) gives
     * IX_A, while unique indexes give null.
     */
    public static String getIndexNameFromCreate(String createIndex) {
        if(createIndex != null) {
            createIndex = createIndex.toUpperCase();
            Matcher m = INDEX_NAME.matcher(createIndex);
            if(m.matches()) {
            	return m.group(1);
            }
        }
        
    	return null;
	}
    
    /**
     * Matching is substring containment in the upper-cased statement, so the pattern must itself
     * be upper case to match.
     */
    private static List<String> filterByPattern(List<String> sqls, String pattern, FilterOpt opt) {
    	List<String> ret = new ArrayList<String>();
    	for(String sql:sqls) {
    		if(sql.toUpperCase().contains(pattern)) {
    			ret.add(sql);
    			if(opt == FilterOpt.FIND_FIRST) {
    				break;
    			}
    		}
    	}
    	return ret;
    }
    
    /**
     * Needs cmdExec built by initDb. Each statement gets its own Statement, closed in finally,
     * with one trailing semicolon removed; the first SQLException is logged and rethrown, leaving
     * later statements unrun and the rollback to the caller.
     */
    public static void runSqls(Connection connection, List<String> sqls) throws SQLException {
    	boolean debug = log_.isLoggable(Level.FINE);
    	Statement stmt = null;
    	int i = 1;
    	final int sqlListSize = sqls.size();
    	
        for(String sql: sqls) {
            try {
                sql = stripSemiColon(sql);
                
            	stmt = connection.createStatement();

            	// force commit before and after userdata table creation
            	if(sql != null && sql.toUpperCase().startsWith("CREATE TABLE USERDATA ")) {
            		// Pending work is committed before USERDATA creation and the creation is
            		// committed right after, so it forms a transaction of its own.
            		log_.debug("USERDATA table creation");
            		connection.commit();
            		
            		cmdExec.runSql(stmt, sql);
            		connection.commit();
            	}else {
            		cmdExec.runSql(stmt, sql);
            	}
            	
                if(debug) {
                	log_.debug("exec[" + i + "/" + sqlListSize + "]:" + sql);
                }
                
                // i counts from 1, so this commits after the 200th, 400th and later statements.
                if(i % maxDDLBatchSize == 0) connection.commit();
                
            }catch(SQLException e) {
            	if(log_.isLoggable(Level.SEVERE)) {
	                log_.error(TopomgrLocalizedMessages.getFormattedString("JdoDbInit.E.3", sql));
	                log_.error(TopomgrLocalizedMessages.getString("JdoDbInit.E.6"),e);
            	}
                // rethrow for definition create to collect SQL Exception
                throw e;
            }finally {
            	// Incremented even when the statement fails.
            	i++;
                close(stmt);
            }
        }
    }
    
    /**
     * Head of a chain of responsibility: each handler may execute the statement and decides
     * whether to pass it to next. This base class only filters out null and -- statements.
     */
    public static class SQLExecutor {
    	
    	SQLExecutor next = null;
    	
    	public SQLExecutor() {}
    	
    	/**
    	 * Returns this rather than se, so nested setNext calls build the chain from the head down.
    	 */
    	public SQLExecutor setNext(SQLExecutor se) {
    		next = se;
    		return this;
    	}
    	
		public void runSql(Statement stmt, String sql) throws SQLException {
			// Null statements and those starting with -- end the chain here.
			if(sql == null || sql.startsWith("--")) return;
			if(next != null) {
				next.runSql(stmt, sql);
			}
		}
    }
    
    /**
     * Handles index DDL itself and never passes it on, so index statements are neither executed
     * again nor seen by the grant handler.
     */
    public static class SQLExecutorCreateIndex extends SQLExecutor {
    	
    	@Override
		public void runSql(Statement stmt, String sql) throws SQLException {
			if(sql.toUpperCase().startsWith("CREATE INDEX ")) {
	        	// Plain indexes are skipped when tableOnly_ is set; unique ones always run.
	        	if(tableOnly_) return;
	        	execute(stmt, sql);
	        }else if(sql.toUpperCase().startsWith("CREATE UNIQUE INDEX ")) {
	        	execute(stmt, sql);
	        }else if(next != null) {
				next.runSql(stmt, sql);
			}
    	}
    	
    	/**
    	 * Failures are logged as warnings and swallowed, so a bad index never aborts runSqls.
    	 */
    	private void execute(Statement stmt, String sql) {
    		try {
	    		stmt.execute(sql);
	    	}catch(java.sql.SQLException ex) {
	    		// log the failed index statement and continue
	    		log_.debug("Invalid sql:[" + sql + "]");
	    		log_.warning(TopomgrLocalizedMessages.getString("JdoDbInit.E.6"), ex);
	    	}
    	}
    }
    
    /**
     * Executes the statement, letting any SQLException propagate, then passes it on.
     */
    public static class SQLExecutorCommon extends SQLExecutor {
    	
    	@Override
		public void runSql(Statement stmt, String sql) throws SQLException {
	        stmt.execute(sql);
	    	if(next != null) {
				next.runSql(stmt, sql);
			}
		}
    }
    
    /**
     * Placed after an executing handler, since the table has to exist before access to it can be
     * granted.
     */
    public static class SQLExecutorGrant extends SQLExecutor {
    	
    	@Override
		public void runSql(Statement stmt, String sql) throws SQLException {
			// The prefix test is case-sensitive, so a lower-case create table gets no grant.
			if(grantRequired_ && sql.startsWith("CREATE TABLE ")) {
                // grant access to jdo user
                String tableName = getTableNameFromCreateSQL(sql);
                grantAccess(stmt, tableName);
	        }
	    	if(next != null) {
				next.runSql(stmt, sql);
			}
		}
		
		/**
		 * Three forms: for z/OS GRANT ... on ARCH.T to RUNUSER, for other fully qualified cases
		 * ... on ARCH.T to USER RUNUSER, otherwise ... on T to RUNUSER, where ARCH is the archive
		 * user and RUNUSER the database user from props.
		 */
		private static void grantAccess(Statement stmt, String tableName) throws SQLException {
			String sql = null;
			try {
	            if(fullyQualified_) {
	            	if(dbType == DbType.DB2ZOS) {
		            	sql = "GRANT insert, update, select, delete on "
		                    	+ props.getArchiveDbUser() + "."+ tableName 
		                    	+ " to "+ props.getDbUser();
	            	} else {
		            	sql = "GRANT insert, update, select, delete on "
		                    	+ props.getArchiveDbUser() + "."+ tableName 
		                    	+ " to USER "+ props.getDbUser();
	            	}
            	} else {
                    sql = "GRANT insert, update, select, delete on "
                    	+ tableName + " to "+ props.getDbUser();
				}
				
				stmt.execute(sql);
			}catch(SQLException ex) {
				log_.debug("GRANT error: " + sql);
				log_.error(TopomgrLocalizedMessages.getString("JdoDbInit.E.7"), ex);
				// The cause is logged above; the thrown exception carries no message or cause.
				throw new SQLException();
			}
		}
    }
    
    /**
     * Replaces SQLExecutorCommon's execution with its own and then hands the statement to next.
     */
    public static class SQLExecutorDB2zOS extends SQLExecutorCommon {
    	
    	private DB2zOSUtils db2zOSUtils_ = null;
    	
    	public SQLExecutorDB2zOS(DB2zOSUtils db2zOSUtils) {
    		this.db2zOSUtils_ = db2zOSUtils;
    	}
    	
    	@Override
		public void runSql(Statement stmt, String sql) throws SQLException {
	        // Requested for every statement, but the result is used only for ALTER TABLE.
	        String ui = db2zOSUtils_.getCreateUniqueIndexFromSQL(sql);
	        
	        if(sql.toUpperCase().startsWith("CREATE TABLE")) {
		        stmt.execute(sql);
	        }else if(sql.toUpperCase().startsWith("ALTER TABLE")) {
	        	// When db2zOSUtils supplies a unique index for the altered table, it is created
	        	// before the ALTER runs.
	        	if(ui != null) {
	        		stmt.execute(ui);
	        	}
	        	
	        	stmt.execute(sql);
	        }else {
	        	stmt.execute(sql);
	        }

	    	if(next != null) {
				next.runSql(stmt, sql);
			}
		}
    }
    
    /**
     * Parameters in order: class name, view name, root (head) table name.
     */
    private final static String VIEWNAMES_FOR_CLASSES_INSERT_STMT =
        "INSERT INTO VIEWNAMES_FOR_CLASSES (CLASSNAME_X, VIEWNAME_X, ROOTTABLENAME_X) VALUES (?, ?, ?)";
}
