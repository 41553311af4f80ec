/*
 * Describes one database trigger by name, with one TriggerMappingDetails per ModelVersion kept in
 * an EnumMap. The name is stored in upper case and must be set before it is read. The trigger has
 * no children, so a visitor sees only the trigger itself.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.EnumMap;

public class TriggerMapping extends Mapping
{
    private static Logger logger = LogFactory.getLogger(TriggerMapping.class);
    
    private String triggerName;
    private EnumMap<ModelVersion, TriggerMappingDetails> versions = new EnumMap<ModelVersion, TriggerMappingDetails>(ModelVersion.class);
    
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
        
        this.triggerName = triggerName.toUpperCase();
    }
    
    /**
     * Only a null version is rejected; a version with no registered details returns null.
     */
    public TriggerMappingDetails getVersion(ModelVersion modelVersion)
    {
        if(modelVersion == null)
        {
            String message = "Cannot get details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        return versions.get(modelVersion);
    }
    
    /**
     * A later call for the same version replaces the earlier details.
     */
    public void putVersion(ModelVersion modelVersion, TriggerMappingDetails detailsVersion)
    {
        if(modelVersion == null)
        {
            String message = "Cannot put details object for null model version";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        else if(detailsVersion == null)
        {
            String message = "Cannot put null details version into versions map";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        
        versions.put(modelVersion, detailsVersion);
    }
    
    public boolean hasMappingDetailsVersions()
    {
        return !versions.isEmpty();
    }
    
    @Override
    public void accept(MappingVisitor visitor)
    {
        // With no children to descend into, the boolean returned by visit is ignored, and endVisit
        // always follows.
        visitor.visit(this);
        visitor.endVisit(this);
    }
    
    @Override
    public String toString()
    {
        // Lists the details for each version in ModelVersion declaration order, then ends with a
        // newline so consecutive triggers stay apart.
        StringBuilder sb = new StringBuilder();
        
        sb.append("\nTrigger name: ");
        sb.append(triggerName);
        
        for(ModelVersion modelVersion : versions.keySet())
        {
            sb.append("\nDetails for model version: ");
            sb.append(modelVersion.toString());
            
            TriggerMappingDetails detailsVersion = versions.get(modelVersion);
            sb.append(detailsVersion.toString());
        }
        sb.append('\n');
        
        return sb.toString();
    }

}
