package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.GuidResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The guids the naming service resolved for the objects of one graph being stored: one
 * GuidResult per model object, each naming its object (GuidResult.getObject()) and its guids,
 * the master first.
 */
public class GuidMap
{
    private final List<GuidResult> results_ = new ArrayList<GuidResult>();

    public void add(GuidResult result)
    {
        results_.add(result);
    }

    /**
     * The result for the object (the same instance), or null when the object was not resolved.
     */
    public GuidResult getGuidResult(ModelObject obj)
    {
        for (GuidResult result : results_)
            if (result.getObject() == obj)
                return result;
        return null;
    }

    /**
     * The object whose master (first) guid is the given one, or null.
     */
    public ModelObject getObject(Guid master)
    {
        for (GuidResult result : results_)
        {
            List guids = result.getGuidList();
            if (null != guids && !guids.isEmpty() && master.equals(guids.get(0)))
                return (ModelObject) result.getObject();
        }
        return null;
    }

    /**
     * All results, one per resolved object.
     */
    public Collection<GuidResult> getGuidMap()
    {
        return results_;
    }
}
