package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFactory;
import com.seldelor.platform.model.util.NRSNamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.tivoli.namereconciliation.api.INrsApi;
import com.ibm.tivoli.namereconciliation.api.NrsApiFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

public class ExplicitRelationship 
{
	private static final String INSERT_ALIASES_SQL = "INSERT INTO aliases (AL_MASTER_GUID, AL_GUID, AL_CREATE_TS, AL_ALIAS_NM ) VALUES (?,?,?,?)";

	private static final Logger log = LogFactory.getLogger(ExplicitRelationship.class);
	/**
	 * Namespace for every relationship guid built by guidFactory, so the same relationship name
	 * always maps to the same guid across runs.
	 */
	private static final byte[]			NAMESPACE_GUID 		= new byte[] { 17, 53, -25, -15, 81, 123, 58, 115, -122, -5, -105, -41, -90, -13, 27, 2 };

	private static final int  FULLREFRESH  = 0;
	private static final int  DELTAPROCESS = 1;
	
	private static final int  DOINSERT     = 100;
	private static final int  SKIPINSERT     = 200;
	
	/**
	 * Set from the command line in main and switched to FULLREFRESH by lastTimeStampTable when its
	 * table cannot be read.
	 */
	private static int action = DELTAPROCESS;

	private static final int  DUPLICATESFOUND = 1;
	private static final int  KEEPGOING = 3;
	private static final int  DONTKEEPGOING = 4;



	private GuidFactory 		guidFactory;
	private int overallRowCount;
	private Set<String> changeHistoryCache;
	private boolean changeHistoryCaching = true;
	private boolean isOracle;
	private ArrayList<String> tablesToSkip;
	private INrsApi nrsservice;
	private long runStartTime;


	/******
	 *    First parameter in args decides whether we are doing a full or delta refresh.
	 */
	public static void main(String[] args)
	{
		String homeDir = Props.getHome();
		System.out.println("home directory is: " + homeDir);
		System.setProperty("com.seldelor.LogFile", homeDir + "/log/ExplictRel.log");
		ExplicitRelationship me = new ExplicitRelationship();
		
		// Must be set before doWork, which decides on cleaning and on age checks from this value.
		action = me.checkArgs(args);
		
		me.doWork();
    }       
	
	
	/*
	 * Check for arguments to our program.  Return 0 for full refresh or 1 for delta.
	 * 
	 * Inputs: args will contain the value of 1 or 0
	 * 
	 * Returns: 1  for delta (default)
	 *          0  for full refresh.
	 */
	private int checkArgs(String[] args)
	{
		// Any value of 1 or more is kept as given; only values below 1 become a full refresh.
		int rc = 1;  //delta run is default value
		
        if (args != null)
        {
        	try
        	{
        		int numArgs = args.length;
        		if (numArgs > 0)
        		{
        			//there are args.  (hopefully only 1 argument),
        			String argValue = args[0];
        			// A non-numeric argument throws NumberFormatException and falls back to delta.
        			Integer tmp = new Integer(argValue);
        			rc = tmp.intValue();
        			if (rc < 1)
        			{
        				rc = FULLREFRESH;   // run was full refresh
        			}
        		}
        	}
        	catch (NumberFormatException nfe)
        	{
        		// anything that is not a number makes this a delta process
        		rc = 1;
        	}
        } 
        return rc;
	}
	
	
	
	

