/*
 * Deploys a SQL script to a primary and an archive database, and removes stored objects of given
 * classes from both. `deploy` splits the script into statements with `getSQLs` and runs all of
 * them on the primary connection in one transaction, then on the archive connection, where index
 * statements are skipped and each created table is granted to the primary user. `cleanup` opens
 * both connections and, for each class-to-table entry, runs auto-committed DELETE statements
 * against COMPOSITE, RELATION and pointer tables listed in per-class script files. Connection
 * settings all come from the shared `TopomgrProps` instance.
 */
package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Install a set of DB2 or Oracle SQL scripts into primary and secondary data sources.
 */
public class SchemaDeployer {

    private static final TopomgrProps props = TopologyManagerFactory.getProps();
    /**
     * `props` must stay declared above `DB_CONN_RETRY`, because static fields initialise in
     * textual order and the retry count is read from `props`.
     */
    private static final Logger logger = LogFactory.getLogger(SchemaDeployer.class);

    
    static boolean deploy(String schemaPath){
    	   	
    	Connection pimaryConn = null;
    	Connection archConn = null;
    	String dbName = props.getDbName();
    	boolean fullyQualified = false;
    	// If the file cannot be read, `getSQLs` returns an empty list, so nothing is executed and
    	// `deploy` still returns true.
    	List sqls = getSQLs(schemaPath);  	
    	
    	// Only the "db2" database name makes archive grants name the table as archive-user.table;
    	// any other value grants on the bare table name.
    	if(dbName.equals("db2")){
    		fullyQualified = true;
    	}else{
    		fullyQualified = false;
    	}
    	    	
		try {
			
	        pimaryConn = getDbConnection(props.getDbUrl(), props.getDbUser(), props.getDbPassword(),props.getDbDriver());
	        pimaryConn.setAutoCommit(false);  	
	    	deployOnPrimary(sqls,pimaryConn);
	        // The primary work is committed before the archive connection is opened, so a failure
	        // on the archive side can roll back only the archive work.
	        pimaryConn.commit();
		        	
        	archConn = getDbConnection(props.getArchiveDbUrl(), props.getArchiveDbUser(), props.getArchiveDbPassword(),props.getArchiveDbDriver());
        	archConn.setAutoCommit(false);
        	deployOnArch(sqls,archConn,fullyQualified);                
            archConn.commit();
            
		} catch (Exception e) {
			try{
		         // If the primary connection was never obtained, this call throws, the exception
		         // is swallowed and the archive rollback is skipped.
		         pimaryConn.rollback();
		         archConn.rollback();
		     } catch(Exception ex){}			
			logger.error("An error occurred while deploying package schema.",e);
			return false;		
		} finally {
            try {pimaryConn.close();} catch (Exception ex) {}
            try {archConn.close();} catch (Exception ex) {}
		}
		
		return true;
    }

    private static void deployOnPrimary(List sqls,Connection conn) throws SQLException{
        logger.info("Run schema deployment for the primary user.");
        
        PreparedStatement stmt=null;
        Iterator iter=sqls.iterator();
        String sql;
        // The first failing statement is logged and rethrown, which stops the loop and sends
        // `deploy` into its rollback path.
        while (iter.hasNext()){            
            sql=(String)iter.next();
            sql = stripSemiColon(sql);
            try {
            	stmt = conn.prepareStatement(sql);
            	stmt.executeUpdate();
            } catch (SQLException ex){ 
        		logger.error(ex); 
        		throw ex;
            } finally {
                // If `prepareStatement` throws, `stmt` still holds the previous iteration's
                // statement or null, and any error from closing it is ignored.
                try{stmt.close();}catch(Exception e){}
            } 
        }                
    }

   private static void deployOnArch(List sqls,Connection conn,boolean fullyQualified) throws SQLException{
       logger.info("Run schema deployment for the arch user.");
       
        PreparedStatement stmt=null;
        
        String sql=null;
        Iterator iter=sqls.iterator();
        while (iter.hasNext()){
            sql=(String)iter.next();
            // indexes are not created in the archive schema
            if (sql.startsWith("CREATE INDEX ") || sql.startsWith("DROP INDEX ")){
                continue;
            }
            sql=stripSemiColon(sql);
            try {
            	stmt=conn.prepareStatement(sql);            
            	stmt.executeUpdate();
            	// A grant failure is only logged inside `grantAccess` and does not abort the
            	// deployment.
            	if (sql.startsWith("CREATE TABLE ")){
                    String tableName=getTableNameFromCreateSQL(sql);
                    grantAccess(tableName, conn, fullyQualified);
            	}	
            } catch(SQLException ex){ 
        		logger.error(ex); 
        		throw ex;
            }finally {
                try{stmt.close();}catch(Exception e){}
            }                
        }                
    }

