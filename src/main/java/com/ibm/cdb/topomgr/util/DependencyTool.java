package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.util.FetchGroups;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Shared settings for code that walks the relationships between model objects.
 */
public class DependencyTool
{
    /**
     * Loads what is needed to follow a relationship: its guid, source and target. The storage
     * side maps this group to the matching fetch plan of the stored classes (BaseJdo.PLANs).
     */
    public static final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupRELATIONSHIP =
        Collections.unmodifiableSet(FetchGroups.create(Relationship.class, "guid", "source", "target"));
}
