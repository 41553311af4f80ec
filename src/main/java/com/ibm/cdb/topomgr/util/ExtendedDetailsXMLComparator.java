package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;

import java.util.List;
import java.util.Map;

/**
 * Records, in the audit log of the action, one ObjectModifiedEvent for every value that differs
 * between the old and the new XML document of an object's extended details (extended instance
 * data), the way ExtendedAttributesXMLComparator does for extended attributes. The events name
 * the attribute "XD:path".
 */
public class ExtendedDetailsXMLComparator extends ExtendedAttributesXMLComparator
{
    private static final Logger log_ = LogFactory.getLogger(ExtendedDetailsXMLComparator.class);

    public ExtendedDetailsXMLComparator(BaseJdo jdo, Guid guid, String displayName, String className,
        String objectType, String actor, long runId, JdoUpdateMap updateMap, Map newJdos, List auditLog)
    {
        super(jdo, guid, displayName, className, objectType, actor, runId, updateMap, newJdos, auditLog);
    }

    public void compareXMLs(ExtendedInstanceData current, ExtendedInstanceData changed)
    {
        String currentXml;
        String changedXml;
        try
        {
            currentXml = current.toXML();
            changedXml = changed.toXML();
        }
        catch (Exception ex)
        {
            log_.warning("Cannot compare the extended details: " + ex);
            return;
        }
        compare("XD", currentXml, changedXml);
    }
}
