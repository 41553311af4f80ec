/*
 * Loads attribute prioritization data from the database and from attrpriorot.properties in the
 * configured home's etc directory. loadPrioDefData reads ATTRPRIODEF rows into entries keyed by
 * lowercased class:attribute, and loadDataSourceMap reads ATTRSRC and registers, per row, either
 * its own MSS GUID or GUIDs found through MSS lookups into an AttrPrioDSEntryCollection, with
 * createEntry doing every lookup. The two properties-based loaders split each value at its first
 * '='. Each database method borrows a connection from JdbcConnectionFactory and returns it in a
 * finally block; SQL errors are logged and whatever was loaded so far is returned.
 */
package com.ibm.cdb.topomgr.prioritization;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

public class AttrPrioDatabaseReader {


	/**
	 * Set only by initialize; the load methods call it without a null check, so initialize must
	 * run before any of them.
	 */
	private static Logger log = null;
	/**
	 * Read once when the class loads; only getHome is used, to locate the properties file.
	 */
	private static TopomgrProps props = TopologyManagerFactory.getProps();
	

	/*
	 *  We scan the attrsource table to determine the MSS GUID(s) for each single-MSS data source.
	 */
	private static final String ATTRSRC_QUERY = "SELECT ID_X, PRODUCTNAME_X, MSSGUIDSTRING_X, MSSSUBCOMPONENT_X, MSSSUBCOMPONENTINSTANCE_X" + " FROM ATTRSRC"; 

	/*
	 *  The DUPS query excludes MSS GUIDs that already have their own entry in the ATTRSRC table.
	 *  It must be appended to the TOPOAGENTS_QUERY and the DISCOVERY_QUERY.
	 */
	private static final String DUPS_QUERY = " AND NOT EXISTS (SELECT 1 FROM ATTRSRC A WHERE A.MSSGUIDSTRING_X=M.GUID_X AND MSSGUIDSTRING_X IS NOT NULL)";
	

	/*
	 * This query obtains the MSS GUIDs which are TopologyBuilderAgents. 
	 * It's used to determine the MSS GUIDs which should be associated with the TADDMALLTOPOB data source.
	 */
	private static final String TOPOAGENTS_QUERY = "SELECT DISTINCT GUID_X FROM MSS M" +
	                                       " WHERE PRODUCTNAME_X='TADDM'" +
	                                         " AND MANUFACTURERNAME_X='IBM'" +
	                                         " AND SUBCOMPONENT_X='TopologyBuilderAgent'" + DUPS_QUERY;

	/*
	 * This query obtains the MSS GUIDs which are the Discovery Engine.
	 * It's used to determine the MSS GUIDs which should be associated with the TADDMALLDISCOVERY data source.
	 */
	private static final String DISCOVERY_QUERY = "SELECT DISTINCT GUID_X FROM MSS M" +
                                          " WHERE PRODUCTNAME_X='TADDM'" +
                                            " AND MANUFACTURERNAME_X='IBM'" +
                                            " AND SUBCOMPONENT_X='Discovery'" + DUPS_QUERY;

	

	/**
	 * Initializes the logger and creates a reader.
	 * @return the AttrPrioDatabaseReader instance.
	 */
	public static synchronized AttrPrioDatabaseReader initialize() {
		log = LogFactory.getLogger(AttrPrioDatabaseReader.class);
		return new AttrPrioDatabaseReader();
	}



	public Map<String,AttrPrioDefEntry> reloadPrioDefData () {

	 	// Nothing is cached, so a reload is a fresh query identical to loadPrioDefData.
	 	return this.loadPrioDefData();
    } 
	 