    /**************************
     * Connect to the database and, for a full refresh, remove the previously
     * generated data from the Persobj, guid alias and Relation tables.
     *     
     * Then run each relationship select from relationship.sql.
     * Create a guid for each relationship found and collect the parameter values
     * for the relation, persobj and guid alias inserts.
     * When 8000 relationships have been collected, they are written and committed
     * so we don't run out of memory. 
     */
	private void doWork()
	{
		Connection conn = null;
		long lastRunTime = 0L;

		try
		{
			System.out.println("Explicitrel Started.");
			log.info("Explictrel Started.");

			guidFactory = new GuidFactory(NAMESPACE_GUID);
			runStartTime = System.currentTimeMillis();

			String homeDir = Props.getHome();
			log.info("Home Directory is : " + homeDir);

			String dbDriver = Props.getDbDriver();
			String dbUrl  = Props.getDbUrl();
			String dbUser =  Props.getDbUser();
			String dbPass = Props.getDbPassword();

			conn = getConnection( dbDriver, dbUrl, dbUser, dbPass );

			if (conn != null)
			{

				// Currently does nothing.
				createIndex( conn );
				
				//populate the list of tables to NOT process for relationships.
				loadTablesToSkip(homeDir);
				
				//initialize the NRS service api on this connection
				initializeNrsServce(conn);

				String sqlStatementFileName = homeDir + "/etc/relationship.sql";
				List<String> rawSelects = getRelationshipSqls( sqlStatementFileName );

				//if any cleaning must be done before a full load, do it here
				if (action == FULLREFRESH)
				{
					log.info("Explictrel running a FULL refresh.");
					// Order matters: prepareTables finds the persobj and alias rows through
					// generated relation rows, which cleanRelationTable deletes.
					prepareTables( conn );
					cleanRelationTable( conn );
				}
				else
				{
					log.info("Explictrel running a DELTA refresh.");
				}

				//statement options and table creation syntax differ on oracle
				String tempDriver = dbDriver.toLowerCase();
				// Must be set before lastTimeStampTable and runRawSelects, which choose table
				// syntax and cursor holdability from it.
				isOracle = tempDriver.contains("oracle");
				if (isOracle)
				{
					log.info("Explictrel is running on an Oracle database.");
				}
				else
				{
					log.info("Explictrel is running on a DB2 database.");
				}
				
				//if this is a delta, get the last time explictrel was run.
				lastRunTime = lastTimeStampTable( conn );
            
				runRawSelects(conn, rawSelects, lastRunTime );

				//if we made it this far, do a commit and close the db.
				updateLastRunTime(conn);   //only update date AFTER processing has completed.
				conn.commit();
            	}
			else
            {
                log.error("Could not connect to database.");
            }
		}
		catch (Exception e)
		{
			if (conn != null)
			{
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					//do nothing
				}
			}
			log.error("doWork() Exception : " + e.getMessage());
		}
		finally
		{
			try
			{
				if (conn != null)
				{
					// Also commits after a rollback in the catch, when there is nothing left to
					// commit.
					conn.commit();
					conn.close();
				}
			}
			catch (SQLException e)
			{
				//nothing we can do
			}
		}
		log.info("Total number of insert statements processed: " + overallRowCount);
		log.info("Explictrel run has finished.");
	}

	/******
	 * Load the JDBC driver, create a db connection, and set autocommit to false.
	 *
	 * @param driver
	 * @param url
	 * @param user
	 * @param password
	 * 
	 * @return the connection
	 * @throws SQLException
	 * @throws ClassNotFoundException
	 */
	static Connection getConnection(String driver, String url, String user, String password) throws SQLException, ClassNotFoundException
	{
		try
		{
			Class.forName(driver);
			// Autocommit is off for the whole run; every write is committed explicitly by the
			// caller.
			Connection conn = CommonDriverManager.getConnection(url, user, password);
			conn.setAutoCommit(false);
			return conn;
		}
		catch (ClassNotFoundException e)
		{
			log.error("getConnection() Exception:", e);
			throw e;
		}
		catch (SQLException e)
		{
			log.error("getConnection() Exception:", e);
			throw e;
		}
	}
    
    
	/*******
	 * -For each select statement that returns relationship info, run the select.
	 * 
	 * -Iteratate through the results and parse the bits out of the result we
	 * need for sql insert statements.
	 * 
	 * -Add each select result to a "parameters" string which will be validated
	 * and tokenized later for the different types of sql inserts.
	 * 
	 * -Add each parameters string to a HashMap.
	 * 
	 * -Write the relationships, persobj, and guid alias when the tally is met.
	 * 
	 * -Clean the hash map and continue until all rows are processed.
	 * 
	 * -On the last iterate any thing left over is writen.
	 * 
	 * @param conn
	 * @param sqlStatements
	 * @param lastRunTime time of the last run, used to check the age of data on a delta run.
	 */
	private void runRawSelects( Connection conn, List<String> sqlStatements, long lastRunTime)
	{
		int processedSoFar = 0;
		int selectCount = 0;
		int numSelects = sqlStatements.size();
		log.debug("Processing: " + numSelects + " select statements.");

		ResultSet rs = null;
        
		Iterator<String> iter = sqlStatements.iterator();
		Statement stmt = null;
        
		try
		{
			if (!isOracle)
			{
				// Cursors are held over commits because writeRelationships commits every 8000 rows
				// while this result set is still being read.
				stmt = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, 
						ResultSet.CONCUR_READ_ONLY, 
						ResultSet.HOLD_CURSORS_OVER_COMMIT);
			}
			else
			{
				//oracle resultsets dont hold over commits
				stmt = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			}
			// Rows are fetched 1000 at a time to keep memory bounded on large tables.
			stmt.setFetchSize(1000);  

			while(iter.hasNext())
			{
				String rawSelect = iter.next();

				//check table name, if it's listed in the skip file, skip it
				boolean shouldSkip = checkTableNameForSkip(rawSelect);
				if (shouldSkip == true)
				{
					log.info("--");
					log.info("Table skipped per entry in erSkipList file.");
					// Passes the count before the increment, so the skipped table is logged with
					// the previous position.
					printTheTableNameToLog(rawSelect, processedSoFar, numSelects);
					//need to bump this now so the debug message will print the right count.
					processedSoFar++;
					continue;
				}
				
				//we need to do these things inside the iterator so they are clean on each iteration
				HashSet<Guid> relationGuidList = new HashSet<Guid>();
				HashMap<String, String> relationParams = new HashMap<String, String>();
				HashMap<String, String> relationNames = new HashMap<String, String>();
				selectCount++;

				int totalCountOfRelnsProcessed = 0;
				
				rs = stmt.executeQuery(rawSelect);
				if (rs != null)
				{
					while (rs.next())
					{
						// Every select in relationship.sql must return source, target, jdo class
						// and relation type as columns 13 to 16.
						String source = rs.getString(13);
						String target = rs.getString(14);
						String jdoClassx = rs.getString(15);
						String relType = rs.getString(16);

						// The guid is built from the name with its original case, so sources that
						// differ only in case get different guids.
						String name = "ibm-cdm:///Relationship/type=" + relType + "+source=" + source + "+target=" + target;
						// The alias name uses lower-case source and target, e.g.
						// type=X+source=AbC+target=Def becomes ...+source=abc+target=def. The
						// relation type keeps its case. A null source or target throws here and
						// ends the whole run of selects.
						String lcName = "ibm-cdm:///Relationship/type=" + relType + "+source=" + source.toString().toLowerCase() + "+target=" + target.toString().toLowerCase();
						Guid newGuid = guidFactory.createGuid(name);
						
						if (relationGuidList.contains(newGuid))
						{
							continue;
						}
						else
						{
							relationGuidList.add(newGuid);
						}
						
						// Built before the delta check, so the parameter string is created even
						// for rows that are then skipped.
						String relationSqlParams = buildRelationSqlParamList( rawSelect, newGuid, source, target, relType, jdoClassx );
						
						int proceed = DOINSERT;
						//if a DELTA, check if we need to insert this relationship
						if (action == DELTAPROCESS)
						{
							// DOINSERT only if source or target appears in the change history
							// since the last run.
							proceed = checkAgeOfDataWithCache(conn, source, target, lastRunTime);
						}
						
						//if things didn't parse right, "ERRORSOMEPLACE" will be in the string we are going to skip.
						if ( (!relationSqlParams.contains("ERRORSOMEPLACE")) && (proceed == DOINSERT) )
						{
							//add guid key string
							//and the whole relation sql parameter list which has varied formatting
							String guidString = newGuid.toString();
							relationParams.put(guidString, relationSqlParams);
				            	  		
							//this map relates actual guid to the alias name string which will also be used 
							//in the guid alias table entries.
							relationNames.put(guidString, lcName);
							
							totalCountOfRelnsProcessed++;
						}
						
						// Flushes at 8000 entries; writeRelationships clears both maps, so the
						// count starts again from zero.
						if (relationParams.size() > 7999) 
						{
							writeRelationships( rawSelect, relationParams, conn, relationNames );
						}
					}
					
					if (rs != null)
					{
						// Closed before the final write of this select so the next executeQuery
						// starts clean.
						rs.close();
						rs = null;
					}
				
					//if anything is left run it
					if (relationParams.size() > 0)
					{
						writeRelationships( rawSelect, relationParams, conn, relationNames );
					}
					
					processedSoFar++;
					System.out.println("--");
					System.out.println("relationships found in this table: " + totalCountOfRelnsProcessed);
					
					log.info("--");
					log.info("relationships found in this table: " + totalCountOfRelnsProcessed);
					printTheTableNameToLog(rawSelect, processedSoFar, numSelects);
				} 
			}
		}
		catch ( NoSuchAlgorithmException nsae)
		{
			// Raised by guidFactory.createGuid. Any exception here stops all remaining selects,
			// not just the current one.
			log.error("runRawSelects: Guid generation failed in runRawSelects :", nsae);
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				printSqlErrorToLog("runRawSelects: Rollback error : ", sqe);
			}
			throw new RuntimeException(nsae);
		}
		catch ( SQLException sqe)
		{
			printSqlErrorToLog("runRawSelects: Cannot process select statements : ", sqe);
			
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe2)
			{
				printSqlErrorToLog("runRawSelects: Rollback error : ", sqe2);
			}
			throw new RuntimeException(sqe);
		}
		catch (Exception ex)
		{
			log.error("runRawSelects: Unexpected exception received :", ex );
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				printSqlErrorToLog("runRawSelects: Rollback error : ", sqe);
			}
			throw new RuntimeException(ex);
		}
		finally
		{
			try 
			{ 
				if(rs!= null)
				{
					rs.close(); 
					rs=null;
				}
			} 
			catch (SQLException e) 
			{
				//no need to stop processing here
			}
			
			try
			{
				if (stmt != null) 
				{ 
					stmt.close(); 
					stmt=null;
				} 
			} 
			catch (Exception e) 
			{
				//no need to stop processing here
			}
			
			try
			{
				// Commits whatever was written before the failure, since the rollbacks above only
				// undo work after the last commit.
				conn.commit();
			}
			catch (SQLException sqe)
			{
				//no need to stop processing here
			}
		}     
	}
 

	/*********
	 * Write all relationship related information the appropriate tables which is:
	 * relation, persobj, and guid alias.
	 * 
	 * @param rawSelect the select statement from the list of select statements
	 * @param relationParams hash map of relation instance data to insert
	 * @param conn db connection
	 * @param relationNames list used to create guids, use them to populate Aliases table
	 * @throws Exception
	 */
	private void writeRelationships(String rawSelect, HashMap relationParams, Connection conn, HashMap relationNames) throws Exception
	{
  		log.debug("  Writing to the relations, persobj and guid alias tables.");
  		// All three insert methods read the same entries, so the maps must not be changed until
  		// all three are done.
  		Set relationParamSet = relationParams.entrySet();
  		
		// Relation rows go in first; the persobj and alias rows are derived from the same relation
		// parameter strings.
		performRelationInserts(conn, relationParamSet);

		performPersobjInserts(conn, relationParamSet);
		performGuidAliasInserts(conn, relationParamSet, relationNames);

		//clear hash map for the next iteration
		relationParams.clear();
		
		//clear out the names for the next iteration
		relationNames.clear();
		
		//auto-commit was turned off in getConnection.
		try
		{
			conn.commit();
		}
		catch(SQLException e)
		{
			//no need to stop processing
		}
	}

    
	/**********
	 * 
	 * Prepare, set, and run the insert statements for the RELATION table.
	 * 
	 * @param conn db connection
	 * @param rawInserts hash map (in a set format) of data for the relation inserts
	 * @throws Exception
	 */
    private void performRelationInserts(Connection conn, Set<?> rawInserts) throws Exception
    {
        String methodName = "performRelationInserts"; 
        int count = 0;
        long cumulativeTime = 0L;
        
        //the tokens we will use to create the string
        String piece1 = "INSERT INTO RELATION ";
        String piece2 = "(CREATEDBY_X, DELETED_X, DISPLAYNAME_X, GENERATED_X, JDOLOCKX, VERSION_X, LASTMODIFIEDBY_X, ";
        String piece3 = "LASTMODIFIEDTIME_X, GUID_X, PK_X, PRIORITY_X, RUNID_X, SOURCE_X, TARGET_X, JDOCLASSX, TYPE_X) ";
        String piece4 = "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        
        PreparedStatement pstmt = null;

        try
        {
	        //the insert syntax is static because the table layout is static
        	String sql1 = piece1 + piece2 + piece3 + piece4;
        	pstmt = conn.prepareStatement(sql1);
        }
        catch (Exception ex)
        {
        	log.error("performRelationInserts() Failed to prepare relation insert statement : " + ex.getMessage());
        	throw ex;
        }


        try 
        {
        	int position = 1;
 
        	Iterator<?> iter1 = rawInserts.iterator();
        	while (iter1.hasNext())
        	{
            	 Map.Entry entry = (Map.Entry) iter1.next();
            	 String paramSet = (String)entry.getValue();
            	 // The tokenizer splits on whitespace and the commas are stripped afterwards, so
            	 // no value may contain a space or a comma, or every later position shifts. For
            	 // example "system, 0, ExplictrelDummy" gives the tokens system, 0 and
            	 // ExplictrelDummy.
            	 StringTokenizer tok = new StringTokenizer(paramSet);
            	 position = 1;
      		
            	 while (tok.hasMoreTokens()) 
            	 {
                	 String aToken = tok.nextToken();
                	 aToken = aToken.replace(",", "");
                	 // Positions follow the order of buildRelationSqlParamList and the column list
                	 // in piece2 and piece3. Positions 5, 6, 11 and 12 must be integers and
                	 // position 8 a long, or the parse throws and the whole batch is lost.
                	 switch (position)    
                	 { 
                	 	case 1: pstmt.setString(1, aToken);
                	 	break; 
                	 	case 2: pstmt.setString(2, aToken);
                	 	break; 
                	 	case 3: pstmt.setString(3, aToken);
                	 	break;   
                	 	case 4: pstmt.setString(4, aToken);
                	 	break; 
                	 	case 5: Integer parsed = new Integer( aToken );
                	 	int value = parsed.intValue();
                	 	pstmt.setInt(5, value);
                	 	break; 
                	 	case 6: Integer parsed2 = new Integer( aToken );
                	 	int value2 = parsed2.intValue();
                	 	pstmt.setInt(6, value2);
                	 	break; 
                	 	case 7: pstmt.setString(7, aToken);
                	 	break; 
                	 	case 8: Long parsed3 = new Long( aToken );
                	 	long value3 = parsed3.longValue();
                	 	pstmt.setLong(8, value3);
                	 	break; 
                	 	case 9: pstmt.setString(9, aToken);
                	 	break; 
                	 	case 10: pstmt.setString(10, aToken);
                	 	break; 
                	 	case 11: Integer parsed4 = new Integer( aToken );
                	 	int value4 = parsed4.intValue();
                	 	pstmt.setInt(11, value4);
                	 	break; 
                	 	case 12: Integer parsed5 = new Integer( aToken );
                	 	int value5 = parsed5.intValue();
                	 	pstmt.setInt(12, value5);
                	 	break; 
                	 	case 13: pstmt.setString(13, aToken);
                	 	break; 
                	 	case 14: pstmt.setString(14, aToken);
                	 	break; 
                	 	case 15: pstmt.setString(15, aToken);
                	 	break; 
                	 	case 16: pstmt.setString(16, aToken);
                	 	break;             	 
                	 }
                	 position++;
            	 }
            	 // Entries with fewer than 16 tokens reuse the previous entry's values in the
            	 // unset positions.
            	 pstmt.addBatch();
            	 count++;
            }
        }
        catch (Exception ex)
        {
           log.debug(methodName + ": An exception occurred when setting parameters for relation inserts.");
           throw ex;
        }

        Savepoint savepoint = conn.setSavepoint();
        try
        {
           log.debug(methodName + ": Inserting records into the relation table.");
           pstmt.executeBatch();
           log.debug(methodName + ": Number of rows attempted: " + rawInserts.size() );
        }
        catch (SQLException sqe)
        {
        	// DUPLICATESFOUND replays the whole set one row at a time, so rows that do not clash
        	// are still written. Any other outcome rethrows, which ends the current run of
        	// selects.
        	int actionToTake = checkForDups(sqe, conn);
        	if (actionToTake == DUPLICATESFOUND)
        	{
        		pstmt.close();
        		// the failed batch ends the transaction on PostgreSQL: undo it, its rows go in one by one
        		conn.rollback(savepoint);
        		log.debug(methodName + ": Duplicates found: Switching to runPersobjSingleInsert().");
        		runRelationInsertsSingle(conn, rawInserts);
        	}
        	else
        	{
        		//pass error up higher
        		throw sqe;
        	}
        }
        finally
        {
			try 
			{
				if(pstmt != null) 
				{
					pstmt.close();
				}
			} 
			catch (Exception e) 
			{
					//nothing to do here
			}
        }
        
        // cumulativeTime is never measured here and always logs 0.
        log.debug("  runRelationInserts() - Number of rows attempted: " + count + " milliseconds: " + cumulativeTime);
        overallRowCount = overallRowCount + count;

     }

     
    private void runRelationInsertsSingle(Connection conn, Set<?> rawInserts) throws Exception
    {
		String methodName = "runRelationInsertsSingle";

		long starttime = System.currentTimeMillis();
         int count = 0;
         long cumulativeTime = 0L;
         
         //the tokens we will use to create the string
         String piece1 = "INSERT INTO RELATION ";
         String piece2 = "(CREATEDBY_X, DELETED_X, DISPLAYNAME_X, GENERATED_X, JDOLOCKX, VERSION_X, LASTMODIFIEDBY_X, ";
         String piece3 = "LASTMODIFIEDTIME_X, GUID_X, PK_X, PRIORITY_X, RUNID_X, SOURCE_X, TARGET_X, JDOCLASSX, TYPE_X) ";
         String piece4 = "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         
         PreparedStatement pstmt = null;

         String lastStringProcessed ;
         int lastPosition;

         try
         {
 	        //the insert syntax is static because the table layout is static
         	String sql1 = piece1 + piece2 + piece3 + piece4;
         	pstmt = conn.prepareStatement(sql1);
         	// Kept for the log messages in the catch blocks, so a failure shows which parameter
         	// string and position it reached.
         	lastStringProcessed = "BOGUS";
         	lastPosition = -1;
         }
         catch (Exception ex)
         {
         	log.error("performRelationInserts() Failed to prepare relation insert statement : " + ex.getMessage());
         	throw ex;
         }


         try 
         {
         	 log.debug(methodName + ": Inserting records into the relation table one at a time.");

         	int position = 1;
  
         	Iterator<?> itr = rawInserts.iterator();
         	while (itr.hasNext())
         	{
             	 Map.Entry entry = (Map.Entry) itr.next();
             	 String paramSet = (String)entry.getValue();
             	 lastStringProcessed = paramSet;
             	 StringTokenizer tok = new StringTokenizer(paramSet);
             	 position = 1;
      		
             	 while (tok.hasMoreTokens()) 
             	 {
                	 String aToken = tok.nextToken();
                	 aToken = aToken.replace(",", "");
                	 lastPosition = position;
                	 switch (position)    
                	 { 
                	 	case 1: pstmt.setString(1, aToken);
                	 	break; 
                	 	case 2: pstmt.setString(2, aToken);
                	 	break; 
                	 	case 3: pstmt.setString(3, aToken);
                	 	break;   
                	 	case 4: pstmt.setString(4, aToken);
                	 	break; 
                	 	case 5: Integer parsed = new Integer( aToken );
                	 	int value = parsed.intValue();
                	 	pstmt.setInt(5, value);
                	 	break; 
                	 	case 6: Integer parsed2 = new Integer( aToken );
                	 	int value2 = parsed2.intValue();
                	 	pstmt.setInt(6, value2);
                	 	break; 
                	 	case 7: pstmt.setString(7, aToken);
                	 	break; 
                	 	case 8: Long parsed3 = new Long( aToken );
                	 	long value3 = parsed3.longValue();
                	 	pstmt.setLong(8, value3);
                	 	break; 
                	 	case 9: pstmt.setString(9, aToken);
                	 	break; 
                	 	case 10: pstmt.setString(10, aToken);
                	 	break; 
                	 	case 11: Integer parsed4 = new Integer( aToken );
                	 	int value4 = parsed4.intValue();
                	 	pstmt.setInt(11, value4);
                	 	break; 
                	 	case 12: Integer parsed5 = new Integer( aToken );
                	 	int value5 = parsed5.intValue();
                	 	pstmt.setInt(12, value5);
                	 	break; 
                	 	case 13: pstmt.setString(13, aToken);
                	 	break; 
                	 	case 14: pstmt.setString(14, aToken);
                	 	break; 
                	 	case 15: pstmt.setString(15, aToken);
                	 	break; 
                	 	case 16: pstmt.setString(16, aToken);
                	 	break;             	 
                	 }
                	 position++;
             	 }

             	 Savepoint savepoint = conn.setSavepoint();
             	 try
             	 {
             		 pstmt.execute();
             	 }
             	 catch (SQLException sqe)
             	 {
             		 // the failed insert ends the transaction on PostgreSQL: undo it alone
             		 conn.rollback(savepoint);
             		 // A duplicate on one row is logged at trace level and the loop goes on with
             		 // the next row; other errors are logged and also skipped.
             		 int actionToTake = checkForDups(sqe, conn);
             		 if(actionToTake != DUPLICATESFOUND)
             		 {
             			log.error(methodName + ": An exception occurred when running relation inserts: " + sqe.toString());
             			log.debug("parameter set is: " + lastStringProcessed);
             			log.debug("last position: " + lastPosition);
             			sqe.printStackTrace();
             		 }
             		 else
             		 {
             			 log.trace("parameters that caused a duplicate are: " + lastStringProcessed);
             		 }
             	 }
             	 //done with this relation
             }
             //done with all relations in this batch (no more Mapentries)
         }
         catch (SQLException sqe)
         {
         	log.error(methodName + ": An exception occurred setting values into a prepare statement for a relation table insert: " + sqe.toString());
         	log.debug("parameter set is: " + lastStringProcessed);
         	log.debug("last position: " + lastPosition);
         	
        	sqe.printStackTrace();
 			//DO NOT rethrow here, continue as best we can
         }
         catch (Exception ex)
         {
            log.error(methodName + ": An exception occurred when setting parameters for relation inserts: " + ex.toString());
         	log.debug("parameter set is: " + lastStringProcessed);
         	log.debug("last position: " + lastPosition);
         	
        	ex.printStackTrace();
 			//DO NOT rethrow here, continue as best we can            
         }
         finally
         {
 			try 
 			{
 				if(pstmt != null) 
 				{
 					pstmt.close();
 				}
 			} 
 			catch (Exception e) 
 			{
 					//nothing to do here
 			}
         }
         
         long endtime = System.currentTimeMillis();
         cumulativeTime = endtime - starttime;
         // count is never incremented and always logs 0.
         log.debug("  runRelationInsertsSingle() - Number of rows attempted: " + count + " milliseconds: " + cumulativeTime);
    }

	/**************************
	 * Build the parameter list for a relation table insert from the values
	 * returned by the select for this relationship.
	 * 
	 * @param rawSelect raw select sql statement for the relationship of interest
	 * @param newGuid Guid for this particular relationship 
	 * @param source the source id of this relation
	 * @param target the target id of this relation
	 * @param relType the relation type value for the relation type of this relationship
	 * @param jdoClassx
	 * @return the comma separated parameter list
	 */
	private String buildRelationSqlParamList(String rawSelect, Guid newGuid, String source, String target, String relType, String jdoClassx )
	{
		// Overwritten on the next line, so the ERRORSOMEPLACE check in runRawSelects never finds
		// this value.
		String paramList = "ERRORSOMEPLACE";  //init so if something gets bypassed, it wont get used.

		// The 16 values match the RELATION column order, e.g. position 9 is the guid and position
		// 10 is the guid plus "-0". Entries are separated by ", ", which the tokenizer and the
		// comma-based parsers in buildPersobjSqlParamList and buildGuidAliasSqlParamList both
		// depend on.
		paramList = "system";  //1
		paramList = paramList + ", " + "0"; //2
		paramList = paramList + ", " + "ExplictrelDummy"; //3
		// GENERATED_X = 1 marks the row as generated, which is what cleanRelationTable and
		// prepareTables delete on a full refresh.
		paramList = paramList + ", " + "1"; //4
		paramList = paramList + ", " + "0"; //5
		paramList = paramList + ", " + "0"; //6
		paramList = paramList + ", " + "system"; //7
			    		
		//compute the lastmodified value
		long modifedTime = System.currentTimeMillis();
		// Milliseconds since the epoch, the same scale as the last run time compared against
		// PERSIST_TIME.
		Long longTmp = new Long(modifedTime);
		String timeString = longTmp.toString();
		paramList = paramList + ", " + timeString; //8
		paramList = paramList + ", " + newGuid.toString(); //9
		paramList = paramList + ", " + newGuid.toString() + "-0"; //10
		paramList = paramList + ", " + "0"; //11
		paramList = paramList + ", " + "0"; //12
		paramList = paramList + ", " + source; //13
		paramList = paramList + ", " + target; //14
		paramList = paramList + ", " + jdoClassx; //15
		// Stays last because buildPersobjSqlParamList takes the text after the final comma as the
		// persobj class name.
		paramList = paramList + ", " + relType; //16

		return paramList;	 
	}


	/*********************
	 * Read the insert,select statements from the relationship.sql file.
	 
	 * @return A list of the sql statements.
	 */
	private List<String> getRelationshipSqls( String sqlStatementFile )
	{
	List<String> sqlStatements = new Vector();

	boolean keepGoing = true;

	try
	{
		BufferedReader reader;

		InputStream fin = null;

		
        // for version 5.1.1.3 the file is loaded from the classpath, under the database name
        String aVersion=  Props.getVersion();
        // For this version the file is read from the classpath under the database name, and the
        // sqlStatementFile argument is ignored.
        if ( (aVersion != null) && (aVersion.contains("5.1.1.3")) )
        {
            String fp3dbName = Props.getDbName();
            String fp3SQL_FILE = "/" + fp3dbName + "/relationship.sql";
            // If the resource is not found, fin is null; the reader then fails on readLine and the
            // list comes back empty.
            fin = ExplicitRelationship.class.getResourceAsStream(fp3SQL_FILE);
        }
        else
        {
        	fin = new FileInputStream(new File( sqlStatementFile ));
        }

		reader = new BufferedReader(new InputStreamReader(fin));
		while (keepGoing) 
		{
			String line = reader.readLine();
			if (line != null)
			{
				// Only lines starting with "INSERT INTO" are kept; any other line, including a
				// statement continued on the next line, is dropped.
				if (line.startsWith("INSERT INTO"))
				{
					//clean-up the statement a little for ease of processing.
					int len = line.length();
					// len is one short, so the substring below drops the final character of the
					// line, e.g. a trailing semicolon.
					len--;
					int idx1 = line.indexOf("SELECT");
					// The line is cut only when SELECT appears after position 0. A line with no
					// SELECT is kept whole, except for the last character.
					if (idx1 > 0)
					{
						line = line.substring(idx1, len);
					}

					//if we are left with nothing don't add it.
					if (!line.equals(""))
					{
						int idx2 = line.indexOf("char(nextval");
						if (idx2 > 0)
						{
							//replace 'char(nextval for relation_gen_seq)' with the 'GUID_GOES_HERE' placeholder.
							String tmp1 = "'GUID_GOES_HERE'";
							// 34 is the length of "char(nextval for relation_gen_seq)"; the text
							// must match that exact spelling and spacing for the replacement to
							// line up.
							CharSequence charSeq1 = line.subSequence(idx2, idx2 + 34);
							// The whole 16-character quoted placeholder, quotes included.
							CharSequence charSeq2 = tmp1.subSequence(0, 16);
							line = line.replace(charSeq1, charSeq2);
						}
						else if (line.contains("text(nextval('relation_gen_seq'))"))
						{
							//the PostgreSQL spelling
							line = line.replace("text(nextval('relation_gen_seq'))", "'GUID_GOES_HERE'");
						}
						else
						{
							int idx3 = line.indexOf("relation_gen_seq");
							if (idx3 > 0)
							{
								String tmp1 = "'GUID_GOES_HERE'";
								// Replaces 24 characters starting at relation_gen_seq, that is the
								// name plus the 8 characters after it.
								CharSequence charSeq3 = line.subSequence(idx3, idx3 + 24);
								CharSequence charSeq2 = tmp1.subSequence(0, 16);
								line = line.replace(charSeq3, charSeq2);
							}
						}

						sqlStatements.add(line);
					}
				   } 
				}
			   else
			   {
				   keepGoing = false;
			   }
		   }
		}
		catch (Exception ex) 
		{
			log.error("Retrieving sql line failed." + ex.getMessage());
			throw new RuntimeException(ex);
		}
				
		return sqlStatements;
	}


	/*********
	 * Currently creates no indexes.
	 * 
	 * @param conn
	 * @throws Exception
	 */
	private void createIndex( Connection conn ) throws Exception
	{
	}

	
	/*******************
	 * Mimics the logic in CheckAgeOfData but the cache is persisted in memory so we 
	 * save the db hit on every checkage of data selects.
	 *  
	 * @param conn db connection
	 * @param source one of the guids we are trying to check
	 * @param target one of the guids we are trying to check
	 * @param lastRunTime
	 * @return 100 means do the inserts, 200 means skip them 
	 */
	private int checkAgeOfDataWithCache(Connection conn, String source, String target, long lastRunTime)
	{
		String methodName = "checkAgeOfDataWithCache";
		String sql0;
		String sql1;
		String sqlPart1;
		String objectIdFromDb;
		int potentialCacheEntries;
		int rc = DOINSERT;
		
		// The cache is loaded once per run on the first delta check; after that it is reused, or
		// skipped for good when changeHistoryCaching is false.
		if ( (changeHistoryCache == null) && (changeHistoryCaching == true) )
		{
			//hold off hitting the db if this option is not already set at false.
			potentialCacheEntries = 0; 
			sql0 = "SELECT COUNT(*) FROM CHANGE_HISTORY_TABLE WHERE ";
			sql1 = "SELECT DISTINCT OBJECT_ID FROM CHANGE_HISTORY_TABLE WHERE ";
			// lastRunTime is concatenated in milliseconds, so PERSIST_TIME must be stored on the
			// same scale.
			sqlPart1 = " PERSIST_TIME >= " + lastRunTime;
			
			sql0 = sql0 + sqlPart1;
			sql1 = sql1 + sqlPart1;
			   
			Statement stmt = null;
			ResultSet rs = null;

			try
			{
				stmt = conn.createStatement();
				
				rs = stmt.executeQuery(sql0);
				
				//only 1 record returned
				if (rs.next())
				{
					potentialCacheEntries = rs.getInt(1);
				}
				
				//If we are going to cache LESS than 200,000 records let's try it
				if (potentialCacheEntries < 200000)
				{
					// Sized to the row count, which is an upper bound because the second query
					// uses DISTINCT.
					changeHistoryCache = new HashSet<String>(potentialCacheEntries);
					   
					// Reuses stmt, which closes the first result set; only the second one is
					// closed in finally.
					rs = stmt.executeQuery(sql1);
					while(rs.next())
					{
						objectIdFromDb = rs.getString(1);
						changeHistoryCache.add(objectIdFromDb);
					}
					   
					changeHistoryCaching = true;
				}
				else
				{
					//cache is too big, we will check change history by hitting the db directly
					changeHistoryCaching = false;
				}
			}
			catch (SQLException sqe)
			{
        		// If loading fails, changeHistoryCache stays null and caching stays true. Every
        		// later call then retries the load and falls back to checkAgeOfData.
        		printSqlErrorToLog( methodName + ": Error loading changeHistoryCache : SQL Exception : ", sqe );
        		// the failed select ends the transaction on PostgreSQL: start a new one for the inserts
        		try { conn.rollback(); } catch (SQLException sqe1) { log.debug(sqe1); }
			}
			finally
			{
				if ( rs != null)
				{
					try  
					{ 
						rs.close(); 
					} 
					catch (Exception e) 
					{ 
	    				//no reason to stop processing here.
					}
				}

				if (stmt != null)
				{
					try  
					{ 
						stmt.close(); 
					} 
					catch (Exception e) 
					{ 
	    				//no reason to stop processing here.
					}
				}
			}
		}
		   
		if ( (changeHistoryCaching == true) && (changeHistoryCache != null) )
		{
			// Either end changing is enough to insert the relationship again.
			if ( (changeHistoryCache.contains(source) == true) || (changeHistoryCache.contains(target) == true) )
			{
				rc = DOINSERT;
			}
			else
			{
				rc = SKIPINSERT;
			}
		}
		else
		{
			//if we avoided caching, we'll have to pay the penalty of hitting the db	
			rc = checkAgeOfData(conn, source, target, lastRunTime);
		}
		
		return rc;
	}

	
	/**
	 * @param conn
	 * @param source
	 * @param target
	 * @param lastRunTime
	 * @return 100 means do the inserts, 200 means skip them
	 */
	private int checkAgeOfData(Connection conn, String source, String target, long lastRunTime)
	{

		String methodName = "checkAgeOfData";
		int rc = DOINSERT;  //init
		   
		// Any single history row for either guid since the last run is enough; the values of the
		// rows are not read.
		String sql = "SELECT OBJECT_ID FROM CHANGE_HISTORY_TABLE WHERE OBJECT_ID IN (?, ?) AND PERSIST_TIME >= ?";
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, source);
			stmt.setString(2, target);
			stmt.setLong(3, lastRunTime);
			rs = stmt.executeQuery();
			if (rs.next())
			{
				rc = DOINSERT;
			}
			else
			{
				rc = SKIPINSERT;
			}
		}
		catch (SQLException sqe)
		{
			// On a query error rc stays DOINSERT, so the relationship is inserted rather than
			// lost.
			printSqlErrorToLog( methodName + ": Error loading changeHistory : SQL Exception : ", sqe );
			// the failed select ends the transaction on PostgreSQL: start a new one for the inserts
			try { conn.rollback(); } catch (SQLException sqe1) { log.debug(sqe1); }
		}
		finally
		{
			if (rs != null)
			{
				try
				{ 
					rs.close(); 
				} 
				catch (Exception e) 
				{ 
					//no reason to stop processing here.
				}
			}

			if (stmt != null)
			{
				try  
				{ 
					stmt.close(); 
				} 
				catch (Exception e) 
				{ 
					//no reason to stop processing here.
				}
			}
		}
		   
		return rc;
	}
	
	


	/*****
	 * Delete all generated relationship entries.  Depending on the size of the table
	 * this may take some time.
	 * 
	 * 
	 * @param conn
	 * @throws Exception 
	 */
	private void cleanRelationTable( Connection conn ) throws Exception
	{
	String methodName = "cleanRelationTable";
	long startTime = System.currentTimeMillis();

	//clean out the generated data from the relation table.
	String sql3 = "DELETE FROM relation WHERE generated_x = 1";
	Statement stmt = conn.createStatement();
	try
	{
		log.info("Cleaning Relation table, this may take some time...");
		int count1 = stmt.executeUpdate(sql3);
		// Committed straight away, so a later failure in the run does not restore the deleted
		// relation rows.
		conn.commit();
		log.info("Relation cleaned " + count1 + " records.");
	}
	catch ( SQLException ex)
	{
		log.error("Failure in cleanRelationTable.", ex);
		throw ex;
	}
	finally
	{
		try 
		{ 
			if (stmt != null) 
			{ 
				stmt.close(); 
				stmt=null;
			} 
		} 
		catch (Exception e) 
		{
			//no need to stop processing here
		}
	}
	long stopTime = System.currentTimeMillis();
	log.debug(methodName + ": " + (stopTime - startTime) + " milliseconds");
}


