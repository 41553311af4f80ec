/*
 * Copies one topology version to another inside the database. copyTopology loads INSERT...SELECT
 * statements from a resource file chosen by database name and from extension files, fills in their
 * version tokens, and runs and commits them one at a time on the main connection. For a non-zero
 * destination it then creates that version's alias tables from a second resource file, using the
 * archive connection. It then fills those tables from the source's ALIASES, DUPLICATES and
 * SUPERIORS. Any SQLException rolls back the main connection, is logged and is rethrown.
 */
package com.ibm.cdb.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.extension.util.ExtensionDirScanner;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CopyTopologyRunnerMySQL {

    private static  Logger             		log_    				= LogFactory.getLogger(CopyTopologyRunnerMySQL.class);
    /**
     * The lookbehind and lookahead reject a neighbouring #, so in A#B the # matches while in A##B
     * neither character does.
     */
    private static final Pattern 			ISOLATED_HASH_CHAR_PATTERN 	= Pattern.compile("(?<!#)#(?!#)");
    /**
     * Same rule for @, the source-version token.
     */
    private static final Pattern 			ISOLATED_AT_CHAR_PATTERN 	= Pattern.compile("(?<!@)@(?!@)");
    private static final TopomgrProps  		props					= TopologyManagerFactory.getProps();

    private Connection                  	conn_;
    /**
     * Second connection, used to create the alias tables and, when the database name is oracle, to
     * fill them.
     */
    private Connection 						archConn_;

    public CopyTopologyRunnerMySQL(Connection conn, Connection archConn) {
        conn_ = conn;
        archConn_ = archConn;
    }

    public void copyTopology(long srcVersion, long destVersion) throws SQLException {
        try {
            List<String> sqls = getBaselineSqls();
            // getBaselineSqls returns null only after logging a read failure; turning that into an
            // exception makes the failure reach the caller.
            if (sqls == null) {
                throw new SQLException("The baseline copy SQL could not be loaded");
            }
            Iterator<String> iter = sqls.iterator();
            while(iter.hasNext()) {
                String insert = iter.next();                
                executeSqls(insert, srcVersion, destVersion);
                // Committing after each statement keeps every finished copy if a later one fails,
                // so the rollback below undoes only uncommitted work on the main connection.
                conn_.commit();
            }
            
            // a real (non-baseline) version also gets its own alias tables
            if (destVersion != 0) {
            	// Alias table suffixes use base 25: version 30 becomes 15 and version 55 becomes
            	// 25, while the statements above use plain decimal.
            	String srcVersionStr = Long.toString(srcVersion, 25);
            	String destVersionStr = Long.toString(destVersion, 25);
            	
            	// The destination alias tables must exist before executeAliasSql inserts into
            	// them.
            	createAliasVersionTable(destVersionStr);
            	executeAliasSql(srcVersionStr, destVersionStr);
            }
        }
        catch (SQLException ex) {
            try { conn_.rollback(); } catch(SQLException e) { log_.debug(e); }
            log_.error(TopomgrLocalizedMessages.getString("CopyTopologyRunnerMySQL.E.0"),ex);
            
            throw ex;
        }
    }


    private static final String SQL_FILE   =   "/" + props.getDbName() + "/baseline-copy.sql";
    /**
     * This field is static, so all instances share it and each call replaces it; it is the same
     * list the method returns.
     */
    private static List<String> sqls_ = null;

    private List<String> getBaselineSqls() {
        sqls_ = new Vector<String>();
        BufferedReader reader = null;
        try {
            InputStream fin = CopyTopologyRunnerMySQL.class.getResourceAsStream(SQL_FILE);
            reader = new BufferedReader(new InputStreamReader(fin));

            String line = null;
            while ((line = reader.readLine()) != null) {
                if (!line.equals("")) {
                    // A line mentioning MSSOBJLINK is not run as written but replaced by the fixed
                    // statement from createMssObjLinkVersion, which then gets schema names like
                    // every other resource line.
                    if(line.contains("MSSOBJLINK")) {
                        sqls_.add(addSchemaQualifier(createMssObjLinkVersion()));
                    } else {
                        sqls_.add(addSchemaQualifier(line));
                    }
                }
            }
            
            List<File> files = ExtensionDirScanner.load("baseline-copy.sql");
            if (files != null) {
                for (File f : files) {
                    fin = null;
                    BufferedReader br = null;
                    try {
                        log_.debug("Loading extension sql " + f.getName());
                        fin = new FileInputStream(f);
                        br = new BufferedReader(new InputStreamReader(fin));
                        String line1 = null;
                        while ((line1 = br.readLine()) != null) {
                            // Extension lines skip addSchemaQualifier, so they must name their own
                            // schemas, but executeSqls still fills in their version tokens.
                            if (!line1.equals("")) sqls_.add(line1);
                        }
                    } catch (Exception ex) {
                        // If one of the extension sql is un-readable. There is no reason we should'nt be continuing the
                        // rest.
                        log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
                    } finally {
                        try {
                            if (br != null) br.close();
                        } catch (Exception e) {
                            log_.debug(e);
                        }
                        
                        try {
                            if (fin != null) fin.close();
                        } catch (Exception e) {
                            log_.debug(e);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any read failure of the main resource, including a missing one, drops the whole
            // list, extension statements included.
            log_.error(TopomgrLocalizedMessages.getString("CopyTopologyRunnerMySQL.E.1"),ex);
            sqls_ = null;
            return null;
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (Exception e) {
                log_.debug(e);
            }
        }

        return sqls_;
    }

    private String createMssObjLinkVersion() {
        // The # is filled with the destination version and the @ with the source version by
        // executeSqls; copying 0 to 4, for example, reads rows with VERSION_X = 0 and writes them
        // with 4.
        String mssObjLinkLine = "INSERT INTO MSSOBJLINK_REL (CREATEDBY_X, GUID_X, LASTMODIFIEDBY_X," +
            " LASTMODIFIEDTIME_X, MSSSOURCETOKEN_X, MSS_X, OBJ_X, RUNID_X, VERSION_X)" + 
            " SELECT  CREATEDBY_X, GUID_X, LASTMODIFIEDBY_X," +
            " LASTMODIFIEDTIME_X, MSSSOURCETOKEN_X, MSS_X, OBJ_X, RUNID_X, #" +
            " FROM  MSSOBJLINK_REL WHERE VERSION_X = @";

        log_.debug("Making a version of MSSOBJLINK_REL table.");

        return mssObjLinkLine;
    }

    private static final String NRS_ALIAS_SQL_FILE = "/" + props.getDbName() + "/create-alias-nrs.sql";
    private static final String NRS_ALIAS_SQL_FILE_DB2ZOS = "/db2zos/create-alias-nrs.sql";
    
    public void createAliasVersionTable(String destVersionStr) throws SQLException {
    	InputStream fin = null;
    	BufferedReader reader = null;
		
    	try {
    		// The db2zos subtype uses its own resource file, and its lines may omit the schema
    		// token.
    		boolean usingDb2Zos = false;
    		if("db2zos".equals(Props.getDbSubType()))
    			usingDb2Zos = true;
    		
    		String aliasFileName;
    		if(usingDb2Zos)
    			aliasFileName = CopyTopologyRunnerMySQL.NRS_ALIAS_SQL_FILE_DB2ZOS;
    		else
    			aliasFileName = CopyTopologyRunnerMySQL.NRS_ALIAS_SQL_FILE;
    			
            fin = CopyTopologyRunnerMySQL.class.getResourceAsStream(aliasFileName);
            reader = new BufferedReader(new InputStreamReader(fin));

            String sql = null;
            
            while ((sql = reader.readLine()) != null) {
            	// An empty line is only logged; on other databases it then fails the % check
            	// below, which ends the method.
            	if (sql.length() == 0) {
            		log_.error("Error in CopyTopologyRunnerMySQL: The create alias sql file is empty");
            	}
            	
            	// Only the first % is replaced, by the archive schema name. A missing % ends the
            	// method with a log entry and no exception, except on db2zos.
            	int indexPercent = sql.indexOf('%');
            	if (indexPercent == -1) {
            		if(!usingDb2Zos) {
	            		log_.error("Error in CopyTopologyRunnerMySQL:  schema token (%) not found in the create alias sql file");
	            		return;
            		}
            	} else {
	            	// replace schema token with schema name
	            	sql = sql.substring(0, indexPercent) + props.getArchiveDbUser() + sql.substring(indexPercent + 1);
            	}
            	
            	// Likewise only the first @ is replaced, by the base 25 destination string; with
            	// destination 30, for example, the @ becomes 15.
            	int indexAt = sql.indexOf('@');
            	if (indexAt == -1) {
            		log_.error("Error in CopyTopologyRunnerMySQL:  version token (@) not found in the create alias sql file");
            		return;
            	}
            	
            	// replace version token with version 
            	sql = sql.substring(0, indexAt) + destVersionStr + sql.substring(indexAt + 1);
            	
		        log_.debug("Alias SQL Create : " + sql);
		
		        PreparedStatement createStmt = null;
		        
		        try {
		            // Each line runs as its own statement on the archive connection, and nothing
		            // here commits it.
		            createStmt = archConn_.prepareStatement(sql);
		
		            createStmt.executeUpdate();
		        }
		        finally {
		            close(createStmt);
		        }
            }
    	} catch(SQLException ex) {
    		// SQL errors pass through unchanged, while read errors are logged and wrapped in a
    		// SQLException that carries only the message.
    		throw ex;
    	} catch(IOException ex) {
    		log_.error(TopomgrLocalizedMessages.getString("CopyTopologyRunnerMySQL.E.1"),ex);
    		throw new SQLException(ex.getMessage());
    	} finally {
            try {
                if (reader != null) reader.close();
            } catch (Exception e) {
                log_.debug(e);
            }    		
    	}
    }
    
    /**
     * Replacement is literal and case-sensitive and applies to every occurrence, and FROM needs a
     * space on both sides. With archive user ARCH and user DB, for example, INSERT INTO T (A)
     * SELECT A FROM S becomes INSERT INTO ARCH.T (A) SELECT A FROM DB.S.
     */
    private static String addSchemaQualifier(String sql) {
   
        // Change:
        //    "INSERT INTO " 
        // to:
        //    "INSERT INTO <archive db user>."
        //
        Pattern pattern = Pattern.compile("INSERT INTO ");
        Matcher m = pattern.matcher(sql);
        String newSql = m.replaceAll("INSERT INTO " + props.getArchiveDbUser() + ".");
        
        // Change:
        //    " FROM " 
        // to:
        //    " FROM <db user>."
        //
        pattern = Pattern.compile(" FROM ");
        m = pattern.matcher(newSql); 
        return m.replaceAll(" FROM " + props.getDbUser() + ".");
    }

    /**
     * Fills version tokens in decimal, # first with the destination and then @ with the source.
     * With source 3 and destination 7, for example, VERSION_X = @ becomes VERSION_X = 3 and a lone
     * # becomes 7.
     */
    private void executeSqls(String insertSql, long srcVersion, long destVersion) throws SQLException {

        // only isolated # and @ tokens are replaced; repeated ones are left as they are
        String insertSqlCorrected = 
        		ISOLATED_HASH_CHAR_PATTERN.matcher(insertSql).replaceAll(String.valueOf(destVersion));
        insertSqlCorrected = 
        		ISOLATED_AT_CHAR_PATTERN.matcher(insertSqlCorrected).replaceAll(String.valueOf(srcVersion));
        
        log_.debug("Baseline SQL Insert : " + insertSqlCorrected);

        PreparedStatement insertStmt = null;
        try {
            insertStmt = conn_.prepareStatement(insertSqlCorrected);

            insertStmt.executeUpdate();
        }
        finally {
            close(insertStmt);
        }
    }

    /**
     * Builds one INSERT...SELECT each for ALIASES, DUPLICATES and SUPERIORS, writing into the
     * destination's suffixed table in the archive schema and reading from the main schema. For
     * example, source 0 and destination 55 give INSERT INTO ARCH.ALIASES_25 (...) SELECT ... FROM
     * DB.ALIASES, while source 30 reads DB.ALIASES_15 instead.
     */
    private void executeAliasSql(String srcVersionStr, String destVersionStr) throws SQLException {

        String copyAliasSql, copyDuplicatesSql, copySuperiorsSql;

        copyAliasSql = "INSERT INTO " + props.getArchiveDbUser() + ".ALIASES";
        copyDuplicatesSql = "INSERT INTO " + props.getArchiveDbUser() + ".DUPLICATES";
        copySuperiorsSql = "INSERT INTO " + props.getArchiveDbUser() + ".SUPERIORS";

        // Destination version is not baseline
        if (!destVersionStr.equals("0")) {
            copyAliasSql = copyAliasSql + "_" + destVersionStr +
                " (AL_GUID, AL_MASTER_GUID, AL_NAME_RULE_GUID, AL_NAME_RULE_PRTY, AL_CREATE_TS, AL_STALE_TS, AL_CLS_TYPE, AL_ALIAS_NM)"
                + " SELECT AL_GUID, AL_MASTER_GUID, AL_NAME_RULE_GUID, AL_NAME_RULE_PRTY, AL_CREATE_TS, AL_STALE_TS, AL_CLS_TYPE, AL_ALIAS_NM"
                + " FROM " + props.getDbUser() + ".ALIASES";

            copyDuplicatesSql = copyDuplicatesSql + "_" + destVersionStr +
                " (DU_OLD_GUID, DU_NEW_GUID, DU_CREATE_TS, DU_CLS_TYPE)"
                + " SELECT DU_OLD_GUID, DU_NEW_GUID, DU_CREATE_TS, DU_CLS_TYPE"
                + " FROM " + props.getDbUser() + ".DUPLICATES";

            copySuperiorsSql = copySuperiorsSql + "_" + destVersionStr +
                " (SUP_GUID, SUP_SUPR_GUID, SUP_SUPR_ORDER, SUP_CREATE_TS, SUP_SUPR_ROLE)"
                + " SELECT SUP_GUID, SUP_SUPR_GUID, SUP_SUPR_ORDER, SUP_CREATE_TS, SUP_SUPR_ROLE"
                + " FROM " + props.getDbUser() + ".SUPERIORS";
        }
        else { // Destination version IS baseline
            copyAliasSql = copyAliasSql +
                " (AL_GUID, AL_MASTER_GUID, AL_NAME_RULE_GUID, AL_NAME_RULE_PRTY, AL_CREATE_TS, AL_STALE_TS, AL_CLS_TYPE, AL_ALIAS_NM)"
                + " SELECT AL_GUID, AL_MASTER_GUID, AL_NAME_RULE_GUID, AL_NAME_RULE_PRTY, AL_CREATE_TS, AL_STALE_TS, AL_CLS_TYPE, AL_ALIAS_NM"
                + " FROM ALIASES";

            copyDuplicatesSql = copyDuplicatesSql +
                " (DU_OLD_GUID, DU_NEW_GUID, DU_CREATE_TS, DU_CLS_TYPE)"
                + " SELECT DU_OLD_GUID, DU_NEW_GUID, DU_CREATE_TS, DU_CLS_TYPE"
                + " FROM DUPLICATES";

            copySuperiorsSql = copySuperiorsSql +
                " (SUP_GUID, SUP_SUPR_GUID, SUP_SUPR_ORDER, SUP_CREATE_TS, SUP_SUPR_ROLE)"
                + " SELECT SUP_GUID, SUP_SUPR_GUID, SUP_SUPR_ORDER, SUP_CREATE_TS, SUP_SUPR_ROLE"
                + " FROM " + props.getDbUser() + ".SUPERIORS";
        }
        // Source version is not baseline
        if (!srcVersionStr.equals("0")) {
            // A non-baseline source adds its suffix to each copy, after its FROM clause.
            copyAliasSql = copyAliasSql + "_" + srcVersionStr;
            copyDuplicatesSql = copyDuplicatesSql + "_" + srcVersionStr;
            copySuperiorsSql = copySuperiorsSql + "_" + srcVersionStr;
        }
		
        log_.debug("Alias SQL Insert : " + copyAliasSql);
        log_.debug("Duplicates SQL Insert : " + copyDuplicatesSql);
        log_.debug("Superiors SQL Insert : " + copySuperiorsSql);

        PreparedStatement insertStmt = null;
        Connection connection = conn_;
        if ("oracle".equalsIgnoreCase(props.getDbName())) {
        	// on Oracle the copies run on the archive connection
        	connection = archConn_;
        } 
        
        try {
            // Does alias select->insert
            insertStmt = connection.prepareStatement(copyAliasSql);

            insertStmt.executeUpdate();
            
            // Closing before reassigning keeps one statement open at a time; the finally closes
            // whichever was open last, including one whose update failed.
            close(insertStmt);
            
            insertStmt = connection.prepareStatement(copyDuplicatesSql);

            insertStmt.executeUpdate();
            
            close(insertStmt);
            
            insertStmt = connection.prepareStatement(copySuperiorsSql);

            // None of the three copies is committed here; if a later one fails, the earlier ones
            // stay pending on the chosen connection.
            insertStmt.executeUpdate();
        }
        finally {
            close(insertStmt);
        }
    }

    private void close(Statement stmt) {
        try { if (stmt != null) stmt.close();} catch (SQLException ex) { log_.debug(ex);}
    }
}
