/*
 * Holds the version-specific data of a trigger, its name and its create SQL. Both are required:
 * the setters reject null, and the getters throw IllegalStateException until they are set.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

public class TriggerMappingDetails
{
    private static Logger logger = LogFactory.getLogger(TriggerMappingDetails.class);
    
    private String triggerName;
    private String createSql;
    
    public String getTriggerName()
    {
        if(triggerName == null)
            throw new IllegalStateException();
        
        return triggerName;
    }
    public void setTriggerName(String triggerName)
    {
        if(triggerName == null)
        {
            String message = "Cannot set trigger name to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        // Unlike TriggerMapping, the name here is stored exactly as given, not upper-cased.
        this.triggerName = triggerName;
    }
    
    public String getCreateSql()
    {
        if(createSql == null)
            throw new IllegalStateException();
        
        return createSql;
    }
    public void setCreateSql(String createSql)
    {
        if(createSql == null)
        {
            String message = "Cannot set the SQL statement for trigger creation to null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        this.createSql = createSql;
    }
    
    @Override
    public String toString()
    {
        // Prints only the create SQL; the trigger name comes from the owning TriggerMapping's
        // output.
        StringBuilder sb = new StringBuilder();
        
        sb.append("\nCreate trigger SQL statement: ");
        sb.append(createSql);
        
        return sb.toString();
    }
}