	/**
	 * Rows whose class and attribute match ignoring case collapse to one entry, and the last row
	 * read wins; for example Foo/name and foo/NAME both key as foo:name.
	 */
	public Map<String,AttrPrioDefEntry> loadPrioDefData () {
		HashMap<String,AttrPrioDefEntry> fromDb = new HashMap<String,AttrPrioDefEntry>();

		try {
			Statement stmt = null;
			ResultSet rs1 = null;
			Connection conn = null;
			try {
				conn = JdbcConnectionFactory.getConnection();
				String qString = "SELECT PRIOCLASSNAME_X, PRIOATTRIBUTENAME_X, PRIORITYSTRING_X FROM ATTRPRIODEF"; 

				// A scrollable result set is required so rs1.last() can jump to the end to count
				// rows after the loop.
				stmt = conn.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
				rs1 = stmt.executeQuery( qString );
				int rowCount = 0;
				if (rs1 != null) {
					boolean info = log.isLoggable(Level.INFO);
					while (rs1.next()) {
						String className = rs1.getString(1);
						String attributeName = rs1.getString(2);
						String priorityString = rs1.getString(3);
						String theKey = className+':'+attributeName;
						theKey = theKey.toLowerCase();
						if (info)
							log.info("data values are: "+className+':'+attributeName+':'+priorityString);
						AttrPrioDefEntry apce = new AttrPrioDefEntry();
						apce.setClassName(className);
						apce.setAttributeName(attributeName);
						apce.setPriorityString(priorityString);
						fromDb.put(theKey,apce);
					}
					if (info) {
						// The cursor moves only when info logging is on, and getRow then gives the
						// total number of rows read.
						rs1.last();
						rowCount = rs1.getRow();
						log.info("Prioritization: rule row count is: " + rowCount);
					}
				}
				stmt.close();									
			} catch (SQLException se) {
				log.error("Prioritization:", se);
			} finally {
				try{
					if( rs1 != null)
						rs1.close();
					if( stmt != null)
						stmt.close();
				} catch(final Exception ignore){					
				}
				JdbcConnectionFactory.returnConnection(conn, false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fromDb;
	}  


	/**
	 * Registers under id, as general entries in the given collection, every MSS GUID matching the
	 * three arguments; the standalone table is left as it is, and SQL errors are logged inside
	 * createEntry.
	 */
	public static void reloadDataSource(String productName, String subComponent, String subComponentInstance, Integer id, AttrPrioDSEntryCollection fromDb) {
		Connection conn = null;
		try {
			conn = JdbcConnectionFactory.getConnection();
			String query = "SELECT DISTINCT GUID_X FROM MSS M" + 
							" WHERE PRODUCTNAME_X=?" +
							" AND SUBCOMPONENT_X=?" +
							" AND SUBCOMPONENTINSTANCENAME_X=?";
			
			 createEntry(query, id, fromDb, conn, productName, subComponent, subComponentInstance);
		} finally {
			JdbcConnectionFactory.returnConnection(conn, false);
		}
	}
	
	
	/**
	 * Builds a new collection from every ATTRSRC row: a nonempty MSSGUIDSTRING_X becomes a
	 * standalone entry, otherwise, when both subcomponent and instance are nonempty, the GUIDs of
	 * matching MSS rows become general entries. The product name checks run for every row, so
	 * TADDMALLDISCOVERY and TADDMALLTOPOB rows also gain the Discovery or TopologyBuilderAgent
	 * GUIDs that ATTRSRC does not already name.
	 */
	public AttrPrioDSEntryCollection loadDataSourceMap() {
		

		AttrPrioDSEntryCollection fromDb = new AttrPrioDSEntryCollection();
		Statement stmt = null;
		ResultSet rs = null;
		Connection conn = null;
	
		try {
			conn = JdbcConnectionFactory.getConnection();
			// createEntry prepares further statements on this same connection while rs is still
			// open and being iterated.
			stmt = conn.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			rs = stmt.executeQuery(ATTRSRC_QUERY);
			int rowCount = 0;
			if (rs != null) {
				while (rs.next()) {

					int id = rs.getInt(1);
					String productName = rs.getString(2);
					String guidStr = rs.getString(3);
					String subcomponent = rs.getString(4);
					String subcomponentInstance = rs.getString(5);

					// Store the guid for Standalone Mss Data Sources
					if (guidStr != null && guidStr.length() > 0) {
						fromDb.registerStandaloneMssDataSource(guidStr, id);
					} else {
						// Find and store the guid(s) for General Mss Data Sources matching the subcomponent and its instance
						if(subcomponent != null && subcomponent.length() > 0 && subcomponentInstance != null && subcomponentInstance.length() > 0){
							String query = "SELECT DISTINCT GUID_X FROM MSS M" + 
											" WHERE PRODUCTNAME_X=?" +
											" AND SUBCOMPONENT_X=?" +
											" AND SUBCOMPONENTINSTANCENAME_X=?";
							
							 createEntry(query, id, fromDb, conn, productName, subcomponent, subcomponentInstance);
						}
					}
					
					/*
					 * Find and store the guids for TADDMALLDISCOVERY and TADDMALLTOPOB special data sources.
					 */
					if(productName.equals("TADDMALLDISCOVERY")) {
						// DISCOVERY_QUERY and TOPOAGENTS_QUERY have no placeholders, so no params
						// are passed.
						createEntry(DISCOVERY_QUERY, id, fromDb, conn);
					}
					
					if(productName.equals("TADDMALLTOPOB")) {
						createEntry(TOPOAGENTS_QUERY, id, fromDb, conn);
					}				
				}
				// Counting rows needs the FINE level; then the cursor jumps to the last row and
				// the whole collection is logged.
				if (log.isLoggable(Level.FINE)) {
					rs.last();
					rowCount = rs.getRow();
					log.debug("Prioritization: datasource row count is: " + rowCount);
					log.debug(fromDb.toString());
				}
			}
			
		} catch (SQLException sqe) {
			// The returned collection then holds only the rows processed before the failure.
			log.error("Prioritization: failed to load mss guid to data source id mapping.", sqe);
		} finally {
			try{
				if( rs != null)
					rs.close();
				if( stmt != null)
					stmt.close();
			} catch(final Exception e){
				log.error("Failure when loading mssguid to data source mapping.", e);
			}
			JdbcConnectionFactory.returnConnection(conn, false);

		}  
		
		return fromDb;
	}  
	

	
	/**
	 * Binds params to the query's placeholders in order, starting at index 1, gathers each
	 * nonempty GUID from the first column, and registers them all under id as general entries; an
	 * empty result registers nothing. The caller owns conn, so only the statement and result set
	 * are closed here.
	 */
	private static void createEntry(String query, int id, AttrPrioDSEntryCollection fromDb, Connection conn, String... params) {
		
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Set<String> mssGuids	= new HashSet<String>();
		
		try {
			stmt = conn.prepareStatement( query, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			for (int i = 0; i < params.length; i++) {
				stmt.setString(i + 1, params[i]);
			}
			rs = stmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					String mssGuidStr = rs.getString(1);
					if (mssGuidStr != null && mssGuidStr.length() > 0) {
						mssGuids.add(mssGuidStr);
					}
				}
				if (!mssGuids.isEmpty()) {
					fromDb.registerGeneralMssDataSource(mssGuids, id);
				}
			}
		} catch (SQLException e) {
			log.error("Prioritization: failed to load mss guid to data source id mapping.", e);
		} finally {
			try{
				if( rs != null)
					rs.close();
				if( stmt != null)
					stmt.close();
			} catch(final Exception e1){
				log.error("Failure when loading mssguid to data source mapping.", e1);
			}
		}
	}
	
	
	/**
	 * For each key in the properties file, takes the text after the first '=' of its value as the
	 * data source id, finds an MSS whose display name starts with the key, and maps that GUID to
	 * the id. Example: key Srv with value 5=12 maps the first GUID found for display names
	 * beginning Srv to "12". Keys with no matching MSS are skipped.
	 */
	public Map<String, String> loadGeneralPrioMssToSecondaryDs () {
		Map<String, String> returnMap = new HashMap<String, String>();
		
		PreparedStatement stmt1 = null;
		ResultSet rs1    = null;
		Connection conn  = null;

		try {
			conn = JdbcConnectionFactory.getConnection();
			
			String homeDir       = props.getHome();
			String configFileDir = homeDir + File.separatorChar + "etc"+ File.separatorChar + "attrpriorot.properties";
			
			FileInputStream inFile = new FileInputStream(configFileDir);

			Properties generalPriosConfig = new Properties();
			generalPriosConfig.load(inFile);

			Set<Object> keys = generalPriosConfig.keySet();
			Iterator<Object> iter = keys.iterator();

			while(iter.hasNext()) {
				String key = (String) iter.next();
				String relativePriorityAndDataSourceId = (String) generalPriosConfig.get(key);
				String dataSourceId = null;
				if(relativePriorityAndDataSourceId != null){
					int idx = relativePriorityAndDataSourceId.indexOf('=');
					int len = relativePriorityAndDataSourceId.length();
					// A value without '=' gives idx -1, so substring(0, len) makes the whole value
					// the id.
					dataSourceId = relativePriorityAndDataSourceId.substring(idx+1, len);
				}
				
				String mssGuidStr = null;
				
				// A new statement is prepared for every key. The previous one is closed first,
				// and the last one is closed in the finally block.
				if( rs1 != null)
					rs1.close();
				if( stmt1 != null)
					stmt1.close();
				stmt1 = conn.prepareStatement( "SELECT DISTINCT GUID_X FROM MSS WHERE DISPLAYNAME_X LIKE ?", ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
				// The key is used as a LIKE prefix, so any % or _ inside it also acts as a
				// wildcard.
				stmt1.setString(1, key + "%");
				rs1 = stmt1.executeQuery();
		
				// When several MSS rows match, only the first row returned is used.
				if (rs1 != null && rs1.next()) {
					mssGuidStr = rs1.getString(1);
				}
				
				// A later key that resolves to the same GUID overwrites the earlier id.
				if (mssGuidStr != null && dataSourceId != null) {
					returnMap.put(mssGuidStr, dataSourceId);
				}
			}

		} catch (FileNotFoundException e) {
			// a missing configuration file leaves the map empty
		} catch (IOException ioe) {
			log.info("Prioritization: Info: General priority ms to ds map not loaded 1: ", ioe);
		} catch (SQLException sqe) {
			log.info("Prioritization: Info: General priority ms to ds map not loaded 2:", sqe);
		} catch (Exception e) {
			log.info("Prioritization: Info: General priority ms to ds map not loaded 3:", e);
		} finally {
			try{
				if( rs1 != null)
					rs1.close();
				if( stmt1 != null)
					stmt1.close();	
			} catch(final Exception e){
			}
			JdbcConnectionFactory.returnConnection(conn, false);
		}
		
		return returnMap;
	}
	
	
		
	/**
	 * Reads the same properties file but ignores the keys: each value's text after the first '='
	 * becomes the map key and the text before it the priority. Example: value 3=12 maps "12" to
	 * "3"; if two values name the same id, the one iterated last wins.
	 */
	public Map<String, String> loadGeneralPrioDsToPriority () {
		Map<String, String> returnMap = new HashMap<String, String>();		
		
		try {	
			String homeDir = props.getHome();
			String configFileDir = homeDir + File.separatorChar + "etc"+ File.separatorChar + "attrpriorot.properties";
					
			FileInputStream inFile = new FileInputStream(configFileDir);

			Properties ruleOfThumbConfig = new Properties();
			ruleOfThumbConfig.load(inFile);
			
			Set<Object> keys = ruleOfThumbConfig.keySet();
			Iterator<Object> iter = keys.iterator();
			
			while(iter.hasNext()) {
				String key = (String) iter.next();
				String relativePriorityAndDataSourceId = (String) ruleOfThumbConfig.get(key);
				String dataSourceId = null;
				String priorityString = null;
				if(relativePriorityAndDataSourceId != null){
					int idx = relativePriorityAndDataSourceId.indexOf('=');
					int len = relativePriorityAndDataSourceId.length();
					// A value with no '=' makes idx -1, so substring(0, -1) throws and the catch
					// below ends the whole load, returning only the entries added before it.
					priorityString = relativePriorityAndDataSourceId.substring(0, idx);
					dataSourceId = relativePriorityAndDataSourceId.substring(idx+1, len);
				}
							
				if (priorityString != null && dataSourceId != null) {
					returnMap.put(dataSourceId, priorityString);
				}
			}

		}catch (Exception e) {
			// Also catches a missing file, which here is logged as an error, whereas
			// loadGeneralPrioMssToSecondaryDs ignores it silently.
			log.error("Prioritization: Info: General priority rule ds to prio map not loaded:", e);
		}

		return returnMap;
	}
	
}
