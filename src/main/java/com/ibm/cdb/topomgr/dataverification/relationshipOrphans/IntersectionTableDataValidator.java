/*
 * Checks one intersection table for rows that the find query reports with a null source or target
 * object key and, when asked, repairs them. validate runs findBrokenDataSql on the read-only
 * connection. For each broken key it looks up a master, using the inherited alias query for the
 * source side and selectSecondMasterAliasSql for the target side. With repair set, rows whose
 * broken keys all resolve are rewritten by updateObject, which renumbers jdoorderx when the
 * rewrite hits one of the listed error codes; afterwards deleteSql removes rows with an unresolved
 * key. The SQL setters must be called before validate, and each write is committed on the update
 * connection as it happens.
 */
package com.ibm.cdb.topomgr.dataverification.relationshipOrphans;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class IntersectionTableDataValidator extends DataValidator
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	private static final Logger LOGGER = LogFactory.getLogger(IntersectionTableDataValidator.class);
    
    /**
     * Used only during repair; it runs with no parameters, over and over until it affects no rows.
     */
    private String deleteSql;
    private String intersectionTableName;
    private String intersectionColumnName;
    /**
     * Query used to find the master for an alias in the target foreign key
     */
    private String selectSecondMasterAliasSql;

    // Column names
    private static final String IT_JDOIDX_COL = "pk__jdoidx";
    /**
     * The find query must return these columns: the raw source and target keys stored in the
     * intersection row, plus s_pk_x and t_pk_x, and the code treats a null in either of those as a
     * broken key.
     */
    private static final String IT_FK_COL = "pk__fk";
    private static final String SOURCE_PK_COL = "s_pk_x";
    private static final String TARGET_PK_COL = "t_pk_x";
    
    /**
     * The table and column names appear in log text, and updateObject also splices them into the
     * jdoorderx queries it builds.
     */
    public IntersectionTableDataValidator(String intersectionTableName, String intersectionColumnName)
    {
        super();
        this.intersectionTableName = intersectionTableName;
        this.intersectionColumnName = intersectionColumnName;
    }

    public void setDeleteSql(String deleteSql)
    {
        this.deleteSql = deleteSql;
    }

    public String getDeleteSql()
    {
        return deleteSql;
    }

    public String getSelectSecondMasterAliasSql()
    {
        return selectSecondMasterAliasSql;
    }

    public void setSelectSecondMasterAliasSql(String selectSecondMasterAliasSql)
    {
        this.selectSecondMasterAliasSql = selectSecondMasterAliasSql;
    }

    @Override
    public Map<String, Set<String>> validate(Connection readOnlyConnection, 
            Connection updateConnection, boolean repair) throws SQLException
    {
        String msg = "Validating data in the intersection table: " + intersectionTableName;
        LOGGER.info(msg);
        System.out.println(msg);
        
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // findBrokenDataSql takes no parameters and must be set before validate. Its result set
        // stays open while repairs are written through the other connection.
        String sql = getFindBrokenDataSql();
        
        boolean invalidRecordsFound = false;
        try
        {
            LOGGER.trace(sql);
            stmt = readOnlyConnection.prepareStatement(sql);
    
            rs = stmt.executeQuery();
            while(rs.next())
            {
                String pkJdoidx = rs.getString(IT_JDOIDX_COL);
                String pkFk = rs.getString(IT_FK_COL);
                
                String sourcePk = rs.getString(SOURCE_PK_COL);
                String targetPk = rs.getString(TARGET_PK_COL);
                
                // Validate primary data

                String validPkJdoIdx = null;
                String validPkFk = null;

                // A broken source key is first tried as an alias. If getMasterForAliasInFk finds a
                // master, that master becomes the repair value; otherwise the row is left for the
                // bulk delete. Each broken side counts once in Statistics, so a row broken on both
                // sides adds 2.
                if(sourcePk == null)
                {   
                    Statistics.incTotalRecordsFound(1);
                    
                    // Check if the value in the column is an alias
                    validPkJdoIdx = getMasterForAliasInFk(readOnlyConnection, getSelectMasterAliasSql(), pkJdoidx);
                    if(validPkJdoIdx != null)
                    {
                        msg = "Alias found (" + pkJdoidx + ") instead of master guid (" + validPkJdoIdx + ")";
                        LOGGER.error(msg);
                        System.out.println(msg);
                    }
                    else
                    {
                        invalidRecordsFound = true;
                        LOGGER.error("Invalid value in source foreign key (PK__JDOIDX) " + pkJdoidx);
                    }
                }
                else
                {
                    // A key that resolved keeps its stored value, so the update rewrites only the
                    // broken side.
                    validPkJdoIdx = pkJdoidx;
                }
                
                // The target side resolves through selectSecondMasterAliasSql, a separate query
                // from the one used for the source side.
                if(targetPk == null)
                {
                    Statistics.incTotalRecordsFound(1);

                    // Check if the value in the column is an alias
                    validPkFk = getMasterForAliasInFk(readOnlyConnection, getSelectSecondMasterAliasSql(), pkFk);
                    if(validPkFk != null)
                    {
                        msg = "Alias found (" + pkFk + ") instead of master guid (" + validPkFk + ")";
                        LOGGER.error(msg);
                        System.out.println(msg);
                    }
                    else
                    {
                        invalidRecordsFound = true;
                        LOGGER.error("Invalid value in target foreign key (" + intersectionColumnName + ") " + pkFk);
                    }
                }
                else
                {
                    validPkFk = pkFk;
                }

                if(repair)
                {
                    // A row is rewritten only when both sides have a value. For example, a source
                    // alias resolved to master M with a valid target F is updated from (alias, F)
                    // to (M, F), while a row with an unresolved side is skipped here.
                    if(validPkJdoIdx != null && validPkFk != null)
                    {
                        // The update and its commit run on updateConnection.
                        updateObject(updateConnection, pkJdoidx, pkFk, validPkJdoIdx, validPkFk);
                    }
                }
            }
        }
        finally
        {
            SqlExecutor.close(rs, sql);
            SqlExecutor.close(stmt, sql);
        }

        // The bulk delete runs once, after the scan and its result set are closed, and only if
        // some key matched no master.
        if(repair)
        {
            if(invalidRecordsFound)
            {
                repair(updateConnection);
            }
        }

        // No dependent objects are reported for intersection tables; the result is an empty map.
        return Collections.emptyMap();
    }
    
    /**
     * Repeats deleteSql, committing after each pass, until a pass deletes nothing, then adds the
     * total to Statistics. For example, passes deleting 1000, 250 and 0 rows stop after the third,
     * with a count of 1250.
     */
    private void repair(Connection updateConnection) throws SQLException
    {
        String msg = "Removing invalid data from the table " + intersectionTableName;
        LOGGER.info(msg);
        System.out.println(msg);
        
        PreparedStatement stmt = null;
        ResultSet rs = null;
        
        try
        {
            LOGGER.trace(deleteSql);
            stmt = updateConnection.prepareStatement(deleteSql);
    
            int count = 0;
            int recordsAffected = 0;
            do
            {
                recordsAffected = stmt.executeUpdate();
                updateConnection.commit();
                
                count += recordsAffected;
            }while(recordsAffected > 0);
    
            Statistics.incTotalRecordsDeleted(count);
            
            LOGGER.trace("Number of records removed: " + count);
        }
        finally
        {
            SqlExecutor.close(rs, deleteSql);
            SqlExecutor.close(stmt, deleteSql);
        }
        
    }
    
    /**
     * Updates the foreign keys of a record; if the update violates a unique constraint,
     * jdoorderx is changed as well
     *
     * @param connection
     * @param oldPkJdoIdxValue
     * @param oldPkJdoFkValue
     * @param newPkJdoIdxValue
     * @param newPkJdoFkValue
     * @throws SQLException
     */
    private void updateObject(Connection connection, String oldPkJdoIdxValue, String oldPkJdoFkValue, 
            String newPkJdoIdxValue, String newPkJdoFkValue) throws SQLException
    {
        String msg = "Updating foreign keys in " + intersectionTableName + ": PK_JDOIDX from "+ oldPkJdoIdxValue + " to " + newPkJdoIdxValue + ", " + intersectionColumnName + ": from "+ oldPkJdoFkValue + " to " + newPkJdoFkValue;
        LOGGER.info(msg);
        System.out.println(msg);

        PreparedStatement stmt = null;
        PreparedStatement stmtMax = null;
        PreparedStatement stmtJdoOrder = null;
        PreparedStatement stmtUpdate = null;
        ResultSet rsMax = null;
        ResultSet rsJdoOrder = null;
        String sql = getUpdateSql();
        String sqlMaxQuery = null;
        String modifiedSql = null;
        String sqlJdoOrder = null;
        try
        {
            LOGGER.trace(sql);
            stmt = connection.prepareStatement(sql);

            // The parameter order assumes updateSql sets the two new keys and then matches the two
            // old keys.
            stmt.setString(1, newPkJdoIdxValue);
            stmt.setString(2, newPkJdoFkValue);
            stmt.setString(3, oldPkJdoIdxValue);
            stmt.setString(4, oldPkJdoFkValue);

            int count = stmt.executeUpdate();
            connection.commit();
            
            Statistics.incTotalRecordsUpdated(count);

            LOGGER.trace("Number of records affected: " + count);                    
        }
        catch(SQLException e)
        {
            // Only a message containing one of these error codes leads to the jdoorderx retry. Any
            // other SQLException rethrows the original exception, as does a retry in which no old
            // row is found to renumber.
            String exceptionMsg = e.getMessage();
        	boolean updated = false;
			if(exceptionMsg.contains("ORA-00001") || exceptionMsg.contains("SQLCODE: -803, SQLSTATE: 23505") 
					|| exceptionMsg.contains("SQLCODE=-803, SQLSTATE=23505"))
			{
				LOGGER.debug("The updated record already exists. Modifying jdoorderx field");
	            // Next free order value for the new source key: the highest jdoorderx already used
	            // with it, plus one. With no such rows the max is SQL NULL and getInt returns 0.
	            StringBuilder maxQuery = new StringBuilder("select max(jdoorderx) + 1 ");
	            maxQuery.append("from ").append(intersectionTableName);
	            maxQuery.append(" where PK__JDOIDX= ?");
				sqlMaxQuery = maxQuery.toString();

	        	stmtMax = connection.prepareStatement(sqlMaxQuery);
	        	stmtMax.setString(1, newPkJdoIdxValue);
	        	rsMax = stmtMax.executeQuery();
	        	if(rsMax.next())
	        	{
		        	int max = rsMax.getInt(1);
		        	// The modified statement gets ", jdoorderx = ?" inserted before " where" and a
		        	// jdoorderx condition appended at the end. Its parameters become new source,
		        	// new target, new order, old source, old target, old order. indexOf is
		        	// case-sensitive, so an update written with an upper-case WHERE skips the
		        	// retry and rethrows.
		        	int pos = sql.indexOf(" where"); // Find index where to add "set jdoorderx= ?
		        	if(pos > -1)
		        	{
		        		// Add jdoorderx to set clause
	            		modifiedSql = new StringBuilder(sql).insert(pos, ", jdoorderx = ?").append("and jdoorderx =?").toString();
		        		LOGGER.debug("Modyfing SQL: "+modifiedSql);

			            // Fetches the order value of each row still holding the old key pair, so
			            // each of those rows can be renumbered separately.
			            StringBuilder jdoOrderQuery = new StringBuilder("select jdoorderx ");
			            jdoOrderQuery.append("from ").append(intersectionTableName);
			            jdoOrderQuery.append(" where PK__JDOIDX= ? and "+this.intersectionColumnName+"= ?");
			            sqlJdoOrder = jdoOrderQuery.toString();
			            LOGGER.debug("Jdo order query: "+jdoOrderQuery);
		        	
			            stmtJdoOrder = connection.prepareStatement(sqlJdoOrder);
			            stmtJdoOrder.setString(1, oldPkJdoIdxValue);
			            LOGGER.debug("Old PK JDO: "+oldPkJdoIdxValue);
			            stmtJdoOrder.setString(2, oldPkJdoFkValue);
			            LOGGER.debug("Old FK JDO: "+oldPkJdoFkValue);
			            rsJdoOrder = stmtJdoOrder.executeQuery();
			            
			            // Update jdoorderx
		        		while(rsJdoOrder.next())
		        		{
		        			int oldIndex = rsJdoOrder.getInt(1);
		        			// Each old row gets the next free value. For example, with max 8, two
		        			// old rows with orders 0 and 1 become 8 and 9, keeping them distinct
		        			// from rows already under the new source key.
		        			int newIndex = max++;
		        			msg = "Updating foreign keys in " + intersectionTableName + ": PK_JDOIDX from "+ oldPkJdoIdxValue + " to " + newPkJdoIdxValue + ", " + intersectionColumnName + ": from "+ oldPkJdoFkValue + " to " + newPkJdoFkValue + ", jdoordex from " + oldIndex + " to " + newIndex;
		        		    LOGGER.info(msg);

		        			// Each renumbered row is updated and committed on its own, and any
		        			// single success marks the whole update as done.
		        			stmtUpdate = connection.prepareStatement(modifiedSql);
		        			stmtUpdate.setString(1, newPkJdoIdxValue);
		        			stmtUpdate.setString(2, newPkJdoFkValue);
		        			stmtUpdate.setInt(3, newIndex);
		        			stmtUpdate.setString(4, oldPkJdoIdxValue);
		        			stmtUpdate.setString(5, oldPkJdoFkValue);
		        			stmtUpdate.setInt(6, oldIndex);
			
		        			int count = stmtUpdate.executeUpdate();
		        			connection.commit();
		        			
		        			Statistics.incTotalRecordsUpdated(count);
		        			updated = true;

		        			LOGGER.trace("Number of records affected: " + count);
		        		}
		        	}
	        	}
	        	else
	        	{
	        		LOGGER.trace("JDOORDERX value not found");
                }
			}
			if(!updated)
			{
				throw e;
			}
        }
        finally
        {
            SqlExecutor.close(stmt, sql);
            SqlExecutor.close(rsJdoOrder, sqlJdoOrder);
            SqlExecutor.close(stmtJdoOrder, sqlJdoOrder);
            SqlExecutor.close(rsMax, sqlMaxQuery);
            SqlExecutor.close(stmtMax, sqlMaxQuery);
            SqlExecutor.close(stmtUpdate, modifiedSql);
        }
    }

    /**
     * Prints the table-specific fields, then the base SQL strings from DataValidator.toString.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("IntersectionTableDataValidator[");
        sb.append("intersectionTableName=").append(intersectionTableName);
        sb.append(", intersectionColumnName=").append(intersectionColumnName);

        sb.append(",\ndeleteSql=").append(deleteSql);

        sb.append(super.toString()).append("]");
        return sb.toString();
    }
}