/***********
 * Clean out all persobj and guid/alias records represented by existing generated relations.
 * We only want to clean records we are going to throw away.
 * 
 * This must be called before the relation table is cleaned.
 * 
 * @param conn
 * @throws Exception
 */
	private void prepareTables( Connection conn ) throws Exception
	{
		String methodName = "prepareTables";
		long startTime = System.currentTimeMillis();
		log.info("prepareTables() -- Preparing tables.");

		// Depends on generated relation rows still being present, which is why this runs before
		// cleanRelationTable.
		String sql3 = "DELETE FROM persobj WHERE EXISTS (SELECT 1 FROM relation WHERE persobj.guid_x = guid_x and generated_x = 1)";

		Statement stmt = conn.createStatement();
		try
		{
			log.info("Cleaning Persobj table, this may take some time...");
			int count3 = stmt.executeUpdate(sql3);
			// Committed before the alias cleanup, so a failure there leaves persobj already
			// cleaned.
			conn.commit();
			log.info("Persobj cleaned : " + count3 + " records.");
			
			log.info("Cleaning Guid Alias table, this may take some time...");
			// Errors inside deleteNrsAliasEntries are logged there and never reach the catch
			// below.
			deleteNrsAliasEntries(conn);
		}
		catch ( SQLException ex)
		{
			log.error("Persobj and Guid alias partially cleaned.");
			log.error(ex.getMessage());
			throw ex;
		}
		finally
		{
			try 
			{ 
				if (stmt != null) 
				{ 
					stmt.close(); 
					stmt=null;
				} 
			} 
			catch (Exception e) 
			{
				//no need to stop processing here
			}
		}
		
	long stopTime = System.currentTimeMillis();
	log.debug(methodName + ":  " + (stopTime - startTime) + " milliseconds");
	
	}

 
	/**
	 * @param conn
	 * @param rawInserts
	 * @throws Exception
	 */
	private void performPersobjInserts(Connection conn, Set<?> rawInserts) throws Exception
	{
		String methodName = "performPersobjInserts";		
		 
	    boolean keepGoing = true;
	    log.debug("  " + methodName + " - Preparing data for Insert into PersObj Table.");
	    String sql1 = "INSERT INTO PERSOBJ (CLASSNAME_X, ARCHIVED_X, DELETED_X, GUID_X, ";
             String sql1Part2 = " JDOCLASSX, JDOLOCKX, LASTMODIFIEDTIME_X, NAME_X, RUNID_X, VERSIONED_X) ";
             String sql1Part3 = " VALUES (?,?,?,?,?,?,?,?,?,?)";
             sql1 = sql1 + sql1Part2 + sql1Part3;
             
	    String rawRelationSql = "FAILURE";
             ArrayList<String> parameterData = new ArrayList<String>();	    
	    int position = -1;

	    // keepGoing becomes false after one pass. If an exception is thrown, the pass starts over
	    // with the rows collected so far still in parameterData, so they can be added twice.
	    while (keepGoing)
	    {
		   try 
		   {			 		   
			   Iterator<?> iter1 = rawInserts.iterator();
			   while (iter1.hasNext())
			   {
				   position++;
				   Map.Entry entry = (Map.Entry) iter1.next();
 
				   rawRelationSql = (String)entry.getValue();
				   
				   // Built from the relation parameter string, so the persobj GUID_X is the same
				   // guid as the relation row.
				   String paramData = buildPersobjSqlParamList( rawRelationSql );
				   
				   if (!paramData.contains("FAILURE"))
				   {
					   parameterData.add(paramData);
				   }
				   else
				   {
					   log.error("Skipped persobj insert due to a parsing error");
					   log.error("String that failed to parse is : " + rawRelationSql );
				   }
			   }
			   keepGoing = false;
		   }
		   catch (Exception e)
		   {
			   log.error("Skipped persobj insert due to a parsing error");
			   log.error("String that failed to parse is : " + rawRelationSql );
		   }
	    }
          PreparedStatement pstmt = null;
          try 
          {   
           	pstmt = conn.prepareStatement(sql1); 
          }         
          catch (Exception ex)
          {
           	log.error(methodName + ": Failed to prepare persobj insert statement : " + ex.getMessage());
           	log.error(methodName + ": Skipped persoj insert due to failure to prepare statement.");
           	throw ex;
          }
          
          
          try
          {
           int size = parameterData.size();
           for (int x = 0; x < size; x++)
           {
		   	   String paramSet =  parameterData.get(x);
		 	   StringTokenizer tok = new StringTokenizer(paramSet);
		 	   // Same whitespace tokenizing as the relation inserts. Positions 2, 3, 6, 9 and 10
		 	   // must be integers, and position 7 is passed as a string even though it holds the
		 	   // millisecond time.
		 	   position = 1;
          
		 	   while (tok.hasMoreTokens()) 
		 	   {
				   String aToken = tok.nextToken();
				   aToken = aToken.replace(",", "");
				   switch (position)    
				   { 
					   case 1: pstmt.setString(1, aToken);
		        			   break; 
					   case 2: Integer parsed = new Integer( aToken );
					   int intVal = parsed.intValue();
					   pstmt.setInt(2, intVal);
		        		       break; 
					   case 3: Integer parsed2 = new Integer( aToken );
					   intVal = parsed2.intValue();
					   pstmt.setInt(3, intVal);
					   break;
					   case 4: pstmt.setString(4, aToken);
		        		       break; 
					   case 5: pstmt.setString(5, aToken);
		        			   break; 
					   case 6: Integer parsed3 = new Integer( aToken );
					   intVal = parsed3.intValue();
					   pstmt.setInt(6, intVal);
		        		       break; 
					   case 7: pstmt.setString(7, aToken);
		        			   break; 
					   case 8: pstmt.setString(8, aToken);
		        			   break;  
					   case 9: Integer parsed4 = new Integer( aToken );
					   intVal = parsed4.intValue();
					   pstmt.setInt(9, intVal);
		        		       break; 
					   case 10: Integer parsed5 = new Integer( aToken );
					   intVal = parsed5.intValue();
					   pstmt.setInt(10, intVal);
		        			   break;  
				   }
				   position++;
		 	   }
		 	   pstmt.addBatch();
           }
          }
          catch (Exception e)
          {
           	log.error( methodName +  ": Unable to tokenize parameter string for persobj inserts : " + e.getMessage());
          }
          
          Savepoint savepoint = conn.setSavepoint();
          try
          {
	      	log.debug("  " + methodName + "  : Inserting records into the PersObj Table.");
	      	pstmt.executeBatch();
	      	log.debug("  "+ methodName + "  : Number of rows attempted: " + parameterData.size() );
          }
          catch (SQLException sqe)
          {
        	  // Unlike the relation inserts, errors that are not duplicates are logged by
        	  // checkForDups and not rethrown, so the alias inserts still run.
        	  int actionToTake = checkForDups(sqe, conn);
        	  if (actionToTake == DUPLICATESFOUND)
        	  {
        		  pstmt.close();
        		  pstmt=null;
        		  // the failed batch ends the transaction on PostgreSQL: undo it, its rows go in one by one
        		  conn.rollback(savepoint);
        		  log.debug("  " + methodName + " : Duplicates found: Switching to runPersobjSingleInsert().");
        		  runPersobjSingleInsert(conn, parameterData);
        	  }
          }
          finally
          {
        	  try 
        	  {
        		  if(pstmt != null) 
        		  {
        			  pstmt.close();
        		  }
        	  } 
        	  catch (Exception e) 
        	  {
        		  //no need to stop processing here.
        	  }
          }
	 } 


	private String buildPersobjSqlParamList( String rawRelationSql )
	{
		String newPersObjInsertParms = null;
	
		//first get the last value in the string, used as the class name.
		try
		{
			int len = rawRelationSql.length();
			// The text after the last comma is the relation type (position 16), e.g. "...,
			// com.x.Foo, someType" gives someType as CLASSNAME_X.
			int idx0 = rawRelationSql.lastIndexOf(",");
			String sub0 = rawRelationSql.substring(idx0 + 1, len);
			if (sub0 != null)
			{
				sub0 = sub0.trim();
			}
			newPersObjInsertParms = sub0 + ", " + 0 + ", " + 0 + ", "; //classname, archived, deleted,
		
			//the guid is the 9th value in the relation parameter list.
			String piece1 = ",";  //if all else fails, we die here and return bad info.
			// Splits on commas only, so the 9th token is the guid with a leading space; the
			// whitespace tokenizer in the insert step removes that space.
			StringTokenizer tok = new StringTokenizer(rawRelationSql, ",");
			for (int count1 = 0; count1 < 9; count1++)
			{
				if (tok.hasMoreElements())
				{
					piece1 = tok.nextToken();
				}
			}
			newPersObjInsertParms = newPersObjInsertParms + piece1 + ", ";
		
			long currentTime = System.currentTimeMillis();
			//jdoclass, jdolockx, lastmodified
			newPersObjInsertParms = newPersObjInsertParms + "'com.seldelor.topomgr.jdo.PersistentObjectJdo'" + ", " + 0 + ", " + currentTime + ", ";
			//name
			newPersObjInsertParms = newPersObjInsertParms + "'autogeneratedname" + currentTime + "', ";
			//runid, versioned
			newPersObjInsertParms = newPersObjInsertParms + 0 + ", " + 0 + ", ";
			
			//winnuke the unnecessary ' signs.
			newPersObjInsertParms = newPersObjInsertParms.replace("'", "");
		}
		catch (Exception e)
		{
			log.error("buildPersobjSqlParamList() Exception : " + e.getMessage());
			// The caller skips any entry whose string contains FAILURE, so a real value containing
			// that word is skipped too.
			newPersObjInsertParms = "FAILURE";
		}
	
		return newPersObjInsertParms;
	}

	
	private void runPersobjSingleInsert(Connection conn, ArrayList<String> parameterData) throws Exception
	{
        String sql1 = "INSERT INTO PERSOBJ (CLASSNAME_X, ARCHIVED_X, DELETED_X, GUID_X, ";
        String sql1Part2 = " JDOCLASSX, JDOLOCKX, LASTMODIFIEDTIME_X, NAME_X, RUNID_X, VERSIONED_X) ";
        String sql1Part3 = " VALUES (?,?,?,?,?,?,?,?,?,?)";
        sql1 = sql1 + sql1Part2 + sql1Part3;
        
        PreparedStatement pstmt = null;
       	//translate the numeric parameter string into a prepared statement
       	//set parameters and insert
       	log.debug("  runPersobjSingleInsert() - Inserting records into the PersObj Table.");
        int count =  0;
        int count2 = 0;
        try 
        {   
         	pstmt = conn.prepareStatement(sql1); 
        }         
        catch (Exception ex)
        {
         	log.error("Failed to prepare persobj delta insert statement : " + ex.getMessage());
         	log.error("Skipped Persoj insert due to failure to prepare statement.");
         	throw ex;
        }
        
        try
        {
	      	int size = parameterData.size();
	      	for (int x = 0; x < size; x++)
	      	{
			   	String paramSet =  parameterData.get(x);
			 	StringTokenizer tok = new StringTokenizer(paramSet);
			 	int position = 1;
        
			 	while (tok.hasMoreTokens()) 
			 	{
			 		String aToken = tok.nextToken();
			 		aToken = aToken.replace(",", "");
			 		
			 		switch (position)    
			 		{ 
						case 1: pstmt.setString(1, aToken);
	    			   		break; 
						case 2: Integer parsed = new Integer( aToken );
						int intVal = parsed.intValue();
						pstmt.setInt(2, intVal);
			    		   break; 
						case 3: Integer parsed2 = new Integer( aToken );
						intVal = parsed2.intValue();
						pstmt.setInt(3, intVal);
						break;
						case 4: pstmt.setString(4, aToken);
			    		   break; 
						case 5: pstmt.setString(5, aToken);
	    			   		break; 
						case 6: Integer parsed3 = new Integer( aToken );
						intVal = parsed3.intValue();
						pstmt.setInt(6, intVal);
			    		   break; 
						case 7: pstmt.setString(7, aToken);
	    			   		break; 
						case 8: pstmt.setString(8, aToken);
	    			   		break;  
						case 9: Integer parsed4 = new Integer( aToken );
						intVal = parsed4.intValue();
						pstmt.setInt(9, intVal);
			    		   break; 
						case 10: Integer parsed5 = new Integer( aToken );
						intVal = parsed5.intValue();
						pstmt.setInt(10, intVal);
	    			   		break;  
			 		}
			 		position++;
			 	}
        		Savepoint savepoint = conn.setSavepoint();
        		try	
        		{
        			// count and count2 count attempts and successful inserts; only count is
        			// logged.
        			count++;   //total trys
        			pstmt.execute();
        			count2++;  //total actual inserts'
        		}
        		catch (SQLException sqe)
        		{
        			// the failed insert ends the transaction on PostgreSQL: undo it alone
        			conn.rollback(savepoint);
		        	int actionToTake = checkForDups(sqe, conn);
		        	if (actionToTake != DUPLICATESFOUND)
		        	{
		        		printSqlErrorToLog( "runPersobjSingleInsert() Exception : ", sqe );
		        	}
        		}
	       } 
        }
        catch (SQLException sqe)
        {
        	printSqlErrorToLog( "runPersobjSingleInsert() Could not set values into prepared statement : ", sqe );
        }
        finally
        {
		   if (pstmt != null)
		   {
			   try
				{ 
				pstmt.close(); 
				pstmt = null;
			   } 
			   catch (SQLException sqe) 
			   { 
				   //no reason to stop processing here.
			   }
		   }
        }
	    log.debug("  runPersobjSingleInsert() - Number of rows attempted: " + count);
	}
 
	/*****
	 * From the bare insert statement ONLY, create a params string for the
	 * Guid Alias table.  We need a Guid and guid-alias which are the same
	 * so they are linked together. 
	 * 
	 * 
	 * @param rawRelationInsertSql
	 * @return the params string, or "FAILURE"
	 */
	private String buildGuidAliasSqlParamList( String rawRelationInsertSql )
	{
		String guidAliasParams = "FAILURE";
		
		try
		{
			//the guid is the 9th value in the relation parameter list.
			String piece1 = ",";
			// Same comma split as buildPersobjSqlParamList: the 9th token is the relation guid.
			StringTokenizer tok = new StringTokenizer(rawRelationInsertSql, ",");
			for (int count1 = 0; count1 < 9; count1++)
			{
				if (tok.hasMoreElements())
				{
					piece1 = tok.nextToken();
				}
			}
			//must have the same guid for both table entries
			guidAliasParams = piece1 + ", " + piece1 + ", ";
			                 
			   //winnuke the ' signs 
			   guidAliasParams = guidAliasParams.replace("'", "");
		}
		catch (Exception e)
		{
			log.error("Failure to generate guid alias token string : " + e.getMessage());
		}
		return guidAliasParams;
	}
	 
	
		
	/**
	 * @param conn
	 * @param rawInserts
	 * @param aliasNames
	 * @throws Exception
	 */
		private void performGuidAliasInserts(Connection conn, Set<?> rawInserts, HashMap aliasNames ) throws Exception
		{
		      boolean keepGoing = true;
			  log.debug("  performGuidAliasInserts() - Preparing data for Insert into Guid Alias Table.");
			  String rawRelationSql = "FAILURE";
		      ArrayList<String> parameterData = new ArrayList<String>();		    
		      ArrayList<String> nameList = new ArrayList<String>();
			  int position = -1;

			  while (keepGoing)
			  {
				   try 
				   {			 		   
					   Iterator<?> iter1 = rawInserts.iterator();
					   while (iter1.hasNext())
					   {
						   position++;
						   Map.Entry entry = (Map.Entry) iter1.next();

						   rawRelationSql = (String)entry.getValue();

						   String sqlParams = buildGuidAliasSqlParamList( rawRelationSql );

						   if (!sqlParams.contains("FAILURE"))
						   {
								   parameterData.add(sqlParams);
						   }
						   else
						   {
								   log.error("Skipped guid alias insert due to a parsing error");
								   log.error("String that failed to parse is : " + rawRelationSql);
						   }
					   }
					   keepGoing = false;
				   }
				   catch (Exception e)
				   {
					   log.error("Skipped guid alias insert due to a parsing error");
					   log.error("String that failed to parse is : " + rawRelationSql);
				   }
			  }
			  PreparedStatement guidAliasPstmt = null;
			  try 
			  {
				  guidAliasPstmt = conn.prepareStatement(INSERT_ALIASES_SQL); 
			  }         
			  catch (Exception ex)
			  {
				  log.error("performGuidAliasInserts()Failed to prepare guid alias insert statement : " + ex.getMessage());
				  log.error("Skipped guid alias insert due to failure to prepare statement.");
				  throw ex;
			  }


			  try
			  {
				  int size = parameterData.size();
				  for (int x = 0; x < size; x++)
				  {
					   String paramSet =  parameterData.get(x);
					   StringTokenizer tok = new StringTokenizer(paramSet);
					   position = 1;
					   // Default used when the guid has no entry in aliasNames.
					   String aliasName = "ibm-cdm:///";
        
					   while (tok.hasMoreTokens()) 
					   {
						   String aToken = tok.nextToken();
						   aToken = aToken.replace(",", "");
						   if (position == 1)
						   {
							   // aliasNames is keyed by the guid string, which is the same text as
							   // the first token here once its comma is removed.
							   String name = (String)aliasNames.get(aToken);
							   if (name != null)
							   {
								   aliasName = name;
							   }
						   }
						   
						   // Positions 1 and 2 are parsed as Guids and set as bytes; position 2
						   // also sets the timestamp column.
						   setGuidAliasInsertSql(guidAliasPstmt, position, aToken);									
						   position++;
					   }
						// set jdoName into alias
						setGuidAliasInsertSql(guidAliasPstmt, 3, aliasName);

						// nameList stays index-aligned with parameterData, which
						// runGuidAliasSingleInsert relies on for each row's name.
						nameList.add(aliasName);
						guidAliasPstmt.addBatch();
				  }
			  }
			  catch (Exception e)
			  {
				  log.error( "Unable to tokenize parameter string for guid alias inserts : " + e.getMessage());
			  }

			  Savepoint savepoint = conn.setSavepoint();
			  try
			  {
				  log.debug("  performGuidAliasInserts() - Inserting records into the Guid Alias Table.");
				  guidAliasPstmt.executeBatch();
				  log.debug("  performGuidAliasInserts() - Number of rows attempted: " + parameterData.size() );
			  }
			  catch (SQLException sqe)
			  {
				  // Errors that are not duplicates are logged by checkForDups and then dropped.
				  int actionToTake = checkForDups(sqe, conn);
				  if (actionToTake == DUPLICATESFOUND)
				  {
					  // the failed batch ends the transaction on PostgreSQL: undo it, its rows go in one by one
					  conn.rollback(savepoint);
					  //close is being done in finally
					  log.debug("  performGuidAliasInserts() - Duplicates found: Switching to runGuidAliasSingleInsert().");
					  runGuidAliasSingleInsert(conn, parameterData, nameList);
				  }
			  }
			  finally
			  {
				  try {
					  if(guidAliasPstmt != null) 
					  {
						  guidAliasPstmt.close();
					  }
				  } catch (Exception e) {
					  //no need to stop processing here.
				  }
			  }
      }



	private void runGuidAliasSingleInsert(Connection conn, ArrayList<String> parameterData, ArrayList<String> nameList) throws Exception
	{
        PreparedStatement pstmt = null;
       	//translate the guid alias parameter strings into prepared statements
       	//set parameters and insert
       	log.debug("  runGuidAliasSingleInsert() - Inserting records into the Guid Alias Table.");
        int count =  0;
        int count2 = 0;
        try 
        {   
         	pstmt = conn.prepareStatement(INSERT_ALIASES_SQL); 
        }         
        catch (Exception ex)
        {
         	log.error("unGuidAliasSingleInsert() Failed to prepare guid alias insert statement : " + ex.getMessage());
         	log.error("Skipped guid alias insert due to failure to prepare statement.");
         	throw ex;
        }
        
        try
        {
	      	int size = parameterData.size();
	      	for (int x = 0; x < size; x++)
	      	{
			   	String paramSet =  parameterData.get(x);
			 	StringTokenizer tok = new StringTokenizer(paramSet);
			 	int position = 1;
        
			 	while (tok.hasMoreTokens()) 
			 	{
			 		String aToken = tok.nextToken();
			 		aToken = aToken.replace(",", "");
					
			 		setGuidAliasInsertSql(pstmt, position, aToken);
					log.debug("JORDAN " + pstmt.toString());			 		
					position++;
			 	}
			 	
	 			// Uses the same index as parameterData; the two lists must be built together.
	 			String aliasAlias = nameList.get(x);
	 			if (aliasAlias == null)
	 			{
	 				aliasAlias = "ibm-cdm:///";
	 			}
	 			setGuidAliasInsertSql(pstmt, 3,aliasAlias);

        		Savepoint savepoint = conn.setSavepoint();
        		try	
        		{
        			count++;   //total trys
        			pstmt.execute();
        			count2++;  //total actual inserts'
        		}
        		catch (SQLException sqe)
        		{
        			// the failed insert ends the transaction on PostgreSQL: undo it alone
        			conn.rollback(savepoint);
		        	int actionToTake = checkForDups(sqe, conn);
		        	if (actionToTake != DUPLICATESFOUND)
		        	{
		        		printSqlErrorToLog( "runGuidAliasSingleInsert()Failed to prepare guid alias insert statement: ", sqe);
		        	}
        		}
	       } 
        }
        catch (SQLException sqe)
        {
        	printSqlErrorToLog( "runGuidAliasSingleInsert() SQL Exception : ", sqe );
        }
        finally
        {
		   if (pstmt != null)
		   {
			   try
				{ 
				pstmt.close(); 
				pstmt = null;
			   } 
			   catch (SQLException sqe) 
			   { 
				   //no reason to stop processing here.
			   }
		   }
        }
	    log.debug("  runGuidAliasSingleInsert() - Number of rows attempted: " + count);
		return;
	}




 