    /**
     * Removes at most one trailing semicolon; an empty string makes `substring(len-1)` throw
     * `StringIndexOutOfBoundsException`, although `getSQLs` never produces one.
     */
    static String stripSemiColon(String sql){                        
        int len=sql.length();              
        if (sql.substring(len-1).equals(";")){
            return sql.substring(0,len-1);
        } else {
            return sql;
        }
    }      
    
    

    private static final int DB_CONN_RETRY = props.getDBConnectionRetry();
    /**
     * Loads the driver class first, then tries to connect up to `DB_CONN_RETRY` times, sleeping 15
     * seconds after every failed attempt, the last one included. With a retry count of 0 or less,
     * it throws immediately without trying.
     */
    private static Connection getDbConnection(String url, String user, String password, String driver)
            throws SQLException, ClassNotFoundException {
        Class.forName(driver);
        Connection conn = null;
        for (int i = 0; i < DB_CONN_RETRY; i++) {
            try {
                conn = DriverManager.getConnection(url, user, password);
                if (conn != null) {
                    return conn;
                }
                else {
                    logger.error("Can not connect to DB : " + url);
                }
            } catch (Exception ex) {
                logger.error("Can not connect to DB : " + url, ex);
            }
            try {
                Thread.sleep(15000L);
            } catch (Exception ex) {
            }
        }

        throw new SQLException(TopomgrLocalizedMessages.getString("JdoDbInit.E.4"));
    }  
    
    /**
     * Returns the token between "CREATE TABLE " and the next space or opening parenthesis:
     * "CREATE TABLE FOO (A INT)" gives "FOO".
     */
    private static String getTableNameFromCreateSQL(String sql){
        String partial=sql.substring((new String("CREATE TABLE ")).length());        
        int index=partial.indexOf(" ");
        int paren=partial.indexOf("(");
        // The parenthesis wins only when it comes before the first space; if neither character
        // occurs, `index` stays -1 and the final `substring` throws.
        if (paren >= 0 && (index < 0 || paren < index)){
            index=paren;
        }
        return partial.substring(0,index);
    }
    
    static void grantAccess(String tableName, Connection conn, boolean fullyQualified){
        PreparedStatement stmt = null;
        String grantSql = null;
        try{
            if(fullyQualified){
        	    // With archive user ARCH, table FOO and primary user PRIM, this builds "GRANT
        	    // insert, update, select, delete on ARCH.FOO to PRIM".
        	    grantSql = "GRANT insert, update, select, delete on " + props.getArchiveDbUser() + "." + tableName + " to " + props.getDbUser();
            }
            else{
        	    grantSql = "GRANT insert, update, select, delete on " + tableName + " to " + props.getDbUser();
            }
            stmt = conn.prepareStatement(grantSql);
            stmt.execute(); 
        }
        catch(Exception ex){
            logger.error("Unable to grant access on " + tableName, ex);
        } finally {
            try{stmt.close();}catch(Exception e){}
        } 
    }
    
