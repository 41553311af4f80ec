package com.ibm.cdb.topomgr.dataverification.relationshipOrphans;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;
import com.ibm.tivoli.namereconciliation.guid.Guid;
import com.ibm.tivoli.namereconciliation.guid.GuidFormatException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.Set;

/**
 * This class is responsible for validation of table data
 */
public abstract class DataValidator
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	private static final Logger LOGGER = LogFactory.getLogger(DataValidator.class);
    
    private String findBrokenDataSql;

    private String selectMasterAliasSql;

    private String updateSql;

    public String getFindBrokenDataSql()
    {
        return findBrokenDataSql;
    }

    public void setFindBrokenDataSql(String findBrokenDataSql)
    {
        this.findBrokenDataSql = findBrokenDataSql;
    }
    
    public String getSelectMasterAliasSql()
    {
        return selectMasterAliasSql;
    }

    public void setSelectMasterAliasSql(String selectMasterAliasSql)
    {
        this.selectMasterAliasSql = selectMasterAliasSql;
    }

    public void setUpdateSql(String updateSql)
    {
        this.updateSql = updateSql;
    }

    public String getUpdateSql()
    {
        return updateSql;
    }

    /**
     * Validates the data in the table represented by this class
     * Return value is a map of model object class names as keys and sets of GUIDs as data
     * 
     * @return
     * @throws SQLException 
     */
    public abstract Map<String, Set<String>> validate(Connection readOnlyConnection, 
            Connection updateConnection, boolean repair) throws SQLException;

    /**
     * Returns the master guid (JDOIDX) that is used as an alias in the specified foreign key
     * Using the findMasterSql query.
     * If the foreign key is not one of aliases, null is returned.
     * 
     * @param findMasterSql
     * @param fkValue
     * @return
     * @throws SQLException 
     */
    protected String getMasterForAliasInFk(Connection connection, String findMasterSql, String fkValue) throws SQLException
    {
        // Returns the first column of the first row only; any further rows are ignored.
        PreparedStatement stmt = null;
        ResultSet rs = null;
        
        // Strip the "-0" parts before parsing the value as a guid
        String guid = fkValue.replace("-0", "");
        
        byte[] alias = null;
        try
        {
            alias = new Guid(guid).getBytes();
        }
        catch(GuidFormatException e)
        {
            // The value is not a GUID. We'll ignore it.
            return null;
        }
        
        try
        {
            LOGGER.trace(findMasterSql);
            stmt = connection.prepareStatement(findMasterSql);

            // The alias is bound as the raw GUID bytes, so the query must compare against a binary
            // column.
            stmt.setBytes(1, alias);

            rs = stmt.executeQuery();
            while(rs.next())
            {
                String pk = rs.getString(1);
                return pk;
            }
        }
        finally
        {
            SqlExecutor.close(rs, findMasterSql);
            SqlExecutor.close(stmt, findMasterSql);
        }

        return null;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\nfindBrokenDataSql=").append(findBrokenDataSql);
        sb.append(",\nselectMasterAliasSql=").append(selectMasterAliasSql);
        sb.append(",\nupdateSql=").append(updateSql);

        return sb.toString();
    }
}
