/*
 * Groups change history entries into lists keyed by interval number and separately records each
 * interval's start and end times as IntervalDateMapping objects. Both maps are keyed by boxed int
 * values, so entries added by number are found again by the same number. The getters hand out the
 * internal maps themselves, so callers see and can alter the stored data.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ChangeSummaryResult implements Serializable
{
    public HashMap getIntervalDateMapping()
    {
        return intervalDateMapping;
    }

    public IntervalDateMapping getIntervalInformation(int intervalNumber)
    {
        // Yields null when no mapping was added for this interval number.
        return (IntervalDateMapping) intervalDateMapping.get(intervalNumber);
    }

    public String getChangeHistoryType()
    {
        return changeHistoryType;
    }

    public void setChangeHistoryType(String changeHistoryType)
    {
        this.changeHistoryType = changeHistoryType;
    }

    public void addChangeHistory(int intervalNumber, ChangeHistory change)
    {
        logger.debug("Adding change history to interval " + intervalNumber);
        // The first change for an interval creates its list; later changes append in call order.
        ArrayList intervalChanges = (ArrayList) intervalMap.get(intervalNumber);

        if (intervalChanges == null)        
        {
            intervalChanges = new ArrayList();
            intervalMap.put(intervalNumber, intervalChanges);
        }
        intervalChanges.add(change);
        
    }
    public void addIntervalMapping(int intervalNumber, long starttime, long endtime)
    {         
        // Calling again with the same interval number replaces the earlier start and end times.
        intervalDateMapping.put(intervalNumber, new IntervalDateMapping(intervalNumber, starttime, endtime ));            
    }
    public HashMap getResults()
    {
        return intervalMap;
    }
    public ChangeSummaryResult(String changeHistoryType )
    {
       super();       
       this.changeHistoryType = changeHistoryType;
    }

    private String changeHistoryType;
    private HashMap intervalMap = new HashMap();
    private HashMap intervalDateMapping = new HashMap();
    private transient Logger logger= LogFactory.getLogger("ChangeSummaryResult");
}