    /**
     * Splits a script into statements, one statement ending at each line whose last character is
     * ";". Lines are joined with single spaces, so "CREATE TABLE A (" followed by "X INT);" gives
     * "CREATE TABLE A ( X INT)". Text after the last terminating line is dropped.
     */
    static List getSQLs(String filename){
    	
    	List results = new Vector();

    	FileInputStream fin = null;
        
        try {
            fin = new FileInputStream(filename);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));            
            StringBuffer sql = new StringBuffer("");
            for (;;){
                String line = reader.readLine();
                if (line == null){
                    break;
                }
                
                // lines holding SQL comments are skipped
                if (line.indexOf("--") > -1){
                    continue;
                }
                
                // A semicolon followed by trailing whitespace does not end the statement, so the
                // line is appended and the statement continues onto the next line.
                if (line.endsWith(";")){
                    line = line.substring(0,line.length() - 1);
                    sql.append(" ");
                    sql.append(line.trim());                    
                    if (sql.toString().trim().length() > 0){                        
                        results.add(sql.toString().trim());                        
                    }
                    sql = new StringBuffer("");
                } else {
                    sql.append(" ");
                    sql.append(line);
                    }
                }
            } catch (Exception ex) {
                logger.error(filename+ " read failed.",ex);
                // A read error discards statements already collected, and the caller receives an
                // empty list rather than a partial one.
                return new Vector();
            } finally {
                try{fin.close();}catch(Exception e){}
            }        
    	
    	return results;
    }     
    
    static boolean cleanup(HashMap<String,String> class2TableMap){
    	    	
    	// An empty map opens no connections and counts as success.
    	if (!class2TableMap.isEmpty()){
        	Connection pimaryConn = null;
        	Connection archConn = null;
        	try{
        		
    	        pimaryConn = getDbConnection(props.getDbUrl(), props.getDbUser(), props.getDbPassword(),props.getDbDriver());
            	
            	archConn = getDbConnection(props.getArchiveDbUrl(), props.getArchiveDbUser(), props.getArchiveDbPassword(),props.getArchiveDbDriver());
            	
        		for (String className:class2TableMap.keySet()){
        			String tabName = class2TableMap.get(className);
        			// `replaceAll` takes a regex, so each "." matches any character;
        			// "a.platform.model.Foo" becomes "a.topomgr.jdo.FooJdo".
        			String jodClassName = className.replaceAll("platform.model","topomgr.jdo")+"Jdo";
        			// Each step commits as it runs because the helpers switch on auto-commit, so a
        			// failure partway leaves earlier deletions on both databases in place.
        			removeRelationshipsByTable(tabName,jodClassName,pimaryConn);
        			removeRelationshipsByTable(tabName,jodClassName,archConn);
        			removeCompositesByTable(tabName,jodClassName,pimaryConn);
        			removeCompositesByTable(tabName,jodClassName,archConn);        			
        			// This step receives the model class name, which selects the script file, and
        			// derives the JDO class name on its own.
        			cleanImplicitPointerByTable(tabName,className,pimaryConn);
        			cleanImplicitPointerByTable(tabName,className,archConn);
        		}
        		logger.info("Cleanup accomplished with success.");
        		
        	}catch(Exception e){
        		logger.error("An error occurred while performing cleanup.",e);
        		return false;
        	} finally {
        		try { pimaryConn.close();} catch (Exception ex) {}
                try { archConn.close();} catch (Exception ex) {}
    		}
        	
        } else {
        	logger.debug("Class to table map is empty.");
        }    	
    	
    	return true;
    }
    
    static void cleanImplicitPointerByTable(String tabName, String className, Connection conn) throws Exception{
		
		// A class without a script under the home directory is skipped with only a debug message.
		String filepath = props.getHome()+"/etc/implicitPointerClean/"+className+".sql";
		File f = new File(filepath);		
		if(f.exists()){
			List sqlList = readPointerSqls(filepath);
			String jdoClassName = className.replaceAll("platform.model","topomgr.jdo")+"Jdo";			
			executePointerSql(sqlList,tabName,jdoClassName,conn);
		} else{
			logger.debug("Sql file not exist: "+filepath);
		}
    }
    
    static void removeRelationshipsByTable(String tabName, String jdoClassName, Connection conn) throws Exception{
		
		if ( tabName == null || jdoClassName == null) {
			logger.debug("removeRelationshipsByTable(): wrong parameters");
			return;
		}
        	        
        conn.setAutoCommit(true);
		// Deletes COMPOSITE rows whose ROOT_X equals the GUID_X of a row in the table with the
		// given JDOCLASSX; the table and class names are concatenated directly into the SQL text.
		String sql = "DELETE FROM COMPOSITE WHERE EXISTS ( SELECT 1 FROM "+tabName+" WHERE COMPOSITE.ROOT_X = "+tabName+".GUID_X AND "+tabName+".JDOCLASSX = '"+jdoClassName+"')";
		logger.debug("SQL: "+sql);
		
		Statement ps = null;
		try {
		    ps = conn.createStatement();
		    ps.executeUpdate(sql);
		}catch (SQLException ex){
                    logger.error("An error occurred while attempting to delete Relationship(s).",ex);
                    throw ex;
		}finally{
                    try{
			if (ps != null){
	                    ps.close();
			}
                    }catch (SQLException ex0){}
	        }
    }
    
    static void removeCompositesByTable(String tabName, String jdoClassName, Connection conn) throws Exception{
		
		if ( tabName == null || jdoClassName == null) {
			logger.debug("removeCompositessByTable(): wrong parameters");
			return;
		}
        	        
        conn.setAutoCommit(true);
		// Deletes RELATION rows whose source or target is a GUID_X of an object of this class in
		// the table.
		String sql = "DELETE FROM RELATION WHERE EXISTS ( SELECT 1 FROM "+tabName+" WHERE ( RELATION.SOURCE_X = "+tabName+".GUID_X OR RELATION.TARGET_X = "+tabName+".GUID_X ) AND "+tabName+".JDOCLASSX = '"+jdoClassName+"')";
		logger.debug("SQL: "+sql);
		
		Statement ps = null;
		try {
		    ps = conn.createStatement();
		    ps.executeUpdate(sql);
		}catch (SQLException ex){
                    logger.error("An error occurred while attempting to delete  Composite(s).",ex);
                    throw ex;
		}finally{
                    try{
			if (ps != null){
	                    ps.close();
			}
                    }catch (SQLException ex){}
	        }
    }    
   
    /**
     * Unlike `getSQLs`, each non-empty line becomes one statement as written, with no comment
     * skipping and no semicolon removal.
     */
    private static List readPointerSqls(String filename){
    	
    	List results = new Vector();
    	FileInputStream fin = null;
        try {
            fin = new FileInputStream(filename);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));            
            for (;;){
                String line = reader.readLine();
                if (line == null){
                    break;
                }              
                if (line.equals("")){
                    continue;
                } else {
                    results.add(line);
                }          
            }
        } catch (Exception ex) {
            logger.error(filename+ " read failed.",ex);
            return new Vector();
        } finally {
            try { if (fin != null) fin.close();} catch (Exception ex){}
        }  
    	return results;    	
    }
    
    private static void executePointerSql(List sqlList, String tabName, String jdoClassName,Connection conn) throws Exception{
		
		
        conn.setAutoCommit(true);
		
		for (int i=0;i<sqlList.size();i++)
		{
	        String sql = (String)(sqlList.get(i));
	        
	        // replace the trailing "=" condition with a sub-select over the table's objects
	        if (sql.indexOf("=[collection]") != -1){
	            sql = sql.substring(0,sql.indexOf("=[collection")) + " IN ( SELECT GUID_X FROM "+tabName+" WHERE "+tabName+".JDOCLASSX = '"+jdoClassName+"')";
	        } else {	        	
	        	// Other lines are cut at their last "=" and matched against "GUID-VERSION"
	        	// strings, with DB2 using char() and the other database name using to_char() to
	        	// render the version. A line without "=" makes `substring` throw.
	        	if(props.getDbName().equals("db2")){
	        		sql = sql.substring(0,sql.lastIndexOf("="))+ " IN ( SELECT CONCAT(GUID_X,CONCAT('-',char(VERSION_X))) FROM "+tabName+" WHERE "+tabName+".JDOCLASSX = '"+jdoClassName+"')";	
	        	}
	        	else{	        	
	            	sql = sql.substring(0,sql.lastIndexOf("="))+ " IN ( SELECT CONCAT(GUID_X, CONCAT('-',to_char(VERSION_X))) FROM "+tabName+" WHERE "+tabName+".JDOCLASSX = '"+jdoClassName+"')";
	        	}
	        }
	        
			logger.debug("SQL: "+sql);
			
			Statement ps = null;
			try {
			    ps = conn.createStatement();
			    ps.executeUpdate(sql);
			}catch (SQLException ex){
                            logger.error("An error occurred while attempting to clean pointers for " + jdoClassName,ex);
                            throw ex;
			}finally{
                            try{
				if (ps != null){
		                    ps.close();
				}
                            }catch (SQLException ex){}
            }
		}
    }
}
