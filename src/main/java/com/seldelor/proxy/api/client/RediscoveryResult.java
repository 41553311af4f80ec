/*
 * Collects the outcome of rediscovery requests as three groups of Guids: successes keyed by run
 * and server, failures keyed by server id, and Guids that had no rediscovery data. addGoodRun and
 * addFailedServer append to grouped lists, includeResult merges another result into this one, size
 * counts Guids across all groups, and toString renders each non-empty group as text. The getters
 * return the live collections, so changes made through them alter this object.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RediscoveryResult implements Serializable
{

    private static final long serialVersionUID = -7317870437425154663L;
    
    /**
     * Successful runs; keys are ServerData, whose equality uses only the run id.
     */
    private Map<ServerData, List<Guid>> idsServers;
    /**
     * Failed Guids grouped by server id.
     */
    private Map<String, List<Guid>> failedServers;
    private List<Guid> missingRediscoveryInfo; 
    
    /**
     * All three collections start empty and are never reassigned, so the getters and includeResult
     * can use them without null checks.
     */
    public RediscoveryResult()
    {
        super();
        idsServers = new HashMap<ServerData, List<Guid>>();
        failedServers = new HashMap<String, List<Guid>>();
        missingRediscoveryInfo = new ArrayList<Guid>();
    }
    public Map<String, List<Guid>> getFailedServers()
    {
        return failedServers;
    }
    public List<Guid> getMissingRediscoveryInfo()
    {
        return missingRediscoveryInfo;
    }
    

    /**
     * Merges another result into this one. The two maps are merged with putAll, so a key already
     * present here has its list replaced, not extended; failedServers {s1:[g1]} merged with
     * {s1:[g2]} leaves {s1:[g2]}. Missing Guids are appended, keeping duplicates. The lists are
     * shared with singleRes rather than copied, and a null singleRes throws NullPointerException.
     */
    public void includeResult(RediscoveryResult singleRes)
    {
        if (!singleRes.getFailedServers().isEmpty())
        {
            failedServers.putAll(singleRes.getFailedServers());
        }
        if (!singleRes.getIdsServers().isEmpty())
        {
            idsServers.putAll(singleRes.getIdsServers());
        }
        if (!singleRes.getMissingRediscoveryInfo().isEmpty())
        {
            missingRediscoveryInfo.addAll(singleRes.getMissingRediscoveryInfo());
        }
    }

    public Map<ServerData, List<Guid>> getIdsServers()
    {
        return idsServers;
    }
    
    /**
     * Appends key to the list for serverId, creating that list on first use; adding the same key
     * twice stores it twice.
     */
    public void addFailedServer(String serverId, Guid key)
    {
        List<Guid> list = failedServers.get(serverId);
        if (list==null)
        {
            list = new ArrayList<Guid>();
            failedServers.put(serverId, list);
        }
        list.add(key);
    }
    
    /**
     * Records guidList under a ServerData built from runId and serverId. Because ServerData
     * equality ignores serverId, a second call with run 7 on another server appends to the list
     * first stored for run 7, and that entry keeps the first serverId. An empty array still
     * creates the entry; a null array makes Arrays.asList throw NullPointerException.
     */
    public void addGoodRun(long runId, String serverId, Guid[] guidList)
    {
        ServerData data = new ServerData(new Long(runId), serverId);
        List<Guid> list = idsServers.get(data);
        if (list==null)
        {
            list = new ArrayList<Guid>();
            idsServers.put(data, list);
        }
        list.addAll(Arrays.asList(guidList));
    }

    /**
     * Counts every stored Guid, repeats included, across the three groups; one good run with 2
     * Guids, one failed server with 1 and 3 missing Guids gives 6.
     */
    public int size()
    {
        int result = 0;
        for (List<Guid> list : idsServers.values())
        {
            result += list.size();
        }
        for (List<Guid> list : failedServers.values())
        {
            result += list.size();
        }
        result += missingRediscoveryInfo.size();
        return result;
    }
    
    /**
     * Emits up to three sections, each only when its group is non-empty: a "Success: " header with
     * one line per run, a "Failed servers: " header with one line per server, and one "Missing
     * rediscovery data: " line. One run 5 on server a with Guids g1 and g2 gives "Success:
     * runId=5, serverId=a for guids: g1, g2" followed by a newline.
     */
    @Override
    public String toString()
    {
        String result = "";
        if (getIdsServers().size()>0)
        {
           StringBuilder goodServers = new StringBuilder("Success: ");
           for (Map.Entry<ServerData,List<Guid>> good : getIdsServers().entrySet())
           {
               goodServers.append(good.getKey());
               if (good.getValue()!=null)
               {
                   goodServers.append(" for guids: ");
                   for(Guid guid : good.getValue())
                   {
                       goodServers.append(guid).append(", ");
                   }
                   // Drops the trailing ", " left after the last Guid.
                   goodServers.delete(goodServers.length()-2, goodServers.length());
               }
               goodServers.append('\n');
           }
           result = goodServers.toString();
        }
        
        if (getFailedServers().size()>0)
        {
           StringBuilder failedServers = new StringBuilder("Failed servers: ");
           for (Map.Entry<String,List<Guid>> failed : getFailedServers().entrySet())
           {
               failedServers.append(failed.getKey());
               if (failed.getValue()!=null)
               {
                   failedServers.append(" for guids: ");
                   for(Guid guid : failed.getValue())
                   {
                       failedServers.append(guid).append(", ");
                   }
                   failedServers.delete(failedServers.length()-2, failedServers.length());
               }
               failedServers.append('\n');
           }
           result = result + failedServers.toString();
        }
        
        if (missingRediscoveryInfo.size()>0)
        {
           StringBuilder missing = new StringBuilder("Missing rediscovery data: ");
           for (Guid guid : missingRediscoveryInfo)
           {
               missing.append(guid).append(", ");
           }
           missing.delete(missing.length()-2, missing.length());
           missing.append('\n');
           result = result + missing.toString();
        }
        
        return result==null ? "Nothing happened" : result;
    }
    
    /**
     * Map key for a successful run. hashCode and equals use only runId, so keys with equal run ids
     * but different server ids are one key; serverId shows only in toString. As a non-static inner
     * class, each instance also holds a reference to its enclosing RediscoveryResult.
     */
    private class ServerData implements Serializable
    {
        private static final long serialVersionUID = 1764143316686094514L;

        private Long runId;
        private String serverId;
        
        public ServerData(Long runId, String serverId)
        {
            super();
            this.runId = runId;
            this.serverId = serverId;
        }

        @Override
        public int hashCode()
        {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((runId == null) ? 0 : runId.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            ServerData other = (ServerData) obj;
            if (runId == null)
            {
                if (other.runId != null)
                    return false;
            }
            else if (!runId.equals(other.runId))
                return false;
            return true;
        }

        @Override
        public String toString()
        {
            return "runId=" + runId + ", serverId=" + serverId;
        }
    }
}