/*******
 * See if the current query should be skipped for relationship processing.
 * 
 * @param rawSelect
 * @return true if the table is in the skip list
 */
private boolean checkTableNameForSkip(String rawSelect)
{
	boolean retValue = false;
	
	try
	{
		//force caps just in case relationship.sql changes
		rawSelect = rawSelect.toUpperCase();
		//get the part of the select starting at the last word "FROM"
		int idx1 = rawSelect.lastIndexOf("FROM");
		String afterFrom = rawSelect.substring(idx1);
		
		Iterator<String> skipIterator = tablesToSkip.iterator();

		while (skipIterator.hasNext())
		{
			String tabToSkip = skipIterator.next();
			// Plain substring matching, so a skip entry of EMP also matches EMPLOYEE and anything
			// after FROM, including the WHERE clause.
			if (afterFrom.contains(tabToSkip))
			{
				retValue = true;
				break;
			}
		}
	}
	catch (Exception ex)
	{
		//something went une-expectedly wrong, don't let us just skip the table that we can't parse
		//this will force a table through reconciliation and not stop reconciliation
		log.error("ExplicitRel: An exception occurred while checking tables to skip.", ex);
	}
	
	return retValue;
}



	/******
	 * 
	 * Get the time of the last run from the EXPLICITRELNLASTRUN table.
	 * 
	 *    If the table does not exist, switch to a full refresh, create the table
	 *    and insert the 'ONE' row with the startup time.
	 * 
	 * @return the last run time
	 */

	private long lastTimeStampTable( Connection conn )
	{
		long lastRunTime = 0;
		// The table holds a single row keyed 'ONE'; an empty table returns 0, which makes every
		// change history row count.
		String sql1 = "SELECT LASTRUNTIME FROM EXPLICITRELNLASTRUN WHERE PRIVATEKEY = 'ONE'";
		Statement stmt = null;
		ResultSet rs = null;
	   
		try
		{
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql1);
			if (rs.next())
			{
				lastRunTime = rs.getLong(1);
			}
		}
		catch ( SQLException sqe)
		{
			//must be a seed run, or table was deleted.  In either case start a full reconciliation by 
			//runnning a full refresh
			// turn off action\delta process which is set ot 1
			action = FULLREFRESH;
			// the failed select ends the transaction on PostgreSQL: start a new one for the table
			try { conn.rollback(); } catch (SQLException sqe1) { log.debug(sqe1); }
			
			String sql2 = "BLAH";
			if (!isOracle)
			{
				sql2 = "CREATE TABLE EXPLICITRELNLASTRUN (PRIVATEKEY CHAR(4), LASTRUNTIME BIGINT)";
			}
			else
			{
				sql2 = "CREATE TABLE EXPLICITRELNLASTRUN (PRIVATEKEY CHAR(4), LASTRUNTIME NUMBER(20))";
			}
			
			long currentTime = System.currentTimeMillis();
			String sql3 = "INSERT INTO EXPLICITRELNLASTRUN (PRIVATEKEY, LASTRUNTIME) VALUES ('ONE', ";
			sql3 = sql3 + currentTime + ")";
						   
			Statement createStmt = null;
			   
			try
			{
				createStmt = conn.createStatement();
				
				//Once to create the table.
				createStmt.executeUpdate(sql2);
				conn.commit();

				//again to seed the time.
				createStmt.executeUpdate(sql3);
				conn.commit();
            	   
				lastRunTime = currentTime;
			}
    	   	catch (SQLException sqe2)
        	  	{
				printSqlErrorToLog( "lastTimeStampTable() Exception : ", sqe2 );
			}
			finally
			{
				if (createStmt != null)
				{
					try  
					{ 	
						createStmt.close(); }
					catch (SQLException e)
					{ 
						//no reason to stop processing here.
					}
				}
			}
		}
		finally
		{
			if ( rs != null)
			{
				try  
				{ 
					rs.close(); 
				} 
				catch (SQLException e) 
				{ 
					//no reason to stop processing here
				}
			}

			if (stmt != null)
			{
				try  
				{ 
					stmt.close(); 
				} 
				catch (SQLException e2) 
				{ 
					//no reason to stop processing here
				}
			}
		}        
		return lastRunTime;
	}


	/******
	 * Update the timestamp with the time when this run started processing.
	 * This date will be used for comparison on the next delta run.
	 * 
	 * 
	 * @param conn
	 */
	private void updateLastRunTime( Connection conn )
	{
		log.info("updateLastRunTime() Updating timestamp for this run.");
		
		//update the timestamp on the Last Run Time table.
		long lastRunTime = runStartTime;
		String sql1 = "UPDATE EXPLICITRELNLASTRUN SET LASTRUNTIME = ";
		String sql1Part2 = " WHERE PRIVATEKEY = 'ONE'";
		// Only updates an existing row; if the 'ONE' row is missing, nothing is written and the
		// next run starts again from 0.
		sql1 = sql1 + lastRunTime + sql1Part2;
		Statement stmt = null;
		try
		{
			stmt = conn.createStatement();
    		stmt.executeUpdate(sql1);
    	}
    	catch (SQLException sqe)
    	{
    		printSqlErrorToLog( "updateLastRunTime() SQL Exception : ", sqe );
    	}
    	finally
    	{
    		if (stmt != null)
    		{
    			try
    			{ 
    				stmt.close(); 
    			} 
    			catch (SQLException e) 
    			{ 
    				//no reason to stop processing here
    			}
    		}
    	}
    }
	

          
        /*****
        * After an attempted insert, check to see if 
        * anything that implies a dup was in the exception message.
        * 
        * @param sqe
        * @return 1 if duplicates were found, 3 to keep going, 4 to stop
	 * 
	 */
	private int checkForDups( SQLException sqe, Connection conn )
	{
		// Returned unchanged when the message matches a batch or duplicate pattern but no next
		// exception and no duplicate marker is found.
		int actionToTake = KEEPGOING;
		
		String errorMessage = sqe.getMessage();
		//first check the top level message for batch or duplicate errors
		if ( (errorMessage.contains("Non-atomic batch")) ||
				(errorMessage.contains("[102][10040]")) ||
				(errorMessage.contains("SQLCODE: -803, SQLSTATE: 23505")) ||
   				(errorMessage.contains("SQLCODE=-803, SQLSTATE=23505")) ||
   				(errorMessage.contains("ORA-00001")) ||
   				("23505".equals(sqe.getSQLState()))
		)
		{
			SQLException nextException = sqe.getNextException();
			//getNextException can be null, if they gave us a value use it

			String sqlState = "bogus";
			int errorCode = 0;
			String errorMessage2 = "bogus";

			if (nextException != null)
			{
				sqlState = nextException.getSQLState();
				errorCode = nextException.getErrorCode();
				errorMessage2 = nextException.getMessage();
			}
			else 
			{
				//if the next exception returns null, it is a good bet it is dup type exception
				actionToTake = DUPLICATESFOUND;
			}
			
			//check for other duplicate indicators
			if ((errorMessage2.contains("duplicate rows for those")) ||
					(sqlState.contains("23505")) ||
					(errorCode == -803) ||
					(errorMessage2.contains("ORA-00001")) ||
					(errorMessage2.contains("unique constraint")) ||
					(errorMessage.contains("ORA-00001")))
			{
				if (actionToTake != DUPLICATESFOUND)
				{
					actionToTake = DUPLICATESFOUND;
				}
			}
			else
			{
				Exception nextE = sqe.getNextException();
				if (nextE != null)
				{
					log.error("SQL Failure : " + sqe.getMessage() );
					log.error("SQL Failure Next Exception : " + nextE.getMessage() );
					// Reached only when a chained exception explains something other than a
					// duplicate.
					actionToTake = DONTKEEPGOING;
				}
			}
		}
		else 
		{
			printSqlErrorToLog("Failure in SQL statement: ", sqe );
			actionToTake = DONTKEEPGOING;
		}
		return actionToTake;
	}


	/*****
	 * Log the table name of the select, with the progress count.
	 * 
	 * @param rawSelect
	 * @param processedSoFar
	 * @param totalToProcess
	 */
	private void printTheTableNameToLog(String rawSelect, int processedSoFar, int totalToProcess)
	{
		String temp = rawSelect;
		temp = temp.toLowerCase();
		int idx1 = temp.lastIndexOf("from");
		// Requires "from" after position 0. The table name is the word that follows "from ", cut
		// at the next space.
		if (idx1 > 0)
		{
			int endPoint = temp.length();
			idx1 = idx1 + 5;
			if (endPoint > idx1)
			{
				temp = temp.substring(idx1, endPoint);
				//look for a space delimeter
				int idx2 = temp.indexOf(" ");
				if (idx2 > 0)
				{
					//if a space to delimit it, we have it
					temp = temp.substring(0, idx2);
					log.debug("Table info : " + temp + " (" + processedSoFar + "/" + totalToProcess + ")");
					System.out.println("Table info : " + temp + " (" + processedSoFar + "/" + totalToProcess + ")");
				}
				else
				{
					//we are done, no manipulation to get table name, so print it as it lies
					log.debug("Table info : " + temp + " (" + processedSoFar + "/" + totalToProcess + ")");								
					System.out.println("Table info : " + temp + " (" + processedSoFar + "/" + totalToProcess + ")");
				}
			}
		}
	}
	
	
