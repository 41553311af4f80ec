/*
 * Serializable holder of per-object context: rediscovery info, run ID, context IP, priority, bidi
 * flag and format, and MSS guid. Every field is final and set once in the constructor, and the
 * class offers only getters.
 */
package com.ibm.cdb.topomgr;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.profile.ObjectRediscoveryInfo;
import com.ibm.cdb.platform.ip.IpSimple;

import java.io.Serializable;

public class ModelObjectInfo
    implements Serializable
{
    private static final long serialVersionUID = 4181508554721087405L;
    private final ObjectRediscoveryInfo objInfo;
    private final long runId;
    private final IpSimple contextIp;
    private final int priority;
    private final int bidiFlag;
    private final String bidiFormat;
    private final Guid mssGuid;
    
    /**
     * No argument is checked, so nulls are stored as given. Serializing an instance needs the
     * referenced rediscovery info, IP and guid objects to be serializable themselves.
     */
    public ModelObjectInfo(ObjectRediscoveryInfo objInfo, long runId, IpSimple contextIp, int priority, int bidiFlag, String bidiFormat, Guid mssGuid)
    {
        this.objInfo = objInfo;
        this.runId = runId;
        this.contextIp = contextIp;
        this.priority = priority;
        this.bidiFlag = bidiFlag;
        this.bidiFormat = bidiFormat;
        this.mssGuid = mssGuid;
    }
    
    public ObjectRediscoveryInfo getObjInfo()
    {
        return objInfo;
    }
    
    public long getRunId()
    {
        return runId;
    }
    
    public IpSimple getContextIp()
    {
        return contextIp;
    }
    
    public int getPriority()
    {
        return priority;
    }
    
    public int getBidiFlag()
    {
        return bidiFlag;
    }
    
    public String getBidiFormat()
    {
        return bidiFormat;
    }
    
    public Guid getMssGuid()
    {
        return mssGuid;
    }
}