/********
 * Try to handle all the SQL errors in one place.
 * Logs the exception message and the message of the next exception, if there is one.
 *   
 * These errors are printed to as an ERROR so proper handling can occur
 *   (ie a rollback)
 * 
 * 
 * @param errortext
 * @param exc
 */
	private void printSqlErrorToLog( String errortext, SQLException exc )
	{
		// With no chained exception only a generic line is logged, without errortext or the
		// exception message.
		Exception nextone = exc.getNextException();
		if (nextone != null)
		{
			log.error(errortext + exc.getMessage());
			log.error(errortext + nextone.getMessage());
		}
		else
		{
			log.error("getNextException for SQL statement returned no more data");
		}
	}
 

	/******
	 * Read in the skip table file, if it exists, which is erSkipFile.txt in the etc directory
	 * 
	 * All tables that are defined in the erSkipFile are considered 
	 * do not relate tables.  So for these tables we simply do nothing.
	 */
	private ArrayList<String> loadTablesToSkip(String homeDir)
	{
		tablesToSkip = new ArrayList<String>();
		
		String restOfPath = File.separator + "etc" + File.separator + "erSkipFile.txt";
		String fullPath = homeDir + restOfPath;
		log.debug("ExplicitRel skip file: " + fullPath);
		File file = new File(fullPath);
		if (file.exists())
		{
			try
			{
				BufferedReader bufReader = new BufferedReader(new FileReader(file));
				try
				{
					String line = null;
					while ((line = bufReader.readLine()) != null)
					{
						// Stored in upper case to match checkTableNameForSkip, which upper-cases
						// the select. Entries keep any spaces around them.
						line = line.toUpperCase();
						//a blank line would match every table
						if (line.trim().length() > 0)
						{
							tablesToSkip.add(line);
						}
				    }
				}
				finally
				{
					bufReader.close();
				}
		    }
			catch (Exception ex)
			{
				//if we can't process the skipFile then we will just process everything.
				log.info("Explictrel skip table list was not processed.");
				log.info("All tables will be processed for relationships.");
				// On any read error all entries are discarded, so every table is processed.
				tablesToSkip = new ArrayList<String>();
		    }
		}
		else
		{
			log.info("Explictrel skip table list was not not found.  OK.");
		}
		
		return tablesToSkip;
	}


	/***
	 * Initialize a NRS service api.
	 * This is used to clean out the Alias table of everything related to a relationship.
	 * 
	 * @param conn
	 */
	private void initializeNrsServce(Connection conn)
	{
		String methodName = "initializeNrsService";
		
		try
		{
		      nrsservice = NrsApiFactory.getApi();
		      // Bound to the run's connection, so its deletes take part in this connection's
		      // transactions and commits.
		      nrsservice.init(conn, null, null, null, null, NRSNamingUtility.NRS_NAMING_DIRECTORY); 
		}
		catch (Exception e)
		{
			// If init fails, nrsservice may be null or unusable; the alias cleanup then fails and
			// only logs the error.
			log.error( methodName + ": Exception : " + e.getMessage() );
		}
		return;
	}

	

	/***
	 * Delete the guid alias entries from the Alias table that belong to
	 * generated relationships, using nrsservice.delete.
	 * 
	 * This delete must be done BEFORE we start writing new relation\guid aliases into db.
	 * 
	 * @param conn
	 */
	private void deleteNrsAliasEntries(Connection conn)
	{
		String methodName = "deleteNrsAliasEntries";
		
		try
		{
			// The join returns one row per alias, so a relation guid with several aliases is
			// passed to delete more than once.
			String sql = "SELECT relation.guid_x FROM relation, aliases WHERE aliases.AL_MASTER_GUID = relation.guid_x AND relation.generated_x = 1";
			// PostgreSQL keeps the alias guids in their 16 bytes (bytea), and compares no bytes
			// with text: the relation's guid is decoded from its hexadecimal form.
			if ("postgresql".equals(Props.getDistinctDbType()))
				sql = "SELECT relation.guid_x FROM relation, aliases WHERE aliases.AL_MASTER_GUID = decode(relation.guid_x, 'hex') AND relation.generated_x = 1";
			Statement stmt = conn.createStatement();	
			log.info("Cleaning NRS Guid Alias table, this may take some time...");
			ResultSet rs = null;
			rs = stmt.executeQuery(sql);
			int count1 = 0;
			while (rs.next())
			{
				String relGuid = rs.getString(1);
				nrsservice.delete( new com.ibm.tivoli.namereconciliation.guid.Guid(relGuid) );
				// Commits after each delete, so an interrupted cleanup keeps what it removed so
				// far.
				conn.commit();
				count1 = count1 + 1;
			}
			log.info("NRS Guid alias cleaned : " + count1 + " records.");
		}
		catch (Exception e)
		{
			// Errors are only logged; the full refresh then continues with old aliases still in
			// place.
			log.error( methodName + " an exception occurred cleaning the NRS alias table: " + e.toString() );
		}
		return;
	}

	private void setGuidAliasInsertSql(PreparedStatement pstmt, int position, String aToken) throws Exception
	{
			// Position 3 carries the alias name into column 4, because column 3 is the timestamp
			// set together with position 2.
			if(3 == position) {
				pstmt.setString(4, aToken);
				return;
			}

			// The token must be a guid string that Guid can parse; anything else throws and stops
			// the batch.
			Guid newGuid = new Guid(aToken);
			pstmt.setBytes(position, newGuid.getBytes());
			if(2 == position) {
				Calendar  calendar = Calendar.getInstance ();
				Date now = calendar.getTime ();
				Timestamp currentTimestamp = new Timestamp(now.getTime());
				// AL_CREATE_TS is set when the second guid is bound, so each row gets its own
				// time.
				pstmt.setTimestamp(3, currentTimestamp);
			}
	}

}
